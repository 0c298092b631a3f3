/*
 * Robolectric tests of the hierarchy tab's filter drawer, its second tab and its row binding, plus
 * LayerFragment hosted on its own. Most tests open the tab with HierarchyJobsTest.openTab and the
 * drawer with tapAndSlide. tapAndSlide taps, moves the main looper's clock and calls computeScroll
 * on the drawer, because no frames are drawn. Results are read from toasts, from the fragment's
 * bound fields and from recorded request lines holding the JSON each query sent.
 */
package com.prirara.zixun.main.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirara.zixun.R;
import com.prirara.zixun.bean.hierarchy.ManageBean;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The hierarchy tab's second tab and filter drawer: the sort order and the integral range it sends, and the range it keeps as history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the drawer slides in by the window's width, so the window is the phone ShownText taps on
public class HierarchyRulesTest {
    /**
     * Every test here starts as the shop owner. The first test signs in the manager itself.
     */
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Nothing opens the tab for a service manager (no 社群 page on ServiceMainActivity), so his row (HierarchServiceItem) is bound through the tab's adapter directly. */
    @Test public void serviceManagerRowsCountTeamAndInvitedShopsApart() throws Exception {
        // The manager is signed in before the adapter is made, so the row is bound the way a
        // service manager sees it.
        StandIn.signIn("13900000000");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HierarchyAdapter adapter = new HierarchyAdapter(a);
        // The bean is parsed from JSON, so only the three fields the row reads are set.
        // inviteTreeNum 5 and inviteShopCountAll 3 differ so each count can be told apart.
        adapter.addItem(new Gson().fromJson("{\"realName\": \"陈静\", \"inviteTreeNum\": 5, \"inviteShopCountAll\": 3}", ManageBean.class), false, "parent_1");
        RecyclerView parent = new RecyclerView(a);
        // The view type the adapter reports for position 0 picks the row layout, so the holder
        // matches the signed-in user's row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // q_count shows inviteTreeNum (5) and js_count shows inviteShopCountAll (3), so the team
        // and the invited shops are not mixed up.
        assertEquals("5", ((TextView) row.itemView.findViewById(R.id.q_count)).getText().toString());
        assertEquals("3", ((TextView) row.itemView.findViewById(R.id.js_count)).getText().toString());
    }

    /** Taps 筛选 (select) and lets the drawer slide in (no frames are drawn here). */
    static void openDrawer(HierarchyFragment h) {
        tapAndSlide(h.getView(), R.id.select);
    }

    /** Taps a view of a fragment that holds a drawer (draw) and lets the drawer slide in or out. */
    static void tapAndSlide(View fragment, int id) {
        ShownText.tap(fragment.findViewById(id));
        // A second on the paused main looper runs the drawer's posted slide steps. computeScroll
        // then applies where its scroller ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        fragment.findViewById(R.id.draw).computeScroll();
    }

    /** LayerFragment (nothing adds it, so it is hosted directly): 筛选 slides in its end drawer, whose 重置 closes it. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths, so the options sit where a phone puts them
    @Test public void layerFilterOpensAndClosesItsDrawer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayerFragment f = new LayerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        tapAndSlide(f.getView(), R.id.search);
        tapAndSlide(f.getView(), R.id.reset); // refused unless the drawer shows it
        // After 重置 the end drawer is neither open nor part-way open.
        assertFalse(f.mDraw.isDrawerVisible(Gravity.END));
        // every type in its grid can be picked: 沉寂店主 (the fifth), and 确定 turns the pager to its page
        tapAndSlide(f.getView(), R.id.search);
        ShownText.tap(f.mOneLayout.getChildAt(1).findViewById(R.id.text2));
        tapAndSlide(f.getView(), R.id.button);
        // Page index 4 is the fifth page, matching the fifth type picked in the grid.
        assertEquals(4, f.mPager.getCurrentItem());
    }

    /** One end of the range alone is refused; a reversed range is swapped before it is sent. */
    @Test public void integralRangeMustBeWholeAndIsSentInOrder() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        openDrawer(h); // with the current menus
        android.widget.RadioButton newest = a.findViewById(R.id.integral_history_rb0);
        assertEquals(View.GONE, newest.getVisibility()); // no saved range yet
        View query = h.getView().findViewById(R.id.button);
        ShownText.type(h.mMinIntegral, "5.00"); // points are whole numbers: the box takes no decimal point
        // Only the lower end is filled, so the query is refused with a toast.
        ShownText.tap(query);
        assertEquals("请设置积分完整区间", ShadowToast.getTextOfLatestToast());

        // Recording starts after the refusal, so the first Integral request read below comes from
        // the completed range.
        List<String> requests = StandIn.recordRequests();
        h.mMaxIntegral.setText("100");
        ShownText.tap(query);
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("Integral")));
        String sent = requests.stream().filter(r -> r.contains("Integral")).findFirst().get();
        // Worked example: the lower box holds 500 (5.00 without its point) and the upper box holds
        // 100. The reversed pair is swapped before sending, giving minIntegral 100 and maxIntegral
        // 500.
        assertTrue(sent, sent.contains("\"minIntegral\":\"100\"") && sent.contains("\"maxIntegral\":\"500\""));

        // the range is kept as history; picking it fills the inputs again
        assertEquals("100-500", newest.getText().toString());
        h.mMinIntegral.setText("");
        h.mMaxIntegral.setText("");
        // Checking the history button alone refills both emptied inputs from its min-max text.
        newest.setChecked(true);
        assertEquals("100", h.mMinIntegral.getText().toString());
        assertEquals("500", h.mMaxIntegral.getText().toString());

        // a second range is kept first; the kept ranges are one choice, so picking one takes back the other
        h.mMinIntegral.setText("200");
        h.mMaxIntegral.setText("800");
        ShownText.tap(query);
        openDrawer(h);
        android.widget.RadioButton older = a.findViewById(R.id.integral_history_rb1);
        // Tapping the older range, the newer one, then the older again shows each pick refills the
        // inputs, and that the group lets an earlier pick be taken back.
        for (android.widget.RadioButton kept : List.of(older, newest, older)) {
            ShownText.tap(kept);
            // Each history text has the form min-max, so the two inputs joined by "-" must equal
            // it.
            assertEquals(kept.getText().toString(), h.mMinIntegral.getText() + "-" + h.mMaxIntegral.getText());
        }
        // The older slot now holds the first range, 100-500, so the 200-800 range saved second
        // went to the top.
        assertEquals("100-500", older.getText().toString());
    }

    /** A query refused for its dates (start only) leaves the list unfiltered, so a pull reloads it. */
    @Test public void refusedDatesLeaveThePlainListToPull() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        openDrawer(h);
        ShownText.tap(h.getView().findViewById(R.id.start_time));
        // Confirming the date dialog sets only the start day, which the query then refuses.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShownText.tap(h.getView().findViewById(R.id.button));
        assertEquals("请选择时间范围", ShadowToast.getTextOfLatestToast());
        List<String> requests = StandIn.recordRequests();
        // Calls the listener a pull-to-refresh gesture would call, read by reflection from the
        // refresh layout. This shows the reload sends a plain list request after the refused
        // query.
        ReflectionHelpers.<NestedRefreshLayout.OnRefreshListener>getField(h.mRefresh, "refreshListener").onRefresh();
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("shopkeeper/statis/v2?")));
    }

    /** The title opens the top menu over the list; the overlay below it closes it again. */
    @Test public void titleMenuOpensAndCloses() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        // Before the title is tapped, the menu tabs are not shown.
        assertEquals(null, ShownText.shown(h.getView(), R.id.one_tab));
        ShownText.tap(h.getView().findViewById(R.id.title));
        assertTrue(ShownText.shown(h.getView(), R.id.one_tab) != null);
        // Tapping the overlay hides both the menu and the overlay itself.
        ShownText.tap(h.getView().findViewById(R.id.transparency));
        assertTrue(ShownText.shown(h.getView(), R.id.one_tab) == null && ShownText.shown(h.getView(), R.id.transparency) == null);
    }

    /** The drawer's count and integral sections show for the first top menu only, the one whose dates and range the query checks. */
    @Test public void countAndIntegralSectionsOnlyForTheFirstTopMenu() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        openDrawer(h);
        // Both sections show at first, with the first menu entry in effect.
        assertTrue(ShownText.shown(h.getView(), R.id.min_integral) != null && ShownText.shown(h.getView(), R.id.start_time) != null);
        // Picking the grid's first entry hides the integral and date sections together.
        ShownText.tap(h.mOneLayout.getChildAt(0).findViewById(R.id.text2));
        assertTrue(ShownText.shown(h.getView(), R.id.min_integral) == null && ShownText.shown(h.getView(), R.id.start_time) == null);
    }

    /** With both days picked the count range is dragged by two thumbs; the left one stops at the right one. */
    @Test public void countRangeThumbsDoNotCross() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        openDrawer(h);
        // Both days are picked through the date dialog, which is what gives the count range its
        // two thumbs.
        for (int id : new int[] {R.id.start_time, R.id.end_time}) {
            ShownText.tap(h.getView().findViewById(id));
            ShownText.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        }
        View bar = h.mDoubleSeekBar;
        int w = bar.getWidth();
        for (int[] drag : new int[][] {{w - 1, w / 2}, {1, w * 3 / 4}}) { // the right thumb to the middle, then the left one past it
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Each drag presses at the first x, then moves and releases at the second x, with
                // y fixed at 10. With w 1000 the right thumb goes from 999 to 500, then the left
                // one from 1 toward 750, where it must stop at the right thumb.
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? drag[0] : drag[1], 10, 0));
            }
        }
        // The label is stripped and the rest split at "-", leaving the two ends as numbers to
        // compare.
        String[] range = h.mSelectCount.getText().toString().replace("售卖精选数量 ", "").split("-");
        assertTrue(h.mSelectCount.getText().toString(), Integer.parseInt(range[0]) <= Integer.parseInt(range[1]));
    }

    /** The second tab lists its own shopkeepers; the drawer's sort item is sent, descending first, and a second tap turns it to 正序排列. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths, so the options sit where a phone puts them
    @Test public void secondTabAndSortOrderAreSent() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = HierarchyJobsTest.openTab(a);
        List<String> requests = StandIn.recordRequests();
        ShownText.tap(h.mTabLayout.getTabAt(1).view); // 未开店
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("APP_IS_NOT_OPENED")) && h.mTip.getText().length() > 0);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("\"statisType\":\"APP_IS_NOT_OPENED\"")));
        assertTrue(ShownText.joined(h.getView()).contains("|全部|未开店(9)|")); // the picked tab shows its count

        openDrawer(h);
        TextView most = h.mSortLayout.getChildAt(2).findViewById(R.id.name); // 精选数量
        ShownText.tap(h.mSortLayout.getChildAt(2).findViewById(R.id.select_bg));
        assertEquals(1, most.getLineCount()); // it showed whole on the phone, not squeezed beside the other items
        // The direction label is placed after the picked item, and a newly picked item starts at
        // 倒序排列.
        assertEquals("加入时间|销售额|精选数量|倒序排列|", ShownText.joined(h.mSortLayout));
        ShownText.tap(h.mSortLayout.getChildAt(1).findViewById(R.id.select_bg)); // 销售额
        // Picking 销售额 moves the direction label after it, back to descending.
        assertEquals("加入时间|销售额|倒序排列|精选数量|", ShownText.joined(h.mSortLayout));
        ShownText.tap(h.mSortLayout.getChildAt(1).findViewById(R.id.select_bg));
        // A second tap on the picked item flips its direction to 正序排列.
        assertEquals("加入时间|销售额|正序排列|精选数量|", ShownText.joined(h.mSortLayout));
        // Clearing drops the tab's own list requests, so the request found next is the one the
        // query sent.
        requests.clear();
        ShownText.tap(h.getView().findViewById(R.id.button));
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("shopkeeper/statis/v2?")));
        String sent = requests.stream().filter(r -> r.contains("shopkeeper/statis/v2?")).findFirst().get();
        // sortType carries the direction (1 正序), sort the item (销售额 is sortType 2 in es_json)
        assertTrue(sent, sent.contains("\"statisType\":\"APP_IS_NOT_OPENED\"") && sent.contains("\"sortType\":\"1\"") && sent.contains("\"sort\":\"2\""));
    }
}
