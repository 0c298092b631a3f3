/*
 * Drives the reward screens (RewardActivity, AwardRulesActivity, StarAwardActivity,
 * StarAwardExplainActivity) for a signed-in shop owner against the StandIn server and checks the
 * texts they show. Each test starts a screen through open(), which builds it from an intent of
 * extras and polls until every expected text is on screen, since the figures may come in separate
 * answers. Extras name the month or day as the millisecond value MAY_15, and the asserted headings
 * depend on it together with the server's data. The last test binds RewardAdapter by hand, with no
 * server, to check one row type directly.
 */
package com.prirara.zixun.activity.myreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 7-10: community/ODM reward overview with its why-dialog, reward rules, goods rewards by kind and their rules. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    /**
     * Millisecond timestamp passed as the time, time2 and timestamp extras of every screen here,
     * so all tests ask the server for the same period.
     */
    private static final long MAY_15 = 1747267200000L;
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Opens the screen and waits for every text, which may come in separate answers. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent, String... shows) throws Exception {
        // setClass retargets the intent at the requested screen, so both a bare Intent of extras
        // and one captured from a started activity open it.
        T a = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Polls until ShownText finds every given text at once; the first text alone could show
        // before a later answer arrives.
        StandIn.await(() -> ShownText.showsAll(a, shows));
        return a;
    }

    @Test // IncomeItem case 4 (income overview's reward row): time, time2, pageType
    public void job7_rewardOverviewAndWhyDialog() throws Exception {
        // The texts awaited are the overview's figure and the hint row, which may come from
        // different answers.
        RewardActivity a = open(RewardActivity.class,
                new Intent().putExtra("time", MAY_15).putExtra("time2", MAY_15).putExtra("pageType", 0), "380.00元", "再销售13200.00元,奖励系数提升到8");
        assertTrue(ShownText.joined(a).contains("再销售13200.00元,奖励系数提升到8"));
        // Tapping the what icon shows a dialog; ShadowDialog.getLatestDialog picks it up as the
        // most recent one.
        ShownText.tap(a.findViewById(R.id.what));
        Dialog why = ShadowDialog.getLatestDialog();
        String content = ((TextView) why.findViewById(R.id.content)).getText().toString();
        // The explanation must name both the coefficient and the community net sales figure.
        assertTrue(content, content.contains("奖励系数5") && content.contains("15400.00元（社群净销售额）"));
        why.findViewById(R.id.button).performClick(); // id 2131230787
        assertFalse(why.isShowing());
    }

    @Test // the overview's header (RewardHeaderItem2) more, once its figures are bound: "time"
    public void job8_monthlyRewardRules() throws Exception {
        RewardActivity overview = open(RewardActivity.class,
                new Intent().putExtra("time", MAY_15).putExtra("time2", MAY_15).putExtra("pageType", 0), "380.00元");
        // The more link only starts the rules screen once the header's figures are bound, which is
        // why open() waited for 380.00元 first.
        ShownText.tap(overview.findViewById(R.id.more));
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rules screen receives the overview's own time value unchanged.
        assertEquals(MAY_15, rules.getLongExtra("time", 0));
        String shown = ShownText.joined(open(AwardRulesActivity.class, rules, "九阳破壁料理机"));
        assertTrue(shown, shown.contains("2025年05月ODM商品奖励规则"));
        assertTrue(shown, shown.contains("ODM商品列表|美的变频空调1.5匹|格力风扇落地扇"));
    }

    @Test // EstimatedActivity / IncomeItem case 9: timestamp, itemType
    public void job9_goodsRewardsOfTheDay() throws Exception {
        String shown = ShownText.joined(open(StarAwardActivity.class,
                new Intent().putExtra("timestamp", MAY_15).putExtra("itemType", 5), "苏泊尔电饭煲4L"));
        // joined() separates the shown texts with "|", so this pins two rows' texts in their shown
        // order.
        assertTrue(shown, shown.contains("美的对开门冰箱BCD-606|60.00|5|0|海尔滚筒洗衣机10公斤|43.00|3|1"));
        assertTrue(shown, shown.contains("2025年05月15日优选商品奖励"));
    }

    @Test // the kind picks the list: 7 心选 goods, 9 one YiJia activity's goods
    public void job9_kindSwitchesTheList() throws Exception {
        // itemType 7 selects another goods list for the same day; the owner's type-5 item must
        // then be absent.
        String xinxuan = ShownText.joined(open(StarAwardActivity.class,
                new Intent().putExtra("timestamp", MAY_15).putExtra("itemType", 7), "心选蚕丝被200x230"));
        assertTrue(xinxuan, xinxuan.contains("2025年05月15日心选商品奖励"));
        assertFalse(xinxuan.contains("苏泊尔电饭煲4L"));
        // itemType 9 also needs an activityId naming the activity whose goods are listed.
        String yijia = ShownText.joined(open(StarAwardActivity.class, new Intent().putExtra("timestamp", MAY_15)
                .putExtra("itemType", 9).putExtra("activityId", "A1001"), "小天鹅洗烘套装"));
        assertTrue(yijia, yijia.contains("亿家计划-销售奖励"));
    }

    @Test // IncomeItemDetailsActivity right_button: itemType, time
    public void job10_goodsRewardRules() throws Exception {
        String shown = ShownText.joined(open(StarAwardExplainActivity.class,
                new Intent().putExtra("itemType", 5).putExtra("time", MAY_15), "苏泊尔电饭煲4L"));
        // The rules screen shows the period and then each product with its amount, in that order.
        assertTrue(shown, shown.contains("2025-04-01至2025-04-15|美的对开门冰箱BCD-606|60.00"));
        assertTrue(shown, shown.contains("2025年05月优选商品奖励规则"));
    }

    @Test // RewardAdapter.addListItem (nothing adds one today): a rank row whose status is the rank shown
    public void listItemShowsItsRank() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with a bare Activity and no server; the row comes only from addListItem.
        RewardAdapter adapter = new RewardAdapter(host, null, 0, 0);
        adapter.addListItem(5);
        // A FrameLayout serves as the parent, and the view type is taken from position 0, the one
        // row just added.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The rank passed to addListItem is shown as text in the row, so 5 reads "5".
        assertEquals("5", ((TextView) row.itemView.findViewById(R.id.text)).getText().toString());
    }
}
