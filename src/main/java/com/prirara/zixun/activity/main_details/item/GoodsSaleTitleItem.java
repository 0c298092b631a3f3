/*
 * Fills a title row from a MainItemData. The code always goes into the main text. The tip, start
 * icon and content block appear only when both subtitle and description are non-empty; then the
 * description shows as the tip and the subtitle as the bold count.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class GoodsSaleTitleItem extends BaseViewHolder<MainItemData> {
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.start)
    ImageView mStart;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.count)
    TextView mCount;

    private int mode;

    public GoodsSaleTitleItem(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
        // Only the count gets the bold font.
        ViewUtils2.applyBoldFont(mCount);
    }


    @Override
    protected void bindData(Context context, MainItemData data, int position) {
        mText.setText(data.getCode());
        // TextUtils.isEmpty treats null and "" alike. For example, a subtitle of "12" with a null
        // description still takes this branch and hides all three views.
        if (TextUtils.isEmpty(data.getSubtitle())||TextUtils.isEmpty(data.getDescription())){
            mTip.setVisibility(View.GONE);
            mStart.setVisibility(View.GONE);
            mContent.setVisibility(View.GONE);
            mContent.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because a recycled holder may come from a row
            // that hid these views.
            mTip.setVisibility(View.VISIBLE);
            mStart.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.VISIBLE);
            LogUtils.debug("TAGGGGGG1", (Object) data.getSubtitle());
            mTip.setText(data.getDescription());
            mCount.setText(data.getSubtitle());

        }
    }

    public static int getLayoutId() {
        return R.layout.item_goods_main_title;
    }


}
