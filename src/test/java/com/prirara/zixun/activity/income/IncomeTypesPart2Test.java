/*
 * Robolectric tests for four of a shop owner's income item types. Each screen is opened with the
 * extras its caller passes, then checked for the totals, chart days and list rows it loads. item
 * builds the shared month-view intent, which differs only by itemType (5, 7 or 8). The day and
 * shop views go through ChartDetailsActivity with a timestamp instead. Shown.open waits for the
 * first texts, and StandIn.await waits for those that arrive with later answers or after a tab or
 * row is tapped.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The shop owner's star, heart-pick, heart-star allowance and heart-community income screens. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTypesPart2Test {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    private final long now = System.currentTimeMillis();

    /**
     * Builds the intent IncomeItemDetailsActivity gets from its row. Both times are now and
     * pageType is 2, so only itemType picks the reward; item(7) gives the heart-pick screen.
     */
    private Intent item(int itemType) {
        return new Intent().putExtra("time", now).putExtra("time2", now).putExtra("pageType", 2).putExtra("itemType", itemType);
    }

    /** Opened by EstimatedActivity:804 (the 优选商品奖励 row); the right tab lists the ladder goods, whose row hands its ladder to the dialog. */
    @Test
    public void starRewardTotalsRankingAndLadderGoods() throws Exception {
        // open waits for the three totals, but the ranking figure and the chart day can arrive
        // later, hence the second wait.
        Activity a = Shown.open(IncomeItemDetailsActivity.class, item(5), "865.00", "535.00", "330.00");
        StandIn.await(() -> Shown.has(a, "286.00") && Shown.has(a, "12-10"));
        assertTrue(Shown.has(a, "535.00") && Shown.has(a, "330.00") && Shown.has(a, "286.00") && Shown.has(a, "12-10"));
        ShownText.tap(a.findViewById(R.id.right_title));
        StandIn.await(() -> Shown.has(a, "玻尿酸补水面膜"));
        assertTrue(Shown.has(a, "氨基酸洁面乳") && Shown.has(a, "180.00"));
        // Clicks a shown ladder-goods row, found among shown views rather than as the first view
        // with that id in the tree.
        ShownText.shown(a.getWindow().getDecorView(), R.id.layout).performClick();
        // the ladder screen (StarGoodsLadderGoodsItem:70) lists the shops that sold the goods, then shows the ladder
        Activity shops = Shown.open(IncomeStarLadderActivity.class, StandIn.awaitStarted(a, IncomeStarLadderActivity.class), "丽丽小店");
        String sold = ShownText.joined(shops);
        assertTrue(sold, sold.contains("王丽|服务管家|36|丽丽小店") && sold.contains("玻尿酸补水面膜"));
        // The right button opens the ladder as a dialog, which is read as the latest dialog's
        // joined texts.
        shops.findViewById(R.id.right_button).performClick();
        String ladder = ShownText.joined(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(ladder, ladder.contains("满60件") && ladder.contains("奖励180元"));
    }

    /** Opened by EstimatedActivity:769 (the 心选商品奖励 row). */
    @Test
    public void heartPickRewardTotalsAndRanking() throws Exception {
        // Same flow as the star reward, with itemType 7. The ranking figure and the chart day are
        // awaited after the totals.
        Activity a = Shown.open(IncomeItemDetailsActivity.class, item(7), "642.80", "158.60");
        StandIn.await(() -> Shown.has(a, "236.40") && Shown.has(a, "12-10"));
        assertTrue(Shown.has(a, "158.60") && Shown.has(a, "236.40") && Shown.has(a, "12-10"));
    }

    /** Opened by EstimatedActivity:684 (the 辅导津贴-心选明星 row, month view). */
    @Test
    public void heartStarAllowanceTotalAndChart() throws Exception {
        // This item shows a single total; the chart day is awaited separately because it is not
        // among open's expected texts.
        Activity a = Shown.open(IncomeItemDetailsActivity.class, item(8), "526.00");
        StandIn.await(() -> Shown.has(a, "12-10"));
        assertTrue(Shown.has(a, "12-10"));
    }

    /** Opened by EstimatedActivity:691 (day view) and an allowance chart bar, with timestamp and itemType 8. */
    @Test
    public void heartStarAllowanceOrdersAndRefundsOfOneDay() throws Exception {
        // Without userId the screen lists the whole day. button2 switches to the refunds page,
        // checked by its order number and time.
        Activity a = Shown.open(ChartDetailsActivity.class, new Intent().putExtra("timestamp", now).putExtra("itemType", 8), "SO20261214031", "悦悦好物", "+7.14");
        assertTrue(Shown.has(a, "悦悦好物") && Shown.has(a, "+7.14"));
        a.findViewById(R.id.button2).performClick();
        StandIn.await(() -> Shown.has(a, "SO20261209015"));
        assertTrue(Shown.has(a, "2026-12-14 10:40"));
    }

    /** Opened by RewardActivity:261 (a 心选商品社群奖励 day bar) and by its ranking rows (IncomeItem3, with userId). */
    @Test
    public void heartCommunityOrdersOfOneDayAndOfOneShop() throws Exception {
        // itemType 10 with only a timestamp lists one day's community orders. The refunds page is
        // then checked for an order number and a name.
        Activity day = Shown.open(ChartDetailsActivity.class, new Intent().putExtra("timestamp", now).putExtra("itemType", 10), "SO20261214053");
        day.findViewById(R.id.button2).performClick();
        StandIn.await(() -> Shown.has(day, "SO20261210044"));
        assertTrue(Shown.has(day, "林晓"));
        // Adding userId and name narrows the same screen to one shop, so different order numbers
        // are expected on both pages.
        Activity shop = Shown.open(ChartDetailsActivity.class, new Intent().putExtra("timestamp", now).putExtra("itemType", 10)
                .putExtra("userId", 101L).putExtra("name", "王丽"), "SO20261202011");
        shop.findViewById(R.id.button2).performClick();
        StandIn.await(() -> Shown.has(shop, "SO20261205019"));
        assertTrue(Shown.has(shop, "许楠"));
    }
}
