/*
 * Opens the home screen's war-room tab and walks its three pages: today's goods, shown first, then
 * tomorrow's and the history. The static helpers are shared with WarRoomRulesTest. openWarRoom
 * taps the tab and settles the outer pager, and slide advances time and scroll after each page
 * tap. list finds a page's RecyclerView by fragment class, and row finds a shown row by its name.
 * Each step waits for the page's adapter to reach its count before reading rows, since the feeds
 * load asynchronously.
 */
package com.prirara.zixun.main.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.BeforeFragment;
import com.prirara.zixun.activity.war_room.TodayFragment;
import com.prirara.zixun.activity.war_room.TomorrowFragment;
import com.prirara.zixun.activity.war_room.WarDetailActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The home screen's second tab: the war room's history, today and tomorrow feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the pages slide by the window's width, so the window is the phone ShownText taps on
public class WarRoomFeedTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Opens the home screen and taps its war-room tab (MainActivity:124), as a shop owner does. */
    static WarRoomFragment openWarRoom() throws InterruptedException {
        // A full setup() runs the activity through create, start and resume, so its tabs and pager
        // exist before the tap.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShownText.tap(home.findViewById(R.id.war_room));
        // Without the slide the tapped page would still be mid-scroll and its fragment might not
        // be the current one.
        slide(home.findViewById(R.id.pager));
        // get(1) is the second tab's fragment, and the cast throws ClassCastException if the
        // fragment order differs.
        return (WarRoomFragment) home.getSupportFragmentManager().getFragments().get(1);
    }

    /** Lets the pager's tapped page slide in (no frames are drawn here). */
    static void slide(View pager) {
        // A second of main-looper time lets the pager's scroll and any posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // computeScroll moves the pager to where its scroller stands at the advanced time, a step
        // that drawing would otherwise take.
        pager.computeScroll();
    }

    static <T extends Fragment> RecyclerView list(WarRoomFragment room, Class<T> page) {
        // The pages are children of the war-room fragment, so its child fragment manager is
        // searched and the first fragment of the requested class wins.
        for (Fragment f : room.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Throws instead of returning null so the test fails with the missing page's name.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The row of the list on screen that shows this name. */
    static View row(RecyclerView list, String name) {
        ShownText.of((Activity) list.getContext());
        // Only attached children are searched, so a row scrolled out of the list is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            // contentEquals compares the CharSequence by its characters, so styled text matches
            // too; rows without a name view are skipped.
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + ShownText.joined(list));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void job1_feedShowsTodayTomorrowAndHistory() throws Exception {
        WarRoomFragment room = openWarRoom();
        // button2, the middle tab, is checked from the start, matching the today page shown first.
        assertTrue(((CheckedTextView) room.getView().findViewById(R.id.button2)).isChecked());
        RecyclerView today = list(room, TodayFragment.class);
        // Waits for at least four rows and then requires exactly four, so an extra row fails the
        // assertion instead of the wait.
        StandIn.await(() -> today.getAdapter().getItemCount() >= 4);
        // three goods and the "more goods" row
        assertEquals(4, today.getAdapter().getItemCount());
        View first = row(today, "冰糖心苹果 今日主推");
        assertEquals("已分享3680次", text(first, R.id.share_count));
        ShownText.tap(first.findViewById(R.id.card_view));
        // The predicate matches WarDetailActivity by class name and skips any other started
        // Intent.
        Intent detail = StandIn.nextStarted(room.getActivity(), i -> WarDetailActivity.class.getName().equals(i.getComponent().getClassName()));
        assertEquals("SPU2001", detail.getStringExtra("spu"));
        // pageType 2 marks a card opened from today; the history card below opens the same screen
        // with 1.
        assertEquals(2, detail.getIntExtra("pageType", 0));

        // button3 selects the tomorrow page, and button1 below selects the history.
        ShownText.tap(room.getView().findViewById(R.id.button3));
        slide(room.getView().findViewById(R.id.pager));
        RecyclerView tomorrow = list(room, TomorrowFragment.class);
        StandIn.await(() -> tomorrow.getAdapter().getItemCount() >= 3);
        assertEquals(3, tomorrow.getAdapter().getItemCount());
        row(tomorrow, "牛肉干 明日开抢");

        ShownText.tap(room.getView().findViewById(R.id.button1));
        slide(room.getView().findViewById(R.id.pager));
        RecyclerView before = list(room, BeforeFragment.class);
        // Waits for eight rows; the count is the day titles, goods, tip and notice the comment
        // lists.
        StandIn.await(() -> before.getAdapter().getItemCount() >= 8);
        // 3 day titles, 3 goods, 1 "no goods" tip, 1 seven-day notice
        assertEquals(8, before.getAdapter().getItemCount());
        // As with the today card, the tap goes to the row's card_view.
        ShownText.tap(row(before, "五常大米 昨日售罄").findViewById(R.id.card_view));
        Intent review = StandIn.nextStarted(room.getActivity(), i -> WarDetailActivity.class.getName().equals(i.getComponent().getClassName()));
        assertEquals(1, review.getIntExtra("pageType", 0));
    }
}
