/*
 * View holder for one medal tile that reports taps. bind loads the medal image and shows the name
 * in white. It then sets a click handler on the background layout that passes the medal id to
 * onMedalDeselected. The callback may be null, and then taps do nothing.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.medal.MedalCallback;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;

public class UnlockItem extends BaseViewHolder<DragItemData> {


    public static int getLayoutId() {

        return R.layout.item_unlock_medal_view;
    }


    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.bg)
    ConstraintLayout mBgMedal;

    private MedalCallback listener;

    public UnlockItem(View itemView, MedalCallback listener) {

        super(itemView);
        this.listener = listener;

    }


    @Override
    protected void bind(Context context, DragItemData item, int position) {

        ImageLoader.load(item.getMedal().getImage(), image);
        text.setText(item.getMedal().getName());
        text.setTextColor(context.getResources().getColor(R.color.white));

        // The handler is replaced on every bind, so it always reports the medal of the item bound
        // last.
        mBgMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onMedalDeselected(item.getMedal().getId());
                }


            }
        });

    }
}
