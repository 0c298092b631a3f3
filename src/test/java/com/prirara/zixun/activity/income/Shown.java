package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The texts a screen shows, after laying its window out at phone size (lists bind their rows in layout). */
public final class Shown {

    private Shown() {
    }

    public static List<String> texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return ShownText.texts(decor);
    }

    /** Starts the screen and waits until it shows the expected text. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent, String... expected) throws Exception {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        // a screen's parts come from several answers, so every expected text is waited for
        BooleanSupplier showsAll = () -> Arrays.stream(expected).allMatch(e -> has(a, e));
        StandIn.await(showsAll);
        assertTrue(showsAll.getAsBoolean());
        return a;
    }

    /** True once some shown text contains the given part. */
    public static boolean has(Activity activity, String part) {
        for (String text : texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
