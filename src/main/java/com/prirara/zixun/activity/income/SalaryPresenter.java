/*
 * Loads salary totals, period charts, rankings and details, and passes each result to a
 * SalaryContract view. Every load method calls onLoadStart, then picks an API by
 * UserUtils.getUserType(): type 0 uses SalaryIndexTotal, SalaryIndexPeriod or SalaryDetailLoader,
 * and any other type uses their V2 counterparts. Callbacks check getView() before showing the
 * result or error, and finish with hideProgress and onLoadEnd. Loaders are created lazily, kept
 * for reuse, and released in onDestroy.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.SalaryDetailLoader;
import com.prirara.zixun.api.SalaryDetailLoaderV2;
import com.prirara.zixun.api.SalaryIndexPeriod;
import com.prirara.zixun.api.SalaryIndexPeriodV2;
import com.prirara.zixun.api.SalaryIndexTotal;
import com.prirara.zixun.api.SalaryIndexTotalV2;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.utils.UserUtils;

public class SalaryPresenter extends BasePresenter<SalaryContract.View2> implements SalaryContract.Presenter {

    /**
     * The three unsuffixed loaders serve user type 0, and the three V2 loaders serve every other
     * type. The type is read on each call, so both loaders of a pair can be alive at once, and
     * onDestroy releases all six.
     */
    private SalaryIndexTotal totalLoader;
    /**
     * onlineChartLoader and remoteChartLoader are each shared by loadSalaryChart and
     * loadSalaryRanking.
     */
    private SalaryIndexPeriod onlineChartLoader;
    private SalaryIndexTotalV2 remoteTotalLoader;
    private SalaryIndexPeriodV2 remoteChartLoader;
    private SalaryDetailLoader detailLoader;
    private SalaryDetailLoaderV2 remoteDetailLoader;

    public SalaryPresenter(SalaryContract.View2 v, Context context) {
        super(v, context);
    }

    /**
     * The int date goes straight to loadIndexTotal or loadIndexTotalV2, and the result is shown
     * with showSalaryTotal. onLoadStart runs before any loader exists and without a null check, so
     * a view must be attached at call time.
     */
    @Override
    public void loadSalaryTotal(int date) {

        getView().onLoadStart();
        // Example: getUserType() returning 0 sends the request through SalaryIndexTotal; returning
        // 1 or any other value sends it through SalaryIndexTotalV2 with the same date.
        if (UserUtils.getUserType() == 0) {
            if (totalLoader == null) {
                totalLoader = new SalaryIndexTotal();
            }
            totalLoader.loadIndexTotal(date, new SalaryIndexTotal.IndexTotalCallback() {

                @Override
                public void onSuccess(SalaryTotalBean bean) {

                    // The callbacks re-read getView() each time and drop the result when it
                    // returns null.
                    if (getView() == null)
                        return;
                    getView().showSalaryTotal(bean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    // Total and detail loads hide progress before onLoadEnd, while chart and
                    // ranking loads call onLoadEnd first.
                    getView().hideProgress();
                    getView().onLoadEnd();
                }

            });
        }else {
            // The V2 branch repeats the type 0 callbacks line for line, so the view sees the same
            // sequence whichever loader answers.
            if (remoteTotalLoader == null) {
                remoteTotalLoader = new SalaryIndexTotalV2();
            }
            remoteTotalLoader.loadIndexTotalV2(date, new SalaryIndexTotalV2.IndexTotalV2Callback() {

                @Override
                public void onSuccess(SalaryTotalBean bean) {

                    if (getView() == null)
                        return;
                    getView().showSalaryTotal(bean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    getView().onLoadEnd();
                }

            });
        }
    }

    /**
     * Fetches a period page with loadIndexPeriod or loadIndexPeriodV2 and shows it with
     * showSalaryChart. Arguments pass through in the order userId, pageNo, pageSize.
     */
    @Override
    public void loadSalaryChart(int userId,int pageNo,int pageSize) {
        getView().onLoadStart();
        // Same user-type branch as loadSalaryTotal: type 0 uses SalaryIndexPeriod and other types
        // use SalaryIndexPeriodV2.
        if (UserUtils.getUserType() == 0) {
            if (onlineChartLoader == null) {
                onlineChartLoader = new SalaryIndexPeriod();
            }
            onlineChartLoader.loadIndexPeriod(userId, pageNo,pageSize,new SalaryIndexPeriod.IndexPeriodCallback() {

                @Override
                public void onSuccess(ServiceConstsChartBean chartBean) {

                    if (getView() == null)
                        return;
                    getView().showSalaryChart(chartBean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().onLoadEnd();
                    getView().hideProgress();
                }

            });
        }else {
            if (remoteChartLoader == null) {
                remoteChartLoader = new SalaryIndexPeriodV2();
            }
            remoteChartLoader.loadIndexPeriodV2(userId, pageNo,pageSize,new SalaryIndexPeriodV2.IndexPeriodV2Callback() {

                @Override
                public void onSuccess(ServiceConstsChartBean chartBean) {

                    if (getView() == null)
                        return;
                    getView().showSalaryChart(chartBean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().onLoadEnd();
                    getView().hideProgress();
                }

            });
        }
    }

    /**
     * Sends the same period request as loadSalaryChart on the same loaders, with date in the
     * position where loadSalaryChart passes userId. It differs only in delivering the result to
     * showSalaryRanking. Two calls in flight share one loader instance.
     */
    @Override
    public void loadSalaryRanking(int date,int pageNo,int pageSize) {
        getView().onLoadStart();
        // The branch and lazy creation match loadSalaryChart, so whichever of the two methods runs
        // first creates the loader the other reuses.
        if (UserUtils.getUserType() == 0) {
            if (onlineChartLoader == null) {
                onlineChartLoader = new SalaryIndexPeriod();
            }
            onlineChartLoader.loadIndexPeriod(date, pageNo, pageSize, new SalaryIndexPeriod.IndexPeriodCallback() {

                @Override
                public void onSuccess(ServiceConstsChartBean chartBean) {

                    if (getView() == null)
                        return;
                    getView().showSalaryRanking(chartBean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().onLoadEnd();
                    getView().hideProgress();
                }

            });
        }else {
            if (remoteChartLoader == null) {
                remoteChartLoader = new SalaryIndexPeriodV2();
            }
            remoteChartLoader.loadIndexPeriodV2(date, pageNo,pageSize,new SalaryIndexPeriodV2.IndexPeriodV2Callback() {

                @Override
                public void onSuccess(ServiceConstsChartBean chartBean) {

                    if (getView() == null)
                        return;
                    getView().showSalaryRanking(chartBean);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().onLoadEnd();
                    getView().hideProgress();
                }

            });
        }
    }

    /**
     * Passes the long date and timeType to loadSalaryDetail or loadSalaryDetailV2 and shows the
     * SalaryDetail with showSalaryDetail.
     */
    @Override
    public void loadSalaryDetail(long date, int timeType) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (detailLoader == null){
                detailLoader = new SalaryDetailLoader();
            }
            detailLoader.loadSalaryDetail(date, timeType,new SalaryDetailLoader.SalaryDetailCallback() {

                @Override
                public void onSuccess(SalaryDetail detail) {

                    if (getView() == null)
                        return;
                    getView().showSalaryDetail(detail);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    getView().onLoadEnd();
                }

            });
        }else {
            if (remoteDetailLoader == null) {
                remoteDetailLoader = new SalaryDetailLoaderV2();
            }
            // The V2 detail loader takes the same date and timeType as the type 0 path, so both
            // paths report into showSalaryDetail the same way.
            remoteDetailLoader.loadSalaryDetailV2(date, timeType,new SalaryDetailLoaderV2.SalaryDetailV2Callback() {

                @Override
                public void onSuccess(SalaryDetail detail) {

                    if (getView() == null)
                        return;
                    getView().showSalaryDetail(detail);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                    if (getView() == null)
                        return;
                    getView().showError(errCode, errMsg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    getView().onLoadEnd();
                }

            });
        }
    }

    /**
     * super.onDestroy() runs first, then each created loader is destroyed and nulled. Loaders
     * never created are skipped, and any later load call would build new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onlineChartLoader != null){
            onlineChartLoader.onDestroy();
            onlineChartLoader = null;
        }
        if(totalLoader!=null){
            totalLoader.onDestroy();
            totalLoader = null;
        }
        if (remoteChartLoader != null){
            remoteChartLoader.onDestroy();
            remoteChartLoader = null;
        }
        if(remoteTotalLoader!=null){
            remoteTotalLoader.onDestroy();
            remoteTotalLoader = null;
        }
        if(detailLoader!=null){
            detailLoader.onDestroy();
            detailLoader = null;
        }
        if(remoteDetailLoader!=null){
            remoteDetailLoader.onDestroy();
            remoteDetailLoader = null;
        }
    }

}
