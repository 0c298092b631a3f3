/*
 * Describes one order entry behind the service-fee chart. It holds shop and clerk ids, three
 * RealUser records, the product type, the so number, several date strings, four Price amounts, the
 * shared goods list, and split income and deduction values. It only stores what callers set; no
 * field is derived from another. All String fields start empty and all object fields start as new
 * instances, so a freshly built item has no nulls until a setter is given one.
 */
package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.chartdetails.GoodsItem;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商服务费图表item
 **/
public class ServiceConstsChartItem {
	private long shopId;// 店铺id;
	private long shopUserId;// 店员id;
	private RealUser shopUser = new RealUser();// 店员信息
	private RealUser inviter = new RealUser();// 店长信息
	private RealUser muShopUser = new RealUser();// 被复购店员信息;
	private int shopType;// 产品类型
	private String soNo = "";// so单号
	/**
	 * Dates are kept as strings, so their format is whatever the caller supplies; nothing here
	 * parses or compares them.
	 */
	private String orderPayDate = "";// 订单付款时间;
	private String returnConfirmDate = "";// 确认退货时间
	private String payDate = "";// 应发放的收益时间;
	private String returnDate = "";// 退货日期
	private Price benefitPlus = new Price();// 当前服务费;
	private Price benefitMinus = new Price();// 退货时的当前服务费;
	private Price returnPrice = new Price();// 订单退款金额
	private Price salesPrice = new Price();// 订单实际金额;
	/**
	 * getGoodsList returns this list itself, not a copy, so adding to the returned list changes
	 * the item; setGoodsList stores the given list reference as it is.
	 */
	private List<GoodsItem> goodsList = new ArrayList<>();// 分享商品列表
	/**
	 * Set apart from muShopUser; nothing here checks that this id matches that record.
	 */
	private long muShopUserId;
	/**
	 * Plain doubles that default to 0.0, unlike the Price amounts above.
	 */
	private double deduct;// 抵扣金额
	private double income;// 分账金额
	
	public String getPayDate() {
		return payDate;
	}
	
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	
	public String getReturnDate() {
		return returnDate;
	}
	
	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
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
	
	public List<GoodsItem> getGoodsList() {
		return goodsList;
	}
	
	public void setGoodsList(List<GoodsItem> goodsList) {
		this.goodsList = goodsList;
	}
	
	public long getMuShopUserId() {
		return muShopUserId;
	}
	
	public void setMuShopUserId(long muShopUserId) {
		this.muShopUserId = muShopUserId;
	}
	
	public RealUser getMuShopUser() {
		return muShopUser;
	}
	
	public void setMuShopUser(RealUser muShopUser) {
		this.muShopUser = muShopUser;
	}
	
	public RealUser getInviter() {
		return inviter;
	}
	
	public void setInviter(RealUser inviter) {
		this.inviter = inviter;
	}
	
	public Price getReturnPrice() {
		return returnPrice;
	}
	
	public void setReturnPrice(Price returnPrice) {
		this.returnPrice = returnPrice;
	}
	
	public Price getSalesPrice() {
		return salesPrice;
	}
	
	public void setSalesPrice(Price salesPrice) {
		this.salesPrice = salesPrice;
	}
	
	public Price getBenefitMinus() {
		return benefitMinus;
	}
	
	public void setBenefitMinus(Price benefitMinus) {
		this.benefitMinus = benefitMinus;
	}
	
	public String getReturnConfirmDate() {
		return returnConfirmDate;
	}
	
	public void setReturnConfirmDate(String returnConfirmDate) {
		this.returnConfirmDate = returnConfirmDate;
	}
	
	public long getShopId() {
		return shopId;
	}
	
	public void setShopId(long shopId) {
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
	
	public int getShopType() {
		return shopType;
	}
	
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	
	public String getSoNo() {
		return soNo;
	}
	
	public void setSoNo(String soNo) {
		this.soNo = soNo;
	}
	
	public String getOrderPayDate() {
		return orderPayDate;
	}
	
	public void setOrderPayDate(String orderPayDate) {
		this.orderPayDate = orderPayDate;
	}
	
	public Price getBenefitPlus() {
		return benefitPlus;
	}
	
	public void setBenefitPlus(Price benefitPlus) {
		this.benefitPlus = benefitPlus;
	}
	
	/**
	 * Prints only shopId, shopUserId, shopUser, shopType, soNo, orderPayDate and benefitPlus, so a
	 * log line never shows the dates, the return amounts or the goods list. shopUser and
	 * benefitPlus are rendered through their own toString.
	 */
	@Override
	public String toString() {
		return "ServiceConstsChartItem{" +
				"shopId=" + shopId +
				", shopUserId=" + shopUserId +
				", shopUser=" + shopUser +
				", shopType=" + shopType +
				", soNo='" + soNo + '\'' +
				", orderPayDate='" + orderPayDate + '\'' +
				", benefitPlus=" + benefitPlus +
				'}';
	}
}
