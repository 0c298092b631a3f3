/*
 * Declares the view and presenter pair for a paged management list: the presenter takes a request
 * with a page number and size, and the view gets either the list or an error code and message.
 */
package com.prirara.zixun.activity.manage;

import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface HierarchyContract {

    @TypeMarker
    interface HierarchyView extends MvpView {
        void showError(int code, String msg);

        void showManageList(ManageList result);
    }

    interface HierarchyPresenter extends PresenterLifecycle {
        void loadManageList(HierarchyRequest request,int pageNo,int pageSize);
    }
}
