/*
 * Checks the message center and the SMS send log under Robolectric, with answers from the
 * ApiServer that StandIn runs. The message-center tests first wait for the ViewPager's adapter and
 * then for the first page fragment's list, because pages and messages are ready at different
 * times. Rows are read through Rows, which binds a copy of a row and not the shown one. The log
 * tests differ only in the signed-in account or in a server that answers every path with 404.
 */
package com.prirara.zixun.activity.message;

import static com.prirara.zixun.activity.message.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import java.util.Map;

/** Jobs 2 and 4: the message center and the SMS send log. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * The fragment's view must already exist, so callers take the fragment only after the pager
     * has its adapter.
     */
    private static RecyclerView listOf(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    // Opened from MyFragment's message button (main/my/MyFragment.java:132), no extras.
    @Test
    public void job2_messageCenterShowsCategoryTabsAndMessages() throws Exception {
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        // Waiting for the adapter first ensures that the pages and tab buttons exist before they
        // are read.
        StandIn.await(() -> pager.getAdapter() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_layout3).getVisibility());
        assertEquals("活动消息", ((TextView) a.findViewById(R.id.button23)).getText().toString());
        // Fragment 0 is the first page; it stays the one read below even after the pager moves to
        // index 2.
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> listOf(first).getAdapter().getItemCount() >= 3);
        assertEquals("昨日销售日报", text(listOf(first), 0, R.id.title));
        assertEquals("销售日报", text(listOf(first), 0, R.id.view_type));
        // Fewer rows than a page: the list ends with the end-of-list note.
        assertEquals("仅展示最近半年的消息", text(listOf(first), 3, R.id.text));

        // Tapping the third tab button must both move the pager to index 2 and check that button.
        ShownText.tap(a.findViewById(R.id.button33));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((android.widget.CheckedTextView) a.findViewById(R.id.button33)).isChecked());
        // A row's link opens its screen: the web page for an https target.
        ShownText.tap(Rows.row(listOf(first), 0).findViewById(R.id.card_view));
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageCenter_linkPicksPage_expiredLinkSaysExpired() throws Exception {
        // A view link whose parentCode query picks the starting page; here "system" must land on
        // index 2.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("zhiboapp://messagecenter?parentCode=system"));
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class, link).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        StandIn.await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getCurrentItem());
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> listOf(first).getAdapter().getItemCount() >= 3);
        // Row 1 is an expired message, so tapping it only shows a toast.
        ShownText.tap(Rows.row(listOf(first), 1).findViewById(R.id.card_view));
        assertEquals("消息已过期", ShadowToast.getTextOfLatestToast());
    }

    // Opened from MyFragment's honor_ranking row (main/my/MyFragment.java:173) and NoticeActivity, no extras.
    @Test
    public void job4_smsLogListsSentMessages() throws Exception {
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waits until the log's answer fills at least three rows before reading rows 0 and 1.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals("张丽", text(list, 0, R.id.name));
        assertEquals("陈晨您好，明日爆款活动即将开始，请提前备货。", text(list, 1, R.id.content));
    }

    @Test
    public void smsLog_serviceManagerReadsSvmLogs() throws Exception {
        // Another account reads another log, so the first row shows a different name.
        StandIn.signIn("13900000000");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("赵敏", text(list, 0, R.id.name));
    }

    @Test
    public void smsLog_serverErrorShowsMessage() throws Exception {
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            Robolectric.buildActivity(MessageListActivity.class).setup();
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            StandIn.stop(down);
        }
        // The toast can still be read after the server is stopped, so the check can come after
        // finally.
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }
}
