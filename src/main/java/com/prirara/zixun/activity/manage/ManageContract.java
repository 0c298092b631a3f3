/*
 * Declares the view and presenter pair for the management screen. The presenter offers a status
 * load and a paged preview search filtered by name. The view has separate outlets for status
 * results, completion, status errors, search data and general errors.
 */
package com.prirara.zixun.activity.manage;

import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ManageContract {
    @TypeMarker
    interface ManageView extends MvpView {
        void showResult(Object users);

        void showComplete();

        void showStatusError(int code, String errorMsg);

        void showSearchData(SearchData searchData);

        void showError(int code, String msg);
    }

    interface ManagePresenter extends PresenterLifecycle {
        void loadStatus(int previewType, int searchType);

        void loadPreviewList(int previewType, int searchType, String realName, int pageNo, int pageSize);

        void onFinished();

    }
}
