/*
 * Fills the TitleDetail holder's background view, help icon and button from its row view, and
 * empties those fields on unbind. mTextBg is looked up as a plain View with no type check, while
 * the other two must be an ImageView and a TextView. A second unbind throws because the target is
 * already null.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RoomAdapter$TitleDetail_ViewBinding implements Unbinder {
    private RoomAdapter.TitleDetail target;

    @UiThread
    public RoomAdapter$TitleDetail_ViewBinding(RoomAdapter.TitleDetail target, View source) {
        this.target = target;

        target.mTextBg = Utils.findRequiredView(source, R.id.text_bg, "field 'mTextBg'");
        target.mWhy = Utils.findRequiredViewAsType(source, R.id.why, "field 'mWhy'", ImageView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomAdapter.TitleDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextBg = null;
        target.mWhy = null;
        target.mButton = null;
    }
}
