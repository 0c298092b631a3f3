/*
 * Lists reward goods under section titles, holding rows in the items list inherited from
 * BaseAdapter. addTitle appends a title row and addGoods appends a goods row, both as ExplainItem
 * tagged with a view type, and each call refreshes the whole list. createItemHolder maps the two
 * view types to their holders, and findTitle scans backward to find the section that a position
 * belongs to.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.RewardGoods;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.activity.service_manager.ThemeColors;

public class StarAwardExplainAdapter extends BaseAdapter {
    /**
     * View types stored in each ExplainItem; createItemHolder switches on them.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ITEM_TYPE = 2;

    public StarAwardExplainAdapter(Context context) {
        super(context);
    }

    // Walks back from the given position to the nearest item that carries a title.
    public String findTitle(int pos) {
        // Starts at pos itself, so a title row returns its own text. For items [title A, goods,
        // goods], findTitle(2) checks 2 and 1, then returns A from index 0. Goods rows carry no
        // text and are passed over, and pos must index into items. If no non-empty text is found,
        // it returns the text of the lowest ExplainItem visited, which is null for a goods row, or
        // the initial empty string if no row was an ExplainItem.
        String type = "";

        for (int i = pos; i >= 0; i--) {
            if (items.get(i) instanceof ExplainItem) {
                type = ((ExplainItem) items.get(i)).getText2();
                if (!TextUtils.isEmpty(type)) {
                    return type;
                }
            }
        }

        return type;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ItemView(inflateFullWidthView(R.layout.item_star_award_explain));
            case TYPE_ITEM_TYPE:
                return new ItemTypeView(inflateFullWidthView(R.layout.item_star_award_itemtype));
            default:
                // Any other view type yields a null holder.
                return null;
        }
    }

    /**
     * type is kept for ItemView, where only 5 or 7 shows the price; the row goes at the end of the
     * list.
     */
    public void addGoods(RewardGoods goods, int type) {
        ExplainItem item = new ExplainItem(TYPE_ITEM);
        item.setGoods(goods);
        item.setType(type);
        items.add(item);
        // Every add refreshes the whole list, so adding goods in a loop refreshes once per item.
        notifyDataSetChanged();
    }

    public void addTitle(String text) {
        final ExplainItem item = new ExplainItem(TYPE_ITEM_TYPE);
        item.setText2(text);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * One class serves both rows: title rows use only the text, and goods rows use only goods and
     * type.
     */
    class ExplainItem extends FootItem {
        private String text5;
        private int type8;
        private RewardGoods goods;

        public int getType() {
            return type8;
        }

        public void setType(int type) {
            this.type8 = type;
        }

        public RewardGoods getGoods() {
            return goods;
        }

        public void setGoods(RewardGoods goods) {
            this.goods = goods;
        }

        public ExplainItem(int itemType) {
            super(itemType);
        }


        public String getText2() {
            return text5;
        }

        public void setText2(String text) {
            this.text5 = text;
        }
    }

    class ItemView extends BaseViewHolder<ExplainItem> {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.tip_price)
        TextView mTipPrice;

        public ItemView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Context context, ExplainItem item, int position) {
            // Goods rows need non-null goods, because getGoods() is dereferenced without a check.
            ImageLoader.load(item.getGoods().getImage(), mImage);
            ThemeColors.setTextColorsToTheme(mPrice);
            ViewUtils2.applyStyle(mPrice);
            mTitle.setText(item.getGoods().getGoodsName());


            // Types 5 and 7 show the formatted benefit and the tip view; any other type hides both
            // with INVISIBLE, which keeps their space in the layout.
            if (item.getType() == 5 || item.getType() == 7) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(MoneyUtils.format(item.getGoods().getBenefit()));
                mTipPrice.setVisibility(View.VISIBLE);
            } else {
                mTipPrice.setVisibility(View.INVISIBLE);
                mPrice.setVisibility(View.INVISIBLE);
            }
        }
    }

    class ItemTypeView extends BaseViewHolder<ExplainItem> {
        @BindView(R.id.text)
        TextView mText;

        public ItemTypeView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Context context, ExplainItem item, int position) {
            // Shows the section title stored by addTitle.
            mText.setText(item.getText2());
        }
    }
}
