/*
 * Requests a community statistics preview for one tab and reports the outcome to the view,
 * bracketing the call with onLoadStart and onLoadEnd.
 */
package com.prirara.zixun.main.manage;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.manage.MainData;
import com.prirara.zixun.bean.requestbody.PreviewBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class PreviewPresenter extends BasePresenter<MainDataContract.MainDataView> implements MainDataContract.MainDataPresenter {

  public PreviewPresenter(MainDataContract.MainDataView view, Context context) {
    super(view, context);
  }

  @Override
  public void requestPreview(int tab) {
    getView().onLoadStart();
    // The same key encrypts the body and, joined to the current time as key_millis, forms the
    // RSA-encrypted first argument, so both values must come from this one call.
    String key = getSignKey();
    PreviewBody body = new PreviewBody();
    body.setPreviewType(tab);
    subscribe(apiService.statisticsCommunityPreview(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key)), new ApiSubscriber<MainData>() {
      @Override
      public void onSuccess(MainData bean) {
        getView().showPreview(bean);
      }

      @Override
      public void onFailure(int code, String message) {
        getView().showError(code, message);
        // A failure reaches the view twice: showError for the screen state and showMessage for the
        // text shown to the user.
        getView().showMessage(message);
      }

      @Override
      public void onFinish() {
        getView().onLoadEnd();
      }
    });
  }
}
