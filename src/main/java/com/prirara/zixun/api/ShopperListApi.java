/*
 * Turns a selection on the list screen into a shopper statistics query. queryShopperList maps
 * type, the selected value and the filter through ShopItemHelper into key strings, range bounds
 * and a recent-day count. fetchShopperList then packs these into a ShopperBody, signs it with a
 * fresh key and sends it, relaying the ShopperBean or the failure to a callback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.shopper.ShopperBean;
import com.prirara.zixun.bean.shopper.ShopperBody;
import com.prirara.zixun.main.layer.item.ShopItemHelper;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class ShopperListApi extends BaseModel {

    public interface ShopperCallback {
        void onSuccess(ShopperBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * ascending true sends "ASC" and false sends "DESC". selectedValue drives both the range
     * lookup and the recent-days lookup, while selectedFilter drives only the sort key.
     */
    public void queryShopperList(int pageNum, int pageSize, int type, int selectedValue, int selectedFilter, boolean ascending, final ShopperCallback callback) {

        String typeStr = ShopItemHelper.getTypeKey(type);
        String sortStr = ShopItemHelper.getFilterKey(type, selectedFilter);
        String sortType = ascending ? "ASC" : "DESC";

        // Ranges
        Integer[] item = ShopItemHelper.getRangeBounds(type, selectedValue);
        // The returned array is read as min at index 0 and max at index 1. If it has fewer than
        // two elements, the index access throws ArrayIndexOutOfBoundsException. The values stay
        // boxed Integers and are passed on without unboxing.
        Integer min = item[0];
        Integer max = item[1];

        Integer recent = ShopItemHelper.getRecentDays(type, selectedValue);

        fetchShopperList(pageNum, pageSize, typeStr, sortStr, sortType, min, max, recent, callback);
    }

    /**
     * This public entry is for callers that already hold the key strings. recent goes into the
     * body's value field, and min and max go into minValue and maxValue.
     */
    public void fetchShopperList(int pageNum, int pageSize, String statisType, String sort, String sortType, Integer min, Integer max, Integer recent, final ShopperCallback callback) {
        String key = getSignKey();

        ShopperBody requestBody = new ShopperBody();
        requestBody.setStatisType(statisType);
        requestBody.setSort(sort);
        requestBody.setSortType(sortType);
        requestBody.setMinValue(min);
        requestBody.setMaxValue(max);
        requestBody.setValue(recent);
        requestBody.setPageNum(pageNum);
        requestBody.setPageSize(pageSize);

        // Sent with an empty remark and no user type argument.
        subscribe(apiService.shopkeeperStatis(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                ""
        ), new ApiSubscriber<ShopperBean>() {
            @Override
            public void onSuccess(ShopperBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });

    }

}
