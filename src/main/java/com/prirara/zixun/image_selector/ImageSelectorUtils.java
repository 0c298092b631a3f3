package com.prirara.zixun.image_selector;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片选择相关工具
 */
public class ImageSelectorUtils {

    public static class FileUtils {

        /**
         * Creates an empty jpg for the camera to write into, in the app's external pictures
         * directory (no storage permission needed), or in the cache directory when external
         * storage is not mounted. The file exists when this returns.
         */
        public static File createFile(Context context) throws IOException {
            File dir = null;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }
            if (dir == null) {
                dir = context.getCacheDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            return File.createTempFile("multi_image_" + timeStamp, ".jpg", dir);
        }
    }
}
