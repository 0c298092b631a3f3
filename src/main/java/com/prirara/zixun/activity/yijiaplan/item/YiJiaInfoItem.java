package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.base.FootItem;

public class YiJiaInfoItem extends FootItem {
    private String title="";
    private String subtitle ="";
    private String cover ="";
    private String link="";
    private String note="";
    /**
     * The only state here besides text; callers set and read it, and nothing in this class toggles
     * it.
     */
    private boolean selected = false;
    private String content="";
    private String remark ="";

    /**
     * The view type goes straight to FootItem, and every other field keeps its default until a
     * setter runs.
     */
    public YiJiaInfoItem(int type) {
        super(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
