/*
 * A footer row item whose getPosition returns the view type it was built with, which makes
 * BaseAdapter choose the footer holder; it also carries the footer text.
 */
package com.prirara.zixun.base;

public class FootItem implements Selectable {

    private int type;
    private boolean checked;
    private String text = "";

    public FootItem(int type) {
        this.type = type;
    }

    @Override
    public int getPosition() {
        return type;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
