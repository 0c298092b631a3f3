/*
 * Turns AdvanceBean records into AdvanceSaleInfo rows for a list and creates the view holders that
 * show them. The fragment calls addSaleItem once per record, and each call maps one bean, appends
 * it to the inherited items list and redraws the whole list. Every holder receives the shared
 * refreshListener, so when a row's expand button is tapped the row flips its own flag and this
 * adapter redraws all rows.
 */
package com.prirara.zixun.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.order.item.AdvanceSaleInfo;
import com.prirara.zixun.activity.order.item.AdvanceSaleItem;
import com.prirara.zixun.activity.order.item.AdvanceSaleTimeItem;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.advance.AdvanceBean;

public class AdvanceSaleAdapter extends BaseAdapter {

    private static final int TYPE_TIME_HEADER = 0;
    private static final int TYPE_ITEM        = 1;
    private static final int TYPE_TIME_DAY    = 2;
    private static final int TYPE_TIME_TAIL   = 3;

    /**
     * The sale type comes from the fragment. It decides the flag passed to AdvanceSaleInfo and
     * which time line addSaleItem writes.
     */
    private int saleType;// 表示当前类型

    public AdvanceSaleAdapter(Context context, int type) {
        super(context);
        this.saleType = type;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int type) {
        // The three time view types share one holder class and layout. An unknown type returns
        // null.
        switch (type) {
            case TYPE_TIME_HEADER:
            case TYPE_TIME_DAY:
            case TYPE_TIME_TAIL:
                return new AdvanceSaleTimeItem(inflateFullWidthView(AdvanceSaleTimeItem.getLayoutId()), refreshListener);
            case TYPE_ITEM:
                return new AdvanceSaleItem(inflateFullWidthView(AdvanceSaleItem.getLayoutId()), refreshListener);
            default:
                return null;
        }
    }

    public void addSaleItem(AdvanceBean bean) {
        // Only saleType 2 passes 1 to the info constructor; every other type passes 0.
        AdvanceSaleInfo info = new AdvanceSaleInfo(saleType == 2 ? 1 : 0);
        info.setBuyer(bean.getBuyer());
        info.setSeller(bean.getSaler());
        info.setReturnType(bean.getReturnStatus());
        // A date line is set only when its date is non-empty, so the row can hide it. The amounts
        // are always set and become text by string concatenation.
        if(!TextUtils.isEmpty(bean.getDepositPayDate())) {
            info.setFirstTime(bean.getDepositPayDate() + " 支付定金");
        }
        info.setEarnestMoney("" + bean.getDepositPresaleAmount());
        if(!TextUtils.isEmpty(bean.getFinalPayDate())) {
            info.setSecondTime(bean.getFinalPayDate() + " 支付尾款");
        }
        info.setTailMoney("" + bean.getFinalPresaleAmount());
        // Type 0 builds the time text from the balance start value. Any type other than 0 or 2
        // uses the balance deadline value. Type 2 sets no time text.
        if(saleType == 0) {
            info.setTime(bean.getFinalPresalePayst() + " 开始支付尾款");
        } else if(saleType != 2) {
            info.setTime(bean.getFinalPresalePayed() + " 截止支付尾款");
        }
        // Only the first product of the bean is shown. With no products, the title, image, count
        // and price stay unset.
        if(bean.getItems().size() > 0) {
            info.setTitle(bean.getItems().get(0).getProdName());
            info.setImageUrl(bean.getItems().get(0).getImage());
            info.setCount("" + bean.getItems().get(0).getProdQty());
            info.setPrice("" + bean.getItems().get(0).getSalesPrice());
        }
        items.add(info);
        notifyDataSetChanged();
    }

    /**
     * The position is ignored and every row is redrawn.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(int position) {
            notifyDataSetChanged();
        }
    };
}
