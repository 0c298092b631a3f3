/*
 * A "more" row whose text, when tapped, reports an analytics event and opens HeartGoodsActivity
 * with pageType 1. Styling and the trailing icon are applied once in the constructor. bindData
 * ignores the item and only makes the text visible and attaches the click handler.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.HeartGoodsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ViewUtils;

public class WarMoreView extends BaseViewHolder<WarRoomItem> {

    public static int getMoreLayoutId() {
        return R.layout.item_war_more_item;
    }

    @BindView(R.id.text)
    TextView mText;

    public WarMoreView(View itemView) {
        super(itemView);
        ViewUtils.applyTextStyle(new TextView[]{mText});
        // Places the icon after the text. The zeros mean no drawable on the other three sides.
        mText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_reward_theme_more, 0);
    }

    @Override
    protected void bindData(Context context, WarRoomItem data, int position) {
        mText.setVisibility(View.VISIBLE);
        mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is reported before the activity starts, so it is sent even if the
                // launch that follows fails.
                AnalyticsUtils.reportUserEvent(context, "baokuan_bottom_button");
                Intent intent = new Intent(context, HeartGoodsActivity.class);
                intent.putExtra("pageType", 1);
                context.startActivity(intent);
            }
        });
    }
}
