/*
 * Drives the medal screens under Robolectric against a StandIn server: the obtained and locked
 * pages, the drag-sortable grid of main medals, the small and large detail pages, and the share
 * preview. setUp starts the server, signs in, starts recording requests and builds MedalActivity.
 * It then waits until both the obtained list and the main medals have loaded, so every test starts
 * from a loaded screen. Tests that need other answers stop the server and start one from a map of
 * paths, and later replace a single answer with StandIn.answer. Detail pages are built from the
 * intent the medal screen started, so they get exactly what a tap passes on.
 */
package com.prirara.zixun.activity.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.SerMedalList;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.view.DragSortGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Medals: obtained and locked tabs, reordering by drag, details and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the pager takes what the header leaves of the window, as on a phone
public class MedalJobsTest {

    /**
     * Replaced in tests that need other answers; tearDown stops whichever server is current.
     */
    private ApiServer server;
    private MedalActivity medals;
    /**
     * Recording starts before MedalActivity is built, so the screen's first requests, including
     * the count request, are in it.
     */
    private List<String> requests;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn("13800000000");
        requests = StandIn.recordRequests();
        // MyFragment:162 (R.id.medal_layout) opens the medals with the counts it holds (none yet here).
        medals = Robolectric.buildActivity(MedalActivity.class, new Intent()).setup().get();
        // the obtained list and the main medals (hasMedals) come in separate answers
        StandIn.await(() -> ShownText.joined(medals).contains("百日坚持") && medals.hasMedals);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * The medal screen's decor view, used as the root when looking up shown views.
     */
    private View root() {
        return medals.getWindow().getDecorView();
    }

    /**
     * Job 9: counts (asked for as the "my" tabs do: MyPresenter, MyServicePresenter, zbType medal_count), the main
     * medals and the obtained list; a medal opens its detail page, whose share previews it.
     */
    @Test
    public void job9_medalsAndDetail() throws Exception {
        // setUp does not wait for the counts, so they are awaited here before being read.
        StandIn.await(() -> ShownText.joined(medals).contains("已获得勋章(12)"));
        String shown = ShownText.joined(medals);
        assertTrue(shown, shown.contains("已获得勋章(12)") && shown.contains("待解锁勋章(8)") && shown.contains("拉新达人"));
        // Counts must be asked for with the medal_count zbType query.
        assertTrue(requests.toString(), requests.stream().anyMatch(l -> l.contains("shopkeeper/medal/count?zbType=medal_count")));

        // an obtained medal's card opens its detail (MedalAdapter.MedalItem)
        ShownText.tap(ShownText.shown(root(), R.id.view));
        assertEquals(MedalDetailSmallActivity.class.getName(), shadowOf(medals).getNextStartedActivity().getComponent().getClassName());

        // the second page holds the UnlockItem rows (lock_text's tab scrolls there smoothly, which is never drawn here)
        ((androidx.viewpager.widget.ViewPager) medals.findViewById(R.id.pager)).setCurrentItem(1, false);
        // Waits for the second page's bg view to be shown, since the page switch and binding are
        // not immediate.
        StandIn.await(() -> ShownText.shown(root(), R.id.bg) != null);
        ShownText.tap(ShownText.shown(root(), R.id.bg));
        Intent next = shadowOf(medals).getNextStartedActivity();
        assertEquals(MedalDetailSmallActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the detail receives the locked medal the tap passed
        // on.
        MedalDetailSmallActivity detail = Robolectric.buildActivity(MedalDetailSmallActivity.class, next).setup().get();
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("首月销售额破万"));
        // The detail page's own share button must preview its scroll content at the laid-out size.
        assertSharesItsScroll(detail, R.id.share_button);
    }

    /** Job 9 on a screen 2000px or wider (MedalAdapter.createDetailIntent): a medal opens the large detail page. */
    @Test
    @Config(qualifiers = "w2000dp-h2000dp")
    public void wideScreenMedalOpensTheLargeDetail() throws Exception {
        // With the wide qualifier, the same card tap starts the large detail page instead of the
        // small one.
        ShownText.tap(ShownText.shown(root(), R.id.view));
        MedalDetailActivity detail = Robolectric.buildActivity(MedalDetailActivity.class,
                StandIn.awaitStarted(medals, MedalDetailActivity.class)).setup().get();
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("|销售新星|") && ShownText.joined(detail).contains("首月销售额破万"));
    }

    /** A main medal in the top grid (the second, 拉新达人) opens its own detail (MedalDragAdapter's action listener). */
    @Test
    public void mainMedalOpensItsDetail() throws Exception {
        DragSortGridView grid = (DragSortGridView) ShownText.shown(root(), R.id.dragSortGridView);
        // Index 1 is the second cell of the grid; its image view carries the click that opens the
        // detail.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        MedalDetailSmallActivity detail = Robolectric.buildActivity(MedalDetailSmallActivity.class,
                StandIn.awaitStarted(medals, MedalDetailSmallActivity.class)).setup().get();
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("|拉新达人|") && ShownText.joined(detail).contains("累计邀请 10 位店主"));
    }

    /** Dragging the second main medal onto the first and finishing the edit saves the new order. */
    @Test
    public void medalReorderByDrag() throws Exception {
        ShownText.shown(root(), R.id.edit_button).performClick();
        // Lets the edit button's posted work run before the cells are measured and touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DragSortGridView grid = (DragSortGridView) ShownText.shown(root(), R.id.dragSortGridView);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Centres of the two cells in the grid's coordinates; the gesture runs from the second
        // cell's centre to the first cell's.
        float x0 = second.getLeft() + second.getWidth() / 2f, y0 = second.getTop() + second.getHeight() / 2f;
        float x1 = first.getLeft() + first.getWidth() / 2f, y1 = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // The press is held for 800 ms of main-looper time before moving, so a drag that begins on
        // a long press has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Move and up reuse the down event's time as their downTime, so the grid sees one
        // continuous gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_MOVE, x1, y1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 950, MotionEvent.ACTION_UP, x1, y1, 0));
        // the drag buzzes (event 1040), which a device allows only with VIBRATE declared
        assertEquals(100, shadowOf((Vibrator) medals.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(StandIn.declaredPermissions().contains(Manifest.permission.VIBRATE));
        // A second tap on edit ends editing, and that is what sends the new order.
        ShownText.shown(root(), R.id.edit_button).performClick();
        StandIn.await(() -> ShownText.joined(medals).startsWith("王店主|王店主|已获得勋章(12)|待解锁勋章(8)|拉新达人|"));
        String shown = ShownText.joined(medals);
        // Comparing positions in the joined text shows that the dragged medal now comes before the
        // one it was dropped on.
        assertTrue(shown, shown.indexOf("拉新达人") < shown.indexOf("销售新星"));
    }

    /** A main-medal change the server refuses leaves the main list as it was, so tapping again sends the medal once. */
    @Test
    public void refusedSetMainRetrySendsTheMedalOnce() throws Exception {
        StandIn.stop(server);
        // An empty answer map means every path answers 404, including the set request the detail
        // sends.
        server = StandIn.startWith(Map.of()); // shopkeeper/medal/set answers 404
        SerMedalList list = new SerMedalList();
        Medal main = new Medal(), other = new Medal();
        main.setId(12);
        other.setId(13);
        // Medal 12 is the only main medal and 13 the only other one, both marked obtained.
        main.setType(1); // an obtained medal, as MedalDragAdapter draws them
        other.setType(1);
        list.setMainList(new ArrayList<>(List.of(main)));
        list.setList(new ArrayList<>(List.of(other)));
        // longid 13 opens the medal that is not yet main, so its set button adds it to the main
        // list.
        Intent open = new Intent(medals, MedalDetailSmallActivity.class).putExtra("list", list).putExtra("longid", 13L);
        MedalDetailSmallActivity detail = Robolectric.buildActivity(MedalDetailSmallActivity.class, open).setup().get();
        // Recording starts just before the first tap, so its entries are the refused request and
        // then the retry.
        List<String> sent = StandIn.recordRequests();
        ShownText.tap(detail.findViewById(R.id.set_button));
        // The button becomes clickable again only after the refused request has been handled,
        // which is when a retry can be made.
        StandIn.await(() -> detail.findViewById(R.id.set_button).isClickable());
        // From here on the set path answers with an empty JSON object.
        StandIn.answer("shopkeeper/medal/set", "{}");
        ShownText.tap(detail.findViewById(R.id.set_button));
        StandIn.await(() -> sent.size() == 2);
        // The retry must send 12,13, the existing main medal and the new one. A refused change
        // left in the list would produce 12,13,13 instead.
        assertTrue(sent.toString(), sent.get(1).contains("\"ids\":\"12,13\"}"));
    }

    /** The share button previews a capture of the main medals' scroll (MedalActivity onClick R.id.right). */
    @Test
    public void medalShare() throws Exception {
        assertSharesItsScroll(medals, R.id.right);
    }

    /** Taps share on the screen; its PhotoShareDialog previews a picture of the screen's scroll content, laid out as the tap lays it out. */
    private static void assertSharesItsScroll(android.app.Activity screen, int share) {
        // The first child of the scroll view holds the full content, which can be taller than the
        // scroll view itself.
        ViewGroup scroll = screen.findViewById(R.id.scroll);
        ShownText.visible(screen.getWindow().getDecorView());
        // The expected size is width by content height; for example, a 1080-wide scroll holding
        // 2400 of content gives "1080x2400".
        String size = scroll.getWidth() + "x" + scroll.getChildAt(0).getHeight();
        ShownText.tap(screen.findViewById(share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap picture = ShownText.picture(dialog.getWindow().getDecorView());
        // Both sizes are compared as one string, so a mismatch shows width and height together.
        assertEquals(size, picture.getWidth() + "x" + picture.getHeight());
    }

    /** With no medals the obtained tab says so; tapping the message asks again and still shows it once. */
    @Test
    public void noMedalsRetryShowsTheMessageOnce() throws Exception {
        StandIn.stop(server);
        // Both the obtained list and the main list are empty, which makes the obtained tab show
        // its no-medals message.
        server = StandIn.startChanging(Map.of("shopkeeper/medal/list", "{\"list\": [], \"mainList\": []}"));
        MedalActivity empty = Robolectric.buildActivity(MedalActivity.class, new Intent()).setup().get();
        StandIn.await(() -> ShownText.joined(empty).contains("您还没有获得勋章"));
        List<String> requests = StandIn.recordRequests();
        // Tapping the message text asks for the medal list again.
        ShownText.shown(empty.getWindow().getDecorView(), R.id.text).performClick();
        StandIn.await(() -> requests.stream().anyMatch(l -> l.contains("shopkeeper/medal/list")));
        String shown = ShownText.joined(empty);
        // split with limit -1 keeps trailing empty parts, so the count of parts minus one is the
        // number of occurrences: one message gives 2 parts, a duplicated message gives 3.
        assertEquals(shown, 1, shown.split("您还没有获得勋章", -1).length - 1);
    }
}
