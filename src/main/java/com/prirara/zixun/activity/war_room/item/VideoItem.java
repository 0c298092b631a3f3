/*
 * Binds one video entry of the war-room list. bindData fills the expandable caption, share count
 * and cover image, and caches the video URL, image URL, caption and the item's end time in fields.
 * Two click paths read that cache: the play icon opens VideoActivity with the video and image
 * URLs, and the share button, wired by VideoItem_ViewBinding, hands all four values to the
 * WarRoomListener. Each bind overwrites the cache, so a recycled holder's taps always act on the
 * item bound last.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.VideoActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ExpandableTextView;
import com.prirara.zixun.utils.ImageLoader;

public class VideoItem extends BaseViewHolder<WarRoomItem> {
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.play)
    ImageView mPlay;
    @BindView(R.id.share_count)
    TextView mShareCount;
    private String videoUrl = "";
    private WarRoomListener listener;
    private String content;
    private String imageUrl;
    private long itemId;
    /**
     * Supplied at construction and only read here; each bind passes it with the position so the
     * caption can look up its expanded state for that row.
     */
    private SparseBooleanArray expandedStates;

    public VideoItem(View view, SparseBooleanArray expandedStates, WarRoomListener listener) {
        super(view);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
        mContent.setText(item.getExtraInfo(), expandedStates, position);
        // When the share count equals this fixed string, the label is made INVISIBLE rather than
        // GONE, so it keeps its space and the row does not shift; any other value, null included,
        // is shown as it is.
        if ("\u8f6c\u53d1\u91cf0\u6b21".equals(item.getShareCount())){
            mShareCount.setVisibility(View.INVISIBLE);
        }else {
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }
        content = item.getExtraInfo();
        videoUrl = item.getSubtitle();
        imageUrl = item.getImageUrl();
        // The item's end time is what the share listener receives as the item id.
        itemId = item.getEndTime();
        ImageLoader.load(item.getImageUrl(), mImage1);
        // A new listener is attached on every bind; it reads the cached fields at tap time, not
        // values captured at bind time.
        mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("video", videoUrl);
                intent.putExtra("image", imageUrl);
                context.startActivity(intent);
            }
        });
    }

    @Override
    @OnClick(R.id.share_button)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.share_button:
                // Share taps are dropped when the holder was built without a listener.
                if (listener != null){
                    listener.onMessageSent(videoUrl, imageUrl, itemId, content);
                }
                break;
        }
    }

    public static int getLayoutId() {
        return R.layout.item_war_video;
    }
}
