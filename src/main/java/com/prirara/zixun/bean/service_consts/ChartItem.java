/*
 * Holds one data point of a service-provider chart: a timestamp and a numeric value, plus order
 * amount, benefit, product type and statistic date fields, each set and read through plain getters
 * and setters. The Price fields start as new instances, so a fresh item can be read without null
 * checks until a setter replaces them.
 */
package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.index.Price;

/**
 * 服务商图表详情item
 **/
public class ChartItem {
	private long date;
	private double value;
	private Price salesPrice = new Price();// 订单金额;
	private long statisDateTime;// 统计时间;
	private int shopType;// 产品类型
	private String statisDate;//统计日期
	private Price benefit = new Price();// 收益
	/**
	 * Starts at 0 explicitly, the same value Java gives an unset int field, so an item whose
	 * setter is never called reports no increment.
	 */
	private int shopIncr = 0;// 店铺递增
	
	public int getShopIncr() {
		return shopIncr;
	}
	
	public void setShopIncr(int shopIncr) {
		this.shopIncr = shopIncr;
	}
	
	public Price getBenefit() {
		return benefit;
	}
	
	public void setBenefit(Price benefit) {
		this.benefit = benefit;
	}
	
	public String getStatisDate() {
		return statisDate;
	}
	
	public void setStatisDate(String statisDate) {
		this.statisDate = statisDate;
	}
	
	public int getShopType() {
		return shopType;
	}
	
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	
	public long getStatisDateTime() {
		return statisDateTime;
	}
	
	public void setStatisDateTime(long statisDateTime) {
		this.statisDateTime = statisDateTime;
	}
	
	public long getDate() {
		return date;
	}
	
	public void setDate(long date) {
		this.date = date;
	}
	
	public double getValue() {
		return value;
	}
	
	public void setValue(double value) {
		this.value = value;
	}
	
	public Price getSalesPrice() {
		return salesPrice;
	}
	
	public void setSalesPrice(Price salesPrice) {
		this.salesPrice = salesPrice;
	}
}
