/*
 * Fills a ranked heart card in the item_heart_top4 layout, with a name, open and share counts, an
 * income or title line, and a background image loaded from the item's tag. bindItem hides counts
 * of zero or less together with their labels. It then swaps the income amount for fixed title
 * texts when the heart value is at most 1000.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;

public class HeartTop4 extends BaseViewHolder<HeartDetailBean> {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.income)
    TextView mIncome;
    @BindView(R.id.open)
    TextView mOpen;
    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.open_tip)
    TextView mOpenTip;
    @BindView(R.id.share_tip)
    TextView mShareTip;
    @BindView(R.id.income_tip)
    TextView mIncomeTip;
    @BindView(R.id.bg)
    ImageView mBg;

    public HeartTop4(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(final Context context, final HeartDetailBean item, int position) {
        mName.setText(item.getContent());
        // A positive level shows e.g. "4 次". Zero or less makes the count and its label INVISIBLE,
        // keeping the layout's spacing.
        if (item.getLevel() > 0) {
            mOpenTip.setVisibility(View.VISIBLE);
            mOpen.setVisibility(View.VISIBLE);
            mOpen.setText(item.getLevel() + " 次");
        } else {
            mOpen.setVisibility(View.INVISIBLE);
            mOpenTip.setVisibility(View.INVISIBLE);
        }
        // Same rule for the share count, e.g. 12 becomes "12 次".
        if (item.getCount() > 0) {
            mShareTip.setVisibility(View.VISIBLE);
            mShare.setVisibility(View.VISIBLE);
            mShare.setText(item.getCount() + " 次");
        } else {
            mShareTip.setVisibility(View.INVISIBLE);
            mShare.setVisibility(View.INVISIBLE);
        }
        // Example: a heart value of 800 shows the fixed title, and 2500 shows "2500 元" along with
        // the shorter open and share labels.
        if (item.getHeartValue() <= 1000) {
            mIncomeTip.setText("荣获称号");
            mIncome.setText("优秀心选管家");
            mOpenTip.setText("累计打开慧达");
            mShareTip.setText("累计分享心选");
        } else {
            mIncomeTip.setText("近30天心选收入");
            mIncome.setText(item.getHeartValue() + " 元");
            mOpenTip.setText("打开慧达");
            mShareTip.setText("分享心选");
        }
        // The background is a plain, unblurred load of the tag image.
        ImageLoader.loadImage(item.getTag(), mBg);
    }

    public static int getLayoutId() {
        return R.layout.item_heart_top4;
    }
}
