/*
 * Turns shop records into list rows: addShop copies fields of each SvmShop into a
 * ServiceDetailItem tagged with the page type and appends it, and createItemHolder builds the row
 * holder for view type 0, passing the same page type.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.service_index_detail.item.ServiceDetailItem;
import com.prirara.zixun.activity.service_index_detail.item.ServiceListDetailItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.svm_index.SvmShop;
import com.prirara.zixun.utils.MoneyUtils;

public class ServiceListAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_SHOP = 0;
    private int pageType;

    public ServiceListAdapter(Context context, int pageType) {
        super(context);
        this.pageType = pageType;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_SHOP is handled; any other view type returns null.
        switch (viewType) {
            case VIEW_TYPE_SHOP:
                return new ServiceListDetailItem(this.inflateFullWidthView(ServiceListDetailItem.getLayoutRes()), this.pageType);
        }
        return null;
    }

    public void addShop(SvmShop data) {
        ServiceDetailItem item = new ServiceDetailItem(0);
        item.setType(pageType);
        item.setDuration(data.getShopUserId());
        item.setTimestamp(data.getShopId());
        item.setEndTime(item.getEndTime());
        item.setUser(data.getShopUser());
        item.setPartner(data.getInviter());

        // The return amount always displays as negative: its absolute value is formatted and
        // prefixed with a minus, so 12.5 and -12.5 both show as minus 12.5 in MoneyUtils' format.
        item.setQrCodeUrl("-" + MoneyUtils.format(Math.abs(data.getPtReturnAmount().getValue())));
        item.setShareUrl(MoneyUtils.format(data.getPtSalesAmount().getValue()));

        item.setNotice(data.getIdentity());
        item.setStatus(data.getIsBreak());
        item.setCount(data.getIsRefund());
        items.add(item);
        // Redraws the whole list once for every shop added.
        notifyDataSetChanged();
    }


}
