/*
 * Holds one goods entry for an income list: descriptive text, URLs, three timestamps, stock and
 * rank counters, several Price objects and a list of RewardLadder entries. The viewType passed to
 * the constructor goes to FootItem, and the holder that consumes these items is IncomeGoodsHolder.
 * Apart from the constructor, every member is a plain getter or setter with no validation, copying
 * or change notification. Getters return the field reference itself, so a caller that mutates a
 * returned Price or list changes this item. Most String fields start as empty strings, while
 * coverUrl, imageUrl, name and description start as null, so readers of those four must handle
 * null.
 */
package com.prirara.zixun.activity.income.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.star_and_heart.RewardLadder;

import java.util.ArrayList;
import java.util.List;

public class IncomeGoodsItem extends FootItem {

    private long startTime;
    private long endTime;
    /**
     * Read and written through getType and setType, so code that uses those accessors never sees
     * this field name.
     */
    private int type6;
    private String bannerUrl = "";
    private String shareUrl = "";
    private String linkUrl = "";
    private int status;
    private long createTime;
    /**
     * Each Price field is created up front, so getMinPrice and the other Price getters return a
     * non-null object until a setter stores null.
     */
    private Price minPrice = new Price();
    private Price maxPrice = new Price();
    private int stock;
    private String tip = "";
    private String hint = "";
    private String note = "";
    private String extra = "";
    private String label = "";
    private String tag = "";
    private int level;
    private long updateTime;
    private int rank;
    private double score;
    private String remark = "";

    /**
     * One of the four String fields with no initializer, so it stays null until setCoverUrl is
     * called.
     */
    private String coverUrl;
    private String unit = "";
    private String subUnit="";
    private int quantity;
    /**
     * Starts at 1, not 0; code that treats it as a zero-based index would skip the first entry
     * until setSelectedIndex is called.
     */
    private int selectedIndex = 1;


    /**
     * As with minPrice and maxPrice, these start as fresh Price instances, one per item and not
     * shared between items.
     */
    private Price salePrice = new Price();
    private Price costPrice = new Price();
    private Price marketPrice = new Price();

    /**
     * All eight free-text slots default to the empty string, so reading one that was never set
     * gives "" rather than null.
     */
    private String extraText1 = "";
    private String extraText2 = "";
    private String extraText3 = "";
    private String extraText4 = "";
    private String extraText5 = "";
    private String extraText6 = "";
    private String extraText7 = "";
    private String extraText8 = "";


    /**
     * imageUrl, name and description have no initializer and stay null until their setters run,
     * unlike ladderText, iconUrl and rewardText below.
     */
    private String imageUrl;
    private String name;
    private String description;
    private String ladderText = "";
    private String iconUrl = "";
    private String rewardText = "";
    private double commissionRate;
    private int rewardCount;
    /**
     * Starts as an empty, mutable ArrayList, so a caller can add ladders through getLadders
     * without first calling setLadders.
     */
    private List<RewardLadder> ladders = new ArrayList<>();

    /**
     * Takes no data; every field keeps its default until the setters are called.
     */
    public IncomeGoodsItem(int viewType) {
        super(viewType);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLadderText() {
        return ladderText;
    }

    public void setLadderText(String ladderText) {
        this.ladderText = ladderText;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Price getSalePrice() {
        return salePrice;
    }

    /**
     * Stores the given reference directly, so later changes to that Price object show through
     * getSalePrice; passing null removes the non-null default.
     */
    public void setSalePrice(Price salePrice) {
        this.salePrice = salePrice;
    }

    public Price getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Price costPrice) {
        this.costPrice = costPrice;
    }

    public Price getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Price marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns type6; the accessor name and the field name differ.
     */
    public int getType() {
        return type6;
    }

    /**
     * Writes type6, the same field getType reads.
     */
    public void setType(int type) {
        this.type6 = type;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    /**
     * Returns the stored object rather than a copy, so changing it changes this item's minimum
     * price.
     */
    public Price getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Price minPrice) {
        this.minPrice = minPrice;
    }

    public Price getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Price maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getExtraText1() {
        return extraText1;
    }

    public void setExtraText1(String extraText1) {
        this.extraText1 = extraText1;
    }

    public String getExtraText2() {
        return extraText2;
    }

    public void setExtraText2(String extraText2) {
        this.extraText2 = extraText2;
    }

    public String getExtraText3() {
        return extraText3;
    }

    public void setExtraText3(String extraText3) {
        this.extraText3 = extraText3;
    }

    public String getExtraText4() {
        return extraText4;
    }

    public void setExtraText4(String extraText4) {
        this.extraText4 = extraText4;
    }

    public String getExtraText5() {
        return extraText5;
    }

    public void setExtraText5(String extraText5) {
        this.extraText5 = extraText5;
    }

    public String getExtraText6() {
        return extraText6;
    }

    public void setExtraText6(String extraText6) {
        this.extraText6 = extraText6;
    }

    public String getExtraText7() {
        return extraText7;
    }

    public void setExtraText7(String extraText7) {
        this.extraText7 = extraText7;
    }

    public String getExtraText8() {
        return extraText8;
    }

    public void setExtraText8(String extraText8) {
        this.extraText8 = extraText8;
    }

    /**
     * Returns the live list, never a copy, so adding to or clearing the result edits this item's
     * ladders directly.
     */
    public List<RewardLadder> getLadders() {
        return ladders;
    }

    /**
     * Replaces the list reference; passing null makes getLadders return null, and later changes to
     * the passed list show through this item.
     */
    public void setLadders(List<RewardLadder> ladders) {
        this.ladders = ladders;
    }
}
