package com.prirara.zixun.main.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.BeforeFragment;
import com.prirara.zixun.activity.war_room.TodayFragment;
import com.prirara.zixun.activity.war_room.TomorrowFragment;
import com.prirara.zixun.activity.war_room.WarDetailActivity;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's second tab: the war room's history, today and tomorrow feeds. */
@RunWith(RobolectricTestRunner.class)
public class WarRoomFeedTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * The war room is the home screen's second tab (ShopCardPresenter:49 for MainActivity,
     * ServiceMainActivity:220), shown by the war_room tab (MainActivity:124). The home screen's
     * first tab (IndexFragment, issue 5) does not start yet in this tree, so the tab is added to a
     * bare host the same way.
     */
    static WarRoomFragment openWarRoom() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WarRoomFragment room = new WarRoomFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    static <T extends Fragment> RecyclerView list(WarRoomFragment room, Class<T> page) {
        for (Fragment f : room.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Binds row position of the list into a fresh holder, as the list does on screen. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void job1_feedShowsTodayTomorrowAndHistory() throws Exception {
        WarRoomFragment room = openWarRoom();
        assertTrue(((CheckedTextView) room.getView().findViewById(R.id.button2)).isChecked());
        RecyclerView today = list(room, TodayFragment.class);
        StandIn.await(() -> today.getAdapter().getItemCount() >= 4);
        // three goods and the "more goods" row
        assertEquals(4, today.getAdapter().getItemCount());
        View first = row(today, 0);
        assertEquals("冰糖心苹果 今日主推", text(first, R.id.name));
        assertEquals("已分享3680次", text(first, R.id.share_count));
        ShownText.tap(first.findViewById(R.id.card_view));
        Intent detail = shadowOf(room.getActivity()).getNextStartedActivity();
        assertEquals(WarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SPU2001", detail.getStringExtra("spu"));
        assertEquals(2, detail.getIntExtra("pageType", 0));

        RecyclerView tomorrow = list(room, TomorrowFragment.class);
        StandIn.await(() -> tomorrow.getAdapter().getItemCount() >= 3);
        assertEquals(3, tomorrow.getAdapter().getItemCount());
        assertEquals("牛肉干 明日开抢", text(row(tomorrow, 1), R.id.name));

        RecyclerView before = list(room, BeforeFragment.class);
        StandIn.await(() -> before.getAdapter().getItemCount() >= 8);
        // 3 day titles, 3 goods, 1 "no goods" tip, 1 seven-day notice
        assertEquals(8, before.getAdapter().getItemCount());
        assertEquals("五常大米 昨日售罄", text(row(before, 1), R.id.name));
        ShownText.tap(row(before, 1).findViewById(R.id.card_view));
        assertEquals(1, shadowOf(room.getActivity()).getNextStartedActivity().getIntExtra("pageType", 0));
    }
}
