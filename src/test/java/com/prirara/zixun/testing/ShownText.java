/*
 * Reads and drives a screen's view tree in Robolectric tests. Views have no size or position until
 * laid out, so the readers and tap first call layOut at 1080 px wide and a chosen height. texts
 * takes every TextView, while visible, joined and showsAll skip any subtree that is not VISIBLE.
 * tap and pressAction idle the main looper afterwards, so whatever they posted has run before the
 * test checks.
 */
package com.prirara.zixun.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts a screen shows, after laying its window out tall enough for the list rows. */
public final class ShownText {

    private ShownText() {
    }

    /**
     * Lays out 6000 px tall, then takes every TextView's text, hidden ones included, unlike joined
     * and visible.
     */
    public static List<String> of(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root, 6000);
        return texts(root);
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Every visible TextView's text, joined with "|". */
    public static String joined(Activity activity) {
        return joined(activity.getWindow().getDecorView());
    }

    /** Whether the joined text holds every part (a screen's parts may come in separate answers). */
    public static boolean showsAll(Activity activity, String... parts) {
        // Each part is a plain substring test on the joined text, so it may match inside a longer
        // text or across the '|' between two; with no parts the answer is true.
        String shown = joined(activity);
        for (String part : parts) {
            if (!shown.contains(part)) {
                return false;
            }
        }
        return true;
    }

    public static String joined(View root) {
        StringBuilder out = new StringBuilder();
        // Every text is followed by '|', the last one too: texts "A" and "" give "A||", and a
        // screen with none gives "".
        for (String text : visible(root)) {
            out.append(text).append('|');
        }
        return out.toString();
    }

    /** Every visible TextView's text (empty ones too), in layout order. */
    public static List<String> visible(View root) {
        // The height is never lowered: a root already laid out 5000 tall stays 5000, while one
        // never laid out (height 0) gets 4000.
        layOut(root, Math.max(root.getHeight(), 4000));
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first view with this id that is shown on screen, searching lists and pages too. */
    public static View shown(View root, int id) {
        // A hidden or gone view ends the search for its whole subtree, since its children cannot
        // show; no layout or position check is done, so a view scrolled off screen is still
        // returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A tap on a phone screen (1080 x 1920): the window is laid out at that size and the view must show a part of itself
     * on it, so a view with no size, or pushed off the screen or out of its parent, is not tapped.
     */
    public static void tap(View view) {
        layOut(view.getRootView(), 1920);
        // Maps the view's own bounds up through each parent, subtracting that parent's scroll and
        // clipping to it: a 100 x 50 view at top 1900 in a 1920-tall parent becomes 1900..1920 and
        // stays tappable, while at top 1950 nothing is left.
        Rect shown = new Rect(0, 0, view.getWidth(), view.getHeight());
        boolean onScreen = !shown.isEmpty();
        for (View v = view; onScreen && v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            shown.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            // intersect trims the rectangle and gives false once nothing is left, which ends the
            // loop.
            onScreen = v.getVisibility() == View.VISIBLE && shown.intersect(0, 0, parent.getWidth(), parent.getHeight());
        }
        if (!onScreen) {
            throw new AssertionError((view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()))
                    + " can't be tapped on a phone screen");
        }
        view.performClick();
        // Runs what the click posted to the main looper before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types text into a box key by key, as a keyboard does: the box's input type keeps out the keys it does not take
     * (a number box takes no decimal point).
     */
    public static void type(TextView box, String text) {
        // Each character becomes key-down and key-up events; the box's key listener, chosen by its
        // input type, drops keys it rejects, so "3.5" typed into a number box reads "35".
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            box.dispatchKeyEvent(key);
        }
    }

    /**
     * Presses the keyboard's action key (search, done, ...) on a box: the action the box asks the keyboard for; a box
     * that asks for none (a multi-line box) gets a new line from that key instead.
     */
    public static void pressAction(TextView box) {
        EditorInfo asked = new EditorInfo();
        // Fills asked with the options the box gives a keyboard; a multi-line box adds
        // IME_FLAG_NO_ENTER_ACTION there.
        box.onCreateInputConnection(asked);
        if ((asked.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            box.append("\n");
        } else {
            // Masking keeps only the action id, so IME_ACTION_SEARCH with extra flags still
            // reaches the box's listener as SEARCH.
            box.onEditorAction(asked.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture of the first ImageView under root that holds one (a share dialog's preview); null if none does. */
    public static Bitmap picture(View root) {
        // Breadth-first: the list serves as the queue and grows while i walks it, so an image
        // nearer the root wins over a deeper one.
        List<View> all = new ArrayList<>(List.of(root));
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            }
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
        }
        return null;
    }

    /** Lays the window out at phone width (1080) and the given height. */
    public static void layOut(View root, int height) {
        // Width only grows: a root 720 wide is widened to 1080, one 1440 wide keeps 1440; the
        // height is taken exactly as given.
        int width = Math.max(root.getWidth(), 1080);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + width, root.getTop() + height);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
