/*
 * Shows one WarRoomItem as a title, a text body in an ExpandableTextView, a share count and up to
 * nine images, and turns taps into either an image viewer launch or a share callback. bindData
 * copies the item's text, image URLs and end time into fields that onClick reads later, so a click
 * always acts on the most recently bound item. Image taps go through openImage, which measures
 * each loaded image's on-screen bounds via buildImages and starts ShowImageActivity with those
 * bounds and the tapped index.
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

public class ImageViewHolder8 extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.share_count)
    TextView mShareCount;

    @BindView(R.id.content_layout)
    ExpandableTextView mContent;

    /**
     * Nine slots are bound, image1 through image9 in that order, so index i of the list is the
     * view with id image(i+1).
     */
    @BindViews({
            R.id.image1,
            R.id.image2,
            R.id.image3,
            R.id.image4,
            R.id.image5,
            R.id.image6,
            R.id.image7,
            R.id.image8,
            R.id.image9
    })
    List<ImageView> imageViews;

    /**
     * May be null, in which case the share action does nothing.
     */
    private WarRoomListener callback;
    /**
     * Passed with the adapter position to the content view on every bind; no other code in this
     * class reads it.
     */
    private SparseBooleanArray expandedStates;
    private String content;
    /**
     * Filled from item.getEndTime() and passed as the second argument of onListChanged.
     */
    private long itemId;
    List<String> imageUrls;

    public ImageViewHolder8(View itemView, WarRoomListener callback, SparseBooleanArray expandedStates) {
        super(itemView);
        this.callback = callback;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
        mTitle.setText(item.getName());
        // The position argument pairs this item with its own entry in expandedStates.
        mContent.setText(item.getExtraInfo(), expandedStates, position);
        // When the share text is exactly this literal, the count is hidden but keeps its layout
        // space. Any other value, null included, is made visible and shown.
        if ("转发量0次".equals(item.getShareCount())) {
            mShareCount.setVisibility(View.INVISIBLE);
        } else {
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }
        this.content = item.getExtraInfo();
        imageUrls = item.getImageUrls();
        itemId = item.getEndTime();
        // Loads min(URL count, view count) images. With 4 URLs, views 0 to 3 get images and views
        // 4 to 8 keep whatever they showed before; with 12 URLs, only the first 9 are used.
        for (int i = 0; i < imageUrls.size()
                && i < imageViews.size(); i++) {
            ImageLoader.loadImage(imageUrls.get(i), imageViews.get(i));
        }
    }

    /**
     * Layout resource that must contain every id bound in this class.
     */
    public static int getLayoutId() {
        return R.layout.item_war_image8;
    }

    /**
     * image1 through image8 map to zero-based slots 0 to 7, which are also the imageUrls index and
     * the pos given to the viewer. share_button goes to the callback instead.
     */
    @Override
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5,
            R.id.image6, R.id.image7, R.id.image8, R.id.share_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image1:
                openImage(view.getContext(), 0);
                break;
            case R.id.image2:
                openImage(view.getContext(), 1);
                break;
            case R.id.image3:
                openImage(view.getContext(), 2);
                break;
            case R.id.image4:
                openImage(view.getContext(), 3);
                break;
            case R.id.image5:
                openImage(view.getContext(), 4);
                break;
            case R.id.image6:
                openImage(view.getContext(), 5);
                break;
            case R.id.image7:
                openImage(view.getContext(), 6);
                break;
            case R.id.image8:
                openImage(view.getContext(), 7);
                break;
            case R.id.share_button:
                if (callback != null) {
                    // Sends the URLs, end time and text saved by the last bindData.
                    callback.onListChanged(imageUrls, itemId, content);
                }
                break;
        }
    }

    private void openImage(Context context, int pos) {
        // Images implements Serializable, so the images extra goes in through the Serializable
        // overload, and pos selects which entry the viewer shows first.
        Intent intent = new Intent(context, ShowImageActivity.class);
        // The list is built at tap time, so the recorded positions match where the images are on
        // screen at that moment.
        intent.putExtra("images", buildImages());
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    /**
     * 根据View构建图片列表
     */
    public Images buildImages() {
        List<ImageContent> imageContents = new ArrayList<>();
        // Uses the same bound as bindData, so only slots that received a URL produce an entry; 3
        // URLs give entries with pos 0, 1 and 2.
        for (int i = 0; i < imageUrls.size() && i < imageViews.size(); i++) {
            ImageContent imageContent = new ImageContent();
            int[] location = new int[2];
            // getLocationOnScreen fills location with the view's absolute left and top in pixels;
            // together with the width and height, these give the thumbnail's bounds on screen.
            imageViews.get(i).getLocationOnScreen(location);
            imageContent.setPos(i);
            imageContent.setImage(imageUrls.get(i));
            imageContent.setX(location[0]);
            imageContent.setY(location[1]);
            imageContent.setWidth(imageViews.get(i).getWidth());
            imageContent.setHeight(imageViews.get(i).getHeight());
            imageContents.add(imageContent);
        }
        Images images = new Images();
        images.setList(imageContents);
        return images;
    }
}
