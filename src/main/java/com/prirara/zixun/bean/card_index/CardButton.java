/*
 * Mutable description of one card button, set through plain setters. name, clazz and params start
 * null and isNew starts false, so readers must handle unset values.
 */
package com.prirara.zixun.bean.card_index;

import java.util.Map;

public class CardButton {
    private String name;
    private int image;
    /**
     * clazz is a raw Class, so any class can be stored and nothing checks its kind. The values in
     * params are plain Objects that readers must cast.
     */
    private Class clazz;
    private Map<String, Object> params;
    private boolean isNew;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
