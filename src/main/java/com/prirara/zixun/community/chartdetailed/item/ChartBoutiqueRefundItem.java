/*
 * Shows one refund record as a list row. bindItem takes the RefundItem out of the ChartDetailData
 * and writes six bound TextViews: a minus-prefixed formatted return price, the order number, buyer
 * and inviter names, and the pay and return dates. It also makes the buyer name clickable; a click
 * posts an EventCode with code 1032 on the default EventBus, carrying the buyer's id. The Context
 * constructor inflates the row from getLayoutId, while the View constructor takes a row that is
 * already inflated.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewFactory;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ChartBoutiqueRefundItem extends BaseViewHolder<ChartDetailData> {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.refund_time)
    TextView mRefundTime;
    @BindView(R.id.invitation)
    TextView mInvitation;

    public ChartBoutiqueRefundItem(View itemView) {
        super(itemView);
    }

    public ChartBoutiqueRefundItem(Context context) {
        // getLayoutId is static, so it can be called in the argument to super before the instance
        // exists.
        super(ViewFactory.inflate(context, getLayoutId()));
    }

    @Override
    protected void bindItem(Context context, ChartDetailData data, int pos) {
        ViewUtils2.applyMoneyStyle(mMoney);
        // data must carry a refund item with a return price, since both are dereferenced without a
        // check; a missing buyer or inviter instead shows the fixed placeholder text.
        RefundItem refundItem=data.getRefundItem();
        mMoney.setText("-"+ MoneyUtils.formatMoney(refundItem.getReturnPrice().getValue()));
        mOrderId.setText(refundItem.getSoNo());
        mName.setText(refundItem.getShopUser()!=null?refundItem.getShopUser().getRealName():"匿名");
        mInvitation.setText(refundItem.getInviter()!=null?refundItem.getInviter().getRealName():"匿名");
        mTime.setText(refundItem.getPayDate());
        mRefundTime.setText(refundItem.getReturnDate());
        // setOnClickListener replaces any earlier listener on each bind, so a reused row posts the
        // id of the record it shows now, not one bound before.
        mName.setOnClickListener(v -> openShopUser(refundItem, v));
    }
    private static void openShopUser(RefundItem item, View v) {
        EventCode event =new EventCode(1032);
        // With no shop user the event carries 0L rather than null.
        event.setData(item.getShopUser()!=null?item.getShopUser().getId():0L);
        EventBus.getDefault().post(event);
    }
    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_boutique_refund;
    }
}
