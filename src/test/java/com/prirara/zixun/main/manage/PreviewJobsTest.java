package com.prirara.zixun.main.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.ManageListActivity;
import com.prirara.zixun.activity.manage.search.ManageSearchActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the main data preview (nothing in the code adds MyPagerFragment, so it is hosted directly) and its manager lists. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJobsTest {
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    @Test public void job7_previewCountsOpenTheManagerListAndItsSearch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPagerFragment f = MyPagerFragment.newInstance(2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TextView shops = f.getView().findViewById(R.id.shop);
        StandIn.await(() -> "14".equals(shops.getText().toString()));
        assertEquals("9", ((TextView) f.getView().findViewById(R.id.has_selected_count)).getText().toString());
        assertEquals("65", ((TextView) f.getView().findViewById(R.id.no_all_count)).getText().toString());

        f.getView().findViewById(R.id.has_selected).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("itemType", -1));
        assertEquals(2, list.getIntExtra("pageType", -1));

        ManageListActivity manage = Robolectric.buildActivity(ManageListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        manage.findViewById(R.id.right).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageSearchActivity.class.getName(), search.getComponent().getClassName());
        Robolectric.buildActivity(ManageSearchActivity.class, search).setup();
    }
}
