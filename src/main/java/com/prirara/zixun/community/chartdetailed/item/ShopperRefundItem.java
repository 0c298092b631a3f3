/*
 * Shows one refund row from an IncrementShop: the member's name, nickname and inviter, with "匿名"
 * for a missing user, plus the pay date and the return date. Tapping the name posts code 1032 with
 * the user's id, or 0L when there is no shop user.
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
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.bean.manage.RealUser;

import org.greenrobot.eventbus.EventBus;

public class ShopperRefundItem extends BaseViewHolder<ChartDetailData> {

    private IncrementShop incrementShop;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invitation)
    TextView mInvitation;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.tip_time1)
    TextView mTipTime;


    public ShopperRefundItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, ChartDetailData data, int position) {

        // There is no null check, so each row bound here must have an IncrementShop.
        incrementShop = data.getIncrementShop();

        RealUser shopUser = incrementShop.getShopUser();
        mName.setText(shopUser != null ? shopUser.getRealName() : "匿名");
        mNickName.setText(shopUser != null ? shopUser.getNickName() : "匿名");

        RealUser inviter = incrementShop.getInviter();
        mInvitation.setText(inviter != null ? inviter.getRealName() : "匿名");

        mTime.setText(incrementShop.getPayDate());
        mTime2.setText(incrementShop.getReturnDate());
        // The lambda captures the local shopUser, so the click does not depend on the
        // incrementShop field at tap time.
        mName.setOnClickListener(v -> sendShopUserEvent(shopUser, v));
    }

    /**
     * This method is static and receives the user directly; a null user sends 0L.
     */
    private static void sendShopUserEvent(RealUser user, View v) {
        EventCode code = new EventCode(1032);
        code.setData(user != null ? user.getId() : 0L);
        EventBus.getDefault().post(code);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_shopper_refund;
    }

}
