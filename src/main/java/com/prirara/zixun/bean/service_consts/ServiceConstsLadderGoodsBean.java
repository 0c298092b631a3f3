/*
 * Wraps a list of LadderGoodsItem entries that starts empty; getList hands back the stored list
 * itself.
 */
package com.prirara.zixun.bean.service_consts;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商阶梯型商品集合
 **/
public class ServiceConstsLadderGoodsBean {
	private List<LadderGoodsItem> list = new ArrayList<>();
	
	public List<LadderGoodsItem> getList() {
		return list;
	}
	
	public void setList(List<LadderGoodsItem> list) {
		this.list = list;
	}
}
