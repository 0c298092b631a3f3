/*
 * Robolectric tests of the honor ranking screens, run against a local API server that each test
 * starts and signs in to before it opens anything. openAtHour moves the JVM default time zone so
 * the local hour equals a chosen value, then builds the activity and waits for its text; tearDown
 * stops the server and puts the original zone back. The helpers read the ViewPager's current page
 * and its date label, and collect a dialog's NumberPicker wheels in layout order. They turn those
 * wheels so the change listeners fire, and click a view by its text. The tests cover the day
 * podium and group switch, the per-tab history pickers, the share image size, the day ranking
 * before nine, and podium taps opening the member page.
 */
package com.prirara.zixun.activity.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.honor.HonorRankingBean;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import standin.ApiServer;

/** Honor ranking by day, week and month: tabs, the date pickers and the share image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HonorJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test uses its own server.
     */
    private ApiServer server;
    /**
     * Set by openAtHour; every helper that reads views goes through this activity.
     */
    private HonorRankingAty honor;

    /**
     * The default zone as the instance was created; openAtHour replaces it for the whole JVM, so
     * tearDown must restore it or later tests would run on a shifted clock.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The server must be up before signIn, since signing in is done against it.
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // Runs after the server stops so no test leaves its GMT offset behind for the next one.
        TimeZone.setDefault(zone);
    }

    /**
     * Opens the ranking with the device clock at the given local hour (yesterday's ranking is
     * published at 9). CardButtonEnum INDEX6 (社群优秀店主) opens it on the day tab.
     */
    private void openAtHour(int hour, String expected) throws Exception {
        // Whole hours since the epoch modulo 24 give the current UTC hour, e.g. 20 at 20:xx UTC.
        int utcHour = (int) (System.currentTimeMillis() / 3_600_000L % 24);
        // Wraps the needed shift into -12..11: for hour 12 at UTC hour 20, floorMod(12 - 20 + 12,
        // 24) = 4, and 4 - 12 = -8, so GMT-8 reads 12; for hour 3 at UTC hour 1, 14 - 12 = +2.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+d always writes a sign, giving ids such as GMT-8 or GMT+2; only whole hours shift, so
        // the local minute stays the UTC minute.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        // Built after the zone change so the activity reads the shifted local hour when it decides
        // which day to ask for.
        honor = Robolectric.buildActivity(HonorRankingAty.class, new Intent()).setup().get();
        // Returns only once the expected text shows, so callers can read the loaded page right
        // away.
        StandIn.await(() -> ShownText.joined(honor).contains(expected));
    }

    private View currentPage() {
        ViewPager pager = honor.findViewById(R.id.view_pager);
        // Reads the view of the fragment the adapter gives for the current position; the lookups
        // rely on that fragment being the one on screen, since an unattached fragment has no view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private String topDate() {
        return ((TextView) currentPage().findViewById(R.id.top_date)).getText().toString();
    }

    /**
     * Depth-first, so wheels come in layout order; shown joins their values in this same order,
     * which yields strings such as year, month, day.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns the wheel as a finger would, so its change listener hears it. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // NumberPicker.setValue does not notify its listener, so the private setValueInternal is
        // called with notify true, as a fling or tap would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    /** Job 8: the day tab shows the podium of yesterday's ranking. */
    @Test
    public void job8_honorRankingDay() throws Exception {
        // Noon is after the nine o'clock publishing hour, so yesterday's ranking is asked for and
        // its podium shows.
        openAtHour(12, "赵敏");
        String shown = ShownText.joined(honor);
        assertTrue(shown, shown.contains("钱多多") && shown.contains("孙悦"));
        // Today minus one day also handles month ends: on the 1st of a month the label must end
        // with the previous month's last day, e.g. 31日.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertTrue(topDate(), topDate().endsWith(yesterday.get(Calendar.DAY_OF_MONTH) + "日"));
        // the ranking's other groups start hidden; their switch says so and turns them on
        TextView toggle = honor.findViewById(R.id.switch_ranking);
        // Checked before the tap, so the second assert proves the tap changed the label.
        assertEquals("已隐藏", toggle.getText().toString());
        ShownText.tap(toggle);
        assertEquals("已显示", toggle.getText().toString());
    }

    /**
     * Each tab's history button opens its picker (day, week, month) set on the tab's own period, the latest it offers;
     * the week picker's earliest week is eight weeks back, under that week's own year (late in February, not week 1 of
     * the year before); the picked period shows as the tab's date.
     */
    @Test
    public void honorDatePickersAndTabs() throws Exception {
        openAtHour(12, "赵敏");
        ViewPager pager = honor.findViewById(R.id.view_pager);
        // Tabs 0, 1 and 2 are day, week and month; tab indexes both the pattern array and the
        // week-only check below.
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            // A new tab loads its own answer, so the date is read only after that page shows its
            // ranking.
            StandIn.await(() -> ShownText.joined(currentPage()).contains("赵敏"));
            String before = topDate();
            ShownText.tap(honor.findViewById(R.id.history));
            // The picker must open on the tab's current date, which is the latest period it
            // offers.
            assertEquals(before, shown(ShadowDialog.getLatestDialog()));
            String picked = pickEarliest(ShadowDialog.getLatestDialog());
            // The tab reloads after the confirm tap, so the assert waits for the new label first.
            StandIn.await(() -> topDate().equals(picked));
            assertEquals(picked, topDate());
            // picked must differ from before, which holds because the earliest period is never the
            // preselected latest one.
            assertTrue(before + " -> " + picked, !picked.equals(before)
                    && picked.matches(new String[]{"\\d+年\\d+月\\d+日", "\\d+年第\\d+周", "\\d+年\\d+月"}[tab]));
            if (tab == 1) {
                Calendar earliest = Calendar.getInstance();
                // Yesterday minus 56 days is the earliest week's day; getWeekYear is used because
                // a day at a year's edge can belong to a week of the neighbouring year, and the
                // picker labels it that way.
                earliest.add(Calendar.DATE, -1 - 8 * 7);
                assertEquals(earliest.getWeekYear() + "年第" + earliest.get(Calendar.WEEK_OF_YEAR) + "周", picked);
            }
        }
    }

    /**
     * Turns each wheel of the picker to its first (earliest) value, taps 确定, and returns the shown values joined
     * (as 2026年11月15日, 2026年第41周 or 2026年6月): never the preselected latest period, whatever today is.
     */
    private static String pickEarliest(Dialog picker) throws Exception {
        List<NumberPicker> found = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), found);
        // Each wheel is set to its minimum, giving the earliest year, month and day (or week) the
        // picker allows.
        for (NumberPicker wheel : found) {
            turn(wheel, wheel.getMinValue());
        }
        // Read before the confirm tap, while the dialog and its wheels are still up.
        String shown = shown(picker);
        // The button is found by its text, not by an id.
        clickText(picker.getWindow().getDecorView(), "确定");
        return shown;
    }

    /** The values the picker's wheels stand on, joined. */
    private static String shown(Dialog picker) {
        List<NumberPicker> found = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), found);
        StringBuilder shown = new StringBuilder();
        for (NumberPicker wheel : found) {
            // Displayed values are indexed from the wheel's minimum, so value - min picks the
            // label, e.g. value 5 on a wheel starting at 1 reads entry 4; every wheel here is
            // taken to have displayed values.
            shown.append(wheel.getDisplayedValues()[wheel.getValue() - wheel.getMinValue()]);
        }
        return shown.toString();
    }

    /** The share button captures the ranking into the photo share dialog. */
    @Test
    public void honorShareImage() throws Exception {
        openAtHour(12, "赵敏");
        View share = honor.findViewById(R.id.share);
        // Checked first so the later GONE shows the tap hid the button for the capture.
        assertEquals(View.VISIBLE, share.getVisibility());
        ShownText.tap(share);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, share.getVisibility());
        // the preview is the whole ranking page (its scroll content), captured as it was shown
        ViewGroup page = (ViewGroup) currentPage().findViewById(R.id.root_view);
        Bitmap picture = preview(ShadowDialog.getLatestDialog());
        // The expected height is that of the scroll's first child, the full content, not the
        // visible viewport, so the picture covers the whole page.
        assertEquals(page.getWidth() + "x" + page.getChildAt(0).getHeight(), picture.getWidth() + "x" + picture.getHeight());
        // the picture names the market shown, the common one the ranking starts on
        assertEquals("社群普通商品销售", ((TextView) currentPage().findViewById(R.id.top_type)).getText().toString());
    }

    /** The picture a showing PhotoShareDialog previews (null without one). */
    private static Bitmap preview(Dialog dialog) {
        // Fails at once if no share dialog is up, before the picture is read from its window.
        assertTrue(dialog.isShowing());
        return ShownText.picture(dialog.getWindow().getDecorView());
    }

    /**
     * Before 9 o'clock yesterday's ranking is not asked for; the screen says when it comes. An earlier day (the
     * picker's earliest, 30 days back: in a leap year's March, yesterday's day of the month in February) is.
     */
    @Test
    public void honorDayRankingBeforeNine() throws Exception {
        // Hour 3 is before nine, so the screen shows the notice instead of yesterday's ranking.
        openAtHour(3, "昨日数据今天9点更新");
        assertTrue(!ShownText.joined(honor).contains("赵敏"));
        ShownText.tap(honor.findViewById(R.id.history));
        // The earliest day lies before yesterday, so its ranking is asked for even before nine.
        pickEarliest(ShadowDialog.getLatestDialog());
        StandIn.await(() -> ShownText.joined(honor).contains("赵敏"));
        assertTrue(ShownText.joined(honor), ShownText.joined(honor).contains("赵敏"));
    }

    private static boolean clickText(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // performClick returns false when the view has no click listener, and then the search
            // goes on to later siblings.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Job 8: each podium picture opens its member's honor page (HonorRankingFragment.openDetail), whose share captures
     * it; the stand-in's podium members have no avatar (an empty headimgurl), so each taps a placeholder.
     */
    @Test
    public void honorDetailShowsTheMemberAndShares() throws Exception {
        openAtHour(12, "赵敏");
        // Indexed by rank - 1, matching names.
        int[] podium = {R.id.podium_first, R.id.podium_two, R.id.podium_third};
        String[] names = {"赵敏", "钱多多", "孙悦"};
        Intent next = null;
        // Runs from third to first, so next ends up holding first place's intent, which opens the
        // detail page below.
        for (int rank = 3; rank >= 1; rank--) {
            ImageView picture = currentPage().findViewById(podium[rank - 1]);
            // Glide, given no url, clears the picture's image: the placeholder stays under it
            assertTrue(names[rank - 1] + " shows no picture", picture.getDrawable() != null || picture.getBackground() != null);
            ShownText.tap(picture);
            // Each tap must start the detail page with the tapped member.
            next = StandIn.awaitStarted(honor, HonorRankingDetailAty.class);
            HonorRankingBean.HonorBean member = next.getParcelableExtra("honorBean");
            assertEquals(rank, next.getIntExtra("honorRanking", 0));
            // Name and url are joined by a bar, so the match holds only when headimgurl is an
            // empty string; a null url would print as null and fail.
            assertEquals(names[rank - 1] + "|", member.getRealName() + "|" + member.getHeadimgurl());
        }
        HonorRankingDetailAty detail = Robolectric.buildActivity(HonorRankingDetailAty.class, next).setup().get();
        assertEquals("赵敏", ((TextView) detail.findViewById(R.id.member_name)).getText().toString());
        // the preview is the member's page (the cl_viwe scroll content), laid out as the tap lays it out
        ViewGroup page = detail.findViewById(R.id.cl_viwe);
        ShownText.visible(detail.getWindow().getDecorView());
        // The size is taken before the tap, so the picture is compared with the page as it was
        // laid out when shown.
        String size = page.getWidth() + "x" + page.getChildAt(0).getHeight();
        ShownText.tap(detail.findViewById(R.id.share));
        Bitmap picture = preview(ShadowDialog.getLatestDialog());
        // Width of the page and full height of its scroll content must match the preview.
        assertEquals(size, picture.getWidth() + "x" + picture.getHeight());
    }
}
