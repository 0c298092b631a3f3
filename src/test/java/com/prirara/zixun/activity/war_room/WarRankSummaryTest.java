/*
 * Opens WarRankActivity as a second account and checks the summary page reached through button_s2,
 * plus WarRankDialog shown on its own. The summary list comes from WarRankTest.page, which waits
 * for WarRankFragment's list to fill; its header views sit two parents above that list.
 */
package com.prirara.zixun.activity.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rank summary (WarRankActivity's second page for a service manager) and the rows dialog. */
@RunWith(RobolectricTestRunner.class)
public class WarRankSummaryTest {

    /**
     * A different account from the detail tests; what the rank screen shows depends on which
     * account is signed in.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13900000000");

    static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void job5_summaryTabShowsOwnRankTopBlockAndRows() throws Exception {
        WarRankActivity a = WarRankTest.openRank();
        ShownText.tap(a.findViewById(R.id.button_s2));
        // The tap moves the pager to page 1 and checks button_s2.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(((CheckedTextView) a.findViewById(R.id.button_s2)).isChecked());
        // the summary has no share card
        assertFalse(a.findViewById(R.id.right).isClickable());
        RecyclerView list = WarRankTest.page(a, WarRankFragment.class);
        android.view.View summary = (android.view.View) list.getParent().getParent(); // the list sits in its refresh layout
        assertEquals("服务管家", text(summary, R.id.column1));
        assertEquals("7", text(summary, R.id.bottom_count));
        assertEquals("全网服务管家排名第7", text(summary, R.id.text1));
        // the first four in one top block, then ranks 5 and 6
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("何丽萍", WarRankTest.name(list, 1));
    }

    @Test
    public void job5_rankDialogListsItsRows() throws Exception {
        // Nothing opens WarRankDialog; it is shown directly.
        WarRankActivity a = WarRankTest.openRank();
        WarRankDialog dialog = new WarRankDialog(a);
        dialog.show();
        // Once shown, the dialog's list has 100 rows.
        assertEquals(100, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
