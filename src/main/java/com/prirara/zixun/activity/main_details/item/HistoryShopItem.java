/*
 * Binds one history row from a MainItemData. It fills the rate, count, time, sale and refund
 * texts, then sets the label and visibilities from mode, data.isEnabled() and, in mode 2, a date
 * check on the create time. A tap on the whole layout calls the listener's onItemEdit. A tap on
 * mNext2 goes through notifyClick to onItemDelete. Both calls pass the row position and create
 * time.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class HistoryShopItem extends BaseViewHolder<MainItemData> {
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.new_count)
    TextView mNewCount;
    @BindView(R.id.return_count)
    TextView mReturnCount;
    @BindView(R.id.tip_return_count)
    TextView mTipRefundCount;
    @BindView(R.id.p_rate)
    TextView mTrainingProgress;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.next)
    ImageView mNext;
    @BindView(R.id.tip_p_rate)
    TextView mTipPRate;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.tip_rate)
    TextView mTipRate;
    @BindView(R.id.new_sale)
    TextView mNewSale;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.next2)
    View mNext2;

    private int mode;
    private ItemClickListener listener;

    public HistoryShopItem(View itemView, int mode, ItemClickListener listener) {
        super(itemView);
        this.mode = mode;
        this.listener = listener;
        // Bold is applied only to the four value texts and not to their labels.
        ViewUtils2.applyBoldFont(mNewCount, mRate, mReturnCount, mTrainingProgress);
    }

    @Override
    protected void bindData(Context context, final MainItemData data, final int position) {

        if (mode == 2) {
            mTipRate.setText("精选开单率");

        } else {
            mTipRate.setText("开单率");
        }

        // INVISIBLE, not GONE, keeps the space these views take, so the row does not shift between
        // rows. An enabled row hides the second line, the progress text and its label, and both
        // next controls.
        mLine2.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mTipPRate.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mNext.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mTrainingProgress.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mNext2.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);

        mRate.setText(data.getRemark());
        mTrainingProgress.setText(data.getCount());
        mTime.setText(data.getTime());
        mNewCount.setText(data.getSaleText());
        mReturnCount.setText(data.getRefundText());

        // In mode 2 this block overrides the earlier visibility of mLine2, mTrainingProgress and
        // mTipPRate: they now need both the date flag and a row that is not enabled. mNext and
        // mNext2 keep their earlier setting. Example: a row that is not enabled, with the flag
        // false, hides the refund count, the rate and their labels and shows mNewSale, while mNext
        // and mNext2 stay visible.
        if (mode == 2) {
            boolean flag = DateUtils.isAfter(data.getCreateTime(), "2020-08-01");
            mReturnCount.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            mTipRefundCount.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            mRate.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            mTipRate.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            mLine2.setVisibility(flag && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);
            mTrainingProgress.setVisibility(flag && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);
            mTipPRate.setVisibility(flag && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);
            // mNewSale is switched only in mode 2, so in other modes it keeps the visibility from
            // the inflated layout.
            mNewSale.setVisibility(flag ? View.GONE : View.VISIBLE);
        }


        // Both click listeners are replaced on every bind, so a recycled row reports the position
        // and create time of its current data.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEdit(position,data.getCreateTime());
            }
        });

        mNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(position,data.getCreateTime());
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_history_shop_item;
    }

    /**
     * Unlike the month row, this forwards the tap in every mode. Only a null listener stops it.
     */
    public void notifyClick(int position,long time){
        if (listener != null)
            listener.onItemDelete(position,time);
    }
}
