/*
 * Pairs a detail screen's view and presenter: the presenter loads by a date and type, or by a node
 * id and report type, and the view receives a SalaryDetail, a DialogDataBean, an error, or a
 * hide-progress call.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface DetailContract {

    @TypeMarker
    interface View2 extends MvpView {

        void hideProgress();

        void showError(int code, String msg);

        void showSalaryDetail(SalaryDetail bean);

        void showDialogData(DialogDataBean bean);

    }

    interface Presenter extends PresenterLifecycle {

        void loadDialogDetail(long date, int type);

        void loadDialogData(long nodeId, int reportType);
    }

}
