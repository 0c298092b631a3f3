/*
 * Describes one entry in a paged list of service fees for a shop. It holds the shop and shop user
 * ids, the user records of the clerk and the shop owner, the product type, sales and return
 * quantities, and return flags. It is a plain holder with no logic. Both RealUser fields start as
 * new instances, so getShopUser and getInviter return an object until a setter assigns something
 * else.
 */
package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.manage.RealUser;

/**
 * 服务商服务费用分页item
 **/
public class LadderShopItem {
	private long shopId;
	private long shopUserId;
	private RealUser shopUser = new RealUser();// 店员信息
	private RealUser inviter = new RealUser();// 店长信息
	private boolean returnShop;// 是否是退货订单
	private int shopType;// 产品类型
	private int saleQty;// 销售数量
	private int returnQty;// 退货数量
	/**
	 * Kept as an int, not a boolean like returnShop, so the meaning of each value comes from
	 * whoever sets it; it defaults to 0.
	 */
	private int isShopEnd ;// 是否是退货的尾单
	
	public int getIsShopEnd() {
		return isShopEnd;
	}
	
	public void setIsShopEnd(int isShopEnd) {
		this.isShopEnd = isShopEnd;
	}
	
	public int getShopType() {
		return shopType;
	}

	public void setShopType(int shopType) {
		this.shopType = shopType;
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
	
	public RealUser getInviter() {
		return inviter;
	}
	
	public void setInviter(RealUser inviter) {
		this.inviter = inviter;
	}
	
	public boolean isReturnShop() {
		return returnShop;
	}
	
	public void setReturnShop(boolean returnShop) {
		this.returnShop = returnShop;
	}
	
	public int getSaleQty() {
		return saleQty;
	}
	
	public void setSaleQty(int saleQty) {
		this.saleQty = saleQty;
	}
	
	public int getReturnQty() {
		return returnQty;
	}
	
	public void setReturnQty(int returnQty) {
		this.returnQty = returnQty;
	}
}
