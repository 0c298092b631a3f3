/*
 * Binds a product card in the war-room list: price, bonus amount, name, share count and image. It
 * also draws a status badge, a row of tag chips and a tap handler that opens WarDetailActivity.
 * The badge depends on the item's status code: 6 and 5 use the upper badge image with the optional
 * type text beside it, 8 and 7 use the image_type badge with type_text2, and any other code shows
 * only type_text2. Because holders are recycled, every branch sets the visibility of each badge
 * view it touches, and the tag row is rebuilt from scratch on each bind.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.WarDetailActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class WarAfterView extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.card_view)
    ShadowView mCardView;
    @BindView(R.id.b_money)
    TextView mBMoney;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.share_count)
    TextView mShareCount;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.type_text)
    TextView mTypeText;
    @BindView(R.id.type_image)
    ImageView mTypeImage;
    @BindView(R.id.type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.image_type)
    ImageView mImageType;
    @BindView(R.id.type_text2)
    TextView mTypeText2;

    /**
     * The text styles are applied once per holder, here, while bindData only swaps the text.
     */
    public WarAfterView(View view) {
        super(view);

        ViewUtils2.setStrikeThrough(mPrice);
        ViewUtils.setBold(mBMoney);
    }

    @Override
    protected void bindData(final Context context, final WarRoomItem item, int position) {
        mPrice.setText(item.getPrice());
        mBMoney.setText(item.getBMoney());
        mName.setText(item.getName());
        mShareCount.setText(item.getShareCount());

        ImageLoader.loadImage(item.getImageUrl(), mImage);
        // Status 6: the lower badge views are hidden. With no type text, a plain badge image is
        // shown and type_text stays INVISIBLE so it keeps its width. With type text, the preheat
        // badge is shown with the text on the hot background.
        if (item.getStatus() == 6){
            mImageType.setVisibility(View.GONE);
            mTypeText2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTypeText())){
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_now);
                mTypeText.setVisibility(View.INVISIBLE);
            }else {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_item_preheat);
                mTypeText.setText(item.getTypeText());
                mTypeText.setVisibility(View.VISIBLE);
                mTypeText.setBackgroundResource(R.drawable.shape_war_room_hot_bg);
            }
        }else if (item.getStatus() == 5){
            mImageType.setVisibility(View.GONE);
            mTypeText2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTypeText())){
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_hot);
                mTypeText.setVisibility(View.INVISIBLE);
            }else {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_item_hot);
                mTypeText.setText(item.getTypeText());
                mTypeText.setVisibility(View.VISIBLE);
                mTypeText.setBackgroundResource(R.drawable.shape_war_room_hot_bg);
            }
        }else if (item.getStatus() == 8){
            mTypeImage.setVisibility(View.GONE);
            mImageType.setVisibility(View.VISIBLE);
            mTypeText.setVisibility(View.GONE);
            mImageType.setImageResource(R.mipmap.image_war_room_show0);
            if (TextUtils.isEmpty(item.getTypeText())){
                mTypeText2.setVisibility(View.GONE);
            }else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        }else if (item.getStatus() == 7){
            mTypeImage.setVisibility(View.GONE);
            mImageType.setVisibility(View.VISIBLE);
            mTypeText.setVisibility(View.GONE);
            mImageType.setImageResource(R.mipmap.image_war_room_end);
            if (TextUtils.isEmpty(item.getTypeText())){
                mTypeText2.setVisibility(View.GONE);
            }else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        }else {
            mTypeImage.setVisibility(View.GONE);
            mImageType.setVisibility(View.GONE);
            mTypeText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTypeText())){
                mTypeText2.setVisibility(View.GONE);
            }else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        }

        // Clearing first is needed because a recycled row still holds the previous item's chips;
        // without it, tags would pile up.
        mTypeLayout.removeAllViews();
        // One chip is created per tag, in list order; an empty list leaves the row empty.
        for (int i = 0; i < item.getTags().size(); i ++){
            TextView textView = new TextView(context);
            String text = item.getTags().get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip gets a 4dp right gap, so chips sit side by side with no left offset for
            // the first one.
            params.setMargins(0, 0, DensityUtils.dp2px(context, 4), 0);
            textView.setLayoutParams(params);
            textView.setText(text);
            ViewUtils.setBold(textView);
            ViewUtils.setFontStyle(textView);
            textView.setPadding(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2));
            // setTextSize with a bare float is in sp, so chips follow the user's font scale.
            textView.setTextSize(10);
            mTypeLayout.addView(textView);
        }

        // The listener captures this bind's item, so detail opens with page type 3 plus that
        // item's name, spu, status and time.
        mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WarDetailActivity.class);
                intent.putExtra("pageType", 3);
                intent.putExtra("title", item.getName());
                intent.putExtra("spu", item.getSpu());
                intent.putExtra("status", item.getStatus());
                intent.putExtra("time", item.getTime());
                context.startActivity(intent);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_war_today;
    }

}
