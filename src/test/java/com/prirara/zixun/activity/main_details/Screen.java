package com.prirara.zixun.activity.main_details;

import android.app.Activity;
import android.widget.TextView;

import java.io.OutputStream;
import java.io.PrintStream;
import com.prirara.zixun.testing.ShownText;

import java.util.ArrayList;
import java.util.List;


/** Test helpers for the detail screens: what a screen shows, what it asked the stand-in, a stand-in with other data. */
final class Screen {

    private Screen() {
    }

    /** The "[stand-in] POST path body" lines the server prints from now on. */
    static List<String> recordRequests() {
        List<String> lines = new ArrayList<>();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b != '\n') {
                    line.append((char) b);
                } else {
                    synchronized (lines) {
                        lines.add(new String(line.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                                java.nio.charset.StandardCharsets.UTF_8));
                    }
                    line.setLength(0);
                }
            }
        }, true));
        return lines;
    }

    /** Texts a screen shows: every shown, non-empty TextView under the activity's window, in layout order. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>(ShownText.visible(a.getWindow().getDecorView()));
        out.removeIf(String::isEmpty);
        return out;
    }

    /** Waits until the screen shows every text (as a part of some TextView), then asserts it. */
    static void assertShows(Activity a, String... wanted) throws InterruptedException {
        java.util.function.BooleanSupplier all = () -> java.util.Arrays.stream(wanted).allMatch(w -> shows(a, w));
        com.prirara.zixun.testing.StandIn.await(all);
        org.junit.Assert.assertTrue(texts(a).toString(), all.getAsBoolean());
    }

    static boolean shows(Activity a, String text) {
        return texts(a).stream().anyMatch(t -> t.contains(text));
    }
}
