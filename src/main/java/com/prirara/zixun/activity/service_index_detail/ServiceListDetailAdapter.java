/*
 * Holds the shop rows of the detail list, all with one shop type fixed at construction. addShop
 * copies an SvmShop into a ServiceDetailItem of VIEW_TYPE_ITEM, appends it and refreshes the list.
 * createItemHolder builds a ServiceListDetailItem for that view type, which later reads those
 * fields back.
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

public class ServiceListDetailAdapter extends BaseAdapter {

    private final static int VIEW_TYPE_ITEM = 1;

    /**
     * Given both to every item added and to every holder created.
     */
    private int shopType;

    public ServiceListDetailAdapter(Context context, int shopType) {
        super(context);
        this.shopType = shopType;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new ServiceListDetailItem(inflateFullWidthView(ServiceListDetailItem.getLayoutRes()), shopType);
            default:
                return null;
        }

    }

    /**
     * ServiceListDetailItem reads these fields back: shareUrl as the money text, qrCodeUrl as the
     * refund text, partner and user for the names, notice for the role label, and count for the
     * out-shop icon.
     */
    public void addShop(SvmShop shop) {
        ServiceDetailItem shopItem = new ServiceDetailItem(VIEW_TYPE_ITEM);
        shopItem.setType(shopType);
        shopItem.setDuration(shop.getShopUserId());
        shopItem.setTimestamp(shop.getShopId());
        shopItem.setEndTime(shopItem.getEndTime());
        shopItem.setUser(shop.getShopUser());
        shopItem.setPartner(shop.getInviter());
        // The return amount always shows with a minus sign whatever its sign. For example, 12.5
        // and -12.5 both become "-" followed by the formatted 12.5.
        shopItem.setQrCodeUrl("-" + MoneyUtils.format(Math.abs(shop.getPtReturnAmount().getValue())));
        shopItem.setShareUrl(MoneyUtils.format(shop.getPtSalesAmount().getValue()));
        shopItem.setNotice(shop.getIdentity());
        shopItem.setStatus(shop.getIsBreak());
        shopItem.setCount(shop.getIsRefund());
        items.add(shopItem);
        // Refreshes the whole list after every single added shop.
        notifyDataSetChanged();
    }

}
