/*
 * Serializable medal with id, name, image, content, granted date, type and a main flag. Only id,
 * type and main have setters, so those three can change after the object is built while the text
 * fields stay as filled.
 */
package com.prirara.zixun.bean.medal;

import java.io.Serializable;

public class Medal implements Serializable {
    private int id;
    private String name = "";
    private String image = "";
    private String content = "";
    private String grantedDate = "";
    private int type;
    private boolean main;// 是否主勋章

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getGrantedDate() {
        return grantedDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMain() {
        return main;
    }

    /**
     * Setting main touches only this instance; keeping one main medal among several is left to the
     * caller.
     */
    public void setMain(boolean main) {
        this.main = main;
    }
}
