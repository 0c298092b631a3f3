/*
 * List model built on FootItem that carries a title, a tag list, a separate item type, a list of
 * DetailItem rows and a Shopper. Getters return the stored objects and setters replace them.
 */
package com.prirara.zixun.main.layer.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.shopper.Shopper;

import java.util.ArrayList;
import java.util.List;

public class ShopperItem extends FootItem {

    private String title;
    private List<TagItem> tags;
    /**
     * Stored apart from the type passed to the FootItem constructor; this class does not link the
     * two.
     */
    private int itemType;
    /**
     * Starts as an empty list, so getItems stays non-null until setItems passes null. tags has no
     * default and stays null until it is set.
     */
    private List<DetailItem> items = new ArrayList<>();
    private Shopper shopper;

    public ShopperItem(int type) {
        super(type);
    }

    public Shopper getShopper() {
        return shopper;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

    public List<DetailItem> getItems() {
        return items;
    }

    public void setItems(List<DetailItem> items) {
        this.items = items;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TagItem> getTags() {
        return tags;
    }

    public void setTags(List<TagItem> tags) {
        this.tags = tags;
    }
}
