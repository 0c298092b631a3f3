/*
 * ViewPager that can ignore swipe gestures; swiping is on by default.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (setNoScroll(true)), for pages switched only by
 * tabs; setCurrentItem still works.
 */
public class CustomViewPager extends ViewPager {

    private boolean noScroll;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll set, nothing is intercepted, so touches reach the page's children
        // unchanged.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the pager never handles a swipe itself.
        return !noScroll && super.onTouchEvent(ev);
    }
}
