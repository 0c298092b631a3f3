package com.prirara.zixun.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsUtilsTest {

    @Test
    public void storedValuesReadBackAndMissingKeysGiveDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsUtils.putString(context, "token", "abc");
        assertEquals("abc", SharedPrefsUtils.getString(context, "token"));
        assertEquals("", SharedPrefsUtils.getString(context, "absent"));
        assertEquals(-1, SharedPrefsUtils.getInt(context, "absent"));
    }
}
