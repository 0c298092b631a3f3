/*
 * Binds one RewardChartData to a user row. ImageLoader fills the avatar from data.getCount(), and
 * four TextViews take other fields of the data as text. The channel line appears only when the
 * note is non-empty. The amount's number style is applied once in the constructor, unlike the
 * other holders here, which apply it on every bind.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

public class HeartUserItem extends BaseViewHolder<RewardChartData> {

  @BindView(R.id.avatarIv)
  ImageView mAvatarIv;
  @BindView(R.id.nameTv)
  TextView nameTv;
  @BindView(R.id.nickNameTv)
  TextView nickNameTv;
  @BindView(R.id.incomeTv)
  TextView incomeTv;
  @BindView(R.id.identityTv)
  TextView identityTv;
  @BindView(R.id.inviterNameTv)
  TextView inviterNameTv;
  @BindView(R.id.channelTv)
  TextView channelTv;

  private String startDate = "";

  public HeartUserItem(View itemView) {
    super(itemView);
    ViewUtils2.applyNumberStyle(incomeTv);
  }

  @Override
  protected void bindItem(Context context, RewardChartData data, int position) {

    startDate = data.getStartDate();
    // getCount supplies the avatar source passed to ImageLoader.
    ImageLoader.loadAvatar(data.getCount(), mAvatarIv);
    nameTv.setText(data.getTitle());
    nickNameTv.setText(data.getEndDate());
    incomeTv.setText(data.getRefund());
    inviterNameTv.setText(data.getSale());

    // GONE frees the line's space when there is no note. The else branch must set VISIBLE again,
    // because a recycled holder may have hidden it for an earlier row.
    if (TextUtils.isEmpty(data.getNote())) {
      channelTv.setVisibility(View.GONE);
    } else {
      channelTv.setText(data.getNote());
      channelTv.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @OnClick(2131231514)
  public void onClick(View view) {
    view.getId();
  }

  /**
   * Used by the adapter to inflate the row before constructing this holder.
   */
  public static int getLayoutId() {
    return R.layout.item_yijia_cultivateincome_user_item;
  }
}
