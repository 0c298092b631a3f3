/*
 * Looks up the ladder activity's eight view fields in the window's decor view and sends clicks on
 * the left and right buttons to the activity's onClick through debouncing listeners. The
 * constructor keeps both clickable views so that unbind can detach their listeners. unbind sets
 * the fields and those views to null and may run only once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class IncomeStarLadderActivity_ViewBinding implements Unbinder {
  private IncomeStarLadderActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed in the constructor.
   */
  private View rightButtonView;

  private View leftButtonView;

  @UiThread
  public IncomeStarLadderActivity_ViewBinding(IncomeStarLadderActivity target) {
    // For an activity, the ids are searched across the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeStarLadderActivity_ViewBinding(final IncomeStarLadderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", RelativeLayout.class);
    // right_button is looked up once for both the field and the click handler, then cast to
    // ImageView. A missing view or a wrong type throws, with the given description in the message.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsDate = Utils.findRequiredViewAsType(source, R.id.goods_date, "field 'mGoodsDate'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    // left_button is not stored on the activity; only its click listener is installed.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStarLadderActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.mRightButton = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mGoodsDate = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;

    // Removing the listeners stops later clicks from reaching onClick on an activity whose view
    // fields are already null.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
