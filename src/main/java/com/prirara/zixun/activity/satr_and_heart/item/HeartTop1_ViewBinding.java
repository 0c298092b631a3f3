/*
 * Binds a HeartTop1 header to its views: the constructor looks up each of the eight views by id in
 * the source view and stores it in the holder's field, and unbind sets them all back to null.
 * findRequiredViewAsType fails on a missing id or a mismatched view type and names the field in
 * its message, so the header layout has to keep these ids with these widget types.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeartTop1_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private HeartTop1 target;

    /**
     * Reads the view tree, so this must be called on the UI thread.
     */
    @UiThread
    public HeartTop1_ViewBinding(HeartTop1 target, View source) {
        this.target = target;

        target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
        target.mOpen = Utils.findRequiredViewAsType(source, R.id.open, "field 'mOpen'", TextView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", TextView.class);
        target.mIncomeTip = Utils.findRequiredViewAsType(source, R.id.income_tip, "field 'mIncomeTip'", TextView.class);
        target.mIncome = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", TextView.class);
        target.mOpenTip = Utils.findRequiredViewAsType(source, R.id.open_tip, "field 'mOpenTip'", TextView.class);
        target.mShareTip = Utils.findRequiredViewAsType(source, R.id.share_tip, "field 'mShareTip'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeartTop1 target = this.target;
        // A second unbind throws here, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBg = null;
        target.mOpen = null;
        target.mShare = null;
        target.mIncomeTip = null;
        target.mIncome = null;
        target.mOpenTip = null;
        target.mShareTip = null;
        target.mName = null;
    }
}
