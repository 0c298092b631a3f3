package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeDialog;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.ApiServer;

/** 个人收入: the overview and the breakdown of one month. */
@RunWith(RobolectricTestRunner.class)
public class IncomeOverviewTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1; opened by MyFragment:169, CardItem:60 and MyServiceFragment:147 with no extras. */
    @Test
    public void job1_overviewShowsTotalsMonthsAndIncomeRows() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        RecyclerView months = a.findViewById(R.id.recyclerView2);
        StandIn.await(() -> months.getAdapter().getItemCount() == 4 && Shown.has(a, "服务费用"));
        assertEquals("12860.50", text(a, R.id.money));
        assertEquals("46215.30", text(a, R.id.month12_count));
        assertTrue(Shown.has(a, "880.50") && Shown.has(a, "ODM商品奖励"));
        ShownText.tap(ShownText.shown(a.getWindow().getDecorView(), R.id.constrain)); // a bar of the chart
        StandIn.awaitStarted(a, IncomeDetailsActivity.class);
    }

    @Test
    public void dayTabAsksForDaysAndRelabels() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        StandIn.await(() -> text(a, R.id.money).length() > 1);
        a.findViewById(R.id.day_button).performClick();
        StandIn.await(() -> text(a, R.id.tip_month_count).startsWith("今日"));
        assertEquals("近7日综合收入(元)", text(a, R.id.tip_month12_count));
    }

    @Test
    public void loadMoreStopsAfterAnEmptyPage() throws Exception {
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        StandIn.await(() -> "点击加载更多".equals(text(a, R.id.loadMore)));
        a.findViewById(R.id.loadMore).performClick();
        StandIn.await(() -> "您没有更多收入记录了".equals(text(a, R.id.loadMore)));
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
    }

    @Test
    public void serviceManagerSeesJiarenPlanInsteadOfServiceFees() throws Exception {
        StandIn.signIn("13900000000");
        EstimatedActivity a = Robolectric.buildActivity(EstimatedActivity.class).setup().get();
        StandIn.await(() -> Shown.has(a, "佳人计划") && Shown.has(a, "1200.00") && "8620.00".equals(text(a, R.id.money)));
        assertEquals("8620.00", text(a, R.id.money));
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
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tip).performClick();
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof IncomeDialog));
        TextView rule = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof IncomeDialog)
                .findFirst().get().findViewById(R.id.content);
        assertEquals("每完成一家门店培训考核奖励100元，考核未通过不计入", rule.getText().toString());
    }

    /** Opened as in job 2 while the breakdown fails: the shop owner's rows stay, at 0, 心选 among them. */
    @Test
    public void failedBreakdownKeepsTheHeartPickRow() throws Exception {
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            IncomeDetailsActivity a = Robolectric.buildActivity(IncomeDetailsActivity.class, new Intent()
                    .putExtra("time", System.currentTimeMillis()).putExtra("pageType", 2)).setup().get();
            StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Shown.has(a, "服务费用") && Shown.has(a, "心选商品奖励"));
        } finally {
            StandIn.stop(down);
        }
    }
}
