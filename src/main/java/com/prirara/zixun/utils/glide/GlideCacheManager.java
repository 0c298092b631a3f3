/*
 * Reports and clears Glide's image cache. getCacheSize adds up the sizes of all files under
 * Glide's photo cache directory and formats the total in KB, MB or GB with two decimals.
 * clearCache empties the memory cache at once and the disk cache on a new thread.
 */
package com.prirara.zixun.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.prirara.zixun.HApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清理
 */
public class GlideCacheManager {

    private static GlideCacheManager instance;

    public static GlideCacheManager getInstance() {
        if (instance == null) {
            instance = new GlideCacheManager();
        }
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "0KB"、"356.25KB"、"12.40MB"
     */
    public String getCacheSize() {
        File cacheDir = Glide.getPhotoCacheDir(HApplication.context);
        return formatSize(cacheDir == null ? 0 : getFolderSize(cacheDir));
    }

    /**
     * 在主线程调用：内存缓存当场清理，磁盘缓存在子线程清理
     */
    public void clearCache(final Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Recurses into every child. listFiles returns null for a plain file, which then counts its
     * own length.
     */
    private long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private String formatSize(long bytes) {
        // Example: 1536 bytes gives 1.5 KB, printed as "1.50KB". Only exactly 0 bytes prints
        // "0KB"; 5 bytes prints "0.00KB".
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return kb == 0 ? "0KB" : scale(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return scale(mb) + "MB";
        }
        return scale(mb / 1024) + "GB";
    }

    private String scale(double value) {
        // Building from Double.toString rounds the printed decimal: 1.005 becomes "1.01", where
        // the raw binary value would round down to 1.00.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
