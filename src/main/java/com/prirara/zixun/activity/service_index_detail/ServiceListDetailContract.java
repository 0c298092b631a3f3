/*
 * Declares the shop list screen's pairing: the presenter fetches one page of shops by page type,
 * content type, time, page number and size, and the view receives it or an error.
 */
package com.prirara.zixun.activity.service_index_detail;

import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceListDetailContract {

  @TypeMarker
  interface ServiceListDetailView extends MvpView {

    void showError(int errorCode, String error);

    void hideLoading();

    void showShops(SvmShops data);

  }

  interface ServiceListDetailPresenter extends PresenterLifecycle {

    void loadShops(int pageType, int contentType, long time, int page, int pageSize);

  }

}
