/*
 * Produces a smaller JPEG copy of an image file. Files over 300 KB are decoded at half resolution,
 * turned upright from their EXIF orientation, and written beside the original with "_small_"
 * inserted before the extension. The original path is returned whenever no copy is made, so
 * callers can use the result either way.
 */
package com.prirara.zixun.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtils {

    private static final String TAG = ImageCompressUtils.class.getSimpleName();

    /**
     * 获取图片的小图
     *
     * @param origFilePath 原始文件路径
     * @param quality 新图质量 0~100
     * @return 新图路径
     */
    public static String generateSmallPicture(String origFilePath,
                                              int quality) {
        long fileSize = DirUtils.getFileSize(origFilePath);
        // 300 * 1024 = 307,200 bytes. Files at or below this size are returned unchanged and no
        // new file is created.
        if (fileSize <= 300 * 1024) {
            return origFilePath;
        }

        // 创建小图
        int endIndex = origFilePath.lastIndexOf(".");
        int rotationAngle = readExifRotation(origFilePath);
        // For example, "/a/photo.jpg" becomes "/a/photo_small_.jpg". The path must contain a dot;
        // otherwise lastIndexOf gives -1 and substring throws.
        String newImageFilePath = origFilePath.substring(0, endIndex) + "_small_" +
                origFilePath.substring(endIndex);
        Bitmap bitmap = decodeSampledBitmap(origFilePath);
        if (bitmap == null) {
            return origFilePath;
        }
        if (rotationAngle != 0) {
            bitmap = rotateBitmap(bitmap, rotationAngle);   //bitmap不是最终更改,而是根据旋转角度,更改了一个副本
        }
        File smallFile = new File(newImageFilePath);
        try {
            FileOutputStream fos = new FileOutputStream(smallFile);
            // The JPEG is written at the caller's quality. If the output file cannot be opened,
            // the method falls back to the original path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "generateSamllPicture", e);
            return origFilePath;
        }

        return newImageFilePath;
    }

    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath,
                options);
        // A fixed sample size of 2 halves each dimension. A 4000x3000 image decodes to 2000x1500,
        // which is a quarter of the pixels.
        int sampleSize = 2;

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(
                filePath, options);
    }

    public static int readExifRotation(String filePath) {
        int angle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the 90, 180 and 270 orientations map to an angle. Mirrored or other
            // orientations, and files whose EXIF data cannot be read, give 0, which means no
            // rotation.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return angle;
    }


    /**
     * 旋转位图
     *
     * @param bitmap 源位图
     * @param degress 旋转角度
     * @return {@link Bitmap}
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degress) {
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(degress);
            // Returns a new rotated bitmap, and a 90 or 270 degree turn swaps width and height. A
            // null bitmap passes straight through.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                    .getHeight(), m, true);
            return bitmap;
        }
        return bitmap;
    }

}
