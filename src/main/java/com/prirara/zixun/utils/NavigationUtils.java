/*
 * Navigation helpers: starting an activity by its class, sending the user to login through
 * UserUtils, and building and reading the image selector's intent. The picker methods use the same
 * extra keys that MultiImageSelectorActivity reads and writes, so renaming a key on one side
 * breaks the other.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.content.Intent;

import com.prirara.zixun.image_selector.MultiImageSelectorActivity;

import java.util.List;

/**
 * 导航工具类
 */
public class NavigationUtils {

    /**
     * 打开登录界面
     *
     * @param context context
     */
    public static void openLogin(Context context) {
        UserUtils.redirectToLogin(context);
    }

    /**
     * 什么都不干
     *
     * @param context context
     */
    public static void emptyAction(Context context) {
    }

    /**
     * 打开Activity
     *
     * @param context           context
     * @param targetActivityCls 目标Activity对应的类
     */
    public static void startActivity(Context context, Class targetActivityCls) {
        context.startActivity(new Intent(context, targetActivityCls));
    }

    public static Intent createImagePickerIntent(Context context, boolean camera, int maxPic, boolean singlechose) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", camera);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", maxPic);
        // 设置模式 (支持 单选/多选)
        intent.putExtra("select_count_mode", singlechose ? 0 : 1);
        return intent;
    }

    public static List<String> getSelectedImages(Intent intent) {
        // Returns null when the intent carries no "select_result" extra, for example after the
        // picker was cancelled without a result.
        return intent.getStringArrayListExtra("select_result");
    }
}
