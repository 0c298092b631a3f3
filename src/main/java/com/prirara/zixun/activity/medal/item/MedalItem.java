/*
 * View holder for a single medal row. bind loads the medal image with ImageLoader.loadImage and
 * shows the name in white, so the row's medal must be set. The add icon is bound but not changed
 * by bind.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;

public class MedalItem extends BaseViewHolder<DragItemData> {


    public static int getLayoutId() {

        return R.layout.item_medal_view;
    }


    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.add)
    ImageView add;


    public MedalItem(View itemView) {
        super(itemView);
    }


    @Override
    protected void bind(Context context, DragItemData item, int position) {

        ImageLoader.loadImage(item.getMedal().getImage(), image);
        text.setText(item.getMedal().getName());
        text.setTextColor(context.getResources().getColor(R.color.white));

    }
}
