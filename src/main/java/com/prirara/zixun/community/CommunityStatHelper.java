/*
 * Static helpers that turn the eight community statType codes into Chinese titles, labels, a
 * category index and text colours, and that style role and badge TextViews. The class holds no
 * state, so any method can be called at any time. Almost every statType switch returns "" (or 0
 * for the category index) for codes outside 1–8. Date-based labels get their month number or
 * formatted date from DateUtils.
 */
package com.prirara.zixun.community;

import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.DateUtils;

/**
 * 社群数据统计样式辅助类
 */
public class CommunityStatHelper {
    //社群统计数据
    public static final int TOTAL_NORMAL_SALES = 1;//累计普通商品销售额
    /**
     * Codes come in pairs: each odd value is a cumulative metric and the next even value is the
     * same metric for the current month. Most methods below give both codes of a pair the same
     * text and differ only in period wording.
     */
    public static final int MONTH_NORMAL_SALES = 2;//本月普通商品销售额
    public static final int TOTAL_NEW_SHOPPERS = 3;//累计新增(人)
    public static final int MONTH_NEW_SHOPPERS = 4;//本月新增(人)
    public static final int TOTAL_SELECTED_SALES = 5;//累计精选商品销售额
    public static final int MONTH_SELECTED_SALES = 6;//本月精选商品销售额
    public static final int TOTAL_SHOPPER_COMMISSION = 7;//累计店主佣金
    public static final int MONTH_SHOPPER_COMMISSION = 8;//本月店主佣金
    //用户角色类型
    public static final int ROLE_SHOPPER = 1;
    /**
     * These role codes run 1–5, while applyRoleStyle and applyShopperBadge compare against raw
     * 0-based values and do not use these constants.
     */
    public static final int ROLE_SERVICE_STEWARD = 2;
    public static final int ROLE_OPERATION_STEWARD = 3;
    public static final int ROLE_VIP = 4;
    public static final int ROLE_VISITOR = 5;

    /**
     * 获取社群统计类型对应的索引
     */
    public static Integer getCategoryCode(int statType) {
        // Both sales pairs (1,2) and the commission pair (7,8) map to 0, the selected-goods pair
        // (5,6) to 1, and the new-shopper pair (3,4) to 3. Unknown codes also give 0, so they
        // cannot be told apart from normal sales. The result is boxed but never null.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return 0;
            case MONTH_NORMAL_SALES:
                return 0;
            case TOTAL_NEW_SHOPPERS:
                return 3;
            case MONTH_NEW_SHOPPERS:
                return 3;
            case TOTAL_SELECTED_SALES:
                return 1;
            case MONTH_SELECTED_SALES:
                return 1;
            case TOTAL_SHOPPER_COMMISSION:
                return 0;
            case MONTH_SHOPPER_COMMISSION:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 获取社群统计类型对应的标题
     */
    public static String getStatTitle(int statType) {
        // Only the commission pair gets distinct titles: 7 gives the total-commission title and 8
        // the this-month one. Every other pair shares one title.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "销售总额";
            case MONTH_NORMAL_SALES:
                return "销售总额";
            case TOTAL_NEW_SHOPPERS:
                return "新增人数";
            case MONTH_NEW_SHOPPERS:
                return "新增人数";
            case TOTAL_SELECTED_SALES:
                return "销售总额";
            case MONTH_SELECTED_SALES:
                return "销售总额";
            case TOTAL_SHOPPER_COMMISSION:
                return "店主佣金总额";
            case MONTH_SHOPPER_COMMISSION:
                return "本月店主佣金";
            default:
                return "";
        }
    }

    /**
     * 获取社群统计类型对应的退货标题
     */
    public static String getRefundTitle(int statType) {
        // Both sales pairs share the refund-total title, the shopper pair gets the leaving-shop
        // count, and the commission pair gets refund deduction.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "退款总额";
            case MONTH_NORMAL_SALES:
                return "退款总额";
            case TOTAL_NEW_SHOPPERS:
                return "退店人数";
            case MONTH_NEW_SHOPPERS:
                return "退店人数";
            case TOTAL_SELECTED_SALES:
                return "退款总额";
            case MONTH_SELECTED_SALES:
                return "退款总额";
            case TOTAL_SHOPPER_COMMISSION:
                return "退款扣除";
            case MONTH_SHOPPER_COMMISSION:
                return "退款扣除";
            default:
                return "";
        }
    }

    /**
     * 获取社群统计类型对应的label
     */
    public static String getStatDescription(int statType, String currency) {
        // Sales labels wrap the given currency in parentheses. Commission labels hardcode 元 and
        // shopper labels use 人, so both ignore the currency argument. A null currency is
        // concatenated as the text "null".
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "社群累计普通商品销售额(" + currency + ")";
            case MONTH_NORMAL_SALES:
                return "社群本月普通商品销售额(" + currency + ")";
            case TOTAL_NEW_SHOPPERS:
                return "社群累计新增(人)";
            case MONTH_NEW_SHOPPERS:
                return "社群本月新增(人)";
            case TOTAL_SELECTED_SALES:
                return "社群累计精选商品销售额(" + currency + ")";
            case MONTH_SELECTED_SALES:
                return "社群本月精选商品销售额(" + currency + ")";
            case TOTAL_SHOPPER_COMMISSION:
                return "社群累计店主佣金(元)";
            case MONTH_SHOPPER_COMMISSION:
                return "社群本月店主佣金(元)";
            default:
                return "";
        }
    }

    /**
     * 获取社群统计类型对应的近期label
     */
    public static String getRecentPeriodLabel(int statType, String currency) {
        // Cumulative codes (odd) describe a 12-month window and monthly codes (even) a 7-day
        // window. This matches how getDatedStatTitle formats dates by month or by day.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "近12月销售额(" + currency + ")";
            case MONTH_NORMAL_SALES:
                return "近7日销售额(" + currency + ")";
            case TOTAL_NEW_SHOPPERS:
                return "近12月累计新增(人)";
            case MONTH_NEW_SHOPPERS:
                return "近7日新增(人)";
            case TOTAL_SELECTED_SALES:
                return "近12月销售额(" + currency + ")";
            case MONTH_SELECTED_SALES:
                return "近7日销售额(" + currency + ")";
            case TOTAL_SHOPPER_COMMISSION:
                return "近12月店主佣金(元)";
            case MONTH_SHOPPER_COMMISSION:
                return "近7日店主佣金(元)";
            default:
                return "";
        }
    }

    /**
     * 获取社群统计类型对应的本期label
     */
    public static String getCurrentPeriodLabel(int statType, String currency) {
        // Cumulative codes prefix the current month number from DateUtils.getCurrentMonth(). For
        // example, if it returns 3, code 1 with currency 元 gives "3月销售额(元)". Monthly codes use
        // today's wording instead.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return DateUtils.getCurrentMonth() + "月销售额(" + currency + ")";
            case MONTH_NORMAL_SALES:
                return "今日销售额(" + currency + ")";
            case TOTAL_NEW_SHOPPERS:
                return DateUtils.getCurrentMonth() + "月新增(人)";
            case MONTH_NEW_SHOPPERS:
                return "今日新增(人)";
            case TOTAL_SELECTED_SALES:
                return DateUtils.getCurrentMonth() + "月销售额(" + currency + ")";
            case MONTH_SELECTED_SALES:
                return "今日销售额(" + currency + ")";
            case TOTAL_SHOPPER_COMMISSION:
                return DateUtils.getCurrentMonth() + "月店主佣金(元)";
            case MONTH_SHOPPER_COMMISSION:
                return "今日店主佣金(元)";
            default:
                return "";
        }
    }

    /**
     * 根据日期获取社群统计类型对应的标题
     */
    public static String getDatedStatTitle(int statType, long timeInMillis) {
        // Cumulative codes format timeInMillis with the year-month pattern and monthly codes with
        // the year-month-day pattern, so the same timestamp gives month or day precision depending
        // on the pair.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群普通商品销售";
            case MONTH_NORMAL_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群普通商品销售";
            case TOTAL_NEW_SHOPPERS:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "新增店主";
            case MONTH_NEW_SHOPPERS:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "新增店主";
            case TOTAL_SELECTED_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群精选商品销售";
            case MONTH_SELECTED_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群精选商品销售";
            case TOTAL_SHOPPER_COMMISSION:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群店主佣金";
            case MONTH_SHOPPER_COMMISSION:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群店主佣金";
            default:
                return "";
        }
    }

    /**
     * 根据日期获取社群统计类型对应的label
     *
     * @param type 1-销售/入驻 其他-退货/退店
     */
    public static String getDatedSalesLabel(int statType, int type, long timeInMillis) {
        // Only type == 1 selects sale or joining wording; any other value, including 0 or
        // negatives, selects return or leaving wording. The commission codes ignore type and
        // always end with the commission suffix.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群普通商品" + (type == 1 ? "销售" : "退货");
            case MONTH_NORMAL_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群普通商品" + (type == 1 ? "销售" : "退货");
            case TOTAL_NEW_SHOPPERS:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群新增店主" + (type == 1 ? "入驻" : "退店");
            case MONTH_NEW_SHOPPERS:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群新增店主" + (type == 1 ? "入驻" : "退店");
            case TOTAL_SELECTED_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "社群精选商品" + (type == 1 ? "销售" : "退货");
            case MONTH_SELECTED_SALES:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "社群精选商品" + (type == 1 ? "销售" : "退货");
            case TOTAL_SHOPPER_COMMISSION:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月") + "店主佣金";
            case MONTH_SHOPPER_COMMISSION:
                return DateUtils.formatTime(timeInMillis, "yyyy年MM月dd日") + "店主佣金";
            default:
                return "";
        }
    }

    /**
     * 获取状态对应的类型标题
     */
    public static String getOrderTypeTitle(int statType) {
        // This is the positive-side counterpart of getRefundTypeTitle and is grouped by pair in
        // the same way.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "销售订单";
            case MONTH_NORMAL_SALES:
                return "销售订单";
            case TOTAL_NEW_SHOPPERS:
                return "店主入驻";
            case MONTH_NEW_SHOPPERS:
                return "店主入驻";
            case TOTAL_SELECTED_SALES:
                return "销售订单";
            case MONTH_SELECTED_SALES:
                return "销售订单";
            case TOTAL_SHOPPER_COMMISSION:
                return "销售佣金";
            case MONTH_SHOPPER_COMMISSION:
                return "销售佣金";
            default:
                return "";
        }
    }

    /**
     * 获取状态对应的类型退货标题
     */
    public static String getRefundTypeTitle(int statType) {
        // This is the negative-side counterpart of getOrderTypeTitle, with the same statType
        // grouping.
        switch (statType) {
            case TOTAL_NORMAL_SALES:
                return "退货订单";
            case MONTH_NORMAL_SALES:
                return "退货订单";
            case TOTAL_NEW_SHOPPERS:
                return "店主退店";
            case MONTH_NEW_SHOPPERS:
                return "店主退店";
            case TOTAL_SELECTED_SALES:
                return "退货订单";
            case MONTH_SELECTED_SALES:
                return "退货订单";
            case TOTAL_SHOPPER_COMMISSION:
                return "退货扣除";
            case MONTH_SHOPPER_COMMISSION:
                return "退货扣除";
            default:
                return "";
        }
    }

    /**
     * 设置用户角色样式
     *
     * @param role  0-店主 1-服务管家 2-运营管家 3-VIP 其他-游客
     * @param style 0-按角色着色 其他-灰色
     */
    public static void applyRoleStyle(int role, TextView textView, int style) {
        // With style 0, roles 0–3 each get their own colour and border drawable, and any other
        // role falls back to the visitor resources. Any non-zero style uses the grey text6 colour
        // and border for every role.
        if (style == 0) {
            textView.setTextColor(textView.getContext().getResources().getColor(role == 0 ? R.color.blue :
                    role == 1 ? R.color.pink : role == 2 ? R.color.theme : role == 3 ? R.color.pink2 : R.color.youke));
            textView.setBackgroundResource(role == 0 ? R.drawable.shape_border_blue_2 :
                    role == 1 ? R.drawable.shape_border_pink_2 : role == 2 ? R.drawable.shape_border_theme_2 :
                            role == 3 ? R.drawable.shape_border_pink2_2 : R.drawable.shape_border_youke_2);
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.text6));
            textView.setBackgroundResource(R.drawable.shape_border_text6_2);
        }
        // The label is set after either styling branch, so the role text is always updated even
        // when the style is grey.
        textView.setText(role == 0 ? "店主" :
                role == 1 ? "服务管家" : role == 2 ? "运营管家" : role == 3 ? "VIP" : "游客");
    }

    /**
     * 设置店主徽章样式
     *
     * @param stewardLevel 0-店主 1-服务管家 其他-运营管家
     * @param style        仅为0时设置
     */
    public static void applyShopperBadge(int stewardLevel, TextView badgeView, int style) {
        // Nothing is changed unless style is 0, so the badge keeps its previous background and
        // text otherwise. Any stewardLevel other than 0 or 1 is shown as the operation-steward
        // badge.
        if (style == 0) {
            badgeView.setBackgroundResource(stewardLevel == 0 ? R.drawable.shape_shopper :
                    stewardLevel == 1 ? R.drawable.shape_shopper2 : R.drawable.shape_shopper3);
            badgeView.setText(stewardLevel == 0 ? "店主" :
                    stewardLevel == 1 ? "服务管家" : "运营管家");
        }
    }

    /**
     * Returns true only when type is 1 and status is 0 or 1. Every other type returns false
     * whatever the status.
     */
    public static boolean isValidStatus(int type, int status) {
        if (type == 1) {
            return status == 0 || status == 1;
        }
        return false;
    }

    /**
     * @param status 社群统计类型
     */
    public static void setStatColor(TextView textView, int status) {
        // Codes 1–4 and 7–8 all get the theme colour and 5–6 get blue. Any other value returns
        // without setting a colour, so the TextView keeps whatever colour it already had.
        if (status == 1 || status == 2) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.theme));
        } else if (status == 3 || status == 4) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.theme));
        } else if (status == 5 || status == 6) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.blue));
        } else if (status == 7 || status == 8) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.theme));
        }
    }

    /**
     * Pairs fall through to a shared label. Unlike getStatDescription, the commission label here
     * uses the passed currency rather than a fixed 元.
     */
    public static String getStatValueLabel(int statType, String currency) {
        switch (statType) {
            case TOTAL_NORMAL_SALES:
            case MONTH_NORMAL_SALES:
            case TOTAL_SELECTED_SALES:
            case MONTH_SELECTED_SALES:
                return "销售额(" + currency + ")";
            case TOTAL_NEW_SHOPPERS:
            case MONTH_NEW_SHOPPERS:
                return "新增人数(人)";
            case TOTAL_SHOPPER_COMMISSION:
            case MONTH_SHOPPER_COMMISSION:
                return "店主佣金总额(" + currency + ")";
            default:
                return "";
        }
    }

    /**
     * Uses the same grouping as getStatValueLabel, giving refund amount, leaving-shop count, or
     * refund deduction. The currency is applied to both the sales and commission groups.
     */
    public static String getRefundValueLabel(int statType, String currency) {
        switch (statType) {
            case TOTAL_NORMAL_SALES:
            case MONTH_NORMAL_SALES:
            case TOTAL_SELECTED_SALES:
            case MONTH_SELECTED_SALES:
                return "退款额(" + currency + ")";
            case TOTAL_NEW_SHOPPERS:
            case MONTH_NEW_SHOPPERS:
                return "退店人数(人)";
            case TOTAL_SHOPPER_COMMISSION:
            case MONTH_SHOPPER_COMMISSION:
                return "退款扣除(" + currency + ")";
            default:
                return "";
        }
    }
}
