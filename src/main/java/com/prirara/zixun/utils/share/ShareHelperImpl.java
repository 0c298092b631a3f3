/*
 * Carries out share requests through WeChat. A single bitmap goes through the WeChat SDK; image
 * lists and videos go as send intents aimed at the WeChat package, with FileProvider content uris.
 * Each share first checks that WeChat is installed. If it is not, the user is told by a toast and
 * through the presenter, and a single bitmap is saved to Pictures instead. onShareSuccess fires
 * once the request is handed over, when sendReq returns true or the intent is started.
 */
package com.prirara.zixun.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.login.PhotoPickPresenter;
import com.prirara.zixun.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 微信分享. Without the WeChat app the material is saved locally and the user is told WeChat is
 * not installed.
 */
public class ShareHelperImpl implements ShareContract.ShareView {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Used to aim the send intents and to find WeChat's launch intent.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private final ShareContract.SharePresenter presenter;
    private final IWXAPI api;

    public ShareHelperImpl(Activity activity, ShareContract.SharePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // The API is created and the app id registered with WeChat here, so every later request
        // goes through a registered app.
        this.api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * Reports a missing WeChat both as a toast and through the presenter; callers stop when this
     * returns false.
     */
    private boolean checkInstalled() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        ToastUtils.show("未安装微信");
        presenter.showMessage("未安装微信");
        return false;
    }

    @Override
    public void sharePhoto(Bitmap bitmap, boolean timeline) {
        if (bitmap == null) {
            return;
        }
        // When WeChat is missing, the bitmap is saved instead. A null path from saveBitmap gives
        // the message without a path.
        if (!api.isWXAppInstalled()) {
            String path = saveBitmap(bitmap);
            String msg = TextUtils.isEmpty(path) ? "未安装微信" : "未安装微信，图片已保存到" + path;
            ToastUtils.show(msg);
            presenter.showMessage(msg);
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is 150 px wide and keeps the aspect ratio with integer division: 1080x1920
        // gives 150x266. The Math.max guards keep a zero width from dividing and the height at 1
        // px or more.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp gives each request its own transaction label.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Success is reported only when the SDK accepts the request.
        if (api.sendReq(req)) {
            presenter.onShareSuccess();
        }
    }

    @Override
    public void shareImageList(ArrayList<Uri> uris, boolean timeline) {
        // A null or empty list does nothing and shows no message.
        if (uris == null || uris.isEmpty() || !checkInstalled()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage(WX_PACKAGE);
        intent.setType("image/*");
        // WeChat reads the files through the app's FileProvider; a file:// link may not leave the app
        ArrayList<Uri> shared = new ArrayList<>();
        for (Uri uri : uris) {
            // FileProvider throws IllegalArgumentException for a file outside the paths it is
            // configured to serve.
            shared.add(contentUri(new File(uri.getPath())));
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        // Called right after the intent starts, whatever the user then does in WeChat.
        presenter.onShareSuccess();
    }

    @Override
    public void shareVideo(String videoPath) {
        if (TextUtils.isEmpty(videoPath) || !checkInstalled()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(WX_PACKAGE);
        intent.setType("video/*");
        // The read grant on the intent lets WeChat open the content uri.
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(new File(videoPath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        presenter.onShareSuccess();
    }

    private Uri contentUri(File file) {
        return FileProvider.getUriForFile(activity, PhotoPickPresenter.FILE_PROVIDER_AUTHORITY, file);
    }

    @Override
    public void openWechat() {
        if (!checkInstalled()) {
            return;
        }
        // A null launch intent leaves the call with no effect and no message.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * 保存到 Pictures, 返回路径, 失败返回 null
     */
    private String saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A missing directory that cannot be created gives null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The timestamp name keeps each save from overwriting an earlier one.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure gives null; the finally block still closes the stream.
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知图库更新
        HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Reached only when the write succeeded, after the gallery broadcast.
        return file.getAbsolutePath();
    }
}
