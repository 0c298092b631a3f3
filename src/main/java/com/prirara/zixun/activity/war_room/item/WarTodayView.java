/*
 * Binds a WarRoomItem into a product card. Price, the bMoney text, name, share count and image are
 * set directly; then the status chooses which badge views show, the tags become newly built
 * labels, and a card click opens WarDetailActivity. Two badge pairs exist: statuses 6 and 5 use
 * mTypeImage with mTypeText, statuses 8 and 7 use mImageType with mTypeText2, and any other
 * status, including the default -1, hides both images. Every branch sets the visibility of all
 * four badge views, so nothing shown for one item lingers when the holder is bound again.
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

public class WarTodayView extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.type_image)
    ImageView mTypeImage;
    @BindView(R.id.type_text)
    TextView mTypeText;
    @BindView(R.id.type_text2)
    TextView mTypeText2;
    @BindView(R.id.b_money)
    TextView mBMoney;
    @BindView(R.id.type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.image_type)
    ImageView mImageType;
    @BindView(R.id.card_view)
    ShadowView mCardView;
    @BindView(R.id.share_count)
    TextView mShareCount;


    /**
     * Text styles for the price and bMoney views are applied once here rather than in bindData, so
     * rebinding does not apply them again.
     */
    public WarTodayView(View itemView) {
        super(itemView);
        ViewUtils2.setPriceStyle(mPrice);
        ViewUtils.setTextStyle(mBMoney);
    }

    @Override
    protected void bindData(final Context context, final WarRoomItem item, int position) {
        mPrice.setText(item.getPrice());
        mBMoney.setText(item.getBMoney());
        mName.setText(item.getName());
        mShareCount.setText(item.getShareCount());
        ImageLoader.loadImage(item.getImageUrl(), mImage);
        // Status badge and type label
        if (item.getStatus() == 6) {
            // When typeText is null or empty, the now icon shows alone and mTypeText is INVISIBLE,
            // which keeps its space. Otherwise the preheat icon is used and the text appears on
            // the hot background. Example: status 6 with typeText "" gives image_war_room_now and
            // no label.
            mImageType.setVisibility(View.GONE);
            mTypeText2.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.getTypeText())) {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_now);
                mTypeText.setVisibility(View.INVISIBLE);
            } else {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_item_preheat);
                mTypeText.setText(item.getTypeText());
                mTypeText.setVisibility(View.VISIBLE);
                mTypeText.setBackgroundResource(R.drawable.shape_war_room_hot_bg);
            }
        } else if (item.getStatus() == 5) {
            // Same pattern as status 6, but with image_war_room_hot when typeText is null or empty
            // and image_war_room_item_hot otherwise.
            mImageType.setVisibility(View.GONE);
            mTypeText2.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.getTypeText())) {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_hot);
                mTypeText.setVisibility(View.INVISIBLE);
            } else {
                mTypeImage.setVisibility(View.VISIBLE);
                mTypeImage.setImageResource(R.mipmap.image_war_room_item_hot);
                mTypeText.setText(item.getTypeText());
                mTypeText.setVisibility(View.VISIBLE);
                mTypeText.setBackgroundResource(R.drawable.shape_war_room_hot_bg);
            }
        } else if (item.getStatus() == 8) {
            // Statuses 8 and 7 switch to the second badge pair: mImageType shows a fixed image,
            // and mTypeText2 carries the label only when typeText is non-empty.
            mTypeImage.setVisibility(View.GONE);

            mImageType.setVisibility(View.VISIBLE);
            mTypeText.setVisibility(View.GONE);

            mImageType.setImageResource(R.mipmap.image_war_room_show0);
            if (TextUtils.isEmpty(item.getTypeText())) {
                mTypeText2.setVisibility(View.GONE);
            } else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        } else if (item.getStatus() == 7) {
            // Differs from status 8 only in its image, image_war_room_end.
            mTypeImage.setVisibility(View.GONE);

            mImageType.setVisibility(View.VISIBLE);
            mTypeText.setVisibility(View.GONE);

            mImageType.setImageResource(R.mipmap.image_war_room_end);
            if (TextUtils.isEmpty(item.getTypeText())) {
                mTypeText2.setVisibility(View.GONE);
            } else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        } else {
            // Unlisted statuses show no badge image, but mTypeText2 still shows the label when
            // typeText is set.
            mTypeImage.setVisibility(View.GONE);
            mImageType.setVisibility(View.GONE);
            mTypeText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTypeText())) {
                mTypeText2.setVisibility(View.GONE);
            } else {
                mTypeText2.setVisibility(View.VISIBLE);
                mTypeText2.setText(item.getTypeText());
                mTypeText2.setBackgroundResource(R.drawable.shape_war_room_hot_bg_4);
            }
        }

        // One label per tag
        mTypeLayout.removeAllViews();
        // Old labels are removed just above, so a holder rebound from a three-tag item to a
        // one-tag item shows one label, not four. Each label is a new TextView with a 4dp right
        // margin, 4dp by 2dp padding and 10sp text. An empty list leaves the layout empty, and a
        // null list throws here.
        for (int i = 0; i < item.getTags().size(); i++) {
            TextView textView = new TextView(context);
            String tags = item.getTags().get(i);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 4), 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(tags);
            ViewUtils.setTextStyle(textView);
            ViewUtils.setTagStyle(textView);
            textView.setPadding(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2), DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2));
            textView.setTextSize(10);

            mTypeLayout.addView(textView);
        }

        // Each bind replaces the previous listener. The new one captures this item, so a click
        // sends its name, spu, status and time along with pageType 2.
        mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WarDetailActivity.class);
                intent.putExtra("pageType", 2);
                intent.putExtra("title", item.getName());
                intent.putExtra("spu", item.getSpu());
                intent.putExtra("status", item.getStatus());
                intent.putExtra("time", item.getTime());
                context.startActivity(intent);
            }
        });
    }

    public static int getLayoutRes() {
        return R.layout.item_war_today;
    }
}
