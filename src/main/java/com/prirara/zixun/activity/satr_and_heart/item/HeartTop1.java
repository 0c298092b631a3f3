/*
 * Binds the header card of the heart list: a name, a background image loaded from getTag, counts
 * of opens and shares, and an income block. A count of zero or less hides both its value and its
 * label with INVISIBLE, which keeps their space. The income block and the two count labels switch
 * wording on getHeartValue: at 1000.00 or less they show a fixed title, and above it they show the
 * amount in yuan.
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

public class HeartTop1 extends BaseViewHolder<HeartDetailBean> {
    @BindView(R.id.bg)
    ImageView mBg;
    @BindView(R.id.open)
    TextView mOpen;
    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.income_tip)
    TextView mIncomeTip;
    @BindView(R.id.income)
    TextView mIncome;
    @BindView(R.id.open_tip)
    TextView mOpenTip;
    @BindView(R.id.share_tip)
    TextView mShareTip;
    @BindView(R.id.name)
    TextView mName;
    public HeartTop1(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, HeartDetailBean detail, int position) {
        mName.setText(detail.getContent());
        ImageLoader.loadImage(detail.getTag(), mBg);
        //影藏或显示
        if (detail.getLevel() > 0) {
            mOpenTip.setVisibility(View.VISIBLE);
            mOpen.setVisibility(View.VISIBLE);
            mOpen.setText(detail.getLevel() + " 次");
        } else {
            mOpen.setVisibility(View.INVISIBLE);
            mOpenTip.setVisibility(View.INVISIBLE);
        }
        // Follows the same rule for the share count: a count of 5 shows "5 次", and 0 hides both
        // views.
        if (detail.getCount() > 0) {
            mShareTip.setVisibility(View.VISIBLE);
            mShare.setVisibility(View.VISIBLE);
            mShare.setText(detail.getCount() + " 次");
        } else {
            mShareTip.setVisibility(View.INVISIBLE);
            mShare.setVisibility(View.INVISIBLE);
        }
        //显示 文字
        if (detail.getHeartValue() <= 1000.00) {
            mIncomeTip.setText("荣获称号");
            mIncome.setText("优秀心选管家");
            mOpenTip.setText("累计打开星橙");
            mShareTip.setText("累计分享心选");
        } else {
            mIncomeTip.setText("近30天心选收入");
            mIncome.setText(detail.getHeartValue() + " 元");
            mOpenTip.setText("打开星橙");
            mShareTip.setText("分享心选");
        }

    }

    /**
     * The header layout must contain all eight ids bound above.
     */
    public static int getLayoutRes() {
        return R.layout.item_heart_top1;
    }
}
