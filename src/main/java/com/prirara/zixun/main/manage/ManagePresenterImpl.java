/*
 * Loads coach statistics through a held request object and passes each callback on to the attached
 * view: success goes to showData, failure to showError and completion to showComplete. The request
 * can be replaced by resetRequest and is released when the presenter is destroyed.
 */
package com.prirara.zixun.main.manage;

import android.content.Context;

import com.prirara.zixun.api.CoachStatisticRequest;
import com.prirara.zixun.base.BasePresenter;

public class ManagePresenterImpl extends BasePresenter<ManageContract.ManageView> implements ManageContract.ManagePresenter {
  /**
   * Owned by this presenter; it is null after onDestroy until resetRequest assigns a new one.
   */
  private CoachStatisticRequest request = new CoachStatisticRequest();

  public ManagePresenterImpl(ManageContract.ManageView view, Context context) {
    super(view, context);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    request.onDestroy();
    request = null;
  }

  @Override
  public void loadCoachStatistic() {
    // Uses whichever request object is current, including one swapped in by resetRequest.
    request.loadCoachStatistic(new CoachStatisticRequest.CoachStatisticCallback() {
      @Override
      public void onSuccess(Object bean) {
        getView().showData(bean);
      }

      @Override
      public void onFailure(int code, String message) {
        getView().showError(code, message);
      }

      @Override
      public void onComplete() {
        getView().showComplete();
      }
    });
  }

  @Override
  public void resetRequest() {
    request = new CoachStatisticRequest();
  }
}
