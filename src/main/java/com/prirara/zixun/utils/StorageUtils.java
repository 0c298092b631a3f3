/*
 * Builds file-system paths for the app and manages its caches. Path getters hang off the external
 * storage root, and those under the app root directory are passed to DirUtils.makeDirs before they
 * are returned. clearCache covers the internal cache and, only when external storage is mounted,
 * the external cache. getCacheSize covers the same two and also the app root directory, summing
 * bytes recursively through getFileSize and turning the total into short text with formatSize.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.prirara.zixun.HApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 存储路径相关信息
 */
public class StorageUtils {

    public static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory() + File.separator;
    }

    public static String getDownloadPath() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
    }

    public static String getCameraPath() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    }


    public static String getImgCropPath() {
        final String root = getAppRootPath() + File.separator + "imgCrop" + File.separator;
        DirUtils.makeDirs(root);
        return root;
    }



    public static String getMicPath() {
        final String root = getAppRootPath() + File.separator + "mic" + File.separator;
        DirUtils.makeDirs(root);
        return root;
    }

    /**
     * 获取应用存储根目录
     * @return
     */
    public static String getAppRootPath() {
        // Returned without a trailing separator, unlike the other getters, so callers such as
        // getImgCropPath add one themselves.
        final String root = Environment.getExternalStorageDirectory() + File.separator + "QidianYule";
        DirUtils.makeDirs(root);
        return root;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String patr = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the MediaStore DATA column of the first row; a null cursor gives null, and the
        // finally block closes the cursor on every other path.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            cursor.moveToFirst();
            //获取图片的路径：
            int column_index = cursor.getColumnIndex(proj[0]);
            patr = cursor.getString(column_index);
        } finally {
            cursor.close();
        }
        return patr;
    }

    /**
     * 内部存储 缓存路径
     * @return
     */
    public static String getInternalCachePath(){
        return HApplication.getContext().getCacheDir().getPath() + File.separator;
    }


    /**
     * 清理缓存
     */
    public static void clearCache(Context context){
        // 0、内部存储 缓存路径：
        deleteDir(context.getCacheDir());
        // 判断是否有SD卡
        if(Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)){
            // 1、外部存储 缓存路径：
            deleteDir(context.getExternalCacheDir());
        }
    }


    /**
     * 获取应用缓存大小
     * @param context
     * @return
     * @throws Exception
     */
    public static String getCacheSize(Context context) throws Exception {
        long cacheSize=0;

            // 1、内部存储 缓存路径：
            cacheSize =getFileSize(context.getCacheDir());
            // 判断是否有SD卡
            if(Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)){
                // 2、外部存储 缓存路径：
                cacheSize +=getFileSize(context.getExternalCacheDir());

            }
            // 3、应用存储根目录：
            cacheSize +=getFileSize(new File(Environment.getExternalStorageDirectory() + File.separator + "QidianYule"));
        return formatSize(cacheSize);
    }
    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size 字节单位B
     * @throws Exception
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles() returns null for a path that is not a readable directory, so the loop
            // throws, the catch prints it, and the size gathered so far is returned, often 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Subdirectories are summed recursively, so the result counts every file at
                    // any depth; directory entries themselves add nothing.
                    size = size + getFileSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 格式化单位
    private static String formatSize(double kb){
        double K = 1024.0;
        double M = K*K;
        double G = M*K;
        double T = G*K;
        double dw;
        String c = "0K";


        // The argument is a byte count. Under 1024 it reports "0K"; otherwise the first unit whose
        // quotient is below 1024 is used, rounded half up to two decimals, e.g. 1,572,864 bytes
        // gives 1572864 / 1048576 = 1.5, printed as "1.50M".
        if( kb<K ){
            return c;
        }
        dw=kb/M;
        if( dw<1) {
            return new BigDecimal(Double.toString(kb/K)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"K";
        }
        dw= kb/G;
        if( dw<1){
            double shouldBe =  kb/M;
            //采用了四舍五入的计算法。保留两位有效数值。
            return new BigDecimal(Double.toString(shouldBe)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"M";
        }
        dw= kb/T;
        if( dw<1){
            return new BigDecimal(Double.toString(kb/G)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
        }
        return new BigDecimal(kb/T).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"TB";
    }


    /**
     * 删除目录
     * @param dir
     * @return
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted depth-first; the first failure stops the walk and returns false,
        // leaving the remaining entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // Deletes the emptied directory itself, or a plain file; clearCache therefore removes the
        // cache directories, not only their contents.
        return dir.delete();
    }

}
