/*
 * Holds just one write-only field, data, which stays null until setData is called.
 */
package com.prirara.zixun.bean.requestbody;

/**
 * Encrypted request wrapper: data holds the AES-encrypted JSON of the real body.
 */
public class RBody {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
