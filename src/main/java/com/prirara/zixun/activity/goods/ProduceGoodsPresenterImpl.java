/*
 * Loads product sales statistics for a SaleContract.View2, choosing both the period query and the
 * API to call. loadProduceGoods maps Type to a plain, weekly or monthly query. Each of those
 * helpers uses ProductStatisApi when UserUtils.getUserType() is 0 and ProductStatisExtApi
 * otherwise. The two loaders are created on first use, reused by later loads and released in
 * onDestroy. Every fetch calls onLoadStart before its request; results go to showProduceGoods or
 * showError, followed by onLoadComplete and onLoadEnd.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;

import com.prirara.zixun.api.ProductStatisApi;
import com.prirara.zixun.api.ProductStatisExtApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.utils.UserUtils;

public class ProduceGoodsPresenterImpl extends BasePresenter<SaleContract.View2> implements SaleContract.Presenter {

    /**
     * Used only when the user type is 0; it is null until the first such load and again after
     * onDestroy.
     */
    private ProductStatisApi produceLoader;
    /**
     * Used for any user type other than 0; it is created and cleared the same way as
     * produceLoader.
     */
    private ProductStatisExtApi agentLoader;

    public ProduceGoodsPresenterImpl(SaleContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * The null checks are needed because a loader exists only if a load for its user type has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (produceLoader != null) {
            produceLoader.onDestroy();
            produceLoader = null;
        }
        if (agentLoader != null) {
            agentLoader.onDestroy();
            agentLoader = null;
        }
    }

    /**
     * The retry after a failed first page requests the same list again. orderType is not sent:
     * the product lists have no sort.
     */
    @Override
    public void onFilterChanged(int category, int orderType, int page, int pageSize) {
        // Example: onFilterChanged(1, 5, 3, 20) runs loadProduceGoods(1, 3, 20), which is the
        // weekly query for page 3.
        loadProduceGoods(category, page, pageSize);
    }

    @Override
    public void loadProduceGoods(int Type, int page, int pageSize) {
        // Type 0, 1 and 2 are the month, week and day buttons: the by-month, by-week and plain
        // (daily) queries. Any other value loads nothing and never calls onLoadStart.
        if (Type == 2) {
            loadByUserType(page, pageSize);
        } else if (Type == 1) {
            loadSettled(page, pageSize);
        } else if (Type == 0) {
            loadRefunded(page, pageSize);
        }

    }

    /**
     * Type 2 path. The user type is read on every call, so a change between loads switches
     * loaders. Example: loadProduceGoods(2, 1, 20) with user type 0 calls loadGoods(1, 20, ...) on
     * produceLoader; with user type 3 it calls loadGoodsExt(1, 20, ...) on agentLoader.
     */
    private void loadByUserType(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            fetchFromLoader(page, pageSize);
        } else {
            fetchFromAgentLoader(page, pageSize);
        }
    }

    /**
     * Creates produceLoader if needed, then calls onLoadStart before starting the request.
     * getView() is not null-checked here, so the view must be attached when this runs.
     */
    private void fetchFromLoader(int page, int pageSize) {
        if (this.produceLoader == null) this.produceLoader = new ProductStatisApi();
        getView().onLoadStart();
        this.produceLoader.loadGoods(page, pageSize, new ProductStatisApi.ProductGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                // onLoadComplete runs before onLoadEnd, the same order every fetch in this class
                // uses.
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same flow as fetchFromLoader, but it goes through agentLoader's loadGoodsExt.
     */
    private void fetchFromAgentLoader(int page, int pageSize) {
        if (this.agentLoader == null) this.agentLoader = new ProductStatisExtApi();
        getView().onLoadStart();
        this.agentLoader.loadGoodsExt(page, pageSize, new ProductStatisExtApi.ProductExtGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Type 1 path: the weekly query, on the loader that matches the current user type.
     */
    private void loadSettled(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            settleFromLoader(page, pageSize);
        } else {
            settleFromAgentLoader(page, pageSize);
        }
    }

    /**
     * Weekly query through produceLoader, with the same start, result and completion calls as
     * fetchFromLoader.
     */
    private void settleFromLoader(int page, int pageSize) {
        if (this.produceLoader == null) this.produceLoader = new ProductStatisApi();
        getView().onLoadStart();
        this.produceLoader.loadGoodsByWeek(page, pageSize, new ProductStatisApi.ProductGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Weekly query through agentLoader's loadGoodsByWeekExt.
     */
    private void settleFromAgentLoader(int page, int pageSize) {
        if (this.agentLoader == null) this.agentLoader = new ProductStatisExtApi();
        getView().onLoadStart();
        this.agentLoader.loadGoodsByWeekExt(page, pageSize, new ProductStatisExtApi.ProductExtGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Type 0 path: the monthly query, with the loader chosen by user type as in loadByUserType.
     */
    private void loadRefunded(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            refundFromLoader(page, pageSize);
        } else {
            refundFromAgentLoader(page, pageSize);
        }
    }

    private void refundFromLoader(int page, int pageSize) {
        if (this.produceLoader == null) this.produceLoader = new ProductStatisApi();
        getView().onLoadStart();
        // Type 0 uses this loader's monthly query.
        this.produceLoader.loadGoodsByMonth(page, pageSize, new ProductStatisApi.ProductGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Monthly query through agentLoader's loadGoodsByMonthExt, with the same view calls as the
     * other fetches.
     */
    private void refundFromAgentLoader(int page, int pageSize) {
        if (this.agentLoader == null) this.agentLoader = new ProductStatisExtApi();
        getView().onLoadStart();
        this.agentLoader.loadGoodsByMonthExt(page, pageSize, new ProductStatisExtApi.ProductExtGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods data) {
                if (getView() == null) return;
                getView().showProduceGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

}
