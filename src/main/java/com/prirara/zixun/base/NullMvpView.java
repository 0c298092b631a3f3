/*
 * MvpView implementation that does nothing beyond returning null from getDispatcher.
 */
package com.prirara.zixun.base;

import com.prirara.zixun.mvp.LifecycleDispatcher;
import com.prirara.zixun.mvp.MvpView;

public class NullMvpView implements MvpView {
    /**
     * {@inheritDoc}
     */
    @Override
    public LifecycleDispatcher getDispatcher() {
        return null;
    }
}
