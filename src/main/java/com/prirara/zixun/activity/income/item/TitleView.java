/*
 * Section header holder that shows the item's remark as text and tints a line view with the theme
 * colour once, when the holder is built.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;

public class TitleView extends BaseViewHolder<IncomeGoodsItem> {
  @BindView(R.id.line)
  View mLine;

  @BindView(R.id.text)
  TextView mText;
  public TitleView(View itemView) {
    super(itemView);
    // Runs once here, not on each bind, so the tint reflects the theme at creation time and needs
    // mLine bound by the time super returns.
    mLine.setBackgroundColor(ThemeColors.getThemeColor(mLine.getContext()));
  }

  @Override
  protected void bindItem(Context context, IncomeGoodsItem item, int position) {
    mText.setText(item.getRemark());
  }

  public static int getLayoutId() {
    return R.layout.item_income_title;
  }
}
