/*
 * Reports the device ID and an identifier to the server when the user setting allows it. One
 * DeviceReportApi is created on first use and released by onDestroy. When the ID is empty on a
 * type 0 call, the presenter asks the view to retry later instead.
 */
package com.prirara.zixun.activity.splash;

import android.content.Context;
import android.text.TextUtils;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.api.DeviceReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.utils.DeviceInfoUtils;
import com.prirara.zixun.utils.DeviceUtil;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.UserUtils;

public class SplashPresenter extends BasePresenter<SplashContract.View2> implements SplashContract.Presenter {

    private DeviceReportApi cashier;

    public SplashPresenter(SplashContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void reportDevice(int type) {
        String id = DeviceUtil.getDeviceId(HApplication.getInstance().getApplicationContext());
        String tid = DeviceInfoUtils.getIdentifier();
        if (cashier == null) {
            cashier = new DeviceReportApi();
        }

        if(UserUtils.isUpDeviceEnabled()){
            // Example: an empty ID with type 0 defers; an empty ID with type 1, or any non-empty
            // ID, reports at once.
            if(!(TextUtils.isEmpty(id) && type == 0)){//ID为空且type为0时不上报,稍后再次进行设备上传
                cashier.reportDevice(id,tid);
            }else{
                // With the view detached, the deferred report is dropped.
                if(getView()!=null){
                    getView().scheduleDeviceReport();
                }
            }
        }else{
            LogUtils.log("TAGGGGG", "不需要上报设备");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cashier != null) {
            cashier.onDestroy();
            cashier = null;
        }
    }
}
