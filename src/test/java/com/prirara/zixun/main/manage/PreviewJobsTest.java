/*
 * Drives the main data preview from its counts to the manager list and that list's search. A
 * MyPagerFragment with pageType 2 is attached straight to a bare FragmentActivity. The test waits
 * for its counts, then follows a click on the selected count into ManageListActivity and then
 * ManageSearchActivity. Each screen is built from the Intent the screen before it started, so the
 * extras checked on the way are the ones the next screen reads. The StandIn rule signs in before
 * the test, and the expected figures and the shop row come from the answers of the server StandIn
 * runs.
 */
package com.prirara.zixun.main.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.ManageListActivity;
import com.prirara.zixun.activity.manage.search.ManageSearchActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 7: the main data preview (nothing in the code adds MyPagerFragment, so it is hosted directly) and its manager lists. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJobsTest {
    /**
     * Texts of the first shop row as ShownText.joined renders them, each text followed by a bar.
     * WarRoomRulesTest shows the single-row case "暂无数据|". The leading bar makes contains() match
     * only from the row's first field onward.
     */
    private static final String FIRST_SHOP = "|陈静|静静|小王|2026-05-10|42|本月销售(单)|8620.50|本月销售金额(元)|";

    /**
     * Signs in with the same number that the shop-owner tests in HomeTabsJobsTest use.
     */
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    @Test public void job7_previewCountsOpenTheManagerListAndItsSearch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPagerFragment f = new MyPagerFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", 2);
        f.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() on the following lines is
        // not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TextView shops = f.getView().findViewById(R.id.shop);
        // Only the shop count is awaited and the other two counts are read at once, so the test
        // relies on all three being set together.
        StandIn.await(() -> "14".equals(shops.getText().toString()));
        assertEquals("9", ((TextView) f.getView().findViewById(R.id.has_selected_count)).getText().toString());
        assertEquals("65", ((TextView) f.getView().findViewById(R.id.no_all_count)).getText().toString());

        f.getView().findViewById(R.id.has_selected).performClick();
        // getNextStartedActivity takes the oldest Intent the application has started and not yet
        // handed out, so each call here sees the screen started by the click just before it.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageListActivity.class.getName(), list.getComponent().getClassName());
        // itemType 1 belongs to the selected-count row, and pageType 2 is passed on from the
        // fragment's arguments unchanged.
        assertEquals(1, list.getIntExtra("itemType", -1));
        assertEquals(2, list.getIntExtra("pageType", -1));

        ManageListActivity manage = Robolectric.buildActivity(ManageListActivity.class, list).setup().get();
        // a shop row: owner, nickname, inviter, start date, then this month's orders and sales
        StandIn.await(() -> ShownText.joined(manage).contains(FIRST_SHOP));
        assertTrue(ShownText.joined(manage).contains(FIRST_SHOP));
        manage.findViewById(R.id.right).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageSearchActivity.class.getName(), search.getComponent().getClassName());

        // the search sends the typed owner name
        ManageSearchActivity find = Robolectric.buildActivity(ManageSearchActivity.class, search).setup().get();
        // Recording starts here, after the search screen is set up and before the keyword is sent,
        // so the search request is among those examined at the end.
        List<String> requests = StandIn.recordRequests();
        EditText keyword = find.findViewById(R.id.ed_text);
        keyword.setText("陈");
        // Sends the field's IME action, as the keyboard's search key would, after the text is set.
        ShownText.pressAction(keyword);
        StandIn.await(() -> ShownText.joined(find).contains(FIRST_SHOP));
        assertTrue(ShownText.joined(find).contains(FIRST_SHOP));
        // The request must name the search path and carry these JSON fields in this exact order
        // and spacing: previewType from pageType 2, searchType 1 and the typed keyword. The whole
        // request log is the failure message.
        assertTrue(String.join("\n", requests), requests.stream().anyMatch(line -> line.contains("statistics/community/search")
                && line.contains("\"previewType\":2,\"searchType\":1,\"shopUserName\":\"陈\"")));
    }
}
