/*
 * Holds a ranking page: counts of all, traded and untraded entries, counts of billing and
 * non-billing shops, and the list of RankingItem rows. Each count is stored as given. Nothing here
 * checks that billing plus non-billing shops equals the total, or that the list size matches any
 * count.
 */
package com.prirara.zixun.bean.service_consts;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商服务费排行榜
 **/
public class ServiceConstsRankingBean {
	private int allCount;
	private int tradedCount;
	private int untradedCount;
	private int noBillingShopNum;// 未计费店铺数
	private int totalShopNum;// 总店铺数
	private int billingShopNum;// 计费店铺数
	private List<RankingItem> list = new ArrayList<>();
	
	public int getAllCount() {
		return allCount;
	}
	
	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}
	
	public int getTradedCount() {
		return tradedCount;
	}
	
	public void setTradedCount(int tradedCount) {
		this.tradedCount = tradedCount;
	}
	
	public int getUntradedCount() {
		return untradedCount;
	}
	
	public void setUntradedCount(int untradedCount) {
		this.untradedCount = untradedCount;
	}
	
	public int getNoBillingShopNum() {
		return noBillingShopNum;
	}
	
	public void setNoBillingShopNum(int noBillingShopNum) {
		this.noBillingShopNum = noBillingShopNum;
	}
	
	public int getTotalShopNum() {
		return totalShopNum;
	}
	
	public void setTotalShopNum(int totalShopNum) {
		this.totalShopNum = totalShopNum;
	}
	
	public int getBillingShopNum() {
		return billingShopNum;
	}
	
	public void setBillingShopNum(int billingShopNum) {
		this.billingShopNum = billingShopNum;
	}
	
	public List<RankingItem> getList() {
		return list;
	}
	
	public void setList(List<RankingItem> list) {
		this.list = list;
	}
	
	/**
	 * Shows the three shop counts and the list, which prints each RankingItem through its own
	 * toString; allCount, tradedCount and untradedCount are left out.
	 */
	@Override
	public String toString() {
		return "ServiceConstsRankingBean{" +
				"noBillingShopNum=" + noBillingShopNum +
				", totalShopNum=" + totalShopNum +
				", billingShopNum=" + billingShopNum +
				", list=" + list +
				'}';
	}
}
