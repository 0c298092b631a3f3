/*
 * Loads one page of a management list through a ManageListLoader and sends the outcome back to a
 * HierarchyView. loadManageList writes the page values into the request, starts the view's loading
 * state, then hands the request to the loader. The loader's callback shows the list or the error,
 * and onFinish ends the loading state. onDestroy releases the loader and clears the field.
 */
package com.prirara.zixun.activity.manage;

import android.content.Context;

import com.prirara.zixun.api.ManageListLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;

public class HierarchyPresenterImpl extends BasePresenter<HierarchyContract.HierarchyView> implements
        HierarchyContract.HierarchyPresenter {

    private ManageListLoader hierarchyModel;


    public HierarchyPresenterImpl(HierarchyContract.HierarchyView view, Context context) {
        super(view, context);
    }

    @Override
    public void loadManageList(HierarchyRequest request,int pageNo,int pageSize) {
        // The loader is created on first use, and again on the next load after onDestroy has
        // cleared it.
        if (hierarchyModel == null) {
            hierarchyModel = new ManageListLoader();
        }
        // The caller's request object is changed in place, so it carries these page values
        // afterward; pageNo and pageSize are passed on unchecked.
        request.setPageNum(pageNo);
        request.setPageSize(pageSize);

        getView().onLoadStart();
        hierarchyModel.loadManageListByRequest(request, "shopkeeper_statis_s", new ManageListLoader.ManageListCallback() {
            @Override
            public void onSuccess(ManageList list) {
                // The view may be gone by the time the loader answers, so each callback returns
                // early rather than calling into a null view.
                if (getView() == null) {
                    return;
                }
                getView().showManageList(list);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().onLoadEnd();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hierarchyModel != null) {
            hierarchyModel.onDestroy();
            hierarchyModel = null;
        }
    }
}
