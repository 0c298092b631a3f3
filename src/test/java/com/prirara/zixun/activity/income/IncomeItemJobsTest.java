/*
 * Robolectric tests of one income item's screens: totals and chart, one day's sale and refund
 * rows, the full ranking, the ranking search, and the allowance users. The rule signs in for each
 * test, and each test builds its activity with the extras its opener passes, using the shared now
 * timestamp. Shown.open builds the activity and waits for the listed texts, and Shown.has checks
 * whether a text is shown. Taps then wait with StandIn.awaitStarted for the next activity's
 * intent.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.myreward.StarAwardExplainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** One income item: its totals and ranking, its sale/refund rows, the full ranking, searches, allowance users. */
@RunWith(RobolectricTestRunner.class)
public class IncomeItemJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    /**
     * JUnit makes a new instance per test, so each test reads the clock once and passes the same
     * instant as both time and time2.
     */
    private final long now = System.currentTimeMillis();

    /** Job 3; opened by EstimatedActivity:733 (the 服务费用 row) with time, time2, pageType 2 and itemType 3. */
    @Test
    public void job3_itemTotalsChartAndTopShops() throws Exception {
        Activity a = Shown.open(IncomeItemDetailsActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 3), "王丽", "赵敏", "1260.50", "12-14");
        String shown = ShownText.joined(a);
        // The joined text separates views with bars, so these checks pin exact neighbouring labels
        // rather than substrings inside other text.
        assertTrue(shown, shown.contains("|12-11|") && shown.contains("|12-14|") && shown.contains("排行榜|王丽|丽丽小店"));
        // one title, without the 优选商品奖励 item's 单件奖励 / 阶梯奖励 tabs
        assertFalse(shown, shown.contains("单件奖励") || shown.contains("阶梯奖励"));
        // a pull-to-refresh rebuilds the same rows: the chart's four days and the four shops once each, not twice
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        pull.onRefresh();
        // Waits until the rows are rebuilt to exactly the earlier text; any duplicated row would
        // make the text longer and fail the assert.
        StandIn.await(() -> ShownText.joined(a).equals(shown));
        assertEquals(shown, ShownText.joined(a));
        // the explain button lists the goods that earn no service fee this month (markNoticeRead)
        ShownText.tap(a.findViewById(R.id.right_button));
        // The explain page is built from the intent the tap started and opened once its goods
        // show.
        String goods = ShownText.joined(Shown.open(StarAwardExplainActivity.class, StandIn.awaitStarted(a, StarAwardExplainActivity.class), "金龙鱼大米5kg"));
        assertTrue(goods, goods.contains("不列入服务费的普通商品") && goods.contains("农夫山泉饮用水24瓶") && goods.contains("蒙牛纯牛奶250ml×12"));
    }

    /** Job 4; opened by IncomeItemDetailsActivity:445 (a day bar) with timestamp, time2 and itemType. */
    @Test
    public void job4_saleAndRefundRowsOfOneDay() throws Exception {
        // timestamp, not time, is the key this screen reads for its day.
        Activity a = Shown.open(ChartDetailsActivity.class, new Intent().putExtra("timestamp", now).putExtra("time2", now)
                .putExtra("itemType", 3), "SO20261214001", "王丽");
        assertTrue(Shown.has(a, "王丽"));
        ShownText.tap(a.findViewById(R.id.right)); // search
        StandIn.awaitStarted(a, ServiceSearchActivity.class);
    }

    /** Job 5; opened by IncomeItemMore:52 (更多 under the ranking) with time and itemType. */
    @Test
    public void job5_fullRankingOfTheItem() throws Exception {
        // The last row's end-of-list text is among the waited texts, so the open returns only
        // after the short page ended the list.
        Activity a = Shown.open(IncomeRankingActivity.class, new Intent().putExtra("time", now).putExtra("itemType", 3), "赵敏", "王丽", "已经是最后一条数据");
        // a page shorter than 30 rows ends the list
        assertTrue(Shown.has(a, "王丽") && Shown.has(a, "已经是最后一条数据"));
        ShownText.tap(a.findViewById(R.id.right)); // search
        StandIn.awaitStarted(a, ServiceSearchActivity.class);
    }

    /** Job 10; opened by IncomeRankingActivity:96 (search button) with itemType, contentType, time, isChart false. */
    @Test
    public void job10_searchTheRankingByName() throws Exception {
        // Built directly with the extras the search button passes, since this test covers the
        // search itself, not the button.
        Activity a = Robolectric.buildActivity(ServiceSearchActivity.class, new Intent().putExtra("itemType", 3)
                .putExtra("contentType", 2).putExtra("time", now).putExtra("isChart", false)).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        box.setText("王丽");
        // Sends the keyboard action, which starts the search for the typed name.
        ShownText.pressAction(box);
        StandIn.await(() -> Shown.has(a, "王丽") && Shown.has(a, "420"));
        assertTrue(Shown.has(a, "420"));
    }

    /** The YiJia ranking's search (IncomeRankingActivity:96 with the activity's id): a shop opens its goods of that activity. */
    @Test
    public void yiJiaRankingSearchRowOpensTheActivitysGoods() throws Exception {
        // itemType 9 with an activityId makes a row open that activity's goods instead of a plain
        // result.
        Activity a = Robolectric.buildActivity(ServiceSearchActivity.class, new Intent().putExtra("itemType", 9)
                .putExtra("contentType", 0).putExtra("time", now).putExtra("isChart", false).putExtra("activityId", "A1001")).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        box.setText("王丽");
        ShownText.pressAction(box);
        StandIn.await(() -> Shown.has(a, "丽丽家电"));
        // Taps the first shown row layout found in the window.
        ShownText.tap(ShownText.shown(a.getWindow().getDecorView(), R.id.layout));
        Intent goods = StandIn.awaitStarted(a, StarAwardActivity.class); // the first row: 王小丽's 丽丽家电, shop user 201
        assertEquals("A1001", goods.getStringExtra("activityId"));
        assertEquals(201L, goods.getLongExtra("userId", 0));
        assertEquals(9, goods.getIntExtra("itemType", 0));
        // the shop's goods of the activity are asked for as a star list, as every other star list is (no other test guards this tag)
        java.util.List<String> requests = StandIn.recordRequests();
        Robolectric.buildActivity(StarAwardActivity.class, goods).setup();
        // Waits for any request on the path first, then asserts the exact query, so a wrong tag
        // fails with the recorded list as the message.
        StandIn.await(() -> requests.stream().anyMatch(l -> l.contains("yijia/sale_orders")));
        assertTrue(requests.toString(), requests.stream().anyMatch(l -> l.contains("yijia/sale_orders?zbType=star_list")));
    }

    /** Job 11; opened by IncomeItem:249 (辅导津贴 row from March 2021) with time, time2, pageType, itemType 8. */
    @Test
    public void job11_allowanceUsers() throws Exception {
        // itemType 8 selects the allowance users list, and pageType 2 is passed as the row does.
        Activity a = Shown.open(HeartIncomeActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 8), "孙悦", "410");
        assertTrue(Shown.has(a, "410"));
    }
}
