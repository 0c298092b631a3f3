/*
 * Holds the data for one row of the main details list, and ShopItem, TrainingItem and
 * TrainingListItem each read their own subset of it in bind. The type given to the constructor is
 * passed to FootItem, and the row is then filled through setters. Many String fields start as an
 * empty string, so a row that never sets them shows nothing. Others, such as title, sale, refund,
 * time and remark, start as null. goodsList starts as an empty list and is handed out and stored
 * without copying.
 */
package com.prirara.zixun.activity.main_details.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.index.OrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class MainItemData extends FootItem {


    private String name = "";
    private String invite = "";
    /**
     * Starts as a non-empty label rather than an empty string, so ShopItem and TrainingListItem
     * pass a role text to ServiceLabelUtil.applyRoleStyle even when setShopper is never called.
     */
    private String shopper = "店主";
    private String nickName = "";
    /**
     * False by default. In ShopItem a non-top row gets a ranking icon chosen by its position,
     * while a top row keeps the icon its layout came with.
     */
    private boolean top = false;

    private String region = "";

    private String contact = "";

    private String saleTotal = "";
    private String rate = "";
    private String rateText = "";

    private String link = "";

    private String count = "";

    /**
     * Starts true, unlike top and out, which start false.
     */
    private boolean enabled = true;
    private long amount = 0;

    private String endTime = "";


    private String newSale = "";

    private String goodsTitle = "";
    private String refundTotal = "";
    private String tipNewSale = "";

    /**
     * Has no default, so it stays null until set. TrainingListItem shows it in its name view and
     * passes it as trainingTitle to onTrainingClick.
     */
    private String title;
    private String brand = "";
    private String promo = "";
    private String notice = "";

    /**
     * Starts as an empty list, but setGoodsList stores whatever it is given, null included.
     */
    private List<OrderGoodsBean> goodsList = new ArrayList<>();


    public List<OrderGoodsBean> getGoodsList() {
        return goodsList;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to the caller's list show
     * through getGoodsList and the reverse.
     */
    public void setGoodsList(List<OrderGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * sale and refund are the texts ShopItem shows. They start null, unlike saleTotal and
     * refundTotal, which TrainingItem shows and which start empty.
     */
    private String sale;
    private String refund;
    private String memo;
    private String extraInfo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Passed as shopId to onShopClick when a ShopItem row's layout is tapped.
     */
    private long shopId;

    /**
     * Sent as payload1 of an EventCode(1032) when the name or role view of a ShopItem or
     * TrainingListItem row is tapped.
     */
    private long detailId;

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getShopper() {
        return shopper;
    }

    public void setShopper(String shopper) {
        this.shopper = shopper;
    }

    public boolean isOut() {
        return out;
    }

    public void setOut(boolean out) {
        this.out = out;
    }

    /**
     * When true, ShopItem and TrainingListItem show their R.id.out image. When false, they set it
     * to GONE. Starts false.
     */
    private boolean out;

    private String description;

    private String subtitle;

    /**
     * Passed by TrainingListItem as the serviceId argument of onTrainingClick.
     */
    private long sourceId;

    private int category;

    private int status;
    /**
     * TrainingItem compares it with a fixed cutoff date through DateUtils.isAfter to show or hide
     * its count views. TrainingListItem passes it as the trainingId argument of onTrainingClick.
     */
    private long createTime;
    /**
     * Display text kept apart from createTime. TrainingItem and TrainingListItem put it in their
     * time view unchanged.
     */
    private String time;

    /**
     * TrainingListItem shows saleText and refundText, while ShopItem reads the plain sale and
     * refund fields.
     */
    private String saleText;
    private String refundText;

    /**
     * TrainingItem shows this value in its R.id.rate view.
     */
    private String remark;

    private String tag;

    private String code;

    private int rank;
    private int quantity;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * isExpanded and setExpanded both use this field: whether the row's goods list is expanded.
     */
    private boolean checked2;

    /**
     * type goes straight to FootItem. No field of this class is set here, so every value keeps its
     * declared default until a setter runs.
     */
    public MainItemData(int type) {
        super(type);
    }

    public boolean isExpanded() {
        return checked2;
    }

    public void setExpanded(boolean checked) {
        this.checked2 = checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSaleText() {
        return saleText;
    }

    public void setSaleText(String saleText) {
        this.saleText = saleText;
    }

    public String getRefundText() {
        return refundText;
    }

    public void setRefundText(String refundText) {
        this.refundText = refundText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNewSale() {
        return newSale;
    }

    public void setNewSale(String newSale) {
        this.newSale = newSale;
    }


    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getRefundTotal() {
        return refundTotal;
    }

    public void setRefundTotal(String refundTotal) {
        this.refundTotal = refundTotal;
    }

    public String getTipNewSale() {
        return tipNewSale;
    }

    public void setTipNewSale(String tipNewSale) {
        this.tipNewSale = tipNewSale;
    }


    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
