/*
 * Loads pages of ladder shops and pushes them to the view. loadLadderShops picks a loader by user
 * type: type 0 uses LadderShopLoader and any other value uses LadderShopPageLoader, each built
 * lazily and kept. Every load calls onLoadStart first. The callback then shows the shops or an
 * error, and on finish it dismisses loading and calls onLoadEnd. onDestroy releases both loaders
 * and clears the fields.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.LadderShopLoader;
import com.prirara.zixun.api.LadderShopPageLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.LadderShopList;
import com.prirara.zixun.utils.UserUtils;

public class LadderShopPresenter extends BasePresenter<LadderShopContract.View2> implements
        LadderShopContract.Presenter {
    private LadderShopLoader repo;
    private LadderShopPageLoader altRepo;

    public LadderShopPresenter(LadderShopContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadLadderShops(int pageSize, int pageIndex, String shopName) {
        if (UserUtils.getUserType() == 0) {
            loadShopsPrimary(pageSize, pageIndex, shopName);
        } else {
            loadShopsSecondary(pageSize, pageIndex, shopName);
        }
    }

    /**
     * This method is public, so callers can also reach this path directly without the user type
     * check. getView() is used here without a null check, so a view must be attached when a load
     * starts.
     */
    public void loadShopsPrimary(int pageSize, int pageIndex, String shopName) {
        if (repo == null) {
            repo = new LadderShopLoader();
        }
        getView().onLoadStart();
        repo.loadLadderShops(pageSize, pageIndex, shopName, new LadderShopLoader.LadderShopCallback() {
            @Override
            public void onSuccess(LadderShopList shopList) {
                // Results that arrive when getView() returns null are dropped instead of being
                // called on a null view.
                if (getView() == null) {
                    return;
                }
                getView().showLadderShops(shopList);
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
                // Loading is ended here rather than in onSuccess or onError, so the view's loading
                // state is closed in one place, with dismissLoading before onLoadEnd.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    public void loadShopsSecondary(int pageSize, int pageIndex, String shopName) {
        if (altRepo == null) {
            altRepo = new LadderShopPageLoader();
        }
        getView().onLoadStart();
        altRepo.loadLadderShopPage(pageSize, pageIndex, shopName, new LadderShopPageLoader.LadderShopPageCallback() {
            @Override
            public void onSuccess(LadderShopList shopList) {
                if (getView() == null) {
                    return;
                }
                getView().showLadderShops(shopList);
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
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each loader is released and its field set to null, so a load made after this builds a
        // new loader instead of reusing a destroyed one.
        if (repo != null) {
            repo.onDestroy();
            repo = null;
        }
        if (altRepo != null) {
            altRepo.onDestroy();
            altRepo = null;
        }
    }
}
