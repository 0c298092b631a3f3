/*
 * Declares the paired presenter and view callbacks for the preview screen: the presenter is asked
 * for one tab's preview and answers through showPreview or showError.
 */
package com.prirara.zixun.main.manage;

import com.prirara.zixun.bean.manage.MainData;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface MainDataContract {
  interface MainDataPresenter extends PresenterLifecycle {
    void requestPreview(int tab);
  }
  @TypeMarker
  interface MainDataView extends MvpView {
    void showPreview(MainData bean);
    void showError(int code, String message);
  }
}
