/*
 * Walks the ways into the app, from the launcher's splash through privacy consent to the sign-in
 * screens, and on to the home of the signed-in user's type. A StandIn server is started before
 * each test and stopped after it; tests that need failing answers swap it for one that answers
 * every path with 404, which is why server is a field that they reassign. Helpers chain the steps:
 * agreeAndReachLogin accepts the privacy dialog and returns the LoginActivity the splash opens,
 * and signIn fills the phone and code on it and returns the next started intent. Other tests sign
 * in directly through StandIn.signIn and open a screen at once, to check WeChat binding, identity
 * switch, the secret password route, tab bars, sign-out, environment switch and the guide.
 */
package com.prirara.zixun.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.guide.GuideActivity;
import com.prirara.zixun.activity.setting.SettingActivity;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.login.BindingActivity;
import com.prirara.zixun.login.Login2Activity;
import com.prirara.zixun.login.LoginActivity;
import com.prirara.zixun.login.SwitchActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.retrofit.RetrofitClient;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import standin.ApiServer;

/** From the launcher: privacy consent, then sign-in by SMS code against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WayInTest {

    /**
     * Reassigned inside secretRouteShowsARejectedSignInOrFailedCheck, so tearDown always stops
     * whichever server is current at the end.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Both storage permissions are granted before any screen starts in each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Agrees to the privacy terms on the splash and returns the login screen it then opens. */
    private LoginActivity agreeAndReachLogin() {
        // A launcher-style intent, as the system would start the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The left button agrees; refusingPrivacyClosesTheApp uses the right one.
        privacy.findViewById(R.id.left).performClick();
        // Four seconds covers the splash's three-second delay before it opens the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Returns the started intent, or null when sign-in fails; the code must be sent first, since
     * the wait below relies on the code-sent toast being the latest.
     */
    private Intent signIn(LoginActivity login, String phone, String code) throws Exception {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.code).performClick();
        StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.ed_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.button).performClick();
        // Stops on whichever comes first: a started screen, or a toast replacing the code-sent
        // one; with code 123123 the server's 验证码错误 toast ends the wait and null is returned.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null
                || !"验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return shadowOf(login).getNextStartedActivity();
    }

    /** The home that sign-in opens shows the signed-in user (users.json's name), and the requests go with its token. */
    @Test
    public void shopOwnerSignsInToMainActivity() throws Exception {
        // The owner's code is 888888; the token stored afterwards is token-owner- plus the phone.
        Intent home = signIn(agreeAndReachLogin(), "13800000000", "888888");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("token-owner-13800000000", UserUtils.getToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Both the user's name and the tab text must be shown by the home that the sign-in intent
        // opens.
        assertTrue(ShownText.showsAll(main, "王店主", "运营管家"));
    }

    @Test
    public void serviceManagerSignsInToServiceMainActivity() throws Exception {
        // The service manager's phone takes code 666666 and is routed to ServiceMainActivity
        // instead.
        Intent home = signIn(agreeAndReachLogin(), "13900000000", "666666");
        assertEquals(ServiceMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("token-manager-13900000000", UserUtils.getToken());
        ServiceMainActivity main = Robolectric.buildActivity(ServiceMainActivity.class, home).setup().get();
        assertTrue(ShownText.joined(main).contains("李经理"));
    }

    /** A later start: the consent is stored, so no dialog; 3 s on, the splash opens the home of the stored user's type, or the sign-in. */
    @Test
    public void laterStartSkipsPrivacyAndOpensByUserType() throws Exception {
        // Storing PrivacyRead true makes the splash skip the dialog; the three starts then differ
        // only in who is signed in: nobody, the owner, then the manager.
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "PrivacyRead", true);
        assertEquals(LoginActivity.class.getName(), openedByLaterStart());
        StandIn.signIn("13800000000");
        assertEquals(MainActivity.class.getName(), openedByLaterStart());
        StandIn.signIn("13900000000");
        assertEquals(ServiceMainActivity.class.getName(), openedByLaterStart());
    }

    /** The permission prompt pauses and resumes the splash after consent: no second privacy dialog, and the sign-in opens once. */
    @Test
    public void resumeAfterConsentOpensTheNextScreenOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.left).performClick();
        // Pausing and resuming right after consent stands for the permission prompt covering the
        // splash.
        splash.pause().resume();
        assertFalse(privacy.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // A second poll finding nothing proves the resume did not start the sign-in again.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * Starts the splash and returns the class it opens after three seconds.
     */
    private String openedByLaterStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // getLatestDialog stays null across the three calls in one test only because no start
        // shows a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing may start before the delay, and after it the splash must be finishing.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = agreeAndReachLogin();
        // The wrong code makes signIn return null, as no screen starts.
        assertEquals(null, signIn(login, "13800000000", "123123"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    /**
     * WeChat sign-in: once WeChat has handed back the profile (its code and token exchange run against WeChat's own
     * servers), manager_user/wechat_login signs the owner in. The stand-in answers only status 0, so the server's -10
     * (this WeChat is bound elsewhere) is handed over as the presenter does; confirming unbinds (nonauth/unbind_wechat).
     */
    @Test
    public void wechatSignInOpensHome_boundElsewhereUnbindsOnConfirm() throws Exception {
        LoginActivity login = agreeAndReachLogin();
        WechatInformationBean profile = new Gson().fromJson(
                "{\"openid\":\"oWx1001\",\"unionid\":\"uWx1001\",\"nickname\":\"王记小店\"}", WechatInformationBean.class);
        // onWechatInfo is called with a profile as if WeChat had returned it, so the server's
        // wechat_login signs the owner in.
        login.onWechatInfo(profile);
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("王记小店", UserUtils.getZbWechatName());

        // Called directly, as the presenter would on the server's -10.
        login.showBindError(-10, "该微信已绑定其他账号");
        // the left button only closes the dialog
        assertEquals("取消", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.left)).getText().toString());
        // The right button confirms, which sends the unbind request and toasts 解绑成功.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        StandIn.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    /** The server's -4 on wechat_login asks to confirm; confirming unbinds the WeChat that onWechatInfo handed over. */
    @Test
    public void wechatConfirmUnbindsTheHandedOverWechat() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A bare LoginActivity is enough: the unbind uses only the ids handed over by
        // onWechatInfo.
        login.onWechatInfo(new Gson().fromJson("{\"openid\":\"oWx1001\",\"unionid\":\"uWx1001\"}", WechatInformationBean.class));
        login.showBindError(LoginActivity.RESULT_NEED_CONFIRM, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        StandIn.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new WeChat user (the server's -3 on wechat_login) links a mobile on BindingActivity, opened with LoginActivity.showBindError's extras. */
    @Test
    public void newWechatUserLinksMobileAndSignsIn() throws Exception {
        // These extras are the ones LoginActivity.showBindError passes when the server answers -3.
        BindingActivity bind = Robolectric.buildActivity(BindingActivity.class, new Intent()
                .putExtra("openid", "oWx1001").putExtra("wechatName", "王记小店")
                .putExtra("wechatImg", "http://127.0.0.1/img/wx_1001.jpg").putExtra("unionid", "uWx1001")
                .putExtra("type_login", -1)).setup().get();
        // The greeting is built from the wechatName extra.
        assertEquals("亲爱的王记小店", ((TextView) bind.findViewById(R.id.name)).getText().toString());
        ((EditText) bind.findViewById(R.id.phone)).setText("13800000000");
        ShownText.tap(bind.findViewById(R.id.code)); // 获取验证码
        StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.ed_code)).setText("888888");
        ShownText.tap(bind.findViewById(R.id.button));
        StandIn.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // After linking, the WeChat name from the extras is stored for the signed-in user.
        assertEquals("王记小店", UserUtils.getZbWechatName());
    }

    /** A user holding both identities (highestIdentity 0) switches from the settings; manager_user/change_identity answers the account's service manager. */
    @Test
    public void identitySwitchFromSettingsOpensServiceHome() throws Exception {
        // This phone's account holds both identities, so the settings offer the switch.
        StandIn.signIn("13700000000");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.switch_layout).performClick();
        SwitchActivity pick = Robolectric.buildActivity(SwitchActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("请选择要切换的管家身份", ((TextView) pick.findViewById(R.id.title)).getText().toString());
        // Idling first lets work queued by the screen's start run before requests are recorded, so
        // the list holds only what the switch sends.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> requests = StandIn.recordRequests();
        // image2 picks the service manager identity.
        pick.findViewById(R.id.image2).performClick();
        StandIn.await(() -> shadowOf(pick).peekNextStartedActivity() != null);
        assertEquals(ServiceMainActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        // User type 1 is the service manager, and the manager token replaces the owner's.
        assertEquals(1, UserUtils.getUserType());
        assertEquals("token-manager-13700000000", UserUtils.getToken());
        // the switch is reported as a track, with the time it was recorded (ts0)
        StandIn.await(() -> requests.stream().anyMatch(line -> line.contains("track/report")));
        // The regex requires ts0 to be exactly 13 digits in quotes, a millisecond time as a
        // string.
        assertTrue(String.join("\n", requests), requests.stream().anyMatch(line -> line.matches(".*track/report.*\"ts0\":\"\\d{13}\".*")));
    }

    @Test
    public void secretPasswordRouteSignsServiceManagerIn() throws Exception {
        LoginActivity login = agreeAndReachLogin();
        // Six taps on the text open Login2Activity; idling after each lets any posted handling run
        // before the next tap.
        for (int i = 0; i < 6; i++) {
            login.findViewById(R.id.text).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        Login2Activity secret = Robolectric.buildActivity(Login2Activity.class, next).setup().get();
        EditText edit = secret.findViewById(R.id.edit);
        // The same field first takes the check value; it is cleared once the check passes, then
        // reused for the mobile.
        edit.setText("654321");
        secret.findViewById(R.id.button).performClick();
        StandIn.await(() -> edit.getText().length() == 0);
        edit.setText("13900000000");
        ShownText.pressAction(edit); // the keyboard's key runs the same step as the button
        StandIn.await(() -> shadowOf(secret).peekNextStartedActivity() != null);
        assertEquals(ServiceMainActivity.class.getName(), shadowOf(secret).getNextStartedActivity().getComponent().getClassName());
        // The mobile the server knows as a service manager lands on ServiceMainActivity with user
        // type 1.
        assertEquals(1, UserUtils.getUserType());
    }

    /** The secret route shows why it stops: a mobile the server doesn't know, or a check that fails. */
    @Test
    public void secretRouteShowsARejectedSignInOrFailedCheck() throws Exception {
        Login2Activity secret = Robolectric.buildActivity(Login2Activity.class).setup().get();
        EditText edit = secret.findViewById(R.id.edit);
        edit.setText("654321");
        secret.findViewById(R.id.button).performClick();
        StandIn.await(() -> edit.getText().length() == 0);
        // A mobile the server doesn't know makes it answer with 该手机号未注册.
        edit.setText("13911111111");
        ShownText.pressAction(edit);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        StandIn.stop(server);
        // Reassigning the field keeps tearDown stopping the 404 server rather than the stopped
        // one.
        server = StandIn.startWith(Map.of());
        Login2Activity failing = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((EditText) failing.findViewById(R.id.edit)).setText("654321");
        failing.findViewById(R.id.button).performClick();
        // Waits for a toast other than the previous one, since the earlier toast is still the
        // latest.
        StandIn.await(() -> !"该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTabBarsSelectTheirPages() throws Exception {
        StandIn.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The my tab selects pager page 3 on the owner's home; on the manager's home, war_text
        // selects page 1.
        main.findViewById(R.id.my_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        StandIn.signIn("13900000000");
        ServiceMainActivity service = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        service.findViewById(R.id.war_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) service.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        StandIn.signIn("13800000000");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.logout).performClick();
        // Sign-out opens the sign-in screen and leaves no user signed in.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void environmentSwitchRebuildsRequestsOnItsUrl() throws Exception {
        // Environment 1 points at an address other than the server's, while environment 2 points
        // at it, so only requests on the .2 URL can succeed.
        System.setProperty("zixun.base_url.1", "http://127.0.0.1:1/");
        System.setProperty("zixun.base_url.2", System.getProperty("zixun.base_url"));
        try {
            // RetrofitClient is reset so that it reads the new properties when it is next built.
            RetrofitClient.reset();
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // button2 switches the environment; its toast names it 环境 C.
            setting.findViewById(R.id.button2).performClick();
            assertEquals("C环境", ShadowToast.getTextOfLatestToast());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The sign-in succeeding shows requests are rebuilt on the .2 URL after the switch.
            assertEquals(ServiceMainActivity.class.getName(), signIn(login, "13900000000", "666666").getComponent().getClassName());
        } finally {
            System.clearProperty("zixun.base_url.1");
            System.clearProperty("zixun.base_url.2");
            // Put back to 1 so later tests start on environment 1 again.
            AppConfig.currentNet = 1;
        }
    }

    /** Nothing opens the guide (SplashActivity's goToGuide is never called); its button goes on by sign-in state. */
    @Test
    public void guideGoesOnToLoginOrHome() throws Exception {
        // First opened with nobody signed in, so its button leads to sign-in; a fresh guide after
        // StandIn.signIn leads to the home.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("1.0版本全新升级\n让数据更加智能", ((TextView) guide.findViewById(R.id.content)).getText().toString());
        guide.findViewById(R.id.button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        StandIn.signIn("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        again.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPhoneIsCaughtBeforeAnyRequest() {
        LoginActivity login = agreeAndReachLogin();
        // With the phone empty, the toast is shown at once, so no wait is needed and no code is
        // requested.
        login.findViewById(R.id.code).performClick();
        assertEquals("手机号码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The right button refuses the terms and the splash finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(splash.isFinishing());
    }
}
