/*
 * Builds a single list that mixes three kinds of rows: group headers (OneItem), category or
 * hierarchy chips (TwoItem) and shopper rows (LayerItem1). Each add method appends one ShopperItem
 * to the inherited items list and then refreshes the whole adapter. One selectedPosition, shared
 * by header and chip holders, decides which row is highlighted. Taps on headers or chips update it
 * and rebind everything. Only chip taps that change the selection are reported outward, through
 * OnClickTwoListener.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.shopper.Shopper;
import com.prirara.zixun.main.layer.item.LayerItem1;
import com.prirara.zixun.main.layer.item.NameCount;
import com.prirara.zixun.main.layer.item.PositionListener;
import com.prirara.zixun.main.layer.item.ShopItemHelper;
import com.prirara.zixun.main.layer.item.ShopperItem;
import com.prirara.zixun.main.layer.item.TagItem;

public class LayerAdapter extends BaseAdapter{
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_LAYER_ITEM = 2;

    private OnClickTwoListener twoClickListener;
    /**
     * Adapter position of the highlighted row, one index shared by both OneItem and TwoItem
     * holders. It starts at 0, which highlights the first row if that row is a header or chip.
     */
    private int selectedPosition = 0;
    private PositionListener itemClickListener;

    public LayerAdapter(Context context) {
        super(context);
    }
    /**
     * LayerItem1 receives itemClickListener as it is at creation time. setItemClickListener must
     * therefore be called before those holders are built, because holders made earlier keep the
     * old, possibly null, listener. Any unknown viewType yields null.
     */
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType){
        switch (viewType) {
            case TYPE_ONE:
                return new OneItem(inflateMatchHeightView(R.layout.item_layer_one));
            case TYPE_TWO:
                return new TwoItem(inflateMatchHeightView(R.layout.item_layer_two));
            case TYPE_LAYER_ITEM:
                return new LayerItem1(inflateFullWidthView(LayerItem1.getLayoutId()), itemClickListener);
            default:
                return null;
        }
    }

    /**
     * Appends one shopper row whose sub-items come from ShopItemHelper for the given infoType,
     * then refreshes the entire list rather than only the new row.
     */
    public void addShopper(int infoType, Shopper shopper) {
        ShopperItem itemCollect = new ShopperItem(TYPE_LAYER_ITEM);
        itemCollect.setShopper(shopper);
        itemCollect.setItems(ShopItemHelper.getInfoItems(infoType, shopper));

        items.add(itemCollect);
        notifyDataSetChanged();
    }

    public void addGroup(NameCount item) {
        ShopperItem shopperItem0 = new ShopperItem(TYPE_ONE);
        shopperItem0.setTitle(item.getName());
        shopperItem0.setItemType(item.getCount());
        items.add(shopperItem0);
        notifyDataSetChanged();
    }

    public void addCategory(TagItem item) {
        // Adding a category chip, like adding a hierarchy chip, resets the selection to position
        // 0, whatever kind of row sits there.
        selectedPosition = 0;
        ShopperItem shopperItem1 = new ShopperItem(TYPE_TWO);
        shopperItem1.setTitle(item.getTag());
        shopperItem1.setItemType(item.getWeight());
        items.add(shopperItem1);
        notifyDataSetChanged();
    }

    public void addHierarchy(Hierarchy hierarchy) {
        selectedPosition = 0;
        ShopperItem shopperItem1 = new ShopperItem(TYPE_TWO);
        shopperItem1.setTitle(hierarchy.getTitle(false));
        shopperItem1.setItemType(TYPE_TWO);
        items.add(shopperItem1);
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling twoClickListener. The full refresh rebinds every holder,
     * so the old highlight is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setTwoClickListener(OnClickTwoListener twoClickListener) {
        this.twoClickListener = twoClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setItemClickListener(PositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnClickTwoListener{
        void onClickTwo(int position);
    }


    class OneItem extends BaseViewHolder<ShopperItem> {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.line)
        View mLine;

        public OneItem(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(final Context context, final ShopperItem item, final int position) {
            mText.setText(item.getTitle());
            // Every non-selected header is reset explicitly, because a recycled holder keeps the
            // line, colour and typeface of the row it showed last.
            if (selectedPosition == position) {
                mLine.setVisibility(View.VISIBLE);
                mText.setTextColor(context.getResources().getColor(R.color.theme));
                mText.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                mText.setTextColor(context.getResources().getColor(R.color.text0));
                mLine.setVisibility(View.GONE);
                mText.setTypeface(Typeface.DEFAULT);
            }

            mText.setOnClickListener(view -> onItemClicked(position, view));
        }

        /**
         * Unlike a chip, a header tap always moves the selection and refreshes, even when that
         * header is already selected, and it notifies no listener.
         */
        private void onItemClicked(int position, View view) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
    class TwoItem extends BaseViewHolder<ShopperItem> {

        @BindView(R.id.text)
        TextView mText;

        public TwoItem(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(final Context context, final ShopperItem item, final int position) {
            mText.setText(item.getTitle());
            if (selectedPosition == position) {
                mText.setBackgroundResource(R.drawable.shape_border_theme_layer_item);
                mText.setTextColor(context.getResources().getColor(R.color.theme));
            }else {
                mText.setBackgroundResource(R.drawable.shape_theme_hierarchy_item);
                mText.setTextColor(context.getResources().getColor(R.color.text6));
            }

            // Example: with selectedPosition 0, tapping the chip at position 3 sets it to 3, calls
            // onClickTwo(3), then refreshes so row 0 loses its border and row 3 gains it; tapping
            // 3 again does nothing. The field is updated before the callback, so
            // getSelectedPosition already returns 3 inside it. twoClickListener must be set before
            // any unselected chip is tapped.
            mText.setOnClickListener(view -> {
                if (selectedPosition != position) {
                    selectedPosition = position;
                    twoClickListener.onClickTwo(position);
                    notifyDataSetChanged();
                }

            });
        }

    }
}
