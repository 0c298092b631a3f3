/*
 * Binds an AdvanceSaleInfo to one list row: it fills in the texts, the image, the seller and buyer
 * role styles and a refund icon, then wires the taps. A tap on a seller or buyer name, or on that
 * user's role view, posts event 1032 with that user's id on the default EventBus. The expand
 * button only flips the info's expanded flag and passes the bound position to the listener. The
 * row looks expanded or collapsed only when bindData next runs for it.
 */
package com.prirara.zixun.activity.order.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class AdvanceSaleTimeItem extends BaseViewHolder<AdvanceSaleInfo> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.return_img)
    ImageView mReturnImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tail_money)
    TextView mTailMoney;
    @BindView(R.id.earnest_money)
    TextView mEarnestMoney;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.shopper1)
    TextView mShopper1;
    @BindView(R.id.shopper2)
    TextView mShopper2;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.button)
    TextView mButton;

    /**
     * This may be null. In that case a button tap still changes the flag, but the row keeps its
     * current look until it is bound again.
     */
    private OnRefreshListener listener;

    public AdvanceSaleTimeItem(View itemView,OnRefreshListener listener) {
        super(itemView);
        this.listener=listener;
        // This call runs once per holder, in the constructor, not on every bind. The same views
        // are reused for every item this holder shows.
        ViewUtils2.setNumberFont(mPrice, mCount,  mTailMoney, mEarnestMoney);
    }

    @Override
    protected void bindData(Context context, AdvanceSaleInfo info, final int position) {
        // When expanded, the button reads 收起 with the close arrow, and each of the two times is
        // shown only if it is non-empty (TextUtils.isEmpty treats null as empty). When collapsed,
        // both times are hidden and the button reads 展开 with the open arrow.
        if(info.getExpanded())
        {
            mButton.setText("收起");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_h_close, 0);

            mTime1.setVisibility(!TextUtils.isEmpty(info.getFirstTime())?View.VISIBLE:View.GONE);
            mTime1.setText(info.getFirstTime());
            mTime2.setVisibility(!TextUtils.isEmpty(info.getSecondTime())?View.VISIBLE:View.GONE);
            mTime2.setText(info.getSecondTime());
        }else {
            mTime1.setVisibility(View.GONE);
            mTime2.setVisibility(View.GONE);
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_h_open, 0);
            mButton.setText("展开");
        }
        ImageLoader.loadImage(info.getImageUrl(),mImage
        );
        mName1.setText("卖家："+info.getSeller().getRealName());
        mName2.setText("买家："+info.getBuyer().getRealName());

        mCount.setText(info.getCount());
        mTitle.setText(info.getTitle());
        mTime.setText(info.getTime());
        mPrice.setText(info.getPrice());
        mTailMoney.setText(info.getTailMoney());
        mEarnestMoney.setText(info.getEarnestMoney());

        CommunityStatHelper.applyRoleStyle(info.getSeller().getShopType(), mShopper1, 0);
        CommunityStatHelper.applyRoleStyle(info.getBuyer().getShopType(), mShopper2, 0);

        // Any return type other than 0 or 1, including negative values, falls through to the last
        // branch and shows icon_refund2.
        if(info.getReturnType()==0)
        {
            mReturnImage.setVisibility(View.GONE);
        }else if(info.getReturnType()==1)
        {
            mReturnImage.setVisibility(View.VISIBLE);
            mReturnImage.setImageResource(R.mipmap.icon_refund3);
        }else {
            mReturnImage.setVisibility(View.VISIBLE);
            mReturnImage.setImageResource(R.mipmap.icon_refund2);
        }
        // The listeners are replaced on every bind and capture this bind's info. A tap therefore
        // reports the seller or buyer of the item currently shown, not of an earlier item this
        // holder displayed.
        mName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode=new EventCode(1032);
                eventCode.setData(info.getSeller().getId());
                EventBus.getDefault().post(eventCode);
            }
        });
        mShopper1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode=new EventCode(1032);
                eventCode.setData(info.getSeller().getId());
                EventBus.getDefault().post(eventCode);
            }
        });
        mName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode=new EventCode(1032);
                eventCode.setData(info.getBuyer().getId());
                EventBus.getDefault().post(eventCode);
            }
        });
        mShopper2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode=new EventCode(1032);
                eventCode.setData(info.getBuyer().getId());
                EventBus.getDefault().post(eventCode);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag changes no view here. The views follow the new value only when
                // bindData next runs for this item.
                info.setExpanded( !info.getExpanded());
                if(listener!=null)
                    listener.onRefresh(position);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_advance_time_item;
    }
}
