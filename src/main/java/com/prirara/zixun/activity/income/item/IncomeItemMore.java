/*
 * Footer row of an income list that leads to a full ranking screen. The constructor themes the
 * label and sets the more icon once. Each bind attaches a click on the label that calls
 * openRanking, which picks the destination from the item's rank and update time.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeRankingActivity;
import com.prirara.zixun.activity.income.IncomeTrainingRankActivity;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;

public class IncomeItemMore extends BaseViewHolder<IncomeGoodsItem> {

    public IncomeItemMore(View itemView) {
        super(itemView);
        // Theming runs once per holder, not per bind, because it does not depend on the item.
        ThemeColors.setTextColorsToTheme(mText);
        mImage.setImageResource(R.mipmap.icon_reward_theme_more);
    }

    @BindView(R.id.text)
    TextView mText;

    @BindView(R.id.image)
    ImageView mImage;

    @Override
    protected void bindData(final Context context, final IncomeGoodsItem adapter, int position) {
        // Only the text is clickable; the icon beside it gets no listener here.
        mText.setOnClickListener(v -> openRanking(adapter, context, v));
    }

    private static void openRanking(IncomeGoodsItem adapter, Context context, View v) {
        // 类型 1 且时间不早于 1554048000000L 时进入培训排行页
        if (adapter.getRank() == 1 && adapter.getUpdateTime() >= 1554048000000L) {
            Intent intent = new Intent(context, IncomeTrainingRankActivity.class);
            intent.putExtra("time", adapter.getUpdateTime());
            intent.putExtra("itemType", adapter.getRank());
            // Only the training page receives dataType, which is the item's selected index.
            intent.putExtra("dataType", adapter.getSelectedIndex());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, IncomeRankingActivity.class);
            intent.putExtra("time", adapter.getUpdateTime());
            intent.putExtra("itemType", adapter.getRank());
            context.startActivity(intent);
        }
    }

    public static int getLayoutId() {
        return R.layout.item_reward_more;
    }
}
