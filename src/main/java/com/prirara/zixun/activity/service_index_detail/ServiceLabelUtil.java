/*
 * Builds caption strings for service index figures: getItemLabel picks a value label from a metric
 * type and a time-range category, getDateLabel joins a formatted date with a metric description,
 * and applyRoleStyle sets a role badge's text, color and border. The six type constants are shared
 * by the first two methods, with odd values for the longer period and even values for the shorter
 * one.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.DateUtils;

public class ServiceLabelUtil {
    /**
     * Metric types, paired per metric: sales 1 and 2, new people 3 and 4, featured sales 5 and 6,
     * longer period first.
     */
    public static final int TYPE_TOTAL_SALES = 1;
    public static final int TYPE_MONTH_SALES = 2;
    public static final int TYPE_TOTAL_NEW = 3;
    public static final int TYPE_MONTH_NEW = 4;
    public static final int TYPE_TOTAL_FEATURED_SALES = 5;
    public static final int TYPE_MONTH_FEATURED_SALES = 6;

    /**
     * Category 1 gives cumulative and this-month labels, category 2 gives last-12-months and
     * last-7-days labels, and any other category gives the current month's and today's labels,
     * reading DateUtils.getCurrentMonth() on each call. An unknown type leaves the empty string,
     * so getItemLabel(TYPE_MONTH_NEW, 2) returns the last-7-days new-people label while
     * getItemLabel(7, 1) returns empty.
     */
    public static String getItemLabel(int type, int category) {
        String label = "";
        if (category == 1) {
            switch (type) {
                case TYPE_TOTAL_SALES:
                    label = "社群累计普通商品销售额(元)";
                    break;
                case TYPE_MONTH_SALES:
                    label = "社群本月普通商品销售额(元)";
                    break;
                case TYPE_TOTAL_NEW:
                    label = "社群累计新增(人)";
                    break;
                case TYPE_MONTH_NEW:
                    label = "社群本月新增(人)";
                    break;
                case TYPE_TOTAL_FEATURED_SALES:
                    label = "社群累计精选商品销售额(元)";
                    break;
                case TYPE_MONTH_FEATURED_SALES:
                    label = "社群本月精选商品销售额(元)";
                    break;
                default:
                    break;
            }
        } else if (category == 2) {
            // Outside category 1 featured sales reuse the plain sales labels, so types 1 and 5
            // share text, as do types 2 and 6.
            switch (type) {
                case TYPE_TOTAL_SALES:
                    label = "近12月销售额(元)";
                    break;
                case TYPE_MONTH_SALES:
                    label = "近7日销售额(元)";
                    break;
                case TYPE_TOTAL_NEW:
                    label = "近12月新增(人)";
                    break;
                case TYPE_MONTH_NEW:
                    label = "近7日新增(人)";
                    break;
                case TYPE_TOTAL_FEATURED_SALES:
                    label = "近12月销售额(元)";
                    break;
                case TYPE_MONTH_FEATURED_SALES:
                    label = "近7日销售额(元)";
                    break;
                default:
                    break;
            }

        } else {
            switch (type) {
                case TYPE_TOTAL_SALES:
                    label = DateUtils.getCurrentMonth() + "月销售额(元)";
                    break;
                case TYPE_MONTH_SALES:
                    label = "今日销售额(元)";
                    break;
                case TYPE_TOTAL_NEW:
                    label = DateUtils.getCurrentMonth() + "月新增(人)";
                    break;
                case TYPE_MONTH_NEW:
                    label = "今日新增(人)";
                    break;
                case TYPE_TOTAL_FEATURED_SALES:
                    label = DateUtils.getCurrentMonth() + "月销售额(元)";
                    break;
                case TYPE_MONTH_FEATURED_SALES:
                    label = "今日销售额(元)";
                    break;

                default:
                    break;
            }
        }

        return label;
    }

    /**
     * Odd types format time to year and month, even types to year, month and day, each followed by
     * the metric's description; an unknown type returns the empty string without formatting. For
     * example TYPE_MONTH_SALES yields a day-precision date followed by the community plain-goods
     * sales text.
     */
    public static String getDateLabel(int type, long time) {
        String result = "";
        switch (type) {
            case TYPE_TOTAL_SALES:
                result = DateUtils.format(time, "yyyy年MM月") + "社群普通商品销售";
                break;
            case TYPE_MONTH_SALES:
                result = DateUtils.format(time, "yyyy年MM月dd日") + "社群普通商品销售";
                break;
            case TYPE_TOTAL_NEW:
                result = DateUtils.format(time, "yyyy年MM月") + "新增店主";
                break;
            case TYPE_MONTH_NEW:
                result = DateUtils.format(time, "yyyy年MM月dd日") + "新增店主";
                break;
            case TYPE_TOTAL_FEATURED_SALES:
                result = DateUtils.format(time, "yyyy年MM月") + "社群精选商品销售";
                break;
            case TYPE_MONTH_FEATURED_SALES:
                result = DateUtils.format(time, "yyyy年MM月dd日") + "社群精选商品销售";
                break;

            default:
                break;
        }

        return result;
    }


    /**
     * Only the two exact steward role strings get the theme or pink style; any other text,
     * including null, becomes the shop-owner badge in blue, and the badge text is always set from
     * a literal rather than from the argument.
     */
    public static void applyRoleStyle(TextView role, String text) {
        if ("运营管家".equals(text)) {
            role.setText("运营管家");
            role.setTextColor(role.getContext().getResources().getColor(R.color.theme));
            role.setBackgroundResource(R.drawable.shape_border_theme_2);

        } else if ("服务管家".equals(text)) {
            role.setText("服务管家");
            role.setTextColor(role.getContext().getResources().getColor(R.color.pink));
            role.setBackgroundResource(R.drawable.shape_border_pink_2);
        } else {
            role.setText("店主");
            role.setTextColor(role.getContext().getResources().getColor(R.color.blue));
            role.setBackgroundResource(R.drawable.shape_border_blue_2);
        }

    }

}
