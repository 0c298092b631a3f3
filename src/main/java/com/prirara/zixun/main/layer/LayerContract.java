/*
 * Declares the view and presenter contracts for the statistics list. The presenter takes filter
 * selections (group, statistics type, sort, order, a date range and an integral range) and answers
 * through the view with a count, a page of the list, a built HierarchyRequest or an error.
 */
package com.prirara.zixun.main.layer;

import com.prirara.zixun.bean.hierarchy.CountBean;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface LayerContract {

    @TypeMarker
    interface LayerViewApi extends MvpView {
        void showCount(CountBean countBean, Hierarchy hierarchy);

        void showError(int errorCode, String errorMessage);

        /**
         * LayerPresenter calls this with 1 as the third argument when a list page fails to load.
         */
        void showErrorWithCode(int errorCode, String errorMessage, int fail);

        void showList(ManageList manageList);

        void hideRefreshing();

        void showRequest(HierarchyRequest request);
    }

    interface LayerPresenterApi extends PresenterLifecycle {
        /**
         * Paged query; sendStatis and submitRequest take the same filters without paging, the
         * first handing them to a mail statistics loader and the second returning them to the view
         * as a HierarchyRequest.
         */
        void loadStatis(Hierarchy shopType, Hierarchy userIdentity, Hierarchy orders, Hierarchy sort, String times, String timee, int minIntegral, int maxIntegral, String after, String before, int pageIndex, int pageSize);

        void sendStatis(Hierarchy shopType, Hierarchy userIdentity, Hierarchy orders, Hierarchy sort, String times, String timee, int minIntegral, int maxIntegral, String after, String before);

        void loadCount(Hierarchy hierarchy);

        void submitRequest(Hierarchy shopType, Hierarchy userIdentity, Hierarchy orders, Hierarchy sort, String times, String timee, int minIntegral, int maxIntegral, String after, String before);
    }
}
