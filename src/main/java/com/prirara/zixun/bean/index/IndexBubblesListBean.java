/*
 * Wraps a list of IndexBubblesBean that starts empty, so getList is non-null until a setter passes
 * null.
 */
package com.prirara.zixun.bean.index;

import java.util.ArrayList;
import java.util.List;

public class IndexBubblesListBean {

	private List<IndexBubblesBean> list = new ArrayList<>();

	public List<IndexBubblesBean> getList() {
		return list;
	}

	public void setList(List<IndexBubblesBean> list) {
		this.list = list;
	}
}
