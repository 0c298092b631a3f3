/*
 * Shows a three-image post card with a title, expandable text and a share count. bindItem saves
 * the item's text, URL list and end time in fields, then loads as many images as there are both
 * URLs and views. onClick maps each image id to a fixed index and opens ShowImageActivity with a
 * list built at tap time from every loaded view's URL, position and size. A tap on the share
 * button passes the saved fields to the listener.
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

public class ImageViewHolder3 extends BaseViewHolder<WarRoomItem> {
    private WarRoomListener listener;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * List order is image1, image2, image3, which gives indexes 0 to 2. onClick and buildImages
     * both rely on this order.
     */
    @BindViews({R.id.image1, R.id.image2, R.id.image3})
    List<ImageView> imageViews;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.content_layout)
    ExpandableTextView mContent;

    /**
     * Owned by the creator and shared with other holders, and indexed by adapter position inside
     * ExpandableTextView.
     */
    private SparseBooleanArray expandedStates;

    private  String content;

    private long itemId;

    List<String> images;

    public ImageViewHolder3(View itemView, WarRoomListener listener, SparseBooleanArray expandedStates) {
        super(itemView);
        this.listener = listener;
        this.expandedStates = expandedStates;
    }

    @Override
    protected void bindItem(Context context, WarRoomItem item, int position) {
        mTitle.setText(item.getName());
        // Passing the position lets the text view restore the expanded or collapsed state saved
        // for that position.
        mContent.setText(item.getExtraInfo(),expandedStates,position);
        // Only the exact literal 转发量0次 hides the count; INVISIBLE keeps its space.
        if("转发量0次".equals(item.getShareCount())){
            mShareCount.setVisibility(View.INVISIBLE);
        }else{
            mShareCount.setVisibility(View.VISIBLE);
            mShareCount.setText(item.getShareCount());
        }

        content = item.getExtraInfo();
        images = item.getImageUrls();
        itemId = item.getEndTime();

        // Bounded by both list sizes. With two URLs, image1 and image2 load and image3 is not
        // touched.
        for (int i = 0; i < images.size() && i < imageViews.size(); i++) {
            ImageLoader.load(images.get(i),imageViews.get(i));
        }
    }

    public static int getLayoutRes() {
        return R.layout.item_war_image3;
    }

    @Override
    @OnClick({R.id.image1,R.id.image2,R.id.image3, R.id.share_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.share_button:
                if(listener!=null){
                    listener.onListChanged(images,itemId,content);
                }
                break;
            case R.id.image1:
                openImage(v.getContext(),0);
                break;
            case R.id.image2:
                openImage(v.getContext(),1);
                break;
            case R.id.image3:
                openImage(v.getContext(),2);
                break;
        }
    }

    private void openImage(Context context,int position){
        Intent intent = new Intent(context,ShowImageActivity.class);
        // Bounds are captured when tapped, not when bound, so they follow any scrolling since the
        // bind.
        intent.putExtra("images",buildImages());
        intent.putExtra("pos",position);
        context.startActivity(intent);
    }

    public Images buildImages(){
        List<ImageContent> imageList = new ArrayList<>();

        // Each entry's pos is its list index i. For example, three URLs give entries 0, 1 and 2,
        // and a tap on image3 sends pos 2.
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
