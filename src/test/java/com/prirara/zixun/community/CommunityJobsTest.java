/*
 * Exercises the community statistics screens and their drill-downs against a freshly started API
 * server per test, signed in as one account. The pageType extra chooses the page: 2 sales, 3 new
 * shops by month, 4 new shops of a day, 5 boutique, 8 commission. contentType chooses the tab or
 * list. Tests build each screen with the extras its opener passes, wait for expected texts, then
 * tap rows or buttons and check the intent that gets started. The search helpers fill the keyword
 * box and press the keyboard action, and tests that need other answers restart the server with
 * override data.
 */
package com.prirara.zixun.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.community.chartdetailed.ChartDetailedActivity;
import com.prirara.zixun.community.chartdetailed.CumulativeDetailsActivity;
import com.prirara.zixun.community.chartdetailed.SearchCommunityActivity;
import com.prirara.zixun.community.chartdetailed.ShoperChartActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Community statistics (home screen card) and their drill-down and search screens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * Sent as the timestamp extra to every drill-down and search screen, so they all ask for the
     * same day.
     */
    private static final long DAY = 1765555200000L; // 2025-12-13

    /**
     * Reassigned by tests that restart the server, so tearDown stops the current one.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before sign-in, and the After method stops it even when an assertion
        // fails.
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void job1_communityStatisticsShowTotalsRowsAndDrillDown() throws Exception {
        // IndexAdapter:726 openCommunity(periodType == 0 ? 2 : 1) from the home screen's sales card
        CommunityActivity a = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("pageType", 2)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The count and both texts are awaited together, so the assertions below read a list in
        // which the total, the day label and at least nine items are all present.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 9 && ShownText.of(a).contains("128650.50")
                && ShownText.of(a).contains("2025年12月13日"));
        List<String> shown = ShownText.of(a);
        assertTrue(shown.toString(), shown.contains("128650.50"));
        assertTrue(shown.toString(), shown.contains("2025年12月13日"));
        assertTrue(shown.contains("已经是最后一条数据!!")); // 4 rows < page size 7: the list ends
        // the row opens the shop breakdown of its day (CommunityAdapter.ItemView.openDetails)
        View row = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.view);
        ShownText.tap(row);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CumulativeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the details screen from the captured intent gives it exactly the extras the row
        // sent.
        CumulativeDetailsActivity details = Robolectric.buildActivity(CumulativeDetailsActivity.class, next).setup().get();
        // The tab label is set separately from the rows, so its text is awaited as well before
        // comparing it.
        StandIn.await(() -> ShownText.of(details).contains("2680.00") && ((TextView) details.findViewById(R.id.button1)).length() > 0);
        // The title combines the row's day with the page's kind of sales.
        assertEquals("2025年12月14日社群普通商品销售", ((TextView) details.findViewById(R.id.title_textView)).getText().toString());
        // The all-tab label carries the total count of shops after a space.
        assertEquals("全部 3", ((TextView) details.findViewById(R.id.button1)).getText().toString());
        assertTrue(ShownText.of(details).contains("王晓梅"));
        ShownText.tap(details.findViewById(R.id.right)); // search
        assertEquals(SearchCommunityActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshSelectsTheNewestBarAgain() throws Exception {
        // CommunityActivity's refresh layout reloads the chart; a tap on the selected (newest) bar opens its day
        CommunityActivity a = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("pageType", 2)).setup().get();
        // The chart is located through the parent of its title row layout1; the
        // PullRefreshRecyclerView there wraps the RecyclerView that holds the bars.
        RecyclerView bars = ((PullRefreshRecyclerView) ((View) a.findViewById(R.id.layout1).getParent())
                .findViewById(R.id.recyclerView)).getRefreshableView();
        // Seven bars mark a fully loaded chart, both before and after the refresh.
        StandIn.await(() -> bars.getAdapter().getItemCount() == 7);
        // The refresh layout keeps its listener in a private field, read here by reflection so the
        // refresh can be triggered as a pull would.
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        pull.onRefresh();
        StandIn.await(() -> bars.getAdapter().getItemCount() == 7);
        // Idles the main looper so that reselecting the newest bar after the reload has run before
        // the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 6 is the last of the seven bars, the newest one, which the refresh must have
        // selected again.
        ShownText.tap(bars.getLayoutManager().findViewByPosition(6).findViewById(R.id.constrain));
        Intent next = shadowOf(a).getNextStartedActivity();
        // A null intent is turned into a null class name, so a missing start fails the comparison
        // instead of throwing.
        assertEquals(OrderSaleDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        ShownText.tap(a.findViewById(R.id.layout1)); // the chart's title row opens the day's sales (openChartDetail)
        assertEquals(ChartDetailedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chartDetailTabsSwitchBetweenSalesAndReturns() throws Exception {
        // CommunityAdapter:179 openChartDetail from the chart's title rows
        ChartDetailedActivity a = Robolectric.buildActivity(ChartDetailedActivity.class, new Intent()
                .putExtra("pageType", 2).putExtra("contentType", 1).putExtra("timestamp", DAY)).setup().get();
        // Waits for an order number from the first tab's list before switching tabs.
        StandIn.await(() -> ShownText.of(a).contains("SO20251213002"));
        // button2 switches to the returns tab, whose list must show a different order number.
        a.findViewById(R.id.button2).performClick();
        StandIn.await(() -> ShownText.of(a).contains("SO20251211008"));
        assertTrue(ShownText.of(a).contains("SO20251211008"));
        ShownText.tap(a.findViewById(R.id.right)); // search
        assertEquals(SearchCommunityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened as CumulativeDetailsActivity:100 does (search button, first tab: contentType 3), then searched for keyword. */
    private static SearchCommunityActivity search(int pageType, String keyword) {
        // contentType 3 is the first tab's search, as the details screen's search button opens it.
        return search(pageType, 3, keyword);
    }

    private static SearchCommunityActivity search(int pageType, int contentType, String keyword) {
        // Each search screen gets the page type, the list type and the shared day as extras.
        SearchCommunityActivity a = Robolectric.buildActivity(SearchCommunityActivity.class, new Intent()
                .putExtra("pageType", pageType).putExtra("contentType", contentType).putExtra("timestamp", DAY)).setup().get();
        EditText text = a.findViewById(R.id.ed_text);
        text.setText(keyword);
        // Pressing the keyboard action on the text box is what starts the search; the request goes
        // out asynchronously.
        ShownText.pressAction(text);
        return a;
    }

    @Test
    public void job2_searchFindsShopsByName() throws Exception {
        // Recording starts before the search so its request is captured.
        List<String> requests = StandIn.recordRequests();
        SearchCommunityActivity a = search(2, "梅");
        StandIn.await(() -> ShownText.of(a).contains("王晓梅"));
        assertTrue(ShownText.of(a).contains("赵丽"));
        // The match needs both the shop statistics path and the keyword sent as shopUserName in
        // the request body.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("statistics/sales/shop?") && r.contains("\"shopUserName\":\"梅\"")));
    }

    @Test
    public void commissionSearchRowsShowRoleAndLeftShop() throws Exception {
        SearchCommunityActivity a = search(8, "李"); // the commission page's shops
        StandIn.await(() -> ShownText.of(a).contains("赵丽"));
        assertTrue(ShownText.of(a).contains("服务管家")); // 李建国, shopType 1
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Only rows currently laid out are checked; the first row with the wanted name ends the
        // test, and none found throws AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            if (name != null && name.getText().toString().equals("赵丽")) {
                assertEquals(View.VISIBLE, row.findViewById(R.id.out_shop).getVisibility()); // isShopEnd 1
                return;
            }
        }
        throw new AssertionError("no row for 赵丽");
    }
    @Test
    public void newShopSearchAsksForTheChosenBillingList() throws Exception {
        // the new-shops month page (pageType 3) searched from its 已开单 / 未开单 tabs (contentType 4 / 5)
        List<String> requests = StandIn.recordRequests();
        // The two searches differ only in contentType, 4 for the billed list and 5 for the
        // unbilled one.
        search(3, 4, "王");
        search(3, 5, "王");
        // Exactly two matching requests means each search sent one.
        StandIn.await(() -> requests.stream().filter(l -> l.contains("statistics/increment/shop?")).count() == 2);
        List<String> sent = requests.stream().filter(l -> l.contains("statistics/increment/shop?")).collect(java.util.stream.Collectors.toList());
        // The first request is taken to come from the first search, so the billed type must come
        // before the unbilled one.
        assertTrue(sent.toString(), sent.get(0).contains("zbType=increment_shop_on_s") && sent.get(1).contains("zbType=increment_shop_no_s"));
    }

    @Test
    public void boutiqueRefundSearchRowsNameTheInviter() throws Exception {
        // ChartDetailedActivity:101 on the 精选 month page (pageType 5), refunds tab (contentType 2)
        SearchCommunityActivity a = search(5, 2, "李");
        StandIn.await(() -> ShownText.of(a).contains("李建国"));
        assertTrue(ShownText.of(a).contains("孙晓燕"));
    }

    @Test
    public void shopperChartListsTheNewShopsOfTheDay() throws Exception {
        // nothing in the code opens ShoperChartActivity; started directly
        ShoperChartActivity a = Robolectric.buildActivity(ShoperChartActivity.class, new Intent()
                .putExtra("pageType", 4).putExtra("timestamp", DAY)).setup().get();
        StandIn.await(() -> ShownText.of(a).contains("佳佳生活馆"));
        assertTrue(ShownText.of(a).contains("2025-12-13 21:06:55"));
    }

    @Test
    public void aDayWithoutNewShopsShowsNoData() throws Exception {
        // CommunityAdapter:538 (a row of the new-shops page, pageType 4)
        server.stop();
        // The override makes the day's new-shops endpoint answer with a zero total and an empty
        // list.
        server = StandIn.startChanging(Map.of("statistics/increment/shop", "{\"totalShopNum\": 0, \"list\": []}"));
        CumulativeDetailsActivity a = Robolectric.buildActivity(CumulativeDetailsActivity.class, new Intent()
                .putExtra("pageType", 4).putExtra("timestamp", DAY)).setup().get();
        // The empty-data placeholder and the tab label are both awaited, since they are filled
        // separately.
        StandIn.await(() -> ShownText.of(a).contains("暂无数据") && ((TextView) a.findViewById(R.id.button1)).length() > 0);
        // The count in the tab label comes from totalShopNum, here zero.
        assertEquals("全部 0", ((TextView) a.findViewById(R.id.button1)).getText().toString());
    }

    @Test
    public void aClosedNewShopGreysItsRoleBadge() throws Exception {
        // CommunityAdapter:538 (a row of the new-shops page, pageType 4); 赵丽 has left her shop
        CumulativeDetailsActivity a = Robolectric.buildActivity(CumulativeDetailsActivity.class, new Intent()
                .putExtra("pageType", 4).putExtra("timestamp", DAY)).setup().get();
        StandIn.await(() -> ShownText.of(a).contains("赵丽") && ((TextView) a.findViewById(R.id.button1)).length() > 0);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        ShownText.of(a); // the wait's last idle may lay the list out again at the window's height, without her row
        TextView role = null;
        // The loop keeps the role badge of the last matching row; if no row matches, role stays
        // null and the check below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ShownText.texts(list.getChildAt(i)).contains("赵丽")) role = list.getChildAt(i).findViewById(R.id.shopper);
        }
        assertEquals("服务管家", role.getText().toString());
        // The badge colour is compared as the int resolved from the text6 colour resource.
        assertEquals(a.getResources().getColor(R.color.text6), role.getCurrentTextColor());
    }

    @Test
    public void commissionPageShowsTotalsRowsAndTheShopsOfADay() throws Exception {
        // IndexAdapter:711 openCommunity(periodType == 0 ? 8 : 7) from the home screen's commission card (card2)
        CommunityActivity a = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("pageType", 8)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Same waiting pattern as the sales page, with the commission total and the day label.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 9 && ShownText.of(a).contains("10292.04")
                && ShownText.of(a).contains("2025年12月13日"));
        List<String> shown = ShownText.of(a);
        assertTrue(shown.toString(), shown.contains("10292.04") && shown.contains("社群本月店主佣金(元)"));
        assertTrue(shown.toString(), shown.contains("520.00") && shown.contains("2025年12月13日"));
        // the day's row opens its shops with their commission (statistics/benefit/shop)
        ShownText.tap(list.getLayoutManager().findViewByPosition(4).findViewById(R.id.view));
        CumulativeDetailsActivity details = Robolectric.buildActivity(CumulativeDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The exact tab text is awaited, because the label can be filled before its count arrives.
        StandIn.await(() -> "全部 3".equals(((TextView) details.findViewById(R.id.button1)).getText().toString())
                && ShownText.of(details).contains("214.40"));
        assertEquals("2025年12月13日社群店主佣金", ((TextView) details.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("全部 3", ((TextView) details.findViewById(R.id.button1)).getText().toString());
        assertTrue(ShownText.of(details).contains("214.40"));
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        // CommunityAdapter:179 from the commission page (pageType 8); a stand-in with no data files answers 404
        server.stop();
        // A server started with no data answers every request with 404.
        server = StandIn.startWith(Map.of());
        Robolectric.buildActivity(ChartDetailedActivity.class, new Intent()
                .putExtra("pageType", 8).putExtra("contentType", 1).putExtra("timestamp", DAY)).setup();
        // Waits for any toast, then checks its message, which includes the status code.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whyDialogExplainsTheRateAndCloses() throws Exception {
        // only CommunityActivity's ChartCallback.onTitleChange opens it, and nothing calls that
        CommunityActivity a = Robolectric.buildActivity(CommunityActivity.class, new Intent().putExtra("pageType", 3)).setup().get();
        // Waits for the month label and the new-shops count so the page has loaded before the
        // dialog is shown over it.
        StandIn.await(() -> ShownText.of(a).contains("2025年11月") && ShownText.of(a).contains("46"));
        assertTrue(ShownText.of(a).contains("46")); // new shops page (home card4, pageType 3)
        // The dialog is built and shown directly on the loaded page.
        WhyDialog dialog = new WhyDialog(a);
        dialog.show();
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().startsWith("本月新增人数"));
        // Clicking the dialog's button must dismiss it.
        dialog.findViewById(R.id.button).performClick();
        assertTrue(!dialog.isShowing());
    }
}
