/*
 * Binds a notice row as a ViewFlipper of bubbles. Each bind discards the old children and inflates
 * one view per bubble with its avatar, its title and a click that reports an analytics event.
 * Flipping runs every 3 seconds and starts only when there are at least two bubbles.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.index.IndexBubblesBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ListUtils;

import java.util.List;

/**
 * 首页气泡通知：逐条轮播头像和文案，点击上报该气泡的统计事件。
 */
public class BubblesItem extends BaseViewHolder<BubblesItem2> {

    private static final int FLIP_INTERVAL = 3000;

    private final ViewFlipper mFlipper;

    public BubblesItem(View itemView) {
        super(itemView);
        mFlipper = itemView.findViewById(R.id.bubbles_flipper);
        mFlipper.setFlipInterval(FLIP_INTERVAL);
    }

    @Override
    protected void bindItem(Context context, BubblesItem2 data, int position) {
        // The holder is reused, so stopping and clearing first keeps views from an earlier item
        // out of this one.
        mFlipper.stopFlipping();
        mFlipper.removeAllViews();
        List<IndexBubblesBean> bubbles = data.getBubbles();
        for (int i = 0; i < ListUtils.safeSize(bubbles); i++) {
            IndexBubblesBean bubble = bubbles.get(i);
            View view = View.inflate(context, R.layout.item_index_bubble, null);
            ImageView image = view.findViewById(R.id.bubble_image);
            TextView text = view.findViewById(R.id.bubble_text);
            ImageLoader.loadAvatar(bubble.getHeadimgurl(), image);
            text.setText(bubble.getTitle());
            // Each click reports the event ID of the bubble its view was built for, captured in
            // this iteration.
            view.setOnClickListener(v -> AnalyticsUtils.reportUserEvent(context, bubble.getEventID()));
            mFlipper.addView(view);
        }
        // With zero or one child the flipper stays still.
        if (mFlipper.getChildCount() > 1) {
            mFlipper.startFlipping();
        }
    }

    public static int getLayoutId() {
        return R.layout.item_index_bubbles;
    }
}
