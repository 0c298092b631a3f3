/*
 * Fills one row of the event list and makes the whole row open the event detail page. The event's
 * id, times, content, type text, event type code and title are passed as Intent extras.
 */
package com.prirara.zixun.activity.event.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.EventDetailActivity;
import com.prirara.zixun.base.BaseViewHolder;

/**
 * Row of the event list: title, start - end time and status. Tapping it opens EventDetailActivity
 * with the event values EventItemAdapter copied in (eventTitle holds the event type text).
 */
public class EventItem extends BaseViewHolder<EventItem2> {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.status)
    TextView mStatus;

    public EventItem(View view) {
        super(view);
    }

    @Override
    protected void bind(final Context context, final EventItem2 item, int position) {
        mTitle.setText(item.getTitle());
        // typeName and subtitle hold the start and end time texts.
        mTime.setText(item.getTypeName() + " - " + item.getSubtitle());
        // The status text comes from remark.
        mStatus.setText(item.getRemark());
        // The listener captures the item of this bind, so rebinding a recycled holder replaces it
        // and a click always uses the row currently shown.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EventDetailActivity.class);
                // eventId, start and end are sent as longs, type as an int and the rest as
                // strings. EventDetailActivity must read them with the same keys and types.
                intent.putExtra("eventId", item.getEventId());
                intent.putExtra("start", item.getStartTime());
                intent.putExtra("end", item.getEndTime());
                intent.putExtra("content", item.getContent());
                // Sent under the key eventType, while the key title carries the row title.
                intent.putExtra("eventType", item.getEventTitle());
                intent.putExtra("type", item.getType());
                intent.putExtra("title", item.getTitle());
                context.startActivity(intent);
            }
        });
    }

    public static int getLayout() {
        return R.layout.item_event_item;
    }
}
