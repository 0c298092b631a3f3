/*
 * Pairs the screen that asks for a share with the helper that carries it out: the screen calls
 * ShareView methods, and the helper reports back through SharePresenter.
 */
package com.prirara.zixun.utils.share;

import android.graphics.Bitmap;
import android.net.Uri;

import com.prirara.zixun.mvp.MvpView;

import java.util.ArrayList;

/**
 * 分享: SharePresenter is the screen that asks for a share and gets the callbacks, ShareView is the
 * helper (ShareHelperImpl) that does the sharing.
 */
public interface ShareContract {

    /**
     * ShareHelperImpl calls showMessage on it, and calls onShareSuccess once the share is handed
     * to WeChat, not when the user finishes sending.
     */
    interface SharePresenter extends MvpView {

        /**
         * Default empty bodies let a screen override only the callbacks it needs.
         */
        default void onLoadComplete() {
        }

        /**
         * 分享成功
         */
        default void onShareSuccess() {
        }
    }

    /**
     * shareImageList reads each uri by its path, so every uri must point at a local file.
     */
    interface ShareView {

        /**
         * 分享一张图片, timeline true 为朋友圈
         */
        void sharePhoto(Bitmap bitmap, boolean timeline);

        /**
         * 分享多张图片到朋友圈
         */
        void shareImageList(ArrayList<Uri> uris, boolean timeline);

        /**
         * 分享本地视频
         */
        void shareVideo(String videoPath);

        /**
         * 素材已保存/复制, 打开微信由用户自己发送
         */
        void openWechat();
    }
}
