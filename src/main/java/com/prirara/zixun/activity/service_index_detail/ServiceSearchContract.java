/*
 * Declares the search screen's pairing: the presenter fetches one page of shops matching a keyword
 * for a page type, content type and time, and the view receives results or errors.
 */
package com.prirara.zixun.activity.service_index_detail;

import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceSearchContract {

  @TypeMarker
  interface ServiceSearchView extends MvpView {


    void showError(int code, String message);

    void showShops(SvmShops data);

    void clearResults();

  }

  interface ServiceSearchPresenter extends PresenterLifecycle {



    void loadSearchResults(int pageType, int contentType, long time, String keyword, int page, int pageSize);
  }

}
