/*
 * Shows one training row in list form: title, time, nickname, role label, sale, refund and invite
 * texts, and an optional out marker. The constructor styles the sale and refund views once. bind
 * refills the views and resets the click handlers on each reuse. Tapping the row calls
 * onTrainingClick with createTime and sourceId as its two ids. Tapping the title or role posts an
 * EventCode(1032) with detailId, as ShopItem does.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class TrainingListItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.top)
    ImageView mTop;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.out)
    ImageView mOut;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.time)
    TextView mTime;


    private int position;
    private ItemClickListener listener;

    public TrainingListItem(View itemView, int position, ItemClickListener listener) {
        super(itemView);
        this.position = position;
        this.listener = listener;
        ViewUtils2.applyStyle(mSale, mRefund);
    }

    @Override
    protected void bind(Context context, MainItemData data, int position) {
        // createTime fills the trainingId parameter and sourceId fills the serviceId parameter.
        // The lambda uses bind's position argument, and a null listener turns the tap into a
        // no-op.
        mLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTrainingClick(position, data.getCreateTime(), data.getSourceId()
                        , data.getTitle(), data.getNickName());
            }
        });

        mTime.setText(data.getTime());
        mName.setText(data.getTitle());
        mNickName.setText(data.getNickName());
        ServiceLabelUtil.applyRoleStyle(mShopper, data.getShopper());

        // Reads saleText and refundText, where ShopItem reads sale and refund.
        mSale.setText(data.getSaleText());
        mRefund.setText(data.getRefundText());
        mInvite.setText(data.getInvite());
        mOut.setVisibility(data.isOut() ? View.VISIBLE : View.GONE);

        // Both handlers are replaced on every bind, which stops a recycled holder from posting an
        // older row's detailId.
        mName.setOnClickListener(v -> {
            EventCode code = new EventCode(1032);
            code.setPayload1(data.getDetailId());
            EventBus.getDefault().post(code);
        });
        mShopper.setOnClickListener(v -> {
            EventCode code = new EventCode(1032);
            code.setPayload1(data.getDetailId());
            EventBus.getDefault().post(code);
        });
    }


    public static int getLayoutId() {
        return R.layout.item_training_list_item;
    }
}
