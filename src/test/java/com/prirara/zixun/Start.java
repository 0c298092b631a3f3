/*
 * Runs the app end to end in Robolectric with native graphics, so screens render into real
 * bitmaps. One test method drives every step. Each next activity is built by hand from the intent
 * the previous screen queued on its shadow. settle and the looper idles let network answers and
 * delayed tasks run between steps. capture numbers its files in call order.
 */
package com.prirara.zixun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.zixun.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import standin.ApiServer;

/**
 * The start: `mvn test -Dtest=Start`. Starts the stand-in API server, boots the manifest's launcher
 * activity as a phone would, agrees to the privacy terms, signs in as the stand-in shop owner by
 * SMS code and walks the home tabs, writing a PNG and the visible text of each screen to
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Path out = Paths.get("target/start");
    /**
     * capture pre-increments this, so the first files are 01-splash.png and 01-splash.txt.
     */
    private int shot;

    @Test
    public void boot() throws Exception {
        Files.createDirectories(out);
        ApiServer server = StandIn.start();
        // Granted before any activity starts, so storage permission checks find them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            // Resolves the launcher activity from the manifest, as the home screen would, instead
            // of naming a class.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                    .setup().get();
            Dialog privacy = ShadowDialog.getLatestDialog();
            // The dialog has its own window above the splash, so its decor is captured rather than
            // the activity's.
            capture("splash", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.left).performClick();
            // Advances the main looper clock four seconds, running tasks the splash posted with a
            // delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            Activity login = next(splash);
            capture("login", login.getWindow().getDecorView());
            ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
            login.findViewById(R.id.code).performClick();
            settle();
            ((EditText) login.findViewById(R.id.ed_code)).setText("888888");
            ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
            login.findViewById(R.id.button).performClick();
            // Waits until login has queued the next activity before building it.
            StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);

            Activity home = next(login);
            settle();
            capture("home-index", home.getWindow().getDecorView());
            // tabs and names pair up by index, and the capture numbers continue from the home
            // shot.
            int[] tabs = {R.id.war_room, R.id.community_text, R.id.my_text};
            String[] names = {"home-war-room", "home-community", "home-my"};
            for (int i = 0; i < tabs.length; i++) {
                home.findViewById(tabs[i]).performClick();
                settle();
                capture(names[i], home.getWindow().getDecorView());
            }
            assertEquals("com.prirara.zixun.main.MainActivity", home.getClass().getName());
        } finally {
            // Stopped in finally, so a failing step does not leave the server running.
            StandIn.stop(server);
        }
    }

    /** Lets requests to the stand-in answer and the main looper run for a while. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms looper time and 50 ms real sleep: 3 s of posted work, plus 1.5 s
        // of real time for requests off the main thread to complete.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Each call pops one intent off the queue, so intents are dropped in the order they were
        // started.
        while (intent.getComponent() == null) { // a permission prompt, answered by the grant below
            intent = shadowOf(from).getNextStartedActivity();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void capture(String name, View root) throws Exception {
        String file = String.format("%02d-%s", ++shot, name);
        // Measured and laid out at exactly 1080 × 1920 before drawing, so every shot has that size
        // whatever the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(out.resolve(file + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        Files.write(out.resolve(file + ".txt"), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] " + file + "\n" + text);
    }

    private static void visibleText(View view, StringBuilder text) {
        // getGlobalVisibleRect is false when no part of the view is on screen, which drops the
        // view and its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) { // hidden, or a pager page off screen
            return;
        }
        // Text is gathered depth first in child order, one line per non-empty TextView. Buttons
        // and EditTexts count too, as subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
