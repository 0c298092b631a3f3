/*
 * Holds totals for service-provider earnings: the cumulative total, the ladder and sale billing
 * parts, estimates for yesterday and for seven days, the product type, and three Price estimates.
 * Values are only stored and returned; nothing here adds ladder and sale to produce total.
 */
package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.index.Price;

/**
 * 服务商服务费总收益bean
 **/
public class ServiceConstsTotalBean {
	private double total;// 累计收益
	private double ladder;// 阶梯计费
	private double sale;// 销售计费
	/**
	 * last1 and lastBenefit both carry yesterday's estimate, one as a double and one as a Price;
	 * setting one does not update the other.
	 */
	private double last1;// 昨日预估收益
	private double last7;// 7天预估收益
	private int shopType;// 产品类型
	/**
	 * The three Price fields start as new instances, so their getters return an object before any
	 * setter runs.
	 */
	private Price benefit = new Price();// 今日预估收益
	private Price lastBenefit = new Price();// 昨日预估收益
	private Price presentBenefit = new Price();// 预估收益
	
	public Price getLastBenefit() {
		return lastBenefit;
	}
	
	public void setLastBenefit(Price lastBenefit) {
		this.lastBenefit = lastBenefit;
	}
	
	public Price getPresentBenefit() {
		return presentBenefit;
	}
	
	public void setPresentBenefit(Price presentBenefit) {
		this.presentBenefit = presentBenefit;
	}
	
	public double getTotal() {
		return total;
	}
	
	public void setTotal(double total) {
		this.total = total;
	}
	
	public double getLast1() {
		return last1;
	}
	
	public void setLast1(double last1) {
		this.last1 = last1;
	}
	
	public double getLast7() {
		return last7;
	}
	
	public void setLast7(double last7) {
		this.last7 = last7;
	}
	
	public int getShopType() {
		return shopType;
	}
	
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	
	public Price getBenefit() {
		return benefit;
	}
	
	public void setBenefit(Price benefit) {
		this.benefit = benefit;
	}
	
	public double getLadder() {
		return ladder;
	}
	
	public void setLadder(double ladder) {
		this.ladder = ladder;
	}
	
	public double getSale() {
		return sale;
	}
	
	public void setSale(double sale) {
		this.sale = sale;
	}
}
