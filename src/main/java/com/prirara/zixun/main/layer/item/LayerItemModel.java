/*
 * Row model for a list, built on FootItem with the type passed to the constructor. It adds a
 * selection flag, a display mode, an optional ManageBean, and label and subtitle text. All fields
 * are plain, with getters and setters, and no method checks its input.
 */
package com.prirara.zixun.main.layer.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.hierarchy.ManageBean;

public class LayerItemModel extends FootItem {
    private boolean checked;
    /**
     * Starts at 2 unless setDisplayType changes it.
     */
    private int displayType = 2;
    private ManageBean manage;
    private String label;
    private String subtitle;
    /**
     * New rows start enabled.
     */
    private boolean enabled = true;

    public LayerItemModel(int type) {
        super(type);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ManageBean getManage() {
        return manage;
    }

    public void setManage(ManageBean manage) {
        this.manage = manage;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int type) {
        this.displayType = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
