/*
 * Walks the six YiJia plan screens, each test against a freshly started API server with the user
 * signed in. Every test opens its screen with the extras its real opener passes, and the open
 * helper blocks until each expected text is shown. Assertions then run on the text the screen
 * shows, joined with bars, so a contains check also pins the order of neighbouring views. event()
 * supplies the activity id and name that the detail screens need. The last test swaps in a server
 * with no data to check the error placeholder.
 */
package com.prirara.zixun.activity.yijiaplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeRankingActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import standin.ApiServer;

/** Jobs 1-6 of the YiJia plan: activities by month, one activity, monthly rewards, ladder, sale and cultivation income. */
@RunWith(RobolectricTestRunner.class)
public class YiJiaPlanJobsTest {

    /**
     * Passed as the time extra of the monthly rewards screen; the value is shared so both tests
     * that use it ask for the same month.
     */
    private static final long MAY_15 = 1747267200000L;
    /**
     * Reassigned by the last test, so tearDown always stops whichever server is current.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before sign-in in every test, and the After method stops it even when
        // a test fails.
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Opens the screen and waits for every text, which may come in separate answers. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent, String... shows) throws Exception {
        // setClass fills in the component from the application context, so callers pass only
        // extras; setup runs the activity through create, start and resume.
        T a = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Because every text must be present before returning, callers can assert synchronously
        // without racing the separate answers.
        StandIn.await(() -> ShownText.showsAll(a, shows));
        return a;
    }

    /** The opener of the activity screens passes id and name (YiJiaPlanEventAdapter.openDetail, header items). */
    private static Intent event() {
        // A new Intent is built on each call, so a test that adds isShowIncome does not change the
        // one another test uses.
        return new Intent().putExtra("activityId", "A1001").putExtra("activityName", "五一焕新冰洗专场");
    }

    @Test // home card "亿家计划" (CardButtonEnum INDEX15)
    public void job1_activitiesGroupedByMonth() throws Exception {
        // Joined text separates views with bars, so this check requires the month header, name,
        // date range, status and the next activity's name to appear in exactly this order.
        String shown = ShownText.joined(open(YiJiaPlanEventActivity.class, new Intent(), "彩电品牌周"));
        assertTrue(shown, shown.contains("2025年5月|五一焕新冰洗专场|2025-05-01至2025-05-31|进行中|空调清凉节"));
        assertTrue(shown, shown.contains("2025年4月|春季厨电换新"));
    }

    @Test
    public void job1_tapOnActivityOpensItsDetailAndAnEmptyNextPageEndsLoading() throws Exception {
        YiJiaPlanEventActivity a = open(YiJiaPlanEventActivity.class, new Intent(), "彩电品牌周");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The row count is taken before loading more so the empty page can be shown to add
        // nothing.
        int rows = list.getAdapter().getItemCount();
        // Position 1 is the row whose card view is tapped; the started intent must carry its
        // activity id and the income flag set to true.
        ShownText.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YiJiaPlanEventDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1001", next.getStringExtra("activityId"));
        assertTrue(next.getBooleanExtra("isShowIncome", false));
        // Calls the list's listener directly rather than scrolling, which is enough to request the
        // next page.
        a.loadMoreListener.onLoadMore(); // page 2 of 3 months is empty
        StandIn.await(() -> ShownText.joined(a).contains("已经到底啦~"));
        // An empty page leaves the adapter's item count unchanged.
        assertEquals(rows, list.getAdapter().getItemCount());
        // endsWith checks that the end-of-list text is followed only by the back button, so the
        // footer is the last row.
        assertTrue(ShownText.joined(a).endsWith("已经到底啦~|返回|"));
    }

    @Test // YiJiaPlanEventAdapter.openDetail
    public void job2_headerSalesAndGoods() throws Exception {
        // The income flag is true here, so open also waits for the header line with the sales and
        // training rewards, not only for the goods.
        YiJiaPlanEventDetailActivity a = open(YiJiaPlanEventDetailActivity.class, event().putExtra("isShowIncome", true), "小天鹅洗烘套装",
                "2050.50|1280.50|销售奖励|320.00|培训奖励|450.00", "美的对开门冰箱BCD-606|1套=1件|3999.00");
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("2050.50|1280.50|销售奖励|320.00|培训奖励|450.00"));
        assertTrue(shown, shown.contains("美的对开门冰箱BCD-606|1套=1件|3999.00"));
        assertTrue(shown, shown.contains("小天鹅洗烘套装|1套=2件|6499.00"));
        ShownText.shown(a.findViewById(R.id.recyclerView), R.id.moreCl).performClick(); // 展开规则: the monthly reward rule names ladderSaleAmount
        // Waiting on a short fragment first lets the full numbered rule line be asserted only
        // after the expanded text has been laid out.
        StandIn.await(() -> ShownText.joined(a).contains("净销售数量≥20000件；"));
        assertTrue(ShownText.joined(a), ShownText.joined(a).contains("2. 亿家计划活动商品社群净销售数量≥20000件；"));
    }

    @Test // IncomeItem case 9 and EstimatedActivity pass only "time"
    public void job3_monthlyRewardsPerActivity() throws Exception {
        // Only the time extra is passed, as the real openers do; open waits for the total and one
        // activity row before asserting.
        YiJiaDetailsActivity a = open(YiJiaDetailsActivity.class, new Intent().putExtra("time", MAY_15), "春季厨电换新",
                "3680.50", "五一焕新冰洗专场|2025-05-01至2025-05-31|进行中|1280.50|320.00|450.00");
        // Reading R.id.total checks that the sum is shown in that view specifically, not just
        // somewhere in the screen.
        assertEquals("3680.50", ((TextView) a.findViewById(R.id.total)).getText().toString());
        assertTrue(ShownText.joined(a).contains("五一焕新冰洗专场|2025-05-01至2025-05-31|进行中|1280.50|320.00|450.00"));
    }

    @Test // YiJiaEventDetailHeaderItem ladderIncomeTv, YiJiaDetailItem
    public void job4_ladderIncome() throws Exception {
        // The tier name is awaited along with the amount, because the assertion below expects the
        // two to appear next to each other.
        String shown = ShownText.joined(open(YiJiaLadderIncomeActivity.class, event(), "450.00元", "第二档", "赵敏"));
        assertTrue(shown, shown.contains("450.00元|第二档"));
        // The empty field between bars is a text view that is shown with no text, between the shop
        // name and the amount.
        assertTrue(shown, shown.contains("王小丽|丽丽家电||240.00|20件月度销售|张店长") && shown.contains("赵敏|敏敏小店||82.00|6件月度销售"));
    }

    @Test // YiJiaEventDetailHeaderItem saleIncomeTv, YiJiaDetailItem
    public void job5_saleIncomeWithDailyChartAndRanking() throws Exception {
        // the figures, the daily chart and the ranking come in separate answers
        YiJiaSaleIncomeDetailsActivity a = open(YiJiaSaleIncomeDetailsActivity.class, event(), "赵敏",
                "1280.50/元|每日销售奖励", "05-11", "排行榜|王小丽|丽丽家电|张店长|420.50");
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("1280.50/元|每日销售奖励"));
        assertTrue(shown, shown.contains("05-11"));
        assertTrue(shown, shown.contains("排行榜|王小丽|丽丽家电|张店长|420.50"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The last adapter item is the view-more row; tapping its text must open the ranking
        // screen for the same activity.
        ShownText.tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.text)); // 查看更多
        assertEquals("A1001", StandIn.awaitStarted(a, IncomeRankingActivity.class).getStringExtra("activityId"));
        // a redraw of the bars (a bar scrolled back into view, another page) shows their amounts as the first draw did
        RecyclerView chart = ((PullRefreshRecyclerView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView)).getRefreshableView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first amounts show 500 ms after their bars
        // This snapshot of the first draw is the reference the redraw must match exactly.
        String bars = ShownText.joined(chart);
        assertTrue(bars, bars.contains("220.00|||05-11"));
        // Rebinds every bar at once, standing in for a bar scrolled back into view or a new page.
        chart.getAdapter().notifyDataSetChanged();
        // Idling another second again covers the delayed display of the amounts after the rebind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(bars, ShownText.joined(chart));
    }

    @Test // YiJiaEventDetailHeaderItem cultivateIncomeTv for user type 0, YiJiaDetailItem
    public void job6_cultivationIncome() throws Exception {
        String shown = ShownText.joined(open(YiJiaCultivateIncomeActivity.class, event(), "吴芳"));
        assertTrue(shown, shown.contains("320.00元|已达标"));
        assertTrue(shown, shown.contains("陈晓|晓晓优选||150.00|张店长"));
    }

    @Test // a month with no stand-in data: 404 leaves the no-network retry placeholder
    public void serverErrorShowsTheRetryPlaceholder() throws Exception {
        // A different account is signed in for this test only.
        StandIn.signIn("13900000000");
        // The shared server is stopped first so the empty one can take its place; tearDown then
        // stops the new one.
        server.stop();
        server = StandIn.startWith(Map.of());
        // The placeholder text is what open waits on; no data ever arrives for this screen.
        YiJiaDetailsActivity a = open(YiJiaDetailsActivity.class, new Intent().putExtra("time", MAY_15), "无网络");
        assertTrue(ShownText.joined(a), ShownText.joined(a).contains("无网络"));
    }
}
