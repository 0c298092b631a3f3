/*
 * Holds a label text, a value text and an int type. The constructor sets all three together, and
 * each can be changed later through its setter.
 */
package com.prirara.zixun.activity.order.item;

public class TypedLabel {
    private String label="";
    private String value="";
    private int type;

    /**
     * The constructor always overwrites the empty-string defaults, so passing null leaves that
     * field null.
     */
    public TypedLabel(String label,String value,int type)
    {
        this.label=label;
        this.value=value;
        this.type=type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
