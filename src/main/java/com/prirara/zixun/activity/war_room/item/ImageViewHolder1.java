/*
 * Shows a single-image post card with a title, expandable body text, a share count and one image.
 * bindItem copies the item's text, image URL list and end time into fields, so the click handler,
 * which runs later, acts on the item that is bound now. A tap on the share button passes those
 * fields to the listener. A tap on the image starts ShowImageActivity with the image's URL and its
 * bounds on screen.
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
import com.prirara.zixun.activity.image_show.ShowImageActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ExpandableTextView;
import com.prirara.zixun.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewHolder1 extends BaseViewHolder<WarRoomItem> {
    private WarRoomListener listener;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image1)
    ImageView mImage;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;

    /**
     * Supplied by whoever creates the holder and passed to ExpandableTextView together with the
     * adapter position, so the expanded or collapsed state is kept per position rather than per
     * holder.
     */
    private SparseBooleanArray expandedStates;

    private String content;

    private long itemId;

    List<String> images;

    public ImageViewHolder1(View itemView, WarRoomListener listener, SparseBooleanArray expandedStates) {
        super(itemView);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindItem(Context context, WarRoomItem item, int position) {
        mTitle.setText(item.getName());
        mContent.setText(item.getExtraInfo(),expandedStates,position);
        // Only the exact text 转发量0次 hides the count; any other value, null included, shows it.
        // INVISIBLE rather than GONE keeps the count's space in the layout.
        if("转发量0次".equals(item.getShareCount())){
            mShareCount.setVisibility(View.INVISIBLE);
        }else{
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }

        content = item.getExtraInfo();
        images = item.getImageUrls();
        // itemId holds the item's end time, and that is the value handed to onListChanged as the
        // id.
        itemId = item.getEndTime();

        // Needs at least one URL; an empty list throws IndexOutOfBoundsException here.
        ImageLoader.load(images.get(0),mImage);

    }

    public static int getLayoutRes() {
        return R.layout.item_war_image1;
    }

    @Override
    @OnClick({R.id.image1, R.id.share_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.share_button:
                if(listener!=null){
                    listener.onListChanged(images,itemId,content);
                }
                break;
            case R.id.image1:
                // The single image is always index 0, which matches the only entry buildImages
                // creates.
                openImage(v.getContext(),0);
                break;
        }
    }


    private void openImage(Context context,int pos){
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("images",buildImages());
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    public Images buildImages(){
        List<ImageContent> imageList = new ArrayList<>();

        ImageContent image = new ImageContent();
        int[] location = new int[2];
        // The screen coordinates are read at click time, so they reflect how far the row has
        // scrolled at that moment.
        mImage.getLocationOnScreen(location);
        image.setPos(0);
        image.setImage(images.get(0));
        image.setX(location[0]);
        image.setY(location[1]);
        image.setWidth(mImage.getWidth());
        image.setHeight(mImage.getHeight());
        imageList.add(image);

        Images resultList = new Images();
        resultList.setList(imageList);
        return resultList;
    }
}
