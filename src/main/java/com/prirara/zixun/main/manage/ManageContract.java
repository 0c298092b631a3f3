/*
 * Pairs a presenter that loads coach statistics, and can swap in a fresh request, with a view that
 * receives data, errors and a completion signal.
 */
package com.prirara.zixun.main.manage;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ManageContract {
  interface ManagePresenter extends PresenterLifecycle {
    void resetRequest();
    void loadCoachStatistic();
  }
  @TypeMarker
  interface ManageView extends MvpView {
    void showData(Object bean);
    void showComplete();
    void showError(int code, String message);
  }
}
