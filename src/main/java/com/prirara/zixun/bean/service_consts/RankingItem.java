/*
 * Holds one row of the service-provider ranking: shop user and shop ids, three RealUser records,
 * split income and deduction amounts, and four Price values for sales, returns and the current
 * service fee with and without returns. No field is computed from another here; every value is set
 * by the caller and read back unchanged. Object fields start as new instances and orderPayDate as
 * an empty string, so a fresh row holds no null references.
 */
package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;

/**
 * 服务商排行榜item
 **/
public class RankingItem {
	private String orderPayDate = "";// 最近订单付款时间;
	private long shopUserId;// 店员id;
	private int shopType;// 产品类型
	/**
	 * Both flags are ints rather than booleans; without a setter call they read 0.
	 */
	private int isShopEnd;// 是否尾单
	private int isShopVaild;// 店铺是否有效
	private RealUser shopUser = new RealUser();// 店员信息
	private RealUser muShopUser = new RealUser();// 被复购店员信息;
	private RealUser inviter = new RealUser();// 店长信息
	/**
	 * Id belonging to the muShopUser record; the id and the object are set separately, so nothing
	 * here keeps them in step.
	 */
	private long muShopUserId;
	/**
	 * Declared as int, unlike the long ids in this class, so its getter and setter take and return
	 * int.
	 */
	private int shopId;// 店铺id
	/**
	 * Plain doubles, unlike the Price fields below, and they default to 0.0.
	 */
	private double income;// 分账金额
	private double deduct;// 抵扣金额
	private Price salesPrice = new Price();// 订单金额;
	private Price returnPrice = new Price();// 退货订单金额
	private Price benefitPlus = new Price();// 当前服务费;
	private Price benefitMinus = new Price();// 当前服务费退货时;
	
	public RealUser getMuShopUser() {
		return muShopUser;
	}
	
	public void setMuShopUser(RealUser muShopUser) {
		this.muShopUser = muShopUser;
	}
	
	public int getIsShopVaild() {
		return isShopVaild;
	}
	
	public void setIsShopVaild(int isShopVaild) {
		this.isShopVaild = isShopVaild;
	}
	
	public long getMuShopUserId() {
		return muShopUserId;
	}
	
	public void setMuShopUserId(long muShopUserId) {
		this.muShopUserId = muShopUserId;
	}
	
	public double getDeduct() {
		return deduct;
	}
	
	public void setDeduct(double deduct) {
		this.deduct = deduct;
	}
	
	public double getIncome() {
		return income;
	}
	
	public void setIncome(double income) {
		this.income = income;
	}
	
	public int getShopType() {
		return shopType;
	}
	
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	
	public int getIsShopEnd() {
		return isShopEnd;
	}
	
	public void setIsShopEnd(int isShopEnd) {
		this.isShopEnd = isShopEnd;
	}
	
	public Price getBenefitMinus() {
		return benefitMinus;
	}
	
	public void setBenefitMinus(Price benefitMinus) {
		this.benefitMinus = benefitMinus;
	}
	
	public int getShopId() {
		return shopId;
	}
	
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	
	public long getShopUserId() {
		return shopUserId;
	}
	
	public void setShopUserId(long shopUserId) {
		this.shopUserId = shopUserId;
	}
	
	public RealUser getShopUser() {
		return shopUser;
	}
	
	public void setShopUser(RealUser shopUser) {
		this.shopUser = shopUser;
	}
	
	public RealUser getInviter() {
		return inviter;
	}
	
	public void setInviter(RealUser inviter) {
		this.inviter = inviter;
	}
	
	public Price getBenefitPlus() {
		return benefitPlus;
	}
	
	public void setBenefitPlus(Price benefitPlus) {
		this.benefitPlus = benefitPlus;
	}
	
	public String getOrderPayDate() {
		return orderPayDate;
	}
	
	public void setOrderPayDate(String orderPayDate) {
		this.orderPayDate = orderPayDate;
	}
	
	public Price getSalesPrice() {
		return salesPrice;
	}
	
	public void setSalesPrice(Price salesPrice) {
		this.salesPrice = salesPrice;
	}
	
	public Price getReturnPrice() {
		return returnPrice;
	}
	
	public void setReturnPrice(Price returnPrice) {
		this.returnPrice = returnPrice;
	}
}
