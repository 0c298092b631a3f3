/*
 * Carries one image's address, index and bounds as plain mutable fields, each with a getter and
 * setter that do no checks. It is Serializable, so a whole instance can be written into a Bundle
 * or an Intent extra.
 */
package com.prirara.zixun.activity.war_room.item;

import java.io.Serializable;

/**
 * One image of a material row: its URL, index and the on-screen bounds of the view showing it.
 */
public class ImageContent implements Serializable {
    private int pos;
    /**
     * Only image is a reference, and it stays null until set. The ints default to 0, so bounds
     * that were never set read as a zero-size box at the origin.
     */
    private String image;
    private int x;
    private int y;
    private int width;
    private int height;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
