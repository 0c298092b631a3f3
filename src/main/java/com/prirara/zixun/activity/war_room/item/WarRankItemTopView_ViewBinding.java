/*
 * Looks up the fifteen views that WarRankItemTopView fills with ranking users and assigns each to
 * its field, then clears all of them and the target reference in unbind. Construction must
 * complete before the holder touches any of these fields, and unbind may be called only once.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarRankItemTopView_ViewBinding implements Unbinder {
  private WarRankItemTopView target;

  @UiThread
  public WarRankItemTopView_ViewBinding(WarRankItemTopView target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type stops construction with
    // an error naming the field given in the quoted string.
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mImageBorder1 = Utils.findRequiredViewAsType(source, R.id.image1_border, "field 'mImageBorder1'", ImageView.class);
    target.mImageBorder2 = Utils.findRequiredViewAsType(source, R.id.image2_border, "field 'mImageBorder2'", ImageView.class);
    target.mImageBorder3 = Utils.findRequiredViewAsType(source, R.id.image3_border, "field 'mImageBorder3'", ImageView.class);
    target.mImageTip1 = Utils.findRequiredViewAsType(source, R.id.image_tip1, "field 'mImageTip1'", ImageView.class);
    target.mImageTip2 = Utils.findRequiredViewAsType(source, R.id.image_tip2, "field 'mImageTip2'", ImageView.class);
    target.mImageTip3 = Utils.findRequiredViewAsType(source, R.id.image_tip3, "field 'mImageTip3'", ImageView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
    target.mName3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'mName3'", TextView.class);
    target.mName4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'mName4'", TextView.class);
    // mPos maps to id pos4, not pos. The string names the field so that an error points at mPos.
    target.mPos = Utils.findRequiredViewAsType(source, R.id.pos4, "field 'mPos'", TextView.class);
    target.mImage4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'mImage4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankItemTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // clearing an already cleared holder.
    this.target = null;

    // After these assignments the holder keeps no references to any of the fifteen views.
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImageBorder1 = null;
    target.mImageBorder2 = null;
    target.mImageBorder3 = null;
    target.mImageTip1 = null;
    target.mImageTip2 = null;
    target.mImageTip3 = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mName4 = null;
    target.mPos = null;
    target.mImage4 = null;
  }
}
