/*
 * Checks two rules the YiJia screens rely on, with the rule signing the user in before each test.
 * On the monthly rewards list, a tap on a referrer's ladder row opens its ladder income, while a
 * non-referrer's row starts nothing and shows a toast. The detail screen opened without the income
 * flag lists goods but no sales figures.
 */
package com.prirara.zixun.activity.yijiaplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowToast;

/** Rules the YiJia jobs rest on: the referrer gate on income rows, and the detail without its income section. */
@RunWith(RobolectricTestRunner.class)
public class YiJiaPlanRulesTest {

    /**
     * Signs the number in before every test in this class.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    @Test // monthly rewards rows: a referrer's ladder row opens its ladder income, a non-referrer's gets a toast
    public void incomeRowsOpenOnlyForReferrers() throws Exception {
        // The same time value as the monthly rewards job test, so both read the same month's rows.
        YiJiaDetailsActivity a = Robolectric.buildActivity(YiJiaDetailsActivity.class,
                new Intent().putExtra("time", 1747267200000L)).setup().get();
        StandIn.await(() -> ShownText.joined(a).contains("春季厨电换新"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Row 0 is the referrer's row; clicking its ladder area must start the ladder income
        // screen for activity A1001.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ladderMoneyCl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YiJiaLadderIncomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1001", next.getStringExtra("activityId"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce
        // Row 2 belongs to a non-referrer, so a click there must start nothing.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ladderMoneyCl).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // The toast is the only feedback on a blocked row; its exact text is compared.
        assertEquals("您未点亮苏宁推荐官，无“亿家计划月度奖励”", ShadowToast.getTextOfLatestToast());
    }

    @Test // YiJiaCultivateIncomeActivity right_button passes isShowIncome false: goods only, no sales
    public void detailWithoutIncomeShowsNoSales() throws Exception {
        // isShowIncome false is what turns the income section off; the id and name match the other
        // tests so the same goods come back.
        YiJiaPlanEventDetailActivity a = Robolectric.buildActivity(YiJiaPlanEventDetailActivity.class, new Intent()
                .putExtra("activityId", "A1001").putExtra("activityName", "五一焕新冰洗专场")
                .putExtra("isShowIncome", false)).setup().get();
        // Waiting for a goods row shows the screen has loaded before the missing amount is
        // checked.
        StandIn.await(() -> ShownText.joined(a).contains("小天鹅洗烘套装"));
        String shown = ShownText.joined(a);
        assertTrue(shown, shown.contains("美的对开门冰箱BCD-606"));
        // The sales amount shown on the income version must be absent here.
        assertFalse(shown, shown.contains("1280.50"));
    }
}
