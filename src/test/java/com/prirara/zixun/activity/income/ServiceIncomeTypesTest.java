/*
 * Robolectric tests for a service manager's income screens, signed in under another account than
 * the shop-owner tests. Each test opens a screen with its caller's extras through the local open
 * helper, which waits for every expected text. The tests then compare joined texts separated by
 * '|', so labels and figures must sit next to each other in display order. Some tests go on to tap
 * a tab or button and follow the started intent into the next screen.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.AwardRulesActivity;
import com.prirara.zixun.activity.myreward.RewardActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service manager's income items: 佳人计划, 优选 and 心选 rewards, and the settled training cost. */
@RunWith(RobolectricTestRunner.class)
public class ServiceIncomeTypesTest {

    /**
     * A different account from the shop-owner tests, so these screens get that account's answers.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13900000000");
    private final long now = System.currentTimeMillis();

    /** Opens the screen and waits until it shows every text (its answers come from several requests). */
    private static <A extends Activity> A open(Class<A> screen, Intent intent, String... shows) throws Exception {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        // Expected texts here may contain '|', such as "1200.00元|再销售", so they are matched across
        // neighbouring views.
        StandIn.await(() -> ShownText.showsAll(a, shows));
        return a;
    }

    /** Opened by EstimatedActivity:847 (the 佳人计划 row) with time, time2 and pageType. */
    @Test
    public void jiarenPlanShowsLevelSalesAndShopRanking() throws Exception {
        String shown = ShownText.joined(open(RewardActivity.class, new Intent().putExtra("time", now)
                .putExtra("time2", now).putExtra("pageType", 2), "赵敏", "1200.00元|再销售", "46800.00", "王丽|丽丽小店|380.00|-12.00"));
        // The level amount and the sentence about the further sales and the next reward sit in two
        // adjacent views.
        assertTrue(shown, shown.contains("1200.00元|再销售1.32万元,将会获得2000元奖励"));
        assertTrue(shown, shown.contains("46800.00") && shown.contains("王丽|丽丽小店|380.00|-12.00"));
    }

    /** Opened by RewardAdapter:482 (更多 under the 佳人计划 ranking) with time and itemType 4; each shop's role badge follows its shopType. */
    @Test
    public void jiarenFullRankingShowsEachShopsRole() throws Exception {
        String shown = ShownText.joined(open(IncomeRankingActivity.class, new Intent().putExtra("time", now)
                .putExtra("itemType", 4), "赵敏"));
        // Each row ends with 详情 and then the role badge. Two shops with different badges show that
        // the badge follows each row rather than one shared value.
        assertTrue(shown, shown.contains("王丽|丽丽小店|380.00|-12.00|详情|服务管家"));
        assertTrue(shown, shown.contains("刘芳|芳芳优品|268.00|-8.50|详情|运营管家"));
    }

    /** Opened by the 佳人计划 header's rules button (RewardHeaderItem3 more), once its figures are bound, with time. */
    @Test
    public void jiarenPlanListsTheGoodsItLeavesOut() throws Exception {
        // The rules button is bound only with the header's figures, so the level text is waited
        // for before the tap.
        Activity plan = open(RewardActivity.class, new Intent().putExtra("time", now).putExtra("time2", now).putExtra("pageType", 2), "1200.00元|再销售");
        ShownText.tap(plan.findViewById(R.id.more));
        // The start is read from the application's shadow, not the activity's.
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rules screen must receive the same time the plan screen was opened with.
        assertEquals(now, rules.getLongExtra("time", 0));
        String shown = ShownText.joined(open(AwardRulesActivity.class, rules, "苹果iPhone 15 128G"));
        // The excluded-goods title, the pull-to-refresh hint and the first goods row must appear
        // in this order.
        assertTrue(shown, shown.contains("不列入佳人计划商品|下拉刷新|飞天茅台53度500ml"));
    }

    /** Opened by IncomeItem3:97 (a 佳人计划 ranking row) with itemType 4, timestamp, userId and name. */
    @Test
    public void jiarenShopRowListsThatShopsOrdersAndReturns() throws Exception {
        // With userId and name the chart lists one shop's records; three order numbers are waited
        // for because its parts come from several requests.
        String shown = ShownText.joined(open(ChartDetailsActivity.class, new Intent().putExtra("itemType", 4)
                .putExtra("timestamp", now).putExtra("userId", 101L).putExtra("name", "王丽"), "JR20261209011", "JR20261203007", "JR20261208015"));
        assertTrue(shown, shown.contains("JR20261203007") && shown.contains("JR20261208015"));
    }

    /** Opened by EstimatedActivity:860 (优选商品奖励) with time, time2, pageType and itemType 5; the right tab shows ladder goods. */
    @Test
    public void starRewardShowsShopRankingThenLadderGoods() throws Exception {
        // The expected texts pin the total, the single-piece and ladder amounts with their labels,
        // and one ranking row.
        Activity a = open(IncomeItemDetailsActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 5), "赵敏", "520.00|", "|370.00|本月单件奖励金额|150.00|本月阶梯奖励金额", "王丽|丽丽小店|李娜|186.00|-8.00");
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("520.00|") && shown.contains("|370.00|本月单件奖励金额|150.00|本月阶梯奖励金额"));
        assertTrue(shown, shown.contains("王丽|丽丽小店|李娜|186.00|-8.00"));
        // The tab's rows arrive after the tap, so they are awaited before the row is compared.
        ShownText.tap(a.findViewById(R.id.right_title));
        StandIn.await(() -> ShownText.joined(a).contains("优选坚果礼盒"));
        // The whole ladder-goods row must match in order, so any missing or reordered field fails
        // it.
        assertTrue(ShownText.joined(a).contains("200.00|2|38|优选橄榄油 1L|2026-12-01 至 2026-12-31"));
    }

    /** Opened by EstimatedActivity:880 (心选商品奖励) with time, time2, pageType and itemType 7. */
    @Test
    public void heartRewardShowsTotalsAndShopRanking() throws Exception {
        String shown = ShownText.joined(open(IncomeItemDetailsActivity.class, new Intent().putExtra("time", now)
                .putExtra("time2", now).putExtra("pageType", 2).putExtra("itemType", 7), "刘芳", "430.00|本月心选商品奖励(元)|168.00", "陈静|静静美妆|李娜|164.00|-5.00"));
        assertTrue(shown, shown.contains("430.00|本月心选商品奖励(元)|168.00"));
        assertTrue(shown, shown.contains("陈静|静静美妆|李娜|164.00|-5.00"));
    }

    /** Opened by IncomeItem:228 (培训费用 row) with time, time2, pageType 2 and itemType 1; the second tab is the settled cost. */
    @Test
    public void trainingSecondTabShowsTheSettledCost() throws Exception {
        // The first tab shows the estimate (520.00). title_up2 switches to the settled tab, whose
        // total and row arrive after the click.
        Activity a = open(IncomeTrainingActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 1), "520.00");
        a.findViewById(R.id.title_up2).performClick();
        StandIn.await(() -> ShownText.joined(a).contains("480.00") && ShownText.joined(a).contains("陈静|静静美妆|李娜|208.00"));
        String shown = ShownText.joined(a);
        // Total, label and second figure must sit together, showing that the settled tab replaced
        // the estimate's header.
        assertTrue(shown, shown.contains("480.00|本月培训费用(元)|260.00"));
        assertTrue(shown, shown.contains("陈静|静静美妆|李娜|208.00"));
    }
}
