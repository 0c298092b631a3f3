/*
 * Shows a list row with a title, expandable text, a share count and up to seven images, and reacts
 * to taps on the images and the share button. bindItem fills the text views, loads images into as
 * many views as there are URLs, and keeps the URLs, text and end time for later taps. An image tap
 * packs every loaded image with its screen rectangle and starts ShowImageActivity at that image's
 * index. A share tap hands the kept URLs, id and text to the listener, if one was supplied.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.image_show.ShowImageActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ExpandableTextView;
import com.prirara.zixun.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewHolder7 extends BaseViewHolder<WarRoomItem> {
    private String content;
    /**
     * Passed in by the creator and handed with each row position to mContent on every bind, so all
     * rows can share one array.
     */
    private SparseBooleanArray expandedStates;
    private WarRoomListener listener;
    /**
     * Written only by bindItem. Taps read it, so a row has to be bound before a tap can find any
     * URLs.
     */
    List<String> imagePaths;
    /**
     * Holds the item's end time and is passed to the listener as the share id.
     */
    private long shareId;
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.title)
    TextView mTitle;
    @BindViews({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7})
    List<ImageView> imageViews;

    public ImageViewHolder7(View itemView, WarRoomListener listener, SparseBooleanArray expandedStates) {
        super(itemView);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    public static int getLayoutRes() {
        return R.layout.item_war_image7;
    }

    @Override
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.share_button})
    public void onClick(View view) {
        // Image ids are mapped in order to positions 0 to 6. For example, image4 opens the viewer
        // at 3, the same index it has in imageViews. Ids not listed fall through to do nothing.
        switch (view.getId()) {
            case R.id.image1:
                openImage(view.getContext(), 0);
                return;
            case R.id.image2:
                openImage(view.getContext(), 1);
                return;
            case R.id.image3:
                openImage(view.getContext(), 2);
                return;
            case R.id.image4:
                openImage(view.getContext(), 3);
                return;
            case R.id.image5:
                openImage(view.getContext(), 4);
                return;
            case R.id.image6:
                openImage(view.getContext(), 5);
                return;
            case R.id.image7:
                openImage(view.getContext(), 6);
                return;
            case R.id.share_button:
                // The callback is optional. With a null listener, the tap has no effect.
                if (this.listener != null) {
                    this.listener.onListChanged(this.imagePaths, this.shareId, this.content);
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void bindItem(Context context, WarRoomItem item, int position) {
        this.mTitle.setText(item.getName());
        this.mContent.setText(item.getExtraInfo(), this.expandedStates, position);
        // If the share count equals this fixed string, the view is set to INVISIBLE (4) and keeps
        // its layout space. Otherwise it is set to VISIBLE (0) with the item's text.
        if ("\u8f6c\u53d1\u91cf0\u6b21".equals(item.getShareCount())) {
            this.mShareCount.setVisibility(4);
        } else {
            this.mShareCount.setVisibility(0);
            this.mShareCount.setText(item.getShareCount());
        }
        this.content = item.getExtraInfo();
        this.imagePaths = item.getImageUrls();
        this.shareId = item.getEndTime();
        // Bounded by both sizes. For example, 2 URLs load image1 and image2 and leave the other
        // five views untouched, while 10 URLs load only the first seven.
        for (int i = 0; i < this.imagePaths.size() && i < this.imageViews.size(); i++) {
            ImageLoader.loadImage(this.imagePaths.get(i), this.imageViews.get(i));
        }
    }

    private void openImage(Context context, int pos) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // buildImages reads live view positions, so it has to run at tap time rather than during
        // bind.
        intent.putExtra("images", buildImages());
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    public Images buildImages() {
        List<ImageContent> list = new ArrayList<>();
        // Mirrors the bound of the loading loop, so the viewer receives one entry per loaded
        // image, in view order.
        for (int i = 0; i < this.imagePaths.size() && i < this.imageViews.size(); i++) {
            ImageContent img = new ImageContent();
            int[] loc = new int[2];
            // The screen coordinates of each thumbnail's top-left corner go into loc. Width and
            // height complete the rectangle sent to the viewer.
            this.imageViews.get(i).getLocationOnScreen(loc);
            img.setPos(i);
            img.setImage(this.imagePaths.get(i));
            img.setX(loc[0]);
            img.setY(loc[1]);
            img.setWidth(this.imageViews.get(i).getWidth());
            img.setHeight(this.imageViews.get(i).getHeight());
            list.add(img);
        }
        Images images = new Images();
        images.setList(list);
        return images;
    }
}
