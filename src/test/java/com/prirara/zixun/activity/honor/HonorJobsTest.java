package com.prirara.zixun.activity.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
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

    private ApiServer server;
    private HonorRankingAty honor;

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        TimeZone.setDefault(zone);
    }

    /**
     * Opens the ranking with the device clock at the given local hour (yesterday's ranking is
     * published at 9). CardButtonEnum INDEX6 (社群优秀店主) opens it on the day tab.
     */
    private void openAtHour(int hour, String expected) throws Exception {
        int utcHour = (int) (System.currentTimeMillis() / 3_600_000L % 24);
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        honor = Robolectric.buildActivity(HonorRankingAty.class, new Intent()).setup().get();
        StandIn.await(() -> ShownText.joined(honor).contains(expected));
    }

    private String topDate() {
        ViewPager pager = honor.findViewById(R.id.view_pager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return ((TextView) page.findViewById(R.id.top_date)).getText().toString();
    }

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
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    /** Job 8: the day tab shows the podium of yesterday's ranking. */
    @Test
    public void job8_honorRankingDay() throws Exception {
        openAtHour(12, "赵敏");
        String shown = ShownText.joined(honor);
        assertTrue(shown, shown.contains("钱多多") && shown.contains("孙悦"));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertTrue(topDate(), topDate().endsWith(yesterday.get(Calendar.DAY_OF_MONTH) + "日"));
    }

    /** The day picker asks for the picked day; the week and month tabs ask for their own periods. */
    @Test
    public void honorDatePickersAndTabs() throws Exception {
        openAtHour(12, "赵敏");
        honor.findViewById(R.id.history).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), found);
        NumberPicker day = found.get(2);
        int earlier = day.getValue() > day.getMinValue() ? day.getValue() - 1 : day.getValue();
        turn(day, earlier);
        clickText(picker.getWindow().getDecorView(), "确定");
        StandIn.await(() -> topDate().endsWith(earlier + "日") && ShownText.joined(honor).contains("赵敏"));
        assertTrue(topDate(), topDate().endsWith(earlier + "日"));

        ((ViewPager) honor.findViewById(R.id.view_pager)).setCurrentItem(1);
        StandIn.await(() -> topDate().contains("周"));
        assertTrue(topDate(), topDate().matches("\\d+年第\\d+周"));
        ((ViewPager) honor.findViewById(R.id.view_pager)).setCurrentItem(2);
        StandIn.await(() -> topDate().matches("\\d+年\\d+月"));
        assertTrue(topDate(), topDate().matches("\\d+年\\d+月"));
    }

    /** The share button captures the ranking into the photo share dialog. */
    @Test
    public void honorShareImage() throws Exception {
        openAtHour(12, "赵敏");
        View share = honor.findViewById(R.id.share);
        assertEquals(View.VISIBLE, share.getVisibility());
        ShownText.tap(share);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, share.getVisibility());
    }

    /** Before 9 o'clock yesterday's ranking is not asked for; the screen says when it comes. */
    @Test
    public void honorDayRankingBeforeNine() throws Exception {
        openAtHour(3, "昨日数据今天9点更新");
        assertTrue(!ShownText.joined(honor).contains("赵敏"));
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Job 8: the podium's first opens the member's honor page (HonorRankingFragment.openDetail), whose share captures it. */
    @Test
    public void honorDetailShowsTheMemberAndShares() throws Exception {
        openAtHour(12, "赵敏");
        ViewPager pager = honor.findViewById(R.id.view_pager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        page.findViewById(R.id.podium_first).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(honor).getNextStartedActivity();
        HonorRankingDetailAty detail = Robolectric.buildActivity(HonorRankingDetailAty.class, next).setup().get();
        assertEquals("赵敏", ((TextView) detail.findViewById(R.id.member_name)).getText().toString());
        detail.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
