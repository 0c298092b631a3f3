/*
 * Binds the goods/shop detail screen's title, refresh layout, list, two header panels, name
 * labels, goods image and goods name from a view tree into the activity's fields, and sends taps
 * on the left button to the activity's onClick. The constructor does every lookup at once, so each
 * id must be present in the layout or binding fails there and names the missing field. unbind
 * later nulls those fields and detaches the click listener, and it may run only once per binding.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class GoodsShopDetailActivity_ViewBinding implements Unbinder {
  private GoodsShopDetailActivity target;

  private View viewLeftButton;

  @UiThread
  public GoodsShopDetailActivity_ViewBinding(GoodsShopDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShopDetailActivity_ViewBinding(final GoodsShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
    target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    // The activity has no field for the left button, so the view is kept here only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    // Rapid repeat taps are debounced before the view is passed on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShopDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, so double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mGoodsTop = null;
    target.mShopTop = null;
    target.mName = null;
    target.mNickName = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
