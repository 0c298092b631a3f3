/*
 * Pairs tag text with an integer weight. The constructor takes the weight first, and setters can
 * replace both fields.
 */
package com.prirara.zixun.main.layer.item;

public class TagItem {

    private int weight;
    private String tag;

    public TagItem(int weight, String tag) {
        this.weight = weight;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
