/*
 * Passes both touch paths to ViewPager and turns an IllegalArgumentException into false, so a bad
 * multi-touch event is dropped instead of ending the app.
 */
package com.prirara.zixun.activity.image_show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable images: a multi-touch gesture in a page can make ViewPager's own
 * intercept throw (pointerIndex out of range), so that error is swallowed here.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not intercept, so the child keeps this gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The failed event is reported as not handled.
            return false;
        }
    }
}
