/*
 * Renders one product card in a ranked list: a badge for ranks 1 to 3, the lead product's image,
 * title, price, reward and sale times, and an expandable section listing further products from the
 * same bean. The expanded state lives on the HeartDetailBean itself. The toggle button flips that
 * state and asks the OnRefreshListener passed to the constructor to refresh this position, after
 * which bindItem rebuilds the section from scratch. Each buy button reports an analytics event and
 * then opens its product by sku, or shows an error toast when the sku is empty.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.star_and_heart.HeartItemList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.GoodsJumpUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.custom.NewTagSpan;

import java.util.List;

public class ODMItem extends BaseViewHolder<HeartDetailBean> {

    @BindView(R.id.top)
    ImageView mTop;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.reward_text)
    TextView mRewardText1;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.button_goods)
    TextView mButtonGoods;
    @BindView(R.id.more)
    LinearLayout mMore;
    @BindView(R.id.button)
    TextView mButton;
    /**
     * Receives the position to redraw after the expanded state flips. If it is null, the bean
     * still changes but nothing here triggers a redraw.
     */
    OnRefreshListener refreshListener;

    public ODMItem(View itemView, OnRefreshListener refreshListener) {
        super(itemView);
        this.refreshListener = refreshListener;
        ViewUtils2.setBold(mPrice);
    }

    @Override
    protected void bindItem(final Context context, final HeartDetailBean item, final int position) {
        // Ranks 1 to 3 each pick a badge image. Any other rank, including 0 or negative values,
        // removes the badge with GONE.
        if (item.getRank() == 1) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_one);
        } else if (item.getRank() == 2) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_two);
        } else if (item.getRank() == 3) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_three);
        } else {
            mTop.setVisibility(View.GONE);
        }
        // The money value is appended as is, with no formatting, after the fixed prefix.
        mRewardText1.setText("店主赚" + item.getHeartItem().getBenefitMoney());
        mTime.setText("奖励时间：" + item.getHeartItem().getRewardTime());
        // An empty or null begin-sale time hides the line but keeps its space.
        if (TextUtils.isEmpty(item.getHeartItem().getBeginSaleTime())) {
            mTime2.setVisibility(View.INVISIBLE);
        } else {
            mTime2.setVisibility(View.VISIBLE);
            mTime2.setText(item.getHeartItem().getBeginSaleTime());
        }
        // The empty-string prefix turns the amount into text whatever its type.
        mPrice.setText("" + item.getHeartItem().getSaleAmount());
        if (TextUtils.isEmpty(item.getHeartItem().getActivity())) {
            mTip.setVisibility(View.INVISIBLE);
        } else {
            mTip.setVisibility(View.VISIBLE);
            mTip.setText(item.getHeartItem().getActivity());
        }
        mTitle.setText(item.getHeartItem().getSkuName());

        ImageLoader.loadImage(item.getHeartItem().getImage(), mImage);
        // For new products the title gets a leading placeholder character plus a space. The span
        // over index 0 to 1 draws the new-tag image in place of that character, so a name "Tea"
        // shows as the tag followed by " Tea".
        if (item.getHeartItem().isNewFlag()) {
            NewTagSpan tagSpan = new NewTagSpan(context, R.mipmap.icon_xinxuan_new);
            SpannableString builder = new SpannableString("1 " + item.getHeartItem().getSkuName());
            builder.setSpan(tagSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTitle.setText(builder);
        } else {
            mTitle.setText(item.getHeartItem().getSkuName());
        }

        // The expand button appears only when there are further products to list.
        if (item.getHeartItem().getItems().size() == 0) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
        }
        // Holders are reused, so rows added by an earlier binding are removed before rebuilding.
        // Without this, each rebind would append another copy of the list.
        mMore.removeAllViews();
        if (item.isVisible()) {
            mButton.setText("收起");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_more_two, 0);
            final List<HeartItemList> items = item.getHeartItem().getItems();
            // In the expanded state the button stays visible even with an empty list, so the card
            // can still be collapsed.
            mButton.setVisibility(View.VISIBLE);
            for (int index = 0; index < items.size(); index++) {
                final HeartItemList subItem = items.get(index);
                // Each listed product gets its own freshly inflated row with no parent. It is
                // attached to mMore at the end of the loop.
                View view = View.inflate(context, R.layout.item_odm_view_view, null);
                TextView time = (TextView) view.findViewById(R.id.time);
                time.setText("奖励时间：" + subItem.getRewardTime());
                TextView time2 = (TextView) view.findViewById(R.id.time2);
                if (TextUtils.isEmpty(subItem.getBeginSaleTime())) {
                    time2.setVisibility(View.INVISIBLE);
                } else {
                    time2.setVisibility(View.VISIBLE);
                    time2.setText(subItem.getBeginSaleTime());
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                ImageLoader.loadImage(subItem.getImage(), imageView);
                TextView titleItem = (TextView) view.findViewById(R.id.title);
                // Same tag-span technique as the lead title: the placeholder at index 0 is drawn
                // as the new-tag image.
                if (subItem.isNewFlag()) {
                    NewTagSpan tagSpan = new NewTagSpan(context, R.mipmap.icon_xinxuan_new);
                    SpannableString builder = new SpannableString("1 " + subItem.getSkuName());
                    builder.setSpan(tagSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    titleItem.setText(builder);
                } else {
                    titleItem.setText(subItem.getSkuName());
                }
                TextView priceItem = (TextView) view.findViewById(R.id.price);
                TextView rewardTextItem = (TextView) view.findViewById(R.id.reward_text);
                ViewUtils2.setBold(priceItem);
                priceItem.setText("" + subItem.getSaleAmount());
                TextView tipItem = (TextView) view.findViewById(R.id.tip);
                if (TextUtils.isEmpty(subItem.getActivity())) {
                    tipItem.setVisibility(View.INVISIBLE);
                } else {
                    tipItem.setVisibility(View.VISIBLE);
                    tipItem.setText(subItem.getActivity());
                }
                TextView buttonGoodsItem = (TextView) view.findViewById(R.id.button_goods);

                rewardTextItem.setText("店主赚" + subItem.getBenefitMoney());
                // The listener captures this loop's subItem, so each row's button opens its own
                // sku.
                buttonGoodsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.reportServiceEvent(context, "odm_sell_Button");
                        if (TextUtils.isEmpty(subItem.getSku())) {
                            Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                        } else {
                            // The context comes from the button view, while the toast and
                            // analytics use the bind context.
                            GoodsJumpUtils.openGoods(mButton.getContext(), subItem.getSku());
                        }
                    }
                });
                mMore.addView(view);
            }
        } else {
            mButton.setText("展开更多规格");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_more_two, 0);
        }
        // The listener is reassigned on every bind, so it captures the current item and position
        // rather than those of an earlier binding of this holder.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean changes here. The card is redrawn when the listener causes this
                // position to be rebound, which then takes the other branch above.
                item.setVisible(!item.isVisible());
                if (refreshListener != null) {
                    refreshListener.onRefresh(position);
                }
            }
        });
        // The lead product's buy button follows the same check as the listed rows: an empty sku
        // shows a toast instead of opening the product.
        mButtonGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.reportServiceEvent(context, "odm_sell_Button");
                if (TextUtils.isEmpty(item.getHeartItem().getSku())) {
                    Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                } else {
                    GoodsJumpUtils.openGoods(mButton.getContext(), item.getHeartItem().getSku());
                }
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_odm_view;
    }
}
