/*
 * Binds the views of a header item's layout onto fields of its target object and sends clicks on
 * seven of those views to the target's onClick. The constructor looks up each view by resource id
 * inside the source view, casts it to the field's type and stores it on the target. For clickable
 * views it also keeps its own reference, so the listener can be removed later. unbind() reverses
 * the work: it nulls every target field, then detaches each listener and drops the kept
 * references. The constructor runs once per instance, and unbind can succeed only once afterwards.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaEventDetailHeaderItem_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled; unbind sets this to null, which makes any later unbind
   * call throw.
   */
  private YiJiaEventDetailHeaderItem target;

  /**
   * Kept only so unbind can detach this view's click listener after the matching target field has
   * been nulled; the other six view fields below serve the same purpose.
   */
  private View saleIncomeTvView;

  private View saleIncomeTipTvView;

  private View cultivateIncomeTvView;

  private View cultivateIncomeTipTvView;

  private View ladderIncomeTvView;

  private View ladderIncomeTipTvView;

  private View moreClView;

  /**
   * Every lookup here is required: if an id is missing from source, or the view has a different
   * type, Utils throws with the quoted description in its message, so the layout and the target's
   * fields must stay in step.
   */
  @UiThread
  public YiJiaEventDetailHeaderItem_ViewBinding(YiJiaEventDetailHeaderItem target, View source) {
    this.target = target;

    View view;
    target.saleIncomeCl = Utils.findRequiredViewAsType(source, R.id.saleIncomeCl, "field 'saleIncomeCl'", ConstraintLayout.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    // A view that is both a field and a click target is fetched as a plain View first, so the same
    // object can be remembered and given a listener before it is cast for the field.
    view = Utils.findRequiredView(source, R.id.saleIncomeTv, "field 'saleIncomeTv' and method 'onClick'");
    target.saleIncomeTv = Utils.castView(view, R.id.saleIncomeTv, "field 'saleIncomeTv'", TextView.class);
    saleIncomeTvView = view;
    // The debouncing listener swallows quick repeat taps before forwarding; all seven listeners
    // pass the tapped view, so target.onClick must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saleIncomeTipTv, "field 'saleIncomeTipTv' and method 'onClick'");
    target.saleIncomeTipTv = Utils.castView(view, R.id.saleIncomeTipTv, "field 'saleIncomeTipTv'", TextView.class);
    saleIncomeTipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cultivateIncomeTv, "field 'cultivateIncomeTv' and method 'onClick'");
    target.cultivateIncomeTv = Utils.castView(view, R.id.cultivateIncomeTv, "field 'cultivateIncomeTv'", TextView.class);
    cultivateIncomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cultivateIncomeTipTv, "field 'cultivateIncomeTipTv' and method 'onClick'");
    target.cultivateIncomeTipTv = Utils.castView(view, R.id.cultivateIncomeTipTv, "field 'cultivateIncomeTipTv'", TextView.class);
    cultivateIncomeTipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ladderIncomeTv, "field 'ladderIncomeTv' and method 'onClick'");
    target.ladderIncomeTv = Utils.castView(view, R.id.ladderIncomeTv, "field 'ladderIncomeTv'", TextView.class);
    ladderIncomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ladderIncomeTipTv, "field 'ladderIncomeTipTv' and method 'onClick'");
    target.ladderIncomeTipTv = Utils.castView(view, R.id.ladderIncomeTipTv, "field 'ladderIncomeTipTv'", TextView.class);
    ladderIncomeTipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tipCultivateCornerIv = Utils.findRequiredViewAsType(source, R.id.tipCultivateCornerIv, "field 'tipCultivateCornerIv'", ImageView.class);
    target.tipLadderCornerIv = Utils.findRequiredViewAsType(source, R.id.tipLadderCornerIv, "field 'tipLadderCornerIv'", ImageView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.noCultivateSuningShopper = Utils.findRequiredViewAsType(source, R.id.noCultivateSuningShopper, "field 'noCultivateSuningShopper'", TextView.class);
    target.cultivateSuningShopper = Utils.findRequiredViewAsType(source, R.id.cultivateSuningShopper, "field 'cultivateSuningShopper'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.cultivateIncomeTitleTv = Utils.findRequiredViewAsType(source, R.id.cultivateIncomeTitleTv, "field 'cultivateIncomeTitleTv'", TextView.class);
    target.cultivateIncomeContentTv = Utils.findRequiredViewAsType(source, R.id.cultivateIncomeContentTv, "field 'cultivateIncomeContentTv'", TextView.class);
    target.ladderIncomeTitleTv = Utils.findRequiredViewAsType(source, R.id.ladderIncomeTitleTv, "field 'ladderIncomeTitleTv'", TextView.class);
    target.ladderIncomeContentTv = Utils.findRequiredViewAsType(source, R.id.ladderIncomeContentTv, "field 'ladderIncomeContentTv'", TextView.class);
    target.ladderFormLl = Utils.findRequiredViewAsType(source, R.id.ladderFormLl, "field 'ladderFormLl'", LinearLayout.class);
    // moreCl is the only container in this binding that also takes clicks; the text and image
    // views inside it are bound as plain fields below.
    view = Utils.findRequiredView(source, R.id.moreCl, "field 'moreCl' and method 'onClick'");
    target.moreCl = Utils.castView(view, R.id.moreCl, "field 'moreCl'", ConstraintLayout.class);
    moreClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    // Bound without a cast, so this field can be any View type.
    target.topEmptyView = Utils.findRequiredView(source, R.id.topEmptyView, "field 'topEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaEventDetailHeaderItem target = this.target;
    // Stops a second unbind, which would otherwise hit the already-nulled listener references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its view references; a new binding is needed to fill
    // them again.
    target.saleIncomeCl = null;
    target.incomeTv = null;
    target.saleIncomeTv = null;
    target.saleIncomeTipTv = null;
    target.cultivateIncomeTv = null;
    target.cultivateIncomeTipTv = null;
    target.ladderIncomeTv = null;
    target.ladderIncomeTipTv = null;
    target.tipCultivateCornerIv = null;
    target.tipLadderCornerIv = null;
    target.tipTv = null;
    target.noCultivateSuningShopper = null;
    target.cultivateSuningShopper = null;
    target.statusTv = null;
    target.dateTv = null;
    target.cultivateIncomeTitleTv = null;
    target.cultivateIncomeContentTv = null;
    target.ladderIncomeTitleTv = null;
    target.ladderIncomeContentTv = null;
    target.ladderFormLl = null;
    target.moreCl = null;
    target.moreTv = null;
    target.moreIv = null;
    target.topEmptyView = null;

    // Listeners are removed through the kept references because the target fields were nulled
    // above; detaching them also releases the anonymous listeners, which capture target.
    saleIncomeTvView.setOnClickListener(null);
    saleIncomeTvView = null;
    saleIncomeTipTvView.setOnClickListener(null);
    saleIncomeTipTvView = null;
    cultivateIncomeTvView.setOnClickListener(null);
    cultivateIncomeTvView = null;
    cultivateIncomeTipTvView.setOnClickListener(null);
    cultivateIncomeTipTvView = null;
    ladderIncomeTvView.setOnClickListener(null);
    ladderIncomeTvView = null;
    ladderIncomeTipTvView.setOnClickListener(null);
    ladderIncomeTipTvView = null;
    moreClView.setOnClickListener(null);
    moreClView = null;
  }
}
