/*
 * Loads one page of shops for a single day, optionally narrowed by a shop type, and relays them to
 * a SearchView. loadShops picks IndexApi for user type 0 and IndexApiAlt otherwise. Each client is
 * created on first use and released by onDestroy. Each loader maps the caller's type to the
 * request filter, formats the day and relays success, error and completion through a callback that
 * ignores results once the view is gone.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class ShopSearchPresenter extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {

    /**
     * Created by loadShopsByDay on first use and reused until onDestroy nulls it.
     */
    private IndexApi indexApi;
    private IndexApiAlt indexApiAlt;

    public ShopSearchPresenter(SearchContract.SearchView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadShops(int pageIndex, int pageSize, int type, long dateMills) {
        if (UserUtils.getUserType() == 0) {
            loadShopsByDay(pageIndex, pageSize, type, dateMills);
        } else {
            loadShopsByDayAlt(pageIndex, pageSize, type, dateMills);
        }
    }

    public void loadShopsByDay(int pageIndex, int pageSize, int type, long dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // Unguarded view access: loadShops must run while a view is attached.
        getView().onLoadStart();
        // type 1 sends no filter; type 2 maps to 1, any other type to 0
        Integer shopType = null;
        // shopType is a boxed Integer so the unfiltered case can reach the request as null; type 0
        // and type 3 both end up sent as 0.
        if (type != 1) {
            shopType = (type == 2 ? 1 : 0);
        }
        String dateDay = DateUtils.formatDate(dateMills, "yyyy-MM-dd");
        // The fourth argument is passed as null and the yyyy-MM-dd string fills the fifth.
        indexApi.queryShopsByDay(pageIndex, pageSize, shopType, null, dateDay, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showShops(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // onLoadEnd follows the view's onComplete and is skipped entirely if the view is
                // already null.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same type mapping and day formatting as loadShopsByDay, sent through IndexApiAlt with its
     * own callback type.
     */
    public void loadShopsByDayAlt(int pageIndex, int pageSize, int type, long dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        // type 1 sends no filter; type 2 maps to 1, any other type to 0
        Integer shopType = null;
        if (type != 1) {
            shopType = (type == 2 ? 1 : 0);
        }
        String dateDay = DateUtils.formatDate(dateMills, "yyyy-MM-dd");
        indexApiAlt.queryShopsByDay(pageIndex, pageSize, shopType, null, dateDay, new IndexApiAlt.ShopAltCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showShops(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Base teardown first; each client that exists is then destroyed and nulled, so the next
        // load creates a new one.
        super.onDestroy();
        if (indexApi != null) {
            indexApi.onDestroy();
            indexApi = null;
        }
        if (indexApiAlt != null) {
            indexApiAlt.onDestroy();
            indexApiAlt = null;
        }
    }
}
