/*
 * Builds the event detail list from a header row, any number of goods rows and an optional blank
 * trailing row, all held in the base adapter's items and each created with one of the three type
 * constants. createItemHolder turns those types into holders. updateHeaderWithSale and
 * updateHeaderWithDetail later fill the header in place, so addHeader has to run before either of
 * them. Holders receive itemClickListener, which only asks the adapter to rebind the clicked row.
 * Every add or update calls notifyDataSetChanged, so the whole list rebinds each time.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaEventDetailGoodsItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaEventDetailHeaderItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaEventItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaEventItem2;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailGoodsBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;

// 活动详情列表 adapter
public class YiJiaPlanEventDetailAdapter extends BaseAdapter {
    /**
     * Created in the constructor and shared by header and goods holders; the index they report
     * goes to onItemClicked.
     */
    OnRefreshListener itemClickListener;

    /**
     * Passed into item constructors and matched in createItemHolder and isFullSpan; the header
     * check in the update methods compares an item's getPosition with TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_BLANK = 3;

    public YiJiaPlanEventDetailAdapter(Context context) {
        super(context);
        itemClickListener = index -> YiJiaPlanEventDetailAdapter.this.onItemClicked(index);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new YiJiaEventDetailHeaderItem(inflateFullWidthView(YiJiaEventDetailHeaderItem.getLayoutId()), itemClickListener);
            case TYPE_GOODS:
                return new YiJiaEventDetailGoodsItem(inflateFullWidthView(YiJiaEventDetailGoodsItem.getLayoutId()), itemClickListener);
            case TYPE_BLANK:
                return new BlankItemView(inflateFullWidthView(R.layout.item_heart_line));
        }
        // Any view type other than the three constants yields no holder.
        return null;
    }

    /**
     * Appends the header rather than inserting it, so it lands at index 0, where the update
     * methods read it, only when the list is empty at this point.
     */
    public void addHeader(boolean type) {
        YiJiaEventItem2 headerItem = new YiJiaEventItem2(TYPE_HEADER);
        headerItem.setJoined(type);
        items.add(headerItem);
        notifyDataSetChanged();
    }

    public void updateHeaderWithSale(YiJiaEventDetailSaleBean bean) {
        // The cast requires index 0 to hold a YiJiaEventItem2; the type check that follows then
        // skips the update when that header was built with another type.
        YiJiaEventItem2 header = (YiJiaEventItem2) items.get(0);
        if (header.getPosition() != TYPE_HEADER) return;
        header.setEventCode(bean.getActivityId());
        header.setEndTime(bean.getEndTime());
        header.setStartTime(bean.getBeginTime());
        header.setEventTitle(bean.getActivityName());
        header.setStatus(bean.getStatus());
        // From here on, the sale bean's income and tag values fill the header's banner, share,
        // rule, poster, page title and subtitle fields in exactly this pairing.
        header.setBannerUrl(bean.getCultivateIncome());
        header.setShareUrl(bean.getSaleIncome());
        header.setRuleUrl(bean.getLadderIncome());
        header.setPosterUrl(bean.getCultivateTag());
        header.setPageTitle(bean.getLadderTag());
        header.setSubtitle(bean.getActivityIncome());
        header.setEnabled(bean.isSnReferrer());
        notifyDataSetChanged();
    }

    public void updateHeaderWithDetail(YiJiaEventDetailBean bean) {
        YiJiaEventItem2 header = (YiJiaEventItem2) items.get(0);
        if (header.getPosition() != TYPE_HEADER) return;
        header.setEventCode(bean.getActivityId());
        header.setEndTime(bean.getEndTime());
        header.setStartTime(bean.getBeginTime());
        header.setEventTitle(bean.getActivityName());
        header.setStatus(bean.getStatus());
        // Only the id, time, name and status fields overlap with updateHeaderWithSale; the sale
        // amounts and ladder award list set here go into separate header fields.
        header.setRules(bean.getCultivateSaleAmount());
        header.setDescription(bean.getLadderSaleAmount());
        header.setLadderAwards(bean.getLadderAwardVoList());
        notifyDataSetChanged();
    }

    public void addGoodsItem(YiJiaEventDetailGoodsBean bean) {
        YiJiaEventItem goodsItem = new YiJiaEventItem(TYPE_GOODS);
        goodsItem.setIcon(bean.getName());
        goodsItem.setSummary(bean.getMuAward());
        goodsItem.setUrl(bean.getPrice());
        goodsItem.setRemark(bean.getShopAward());
        goodsItem.setTip(bean.getSmAward());
        goodsItem.setMemo(bean.getAward());
        goodsItem.setCount(bean.getPiece());
        goodsItem.setName(bean.getSku());
        goodsItem.setAmount(bean.getSpu());
        goodsItem.setGoods(bean.getItems());
        goodsItem.setTime(bean.getUrl());
        items.add(goodsItem);
        notifyDataSetChanged();
    }

    public void addFooter() {
        // No blank row is added to an empty list, so the footer only follows existing rows;
        // calling this twice adds two blank rows.
        if (getItemCount() == 0) return;
        SaleEventItem item = new SaleEventItem(TYPE_BLANK);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the clicked row rather than the whole list.
     */
    private void onItemClicked(int position) {
        notifyItemChanged(position);
    }

    @Override
    public boolean isFullSpan(int position) {
        // Only goods rows report full span; header and blank rows take a single span in a
        // multi-column layout.
        return getItemViewType(position) == TYPE_GOODS;
    }

    /**
     * Item for the blank trailing row; its text and status fields default to empty strings and 0,
     * which ItemView reads.
     */
    class SaleEventItem extends FootItem {

        private String title = "";
        private String subtitle = "";
        private String date = "";
        private String remark = "";
        private String detail = "";
        private int status = 0;
        private String state = "";

        public SaleEventItem(int position) {
            super(position);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }

    /**
     * Holder that shows a SaleEventItem's title, date and state text and colours the state label
     * by status; its views are bound by the generated ItemView_ViewBinding.
     */
    class ItemView extends BaseViewHolder<SaleEventItem> {
        @BindView(R.id.titleTv)
        TextView mTitleTv;
        @BindView(R.id.dateTv)
        TextView mDateTv;
        @BindView(R.id.stateTv)
        TextView mStateTv;
        @BindView(R.id.card_view)
        View mCardView;

        public ItemView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(final Context context, SaleEventItem item, int index) {
            mDateTv.setText(item.getDate());
            mTitleTv.setText(item.getTitle());
            mStateTv.setText(item.getState());
            // Statuses 0, 1 and 2 pick a rounded background; any other value sets none, so a
            // recycled holder keeps the background from its previous row.
            switch (item.getStatus()) {
                case 0:
                    mStateTv.setBackgroundResource(R.drawable.solidffbbbbbb_rectangle_corner16_bg);
                    break;
                case 1:
                    mStateTv.setBackgroundResource(R.drawable.solidffffa802_rectangle_corner16_bg);
                    break;
                case 2:
                    mStateTv.setBackgroundResource(R.drawable.solidffbb33ff_rectangle_corner16_bg);
                    break;
            }
            // A new click listener replaces the one from any earlier bind of this holder.
            mCardView.setOnClickListener(v -> {
                showToast(context, v);
            });
        }

        private static void showToast(Context context, View v) {
            Toast.makeText(context, "啊啊啊啊啊", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holder for the blank row; bindItem is empty because the inflated line layout carries no
     * per-item data.
     */
    class BlankItemView extends BaseViewHolder<SaleEventItem> {

        public BlankItemView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, SaleEventItem item, int index) {

        }
    }
}
