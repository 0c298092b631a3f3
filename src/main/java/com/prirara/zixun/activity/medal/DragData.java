/*
 * Plain data holder for an image reference, a text and an integer type, with a getter and setter
 * for each and a toString that prints all three fields.
 */
package com.prirara.zixun.activity.medal;

public class DragData {
    private String image;
    private String text;
    /**
     * Stays 0 until setType is called.
     */
    private int type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DragData{" +
                "image='" + image + '\'' +
                ", text='" + text + '\'' +
                ", type=" + type +
                '}';
    }
}
