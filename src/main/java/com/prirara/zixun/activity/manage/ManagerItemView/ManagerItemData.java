/*
 * Holds one row of the management list: the PreviewItem it shows, the period tab it belongs to and
 * its position. The row type goes to FootItem through the constructor.
 */
package com.prirara.zixun.activity.manage.ManagerItemView;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.manage.PreviewItem;

public class ManagerItemData extends FootItem {
    /**
     * Needs to be set before the row is bound, because ManagerView reads it without a null check.
     */
    private PreviewItem previewItem;
    private int tabType;//0.昨日  1.本周 2。本月 3.累计
    private int position;

    public int getItemPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PreviewItem getPreviewItem() {
        return previewItem;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setPreviewItem(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    public ManagerItemData(int itemType) {
        super(itemType);
    }
}
