/*
 * Both methods return the one shared AnimationConfig, so expansion state recorded through either
 * is also seen by callers of AnimationConfig.getInstance().
 */
package com.prirara.zixun.main.layer.item;

import com.prirara.zixun.main.layer.item.animation.AnimationConfig;

/**
 * 层级页面动画的入口，统一返回 AnimationConfig 单例。
 */
public final class LayerAnimations {

    private LayerAnimations() {
    }

    public static AnimationConfig getInstance() {
        return AnimationConfig.getInstance();
    }

    public static AnimationConfig config() {
        return AnimationConfig.getInstance();
    }
}
