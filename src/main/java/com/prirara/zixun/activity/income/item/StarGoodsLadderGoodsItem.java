/*
 * Shows one goods card from an IncomeGoodsItem: image, title, sale, refund and count texts, plus a
 * start-to-end date span. Tapping the card opens IncomeStarLadderActivity. The card's data comes
 * from the item's extraText fields, coverUrl and ladder list, which are copied into an IntentData
 * passed as the "intentData" extra. Number styling is applied once in the constructor rather than
 * on each bind.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeStarLadderActivity;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class StarGoodsLadderGoodsItem extends BaseViewHolder<IncomeGoodsItem> {
  @BindView(R.id.sale)
  TextView mSale;
  @BindView(R.id.refund)
  TextView mRefund;
  @BindView(R.id.count)
  TextView mCount;
  @BindView(R.id.image)
  ImageView mImage;
  @BindView(R.id.image_p)
  ImageView mImageP;
  @BindView(R.id.title)
  TextView mGoodsName;
  @BindView(R.id.date)
  TextView mDate;
  @BindView(R.id.layout)
  ConstraintLayout mLayout;

  public StarGoodsLadderGoodsItem(View itemView) {
    super(itemView);
    // Runs right after super, so these four views must already be bound by then, or the call would
    // hit null fields.
    ViewUtils2.applyNumberStyle(mSale, mRefund, mCount, mDate);
  }

  @Override
  protected void bindItem(Context context, IncomeGoodsItem item, int position) {
    ImageLoader.load(item.getExtraText1(), mImage);
    mSale.setText(item.getExtraText5());
    mRefund.setText(item.getExtraText4());
    mCount.setText(item.getExtraText3());
    mGoodsName.setText(item.getExtraText2());
    // For extraText7 "A" and extraText8 "B" the text reads "A 至 B", with both ends at size 12 and
    // the separator at size 10.
    SpannableStringBuilder dateSb = new SpanUtils()
        .append(item.getExtraText7()).setFontSize(12, true)
        .append(" 至 ").setFontSize(10, true)
        .append(item.getExtraText8()).setFontSize(12, true)
        .create();
    mDate.setText(dateSb);
    mLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          Intent intent = new Intent(v.getContext(), IncomeStarLadderActivity.class);
          IntentData intentData = new IntentData();
          intentData.setGoodsImage(item.getExtraText1());
          intentData.setGoodsTitle(item.getExtraText2());
          intentData.setActivityId(item.getCoverUrl());
          intentData.setStartDate(item.getExtraText7());
          intentData.setEndDate(item.getExtraText8());
          intentData.setRewardLadderList(item.getLadders());
          // The activity must read the extra under this same key. The context comes from the
          // tapped view.
          intent.putExtra("intentData",intentData);
          v.getContext().startActivity(intent);
      }
    });
  }

  public static int getLayoutId() {
    return R.layout.item_income_stargoodsladder_goods;
  }
}
