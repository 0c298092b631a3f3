package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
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

/** One income item: its totals and ranking, its sale/refund rows, the full ranking, searches, allowance users, ladder shops. */
@RunWith(RobolectricTestRunner.class)
public class IncomeItemJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    private final long now = System.currentTimeMillis();

    /** Job 3; opened by EstimatedActivity:733 (the 服务费用 row) with time, time2, pageType 2 and itemType 3. */
    @Test
    public void job3_itemTotalsChartAndTopShops() throws Exception {
        Activity a = Shown.open(IncomeItemDetailsActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 3), "王丽", "1260.50");
        assertTrue(Shown.has(a, "1260.50") && Shown.has(a, "排行榜"));
        // a pull-to-refresh rebuilds the same rows, the ranking title among them
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        pull.onRefresh();
        StandIn.await(() -> Shown.has(a, "王丽"));
        assertTrue(Shown.has(a, "王丽") && Shown.has(a, "排行榜"));
    }

    /** Job 4; opened by IncomeItemDetailsActivity:444 (a day bar) with timestamp, time2 and itemType. */
    @Test
    public void job4_saleAndRefundRowsOfOneDay() throws Exception {
        Activity a = Shown.open(ChartDetailsActivity.class, new Intent().putExtra("timestamp", now).putExtra("time2", now)
                .putExtra("itemType", 3), "SO20261214001", "王丽");
        assertTrue(Shown.has(a, "王丽"));
        ShownText.tap(a.findViewById(R.id.right)); // search
        StandIn.awaitStarted(a, ServiceSearchActivity.class);
    }

    /** Job 5; opened by IncomeItemMore:52 (更多 under the ranking) with time and itemType. */
    @Test
    public void job5_fullRankingOfTheItem() throws Exception {
        Activity a = Shown.open(IncomeRankingActivity.class, new Intent().putExtra("time", now).putExtra("itemType", 3), "赵敏", "王丽", "已经是最后一条数据");
        // a page shorter than 30 rows ends the list
        assertTrue(Shown.has(a, "王丽") && Shown.has(a, "已经是最后一条数据"));
        ShownText.tap(a.findViewById(R.id.right)); // search
        StandIn.awaitStarted(a, ServiceSearchActivity.class);
    }

    /** Job 10; opened by IncomeRankingActivity:96 (search button) with itemType, contentType, time, isChart false. */
    @Test
    public void job10_searchTheRankingByName() throws Exception {
        Activity a = Robolectric.buildActivity(ServiceSearchActivity.class, new Intent().putExtra("itemType", 3)
                .putExtra("contentType", 2).putExtra("time", now).putExtra("isChart", false)).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        box.setText("王丽");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> Shown.has(a, "王丽") && Shown.has(a, "420"));
        assertTrue(Shown.has(a, "420"));
    }

    /** The YiJia ranking's search (IncomeRankingActivity:96 with the activity's id): a shop opens its goods of that activity. */
    @Test
    public void yiJiaRankingSearchRowOpensTheActivitysGoods() throws Exception {
        Activity a = Robolectric.buildActivity(ServiceSearchActivity.class, new Intent().putExtra("itemType", 9)
                .putExtra("contentType", 0).putExtra("time", now).putExtra("isChart", false).putExtra("activityId", "A1001")).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        box.setText("王丽");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        Shown.texts(a);
        ShownText.shown(a.getWindow().getDecorView(), R.id.layout).performClick();
        Intent goods = StandIn.awaitStarted(a, StarAwardActivity.class);
        assertEquals("A1001", goods.getStringExtra("activityId"));
        // the shop's goods of the activity are asked for as a star list, as every other star list is
        java.util.List<String> requests = StandIn.recordRequests();
        Robolectric.buildActivity(StarAwardActivity.class, goods).setup();
        StandIn.await(() -> requests.stream().anyMatch(l -> l.contains("yijia/sale_orders")));
        assertTrue(requests.toString(), requests.stream().anyMatch(l -> l.contains("yijia/sale_orders?zbType=star_list")));
    }

    /** Job 11; opened by IncomeItem:249 (辅导津贴 row from March 2021) with time, time2, pageType, itemType 8. */
    @Test
    public void job11_allowanceUsers() throws Exception {
        Activity a = Shown.open(HeartIncomeActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 8), "孙悦", "410");
        assertTrue(Shown.has(a, "410"));
    }

    /** Job 12; opened by StarGoodsLadderGoodsItem:70 with an IntentData under "intentData". */
    @Test
    public void job12_ladderShopsOfOneGoods() throws Exception {
        IntentData data = new IntentData();
        data.setGoodsTitle("玻尿酸补水面膜");
        data.setActivityId("A1001");
        data.setStartDate("2026.12.01");
        data.setEndDate("2026.12.31");
        Activity a = Shown.open(IncomeStarLadderActivity.class, new Intent().putExtra("intentData", data), "丽丽小店", "玻尿酸补水面膜");
        assertTrue(Shown.has(a, "玻尿酸补水面膜"));
    }
}
