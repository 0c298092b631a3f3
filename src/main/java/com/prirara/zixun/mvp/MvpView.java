/*
 * Contract for views driven by presenters; the load and message hooks default to no-ops.
 */
package com.prirara.zixun.mvp;

public interface MvpView {

    /**
     * 读取开始
     */
    default void onLoadStart(){}

    /**
     * 读取结束
     */
    default void onLoadEnd(){
    }

    /**
     * 消息显示
     */
    default void showMessage(String m){}

    LifecycleDispatcher getDispatcher();
}
