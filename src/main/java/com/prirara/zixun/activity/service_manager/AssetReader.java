/*
 * Loads a whole text asset into one String, decoded as UTF-8. It returns null when the asset
 * cannot be opened or has no content.
 */
package com.prirara.zixun.activity.service_manager;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetReader {

    public static String readAssetText(Context mContext, String fileName) {
        try {
            InputStream is = mContext.getAssets().open(fileName);
            return readStreamText(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String readStreamText(InputStream is) {
        String text = null;
        try {
            // The \A delimiter matches only at the start of input, so the single token returned by
            // next is the entire stream. An empty stream has no token, and text stays null.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (s.hasNext()) {
                text = s.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }
}
