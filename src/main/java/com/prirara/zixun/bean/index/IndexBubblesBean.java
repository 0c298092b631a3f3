/*
 * Describes one bubble notification and derives two strings from its type code: a display title in
 * getTitle and an event identifier in getEventID. Both read the type through getType, which turns
 * a null type into an empty string and stores it.
 */
package com.prirara.zixun.bean.index;

import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

public class IndexBubblesBean {
	private String shopId, name, headimgurl, type,title;
	private double amount;
	private long date;

	/**
	 * Matches the type case-insensitively against fixed codes; only xinxuan, star and yijia put
	 * the amount into the text, passing String.valueOf(amount) to MoneyUtils, so 12.5 is first
	 * turned into "12.5". An unmatched type leaves the title field untouched, so a fresh instance
	 * returns null.
	 */
	public String getTitle() {
		if (getType().equalsIgnoreCase("xinxuan")) {
			title = name + "卖出心选商品，奖励您" + MoneyUtils.formatAmount(String.valueOf(amount)) + "元！";
		} else if (getType().equalsIgnoreCase("star")) {
			title = name + "卖出优选商品，奖励您" + MoneyUtils.formatAmount(String.valueOf(amount)) + "元！";
		} else if (getType().equalsIgnoreCase("fuwu")) {
			title = name + "卖出一单商品，奖励您服务费！";
		} else if (getType().equalsIgnoreCase("xinxuanJintie")) {
			title = name + "社群卖出商品，奖励您辅导津贴！";
		} else if(getType().equalsIgnoreCase("jiaren")){
            title = name + "卖出佳人计划商品！";
        } else if(getType().equalsIgnoreCase("odm")){
			title = name + "卖出一单ODM商品！";
		} else if(getType().equalsIgnoreCase("yijia")){
            title = name + "卖出亿家计划商品！奖励您" + MoneyUtils.formatAmount(String.valueOf(amount)) + "元！";
        } else if(getType().equalsIgnoreCase("starLadder")){
            title = name + "卖出优选商品！";
        }
		return title;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getType() {
		if(type == null){
			return  type = "";
		}
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * For type star with UserUtils.getUserType() equal to 1 this builds "shouye_bubble_star_s".
	 * xinxuanjintie in any letter case becomes xxjt, other types are appended in their original
	 * case, and a null type leaves just the prefix.
	 */
	public String getEventID() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("shouye_bubble_");
		if (getType().equalsIgnoreCase("xinxuanjintie")) {
			stringBuffer.append("xxjt");
		} else{
			stringBuffer.append(getType());
		}
		if (UserUtils.getUserType() == 1) {
			stringBuffer.append("_s");
		}
		return stringBuffer.toString();
	}
}
