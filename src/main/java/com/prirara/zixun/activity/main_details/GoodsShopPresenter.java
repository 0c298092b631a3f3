/*
 * Serves two paged lookups to one GoodsShopView: shops queried by SKU, and goods queried by shop
 * id. Each public load method dispatches on user type, sending 0 to an IndexApi fetch and any
 * other value to an IndexApiAlt fetch. Both lookup kinds share the same two lazily created
 * clients, which onDestroy releases. Every fetch signals onLoadStart, passes the date string
 * through unchanged and relays success, error and completion back to the view, dropping them once
 * the view is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.UserUtils;

public class GoodsShopPresenter extends BasePresenter<GoodsShopContract.GoodsShopView> implements GoodsShopContract.GoodsShopPresenter {

    /**
     * Shared by fetchShopsBySku and fetchGoodsByShop: whichever runs first creates it, and later
     * requests of either kind reuse it.
     */
    private IndexApi indexApi;
    /**
     * Shared the same way by the two Alt fetches.
     */
    private IndexApiAlt indexApiAlt;

    public GoodsShopPresenter(GoodsShopContract.GoodsShopView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadShopsBySku(int pageIndex, int pageSize, String sku, String dateMills) {
        // Decided per call, so a change in user type between calls switches the client used for
        // the next request.
        if (UserUtils.getUserType() == 0) {
            fetchShopsBySku(pageIndex, pageSize, sku, dateMills);
        } else {
            fetchShopsBySkuAlt(pageIndex, pageSize, sku, dateMills);
        }
    }

    @Override
    public void loadGoodsByShop(int pageIndex, int pageSize, long shoppingShopId, String dateMills) {
        if (UserUtils.getUserType() == 0) {
            fetchGoodsByShop(pageIndex, pageSize, shoppingShopId, dateMills);
        } else {
            fetchGoodsByShopAlt(pageIndex, pageSize, shoppingShopId, dateMills);
        }
    }

    /**
     * No DateUtils formatting happens here: dateMills is already a String and reaches
     * queryShopsBySku exactly as given.
     */
    public void fetchShopsBySku(int pageIndex, int pageSize, String sku, String dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // No null check on the view here, so callers must hold an attached view; only the
        // callbacks guard against a missing one.
        getView().onLoadStart();
        indexApi.queryShopsBySku(pageIndex, pageSize, sku, dateMills, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) {
                    return;
                }
                // Shop results go to showShops while the goods fetches below use showGoods, so one
                // view instance receives both kinds of list.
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
                // onLoadEnd follows the view's onComplete, so the loading state clears only when
                // the client reports completion.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    public void fetchShopsBySkuAlt(int pageIndex, int pageSize, String sku, String dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        indexApiAlt.queryShopsBySku(pageIndex, pageSize, sku, dateMills, new IndexApiAlt.ShopAltCallback() {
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

    /**
     * shoppingShopId and the date string go to queryGoodsByShop untouched, together with the page
     * arguments.
     */
    public void fetchGoodsByShop(int pageIndex, int pageSize, long shoppingShopId, String dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        getView().onLoadStart();
        indexApi.queryGoodsByShop(pageIndex, pageSize, shoppingShopId, dateMills, new IndexApi.GoodsCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showGoods(bean);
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

    /**
     * Mirrors fetchGoodsByShop against IndexApiAlt with the Alt goods callback type.
     */
    public void fetchGoodsByShopAlt(int pageIndex, int pageSize, long shoppingShopId, String dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        indexApiAlt.queryGoodsByShop(pageIndex, pageSize, shoppingShopId, dateMills, new IndexApiAlt.GoodsAltCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showGoods(bean);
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
        // Runs the base teardown, then destroys and nulls each client that exists; a client never
        // created is skipped.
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
