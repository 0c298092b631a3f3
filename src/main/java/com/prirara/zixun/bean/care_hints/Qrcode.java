/*
 * Serializable data for a QR-code hint: three image strings (background, QR code, overlay layer),
 * a remaining-days count and a status number. The strings start empty rather than null, so readers
 * can use them without a null check until a setter passes null; both ints start at zero.
 */
package com.prirara.zixun.bean.care_hints;

import java.io.Serializable;

public class Qrcode implements Serializable{

    private String background_image="";
    private String qrcode_image="";
    /**
     * Stored as given; nothing here keeps it non-negative or ties it to status.
     */
    private int remain_days;
    private String show_layer_image="";
    /**
     * Read and written as a raw int; this class gives no meaning to its values.
     */
    private int status;

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }

    public String getQrcode_image() {
        return qrcode_image;
    }

    public void setQrcode_image(String qrcode_image) {
        this.qrcode_image = qrcode_image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShow_layer_image() {
        return show_layer_image;
    }

    public void setShow_layer_image(String show_layer_image) {
        this.show_layer_image = show_layer_image;
    }
}
