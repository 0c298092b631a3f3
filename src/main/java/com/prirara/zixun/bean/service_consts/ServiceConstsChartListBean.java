/*
 * Wraps the list of service-fee chart items. The list starts empty, and getList returns that same
 * list rather than a copy.
 */
package com.prirara.zixun.bean.service_consts;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商服务费图表集合
 **/
public class ServiceConstsChartListBean {
	private List<ServiceConstsChartItem> list = new ArrayList<>();
	
	public List<ServiceConstsChartItem> getList() {
		return list;
	}
	
	public void setList(List<ServiceConstsChartItem> list) {
		this.list = list;
	}
}
