/*
 * RecyclerView adapter for order rows with a single view type, TYPE_MORE, whose rows use
 * item_hot_order. Rows are appended with addMoreItem and carry no data beyond their type. Binding
 * only shows or hides the price according to showPrice, which setShowPrice changes for every row
 * at once.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;

public class CommodityHortAdapter extends BaseAdapter {

    private static final int TYPE_MORE = 1;

    private boolean showPrice = true;

    public CommodityHortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_MORE gets null from this method.
        switch (viewType) {
            case TYPE_MORE:
                return new ItemView(inflateFullWidthView(R.layout.item_hot_order));
            default:
                return null;
        }
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        // A full refresh, so every visible row rebinds with the new price visibility.
        notifyDataSetChanged();
    }

    public void addMoreItem() {
        // Appends to the items list inherited from BaseAdapter and refreshes the whole list.
        OrderItem moreItem = new OrderItem(TYPE_MORE);
        items.add(moreItem);
        notifyDataSetChanged();
    }

    class ItemView extends BaseViewHolder<OrderItem> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.shopper)
        TextView mShopper;
        @BindView(R.id.goods_layout)
        LinearLayout mMoreLayout;
        @BindView(R.id.more)
        TextView mMore;

        public ItemView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, OrderItem item, int position) {
            // INVISIBLE keeps the price's space, so rows keep the same layout whether prices are
            // shown or hidden.
            mPrice.setVisibility(showPrice ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Item carrying only its view type, passed up to FootItem.
     */
    class OrderItem extends FootItem {

        public OrderItem(int type) {
            super(type);
        }
    }
}
