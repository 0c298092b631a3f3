/*
 * Helpers that open a screen and poll what it displays. open builds and sets up an activity, then
 * waits until every expected part appears in some visible text. has does the per-part check over
 * the list that texts collects.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The texts a screen shows: its visible TextViews, after laying its window out (lists bind their rows in layout). */
public final class Shown {

    private Shown() {
    }

    public static List<String> texts(Activity activity) {
        // Starts at the decor view, so the whole window is searched rather than only the content
        // view.
        return ShownText.visible(activity.getWindow().getDecorView());
    }

    /** Starts the screen and waits until it shows the expected text. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent, String... expected) throws Exception {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        // a screen's parts come from several answers, so every expected text is waited for
        BooleanSupplier showsAll = () -> Arrays.stream(expected).allMatch(e -> has(a, e));
        StandIn.await(showsAll);
        // Rechecks after the wait, so the test fails here if the wait ended without every text
        // shown.
        assertTrue(showsAll.getAsBoolean());
        return a;
    }

    /** True once some shown text contains the given part. */
    public static boolean has(Activity activity, String part) {
        for (String text : texts(activity)) {
            // A substring match: has(a, "12-10") is true for any longer text that contains those
            // characters.
            if (text.contains(part)) {
                return true;
            }
        }
        // Also false when the window shows no visible text at all.
        return false;
    }
}
