/*
 * Row view holder for one shop in the detail list. The constructor hides the message icon and
 * styles the two amount fields once. bind fills the texts from a ServiceDetailItem built by
 * ServiceListDetailAdapter.addShop, toggles the out-shop icon and sets click handlers. A click on
 * either the shopper label or the name posts the same EventCode 1032 on the default EventBus,
 * carrying the user's id.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ServiceListDetailItem extends BaseViewHolder<ServiceDetailItem> {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.recommender)
    TextView mRecommender;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.out_shop)
    ImageView mOutShop;

    /**
     * The adapter's shop type, stored once at construction.
     */
    private int type;

    public ServiceListDetailItem(View itemView, int type) {
        super(itemView);

        this.type = type;

        // Done once per holder rather than on each bind, so it holds for every row this holder
        // shows.
        mMessage.setVisibility(View.GONE);
        ViewUtils2.applyNumberStyle(mMoney, mRefund);
    }

    @Override
    protected void bind(Context context, ServiceDetailItem item, int position) {
        mMoney.setText(item.getShareUrl());
        mRefund.setText(item.getQrCodeUrl());
        mRecommender.setText(item.getPartner().getRealName());
        mName.setText(item.getUser().getRealName());
        mNickname.setText(item.getUser().getNickName());

        // The out-shop icon shows only when count is exactly 1; any other value hides it.
        mOutShop.setVisibility(item.getCount() == 1 ? View.VISIBLE : View.GONE);

        ServiceLabelUtil.applyRoleStyle(mShopper, item.getNotice());
        // Listeners are set again on every bind because holders are reused, so each lambda
        // captures the item currently shown.
        mShopper.setOnClickListener(view -> onShopperClick(item, view));
        mName.setOnClickListener(view -> onNameClick(item, view));
    }

    /**
     * Sends the user's id, or 0L when the item has no user.
     */
    private static void onShopperClick(ServiceDetailItem item, View v) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setData(item.getUser() != null ? item.getUser().getId() : 0L);
        EventBus.getDefault().post(eventCode);
    }

    /**
     * Posts the same event code and data as onShopperClick.
     */
    private static void onNameClick(ServiceDetailItem item, View v) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setData(item.getUser() != null ? item.getUser().getId() : 0L);
        EventBus.getDefault().post(eventCode);
    }

    /**
     * pageType 1 or 5 formats as year and month, such as "2019-11"; any other pageType also
     * includes the day.
     */
    private String formatDate(long timestamp, int pageType) {
        if (pageType == 1 || pageType == 5) {
            return DateUtils.format(timestamp, "yyyy-MM");
        } else {
            return DateUtils.format(timestamp, "yyyy-MM-dd");
        }
    }

    public static int getLayoutRes() {
        return R.layout.item_month_other;
    }

}
