/*
 * Contract between a tab bar view and its presenter. The presenter binds four LinearLayout tabs,
 * handles tab selection and two expand toggles that report their new state as a boolean, and asks
 * the view to show refreshing or to redraw its tabs.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.widget.LinearLayout;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface TabContract {

    @TypeMarker
    interface TabView extends MvpView {

        void showRefreshing(boolean is);

        void showTabs(int select, int first, int end, boolean is);
    }

    interface TabPresenter extends PresenterLifecycle {

        void bindViews(LinearLayout shop, LinearLayout mine, LinearLayout club, Context context, LinearLayout order);

        void selectTab(int position);

        void updateTab(int select, boolean is);

        void refreshTopMenu();

        void onTabSelected(int select);

        boolean toggleTopExpanded();

        boolean toggleSubExpanded();

        void refresh();
    }
}
