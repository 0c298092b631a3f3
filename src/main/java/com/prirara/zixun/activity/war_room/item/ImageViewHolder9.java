/*
 * Binds one WarRoomItem to a nine-image row with a title, an expandable body, a share count and an
 * image grid, and reacts to taps on the images or the share button. bindData stores the body text,
 * image URLs and end time in fields that onClick reads later, so clicks act on the most recently
 * bound item. A tap on an image measures every loaded image through buildImages and opens
 * ShowImageActivity at the tapped index. A tap on share hands the stored data to the callback when
 * one is set.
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

public class ImageViewHolder9 extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.share_count)
    TextView mShareCount;

    @BindView(R.id.content_layout)
    ExpandableTextView mContent;

    /**
     * Index i of this list is the view with id image(i+1), matching the order in which the binder
     * collects them.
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
     * Optional; when it is null, the share action is skipped.
     */
    private WarRoomListener callback;
    /**
     * Handed to the content view together with the position on every bind, and not read anywhere
     * else in this class.
     */
    private SparseBooleanArray expandedStates;
    private String content;
    /**
     * Holds item.getEndTime(), forwarded as the second argument of onListChanged.
     */
    private long itemId;
    /**
     * Package-visible and replaced on each bind; both onClick and buildImages read it.
     */
    List<String> imageUrls;

    public ImageViewHolder9(View itemView, WarRoomListener callback, SparseBooleanArray expandedStates) {
        super(itemView);
        this.callback = callback;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
        mTitle.setText(item.getName());
        // The position ties this row to its own entry in expandedStates.
        mContent.setText(item.getExtraInfo(), expandedStates, position);
        // Exactly this literal hides the count with INVISIBLE, which keeps its space. Every other
        // value, null included, makes the count visible and shows it.
        if ("转发量0次".equals(item.getShareCount())) {
            mShareCount.setVisibility(View.INVISIBLE);
        } else {
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }
        this.content = item.getExtraInfo();
        imageUrls = item.getImageUrls();
        itemId = item.getEndTime();
        // Bounded by both sizes. 2 URLs fill views 0 and 1 and leave views 2 to 8 with their
        // previous content; 15 URLs fill all 9 views and the rest are ignored.
        for (int i = 0; i < imageUrls.size()
                && i < imageViews.size(); i++) {
            ImageLoader.loadImage(imageUrls.get(i), imageViews.get(i));
        }
    }

    /**
     * Layout resource expected to declare all ids bound here.
     */
    public static int getLayoutId() {
        return R.layout.item_war_image9;
    }

    /**
     * Each image id maps to its zero-based slot, image1 to 0 up to image9 to 8, which is also the
     * index into imageUrls and the pos passed to the viewer.
     */
    @Override
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5,
            R.id.image6, R.id.image7, R.id.image8, R.id.image9, R.id.share_button
    })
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
            case R.id.image9:
                openImage(view.getContext(), 8);
                break;
            case R.id.share_button:
                if (callback != null) {
                    // Sends the URLs, end time and text kept from the last bindData.
                    callback.onListChanged(imageUrls, itemId, content);
                }
                break;
        }
    }

    private void openImage(Context context, int pos) {
        // The Images object is stored as a Serializable extra, and pos selects the starting image.
        Intent intent = new Intent(context, ShowImageActivity.class);
        // Built anew on each tap, so the screen positions reflect where the images are at that
        // moment.
        intent.putExtra("images", buildImages());
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    /**
     * 根据View构建图片列表
     */
    public Images buildImages() {
        List<ImageContent> imageContents = new ArrayList<>();
        // Produces one entry per loaded slot; for 4 URLs, the entries have pos 0 to 3.
        for (int i = 0; i < imageUrls.size() && i < imageViews.size(); i++) {
            ImageContent imageContent = new ImageContent();
            int[] location = new int[2];
            // Absolute left and top in pixels, recorded with the view size as the thumbnail's
            // bounds on screen.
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
