/*
 * List entry that holds the IndexBubblesBean items for the index page.
 */
package com.prirara.zixun.main.index.itemview;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.index.IndexBubblesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 泡泡数据
 */
public class BubblesItem2 extends FootItem {


    /**
     * Starts as an empty list, so getBubbles is non-null before any set; setBubbles replaces the
     * reference and will also store null.
     */
    private List<IndexBubblesBean> bubbles = new ArrayList<>();

    public BubblesItem2(int type) {
        super(type);
    }

    public List<IndexBubblesBean> getBubbles() {
        return bubbles;
    }

    public void setBubbles(List<IndexBubblesBean> bubbles) {
        this.bubbles = bubbles;
    }
}
