/*
 * Checks the deposit presale screen: a TabLayout over a ViewPager with one AdvanceSaleFragment per
 * order status. The totals and the tab counts are read from the activity, and each page's texts
 * through page, which finds a fragment by its itemType argument. Tests wait on page content rather
 * than on the fragment itself, since a page has no view until the pager creates it.
 */
package com.prirara.zixun.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: deposit presale orders by status, one AdvanceSaleFragment per status tab. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSaleJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** The texts of the page of the given status (fragment argument itemType). */
    private static String page(AdvanceSaleActivity a, int type) {
        // Matches the page by its itemType argument rather than by position and skips pages
        // without a view; the empty string keeps await conditions false until the page exists.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvanceSaleFragment && f.getArguments().getInt("itemType") == type && f.getView() != null) {
                return ShownText.joined(f.getView());
            }
        }
        return "";
    }

    @Test // home card "定金预售订单" (CardButtonEnum INDEX11), no extras
    public void job11_ordersByStatus() throws Exception {
        AdvanceSaleActivity a = Robolectric.buildActivity(AdvanceSaleActivity.class).setup().get();
        // The total and count are separate from the list, so the wait needs both the first page's
        // goods and a non-empty money field.
        StandIn.await(() -> page(a, 0).contains("海尔滚筒洗衣机10公斤") && ((TextView) a.findViewById(R.id.money)).length() > 0);
        assertEquals("22492.0", ((TextView) a.findViewById(R.id.money)).getText().toString());
        assertEquals("8", ((TextView) a.findViewById(R.id.count)).getText().toString());
        String waiting = page(a, 0);
        // One order's texts: goods, prices, quantity and seller, joined by "|".
        assertTrue(waiting, waiting.contains("美的对开门冰箱BCD-606|3899.0|100.0|3999.0|1|卖家：王小丽"));
        assertTrue(waiting, waiting.contains("买家：张先生|2025-05-20 00:00:00 开始支付尾款"));
        String tabs = ShownText.joined(a.findViewById(R.id.tab_layout));
        // Tab labels show their counts as separate texts, such as "(2)".
        assertTrue(tabs, tabs.contains("(2)|") && tabs.contains("尾款未开始") && tabs.contains("定金过期"));
    }

    @Test // a tab shows its own status's orders
    public void tabsSwitchTheStatusList() throws Exception {
        AdvanceSaleActivity a = Robolectric.buildActivity(AdvanceSaleActivity.class).setup().get();
        StandIn.await(() -> page(a, 0).contains("海尔滚筒洗衣机10公斤"));
        // Taps tab 2's own view as a user would, then waits for page 2's goods.
        ShownText.tap(((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).view);
        StandIn.await(() -> page(a, 2).contains("九阳破壁料理机"));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        String payed = page(a, 2);
        assertTrue(payed, payed.contains("格力空调1.5匹|4499.0|100.0|4599.0"));
        // Page 2 must not show page 0's goods.
        assertFalse(payed.contains("美的对开门冰箱BCD-606"));
    }
}
