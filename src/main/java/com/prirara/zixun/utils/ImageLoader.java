/*
 * Wraps Glide loads into ImageViews, each tied to the view through Glide.with(imageView): plain
 * loads, rounded corners with a radius given in dp, circle-cropped avatars with a default image
 * while loading and on failure, and a blurred look from decoding at a tiny size. Most public
 * methods only forward to one of these; every options getter after getRequestOptions returns the
 * circle-crop options.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;

/**
 * Glide 图片加载
 */
public class ImageLoader {

    // 模糊背景的解码边长(px)，小图被 ImageView 放大后即成模糊效果
    private static final int BLUR_SIZE = 24;

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    public static void displayImage(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void load(String url, ImageView imageView, int radius) {
        // The radius goes through DensityUtils first, so 8 dp on a density-3 screen gives a 24 px
        // corner.
        Glide.with(imageView).load(url).apply(getRequestOptions(imageView.getContext(), radius)).into(imageView);
    }

    public static void loadRounded(String url, ImageView imageView, int radius) {
        load(url, imageView, radius);
    }

    /**
     * 圆形头像，加载中和失败时显示默认头像
     */
    public static void loadAvatar(String url, ImageView imageView) {
        // Placeholder and error are both the default user icon, so a null or failing url still
        // shows an avatar.
        Glide.with(imageView).load(url)
                .apply(getAvatarOptions().placeholder(R.mipmap.icon_user_d).error(R.mipmap.icon_user_d))
                .into(imageView);
    }

    public static void loadHeadImage(String url, ImageView imageView) {
        loadAvatar(url, imageView);
    }

    public static void loadUserImage(String url, ImageView imageView) {
        loadAvatar(url, imageView);
    }

    public static void loadBlur(String url, ImageView imageView) {
        // Only the decode size is overridden; no transformation is applied, and the view's scale
        // type decides how the small image is stretched.
        Glide.with(imageView).load(url).apply(RequestOptions.overrideOf(BLUR_SIZE)).into(imageView);
    }

    /**
     * 圆角选项，radius 单位 dp
     */
    public static RequestOptions getRequestOptions(Context context, int radius) {
        // RoundedCorners takes pixels, so the dp radius is converted here for every caller,
        // including load with a radius.
        return RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, radius)));
    }

    /**
     * 头像选项：圆形裁剪
     */
    public static RequestOptions getAvatarOptions() {
        // Every avatar and default options getter below lands here, so changing this changes all
        // of them and loadAvatar too.
        return RequestOptions.circleCropTransform();
    }

    public static RequestOptions avatarOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions headImageOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions getOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions options() {
        return getAvatarOptions();
    }

    public static RequestOptions requestOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions getDefaultOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions defaultOptions() {
        return getAvatarOptions();
    }

    public static RequestOptions defaultImageConfig() {
        return getAvatarOptions();
    }

    public static RequestOptions defaultTransform() {
        return getAvatarOptions();
    }
}
