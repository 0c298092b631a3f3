package com.prirara.zixun.main.war_room;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * Binds the three tab buttons, lines and pager into WarRoomFragment and sends button clicks to its
 * onClick, which switches on the view id.
 */
public class WarRoomFragment_ViewBinding implements Unbinder {
    private WarRoomFragment target;
    private View button1View;
    private View button2View;
    private View button3View;

    /**
     * Runs on the main thread after the fragment's layout has been inflated into source.
     */
    @UiThread
    public WarRoomFragment_ViewBinding(WarRoomFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a CheckedTextView.
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
        this.button1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
        this.button2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
        this.button3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The lines are plain View fields, so no cast is needed.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarRoomFragment target = this.target;
        // A second unbind() fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mLine3 = null;
        target.mPager = null;

        // The listeners capture the fragment, so each is removed before its view reference is
        // dropped.
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
        button3View.setOnClickListener(null);
        button3View = null;
    }
}
