/*
 * Builds a flat list of rows for sales and refund records. Each add method copies fields from one
 * record bean into a new SaleItemData tagged with a view type, appends it to the inherited items
 * list and refreshes the list. createItemHolder maps those tags back to a sale row, a refund row
 * or a divider holder. Callers place addDivider between records to separate them. Sale and refund
 * rows share one listener that rebinds a single position on request.
 */
package com.prirara.zixun.activity.order_sale;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.order_sale.item.SaleItemData;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartItem;
import com.prirara.zixun.utils.MoneyUtils;

public class OrderSaleAdapter extends BaseAdapter {
    /**
     * View-type tags are stored in each SaleItemData and matched in createItemHolder, so a new row
     * kind needs both a tag here and a case there.
     */
    private static final int SALE_TYPE = 1;
    private static final int REFUND_TYPE = 2;
    private static final int LINE_TYPE = 3;

    public OrderSaleAdapter(Context context) {
        super(context);
    }

    /**
     * One instance is shared by every sale and refund holder, and a more-click redraws only the
     * clicked position rather than the whole list.
     */
    com.prirara.zixun.activity.order_sale.item.OnMoreClickListener itemListener = new com.prirara.zixun.activity.order_sale.item.OnMoreClickListener() {
        @Override
        public void onMoreClick(int position) {
            notifyItemChanged(position);
        }
    };

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Any view type other than the three tags yields a null holder.
        switch (viewType) {
            case SALE_TYPE:
                holder = new com.prirara.zixun.activity.order_sale.item.SaleItem(inflateFullWidthView(com.prirara.zixun.activity.order_sale.item.SaleItem.getLayoutId()), itemListener);
                break;
            case REFUND_TYPE:
                holder = new com.prirara.zixun.activity.order_sale.item.RefundItem(inflateFullWidthView(com.prirara.zixun.activity.order_sale.item.RefundItem.getLayoutId()), itemListener);
                break;
            case LINE_TYPE:
                holder = new LineView(inflateFullWidthView(LineView.getLayoutRes()), 16);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Maps a chart sale record, storing the flag as the invite flag; the screens pass 2 for page
     * types 5 and 6 and 1 otherwise. Whatever MoneyUtils.format returns for the sales price is
     * shown with a leading plus sign.
     */
    public void addSaleItem(SaleItem saleItem, int flag) {
        SaleItemData data = new SaleItemData(SALE_TYPE);
        data.setInviteFlag(flag);
        data.setName(saleItem.getShopUser().getRealName());
        data.setGoodsList(saleItem.getGoodsList());
        data.setOrderId(saleItem.getShopUser().getId());
        data.setOrderNo(saleItem.getSoNo());
        data.setInvite(saleItem.getInviter().getRealName());
        data.setPrice("+" + MoneyUtils.format(saleItem.getSalesPrice().getValue()));
        data.setTime(saleItem.getPayDate());
        data.setRemark(saleItem.getShopUser().getNickName());
        // Appending and then calling notifyDataSetChanged for each record redraws the full list
        // every time, and rows appear in call order.
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Uses the same mapping for a refund record, except that the price carries no sign and the
     * return date fills the extra refund-time field.
     */
    public void addRefundItem(RefundItem refundItem, int flag) {
        SaleItemData data = new SaleItemData(REFUND_TYPE);
        data.setInviteFlag(flag);
        data.setInvite(refundItem.getInviter().getRealName());
        data.setName(refundItem.getShopUser().getRealName());
        data.setGoodsList(refundItem.getGoodsList());
        data.setOrderId(refundItem.getShopUser().getId());
        data.setOrderNo(refundItem.getSoNo());
        data.setPrice(MoneyUtils.format(refundItem.getReturnPrice().getValue()));
        data.setTime(refundItem.getPayDate());
        data.setRefundTime(refundItem.getReturnDate());
        data.setRemark(refundItem.getShopUser().getNickName());
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * This service-board variant takes the price as a ready-made string from getOutput instead of
     * MoneyUtils, and takes the time from the order pay date.
     */
    public void addServiceSaleItem(ServiceConstsChartItem saleItem, int flag) {
        SaleItemData data = new SaleItemData(SALE_TYPE);
        data.setInviteFlag(flag);
        data.setName(saleItem.getShopUser().getRealName());
        data.setGoodsList(saleItem.getGoodsList());
        data.setOrderId(saleItem.getShopUser().getId());
        data.setOrderNo(saleItem.getSoNo());
        data.setInvite(saleItem.getInviter().getRealName());
        data.setPrice("+" + saleItem.getSalesPrice().getOutput());
        data.setTime(saleItem.getOrderPayDate());
        data.setRemark(saleItem.getShopUser().getNickName());
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * This service refund variant takes the refund time from the return confirm date and shows the
     * price unsigned.
     */
    public void addServiceRefundItem(ServiceConstsChartItem refundItem, int flag) {
        SaleItemData data = new SaleItemData(REFUND_TYPE);
        data.setInviteFlag(flag);
        data.setInvite(refundItem.getInviter().getRealName());
        data.setName(refundItem.getShopUser().getRealName());
        data.setGoodsList(refundItem.getGoodsList());
        data.setOrderId(refundItem.getShopUser().getId());
        data.setOrderNo(refundItem.getSoNo());
        data.setPrice(refundItem.getReturnPrice().getOutput());
        data.setTime(refundItem.getOrderPayDate());
        data.setRefundTime(refundItem.getReturnConfirmDate());
        data.setRemark(refundItem.getShopUser().getNickName());
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Adds a row with no data of LINE_TYPE, which createItemHolder renders as a divider.
     */
    public void addDivider() {
        SaleItemData data = new SaleItemData(LINE_TYPE);
        items.add(data);
        notifyDataSetChanged();
    }
}
