/*
 * Fills one ranking row of an event: a medal or number for the rank, the user's names, inviter,
 * sales text and role label, plus two click actions. A tap on the row packs the row's user and
 * event values into an EventIntentData and opens EventGoodsSaleActivity. A tap on the name posts
 * an EventBus event with code 1032 carrying the user id, for whichever subscriber handles that
 * code.
 */
package com.prirara.zixun.activity.event.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.EventGoodsSaleActivity;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * Ranking row of EventRankingFragment, on the same layout as the detail page's ranking rows. The
 * rank is the row's position plus one; the event values are the ones EventRankAdapter copied in.
 */
public class EventRankItem extends BaseViewHolder<EventItem2> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.recommender)
    TextView mRecommender;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.out_shop)
    ImageView mOutShop;

    public EventRankItem(View view) {
        super(view);
        // Styling is applied once, since a recycled holder keeps its views and bind only changes
        // text and visibility. These fields must already be bound when super(view) returns.
        ViewUtils2.applyNumberStyle(mSale, mRefund);
        mText.setTextColor(view.getContext().getResources().getColor(R.color.theme));
    }

    @Override
    protected void bind(final Context context, final EventItem2 item, int position) {
        // The rank comes from the adapter position, not from the item's rank field: position 0
        // gives rank 1.
        int rank = position + 1;
        mOutShop.setVisibility(item.getOutShop() ? View.VISIBLE : View.GONE);
        // the top three ranks show a medal image, the rest show their number
        mImage.setVisibility(rank < 4 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space of both views, so medal rows and number rows
        // take the same room.
        mText.setVisibility(rank < 4 ? View.INVISIBLE : View.VISIBLE);
        // Any rank of 3 or more gets the third icon, but from rank 4 on the image is hidden. For
        // example, rank 5 sets icon_reward_three yet shows the text 5.
        mImage.setBackgroundResource(rank == 1 ? R.mipmap.icon_reward_one : rank == 2 ? R.mipmap.icon_reward_two : R.mipmap.icon_reward_three);
        // Concatenation turns the int into text; the int alone would be read by setText as a
        // resource id.
        mText.setText("" + rank);
        mName.setText(item.getName());
        mNickName.setText(item.getNickname());
        mRecommender.setText(item.getInvite());
        mSale.setText(item.getSale());
        ServiceLabelUtil.applyRoleStyle(mShopper, item.getIdentity());
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 opens this user's sales page for the event.
                Intent intent = new Intent(context, EventGoodsSaleActivity.class);
                // Built fresh on each click from the item captured at bind time.
                EventIntentData data = new EventIntentData();
                data.setCover(item.getCover());
                data.setName(item.getName());
                data.setNickname(item.getNickname());
                data.setUserId(item.getUserId());
                data.setInvite(item.getInvite());
                data.setIdentity(item.getIdentity());
                data.setManageUserId(item.getManageUserId());
                data.setType(2);
                data.setTitle(item.getTitle());
                data.setIsTimeButton(item.getTimeButton());
                data.setEventId(item.getEventId());
                data.setmTime(item.getTime());
                data.setStartTime(item.getStartTime());
                data.setEndTime(item.getEndTime());
                intent.putExtra("eventData", data);
                context.startActivity(intent);
            }
        });
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers match on this code, and the data carries the clicked user's id.
                EventCode eventCode = new EventCode(1032);
                eventCode.setData(item.getUserId());
                EventBus.getDefault().post(eventCode);
            }
        });
    }

    public static int getLayout() {
        return R.layout.item_event_detail2;
    }
}
