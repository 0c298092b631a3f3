/*
 * Connects MessageActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, stores it in the activity's field and routes clicks on
 * button, count and left_button to the single onClick. The three clickable views are kept so that
 * unbind can detach their listeners and clear the activity's references. unbind may run only once.
 */
package com.prirara.zixun.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View buttonView;
    private View countView;
    private View leftButtonView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // With only the activity given, views are searched under its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView calls fail when an id is absent or has the wrong type, so a layout
        // lacking any of these views fails at binding time.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", LinearLayout.class);
        buttonView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.count, "field 'mCount' and method 'onClick'");
        target.mCount = Utils.castView(view, R.id.count, "field 'mCount'", TextView.class);
        countView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
        // left_button has only a click binding and no field in the activity.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mTitle = null;
        target.mIndicator = null;
        target.mButton = null;
        target.mCount = null;
        target.mTip = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
        countView.setOnClickListener(null);
        countView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
