/*
 * Pairs the search screen's callbacks with a presenter that loads one page of results;
 * ManageSearchActivity implements the view side and SearchPresenterImpl the presenter side.
 */
package com.prirara.zixun.activity.manage.search;

import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SearchContract {
    @TypeMarker
    interface SearchView extends MvpView
    {
        void showError(int errorCode, String msg);
        void showSearchResult(SearchData data);
    }

    interface SearchPresenter extends PresenterLifecycle{
        void loadPreviews(int previewType, int itemType, String keyword, int page, int pagesize);
    }
}
