/*
 * Shows a list row with a title, expandable text, a share count and up to five images, and opens a
 * full-screen image viewer when an image is tapped. bindItem copies the item's text, image URLs
 * and end time into fields that onClick reads later, so a row must be bound before its clicks have
 * data to act on. Tapping an image builds a list of the loaded images with their current screen
 * rectangles and starts ShowImageActivity at the tapped index. The share button instead passes the
 * stored URLs, id and text to the listener.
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

public class ImageViewHolder5 extends BaseViewHolder<WarRoomItem> {
    private String content;
    /**
     * Supplied by whoever creates the holder and passed together with the row position on every
     * bind, so a single array can serve all rows of the list.
     */
    private SparseBooleanArray expandedStates;
    private WarRoomListener listener;
    List<String> imagePaths;
    /**
     * Set from the item's end time in bindItem and passed to the listener as the share id.
     */
    private long shareId;
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.title)
    TextView mTitle;
    @BindViews({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5})
    List<ImageView> imageViews;

    public ImageViewHolder5(View itemView, WarRoomListener listener, SparseBooleanArray expandedStates) {
        super(itemView);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    public static int getLayoutRes() {
        return R.layout.item_war_image5;
    }

    @Override
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.share_button})
    public void onClick(View view) {
        // Each image id maps to its zero-based slot in imageViews. For example, image3 opens the
        // viewer at position 2. Any other id does nothing.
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
            case R.id.share_button:
                // With no listener, the share button does nothing.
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
        // If the share-count text equals this fixed string, the count is hidden with INVISIBLE
        // (4), which still reserves its space in the layout. Otherwise it is made VISIBLE (0) and
        // its text is set.
        if ("\u8f6c\u53d1\u91cf0\u6b21".equals(item.getShareCount())) {
            this.mShareCount.setVisibility(4);
        } else {
            this.mShareCount.setVisibility(0);
            this.mShareCount.setText(item.getShareCount());
        }
        this.content = item.getExtraInfo();
        this.imagePaths = item.getImageUrls();
        this.shareId = item.getEndTime();
        // Loads min(URL count, view count) images. With 3 URLs, image1 to image3 are filled and
        // image4 and image5 are left as they were. With 8 URLs, only the first five are loaded.
        for (int i = 0; i < this.imagePaths.size() && i < this.imageViews.size(); i++) {
            ImageLoader.loadImage(this.imagePaths.get(i), this.imageViews.get(i));
        }
    }

    private void openImage(Context context, int pos) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // buildImages runs at click time, so the positions sent describe where the images are on
        // screen at the moment of the tap.
        intent.putExtra("images", buildImages());
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    public Images buildImages() {
        List<ImageContent> list = new ArrayList<>();
        // Uses the same bound as bindItem, so the list holds exactly the loaded images, in the
        // same order as the views.
        for (int i = 0; i < this.imagePaths.size() && i < this.imageViews.size(); i++) {
            ImageContent img = new ImageContent();
            int[] loc = new int[2];
            // loc receives the view's top-left x and y in screen coordinates. Combined with
            // getWidth and getHeight, this gives the viewer each thumbnail's rectangle on screen.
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
