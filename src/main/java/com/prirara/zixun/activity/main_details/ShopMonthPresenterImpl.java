/*
 * Turns a page request into a month query: loadShops picks the client by user type, each branch
 * maps the UI type to a shop-type filter, formats the date to its month and reports back to the
 * view through start, data or error, complete and end calls. The clients are created on first use
 * and live until onDestroy, which releases them.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * Loads one month's shop page with an optional shop-type filter, through IndexApi or IndexApiAlt
 * depending on the user type.
 */
public class ShopMonthPresenterImpl extends BasePresenter<ShopMonthContract.ShopMonthView> implements ShopMonthContract.ShopMonthPresenter {

    /**
     * Both clients can exist if the user type changes between loads; onDestroy handles each one
     * independently.
     */
    private IndexApi indexApi;
    private IndexApiAlt indexApiAlt;

    public ShopMonthPresenterImpl(ShopMonthContract.ShopMonthView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadShops(int pageIndex, int pageSize, int type, long dateMills) {
        // User type 0 uses IndexApi; any other value goes to IndexApiAlt.
        if (UserUtils.getUserType() == 0) {
            loadShopsByMonth(pageIndex, pageSize, type, dateMills);
        } else {
            loadShopsByMonthAlt(pageIndex, pageSize, type, dateMills);
        }
    }

    /**
     * Public, so a caller can bypass the user-type check in loadShops.
     */
    public void loadShopsByMonth(int pageIndex, int pageSize, int type, long dateMills) {
        // Created lazily and reused until onDestroy.
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // Called before the request without a null check, so loading must start while the view is
        // attached.
        getView().onLoadStart();
        // type 1 sends no filter; type 2 maps to 1, any other type to 0
        Integer shopType = null;
        // Boxed so that the no-filter case can be sent as null. For example, type 0 or 5 sends 0
        // and type 2 sends 1.
        if (type != 1) {
            shopType = (type == 2 ? 1 : 0);
        }
        // Month precision: every dateMills inside the same month yields the same string and
        // therefore the same query.
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        // Uses queryShopsByDate, not the day query used by ShopSearchPresenter. The month goes in
        // the fifth argument and the fourth stays null.
        indexApi.queryShopsByDate(pageIndex, pageSize, shopType, null, dateMonth, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                // Skips the result if the view is already gone.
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
                // onComplete precedes onLoadEnd on every finished request.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same steps as loadShopsByMonth, including the type mapping and month format, but sent
     * through IndexApiAlt and its ShopAltCallback.
     */
    public void loadShopsByMonthAlt(int pageIndex, int pageSize, int type, long dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        // As in the other branch, this needs an attached view before the request starts.
        getView().onLoadStart();
        // type 1 sends no filter; type 2 maps to 1, any other type to 0
        Integer shopType = null;
        if (type != 1) {
            shopType = (type == 2 ? 1 : 0);
        }
        // The month string makes every day of one month return the same page.
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        indexApiAlt.queryShopsByDate(pageIndex, pageSize, shopType, null, dateMonth, new IndexApiAlt.ShopAltCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                // Every callback checks the view first, since the response can arrive after the
                // screen is destroyed.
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
                // Same order as the other branch: onComplete, then onLoadEnd.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases and nulls whichever clients exist.
        super.onDestroy();
        if (indexApi != null) {
            indexApi.onDestroy();
            // Nulling the fields lets a later load create fresh clients instead of reusing
            // released ones.
            indexApi = null;
        }
        if (indexApiAlt != null) {
            indexApiAlt.onDestroy();
            indexApiAlt = null;
        }
    }
}
