/*
 * Wires the DownTimeView holder's time TextView from its row view, and clears it again on unbind.
 * The constructor must run before unbind. unbind may run only once: a second call finds the target
 * already cleared and throws.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RoomAdapter$DownTimeView_ViewBinding implements Unbinder {
    private RoomAdapter.DownTimeView target;

    @UiThread
    public RoomAdapter$DownTimeView_ViewBinding(RoomAdapter.DownTimeView target, View source) {
        this.target = target;

        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomAdapter.DownTimeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTime = null;
    }
}
