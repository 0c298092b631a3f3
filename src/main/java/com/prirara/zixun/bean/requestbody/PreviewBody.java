/*
 * Carries a single int previewType through a getter and setter; unset, it reads 0, and toString
 * prints it.
 */
package com.prirara.zixun.bean.requestbody;

public class PreviewBody {

    private int previewType;

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }


    @Override
    public String toString() {
        return "PreviewBody{" +
                "previewType=" + previewType +
                '}';
    }
}
