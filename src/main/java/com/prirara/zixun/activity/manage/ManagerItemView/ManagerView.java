/*
 * Binds one ManagerItemData row to a management list item. It fills in the shop user and inviter
 * names, the text shown in mTime, and two pairs of order count and sales amount, each with a
 * caption built from the row's period tab. Clicks on the amounts and on the name post EventCode
 * events on the default EventBus, carrying either a SaleParam or a user id. The field views are
 * assigned by ManagerView_ViewBinding.
 */
package com.prirara.zixun.activity.manage.ManagerItemView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ManagerView extends BaseViewHolder<ManagerItemData> {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invitation)
    TextView mInvitation;//邀请人
    @BindView(R.id.time)
    TextView mTime;//成为店主时间
    @BindView(R.id.message)
    ImageView mMessage;

    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.tip_sale)
    TextView mTipSale;


    @BindView(R.id.select_count)
    TextView mSelectCount;
    @BindView(R.id.tip_select_count)
    TextView mTipSelectCount;
    @BindView(R.id.select_sale)
    TextView mSelectSale;
    @BindView(R.id.tip_select_sale)
    TextView mTipSelectSale;

    public ManagerView(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_manage_view;
    }

    @Override
    protected void bind(Context context, ManagerItemData item, int position) {
        // Only the four figures get the bold font, not their captions.
        ViewUtils2.applyBoldFont(mCount, mSale, mSelectCount, mSelectSale);
        // Shop user and inviter may both be null. They are final locals so the click lambdas below
        // can capture them.
        final RealUser shopUser = item.getPreviewItem().getShopUser();
        final RealUser inviter = item.getPreviewItem().getInviter();
        // A missing user falls back to the text 匿名 in each field taken from it.
        mName.setText( shopUser != null ?shopUser.getRealName(): "匿名");
        mNickName.setText(shopUser != null ? shopUser.getNickName() : "匿名");
        mTime.setText(item.getPreviewItem().getShopStartDate());
        mInvitation.setText(inviter != null ? inviter.getRealName() : "匿名");

        // Appending an empty string turns the count into text before it reaches setText.
        mCount.setText(item.getPreviewItem().getPtOrderCount() + "");
        // Both order-count captions use the same label. With tabType 2, each reads 本月销售(单).
        mTipCount.setText(getPeriodLabel(item.getTabType()) + "销售(单)");
        mTipSelectCount.setText(getPeriodLabel(item.getTabType()) + "销售(单)");

        mSelectCount.setText(item.getPreviewItem().getJxOrderCount() + "");

        Price ptSalesPriceFormat = item.getPreviewItem().getPtSalesPriceFormat();
        // A null price shows 0 without formatting; a present price goes through MoneyUtils.format.
        mSale.setText(ptSalesPriceFormat !=null? MoneyUtils.format(ptSalesPriceFormat.getValue()): "0");
        mTipSale.setText(getPeriodLabel(item.getTabType()) + "销售金额(元)");

        Price jxSalesPriceFormat = item.getPreviewItem().getJxSalesPriceFormat();
        mSelectSale.setText(jxSalesPriceFormat !=null? MoneyUtils.format(jxSalesPriceFormat.getValue()): "0");
        mTipSelectSale.setText(getPeriodLabel(item.getTabType()) + "销售金额(元)");

        // The amount and its caption post the same event with the same fields. Both read
        // shopUser's name and id, so they post nothing when the shop user is missing.
        mSale.setOnClickListener(v -> openSaleDetail(shopUser, item, v));
        mTipSale.setOnClickListener(v -> openTipSaleDetail(shopUser , item , v));
        // The name click posts even when there is no shop user, and openShopUser then sends 0 as
        // the id.
        mName.setOnClickListener(v -> openShopUser(shopUser , v));

        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE.
        mMessage.setVisibility(View.INVISIBLE);

    }

    /**
     * Builds a SaleParam from the shop user and the row, with origin 2 and the row's tab, and
     * posts it as the first payload of event 1036.
     */
    private static void openSaleDetail(RealUser shopUser, ManagerItemData item, View v) {
        if (shopUser == null) return;


        SaleParam param = new SaleParam();

        param.setName(shopUser.getRealName());
        param.setShopId(item.getPreviewItem().getShopId());
        param.setId(shopUser.getId());
        param.setOrigin(2);
        param.setTabType(item.getTabType());

        EventCode event = new EventCode(1036);
        event.setPayload1(param);
        EventBus.getDefault().post(event);

    }

    private static void openTipSaleDetail(RealUser shopUser, ManagerItemData item , View v) {
        if (shopUser == null) return;

        SaleParam param = new SaleParam();

        param.setId(shopUser.getId());
        param.setName(shopUser.getRealName());
        param.setShopId(item.getPreviewItem().getShopId());
        param.setOrigin(2);
        param.setTabType(item.getTabType());

        EventCode event = new EventCode(1036);
        event.setPayload1(param);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts event 1032 with the shop user's id, or 0 when there is none, so subscribers can
     * receive a zero id.
     */
    private static void openShopUser(RealUser shopUser, View v) {

        EventCode event = new EventCode(1032);
        event.setPayload1(shopUser == null ? 0 : shopUser.getId());
        EventBus.getDefault().post(event);

    }


    /**
     * Maps 0, 1 and 2 to 昨日, 本周 and 本月. Every other value, including 3 and out-of-range values
     * such as -1 or 7, falls through to 累计.
     */
    private String getPeriodLabel(int tabType) {
        if (tabType == 0) {
            return "昨日";
        } else if (tabType == 1) {
            return "本周";
        } else if (tabType == 2) {
            return "本月";
        }
        return "累计";
    }
}
