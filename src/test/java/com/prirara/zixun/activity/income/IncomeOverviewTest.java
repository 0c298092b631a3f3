/*
 * Robolectric tests of the income overview and of one month's breakdown, each signed in by the
 * rule before the activity is built. Overview tests build the activity with no extras and wait for
 * the answer's totals. They then check the month rows, the chart tap, the day tab, load-more and a
 * second account's rows. Breakdown tests pass time and pageType, as a month row does. One of them
 * swaps in a server whose answers can change mid-test to make a refresh fail.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeDialog;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import standin.ApiServer;

/** 个人收入: the overview and the breakdown of one month. */
@RunWith(RobolectricTestRunner.class)
public class IncomeOverviewTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * Reads a TextView's current text by id; the waits poll this until the answers have arrived.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1; opened by MyFragment:169, CardItem:60 and MyServiceFragment:147 with no extras. */
    @Test
    public void job1_overviewShowsTotalsMonthsAndIncomeRows() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        // The chart, the rows and the total come in separate answers, so the wait needs both row
        // labels and a total longer than one character before any assert.
        StandIn.await(() -> ShownText.showsAll(a, "19-03综合收入", "服务费用") && text(a, R.id.money).length() > 1);
        assertEquals("12860.50", text(a, R.id.money));
        assertEquals("46215.30", text(a, R.id.month12_count));
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("|26-12综合收入|3420.80|") && shown.contains("|19-03综合收入|1260.50|")); // 6 month rows
        assertTrue(shown, shown.contains("服务费用|880.50|ODM商品奖励|380.00"));
        StandIn.await(() -> ShownText.shown(a.getWindow().getDecorView(), R.id.constrain) != null); // the chart comes in its own answer
        ShownText.tap(ShownText.shown(a.getWindow().getDecorView(), R.id.constrain)); // the chart's first bar, 19-03
        // The bar's intent must carry the fixed timestamp of that month in its time extra.
        assertEquals(1551369600000L, StandIn.awaitStarted(a, IncomeDetailsActivity.class).getLongExtra("time", 0));
    }

    @Test
    public void dayTabAsksForDaysAndRelabels() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        StandIn.await(() -> text(a, R.id.money).length() > 1);
        // Clicked directly; the tab switch asks for daily figures and relabels the tips.
        a.findViewById(R.id.day_button).performClick();
        // Both the tip and the value must change, since the labels can switch before the daily
        // answer arrives.
        StandIn.await(() -> text(a, R.id.tip_month_count).startsWith("今日") && "126.40".equals(text(a, R.id.month_count)));
        assertEquals("近7日综合收入(元)", text(a, R.id.tip_month12_count));
        assertEquals("126.40", text(a, R.id.month_count)); // the daily total's last1 (the monthly one is 3420.80)
    }

    @Test
    public void loadMoreStopsAfterAnEmptyPage() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        // The button reads this only after the first page loaded, so the click below asks for the
        // second page.
        StandIn.await(() -> "点击加载更多".equals(text(a, R.id.loadMore)));
        a.findViewById(R.id.loadMore).performClick();
        StandIn.await(() -> "您没有更多收入记录了".equals(text(a, R.id.loadMore)));
        // The empty second page adds no rows, so the count stays at the first page's 6.
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
    }

    @Test
    public void serviceManagerSeesJiarenPlanInsteadOfServiceFees() throws Exception {
        // Signs in a second account after the rule's sign-in, before the activity is built, so the
        // overview loads with that account.
        StandIn.signIn("13900000000");
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        StandIn.await(() -> Shown.has(a, "佳人计划") && Shown.has(a, "1200.00") && "8620.00".equals(text(a, R.id.money)));
        assertEquals("8620.00", text(a, R.id.money));
        // The row set differs for this account: the plan row shows and the service fee row does
        // not.
        assertTrue(Shown.has(a, "1200.00") && !Shown.has(a, "服务费用"));
    }

    /** Job 2; opened by EstimatedActivity:346 (a month row) with time and pageType 2. */
    @Test
    public void job2_breakdownListsItemsAndTrainingTipOpensDialog() throws Exception {
        IncomeDetailsActivity a = Robolectric.buildActivity(IncomeDetailsActivity.class, new Intent()
                .putExtra("time", System.currentTimeMillis()).putExtra("pageType", 2)).setup().get();
        StandIn.await(() -> Shown.has(a, "3420.80"));
        assertTrue(Shown.has(a, "预估培训费用"));
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // Position 2 is the training fee row; its tip view is clicked directly on the laid-out
        // view holder.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tip).performClick();
        // Other dialogs may be shown too, so only an IncomeDialog counts.
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof IncomeDialog));
        TextView rule = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof IncomeDialog)
                .findFirst().get().findViewById(R.id.content);
        assertEquals("每完成一家门店培训考核奖励100元，考核未通过不计入", rule.getText().toString());
    }

    /** Opened as in job 2; a pull whose answer fails puts the rows back at 0 (ODM gone, 心选 kept) instead of keeping the old ones. */
    @Test
    public void failedRefreshZeroesTheBreakdownAndKeepsTheHeartPickRow() throws Exception {
        // Started with no preset answers and stopped in finally, so a failed assert still shuts
        // this server down.
        ApiServer changing = StandIn.startChanging(Map.of());
        try {
            IncomeDetailsActivity a = Robolectric.buildActivity(IncomeDetailsActivity.class, new Intent()
                    .putExtra("time", System.currentTimeMillis()).putExtra("pageType", 2)).setup().get();
            StandIn.await(() -> Shown.has(a, "3420.80"));
            StandIn.answer("manager_user/salary/monthly_detail_preview", "[]"); // not a breakdown: the refresh fails
            NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
            pull.onRefresh();
            // The old total leaving the screen marks that the failed refresh was handled.
            StandIn.await(() -> !Shown.has(a, "3420.80"));
            String shown = ShownText.joined(a);
            // The breakdown shows zeros after the failure, and the service fee and heart-pick rows
            // stay in their places.
            assertTrue(shown, shown.contains("|0|") && shown.contains("|0.00|服务费用|明细|0.00|心选商品奖励|"));
            assertFalse(shown, shown.contains("ODM商品奖励") || shown.contains("880.50"));
        } finally {
            StandIn.stop(changing);
        }
    }
}
