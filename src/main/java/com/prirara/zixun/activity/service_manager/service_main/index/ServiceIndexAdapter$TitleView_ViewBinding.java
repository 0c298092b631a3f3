/*
 * Binds the title row's name text, head image and type text to the fields of
 * ServiceIndexAdapter.TitleView by id, and clears them again in unbind. Each lookup throws if its
 * id is missing from the row, and unbind throws if the bindings were already cleared.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceIndexAdapter$TitleView_ViewBinding implements Unbinder {
    private ServiceIndexAdapter.TitleView target;

    @UiThread
    public ServiceIndexAdapter$TitleView_ViewBinding(ServiceIndexAdapter.TitleView target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceIndexAdapter.TitleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so it also serves as the once-only flag for unbind.
        this.target = null;

        target.mName = null;
        target.mImage = null;
        target.mType = null;
    }
}
