/*
 * Binds the header of a shareable war-room card: the user's avatar as a circle, the goods image
 * with rounded corners, the goods name, two time lines and a caption image. The two images are
 * fetched as bitmaps through Glide and reshaped by BitmapUtils before being set. The caption image
 * is chosen by the item's priority.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.BitmapUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils;

public class WarCardHeaderView extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.goods_image)
    ImageView mGoodsImage;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.goods_tip)
    TextView mGoodsType;
    @BindView(R.id.image_text)
    ImageView mImageText;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;


    public WarCardHeaderView(View view) {
        super(view);
    }

    @Override
    protected void bindData(final Context context, final WarRoomItem item, int position) {
        // The cover is loaded twice. loadAvatar shows something at once, and the Glide request
        // below later replaces it with a circular bitmap when it completes.
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mCover);
        ViewUtils.setBold(mGoodsType);

        Glide.with(context).asBitmap().load(UserUtils.getHeadImgUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mCover.setImageBitmap(BitmapUtils.toCircleBitmap(resource));
            }
        });

        Glide.with(context).asBitmap().load(item.getImageUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The corner radius is one eighth of the bitmap width, so a 400px-wide image gets
                // 50px corners whatever its display size.
                mGoodsImage.setImageBitmap(BitmapUtils.toRoundedCorners(resource, resource.getWidth() * 0.125f));
            }
        });
        mGoodsName.setText(item.getName());
         // The detail URL and live URL fields carry the two time strings shown here.
         mTime1.setText(item.getDetailUrl());
         mTime2.setText(item.getLiveUrl());

         // Priority 1 selects the text1 caption image; any other value, including 0, selects the
         // shop caption.
         if (item.getPriority() == 1){
             mImageText.setImageResource(R.mipmap.image_war_share_text1);
         }else {
             mImageText.setImageResource(R.mipmap.image_war_share_text_shop);
         }

    }

    public static int getLayoutId() {
        return R.layout.item_war_card_header;
    }

}
