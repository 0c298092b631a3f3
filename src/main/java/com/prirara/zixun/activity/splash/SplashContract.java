/*
 * Pairs the splash screen's presenter, which reports the device with a type code, with its view,
 * which can schedule a later report.
 */
package com.prirara.zixun.activity.splash;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SplashContract {

    interface Presenter extends PresenterLifecycle {

        void reportDevice(int type);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void scheduleDeviceReport();
    }
}
