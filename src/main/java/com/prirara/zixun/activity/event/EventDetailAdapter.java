/*
 * Builds an event detail list from four row kinds: a sales summary, one row per ranked shop, a
 * link to the full ranking, and an empty footer. Callers append rows through the add methods, and
 * each call refreshes the whole list. `setEventInfo` should run before `addShopItem`, because shop
 * rows copy the title and time range when they are added. `addTimeItem` stores the selected time,
 * button state and shopper flag in adapter fields. Every row that opens another screen reads these
 * shared fields at click time. Clicks on the summary tabs and time buttons are not handled here;
 * they go to `OnEventActionListener`.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.item.EventIntentData;
import com.prirara.zixun.activity.event.item.EventItem2;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class EventDetailAdapter extends BaseAdapter {

    /**
     * These values are passed to the EventItem2 constructors. `createItemHolder` matches the same
     * values as literals 1 to 4, so both places must change together.
     */
    private static final int TYPE_ITEM1 = 1;
    private static final int TYPE_ITEM2 = 2;
    private static final int TYPE_ITEM3 = 3;
    private static final int TYPE_ITEM4 = 4;
    /**
     * Set by the latest `addTimeItem` and read only when a row is clicked. If several summary rows
     * are added, the last call's values apply to every row.
     */
    private long selectTime;
    private String eventTitle;
    private int isTimeButton;
    /**
     * Read only by the ranking link, which forwards it as an extra.
     */
    private int isShopper;
    private long eventId;
    /**
     * May be null. Every click handler checks it before calling, so a null listener makes those
     * clicks do nothing.
     */
    private OnEventActionListener actionListener;
    /**
     * `startTime` and `endTime` come from `setEventInfo` and are forwarded unchanged to the
     * screens that rows open.
     */
    private long startTime;
    private long endTime;

    public EventDetailAdapter(Context context, OnEventActionListener listener) {
        super(context);
        this.actionListener = listener;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new Item1View(inflateFullWidthView(R.layout.item_event_detail1));
            case 2:
                return new Item2View(inflateFullWidthView(R.layout.item_event_detail2));
            case 3:
                return new Item3View(inflateFullWidthView(R.layout.item_event_detail3));
            case 4:
                return new Item4View(inflateFullWidthView(R.layout.item_event_detail4));
            default:
                return null;
        }
    }

    /**
     * The footer row binds no data; it only adds the item4 layout at the end of the list.
     */
    public void addFooterItem() {
        EventItem2 item = new EventItem2(TYPE_ITEM4);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list. Rows read these values either at click time or, for shop rows,
     * when `addShopItem` copies them.
     */
    public void setEventInfo(long eventId, String eventTitle, long startTime, long endTime) {
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventTitle = eventTitle;
    }

    /**
     * The summary row. It shows the event state and sales count, two time-mode buttons, and either
     * two tabs or a single label depending on the user type.
     */
    class Item1View extends BaseViewHolder<EventItem2> {

        @BindView(R.id.bg)
        ImageView mBg;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.tip)
        TextView mTip;
        @BindView(R.id.button1)
        TextView mButton1;
        @BindView(R.id.button2)
        TextView mButton2;
        @BindView(R.id.line1)
        View mLine1;
        @BindView(R.id.line2)
        View mLine2;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.time)
        CheckedTextView mTime;
        @BindView(R.id.button)
        CheckedTextView mButton;

        /**
         * Colours and selectors do not depend on the item, so they are applied once per holder.
         * The checked-state selectors let `setChecked` in `bind` switch the look of both buttons.
         */
        public Item1View(View itemView) {
            super(itemView);
            ViewUtils2.applyNumberStyle(mCount);
            mLine.setBackgroundColor(EventDetailAdapter.this.context.getResources().getColor(R.color.theme));
            mButton.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton.setTextColor(ContextCompat.getColorStateList(EventDetailAdapter.this.context, R.color.selector_event_item_text_button_color));
            mTime.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mTime.setTextColor(ContextCompat.getColorStateList(EventDetailAdapter.this.context, R.color.selector_event_item_text_button_color));
        }

        @Override
        protected void bind(Context context, EventItem2 item, int position) {
            // A timeButton of 1 checks `mButton` and a value of 2 checks `mTime`. Any other value
            // leaves both unchecked.
            mButton.setChecked(item.getTimeButton() == 1);
            mTime.setChecked(item.getTimeButton() == 2);
            // In mode 1 the tip is a fixed string. Otherwise it is the item's time formatted as
            // yyyy.MM.dd, followed by a fixed Chinese label.
            if (item.getTimeButton() == 1) {
                mTime.setText(context.getString(R.string.xzrq));
                mTip.setText(context.getString(R.string.hdljxlg));
            } else {
                mTime.setText(context.getString(R.string.ggrq));
                mTip.setText(DateUtils.formatTime(item.getTime(), "yyyy.MM.dd") + "活动销量(个)");
            }
            // This default covers a `saleNum` outside 0 to 2, where the count is shown but the
            // background and type text are left unchanged. For state 0 the count is then replaced
            // by "0".
            mCount.setText(item.getSale());
            if (item.getSaleNum() == 1) {
                mBg.setBackgroundResource(R.mipmap.icon_event_detail_start);
                mType.setText(context.getString(R.string.jxz));
                mCount.setText(item.getSale());
            } else if (item.getSaleNum() == 0) {
                mBg.setBackgroundResource(R.mipmap.icon_event_detail_unstart);
                mType.setText(context.getString(R.string.wks));
                mCount.setText("0");
                // INVISIBLE hides both buttons but keeps their space, so the layout does not
                // shift.
                mButton.setVisibility(View.INVISIBLE);
                mTime.setVisibility(View.INVISIBLE);
            } else if (item.getSaleNum() == 2) {
                mBg.setBackgroundResource(R.mipmap.icon_event_detail_end);
                mType.setText(context.getString(R.string.yjs));
                mCount.setText(item.getSale());
            }

            // When the user type is 0, two tabs are shown. A tag of 1 (the shopper flag from
            // `addTimeItem`) highlights the first tab in bold theme colour with its underline; any
            // other tag highlights the second. Other user types get a single non-tab label, and
            // the second tab is hidden.
            if (UserUtils.getUserType() == 0) {
                mButton1.setVisibility(View.VISIBLE);
                mButton1.setClickable(true);
                mButton1.setTextColor(EventDetailAdapter.this.context.getResources().getColor(R.color.theme));
                mLine1.setBackgroundColor(EventDetailAdapter.this.context.getResources().getColor(R.color.theme));
                mButton2.setVisibility(View.VISIBLE);
                if (item.getTag() == 1) {
                    mButton1.setText(context.getString(R.string.fwgjsqb));
                    mButton1.setTextColor(context.getResources().getColor(R.color.theme));
                    mButton1.getPaint().setFakeBoldText(true);

                    mButton2.setTextColor(context.getResources().getColor(R.color.text9));
                    mButton2.getPaint().setFakeBoldText(false);

                    mLine1.setVisibility(View.VISIBLE);
                    mLine2.setVisibility(View.INVISIBLE);
                } else {
                    mButton1.setText(context.getString(R.string.fwgjsqb));
                    mButton1.setTextColor(context.getResources().getColor(R.color.text9));
                    mButton1.getPaint().setFakeBoldText(false);

                    mButton2.setTextColor(context.getResources().getColor(R.color.theme));
                    mButton2.getPaint().setFakeBoldText(true);

                    mLine1.setVisibility(View.INVISIBLE);
                    mLine2.setVisibility(View.VISIBLE);
                }
            } else {
                mButton1.setClickable(false);
                mButton1.setText(context.getString(R.string.dpb));
                mButton1.setTextColor(EventDetailAdapter.this.context.getResources().getColor(R.color.text3));
                mLine1.setVisibility(View.INVISIBLE);
                mButton1.getPaint().setFakeBoldText(true);

                mButton2.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
            }

            // Listeners are recreated on every bind. The tabs report 1 or 2 through
            // `onActionClick`. The time buttons report 1 for `mButton` and 2 for `mTime`, the same
            // numbering as timeButton.
            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onActionClick(1);
                    }
                }
            });

            mButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onActionClick(2);
                    }
                }
            });

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onTimeSelected(1);
                    }
                }
            });

            mTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onTimeSelected(2);
                    }
                }
            });

            // The sales page opened here has type 1. It receives the shared adapter values as they
            // are at the moment of the click, not as they were when the row was bound.
            mBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // events that have not started yet have no sales page
                    if (item.getSaleNum() == 0) {
                        return;
                    }
                    Intent intent = new Intent(EventDetailAdapter.this.context, EventGoodsSaleActivity.class);
                    EventIntentData data = new EventIntentData();
                    data.setType(1);
                    data.setTitle(eventTitle);
                    data.setIsTimeButton(isTimeButton);
                    data.setEventId(eventId);
                    data.setmTime(selectTime);
                    data.setStartTime(startTime);
                    data.setEndTime(endTime);
                    intent.putExtra("eventData", data);
                    EventDetailAdapter.this.context.startActivity(intent);
                }
            });
        }

    }

    /**
     * One ranked shop row showing name, nickname, inviter and sales. A tap on the row opens that
     * shop's sales page; a tap on the name posts an event.
     */
    class Item2View extends BaseViewHolder<EventItem2> {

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

        public Item2View(View itemView) {
            super(itemView);
            // `applyNumberStyle` is given the sale and refund views, so both get the number style
            // once per holder.
            ViewUtils2.applyNumberStyle(mSale, mRefund);
            mText.setTextColor(EventDetailAdapter.this.context.getResources().getColor(R.color.theme));
        }

        @Override
        protected void bind(Context context, EventItem2 item, int position) {
            // GONE removes the marker's space entirely when the shop has not left.
            mOutShop.setVisibility(item.getOutShop() ? View.VISIBLE : View.GONE);
            // the top three ranks show a medal image, the rest show their number
            mImage.setVisibility(item.getRank() < 4 ? View.VISIBLE : View.INVISIBLE);
            mText.setVisibility(item.getRank() < 4 ? View.INVISIBLE : View.VISIBLE);
            // Rank 1 and rank 2 get their own images, and every other rank gets the third. For
            // rank 5, the image is hidden by the previous line and `mText` shows "5". A rank of 0
            // or below would still show the third image.
            mImage.setBackgroundResource(item.getRank() == 1 ? R.mipmap.icon_reward_one : item.getRank() == 2 ? R.mipmap.icon_reward_two : R.mipmap.icon_reward_three);
            // The rank is turned into a string because TextView.setText(int) would treat the
            // number as a string resource id.
            mText.setText("" + item.getRank());
            mName.setText(item.getName());
            mNickName.setText(item.getNickname());
            mRecommender.setText(item.getInvite());
            mSale.setText(item.getSale());

            ServiceLabelUtil.applyRoleStyle(mShopper, item.getIdentity());
            // The sales page opened here has type 2. The shop's own data is combined with the
            // shared time selection and the range read at click time, while the title comes from
            // the copy made in `addShopItem`.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EventDetailAdapter.this.context, EventGoodsSaleActivity.class);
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
                    data.setIsTimeButton(isTimeButton);
                    data.setEventId(eventId);
                    data.setmTime(selectTime);
                    data.setStartTime(startTime);
                    data.setEndTime(endTime);
                    intent.putExtra("eventData", data);
                    EventDetailAdapter.this.context.startActivity(intent);
                }
            });

            // Posts code 1032 with the shop user id on the default EventBus. Whatever is
            // subscribed to that code elsewhere receives it; nothing here waits for a reply.
            mName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventCode eventCode = new EventCode(1032);
                    eventCode.setData(item.getUserId());
                    EventBus.getDefault().post(eventCode);
                }
            });
        }
    }

    /**
     * The link row that opens the full ranking screen. Its text colour and icon are set once per
     * holder.
     */
    class Item3View extends BaseViewHolder<EventItem2> {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.image)
        ImageView mImage;

        public Item3View(View itemView) {
            super(itemView);
            ThemeColors.setTextColorsToTheme(mText);
            mImage.setImageResource(R.mipmap.icon_reward_theme_more);
        }

        @Override
        protected void bind(Context context, EventItem2 item, int position) {
            // The click uses the context passed to `bind`, not the adapter's own context.
            mText.setOnClickListener(v -> openRankingPage(context, v));
        }

        /**
         * Unlike the sales page, the ranking screen receives each shared value as a separate
         * extra, including `isShopper`.
         */
        private void openRankingPage(Context context, View v) {
            Intent intent = new Intent(context, EventRankingActivity.class);
            intent.putExtra("selectTime", selectTime);
            intent.putExtra("eventTitle", eventTitle);
            intent.putExtra("isTimeButton", isTimeButton);
            intent.putExtra("isShopper", isShopper);
            intent.putExtra("eventId", eventId);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            context.startActivity(intent);
        }
    }

    /**
     * The footer holder has no bound views, and its `bind` intentionally leaves the row as
     * inflated.
     */
    class Item4View extends BaseViewHolder<EventItem2> {

        public Item4View(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, EventItem2 item, int position) {
        }

    }


    /**
     * `index` becomes the displayed rank, so callers must pass 1 for the first shop. The shop user
     * and the inviter must both be non-null, or the getters below throw NullPointerException. Each
     * call refreshes the whole list, so adding n shops causes n full refreshes.
     */
    public void addShopItem(int index, ActivityItem activityItem) {
        EventItem2 item = new EventItem2(TYPE_ITEM2);
        item.setOutShop(activityItem.isReturnShop());
        // The count is stored as text because `bind` hands it straight to `setText`, where an int
        // would be read as a resource id.
        item.setSale(activityItem.getActivityCumulativeSalesCount() + "");
        item.setName(activityItem.getShopUser().getRealName());
        item.setNickname(activityItem.getShopUser().getNickName());
        item.setInvite(activityItem.getInviter().getRealName());
        item.setCover(activityItem.getShopUser().getHeadimgurl());
        item.setIdentity(activityItem.getIdentity());
        // The time range and title are copied now. Calling `setEventInfo` later does not update
        // shop rows that were already added.
        item.setStartTime(startTime);
        item.setManageUserId(activityItem.getManagerUserId());
        item.setEndTime(endTime);
        item.setTitle(eventTitle);
        item.setUserId(activityItem.getShopUserId());
        item.setRank(index);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * `start` is the event state used by `Item1View.bind`: 0 shows the not-started image with the
     * count forced to 0, 1 shows ongoing, and 2 shows ended. The time, button mode and shopper
     * flag also overwrite the shared adapter fields, which every row's click handler reads.
     */
    public void addTimeItem(int start, long time, int isTimeButton, int isShopper, int count) {
        EventItem2 item = new EventItem2(TYPE_ITEM1);
        selectTime = time;
        this.isTimeButton = isTimeButton;
        this.isShopper = isShopper;
        item.setTime(time);
        item.setSale(count + "");
        item.setTimeButton(isTimeButton);
        item.setTag(isShopper);
        item.setSaleNum(start);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Adds the link row; it carries no data of its own.
     */
    public void addRankingItem() {
        EventItem2 item = new EventItem2(TYPE_ITEM3);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The `where` argument is 1 or 2 and identifies which tab or which time button in the summary
     * row was tapped.
     */
    public interface OnEventActionListener {
        void onTimeSelected(int where);

        void onActionClick(int where);
    }
}
