/*
 * Defines how the main screen's presenter and view talk to each other. The presenter builds the
 * page fragments and starts the version, shop card and alert loads. Each result or error comes
 * back through a View2 callback.
 */
package com.prirara.zixun.main;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface ShopCardContract {
    interface Presenter extends PresenterLifecycle {
        List<Fragment> createFragments();

        void loadBanner();

        void resetVersionCheck();

        void loadShopCard(long id);

        void loadAlerts();
    }

    @TypeMarker
    interface View2 extends MvpView {
        void showVersion(VersionBean version);

        void onError(int code, String message);

        void onNoUpdate();

        void showShopCard(ShopCard shopCard);

        void showCareHints(CareHints careHints);
    }
}
