/*
 * Binds one goods row of the event detail list and, when the item carries variant goods, the
 * expandable list of those variants under it. The main row shows the item's image, title, price,
 * an optional set-size line and up to three reward lines, and which reward lines survive depends
 * on `UserUtils.getUserType()`. The expanded state lives in the item's selected flag, not in the
 * holder: the toggle flips that flag and asks the `OnRefreshListener` to rebind this position, and
 * the next `bind` then builds or omits the variant sub-rows. Each goods button opens a goods page
 * through `GoodsJumpUtils`, or shows an error toast when its code is empty.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailGoodsBean;
import com.prirara.zixun.utils.GoodsJumpUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.List;

public class YiJiaEventDetailGoodsItem extends BaseViewHolder<YiJiaEventItem> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.specNum)
    TextView mSpecNum;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.more)
    LinearLayout mMore;
    @BindView(R.id.button_goods)
    TextView mButtonGoods;
    @BindView(R.id.reward_text1)
    TextView mRewardText1;
    @BindView(R.id.reward_text2)
    TextView mRewardText2;
    @BindView(R.id.reward_text3)
    TextView mRewardText3;
    @BindView(R.id.reward_view1)
    LinearLayout mRewardView1;
    @BindView(R.id.reward_view2)
    LinearLayout mRewardView2;
    @BindView(R.id.reward_view3)
    LinearLayout mRewardView3;

    /**
     * Optional callback that rebinds a position after the toggle; it is checked for null before
     * use.
     */
    OnRefreshListener refreshListener;

    /**
     * The same layout is also inflated for every variant sub-row in `bind`, so those sub-rows find
     * the same view ids as this holder.
     */
    public static int getLayoutId() {
        return R.layout.item_yijia_eventdetail_goods_view;
    }

    public YiJiaEventDetailGoodsItem(View itemView, OnRefreshListener refreshListener) {
        super(itemView);
        this.refreshListener = refreshListener;
        // Fonts are applied once here because these views stay with the holder across rebinds.
        ViewUtils2.applyFont(mRewardText1, mRewardText2, mRewardText3, mPrice);
    }

    @Override
    protected void bind(final Context context, final YiJiaEventItem item, final  int position) {
        // Each reward line is shown only when its text is non-empty; empty or null text hides the
        // whole line container.
        if (!TextUtils.isEmpty(item.getTip())) {
                mRewardView1.setVisibility(View.VISIBLE);
                mRewardText1.setText(item.getTip());
        } else {
                mRewardView1.setVisibility(View.GONE);
        }

        // Set-size label in the form "1套=N件": a count of 6 gives "1套=6件", and zero or a negative
        // count hides the label.
        if (item.getCount() > 0) {
            mSpecNum.setVisibility(View.VISIBLE);
            mSpecNum.setText(1 + "套" + "=" + item.getCount() + "件");
        } else {
            mSpecNum.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSummary())) {
            mRewardView2.setVisibility(View.VISIBLE);
            mRewardText2.setText(item.getSummary());
        } else {
            mRewardView2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getMemo())) {
            mRewardView3.setVisibility(View.VISIBLE);
            mRewardText3.setText(item.getMemo());
        } else {
            mRewardView3.setVisibility(View.GONE);
        }

        if (UserUtils.getUserType() != 0) {
            mRewardView2.setVisibility(View.GONE);
            mRewardView3.setVisibility(View.GONE);
        }else{
            mRewardView1.setVisibility(View.GONE);
        }
        // The price view takes `getUrl()`, the title takes `getIcon()` and the image loads from
        // `getTime()`.
        mPrice.setText(item.getUrl());

        //多规格标题
        mTitle.setText(item.getIcon());
        ImageLoader.loadImage(item.getTime(), mImage);

        // `getGoods()` must not be null here; an empty list hides both the toggle and the variant
        // container.
        if (item.getGoods().size() == 0) {
            //隐藏展开更多规格
            mButton.setVisibility(View.GONE);
            mMore.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.VISIBLE);
            // Holders are recycled, so earlier sub-rows are cleared first; without this, every
            // rebind would append another copy of the variants.
            mMore.removeAllViews();
            if (item.isSelected()) {
                mButton.setText("收起");
                mButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_up_more_two,0);
                //展开时列出各规格商品
                final List<YiJiaEventDetailGoodsBean> list = item.getGoods();
                mButton.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    final YiJiaEventDetailGoodsBean goodsBean = list.get(i);
                    // Inflated with no parent; the view is attached only by `addView` at the end
                    // of the loop.
                    View view = View.inflate(context, R.layout.item_yijia_eventdetail_goods_view, null);
                    ImageView image = view.findViewById(R.id.image);
                    ImageLoader.loadImage(goodsBean.getUrl(), image);

                    //商品名称
                    TextView textName = view.findViewById(R.id.title);
                    textName.setText(goodsBean.getName());

                    //商品价格
                    TextView textPrice = view.findViewById(R.id.price);
                    TextView rewardText1 = view.findViewById(R.id.reward_text1);
                    TextView rewardText2 = view.findViewById(R.id.reward_text2);
                    TextView rewardText3 = view.findViewById(R.id.reward_text3);
                    ViewUtils2.applyFont(textPrice, rewardText1, rewardText2, rewardText3);
                    // Concatenating with the empty string hands `setText` the price as text.
                    textPrice.setText("" + goodsBean.getPrice());

                    //规格
                    TextView specNum = view.findViewById(R.id.specNum);
                    if (goodsBean.getPiece() > 0) {
                        specNum.setVisibility(View.VISIBLE);
                        specNum.setText(1 + "套" + "=" + goodsBean.getPiece() + "件");
                    } else {
                        specNum.setVisibility(View.GONE);
                    }

                    // These locals shadow the holder fields of the same name, so the visibility
                    // changes below touch only this sub-row.
                    LinearLayout mRewardView3 = view.findViewById(R.id.reward_view3);
                    LinearLayout mRewardView2 = view.findViewById(R.id.reward_view2);
                    LinearLayout mRewardView1 = view.findViewById(R.id.reward_view1);

                    //多规格描述
                    if (!TextUtils.isEmpty(goodsBean.getSmAward())) {
                        mRewardView1.setVisibility(View.VISIBLE);
                        rewardText1.setText(goodsBean.getSmAward());
                    } else {
                        mRewardView1.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(goodsBean.getMuAward())) {
                        mRewardView2.setVisibility(View.VISIBLE);
                        rewardText2.setText(goodsBean.getMuAward());
                    } else {
                        mRewardView2.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(goodsBean.getAward())) {
                        mRewardView3.setVisibility(View.VISIBLE);
                        rewardText3.setText(goodsBean.getAward());
                    } else {
                        mRewardView3.setVisibility(View.GONE);
                    }
                    // Applies the same user-type rule as the main row, again after the emptiness
                    // checks.
                    if (UserUtils.getUserType() != 0) {
                        mRewardView2.setVisibility(View.GONE);
                        mRewardView3.setVisibility(View.GONE);
                    }else{
                        mRewardView1.setVisibility(View.GONE);
                    }
                    TextView mButtonGoods = view.findViewById(R.id.button_goods);
                    // Each listener captures its own `goodsBean`, so every sub-row jumps with its
                    // own SKU.
                    mButtonGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(goodsBean.getSku())) {
                                Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            GoodsJumpUtils.jumpToGoods(mButton.getContext(), goodsBean.getSku());
                        }
                    });

                    mMore.addView(view);
                }

            } else {
                // Collapsed: no sub-rows are added, so the container stays visible but empty after
                // `removeAllViews`.
                mButton.setText("展开更多规格");
                mButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_down_more_two,0);
            }
        }
        // Reassigned on every bind so the listener captures the current item and position;
        // flipping the flag does nothing visible until the listener triggers a rebind.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                if (refreshListener != null) {
                    refreshListener.onRefresh(position);
                }
            }
        });
        // For the main row, `item.getName()` is the code passed to `jumpToGoods`; empty or null
        // shows a toast and no navigation happens.
        mButtonGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getName())) {
                    Toast.makeText(context, "商品信息获取出错", Toast.LENGTH_SHORT).show();
                    return;
                }
                GoodsJumpUtils.jumpToGoods(mButton.getContext(), item.getName());
            }
        });
    }

}
