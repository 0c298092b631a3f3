package com.prirara.zixun.main.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** The community hierarchy tab of the shop owner's home. */
@RunWith(RobolectricTestRunner.class)
public class HierarchyJobsTest {
    private ApiServer server;

    @Before public void setUp() throws Exception { server = StandIn.start(); StandIn.signIn("13800000000"); }
    @After public void tearDown() { StandIn.stop(server); }

    /** Job 3: MainActivity's third tab (community_text) lists the shopkeepers of the first menu and counts its tabs. */
    @Test public void job3_hierarchyListsShopkeepersWithCounts() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.community_text).performClick();
        Fragment f = a.getSupportFragmentManager().getFragments().get(2);
        assertTrue(f instanceof HierarchyFragment);
        
        HierarchyFragment h = (HierarchyFragment) f; // its pages hold views with the same ids, so read its own bound views
        TextView tip = h.mTip;
        RecyclerView list = h.mRecyclerView1;
        StandIn.await(() -> tip.getText().length() > 0);
        assertTrue(list.getAdapter().getItemCount() >= 4);
        assertEquals("共128位店主，数据统计截止至今日00:00", tip.getText().toString());
        assertEquals("全部店主(128)", h.mTitle.getText().toString());
        assertEquals(2, h.mTabLayout.getTabCount());
    }
}
