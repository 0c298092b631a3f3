/*
 * Covers the heart-community reward, one shop's goods rewards by kind, and the heart-pick rules,
 * plus a failed pull-to-refresh on the rules screen. shown builds a screen, waits until every
 * expected text appears, and returns ShownText.joined, so each test only asserts on one string.
 * The refresh test runs its own server and stops it after the first load, so that the refresh made
 * by a synthetic drag fails; it then checks that the pulled list slides back.
 */
package com.prirara.zixun.activity.myreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import standin.ApiServer;

/** The shop owner's heart-community reward, one shop's goods rewards by kind, and the heart-pick reward rules. */
@RunWith(RobolectricTestRunner.class)
public class RewardTypesPart2Test {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    /**
     * Taken when the test instance is created; each test sends it as its time or timestamp extra.
     */
    private final long now = System.currentTimeMillis();

    /** What the screen shows once it shows every given text (its answers come from several requests). */
    private static <T extends Activity> String shown(Class<T> screen, Intent intent, String... shows) throws Exception {
        // setClass changes the intent passed in, which is why the caller below passes copies.
        T a = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StandIn.await(() -> ShownText.showsAll(a, shows));
        return ShownText.joined(a);
    }

    @Test // IncomeItem case 10 (心选商品社群奖励 row of a month's breakdown): time, time2, pageType, itemType
    public void heartCommunityRewardLevelsSalesAndRanking() throws Exception {
        // pageType 2 with itemType 10 asks for the heart-community reward; the wait covers all
        // five texts because they come in separate answers.
        String shown = shown(RewardActivity.class, new Intent().putExtra("time", now).putExtra("time2", now)
                .putExtra("pageType", 2).putExtra("itemType", 10), "108.60", "296.00元",
                "再销售5140.00元心选,奖励系数提升到0.05", "社群净销售总额8000.00元", "9860.00");
        assertTrue(shown, shown.contains("296.00元") && shown.contains("再销售5140.00元心选,奖励系数提升到0.05"));
        assertTrue(shown, shown.contains("社群净销售总额8000.00元") && shown.contains("9860.00"));
    }

    @Test // IncomeItem2 / IncomeItem4 ranking rows (kinds 5 and 7) and YiJiaSaleIncomeRankingItem (kind 9): timestamp, userId, itemType
    public void oneShopsGoodsRewardsByKind() throws Exception {
        // new Intent(shop) copies the base intent, so each kind adds itemType and activityId to
        // its own copy, and setClass in shown never touches shop.
        Intent shop = new Intent().putExtra("timestamp", now).putExtra("userId", 101L);
        String star = shown(StarAwardActivity.class, new Intent(shop).putExtra("itemType", 5), "维C精华液");
        assertTrue(star, star.contains("玻尿酸补水面膜|18.50|14|1"));
        String heart = shown(StarAwardActivity.class, new Intent(shop).putExtra("itemType", 7), "心选核桃 1kg");
        assertTrue(heart, heart.contains("心选商品奖励") && heart.contains("心选蜂蜜 500g"));
        String yijia = shown(StarAwardActivity.class, new Intent(shop).putExtra("itemType", 9).putExtra("activityId", "A1001"), "格力变频空调1.5匹");
        assertTrue(yijia, yijia.contains("亿家计划-销售奖励"));
    }

    @Test // IncomeItemDetailsActivity right_button for the 心选商品奖励 item: itemType, time
    public void heartPickRewardRules() throws Exception {
        String shown = shown(StarAwardExplainActivity.class, new Intent().putExtra("itemType", 7).putExtra("time", now), "心选蚕丝被200x230");
        assertTrue(shown, shown.contains("2026-12-01至2026-12-15|心选蜂蜜 500g|9.60"));
        assertTrue(shown, shown.contains("心选商品奖励规则"));
    }

    @Test // the rules' presenter ends every answer, failed or not, with hideLoading, which must end the pull
    public void aFailedRefreshOfTheRulesEndsThePull() throws Exception {
        // No paths are replaced, so the first load gets the default answers.
        ApiServer server = StandIn.startChanging(Map.of());
        StarAwardExplainActivity a = Robolectric.buildActivity(StarAwardExplainActivity.class,
                new Intent().putExtra("itemType", 7).putExtra("time", now)).setup().get();
        StandIn.await(() -> ShownText.showsAll(a, "心选蚕丝被200x230"));
        StandIn.stop(server); // the refresh finds no server
        View refresh = a.findViewById(R.id.refresh);
        // Layout gives the refresh view a size, so the touches below land inside it.
        ShownText.layOut(refresh.getRootView(), 1920);
        long t = SystemClock.uptimeMillis();
        // A down, two moves and an up at x 540 drag from y 300 to 1200, a 900 px pull;
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 1200}, {MotionEvent.ACTION_UP, 1200}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 540, e[1], 0));
        }
        assertTrue(a.findViewById(R.id.recyclerView).getTranslationY() > 0); // pulled
        // The toast marks the refresh's failed answer.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header slides back
        // Back at zero within the second, so the failed answer ended the pull.
        assertEquals(0f, a.findViewById(R.id.recyclerView).getTranslationY(), 0f);
    }
}
