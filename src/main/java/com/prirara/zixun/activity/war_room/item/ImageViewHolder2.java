/*
 * Shows a two-image post card. It works like the single-image holder, but it loads and describes
 * its images in a loop over the bound image views. bindItem saves the item's text, URLs and end
 * time for the click handler. A tap on image1 or image2 opens ShowImageActivity at index 0 or 1,
 * with the URL and screen bounds of every loaded image, and the share button passes the saved data
 * to the listener.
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

public class ImageViewHolder2 extends BaseViewHolder<WarRoomItem> {
    private WarRoomListener listener;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * The id order sets the list order: index 0 is image1 and index 1 is image2. These are the
     * same indexes used in onClick and buildImages.
     */
    @BindViews({R.id.image1, R.id.image2})
    List<ImageView> imageViews;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;

    private SparseBooleanArray expandedStates;

    private String content;

    private long itemId;

    List<String> images;

    public ImageViewHolder2(View itemView, WarRoomListener listener, SparseBooleanArray expandedStates) {
        super(itemView);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindItem(Context context, WarRoomItem item, int position) {
        mTitle.setText(item.getName());
        // Expanded state lives in the shared array keyed by position, so a recycled holder shows
        // the state saved for its new position.
        mContent.setText(item.getExtraInfo(),expandedStates,position);
        // Only the exact literal hides the count; INVISIBLE keeps the surrounding layout from
        // shifting.
        if("转发量0次".equals(item.getShareCount())){
            mShareCount.setVisibility(View.INVISIBLE);
        }else{
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }

        content = item.getExtraInfo();
        images = item.getImageUrls();
        itemId = item.getEndTime();

        // Stops at the shorter of the two lists. With three URLs only two are loaded, and with one
        // URL only image1 is loaded.
        for (int i = 0; i < images.size() && i < imageViews.size(); i++) {
            ImageLoader.load(images.get(i),imageViews.get(i));
        }
    }

    public static int getLayoutRes() {
        return R.layout.item_war_image2;
    }

    @Override
    @OnClick({R.id.image1, R.id.image2, R.id.share_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_button:
                if(listener!=null){
                    listener.onListChanged(images,itemId,content);
                }
                break;
            case R.id.image1:
                openImage(v.getContext(), 0);
                break;
            case R.id.image2:
                openImage(v.getContext(), 1);
                break;
        }
    }

    private void openImage(Context context, int position) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // buildImages runs at click time, so the bounds it records match where the views are on
        // screen at that moment.
        intent.putExtra("images", buildImages());
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    public Images buildImages(){
        List<ImageContent> imageList = new ArrayList<>();

        // Uses the same bound as bindItem. Each entry's pos equals its list index, so when two
        // images are loaded, pos 1 in the intent points at the image2 entry.
        for (int i = 0; i < images.size() && i < imageViews.size(); i++) {
            ImageContent image = new ImageContent();
            int[] location = new int[2];
            imageViews.get(i).getLocationOnScreen(location);

            image.setPos(i);
            image.setImage(images.get(i));
            image.setX(location[0]);
            image.setY(location[1]);
            image.setWidth(imageViews.get(i).getWidth());
            image.setHeight(imageViews.get(i).getHeight());
            imageList.add(image);
        }

        Images resultList = new Images();
        resultList.setList(imageList);
        return resultList;
    }
}
