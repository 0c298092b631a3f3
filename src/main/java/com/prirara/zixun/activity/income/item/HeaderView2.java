/*
 * Shows an income header with three amounts and their captions, all taken from one
 * IncomeGoodsItem: label, tip and note fill the amounts, and tag, hint and extra fill the
 * captions. Taps on the left and right areas go to an optional OnHeaderClickListener set through
 * setListener. setListener returns the holder, so it can be chained after construction. The
 * background is set once in the constructor, while text and click handlers are set on every bind.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class HeaderView2 extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tip_total)
    TextView mTipTotal;
    @BindView(R.id.seven_total)
    TextView mSevenTotal;
    @BindView(R.id.tip_seven_total)
    TextView mTipSevenTotal;
    @BindView(R.id.yesterday)
    TextView mYesterday;
    @BindView(R.id.tip_yesterday)
    TextView mTipYesterday;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.leftView)
    View mLeftView;
    @BindView(R.id.rightView)
    View mRightView;

    OnHeaderClickListener listener;

    /**
     * The listener is read only when a tap happens, so it may be set before or after binding.
     */
    public HeaderView2 setListener(OnHeaderClickListener listener) {
        this.listener = listener;
        return this;
    }

    public HeaderView2(View view) {
        super(view);
        // Runs once per holder and relies on mViewBg having been bound by the superclass
        // constructor.
        ServiceBackgrounds.setCommissionBackground(mViewBg);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        // All three amount views get the number style; their captions keep the layout's default
        // style.
        ViewUtils2.applyNumberStyle(mTotal, mSevenTotal,mYesterday);
        mTipTotal.setText(item.getTag());
        mTotal.setText(item.getLabel());
        mSevenTotal.setText(item.getTip());
        // Taps go through this holder rather than straight to the listener, so a null listener
        // makes them do nothing instead of throwing.
        mLeftView.setOnClickListener(this::onLeftClick);
        mTipSevenTotal.setText(item.getHint());
        mYesterday.setText(item.getNote());
        mRightView.setOnClickListener(this::onRightClick);
        mTipYesterday.setText(item.getExtra());
    }

    private void onLeftClick(View v) {
        // Checked at tap time, so taps before setListener are ignored.
        if (listener != null)
            listener.onLeftClick(v);
    }

    private void onRightClick(View v) {
        if (listener != null)
            listener.onRightClick(v);
    }

    public static int getLayoutId() {
        return R.layout.item_income_header2;
    }

    public interface OnHeaderClickListener {

        void onLeftClick(View v);

        void onRightClick(View v);
    }

}
