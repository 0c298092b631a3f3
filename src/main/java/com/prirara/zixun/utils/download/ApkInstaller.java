/*
 * Hands a downloaded apk file to the system installer through a view intent with the apk mime
 * type. install picks the uri form by Android version: a FileProvider content uri with a read
 * grant on Android 7 and later, a plain file uri before that.
 */
package com.prirara.zixun.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.login.PhotoPickPresenter;

import java.io.File;

/**
 * 安装下载好的 apk
 */
public class ApkInstaller {

    /**
     * Reads the package name from HApplication.context, so callers need no Context argument.
     */
    public static String getPackageName() {
        return HApplication.context.getPackageName();
    }

    public static void install(Context context, String apkPath) {
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the install screen start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file:// uri cannot leave the app, so the apk goes through the
            // app's FileProvider.
            uri = FileProvider.getUriForFile(context, PhotoPickPresenter.FILE_PROVIDER_AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
