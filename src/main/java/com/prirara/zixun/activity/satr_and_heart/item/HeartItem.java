/*
 * Shows one HeartDetailBean as a product card that can expand to list extra variants. bindItem
 * fills the main card from detail.getHeartItem(), then rebuilds the mMore container from scratch:
 * while detail.isVisible() is true it inflates one row per HeartItemList, otherwise it leaves the
 * container empty. The expanded state lives on the bean, not in the holder; the toggle button
 * flips it and asks the OnRefreshListener to refresh this position, and the rebind that follows is
 * what adds or removes the rows. The sell buttons on the card and on each row send an analytics
 * event, then open the goods detail for their SKU or show a toast when the SKU is empty.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.custom.NewTagSpan;

import java.util.List;

public class HeartItem extends BaseViewHolder<HeartDetailBean> {
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.more)
    LinearLayout mMore;
    @BindView(R.id.button_goods)
    TextView mButtonGoods;
    @BindView(R.id.top)
    ImageView mTop;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.reward_text2)
    TextView mRewardText2;
    /**
     * May be null; the toggle then flips the bean's flag, but the row is not redrawn until it is
     * bound again.
     */
    OnRefreshListener refreshListener;

    public HeartItem(View itemView, OnRefreshListener refreshListener) {
        super(itemView);
        this.refreshListener = refreshListener;
        // Both views are styled once per holder here; the inflated variant rows get their own
        // styling inside the loop.
        ViewUtils2.applyNumberStyle(mRewardText2, mPrice);
    }

    @Override
    protected void bindItem(final Context context, final HeartDetailBean detail, final int position) {
        // Ranks 1 to 3 each get their own top badge image; any other rank, including 0, hides the
        // badge with GONE, which removes its space.
        if (detail.getRank() == 1) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_one);
        } else if (detail.getRank() == 2) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_two);
        } else if (detail.getRank() == 3) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setImageResource(R.mipmap.icon_goods_top_three);
        } else {
            mTop.setVisibility(View.GONE);
        }
        // User type 0 shows the manager user reward and every other type shows the service manager
        // reward; the same rule is applied to each variant row below. Appending "" gives setText a
        // String.
        if (UserUtils.getUserType() == 0) {
            mRewardText2.setText(detail.getHeartItem().getManagerUserRewardAmount() + "");
        } else {
            mRewardText2.setText(detail.getHeartItem().getServiceManagerRewardAmount() + "");
        }

        mTime.setText("奖励时间：" + detail.getHeartItem().getRewardTime());
        // An empty or null begin-sale time hides the field with INVISIBLE, which keeps its space,
        // so the card layout does not shift.
        if (TextUtils.isEmpty(detail.getHeartItem().getBeginSaleTime())) {
            mTime2.setVisibility(View.INVISIBLE);
        } else {
            mTime2.setVisibility(View.VISIBLE);
            mTime2.setText(detail.getHeartItem().getBeginSaleTime());
        }
        mPrice.setText(detail.getHeartItem().getSaleAmount() + "");
        if (TextUtils.isEmpty(detail.getHeartItem().getActivity())) {
            mTip.setVisibility(View.INVISIBLE);
        } else {
            mTip.setVisibility(View.VISIBLE);
            mTip.setText(detail.getHeartItem().getActivity());
        }
        mTitle.setText(detail.getHeartItem().getSkuName());
        ImageLoader.loadImage(detail.getHeartItem().getImage(), mImage);

        // A new item gets the title "1 " plus the SKU name, and its first character is covered by
        // a NewTagSpan, so the tag image is drawn in place of the "1", followed by the space. For
        // example, "Tea" becomes "1 Tea" with the span over index 0 to 1.
        if (detail.getHeartItem().isNewFlag()) {
            NewTagSpan tagSpan = new NewTagSpan(context,
                    R.mipmap.icon_xinxuan_new);
            SpannableString spannableString = new SpannableString("1 " + detail.getHeartItem().getSkuName());
            spannableString.setSpan(tagSpan, 0, 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTitle.setText(spannableString);
        } else {
            mTitle.setText(detail.getHeartItem().getSkuName());
        }
        // getItems() must not be null here; an empty list hides the toggle, since there is nothing
        // to expand.
        if (detail.getHeartItem().getItems().size() == 0) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
        }
        // Cleared on every bind, because the holder is recycled; without this, the rows from
        // earlier binds would pile up in the container.
        mMore.removeAllViews();
        // Expanded: the button offers to collapse, and one row is inflated for each variant, in
        // list order.
        if (detail.isVisible()) {
            mButton.setText("收起");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_more_two, 0);
            List<HeartItemList> items = detail.getHeartItem().getItems();
            mButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < items.size(); i++) {
                final HeartItemList item = items.get(i);
                // Each variant row is inflated fresh with no parent, so it gets its layout params
                // from mMore when it is added.
                View view = View.inflate(context, R.layout.item_heart_view_view, null);
                TextView time = (TextView) view.findViewById(R.id.time);
                time.setText("奖励时间：" + item.getRewardTime());
                TextView time2 = (TextView) view.findViewById(R.id.time2);
                if (TextUtils.isEmpty(item.getBeginSaleTime())) {
                    time2.setVisibility(View.INVISIBLE);
                } else {
                    time2.setVisibility(View.VISIBLE);
                    time2.setText(item.getBeginSaleTime());
                }
                ImageView image = (ImageView) view.findViewById(R.id.image);
                ImageLoader.loadImage(item.getImage(), image);
                TextView title = (TextView) view.findViewById(R.id.title);
                if (item.isNewFlag()) {
                    NewTagSpan tagSpan = new NewTagSpan(context,
                            R.mipmap.icon_xinxuan_new);
                    SpannableString spannableString = new SpannableString("1 " + item.getSkuName());
                    spannableString.setSpan(tagSpan, 0, 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.setText(spannableString);
                } else {
                    title.setText(item.getSkuName());
                }
                TextView price = (TextView) view.findViewById(R.id.price);
                TextView reward_text = (TextView) view.findViewById(R.id.reward_text2);
                // The rows are new views on every bind, so each one must be styled again here.
                ViewUtils2.applyNumberStyle(price, reward_text);
                price.setText(item.getSaleAmount() + "");
                TextView tip = (TextView) view.findViewById(R.id.tip);
                if (TextUtils.isEmpty(item.getActivity())) {
                    tip.setVisibility(View.INVISIBLE);
                } else {
                    tip.setVisibility(View.VISIBLE);
                    tip.setText(item.getActivity());
                }
                if (UserUtils.getUserType() == 0) {
                    reward_text.setText(item.getManagerUserRewardAmount() + "");
                } else {
                    reward_text.setText(item.getServiceManagerRewardAmount() + "");
                }
                TextView button_goods2 = (TextView) view.findViewById(R.id.button_goods);
                // item is final for each turn of the loop, so each row's button opens its own
                // variant's SKU.
                button_goods2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsUtils.reportServiceEvent(context,
                                "xinxuan_sell_Button");
                        // The analytics event has already been sent by this point; an empty or
                        // null SKU then shows a toast and skips the jump.
                        if (TextUtils.isEmpty(item.getSku())) {
                            Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        GoodsJumpUtils.openGoodsDetail(mButton.getContext(), item.getSku());
                    }
                });
                mMore.addView(view);
            }
        } else {
            // Collapsed: mMore stays empty after the clear above, and the button offers to expand.
            mButton.setText("展开更多规格");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_more_two, 0);
        }
        // The flag is flipped on the bean so that it survives recycling; the callback with this
        // bind's position triggers the rebind that shows or clears the rows.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail.setVisible(!detail.isVisible()); //取反
                if (refreshListener != null) {
                    refreshListener.onRefresh(position);
                }
            }
        });
        // Same flow as the variant buttons, but for the main item's SKU.
        mButtonGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.reportServiceEvent(context, "xinxuan_sell_Button");
                if (TextUtils.isEmpty(detail.getHeartItem().getSku())) {
                    Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                    return;
                }
                GoodsJumpUtils.openGoodsDetail(mButton.getContext(), detail.getHeartItem().getSku());
            }
        });
    }

    /**
     * This layout must contain all eleven ids bound above; the variant rows use a separate layout.
     */
    public static int getLayoutRes() {
        return R.layout.item_heart_view;
    }
}
