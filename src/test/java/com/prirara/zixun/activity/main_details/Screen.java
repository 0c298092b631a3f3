/*
 * Reads what a detail activity shows and waits for expected texts, using ShownText to collect
 * visible TextViews and StandIn to wait, so tests can assert on content that arrives after setup.
 */
package com.prirara.zixun.activity.main_details;

import android.app.Activity;
import android.widget.TextView;

import com.prirara.zixun.testing.ShownText;

import java.util.ArrayList;
import java.util.List;


/** Test helpers for the detail screens: what a screen shows, a stand-in with other data. */
final class Screen {

    /**
     * Private constructor: the class holds static helpers only.
     */
    private Screen() {
    }

    /** Texts a screen shows: every shown, non-empty TextView under the activity's window, in layout order. */
    static List<String> texts(Activity a) {
        // Copied into a new list, so removeIf never touches the list ShownText returned.
        List<String> out = new ArrayList<>(ShownText.visible(a.getWindow().getDecorView()));
        out.removeIf(String::isEmpty);
        return out;
    }

    /** Waits until the screen shows every text (as a part of some TextView), then asserts it. */
    static void assertShows(Activity a, String... wanted) throws InterruptedException {
        // Each wanted text is matched as a substring, and all of them must match in the same
        // evaluation.
        java.util.function.BooleanSupplier all = () -> java.util.Arrays.stream(wanted).allMatch(w -> shows(a, w));
        com.prirara.zixun.testing.StandIn.await(all);
        // The check is repeated after the wait, so a failure carries every shown text as its
        // message.
        org.junit.Assert.assertTrue(texts(a).toString(), all.getAsBoolean());
    }

    static boolean shows(Activity a, String text) {
        // Substring match, so "5月" would also match any text containing it, such as a longer date.
        return texts(a).stream().anyMatch(t -> t.contains(text));
    }
}
