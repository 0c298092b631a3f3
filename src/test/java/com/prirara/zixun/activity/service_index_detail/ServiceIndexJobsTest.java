/*
 * Exercises the service manager's sales index: ServiceIndexSaleActivity for several pageType
 * values, ServiceListDetailActivity's shop tabs for one day, and ServiceSearchActivity. Every test
 * starts its screen directly with extras, waits with StandIn.await for server-fed text where the
 * text comes from an answer, then reads views by id. Private state (the chart adapter and the
 * refresh layout's listener) is reached through ReflectionHelpers, so renaming those fields breaks
 * the refresh tests. The rule signs a service-manager account in around each test.
 */
package com.prirara.zixun.activity.service_index_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Service manager's sales index: totals and chart, the shop lists of a day, and their search. */
@RunWith(RobolectricTestRunner.class)
public class ServiceIndexJobsTest {

    /**
     * Milliseconds since the epoch, passed as the timestamp extra so the list and search screens
     * ask about the same day.
     */
    private static final long DAY = 1765555200000L;

    @Rule
    public final TestRule standIn = StandIn.signedIn("13900000000");

    @Test
    public void job4_serviceIndexSaleShowsTotalsAndChart() throws Exception {
        // service_main/index/ServiceIndexAdapter:362 openSaleActivity(mode == 0 ? 2 : 1)
        ServiceIndexSaleActivity a = Robolectric.buildActivity(ServiceIndexSaleActivity.class,
                new Intent().putExtra("pageType", 2)).setup().get();
        // The overall total appears once the answer has arrived; the other totals are read only
        // after it.
        StandIn.await(() -> ShownText.of(a).contains("356820.40"));
        // pageType 2 gives the ordinary-goods title.
        assertEquals("普通商品销售", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // this month's total under the month label, the last twelve months' under the twelve-month one
        assertEquals("12680.50", ((TextView) a.findViewById(R.id.month_total)).getText().toString());
        assertEquals("86450.00", ((TextView) a.findViewById(R.id.seven_total)).getText().toString());
        // the chart's title row shows the newest bar (12-14), selected on its first bind (onBarSelect)
        android.view.View root = a.getWindow().getDecorView();
        // The chart binds after the totals, so its date row is waited for separately.
        StandIn.await(() -> ShownText.of(a).contains("25年12月14日"));
        // shown finds the visible view with this id, here the selected bar's date and amount.
        assertEquals("25年12月14日", ((TextView) ShownText.shown(root, R.id.date1)).getText().toString());
        assertEquals("12680.50", ((TextView) ShownText.shown(root, R.id.content1)).getText().toString());
    }

    @Test
    public void pullToRefreshSelectsTheNewestBarAgain() throws Exception {
        // after a pull-to-refresh the newest bar is selected again, so one tap on it opens its day
        ServiceIndexSaleActivity a = Robolectric.buildActivity(ServiceIndexSaleActivity.class,
                new Intent().putExtra("pageType", 2)).setup().get();
        // chartAdapter is private, so it is read reflectively.
        ServiceChartAdapter chart = ReflectionHelpers.getField(a, "chartAdapter");
        StandIn.await(() -> chart.getItemCount() > 0 && ShownText.of(a).contains("356820.40"));
        // Kept to check that the refresh reloads the same number of bars, and to reach the newest
        // one at bars - 1; with 12 bars that is position 11.
        int bars = chart.getItemCount();
        // The layout's private listener is called directly, doing what a pull gesture triggers.
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        pull.onRefresh();
        StandIn.await(() -> chart.getItemCount() == bars);
        ShownText.of(a);
        // The chart list has no id used here, so the code climbs from a visible bar's constrain
        // view to the first RecyclerView above it.
        android.view.ViewParent list = ShownText.shown(a.getWindow().getDecorView(), R.id.constrain).getParent();
        while (!(list instanceof RecyclerView)) list = list.getParent();
        ShownText.tap(((RecyclerView) list).getLayoutManager().findViewByPosition(bars - 1).findViewById(R.id.constrain));
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        // A missing start fails as a mismatch against null rather than as a NullPointerException.
        assertEquals(OrderSaleDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void newShopPageRowsCountShopsAndJxPageRowsCountSales() throws Exception {
        // service_main/index/ServiceIndexAdapter:371 card4 openSaleActivity(3), :366 card3 openSaleActivity(6)
        // the rows are the first commit's hard-coded ones (initView's addListItem loop), not server data; only their labels differ
        ServiceIndexSaleActivity shops = Robolectric.buildActivity(ServiceIndexSaleActivity.class,
                new Intent().putExtra("pageType", 3)).setup().get();
        // Checked right after setup with no wait, since these labels do not depend on an answer.
        assertTrue(ShownText.of(shops).contains("新增店铺") && ShownText.of(shops).contains("退店店铺"));
        ServiceIndexSaleActivity jx = Robolectric.buildActivity(ServiceIndexSaleActivity.class,
                new Intent().putExtra("pageType", 6)).setup().get();
        // pageType 6 uses the sales and refund labels instead.
        assertTrue(ShownText.of(jx).contains("销售额(元)") && ShownText.of(jx).contains("退款额(元)"));
    }

    @Test
    public void pullToRefreshKeepsTheRows() throws Exception {
        ServiceIndexSaleActivity a = Robolectric.buildActivity(ServiceIndexSaleActivity.class,
                new Intent().putExtra("pageType", 6)).setup().get();
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        // The rows must survive a refresh; they are checked at once, with no wait.
        pull.onRefresh();
        assertTrue(ShownText.of(a).contains("退款额(元)"));
    }

    @Test
    public void shopListTabsLoadTheirOwnPage() throws Exception {
        // nothing in the code opens ServiceListDetailActivity; started directly
        ServiceListDetailActivity a = Robolectric.buildActivity(ServiceListDetailActivity.class,
                new Intent().putExtra("pageType", 2).putExtra("timestamp", DAY)).setup().get();
        // Tab labels carry counts: the all tab shows 3 shops and the not-billed tab 1. The first
        // label is waited for because the counts come with the answer.
        StandIn.await(() -> ((TextView) a.findViewById(R.id.button1)).getText().toString().equals("全部 3"));
        assertEquals("未开单 1", ((TextView) a.findViewById(R.id.button3)).getText().toString());
        assertTrue(ShownText.of(a).contains("孙丽华"));
        // the second tab loads on its first selection (event 1044)
        a.findViewById(R.id.button2).performClick();
        // The second tab's rows show the same name twice; counting exact matches makes the check
        // fail if that page never loads.
        StandIn.await(() -> ShownText.of(a).stream().filter("吴海燕"::equals).count() == 2);
        assertEquals(2, ShownText.of(a).stream().filter("吴海燕"::equals).count());
    }

    @Test
    public void searchShowsMatchesAndAsksForAKeyword() throws Exception {
        // ServiceListDetailActivity:100 (search button)
        java.util.List<String> requests = StandIn.recordRequests();
        // Recording began just before this screen is built, so its search request is captured.
        ServiceSearchActivity a = Robolectric.buildActivity(ServiceSearchActivity.class, new Intent()
                .putExtra("pageType", 2).putExtra("contentType", 0).putExtra("timestamp", DAY)).setup().get();
        EditText text = a.findViewById(R.id.ed_text);
        // With the field still empty, the action is refused with the hint.
        ShownText.pressAction(text);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        text.setText("凯");
        ShownText.pressAction(text);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // At least three matches must fill the list.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        assertTrue(ShownText.of(a).contains("凯哥优选"));
        // The shops request must carry the typed keyword as shopUserName; the whole request list
        // is the failure message.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("svm_statistics/pt/sales/shops") && r.contains("\"shopUserName\":\"凯\"")));
    }
}
