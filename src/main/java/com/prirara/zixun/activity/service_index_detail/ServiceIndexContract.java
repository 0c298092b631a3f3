/*
 * Declares how the index screen's view and presenter talk: the presenter loads rank and chart data
 * by type, page type and time, picks tabs and supplies titles, while the view receives the list,
 * the top summary, errors and the end of a refresh.
 */
package com.prirara.zixun.activity.service_index_detail;

import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceIndexContract {

  @TypeMarker
  interface ServiceIndexView extends MvpView {
    void showGrandList(GrandList grandList);

    void showError(int errorCode, String message);

    void showTop(SvmTop data);

    void finishRefresh();

  }

  interface ServiceIndexPresenter extends PresenterLifecycle {
    void loadRank(int type, int pageType, int time);

    String getTitle(int pageType);

    void selectTab(int id);

    void loadChart(int type, int pageType, int time);
  }

}
