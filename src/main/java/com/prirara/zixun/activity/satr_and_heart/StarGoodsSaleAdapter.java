/*
 * Shows two kinds of goods rows in one list. The fragment calls addHeart for star heart entries
 * and addGoods for ladder entries; both wrap the data in GoodsItem2, whose item type makes
 * createItemHolder choose ItemView or ItemFloorView. Both holders load the image, fill the texts
 * and, when the button is tapped, open goods detail by sku or show a toast if the sku is empty.
 * Ladder rows also show the first reward tier and open StarGoodsLadderDialog with every tier.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.star_and_heart.RewardLadder;
import com.prirara.zixun.bean.star_and_heart.StarHeart;
import com.prirara.zixun.bean.star_and_heart.StarHeartGoods;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.GoodsJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class StarGoodsSaleAdapter extends BaseAdapter {
    /**
     * These view types must match the types passed to GoodsItem2 in addHeart and addGoods.
     */
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FLOOR = 2;
    public StarGoodsSaleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GOODS:
                return new ItemView(inflateFullWidthView(R.layout.item_star_goods_item));
            case TYPE_FLOOR:
                return new ItemFloorView(inflateFullWidthView(R.layout.item_star_goods_ladder_item));
        }
        // An unknown view type gets no holder.
        return null;
    }

    /**
     * Only the entry's first goods is used: an entry with three goods gives one row from index 0,
     * and an entry with none adds nothing.
     */
    public void addHeart(StarHeart bean){
        GoodsItem2 item = new GoodsItem2(TYPE_GOODS);
        if (bean.getGoods().size() == 0){
            return;
        }
        item.setGoodsLink(bean.getGoods().get(0).getGoodsLink());
        item.setImageUrl(bean.getGoods().get(0).getImage());
        // Price and benefit are formatted into text once here, so the holders set them as they
        // are.
        item.setPrice(MoneyUtils.format(bean.getGoods().get(0).getPrice()));
        item.setBenefit(MoneyUtils.format(bean.getGoods().get(0).getBenefit()));
        item.setGoodsName(bean.getGoods().get(0).getGoodsName());
        item.setSku(bean.getGoods().get(0).getSku());
        items.add(item);
        // The whole list is redrawn after each append.
        notifyDataSetChanged();
    }

    /**
     * Each ladder entry gives one row; besides the goods fields it keeps the date range and the
     * tier list from getLongInfo, which the floor holder and the dialog read.
     */
    public void addGoods(StarHeartGoods bean){
        GoodsItem2 item = new GoodsItem2(TYPE_FLOOR);
        item.setGoodsLink(bean.getGoodsLink());
        item.setImageUrl(bean.getImage());
        item.setPrice(MoneyUtils.format(bean.getPrice()));
        item.setBenefit(MoneyUtils.format(bean.getBenefit()));
        item.setGoodsName(bean.getGoodsName());
        item.setSku(bean.getSku());
        item.setDate(bean.getDate());
        item.setId(bean.getId());
        item.setStartDate(bean.getStartDate());
        item.setEndDate(bean.getEndDate());
        item.setRewardLadders(bean.getLongInfo());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Row model for both holders. String fields start empty, so a setter that is never called
     * leaves empty text, while a bean getter can still store null through a setter.
     */
    class GoodsItem2 extends FootItem {
        private String imageUrl = "";
        private String goodsName = "";
        private String price = "";
        private String benefit = "";
        private String goodsLink = "";
        private String sku = "";
        private String date = "";
        private String id = "";
        private String startDate = "";
        private String endDate = "";
        /**
         * Starts as an empty list, but setRewardLadders may replace it with null, which
         * ItemFloorView checks for.
         */
        private List<RewardLadder> rewardLadders = new ArrayList<>();

        public GoodsItem2(int itemType) {
            super(itemType);
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBenefit() {
            return benefit;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }

        public String getGoodsLink() {
            return goodsLink;
        }

        public void setGoodsLink(String goodsLink) {
            this.goodsLink = goodsLink;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<RewardLadder> getRewardLadders() {
            return rewardLadders;
        }

        public void setRewardLadders(List<RewardLadder> rewardLadders) {
            this.rewardLadders = rewardLadders;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }


    /**
     * 商品item
     */
    class ItemView extends BaseViewHolder<GoodsItem2> {
        /**
         * Filled by StarGoodsSaleAdapter$ItemView_ViewBinding from the matching ids.
         */
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.reward)
        TextView mReward;
        @BindView(R.id.button_goods)
        TextView mButtonGoods;

        public ItemView(View itemView) {
            super(itemView);
            // The font is applied once per holder, not on every bind.
            ViewUtils2.applyFont(mReward);
        }

        @Override
        protected void bindItem(Context context, GoodsItem2 item, int position) {
            ImageLoader.loadImage(item.getImageUrl(),mImage);
            mTitle.setText(item.getGoodsName());
            mReward.setText(item.getBenefit());
            // The listener is replaced on every bind, capturing this row's item, so a recycled
            // holder opens the goods it now shows.
            mButtonGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty sku shows a toast and does not navigate.
                    if (TextUtils.isEmpty(item.getSku())) {
                        Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        GoodsJumpUtils.openGoodsDetail(v.getContext(), item.getSku());
                    }
                }
            });
        }
    }


    /**
     * 爆品item
     */
    class ItemFloorView extends BaseViewHolder<GoodsItem2> {
        /**
         * These eight fields are filled by StarGoodsSaleAdapter$ItemFloorView_ViewBinding.
         */
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.num)
        TextView mNum;
        @BindView(R.id.reward)
        TextView mReward;
        @BindView(R.id.rewardMore)
        TextView mRewardMore;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.button_goods)
        TextView mButtonGoods;

        public ItemFloorView(View itemView) {
            super(itemView);
            // The font is set once per holder for the number, reward, money and time views.
            ViewUtils2.applyFont(mNum, mReward,mMoney, mTime);
        }

        @Override
        protected void bindItem(Context context, GoodsItem2 item, int position) {
            ImageLoader.loadImage(item.getImageUrl(),mImage);
            mTitle.setText(item.getGoodsName());
            // Both views start with the benefit; if a tier list exists, the first tier's sale
            // count and award replace them below.
            mNum.setText(item.getBenefit());
            mReward.setText(item.getBenefit());
            mMoney.setText(item.getPrice());

            // Builds the date range with the dates at size 12 and the separator at size 10.
            CharSequence charSequence  = new SpanUtils()
                    .append(item.getStartDate()).setFontSize(12,true)
                    .append(" 至 ").setFontSize(10,true)
                    .append(item.getEndDate()).setFontSize(12,true)
                    .create();
            mTime.setText(charSequence);

            List<RewardLadder> rewardLadders = item.getRewardLadders();
            // A null or empty tier list, or one with a single tier, hides the more button; with
            // three tiers the first shows inline and the button is visible. Both branches set
            // visibility so a recycled holder doesn't keep an old state.
            if (rewardLadders != null && rewardLadders.size() > 0){
                mNum.setText(rewardLadders.get(0).getSaleNum());
                mReward.setText(rewardLadders.get(0).getAward());

                if (rewardLadders.size() > 1){
                    mRewardMore.setVisibility(View.VISIBLE);
                }else{
                    mRewardMore.setVisibility(View.GONE);
                }
            }else{
                mRewardMore.setVisibility(View.GONE);
            }

            // The same sku check as ItemView: an empty sku shows a toast, otherwise goods detail
            // opens.
            mButtonGoods.setOnClickListener(view -> {
                if (TextUtils.isEmpty(item.getSku())){
                    Toast.makeText(context,"商品信息获取出错",Toast.LENGTH_SHORT).show();
                }else {
                    GoodsJumpUtils.openGoodsDetail(view.getContext(), item.getSku());
                }
            });
            // Each tap builds a new dialog from this row's image, name, dates and full tier list.
            mRewardMore.setOnClickListener(view -> {
                final StarGoodsLadderDialog dialog = new StarGoodsLadderDialog(view.getContext());
                dialog.setLadderData(item.imageUrl,item.goodsName,item.startDate,item.endDate,item.rewardLadders);
                dialog.show();
            });
        }
    }


    private String COPY_HINT = "商品链接已复制\n请在微信中粘贴打开";



}
