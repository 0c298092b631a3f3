/*
 * Looks up the fifteen child views that the war room header row needs, assigns them to the
 * HeaderView holder's fields, and nulls them all again on unbind. Each lookup is a required one,
 * so a layout that lacks any of these ids, or holds a different view class under one, fails when
 * the holder is built rather than at bind time. unbind can run once: the stored target serves as
 * the marker, and a repeated call throws instead of clearing twice.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RoomAdapter$HeaderView_ViewBinding implements Unbinder {
    private RoomAdapter.HeaderView target;

    @UiThread
    public RoomAdapter$HeaderView_ViewBinding(RoomAdapter.HeaderView target, View source) {
        this.target = target;

        // The quoted field name is the description used in the error message, so a missing
        // R.id.tip_downtime is reported as mTipDownTime.
        target.mTipDownTime = Utils.findRequiredViewAsType(source, R.id.tip_downtime, "field 'mTipDownTime'", TextView.class);
        target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
        target.mHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", TextView.class);
        target.mMinute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'mMinute'", TextView.class);
        target.mSecond = Utils.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'mTipLayout'", LinearLayout.class);
        target.mHeaderTip = Utils.findRequiredViewAsType(source, R.id.header_tip, "field 'mHeaderTip'", ImageView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mZPrice = Utils.findRequiredViewAsType(source, R.id.z_price, "field 'mZPrice'", TextView.class);
        target.mDownTimeLayout = Utils.findRequiredViewAsType(source, R.id.downtime_layout, "field 'mDownTimeLayout'", LinearLayout.class);
        // The view under bg_layout is cast to ConstraintLayout, so the layout must declare that
        // class or a subclass for this id.
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'mBgLayout'", ConstraintLayout.class);
        target.mBgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'mBgImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomAdapter.HeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, and the local copy is what the following lines null
        // out.
        this.target = null;

        target.mTipDownTime = null;
        target.mDay = null;
        target.mHour = null;
        target.mMinute = null;
        target.mSecond = null;
        target.mImage = null;
        target.mName = null;
        target.mTipLayout = null;
        target.mHeaderTip = null;
        target.mCount = null;
        target.mPrice = null;
        target.mZPrice = null;
        target.mDownTimeLayout = null;
        target.mBgLayout = null;
        target.mBgImage = null;
    }
}
