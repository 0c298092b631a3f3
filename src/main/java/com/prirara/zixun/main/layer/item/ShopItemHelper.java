/*
 * Turns an integer shop category, numbered 1 to 11 as listed by getShopTypes, into what a shopper
 * list screen needs: metric labels, filter tags and detail rows for display, and the category key,
 * sort or filter key, numeric bounds and day count used as request values. Every method is static
 * and there are no fields, so each list or array method builds a new one on each call.
 * getMetricItems, getFilterOptions and getInfoItems pass the type through normalizeType first,
 * while getTypeKey, getFilterKey, getRangeBounds and getRecentDays switch on the raw value. The
 * option numbers taken by the later methods line up with the positions of the labels the earlier
 * ones return for the same type. Two role helpers style a role badge and tell owner roles from the
 * two manager roles.
 */
package com.prirara.zixun.main.layer.item;

import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.shopper.Shopper;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and is used through its static methods alone.
 */
public class ShopItemHelper {

    /**
     * Picks the metric labels for a type. Types 1 to 10 each call their own builder, and every
     * other value, including 11, falls to buildDefaultMetrics. For example, type 8 yields five
     * entries, starting with registration time. Each entry is built with 0 and 1 around its label,
     * and the caller gets a new mutable list.
     */
    public static List<LevelEntry> getMetricItems(int type) {
        switch (normalizeType(type)) {
            case 1: // 未打开APP
                return buildRegisterMetrics();
            case 2: // 未销售普通
                return buildRegisterAndFineMetrics();
            case 3: // 未销售精选
                return buildRegisterAndNormalMetrics();
            case 4: // 近期无精选销售
                return buildRegisterAndNormalMetricsB();
            case 5: // 沉寂店主
                return buildRegisterOnlyMetrics();
            case 6:
                return buildRegisterOnlyMetricsB();
            case 7: // 近期无普通销售
                return buildRegisterAndFineMetricsB();
            case 8: // 精选商品销售优秀店主
                return buildOwnerMetrics();
            case 9: // 社交圈广
                return buildVipMetrics();
            case 10: // 已销售普通
                return buildFineAndNormalMetrics();
            default:
                return buildDefaultMetrics();
        }
    }

    /**
     * Returns the filter tags for a type, each list starting with tag 0 全部. Types 1, 5 and 6 get
     * only that tag. Any value outside 1 to 10, including 11, gets the sold-count list of
     * buildFineSalesCountFilters. Tag ids count up from 0 by position, and getRangeBounds and
     * getRecentDays take the same numbers as their option argument.
     */
    public static List<TagItem> getFilterOptions(int type) {
        switch (normalizeType(type)) {
            case 1:
                return buildAllOnlyFilter();
            case 2: // 未销售普通
                return buildOpenOrderFilters();
            case 3: // 未销售精选
                return buildShareFilters();
            case 4: // 近期无精选销售
                return buildNoFineSalesFilters();
            case 5:
                return buildAllOnlyFilterB();
            case 6:
                return buildAllOnlyFilterC();
            case 7: // 近期无普通销售
                return buildNoSalesFilters();
            case 8: // 精选商品销售优秀店主
                return buildFineSalesFilters();
            case 9: // 社交圈广
                return buildVipCountFilters();
            case 10: // 已销售普通
                return buildCouponFilters();
            default:
                return buildFineSalesCountFilters();
        }
    }

    /**
     * Returns the type unchanged, so every value, including 0 or a negative one, reaches the
     * switches as given and lands in their default branch when no case matches.
     */
    public static int normalizeType(int type) {
        return  type;
    }

    /**
     * Lists the eleven categories in id order 1 to 11; these ids are the type values the other
     * methods switch on.
     */
    public static List<NameCount> getShopTypes() {
        List<NameCount> list = new ArrayList<>();
        list.add(new NameCount(1, "未打开APP"));
        list.add(new NameCount(2, "未销售普通"));
        list.add(new NameCount(3, "未销售精选"));
        list.add(new NameCount(4, "近期无精选销售"));
        list.add(new NameCount(5, "沉寂店主"));
        list.add(new NameCount(6, "流失店主"));
        list.add(new NameCount(7, "近期无普通销售"));
        list.add(new NameCount(8, "精选商品销售优秀店主"));
        list.add(new NameCount(9, "社交圈广"));
        list.add(new NameCount(10, "已销售普通"));
        list.add(new NameCount(11, "已销售精选"));
        return list;
    }

    /**
     * Single 全部 tag for type 1, so the only choice there is no narrowing.
     */
    private static List<TagItem> buildAllOnlyFilter() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        return list;
    }


    /**
     * Filters for type 2; getOrderRange turns ids 1 to 3 into bounds, e.g. id 3 4日以上未开单 becomes
     * [4, -1].
     */
    private static List<TagItem> buildOpenOrderFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "1日未开单"));
        list.add(new TagItem(2, "4日未开单"));
        list.add(new TagItem(3, "4日以上未开单"));
        return list;
    }

    /**
     * Filters for type 3, ordered from the most sharing days down to none; getFineSalesRange maps
     * id 1 to [4, -1] and id 5 无分享动作 to [0, 1].
     */
    private static List<TagItem> buildShareFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "有3天以上分享"));
        list.add(new TagItem(2, "有3天分享"));
        list.add(new TagItem(3, "有2天分享"));
        list.add(new TagItem(4, "有1天分享"));
        list.add(new TagItem(5, "无分享动作"));
        return list;
    }

    /**
     * Filters for type 4; getRecentDays maps id 1 to 30 and id 2 to 7, the day windows named in
     * the labels.
     */
    private static List<TagItem> buildNoFineSalesFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "近30日无精选销售"));
        list.add(new TagItem(2, "近7日无精选销售"));
        return list;
    }

    /**
     * Same single tag as buildAllOnlyFilter, built separately for type 5; buildAllOnlyFilterC
     * serves type 6 the same way.
     */
    private static List<TagItem> buildAllOnlyFilterB() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        return list;
    }

    private static List<TagItem> buildAllOnlyFilterC() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        return list;
    }

    /**
     * Filters for type 7, which getRecentDays reads the same way as type 4: id 1 gives 30 and id 2
     * gives 7.
     */
    private static List<TagItem> buildNoSalesFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "近30日无销售"));
        list.add(new TagItem(2, "近7日无销售"));
        return list;
    }

    /**
     * Filters for type 8; getSalesCountRange gives each single count a span one wide, e.g. id 1
     * 销售10件精选 becomes [10, 11], and id 7 becomes [16, -1].
     */
    private static List<TagItem> buildFineSalesFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "销售10件精选"));
        list.add(new TagItem(2, "销售11件精选"));
        list.add(new TagItem(3, "销售12件精选"));
        list.add(new TagItem(4, "销售13件精选"));
        list.add(new TagItem(5, "销售14件精选"));
        list.add(new TagItem(6, "销售15件精选"));
        list.add(new TagItem(7, "销售15件精选以上"));
        return list;
    }

    /**
     * Filters for type 9; getVipRange returns the label endpoints, e.g. id 2 VIP数量10~15 becomes
     * [10, 15], so neighbouring spans share an endpoint.
     */
    private static List<TagItem> buildVipCountFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "VIP数量5~10"));
        list.add(new TagItem(2, "VIP数量10~15"));
        list.add(new TagItem(3, "VIP数量15~20"));
        list.add(new TagItem(4, "VIP数量20以上"));
        return list;
    }

    /**
     * Filters for type 10; getRecentDays returns 0 for id 1 and 1 for id 2, numbers that follow
     * the unused and used labels rather than a count of days.
     */
    private static List<TagItem> buildCouponFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "对应券码未使用"));
        list.add(new TagItem(2, "对应券码已使用"));
        return list;
    }

    /**
     * Filters for type 11 and any other unmatched type, ordered from most sold down.
     * getRangeBounds reads type 11 through getCouponRange, which maps id 1 销售5件精选以上 to [6, -1] and
     * id 6 销售1件精选 to [1, 2].
     */
    private static List<TagItem> buildFineSalesCountFilters() {
        List<TagItem> list = new ArrayList<>();
        list.add(new TagItem(0, "全部"));
        list.add(new TagItem(1, "销售5件精选以上"));
        list.add(new TagItem(2, "销售5件精选"));
        list.add(new TagItem(3, "销售4件精选"));
        list.add(new TagItem(4, "销售3件精选"));
        list.add(new TagItem(5, "销售2件精选"));
        list.add(new TagItem(6, "销售1件精选"));
        return list;
    }

    /**
     * Every metric builder puts registration time first, and getFilterKey answers option 0 with
     * SHOP_CREATED_DATE for the types other than 1, 5 and 6.
     */
    private static List<LevelEntry> buildRegisterMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        return list;
    }

    /**
     * Type 2 metrics; position 1 lines up with JX_SALES_RECENT_30_DAYS in getFilterKey for the
     * same type.
     */
    private static List<LevelEntry> buildRegisterAndFineMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        return list;
    }

    /**
     * Type 3 metrics; position 1 lines up with PT_SALES_RECENT_30_DAYS in getFilterKey.
     */
    private static List<LevelEntry> buildRegisterAndNormalMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    /**
     * Type 4 list with the same contents as type 3, and getFilterKey gives type 4 the same keys.
     */
    private static List<LevelEntry> buildRegisterAndNormalMetricsB() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    private static List<LevelEntry> buildRegisterOnlyMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        return list;
    }

    private static List<LevelEntry> buildRegisterOnlyMetricsB() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        return list;
    }

    /**
     * Type 7 metrics, with the same contents as the type 2 list.
     */
    private static List<LevelEntry> buildRegisterAndFineMetricsB() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        return list;
    }

    /**
     * Type 8 metrics; by position they match SHOP_CREATED_DATE, JX_SALES, PT_SALES,
     * JX_SALES_RECENT_30_DAYS and PT_SALES_RECENT_30_DAYS in getFilterKey.
     */
    private static List<LevelEntry> buildOwnerMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "店主精选销售数量", 1));
        list.add(new LevelEntry(0, "店主普通商品净销售额", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    /**
     * Type 9 metrics; by position they match SHOP_CREATED_DATE, VIP_COUNT,
     * VIP_INVITE_RECENT_30_DAYS and the two 30-day sales keys in getFilterKey.
     */
    private static List<LevelEntry> buildVipMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "店铺VIP数量", 1));
        list.add(new LevelEntry(0, "近30日开单VIP数量", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    /**
     * Type 10 metrics; buildDefaultMetrics holds the same three for every other type, and both
     * line up with options 0 to 2 in getFilterKey.
     */
    private static List<LevelEntry> buildFineAndNormalMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    private static List<LevelEntry> buildDefaultMetrics() {
        List<LevelEntry> list = new ArrayList<>();
        list.add(new LevelEntry(0, "注册时间", 1));
        list.add(new LevelEntry(0, "近30日精选商品销售数量", 1));
        list.add(new LevelEntry(0, "近30日普通商品销售数量", 1));
        return list;
    }

    /**
     * Builds label and value rows from a shopper. A null shopper gives an empty list before the
     * type is looked at. Types 1, 2, 5 and 6, and any value outside 1 to 11, also give an empty
     * list, so the result is never null. Counts become text through string concatenation, and
     * amounts go through MoneyUtils.formatMoney.
     */
    public static List<DetailItem> getInfoItems(int type, Shopper shopper) {
        if (shopper == null) {
            return new ArrayList<>();
        }
        // Here case 11 has its own branch, while in getMetricItems and getFilterOptions 11 falls
        // to the default.
        switch (normalizeType(type)) {
            case 1: // 未打开APP
                return buildEmptyInfoA(shopper);
            case 2: // 未销售普通
                return buildEmptyInfoB(shopper);
            case 3: // 未销售精选
                return buildRecentTradeInfo(shopper);
            case 4: // 近期无精选销售
                return buildRecentTradeInfoB(shopper);
            case 5: // 沉寂店主
                return buildEmptyInfoC(shopper);
            case 6: // 流失店主
                return buildEmptyInfoD(shopper);
            case 7: // 近期无普通销售
                return buildFineAndTradeInfo(shopper);
            case 8: // 精选商品销售优秀店主
                return buildAllGmvInfo(shopper);
            case 9: // 社交圈广
                return buildVipInfo(shopper);
            case 10: // 已销售普通
                return buildFineAndTradeInfoB(shopper);
            case 11: // 已销售精选
                return buildFineAndTradeInfoC(shopper);
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Returns an empty list without reading the shopper; buildEmptyInfoB, C and D do the same.
     */
    private static List<DetailItem> buildEmptyInfoA(Shopper shopper) {
        return new ArrayList<>();
    }

    private static List<DetailItem> buildEmptyInfoB(Shopper shopper) {
        return new ArrayList<>();
    }

    /**
     * Two 30-day rows for type 3: the order count as plain digits and the sales amount as
     * formatted money. buildRecentTradeInfoB repeats them for type 4.
     */
    private static List<DetailItem> buildRecentTradeInfo(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("最近30天普通商品销售单数(单)", "" + shopper.getOrderCountTrade30()));
        list.add(new DetailItem("最近30天普通商品销售金额(元)", MoneyUtils.formatMoney(shopper.getGmvTrade30())));
        return list;
    }


    private static List<DetailItem> buildRecentTradeInfoB(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("最近30天普通商品销售单数(单)", "" + shopper.getOrderCountTrade30()));
        list.add(new DetailItem("最近30天普通商品销售金额(元)", MoneyUtils.formatMoney(shopper.getGmvTrade30())));
        return list;
    }

    private static List<DetailItem> buildEmptyInfoC(Shopper shopper) {
        return new ArrayList<>();
    }

    private static List<DetailItem> buildEmptyInfoD(Shopper shopper) {
        return new ArrayList<>();
    }

    /**
     * Three rows for type 7. The first row takes its count from getInviteShopCount30, and the
     * other two come from the 30-day trade fields. Types 10 and 11 build copies of this list.
     */
    private static List<DetailItem> buildFineAndTradeInfo(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("最近30天精选商品销售单数(单)", "" + shopper.getInviteShopCount30()));
        list.add(new DetailItem("最近30天普通商品销售单数(单)", "" + shopper.getOrderCountTrade30()));
        list.add(new DetailItem("最近30天普通商品销售金额(元)", MoneyUtils.formatMoney(shopper.getGmvTrade30())));
        return list;
    }

    /**
     * Type 8 shows one row: the amount from getGmvTradeAll, formatted as money.
     */
    private static List<DetailItem> buildAllGmvInfo(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("个人普通商品净销售额(元)", MoneyUtils.formatMoney(shopper.getGmvTradeAll())));
        return list;
    }

    /**
     * Type 9 rows: the current VIP count and the 30-day VIP count, both as plain digits.
     */
    private static List<DetailItem> buildVipInfo(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("店铺VIP数量(个)", "" + shopper.getInviteVipNowVipCount()));
        list.add(new DetailItem("近30日开单VIP数量(个)", "" + shopper.getInviteVipCount30()));
        return list;
    }


    private static List<DetailItem> buildFineAndTradeInfoB(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("最近30天精选商品销售单数(单)", "" + shopper.getInviteShopCount30()));
        list.add(new DetailItem("最近30天普通商品销售单数(单)", "" + shopper.getOrderCountTrade30()));
        list.add(new DetailItem("最近30天普通商品销售金额(元)", MoneyUtils.formatMoney(shopper.getGmvTrade30())));
        return list;
    }


    private static List<DetailItem> buildFineAndTradeInfoC(Shopper shopper) {
        List<DetailItem> list = new ArrayList<>();
        list.add(new DetailItem("最近30天精选商品销售单数(单)", "" + shopper.getInviteShopCount30()));
        list.add(new DetailItem("最近30天普通商品销售单数(单)", "" + shopper.getOrderCountTrade30()));
        list.add(new DetailItem("最近30天普通商品销售金额(元)", MoneyUtils.formatMoney(shopper.getGmvTrade30())));
        return list;
    }

    /**
     * Maps a type to its category key string. Only 1 to 10 have cases, so 11 and every other
     * value, 0 and negatives included, return HAS_JX_SALES.
     */
    public static String getTypeKey(int type) {
        switch (type) {
            case 1:
                return "APP_IS_NOT_OPENED";
            case 2:
                return "NO_PT_SALES";
            case 3:
                return "NO_JX_SALES";
            case 4:
                return "NO_JX_SALES_RECENTLY";
            case 5:
                return "QUIET";
            case 6:
                return "WASTAGE";
            case 7:
                return "NO_PT_SALES_RECENTLY";
            case 8:
                return "POTENTIAL";
            case 9:
                return "GREAT_SOCIAL";
            case 10:
                return "HAS_PT_SALES";
            default:
                return "HAS_JX_SALES";
        }
    }

    /**
     * Chooses the key for a metric option of a type. For types 2, 3, 4, 8, 9, 10 and the default,
     * the options follow the positions of the getMetricItems entries, so for type 8 option 2 gives
     * PT_SALES. The result is null when an option has no branch, e.g. type 2 with option 2.
     */
    public static String getFilterKey(int type, int option) {
        // Starts as null, so any type and option pair without a branch returns null rather than a
        // key.
        String key = null;
        switch (type) {
            case 1:
            case 5:
            case 6:
                // Types 1, 5 and 6 turn option 0 or below into null and any positive option into
                // SHOP_CREATED_DATE. In every other type, option 0 itself gives that key.
                key = option > 0 ? "SHOP_CREATED_DATE" : null;
                break;
            case 2: // 未销售普通
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "JX_SALES_RECENT_30_DAYS";
                }
                break;
            case 3: // 未销售精选
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            case 4:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            case 7:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "JX_SALES_RECENT_30_DAYS";
                } else if (option == 2) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            // Type 8 is the only type with the all-time keys JX_SALES and PT_SALES, at options 1
            // and 2, ahead of the 30-day keys.
            case 8:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "JX_SALES";
                } else if (option == 2) {
                    key = "PT_SALES";
                } else if (option == 3) {
                    key = "JX_SALES_RECENT_30_DAYS";
                } else if (option == 4) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            case 9:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "VIP_COUNT";
                } else if (option == 2) {
                    key = "VIP_INVITE_RECENT_30_DAYS";
                } else if (option == 3) {
                    key = "JX_SALES_RECENT_30_DAYS";
                } else if (option == 4) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            case 10:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "JX_SALES_RECENT_30_DAYS";
                } else if (option == 2) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
            // Covers type 11 and any other unlisted value with the same three keys as type 10.
            default:
                if (option == 0) {
                    key = "SHOP_CREATED_DATE";
                } else if (option == 1) {
                    key = "JX_SALES_RECENT_30_DAYS";
                } else if (option == 2) {
                    key = "PT_SALES_RECENT_30_DAYS";
                }
                break;
        }

        return key;
    }

    /**
     * Returns a two-element array of lower and upper bounds for a filter option. Only types 2, 3,
     * 8, 9 and 11 have range tables; every other type gets [-1, -1]. In each table, -1 fills the
     * side the matching label leaves open, e.g. type 2 option 1 1日未开单 gives [-1, 1].
     */
    public static Integer[] getRangeBounds(int type, int option) {
        // Filled only in the default branch, because each helper builds its own array.
        Integer[] integers = new Integer[2];
        switch (type) {
            case 2:
                return getOrderRange(option);
            case 3:
                return getFineSalesRange(option);
            case 8:
                return getSalesCountRange(option);
            case 9:
                return getVipRange(option);
            case 11:
                return getCouponRange(option);
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Type 2 bounds in days for the options of buildOpenOrderFilters. Options 1 and 2 set only an
     * upper bound and option 3 only a lower one. Option 0 or anything else gives [-1, -1].
     */
    private static Integer[] getOrderRange(int option) {
        Integer[] integers = new Integer[2];
        switch (option) {
            case 1: // 1日未开单
                integers[0] = -1;
                integers[1] = 1;
                return integers;
            case 2: // 4日未开单
                integers[0] = -1;
                integers[1] = 4;
                return integers;
            case 3: // 4日以上未开单
                integers[0] = 4;
                integers[1] = -1;
                return integers;
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Type 3 bounds step down by one, from [4, -1] at option 1 to [0, 1] at option 5. Each closed
     * span is one wide with its lower end equal to the label's count, e.g. option 2 有3天分享 gives
     * [3, 4].
     */
    private static Integer[] getFineSalesRange(int option) {
        Integer[] integers = new Integer[2];
        switch (option) {
            case 1:
                integers[0] = 4;
                integers[1] = -1;
                return integers;
            case 2:
                integers[0] = 3;
                integers[1] = 4;
                return integers;
            case 3:
                integers[0] = 2;
                integers[1] = 3;
                return integers;
            case 4:
                integers[0] = 1;
                integers[1] = 2;
                return integers;
            case 5:
                integers[0] = 0;
                integers[1] = 1;
                return integers;
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Type 8 bounds: options 1 to 6 give [9 + option, 10 + option], e.g. option 3 gives [12, 13]
     * for 12 items, and option 7 opens upward from 16 for the 15件以上 label.
     */
    private static Integer[] getSalesCountRange(int option) {
        Integer[] integers = new Integer[2];
        switch (option) {
            case 1:
                integers[0] = 10;
                integers[1] = 11;
                return integers;
            case 2:
                integers[0] = 11;
                integers[1] = 12;
                return integers;
            case 3:
                integers[0] = 12;
                integers[1] = 13;
                return integers;
            case 4:
                integers[0] = 13;
                integers[1] = 14;
                return integers;
            case 5:
                integers[0] = 14;
                integers[1] = 15;
                return integers;
            case 6:
                integers[0] = 15;
                integers[1] = 16;
                return integers;
            case 7:
                integers[0] = 16;
                integers[1] = -1;
                return integers;
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Type 9 bounds copy the label endpoints, five wide each, from [5, 10] at option 1 to [15, 20]
     * at option 3, then [20, -1]. Adjacent spans share 10, 15 and 20.
     */
    private static Integer[] getVipRange(int option) {
        Integer[] integers = new Integer[2];
        switch (option) {
            case 1:
                integers[0] = 5;
                integers[1] = 10;
                return integers;
            case 2:
                integers[0] = 10;
                integers[1] = 15;
                return integers;
            case 3:
                integers[0] = 15;
                integers[1] = 20;
                return integers;
            case 4:
                integers[0] = 20;
                integers[1] = -1;
                return integers;
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Read for type 11 with the options of buildFineSalesCountFilters. Option k from 2 to 6 gives
     * [7 - k, 8 - k], e.g. option 4 gives [3, 4] for 销售3件精选, and option 1 gives [6, -1] for
     * 销售5件精选以上.
     */
    private static Integer[] getCouponRange(int option) {
        Integer[] integers = new Integer[2];
        switch (option) {
            case 1:
                integers[0] = 6;
                integers[1] = -1;
                return integers;
            case 2:
                integers[0] = 5;
                integers[1] = 6;
                return integers;
            case 3:
                integers[0] = 4;
                integers[1] = 5;
                return integers;
            case 4:
                integers[0] = 3;
                integers[1] = 4;
                return integers;
            case 5:
                integers[0] = 2;
                integers[1] = 3;
                return integers;
            case 6:
                integers[0] = 1;
                integers[1] = 2;
                return integers;
            default:
                integers[0] = -1;
                integers[1] = -1;
                return integers;
        }
    }

    /**
     * Gives a day count or flag for a filter option. Types 4 and 7 map option 1 to 30 and option 2
     * to 7, and type 10 maps option 1 to 0 and option 2 to 1. Other options of those types give
     * -1, and every other type gets null, which throws if unboxed to int.
     */
    public static Integer getRecentDays(int type, int option) {
        // Passes the raw type and option to LogUtils.log under the tag REQ on every call, before
        // any branch.
        LogUtils.log("REQ", (Object) (type + "   " + option));
        switch (type) {
            case 4:
            case 7:
                switch (option) {
                    case 1:
                        return 30;
                    case 2:
                        return 7;
                    default:
                        return -1;
                }
            // The inner switches return in every branch, default included, so control never falls
            // through from case 4 or 7 into case 10.
            case 10:
                switch (option) {
                    case 1:
                        return 0;
                    case 2:
                        return 1;
                    default:
                        return -1;
                }
        }

        // Reached for every type other than 4, 7 and 10.
        return null;
    }

    /**
     * Sets the badge text, text color and bordered background together. The two manager roles each
     * get their own color pair. Any other string, null included, shows the owner label in blue,
     * since equals is called on the constant.
     */
    public static void applyRoleStyle(TextView tvRole, String role) {
        if ("运营管家".equals(role)) {
            tvRole.setText("运营管家");
            tvRole.setTextColor(tvRole.getContext().getResources().getColor(R.color.theme));
            tvRole.setBackgroundResource(R.drawable.shape_border_theme_2);
        } else if ("服务管家".equals(role)) {
            tvRole.setText("服务管家");
            tvRole.setTextColor(tvRole.getContext().getResources().getColor(R.color.pink));
            tvRole.setBackgroundResource(R.drawable.shape_border_pink_2);
        } else {
            tvRole.setText("店主");
            tvRole.setTextColor(tvRole.getContext().getResources().getColor(R.color.blue));
            tvRole.setBackgroundResource(R.drawable.shape_border_blue_2);
        }
    }

    /**
     * True for every role except the two manager strings, null included, which agrees with the
     * fallback branch of applyRoleStyle.
     */
    public static boolean isShopOwnerRole(String role) {
        return !"服务管家".equals(role) && !"运营管家".equals(role);
    }
}
