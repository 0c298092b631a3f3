/*
 * Holds a label and its value exactly as given. There are no setters, so both keep their
 * constructed values, and either may be null because the constructor does not check.
 */
package com.prirara.zixun.main.layer.item;

/**
 * One label/value line in the detail section of a shopper row. The constructor takes the label
 * first.
 */
public class DetailItem {

    private String label;
    private String value;

    public DetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
