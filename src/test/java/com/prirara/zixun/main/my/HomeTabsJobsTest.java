/*
 * Checks what the signed-in home screens show and open. This covers the fourth tab of
 * MainActivity, the third of ServiceMainActivity, the update dialog with its download and install,
 * and the screens the homes open after it. Each test gets a fresh server from StandIn in setUp and
 * stops it in tearDown. It then signs in with one of two numbers, one for the shop-owner home and
 * one for the service-manager home. Answers arrive asynchronously and the homes post follow-up
 * screens with delays, so the tests wait with StandIn.await and move the main looper's clock
 * forward where time must pass; awaitOpened wraps that wait for a started screen.
 */
package com.prirara.zixun.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.medal.MedalActivity;
import com.prirara.zixun.activity.other.CareHintsActivity;
import com.prirara.zixun.activity.other.QrCordDialogActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.service_manager.service_main.my.MyServiceFragment;
import com.prirara.zixun.activity.setting.SettingActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.UpLoadDialog;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ApiServer;

/** The "my" tabs, the update check and the care greeting, all from the home screens that sign-in opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobsTest {
    /**
     * Set by setUp and stopped by tearDown, so no server outlives its test.
     */
    private ApiServer server;

    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { StandIn.stop(server); }

    /**
     * Reads a TextView's text from the fragment's view. It throws ClassCastException if the id
     * names another kind of view, and NullPointerException if the view or the id is missing.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Job 6: MainActivity's fourth tab shows the month income, medals and unread badge; its rows open their screens. */
    @Test public void job6_myTabForShopOwner() throws Exception {
        StandIn.signIn("13800000000");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.my_text).performClick();
        // get(3) assumes the fragment manager lists the tab fragments in tab order; the instanceof
        // check below catches a mismatch.
        Fragment my = a.getSupportFragmentManager().getFragments().get(3);
        assertTrue(my instanceof MyFragment);
        // All three values arrive after asynchronous requests, so the wait lasts until the medal
        // count, the unread count and the month income all show.
        StandIn.await(() -> "12".equals(text(my, R.id.medal_count)) && "5".equals(text(my, R.id.count))
                && "2310.80".equals(text(my, R.id.month)));
        assertEquals("已获得勋章:12", text(my, R.id.medal_text_count));
        // monthly_total_preview: this month's income (presentBenefit) and the benefit beside it
        assertEquals("2310.80", text(my, R.id.month));
        assertEquals("12850.50", text(my, R.id.month12));
        my.getView().findViewById(R.id.medal_layout).performClick();
        // The intent is read from this activity's own started-activity queue, since the fragment
        // starts screens through it.
        assertEquals(MedalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables clicks by a post
        my.getView().findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 6: ServiceMainActivity's third tab is MyServiceFragment with the same medal count. */
    @Test public void job6_myTabForServiceManager() throws Exception {
        StandIn.signIn("13900000000");
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        a.findViewById(R.id.my_text).performClick();
        // get(2) is the third tab's fragment under the same tab-order assumption as the shop-owner
        // test.
        Fragment my = a.getSupportFragmentManager().getFragments().get(2);
        assertTrue(my instanceof MyServiceFragment);
        StandIn.await(() -> "12".equals(text(my, R.id.medal_count)));
        my.getView().findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 8 and 9: version/upgrade names a newer version, so the update dialog shows it and its download is handed to the installer; closing it brings the birthday greeting. */
    @Test public void job8_updateDownloadsAndInstallsThenJob9_careGreeting() throws Exception {
        StandIn.signIn("13800000000");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a loading dialog may show after it, so the update dialog is looked up among those shown
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpLoadDialog));
        // get() on the Optional cannot find it empty here, because the wait above returned only
        // once an UpLoadDialog was among the shown dialogs.
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpLoadDialog).findFirst().get();
        assertEquals("V2.6.0更新内容", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.content)).getText().toString().contains("社群层级筛选"));
        // The close button is tapped at the end of the test to reach the greeting, so it must be
        // visible.
        assertEquals(View.VISIBLE, update.findViewById(R.id.close).getVisibility());
        // the update downloads the stand-in's package and hands it to the installer
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        // Robolectric binds no service by itself: FileDownloader's download service is handed to the app's binding
        Intent service = new Intent(a, FileDownloadService.SeparateProcessService.class);
        // Registers the service's binder for its component, so a bindService call from the app for
        // that component receives it. The service is created once here and its onBind result is
        // reused.
        shadowOf(a.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        ShownText.tap(update.findViewById(R.id.button)); // 立即更新
        // FileDownloader hands its callbacks to the main thread a few milliseconds later, so the clock moves on while waiting
        StandIn.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Each poll also checks whether the update button shows the install label, which marks
            // the end of the download.
            return "点击安装".equals(((TextView) update.findViewById(R.id.button)).getText().toString());
        });
        // Picks the first started Intent with ACTION_VIEW and passes over others. It returns null
        // when none matches, which fails on the next line with a NullPointerException.
        Intent install = StandIn.nextStarted(a, i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file's name carries 2.6.0, the same version the dialog title offers.
        assertTrue(install.getData().toString().endsWith("zhibo_2.6.0.apk"));
        update.findViewById(R.id.close).performClick();
        // The greeting follows the dialog's close. awaitOpened advances the clock until the home
        // starts CareHintsActivity, and the Intent it returns builds that screen so the screen
        // reads the home's extras.
        CareHintsActivity hints = Robolectric.buildActivity(CareHintsActivity.class, awaitOpened(a, CareHintsActivity.class)).setup().get();
        assertEquals("李晓梅", ((TextView) hints.findViewById(R.id.content1)).getText().toString());
        assertEquals("——资讯团队", ((TextView) hints.findViewById(R.id.content4)).getText().toString());
    }

    /** Job 8: an installed 2.10.0 is newer than version/upgrade's 2.6.0, so no update dialog shows and the greeting comes at once. */
    @Test public void job8_newerInstallIsNotOfferedTheUpdate() throws Exception {
        StandIn.signIn("13800000000");
        // Raising the installed versionName to 2.10.0 must hide the dialog. That requires a
        // part-by-part numeric comparison: the second parts give 10 > 6, whereas comparing the
        // strings would rank "2.10.0" below "2.6.0" and still offer the update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.10.0";
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No dialog is closed in this test, so the greeting opening shows the home goes straight
        // on when no update is offered.
        awaitOpened(a, CareHintsActivity.class);
        // Checked only after the greeting has opened, so a dialog shown late would already be
        // among the shown dialogs.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof UpLoadDialog));
    }

    /**
     * Job 9: once the birthday was greeted (on an earlier start), closing the update dialog lets ServiceMainActivity
     * open the QR card from manager_user/alert's qrcode (status 1); the card saves its picture.
     */
    @Test public void job9_qrCardSavesItsPicture() throws Exception {
        StandIn.signIn("13900000000");
        // Stores true under the user id followed by "f_b" before the home starts, so the greeting
        // is skipped and the QR card is what the home opens next.
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), UserUtils.getUserIdString() + "f_b", true);
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpLoadDialog));
        // Closing the update dialog is the step after which the home opens its next screen.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpLoadDialog).findFirst().get().findViewById(R.id.close).performClick();
        QrCordDialogActivity qr = Robolectric.buildActivity(QrCordDialogActivity.class, awaitOpened(a, QrCordDialogActivity.class)).setup().get();
        ImageView picture = qr.findViewById(R.id.qr_code); // the alert's qrcode_image
        // The picture loads asynchronously, so the save is tapped only once the ImageView has a
        // drawable.
        StandIn.await(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        qr.findViewById(R.id.button).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** The screen the home opens, waiting for the alert's answer and the delay the home posts it with. */
    private static Intent awaitOpened(Activity home, Class<? extends Activity> screen) throws InterruptedException {
        // A one-element array because the lambda may only capture effectively final locals; the
        // lambda stores the found Intent in it.
        Intent[] opened = new Intent[1];
        StandIn.await(() -> {
            // Each poll moves the main looper's clock by 100 ms, so a screen the home starts from
            // a delayed post is reached after enough polls.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (opened[0] = StandIn.nextStarted(home, i -> new ComponentName(home, screen).equals(i.getComponent()))) != null;
        });
        // Fails with the screen's simple name when the wait ended without that screen started.
        assertNotNull(screen.getSimpleName() + " not opened", opened[0]);
        return opened[0];
    }
}
