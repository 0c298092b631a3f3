/*
 * Shows one sale row from an IncrementShop: the member's name, nickname and inviter, each falling
 * back to "匿名" when the user is missing, and the pay date. A tap on the name posts code 1032 with
 * the shop user's id, or 0L when there is no shop user.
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

public class ShopperSaleItem extends BaseViewHolder<ChartDetailData> {


    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invitation)
    TextView mInvitation;
    @BindView(R.id.time)
    TextView mTime;

    private IncrementShop incrementShop;

    public ShopperSaleItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, ChartDetailData data, int position) {

        // Every row bound here must have an IncrementShop, because it is read without a null
        // check.
        incrementShop = data.getIncrementShop();

        RealUser shopUser = incrementShop.getShopUser();
        mName.setText(shopUser != null ? shopUser.getRealName() : "匿名");
        mNickName.setText(shopUser != null ? shopUser.getNickName() : "匿名");

        RealUser inviter = incrementShop.getInviter();
        mInvitation.setText(inviter != null ? inviter.getRealName() : "匿名");

        mTime.setText(incrementShop.getPayDate());

        // The listener captures the local shopUser, so it is reset together with the texts on each
        // bind.
        mName.setOnClickListener(v -> sendShopUserEvent(shopUser, v));
    }

    private static void sendShopUserEvent(RealUser user, View v) {
        EventCode code = new EventCode(1032);
        code.setData(user != null ? user.getId() : 0L);
        EventBus.getDefault().post(code);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_shopper_sale;
    }

}
