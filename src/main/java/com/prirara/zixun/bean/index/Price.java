/*
 * Serializable and read-only; value starts at zero and both text fields start empty, so an
 * unfilled Price returns empty text rather than null.
 */
package com.prirara.zixun.bean.index;

import java.io.Serializable;

/**
 * value is the raw amount; output and unit are the server-formatted text of it, shown side by side.
 */
public class Price implements Serializable {
    private double value;
    private String output = "";
    private String unit = "";

    public double getValue() {
        return value;
    }

    public String getOutput() {
        return output;
    }

    public String getUnit() {
        return unit;
    }
}
