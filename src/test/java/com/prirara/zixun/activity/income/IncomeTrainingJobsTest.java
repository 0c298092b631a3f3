/*
 * Robolectric tests that drive the training-cost screens as a signed-in user. Each test builds a
 * screen from the extras its caller passes and waits for the answers it expects to be shown. It
 * then taps through to a dialog, a tab, a ranking or a follow-on screen and checks what appears.
 * Shown.open and StandIn.await poll until asynchronous answers are bound, so assertions run only
 * after the screen has drawn them. The single now value is passed as every time extra, so each
 * screen asks for the current period.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** 预估培训费用: analysis, sale/refund records, shop ranking and search. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTrainingJobsTest {

    /**
     * Signs the given account in around each test, so every screen below opens as that user.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    /**
     * One instant shared by every extra in a test, so time, time2 and timestamp all name the same
     * period.
     */
    private final long now = System.currentTimeMillis();

    /** Job 6; opened by IncomeItem:228 (预估培训费用 row, month view) with time, time2, pageType 2, itemType 1. */
    @Test
    public void job6_trainingCostAnalysis() throws Exception {
        // open returns only after both the name and the total are shown, so the rule tap below
        // acts on a loaded screen.
        Activity a = Shown.open(IncomeTrainingActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 1), "王丽", "520.00");
        ShownText.tap(a.findViewById(R.id.right_button)); // the rule button: loadCultivateTotal answers with the training-rule dialog
        // The dialog appears after an asynchronous answer, so the shown dialogs are polled.
        // Filtering by IncomeDialog skips any other dialog that is also among them.
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof IncomeDialog));
        TextView rule = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof IncomeDialog)
                .findFirst().get().findViewById(R.id.content);
        assertEquals("每完成一家门店培训考核奖励100元，考核未通过不计入", rule.getText().toString());
    }

    /** Opened as in job 6 while the totals fail: the header keeps its training labels, also after the second tab rebuilds it. */
    @Test
    public void failedTotalsLeaveTrainingLabels() throws Exception {
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            // Built directly rather than through Shown.open, because with failing totals there is
            // no figure to wait for.
            Activity a = Robolectric.buildActivity(IncomeTrainingActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                    .putExtra("pageType", 2).putExtra("itemType", 1)).setup().get();
            // The latest dialog is taken to be the loading dialog. Once it closes, the failed
            // request is over, so the labels checked next are the ones left after the failure.
            StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Shown.has(a, "本月培训费用(元)"));
            // Switching to the second tab rebuilds the header, so the same wait for the dialog
            // precedes checking both of its labels.
            a.findViewById(R.id.title_up2).performClick();
            StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Shown.has(a, "近7日培训费用(元)") && Shown.has(a, "今日培训费用(元)"));
        } finally {
            // Stopping in finally keeps the 404 server from outliving this test when an assertion
            // fails.
            StandIn.stop(down);
        }
    }

    /** Job 7; opened by IncomeTrainingActivity:277 (a day bar) with itemType 1, timestamp and time2. */
    @Test
    public void job7_trainingSaleAndRefundRecords() throws Exception {
        // Waiting for an order number and a name means the first page's sales list has been bound
        // before the tab is switched.
        Activity a = Shown.open(IncomeTrainingChartActivity.class, new Intent().putExtra("itemType", 1).putExtra("timestamp", now)
                .putExtra("time2", now), "SO20261214001", "王丽");
        ShownText.tap(a.findViewById(R.id.button2)); // 退货订单
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem()); // the refunds page
        // the training refunds carry the inviter, which the service-fee refunds of these orders don't
        StandIn.await(() -> ShownText.joined(a).contains("-9.95|"));
        // Rows are read as one joined string with '|' between texts, so the expectations below
        // match whole rows in display order.
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("预估培训费用退货扣除|")); // the title follows the tab
        // The whole refund row must match in order, so a missing inviter, an empty field or a
        // reordered column fails it.
        assertTrue(shown, shown.contains("-9.95|SO20261210017|王丽|2026-12-10 09:35|丽丽小店|王店主|2026-12-14 11:02"));
    }

    /** Job 8; opened by IncomeItemMore:46 (更多 under the training ranking) with time, itemType 1, dataType. */
    @Test
    public void job8_trainingShopRanking() throws Exception {
        // Two names are waited for so that both the header and the ranking list have loaded; open
        // also asserts them once the wait ends.
        Activity a = Shown.open(IncomeTrainingRankActivity.class, new Intent().putExtra("time", now).putExtra("itemType", 1)
                .putExtra("dataType", 1), "赵敏", "王丽");
        assertTrue(Shown.has(a, "王丽"));
    }

    /** Job 9; opened by IncomeTrainingRankActivity's search button; a result opens that shop's training chart. */
    @Test
    public void job9_searchTrainingRecordsByName() throws Exception {
        // Built without waiting for data, since only its search button is used.
        Activity rank = Robolectric.buildActivity(IncomeTrainingRankActivity.class, new Intent().putExtra("time", now)
                .putExtra("itemType", 1).putExtra("dataType", 1)).setup().get();
        // The click only records a start request. awaitStarted returns the started intent, which
        // is built into an activity by hand here.
        rank.findViewById(R.id.right).performClick();
        Activity a = Robolectric.buildActivity(SearchIncomeTrainingActivity.class,
                StandIn.awaitStarted(rank, SearchIncomeTrainingActivity.class)).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        box.setText("王丽");
        // Sends the keyboard's action on the box, the step that submits the typed name.
        ShownText.pressAction(box);
        // Waiting for the shop name means the results list has bound a row, so child 0 below
        // exists.
        StandIn.await(() -> Shown.has(a, "丽丽小店"));
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.layout).performClick();
        // The default 0 makes a missing or wrong itemType fail; the chart must receive 1.
        assertEquals(1, StandIn.awaitStarted(a, IncomeTrainingChartActivity.class).getIntExtra("itemType", 0));
    }
}
