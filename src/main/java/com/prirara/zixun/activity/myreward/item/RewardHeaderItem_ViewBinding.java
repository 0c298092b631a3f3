/*
 * Binds the child views of one reward header row to the matching fields of a RewardHeaderItem, and
 * later detaches them. The constructor looks up each view in the given root by id and casts it to
 * TextView or ImageView. If a view is missing or has the wrong type, ButterKnife's Utils throws at
 * that point, so a layout change fails here rather than later. unbind nulls the stored target and
 * every field it set. It may run once per binding; a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.myreward.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardHeaderItem_ViewBinding implements Unbinder {
    /**
     * The bound item: non-null while bindings are live, set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private RewardHeaderItem mTarget;

    @UiThread
    public RewardHeaderItem_ViewBinding(RewardHeaderItem target, View source) {
        this.mTarget = target;
        target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
        target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        // The three groups of five (current points, point texts, points) are each bound one id per
        // field, so renaming or removing one of those layout ids means changing exactly the
        // matching line here.
        target.mCurrentPoint1 = Utils.findRequiredViewAsType(source, R.id.current_point1, "field 'mCurrentPoint1'", ImageView.class);
        target.mCurrentPoint2 = Utils.findRequiredViewAsType(source, R.id.current_point2, "field 'mCurrentPoint2'", ImageView.class);
        target.mCurrentPoint3 = Utils.findRequiredViewAsType(source, R.id.current_point3, "field 'mCurrentPoint3'", ImageView.class);
        target.mCurrentPoint4 = Utils.findRequiredViewAsType(source, R.id.current_point4, "field 'mCurrentPoint4'", ImageView.class);
        target.mCurrentPoint5 = Utils.findRequiredViewAsType(source, R.id.current_point5, "field 'mCurrentPoint5'", ImageView.class);
        target.mPtText1 = Utils.findRequiredViewAsType(source, R.id.pt_text1, "field 'mPtText1'", TextView.class);
        target.mPtText2 = Utils.findRequiredViewAsType(source, R.id.pt_text2, "field 'mPtText2'", TextView.class);
        target.mPtText3 = Utils.findRequiredViewAsType(source, R.id.pt_text3, "field 'mPtText3'", TextView.class);
        target.mPtText4 = Utils.findRequiredViewAsType(source, R.id.pt_text4, "field 'mPtText4'", TextView.class);
        target.mPtText5 = Utils.findRequiredViewAsType(source, R.id.pt_text5, "field 'mPtText5'", TextView.class);
        target.mPoint1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'mPoint1'", ImageView.class);
        target.mPoint2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'mPoint2'", ImageView.class);
        target.mPoint3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'mPoint3'", ImageView.class);
        target.mPoint4 = Utils.findRequiredViewAsType(source, R.id.point4, "field 'mPoint4'", ImageView.class);
        target.mPoint5 = Utils.findRequiredViewAsType(source, R.id.point5, "field 'mPoint5'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the null check and the field clearing act on the same
        // reference.
        RewardHeaderItem target = this.mTarget;
        if (target != null) {
            // Cleared first, so any later call finds null and falls through to the exception.
            this.mTarget = null;
            target.mTipTitle = null;
            target.mTipCount = null;
            target.mContent = null;
            target.mNickName = null;
            target.mMore = null;
            target.mImage = null;
            target.mCurrentPoint1 = null;
            target.mCurrentPoint2 = null;
            target.mCurrentPoint3 = null;
            target.mCurrentPoint4 = null;
            target.mCurrentPoint5 = null;
            target.mPtText1 = null;
            target.mPtText2 = null;
            target.mPtText3 = null;
            target.mPtText4 = null;
            target.mPtText5 = null;
            target.mPoint1 = null;
            target.mPoint2 = null;
            target.mPoint3 = null;
            target.mPoint4 = null;
            target.mPoint5 = null;
            return;
        }
        // Reached only after a previous unbind, because the constructor always stores the target
        // it is given.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
