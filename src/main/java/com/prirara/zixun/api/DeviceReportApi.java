/*
 * Reports a device identifier and device type to the deviceBinding endpoint. It uses the same
 * signing as the other request classes: a fresh sign key, an rsaEncrypt'ed key-and-timestamp
 * string, a body built with that key, an empty remark and the user type.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class DeviceReportApi extends BaseModel {

    /**
     * Works fire-and-forget: the raw ApiSubscriber's three handlers are empty and the method takes
     * no callback, so neither success nor failure reaches the caller.
     */
    public void reportDevice(String device, String deviceType) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setDevice(device);
        requestBody.setDeviceType(deviceType);

        subscribe(apiService.deviceBinding(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
