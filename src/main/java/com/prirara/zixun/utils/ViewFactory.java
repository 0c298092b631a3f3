/*
 * Inflates a layout resource with a null root, so the layout_ attributes on the inflated root view
 * are not turned into layout params.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * 列表项布局加载
 */
public class ViewFactory {

    /**
     * Inflates the layout without a parent, for item views built in a ViewHolder constructor.
     */
    public static View inflate(Context context, @LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
