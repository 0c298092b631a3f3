/*
 * Lazily creates one condensed bold Typeface by family name and sets it on every TextView passed
 * in; every other method forwards to setTypeface unchanged.
 */
package com.prirara.zixun.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Face for amounts, counts, rates and dates: condensed bold.
 */
public class ViewUtils2 {

    /**
     * Created on first use and shared by all views afterwards; Typeface.create falls back to a
     * default face when the family name is unknown.
     */
    private static Typeface numberTypeface;

    public static void setTypeface(TextView... views) {
        if (numberTypeface == null) {
            numberTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        // An empty argument list only creates the typeface; a null element throws.
        for (TextView view : views) {
            view.setTypeface(numberTypeface);
        }
    }

    // The screens name the same call in many ways; each of the following is setTypeface.

    public static void applyBoldFont(TextView... views) {
        setTypeface(views);
    }

    public static void applyBoldStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyFont(TextView... views) {
        setTypeface(views);
    }

    public static void applyFonts(TextView... views) {
        setTypeface(views);
    }

    public static void applyMoneyStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyNumberFont(TextView... views) {
        setTypeface(views);
    }

    public static void applyNumberStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyPriceStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyTextStyle(TextView... views) {
        setTypeface(views);
    }

    public static void applyValueStyle(TextView... views) {
        setTypeface(views);
    }

    public static void initTextViews(TextView... views) {
        setTypeface(views);
    }

    public static void setBold(TextView... views) {
        setTypeface(views);
    }

    public static void setNumberFont(TextView... views) {
        setTypeface(views);
    }

    public static void setNumberTypeface(TextView... views) {
        setTypeface(views);
    }

    public static void setPriceFont(TextView... views) {
        setTypeface(views);
    }

    public static void setPriceStyle(TextView... views) {
        setTypeface(views);
    }

    /**
     * No paint flags change here; like every other method in this class it only sets the condensed
     * bold face.
     */
    public static void setStrikeThrough(TextView... views) {
        setTypeface(views);
    }

    public static void setTextBold(TextView... views) {
        setTypeface(views);
    }

    public static void setTextStyle(TextView... views) {
        setTypeface(views);
    }

    public static void setupAmountViews(TextView... views) {
        setTypeface(views);
    }

    public static void setupTextView(TextView... views) {
        setTypeface(views);
    }

    public static void setupTextViews(TextView... views) {
        setTypeface(views);
    }

    public static void styleNumberViews(TextView... views) {
        setTypeface(views);
    }

    public static void styleTextViews(TextView... views) {
        setTypeface(views);
    }
}
