/*
 * Starts CommodityDetailsActivity carrying the sku and a fixed pageType of 0; openGoods and
 * jumpToGoods only forward to openGoodsDetail.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.content.Intent;

import com.prirara.zixun.activity.goods.CommodityDetailsActivity;

/**
 * 按 sku 打开商品详情
 */
public class GoodsJumpUtils {

    public static void openGoodsDetail(Context context, String sku) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("sku", sku);
        // pageType 0: 本月 1 日至今天
        intent.putExtra("pageType", 0);
        // No new-task flag is added to the intent, so the context passed in should be an Activity.
        context.startActivity(intent);
    }

    public static void openGoods(Context context, String sku) {
        openGoodsDetail(context, sku);
    }

    public static void jumpToGoods(Context context, String sku) {
        openGoodsDetail(context, sku);
    }
}
