/*
 * Shows one ranked goods row from a MainItemData: an image loaded from the item's region text, the
 * goods name, three figures and a badge for the first three positions. Tapping the row reports the
 * item's link, region and contact to the listener.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

public class GoodsSaleGoodsItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mGoodsName;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.image_p)
    ImageView mImageP;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    private int itemType;
    private ItemClickListener listener;

    public GoodsSaleGoodsItem(View itemView, int type, ItemClickListener clickListener) {
        super(itemView);
        itemType = type;
        listener = clickListener;
        ViewUtils2.applyStyle(mSale, mRefund, mCount);
    }

    @Override
    protected void bindItem(Context context, MainItemData data, int position) {
        ImageLoader.load(data.getRegion(), mImage);
        mSale.setText(data.getSaleTotal());
        // The refund view shows the rate text and the count view shows rateText.
        mRefund.setText(data.getRate());
        mCount.setText(data.getRateText());
        mGoodsName.setText(data.getContact());
        // Positions 0 to 2 get the top-one, top-two and top-three badges; any later position
        // passes 0, which leaves the badge empty.
        mImageP.setImageResource(position == 0 ? R.mipmap.icon_goods_top_one : position == 1 ?
                R.mipmap.icon_goods_top_two : position == 2 ? R.mipmap.icon_goods_top_three : 0);

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The second argument is always 1L for this row type.
                    listener.onItemDetailClick(position, 1L, data.getLink(), data.getRegion(), data.getContact());
                }
            }
        });
    }

    public static int getLayoutRes() {
        return R.layout.item_goods_main_goods;
    }

}
