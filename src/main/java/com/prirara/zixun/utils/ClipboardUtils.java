/*
 * Replaces the system clipboard's primary clip with plain text labelled "text". It uses the
 * application context, so callers need no Context of their own, and copy is an alias.
 */
package com.prirara.zixun.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.prirara.zixun.HApplication;

/**
 * 复制到剪贴板
 */
public class ClipboardUtils {

    public static void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) HApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copy(String text) {
        copyText(text);
    }
}
