/*
 * Turns numeric income label ids into display text for income records: an item name, a sale-side
 * label, a refund-side label, and a record title that starts with a formatted date. Some item
 * names and titles depend on where the record's timestamp falls against fixed cutoffs checked with
 * DateUtils.isBefore, and the ODM title also depends on UserUtils.getUserType(). Every method
 * starts from an empty string and returns it unchanged for ids it has no case for, so callers get
 * "" and never null. All members are static and stateless, so no call order is needed.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class IncomeLabels {
    /** 培训费用 */
    public static final int TRAINING_FEE = 1;
    /** 辅导津贴-精选 */
    public static final int GUIDE_SELECT = 2;
    /** 辅导津贴-心选 */
    public static final int GUIDE_CORE = 8;
    /** 服务费用 */
    public static final int SERVICE_FEE = 3;
    /** ODM 商品销售 */
    public static final int ODM_SALES = 4;
    /** 优选商品（明星）奖励 */
    public static final int PRODUCT_REWARD = 5;
    /** 心选商品奖励 */
    public static final int CORE_PRODUCT_REWARD = 7;
    /** 商品销售 */
    public static final int PRODUCT_SALES = 6;
    /** 亿家计划商品奖励 */
    public static final int BRAND_PLAN_REWARD = 9;
    /** 心选商品社群奖励 */
    public static final int CORE_COMMUNITY_REWARD = 10;

    /**
     * These record-type ids reuse the values 1 to 3, which are also TRAINING_FEE, GUIDE_SELECT and
     * SERVICE_FEE, so a value alone does not tell which set it belongs to.
     */
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_SOCIAL = 2;
    public static final int TYPE_SERVICE = 3;

    /**
     * 获取收益项目名称
     * @param timestamp 时间戳
     * @param labelId 收益标签id
     */
    public static String getIncomeItemName(long timestamp, int labelId) {
        // Any id without a case returns "". For example, ODM_SALES (4) and PRODUCT_SALES (6) have
        // no item name here.
        String labelName = "";
        switch (labelId) {
            case TRAINING_FEE:
                labelName = "培训费用";
                break;
            case SERVICE_FEE:
                labelName = "服务费用";
                break;
            case PRODUCT_REWARD:
                // The cutoffs are checked earliest first, so a timestamp gets the name of the
                // first window it falls in; a timestamp after both cutoffs gets the name with the
                // suffix. If the two checks were swapped, the middle branch would also catch the
                // earliest timestamps.
                if (DateUtils.isBefore(timestamp, "2021-07-01")) {
                    labelName = "明星商品奖励";
                }else if (DateUtils.isBefore(timestamp, "2021-08-01")){
                    //八月之前都还是优选商品奖励
                    labelName = "优选商品奖励";
                }else {
                    labelName = "优选商品奖励(销售奖励)";
                }
                break;
            case CORE_PRODUCT_REWARD:
                labelName = "心选商品奖励";
                break;
            case GUIDE_SELECT:
                labelName = "辅导津贴-精选";
                break;
            case GUIDE_CORE:
                labelName = "辅导津贴-心选";
                break;
            case BRAND_PLAN_REWARD:
                labelName = "亿家计划商品奖励";
                break;
            case CORE_COMMUNITY_REWARD:
                labelName = "心选商品社群奖励";
                break;
        }
        return labelName;
    }

    /**
     * 获取销售标签
     */
    public static String getSaleTypeLabel(int labelId) {
        // PRODUCT_REWARD, CORE_PRODUCT_REWARD and BRAND_PLAN_REWARD have no sale label and return
        // "". Five different ids share the same sale-order text.
        String labelText = "";
        switch (labelId) {
            case SERVICE_FEE:
                labelText = "销售服务费用";
                break;
            case TRAINING_FEE:
            case PRODUCT_SALES:
            case ODM_SALES:
            case GUIDE_CORE:
            case CORE_COMMUNITY_REWARD:
                labelText = "销售订单";
                break;
            case GUIDE_SELECT:
                labelText = "社群新增";
                break;
        }
        return labelText;
    }

    /**
     * 获取退货标签
     */
    public static String getRefundTypeLabel(int labelId) {
        // The refund text groups ids differently from getSaleTypeLabel. SERVICE_FEE gets the
        // deduction text here but its own text on the sale side, and the reward ids again return
        // "".
        String labelText = "";
        switch (labelId) {
            case TRAINING_FEE:
            case PRODUCT_SALES:
                labelText = "退货订单";
                break;
            case SERVICE_FEE:
            case ODM_SALES:
            case GUIDE_CORE:
            case CORE_COMMUNITY_REWARD:
                labelText = "退货扣除";
                break;
            case GUIDE_SELECT:
                labelText = "退店扣除";
                break;
        }
        return labelText;
    }

    /**
     * 生成记录标题
     * @param historyTimeDot 时间戳
     * @param labelId 标签id
     * @param recordType 类型（销售    退货）
     */
    public static String buildRecordTitle(long historyTimeDot, int labelId, int recordType, String labelText, boolean showAccountRecord) {
        // recordType 0 selects the sale-side wording and any other value selects the refund
        // wording. Ids not listed here, such as PRODUCT_REWARD, give "". Only the PRODUCT_SALES
        // branch reads labelText.
        String recordTitle = "";
        if (labelId == ODM_SALES) {//ODM 佳人商品
            String dateText ;
            // When showAccountRecord is true the date has month precision ("yyyy年MM月"); when it is
            // false it has day precision. The later branches follow the same rule, except
            // PRODUCT_SALES.
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            String __text;
            // Both recordType branches choose the same two strings, so the ODM title depends only
            // on whether getUserType() equals 0.
            if (recordType == 0) {
                boolean isOdmUser = UserUtils.getUserType() == 0;
                if (isOdmUser) {

                    __text = "ODM商品销售";
                } else {

                    __text = "佳人计划销售";
                }
            } else {
                boolean isOdmUser = UserUtils.getUserType() == 0;
                if (isOdmUser) {

                    __text = "ODM商品销售";
                } else {

                    __text = "佳人计划销售";
                }
            }

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(__text)
                    .toString();
        } else if (labelId == PRODUCT_SALES) {//商品销售
            // This branch always uses month precision, whatever showAccountRecord is. With
            // recordType 1 the title is labelText, then the month, then the return text.
            String dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            String __text;
            if (recordType == 0) {
                __text = "商品销售";
            } else {

                __text = "商品退货";
            }

            // labelText comes before the date here, while every other branch starts with the date.
            recordTitle = new StringBuffer()
                    .append(labelText)
                    .append(dateText)
                    .append(__text)
                    .toString();
        } else if (labelId == TRAINING_FEE) {//培训费用
            String dateText;
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            String actionTitle;
            if (recordType == 0) {
                actionTitle = "培训费用";
            }else{
                actionTitle = "培训费用退货扣除";
            }

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(actionTitle)
                    .toString();
        } else if (labelId == SERVICE_FEE) {
            String dateText;
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            String actionTitle;
            if (recordType == 0) {
                actionTitle = "服务费用";
            }else{
                actionTitle = "服务费用扣除";
            }

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(actionTitle)
                    .toString();
        } else if(labelId == GUIDE_SELECT) {//辅导津贴-精选
            String dateText;
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            String actionTitle;
            if (recordType == 0) {
                actionTitle = "辅导津贴-精选";
            }else{
                actionTitle = "辅导津贴-精选扣除";
            }

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(actionTitle)
                    .toString();
        }else if(labelId == GUIDE_CORE) {//辅导津贴-心选
            String dateText;
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            String actionTitle;
            // The window is half-open: it includes a timestamp at the first cutoff and excludes
            // one at the second. Inside the window the star-reward wording is used for both the
            // sale and the refund title.
            boolean isPlanPeriod = !DateUtils.isBefore(historyTimeDot, "2020-12-01") &&
                    DateUtils.isBefore(historyTimeDot,"2021-04-01");
            if (recordType == 0) {
                if (isPlanPeriod) {
                    actionTitle = "辅导津贴-心选明星奖励";
                } else {
                    actionTitle = "辅导津贴-心选奖励";
                }
            }else{
                if (isPlanPeriod) {
                    actionTitle = "辅导津贴-心选明星奖励退货";
                } else {
                    actionTitle = "辅导津贴-心选奖励退货";
                }
            }

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(actionTitle)
                    .toString();
        } else if (labelId == CORE_COMMUNITY_REWARD) {//心选商品社群奖励
            String dateText;
            if (showAccountRecord) {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月");
            }else {
                dateText = DateUtils.formatDate(historyTimeDot, "yyyy年MM月dd日");
            }
            // The same title is built for any recordType, so sale and refund records of this id
            // cannot be told apart by their title.
            String actionTitle = "心选商品社群奖励";

            recordTitle = new StringBuffer()
                    .append(dateText)
                    .append(actionTitle)
                    .toString();
        }
        return recordTitle;
    }

}
