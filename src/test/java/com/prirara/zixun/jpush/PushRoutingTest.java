/*
 * Sends JPush's notification-opened broadcast to the app and checks which screen the started
 * intent targets, with a fresh API server per test. The tap helper nests the JGMessage JSON as a
 * string under extendJson, idles the main looper so the receiver runs, and returns the next
 * activity started from the application. The tests cover a deep link resolved to SchemeActivity,
 * and a message kept while signed out that the home screen routes once after sign-in. They also
 * cover target user type and id matching, and date-limited zhiboapp links. Those links either open
 * their screen or only the home screen; a current one also posts an EventBus code.
 */
package com.prirara.zixun.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.activity.scheme.SchemeActivity;
import com.prirara.zixun.activity.war_room.WarDetailActivity;
import com.prirara.zixun.login.LoginActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import standin.ApiServer;

/** Job 5: a tapped notification reaches PushMessageReceiver and PushNavigator opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /**
     * Milliseconds in one day, used to age the dateTime values of the links.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // The application receives the broadcasts and records the activities started from its
        // context.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Sends the notification-opened broadcast with extras {"extendJson": "<JGMessage json>"}; returns the started intent. */
    private Intent tap(int targetUserType, long targetUserId, String targetUrl) {
        // Field values are inserted into the JSON text as they are, without escaping.
        String message = "{\"targetUserType\":" + targetUserType + ",\"targetUserId\":" + targetUserId
                + ",\"targetUrl\":\"" + targetUrl + "\"}";
        // Escaping the quotes and parsing the result as a JSON string literal makes extendJson
        // hold the message as one escaped string, not a nested object; for example {"a":1} becomes
        // "{\"a\":1}".
        String extras = "{\"extendJson\":" + com.google.gson.JsonParser.parseString("\"" + message.replace("\"", "\\\"") + "\"") + "}";
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The broadcast is delivered on the main looper, so idling runs the receiver and its
        // navigation before the read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void job5_deepLinkOpensSchemeActivity() throws Exception {
        StandIn.signIn("13800000000");
        // Type 0 with id 0 is used for the link tests, where the routing depends only on the URL.
        Intent view = tap(0, 0, PushNavigator.MAIN_START_URL);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("zhiboapp://main_start_activity/main"), view.getData());
        // The manifest's intent filters resolve the view intent; the check is that they choose
        // SchemeActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SchemeActivity.class.getName(), target.activityInfo.name);
        // buildActivity needs an explicit component, so the resolved class is set on the same
        // intent.
        view.setClassName(app, target.activityInfo.name);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, view).setup().get();
        assertFalse(scheme.isFinishing());
    }

    @Test
    public void job5_signedOutParksMessageUntilSignIn() throws Exception {
        // With nobody signed in, the tap leads to the login screen and the message is kept on the
        // application.
        Intent login = tap(1, 0, "https://example.com/daily");
        assertEquals(LoginActivity.class.getName(), screen(login));
        assertNotNull(HApplication.getInstance().getPushMessage());

        StandIn.signIn("13800000000");
        // The first home screen after sign-in starts the kept message's web page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), screen(next));
        assertEquals("https://example.com/daily", next.getStringExtra("webUrl"));
        // routed once: the home screen made again (a rotation) does not open it a second time
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every intent the second home screen started; intents without a component count as
        // an empty name and never match.
        for (Intent again = shadowOf(main).getNextStartedActivity(); again != null; again = shadowOf(main).getNextStartedActivity())
            assertFalse(WebActivity.class.getName().equals(again.getComponent() == null ? "" : screen(again)));
    }

    @Test
    public void targetUserMustMatch() throws Exception {
        StandIn.signIn("13800000000"); // shop owner 1001
        // Type 1 opens the page only when the id matches the signed-in shop owner; a wrong id or
        // type 2 falls back to the home screen.
        assertEquals(WebActivity.class.getName(), screen(tap(1, 1001, "https://example.com/a")));
        assertEquals(MainActivity.class.getName(), screen(tap(1, 999, "https://example.com/a")));
        assertEquals(MainActivity.class.getName(), screen(tap(2, 1, "https://example.com/a")));
        // other types go to the service manager with that id; the receiver's context needs a new task
        StandIn.signIn("13900000000"); // service manager 2002
        // Type 3 with the service manager's id opens the page for that account.
        Intent web = tap(3, 2002, "https://example.com/a");
        assertEquals(WebActivity.class.getName(), screen(web));
        // The new-task flag must be set on the started intent.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void zhiboappLinksExpire() throws Exception {
        StandIn.signIn("13800000000");
        // The current time makes the detail link fresh, so it opens as a view intent.
        long now = System.currentTimeMillis();
        String detail = "zhiboapp://explosivedetail?dateTime=";
        Intent view = tap(0, 0, detail + now);
        assertEquals(Uri.parse(detail + now), view.getData());
        assertEquals(WarDetailActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // A link ten days old only opens the home screen.
        assertEquals(MainActivity.class.getName(), screen(tap(0, 0, detail + (now - 10 * DAY))));
        // "明天爆" of today switches the home screen's tab (event 1063); an older one only opens the home screen.
        Bus bus = new Bus();
        EventBus.getDefault().register(bus);
        String tomorrow = "zhiboapp://explosivetomorrow?dateTime=";
        // A link two days old opens the home screen without posting any code.
        assertEquals(MainActivity.class.getName(), screen(tap(0, 0, tomorrow + (now - 2 * DAY))));
        assertTrue(bus.codes.isEmpty());
        assertEquals(MainActivity.class.getName(), screen(tap(0, 0, tomorrow + now)));
        assertEquals(Arrays.asList(1063), bus.codes);
        EventBus.getDefault().unregister(bus);
    }

    /**
     * Collects the codes of EventCode events posted on the default EventBus while it is
     * registered; the test unregisters it afterwards so other tests are unaffected.
     */
    public static class Bus {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventCode code) {
            codes.add(code.getCode());
        }
    }
}
