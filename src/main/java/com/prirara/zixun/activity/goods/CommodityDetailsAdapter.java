/*
 * Turns ProduceGoodsDetails records into GoodsData rows for a RecyclerView, with detail rows and
 * blank spacer rows as the two view types. addDetails stores each field in a GoodsData slot and
 * GoodsDetailsItem.bind reads the same slot back, so the two must change together. The showMoney
 * flag is shared by all rows and a change rebinds all of them. Tapping a row's name or shopper
 * label posts EventCode 1032 with the shop user id on the default EventBus.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetails;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class CommodityDetailsAdapter extends BaseAdapter {

    private static final int TYPE_DETAILS = 1;
    private static final int TYPE_EMPTY_LINE = 2;
    /**
     * Read in bind together with the user type; changing it through setShowMoney rebinds every
     * row.
     */
    private boolean showMoney = true;

    public CommodityDetailsAdapter(Context context) {
        super(context);
    }

    /**
     * Any view type other than these two yields null.
     */
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DETAILS:
                return new GoodsDetailsItem(inflateFullWidthView(R.layout.item_goods_details));
            case TYPE_EMPTY_LINE:
                return new EmptyLineHolder(inflateFullWidthView(R.layout.item_goods_empty_line));
            default:
                return null;
        }
    }

    /**
     * Slots used: userName holds the price with a ¥ prefix, skuCode the real name, shopUrl the
     * nickname, goodsUrl the event time, shopId the quantity as xN, rank the shop type and grade
     * the return flag.
     */
    public void addDetails(ProduceGoodsDetails details) {
        GoodsData data = new GoodsData(TYPE_DETAILS);
        data.setSku(details.getSku());
        data.setImage(details.getImage());
        data.setGoodsName(details.getProdName());
        data.setShopUserId(details.getShopUserId());

        data.setRank(details.getShopType());
        data.getCommonShopUser().setIsShopEnd(details.getIsShopEnd());
        data.setUserName("¥" + MoneyUtils.format(details.getSalesPrice()));

        data.setGrade(details.getIsReturn());

        // The amount is benefitMoney times prodQty with a sign from isReturn: benefit 2 and
        // quantity 3 give 6, shown as +6 for a sale or -6 for a return after MoneyUtils
        // formatting.
        if (details.getIsReturn() == 0) {
            data.setRankIcon("+" + MoneyUtils.format(details.getBenefitMoney() * details.getProdQty()));
        } else {
            data.setRankIcon("-" + MoneyUtils.format(details.getBenefitMoney() * details.getProdQty()));
        }

        data.setRankTitle(details.getProdQty() + "");
        data.setSkuCode(details.getShopUser().getRealName());
        data.setShopUrl(details.getShopUser().getNickName());
        // eventDate is formatted as a full date and time down to seconds.
        data.setGoodsUrl(DateUtils.formatMillis(details.getEventDate(), "yyyy-MM-dd HH:mm:ss"));

        data.setShopId("x" + details.getProdQty());

        // notifyDataSetChanged after each add rebinds the whole list.
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Spacer row with no data; its holder binds nothing.
     */
    public void addEmptyLine() {
        GoodsData data = new GoodsData(TYPE_EMPTY_LINE);
        items.add(data);
        notifyDataSetChanged();
    }


    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
        notifyDataSetChanged();
    }

    class EmptyLineHolder extends BaseViewHolder<GoodsData> {

        public EmptyLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, GoodsData item, int position) {

        }
    }

    class GoodsDetailsItem extends BaseViewHolder<GoodsData> {
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.shopper)
        TextView mShopper;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.out_order)
        ImageView mOutOrder;

        /**
         * Gives the money, price and quantity fields the number font once per holder, not on every
         * bind.
         */
        public GoodsDetailsItem(View view) {
            super(view);
            ViewUtils2.setNumberFont(mMoney, mPrice, mCount);
        }

        @Override
        protected void bind(Context context, GoodsData item, int position) {
            LogUtils.log((Object) item.toString());
            mName.setText(item.getSkuCode());
            mNickName.setText(item.getShopUrl());
            mTime.setText(item.getGoodsUrl());
            ImageLoader.load(item.getImage(), mImage);
            mTitle.setText(item.getGoodsName());
            mPrice.setText(item.getUserName());
            mCount.setText(item.getShopId());
            // The shopper label style comes from the shop type stored in rank and the isShopEnd
            // flag copied in addDetails.
            CommunityStatHelper.applyRoleStyle(item.getRank(), mShopper, item.getCommonShopUser().getIsShopEnd());
            mMoney.setText(item.getRankIcon());
            // Money shows only for user type 0 with showMoney on; INVISIBLE keeps its width so the
            // row layout doesn't shift.
            if (showMoney && UserUtils.getUserType() == 0) {
                mMoney.setVisibility(View.VISIBLE);
            } else {
                mMoney.setVisibility(View.INVISIBLE);
            }
            // User type 0 colours the money by return state (theme for a sale, text9 for a return)
            // and never sees the out-order mark; other users see the mark only on returns.
            if (UserUtils.getUserType() == 0) {
                mOutOrder.setVisibility(View.GONE);
                if (item.getGrade() == 0) {
                    mMoney.setTextColor(context.getResources().getColor(R.color.theme));
                } else {
                    mMoney.setTextColor(context.getResources().getColor(R.color.text9));
                }
            } else {
                if (item.getGrade() == 0) {
                    mOutOrder.setVisibility(View.GONE);
                } else {
                    mOutOrder.setVisibility(View.VISIBLE);
                }
            }

            // Listeners are replaced on each bind so a recycled holder posts the id of the item it
            // currently shows.
            mName.setOnClickListener(v -> onNameClick(item, v));
            mShopper.setOnClickListener(v -> onShopperClick(item, v));
        }

        /**
         * Posts EventCode 1032 carrying the row's shopUserId to any EventBus subscriber for that
         * code.
         */
        private void onNameClick(GoodsData item, View v) {
            EventCode eventCode = new EventCode(1032);
            eventCode.setData(item.getShopUserId());
            EventBus.getDefault().post(eventCode);
        }

        /**
         * Posts the same event as onNameClick, so both labels lead to the same handling.
         */
        private void onShopperClick(GoodsData item, View v) {
            EventCode eventCode = new EventCode(1032);
            eventCode.setData(item.getShopUserId());
            EventBus.getDefault().post(eventCode);
        }
    }
}
