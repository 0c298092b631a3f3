/*
 * Covers the war room's tab buttons and event, and its empty and failing feeds. Each test signs in
 * first and stops its server afterwards. The server itself is started inside the test, either with
 * the default answers or with answers that empty the today feed and leave the tomorrow feed
 * unanswered. The page helpers come from WarRoomFeedTest.
 */
package com.prirara.zixun.main.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.TodayFragment;
import com.prirara.zixun.activity.war_room.TomorrowFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.Map;

import standin.ApiServer;

/** The war room's tabs, an empty feed and a feed whose request fails. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the pages slide by the window's width, so the window is the phone ShownText taps on
public class WarRoomRulesTest {

    /**
     * Assigned inside each test rather than in setUp because the tests start different servers;
     * tearDown stops whichever one was set.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** A stand-in whose today feed is empty and whose tomorrow feed has no data (404). */
    private void startWithEmptyTodayAndNoTomorrow() throws Exception {
        // Only the paths in the map get answers. The history is read from its stub file and
        // today's answer has an empty spuList, while the tomorrow path is left out of the map.
        server = StandIn.startWith(Map.of(
                "explosiveMoney/review", Files.readString(Paths.get("stubs/data/explosiveMoney/review.json")),
                "explosiveMoney/todayMainPush", "{\"dateTime\": 1797220800000, \"spuList\": []}"));
    }

    @Test
    public void tabsSwitchPagesAndEvent1063OpensTomorrow() throws Exception {
        server = StandIn.start();
        WarRoomFragment room = WarRoomFeedTest.openWarRoom();
        ViewPager pager = room.getView().findViewById(R.id.pager);
        // The pager starts on page 1, today; button1 selects page 0 and button3 page 2.
        assertEquals(1, pager.getCurrentItem());
        ShownText.tap(room.getView().findViewById(R.id.button1));
        // The page changes within the tap itself, with no slide, since getCurrentItem reports the
        // target page at once.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((CheckedTextView) room.getView().findViewById(R.id.button1)).isChecked());
        // Posting code 1063 on the default EventBus moves the pager to page 2, tomorrow. The
        // assertion right after shows the move happens during post, on this thread.
        EventBus.getDefault().post(new EventCode(1063));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void emptyFeedShowsEmptyIconAndFailedFeedShowsTheError() throws Exception {
        startWithEmptyTodayAndNoTomorrow();
        WarRoomFragment room = WarRoomFeedTest.openWarRoom();
        RecyclerView today = WarRoomFeedTest.list(room, TodayFragment.class);
        RecyclerView tomorrow = WarRoomFeedTest.list(room, TomorrowFragment.class);
        // Both lists are read before any slide, so the pager has already created the tomorrow page
        // as the neighbour of page 1; the wait covers both requests.
        StandIn.await(() -> today.getAdapter().getItemCount() > 0 && tomorrow.getAdapter().getItemCount() > 0);
        // one empty-state row each: today's says there is nothing, tomorrow's that it failed, with the message as a toast
        assertEquals(1, today.getAdapter().getItemCount());
        assertEquals("暂无数据|", ShownText.joined(today));
        ShownText.tap(room.getView().findViewById(R.id.button3));
        WarRoomFeedTest.slide(room.getView().findViewById(R.id.pager));
        // The tomorrow list already had its row when the wait above ended, so the slide only
        // brings it on screen.
        assertEquals(1, tomorrow.getAdapter().getItemCount());
        assertEquals("无网络|", ShownText.joined(tomorrow));
        // The toast is the generic message with the HTTP status appended, the same form
        // ErrorPathsTest shows for 502.
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }
}
