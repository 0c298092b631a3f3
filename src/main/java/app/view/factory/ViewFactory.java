/*
 * Maps the canonical name of a view interface to a newly built view object whose callbacks do
 * nothing. A single static method switches on that name string. Each case creates an anonymous
 * class of a contract view type from the imported packages: every callback body is empty and
 * getDispatcher returns null. Names without a case reach the default branch. There are no fields,
 * so calls share no state, may come in any order, and each call builds a new object.
 */
package app.view.factory;

import android.content.Intent;

import com.prirara.zixun.activity.event.EventItemContract;
import com.prirara.zixun.activity.event.EventListContract;
import com.prirara.zixun.activity.event.EventRankContract;
import com.prirara.zixun.activity.goods.GoodsContract;
import com.prirara.zixun.activity.goods.GoodsDetailsContract;
import com.prirara.zixun.activity.goods.GoodsManageContract;
import com.prirara.zixun.activity.goods.ProduceGoodsContract;
import com.prirara.zixun.activity.goods.SaleContract;
import com.prirara.zixun.activity.goods.SaleDetailsContract;
import com.prirara.zixun.activity.honor.HonorRankingContract;
import com.prirara.zixun.activity.income.ChartContract;
import com.prirara.zixun.activity.income.ChartRankingContract;
import com.prirara.zixun.activity.income.DetailContract2;
import com.prirara.zixun.activity.income.HeartIncomeContract;
import com.prirara.zixun.activity.income.IncomeContract2;
import com.prirara.zixun.activity.income.LadderShopContract;
import com.prirara.zixun.activity.income.RankingContract;
import com.prirara.zixun.activity.income.RankingContract2;
import com.prirara.zixun.activity.income.SalaryContract;
import com.prirara.zixun.activity.income.ServiceStatsContract;
import com.prirara.zixun.activity.information.WXLoginContract;
import com.prirara.zixun.activity.main_details.DayInviteContract;
import com.prirara.zixun.activity.main_details.DetailsContract;
import com.prirara.zixun.activity.main_details.GoodsListContract;
import com.prirara.zixun.activity.main_details.GoodsShopContract;
import com.prirara.zixun.activity.main_details.IndexContract;
import com.prirara.zixun.activity.main_details.IndexDetailContract;
import com.prirara.zixun.activity.main_details.IndexMonthContract;
import com.prirara.zixun.activity.main_details.IndexRefreshContract;
import com.prirara.zixun.activity.main_details.MainDetailsContract;
import com.prirara.zixun.activity.main_details.OrderCountContract;
import com.prirara.zixun.activity.main_details.OrderDataContract;
import com.prirara.zixun.activity.main_details.OrderDetailContract;
import com.prirara.zixun.activity.main_details.OrderExportContract;
import com.prirara.zixun.activity.main_details.OrderListContract;
import com.prirara.zixun.activity.main_details.OrderListStatusContract;
import com.prirara.zixun.activity.main_details.OrderPageContract;
import com.prirara.zixun.activity.main_details.OrderSortContract;
import com.prirara.zixun.activity.main_details.OrderStatContract;
import com.prirara.zixun.activity.main_details.ShopListContract;
import com.prirara.zixun.activity.main_details.ShopListContract2;
import com.prirara.zixun.activity.main_details.ShopListPagedContract;
import com.prirara.zixun.activity.main_details.ShopListRefreshContract;
import com.prirara.zixun.activity.main_details.ShopMonthContract;
import com.prirara.zixun.activity.main_details.ShopOrderContract;
import com.prirara.zixun.activity.manage.HierarchyContract;
import com.prirara.zixun.activity.manage.ManageContract;
import com.prirara.zixun.activity.manage.search.SearchContract;
import com.prirara.zixun.activity.medal.MedalContract;
import com.prirara.zixun.activity.medal.MedalSelectionContract;
import com.prirara.zixun.activity.message.BannerDetailContract;
import com.prirara.zixun.activity.message.BannerListContract;
import com.prirara.zixun.activity.message.NoticeContract;
import com.prirara.zixun.activity.message.SmsContract;
import com.prirara.zixun.activity.myreward.RewardNoticeContract;
import com.prirara.zixun.activity.myreward.RewardTopContract;
import com.prirara.zixun.activity.myreward.StarGoodsContract;
import com.prirara.zixun.activity.myreward.StarNoticeContract;
import com.prirara.zixun.activity.order.AdvanceSaleContract;
import com.prirara.zixun.activity.order_sale.OrderSaleContract;
import com.prirara.zixun.activity.order_sale.OrderSaleSearchContract;
import com.prirara.zixun.activity.satr_and_heart.ChannelContract;
import com.prirara.zixun.activity.satr_and_heart.HeartContract;
import com.prirara.zixun.activity.satr_and_heart.PointsContract;
import com.prirara.zixun.activity.satr_and_heart.RewardContract;
import com.prirara.zixun.activity.satr_and_heart.StarHeartContract;
import com.prirara.zixun.activity.service_index_detail.ServiceListDetailContract;
import com.prirara.zixun.activity.service_index_detail.ServiceSearchContract;
import com.prirara.zixun.activity.service_manager.service_main.index.ServiceIndexContract;
import com.prirara.zixun.activity.service_manager.service_main.my.MyServiceContract;
import com.prirara.zixun.activity.shop_sale_goods.ShopSaleGoodsContract;
import com.prirara.zixun.activity.splash.SplashContract;
import com.prirara.zixun.activity.war_room.WarRankShopContract;
import com.prirara.zixun.activity.war_room.WarRoomContract;
import com.prirara.zixun.activity.war_room.WarTodayContract;
import com.prirara.zixun.activity.wx_card.WxCardContract;
import com.prirara.zixun.activity.yijiaplan.CultivateIncomeContract;
import com.prirara.zixun.activity.yijiaplan.DetailContract;
import com.prirara.zixun.activity.yijiaplan.EventDetailContract;
import com.prirara.zixun.activity.yijiaplan.EventMonthContract;
import com.prirara.zixun.activity.yijiaplan.LadderIncomeContract;
import com.prirara.zixun.activity.yijiaplan.ServiceConstsContract;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.bean.activity.ActivityList;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.bean.banner.BannerDetailsBean;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.benefit.Benefit;
import com.prirara.zixun.bean.benefit.BenefitModel;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.bean.channel.ChannelPointsBean;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.community.ShopperChartBean;
import com.prirara.zixun.bean.community.ShopperTopBean;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.goods.GoodsManageBean;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotal;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.bean.hierarchy.CountBean;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.bean.index.CommunityCount;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.index.IndexSuNingBean;
import com.prirara.zixun.bean.index.IndexYiJiaOpenBean;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.bean.manage.MainData;
import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.medal.MedalList;
import com.prirara.zixun.bean.message.Message;
import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.bean.points.PointsInfoBean;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.bean.reward.HeartIncomeListBean;
import com.prirara.zixun.bean.reward.RewardNoticBean;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.bean.service_consts.LadderShopList;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.bean.shopper.ShopperBean;
import com.prirara.zixun.bean.sms.SmsListBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.bean.war_room.MaterialBean;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;
import com.prirara.zixun.community.CommunityStatContract;
import com.prirara.zixun.community.chartdetailed.ChartDetailContract;
import com.prirara.zixun.community.chartdetailed.ChartDetailedContract;
import com.prirara.zixun.community.chartdetailed.ChartPagerContract;
import com.prirara.zixun.community.chartdetailed.ChartTabContract;
import com.prirara.zixun.community.chartdetailed.IncrementContract;
import com.prirara.zixun.login.BindPhoneContract;
import com.prirara.zixun.login.PasswordLoginContract;
import com.prirara.zixun.login.PhotoPickContract;
import com.prirara.zixun.login.RegisterContract;
import com.prirara.zixun.login.WechatLoginContract;
import com.prirara.zixun.main.ShopCardContract;
import com.prirara.zixun.main.layer.LayerContract;
import com.prirara.zixun.main.layer.ShopperContract;
import com.prirara.zixun.main.layer.TabContract;
import com.prirara.zixun.main.manage.MainDataContract;
import com.prirara.zixun.main.my.MyContract;
import com.prirara.zixun.message.MessageContract;
import com.prirara.zixun.mvp.LifecycleDispatcher;
import com.prirara.zixun.utils.share.ShareContract;

import java.util.List;

// Returns an empty stub implementation of the view interface named by the class, or null if it is unknown.
public final class ViewFactory {

    /**
     * The result is typed Object, so callers must cast it to the interface they expect. The lookup
     * uses getCanonicalName, which joins nested types with dots (Outer.IView) rather than the
     * dollar sign that getName produces, which is why every key below is written in dotted form. A
     * null cls throws NullPointerException at once. An anonymous or local class has no canonical
     * name, and a switch on a null String also throws NullPointerException. The two declared
     * checked exceptions must still be caught or declared by every caller.
     */
    public static Object createView(Class cls) throws IllegalAccessException, InstantiationException {
        // Java matches String case labels by hashCode and then equals, so a match must be exact
        // and case-sensitive, and a repeated label would not compile. The keys are plain strings,
        // so renaming or moving a contract interface breaks its match without any compile error,
        // and that name then reaches default. The order of the cases has no effect on which one is
        // chosen.
        switch (cls.getCanonicalName()) {
            // The IOrderSaleSearchContract view key gets an OrderSaleSearchContract.View2. Its
            // summary and service-list callbacks ignore their arguments.
            case "com.prirara.zixun.activity.order_sale.IOrderSaleSearchContract.IView":
                return new OrderSaleSearchContract.View2() {

                    // These four shared methods carry no @Override, so the compiler does not check
                    // them against View2. If an interface signature drifted, the method here would
                    // quietly become an extra, unrelated method.
                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    // The action code and the message are both dropped, so a failed request leaves
                    // no mark on this object.
                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        // No LifecycleDispatcher is supplied, so code that asks this view for one
                        // receives null and would throw NullPointerException if it called a method
                        // on the result.
                        return null;
                    }

                    @Override
                    public void showSaleSummary(ChartSale sale) {

                    }

                    @Override
                    public void showRefundSummary(ChartRefund refund) {

                    }

                    @Override
                    public void showServiceList(ServiceConstsChartListBean value, int type) {

                    }
                };
            case "com.prirara.zixun.activity.order_sale.IOrderSaleDetailContract.IView":
                // The IOrderSaleDetailContract key yields an OrderSaleContract.View2. Besides the
                // shared callbacks, it has showSales and showRefunds, which also receive an action
                // code, a service list callback with a type, stopRefresh, and the same two summary
                // callbacks as the search view above. Every argument is discarded.
                return new OrderSaleContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showSales(ChartSale sale, int action) {

                    }

                    @Override
                    public void showRefunds(ChartRefund refund, int action) {

                    }

                    @Override
                    public void showServiceList(ServiceConstsChartListBean value, int type) {

                    }

                    // stopRefresh is a separate method from onLoadComplete on this interface, and
                    // both are empty here.
                    @Override
                    public void stopRefresh() {

                    }

                    @Override
                    public void showSaleSummary(ChartSale sale) {

                    }

                    @Override
                    public void showRefundSummary(ChartRefund refund) {

                    }
                };
            // The honor ranking key gets a HonorRankingView. showList, showLoading and hideLoading
            // do nothing, so no list is shown.
            case "com.prirara.zixun.activity.honor.IHonorRankingContract.IView":
                return new HonorRankingContract.HonorRankingView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    // showList takes a raw List, so any element type compiles without a check. The
                    // list is never read.
                    @Override
                    public void showList(List list) {

                    }

                    @Override
                    public void showLoading() {

                    }
                };
            case "com.prirara.zixun.activity.order.IAdvanceSaleContract.IView":
                // The advance sale key yields an AdvanceSaleContract.View2. showCount takes an
                // AdvanceCountBean and showSales takes an AdvanceSale, and both are discarded.
                // stopRefresh returns at once.
                return new AdvanceSaleContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void stopRefresh() {

                    }

                    // Whatever counts the AdvanceCountBean holds, nothing is stored or displayed,
                    // so a count of zero and a count of one hundred leave this object in the same
                    // state.
                    @Override
                    public void showCount(AdvanceCountBean bean) {

                    }

                    @Override
                    public void showSales(AdvanceSale sale) {

                    }
                };
            // The IYiJiaSaleIncomeDetailsContract key gets a ServiceConstsContract.View2. Its only
            // error callback is the three-argument form, and onRefreshFinished ignores its int.
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaSaleIncomeDetailsContract.IView":
                return new ServiceConstsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showError(int code, String msg, int action) {

                    }

                    @Override
                    public void onRefreshFinished(int type) {

                    }
                };
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaDetailsContract.IView":
                // The IYiJiaDetailsContract key gets the imported yijiaplan DetailContract.View2.
                // The income package's DetailContract is written with its full name further down
                // to keep the two apart. This stub reports errors through onError with a code and
                // a message instead of showError. Its onRefreshFinished takes no argument.
                return new DetailContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRefreshFinished() {

                    }

                    @Override
                    public void showDetail(YiJiaDetailBean bean) {

                    }
                };
            // The cultivate income key gets a CultivateIncomeContract.View2. onLoadFinished and
            // showCultivateIncome are both no-ops.
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaCultivateIncomeContract.IView":
                return new CultivateIncomeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void showCultivateIncome(YiJiaCultivateIncomeListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaPlanEventDetailContract.IView":
                // EventDetailContract here is the imported yijiaplan type. The event package has
                // its own EventDetailContract, which is written in full at the
                // IEventGoodsSaleContract case. This stub drops both the YiJiaEventDetailBean and
                // the YiJiaEventDetailSaleBean, and hideLoading is empty.
                return new EventDetailContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showDetail(YiJiaEventDetailBean bean) {

                    }

                    @Override
                    public void showSale(YiJiaEventDetailSaleBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaLadderIncomeContract.IView":
                // The ladder income key yields a LadderIncomeContract.View2. Like the yijiaplan
                // details stub, its error method is onError(code, msg) and its onRefreshFinished
                // has no parameter. The YiJiaLadderIncomeListBean given to showList is never read.
                return new LadderIncomeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRefreshFinished() {

                    }

                    @Override
                    public void showList(YiJiaLadderIncomeListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.yijiaplan.IYiJiaPlanContract.IView":
                // The IYiJiaPlanContract key is answered with an EventMonthContract.View2. Only
                // showMonthList carries data, a YiJiaEventMonthListBean, and it is ignored.
                // hideLoading returns immediately.
                return new EventMonthContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showMonthList(YiJiaEventMonthListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.splash.ISplashContract.IView":
                // The splash key yields a SplashContract.View2, which has no error callback at
                // all. scheduleDeviceReport has an empty body, so calling it through this object
                // schedules nothing.
                return new SplashContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void scheduleDeviceReport() {

                    }
                };
            case "com.prirara.zixun.activity.information.IPersonalContract.IView":
                // The IPersonalContract key maps to a WXLoginContract.View2. The User passed to
                // onUserLoaded and the WechatInformationBean passed to onWechatInfoLoaded are both
                // discarded. Errors arrive through onError with a code and a message, and
                // dismissLoading is empty.
                return new WXLoginContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onUserLoaded(User user) {

                    }

                    @Override
                    public void onWechatInfoLoaded(WechatInformationBean bean) {

                    }

                    @Override
                    public void dismissLoading() {

                    }
                };
            case "com.prirara.zixun.activity.satr_and_heart.IODMGoodsContract.IView":
                // The IODMGoodsContract key is answered with a RewardContract.RewardView.
                // showRewardTop receives a RewardTopBean, and showRewardList receives a
                // HeartListBean, the same list type the heart goods stub takes in showHeartList.
                // Both are ignored.
                return new RewardContract.RewardView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showRewardTop(RewardTopBean bean) {

                    }

                    @Override
                    public void showRewardList(HeartListBean bean) {

                    }
                };
            // The channel sales key gets a ChannelContract.ChannelView. Its end callback is
            // finishRefresh, and the ChannelBean passed to showChannels is ignored.
            case "com.prirara.zixun.activity.satr_and_heart.IChannelSalesContract.IView":
                return new ChannelContract.ChannelView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showChannels(ChannelBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.satr_and_heart.IChannelPointsContract.IView":
                // The channel points key gets a PointsContract.PointsView, which shares the
                // finishRefresh end callback with the channel sales stub above. It adds one
                // callback for a ChannelPointsBean and one for a PointsInfoBean, and neither reads
                // its argument.
                return new PointsContract.PointsView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showChannelPoints(ChannelPointsBean channelPointsBean) {

                    }

                    @Override
                    public void showPointsInfo(PointsInfoBean pointsInfoBean) {

                    }
                };
            case "com.prirara.zixun.activity.satr_and_heart.IStarAndHeartGoodsContract.IView":
                // The IStarAndHeartGoodsContract key maps to a StarHeartContract.StarHeartView. It
                // receives a StarHeartList and a StarLadderList through separate callbacks and
                // drops both, and hideLoading is empty.
                return new StarHeartContract.StarHeartView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showStarHeart(StarHeartList starHeartList) {

                    }

                    @Override
                    public void showStarLadder(StarLadderList starLadderList) {

                    }
                };
            case "com.prirara.zixun.activity.satr_and_heart.IHeartGoodsContract.IView":
                // The heart goods key gets a HeartContract.HeartView. It repeats
                // showChannels(ChannelBean) from the channel sales view and adds showHeartTop and
                // showHeartList. All of these, and finishRefresh, have empty bodies.
                return new HeartContract.HeartView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showChannels(ChannelBean bean) {

                    }

                    @Override
                    public void showHeartTop(HeartTop top) {

                    }

                    @Override
                    public void showHeartList(HeartListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeDetailsContract.IView":
                // Written with its full package because the imported DetailContract is the
                // yijiaplan one. This income DetailContract.View2 stub ignores the DialogDataBean
                // and SalaryDetail it receives, and hideProgress returns at once.
                return new com.prirara.zixun.activity.income.DetailContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showDialogData(DialogDataBean bean) {

                    }

                    @Override
                    public void showSalaryDetail(SalaryDetail bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.ISearchIncomeTrainingContract.IView":
                // The ISearchIncomeTrainingContract key yields a ChartRankingContract.View2. Its
                // showChart takes a ServiceConstsChartListBean, not the ServiceConstsChartBean
                // that the training stub below takes. The two chart callbacks therefore cannot
                // take the same bean, even though both are empty here.
                return new ChartRankingContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showChart(ServiceConstsChartListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeTrainingContract.IView":
                // The IIncomeTrainingContract key maps to an IncomeContract2.View2. Besides the
                // shared callbacks, it has dismissProgress and four data callbacks: cultivate
                // total, chart, ranking and dialog data. Each of them drops its bean.
                return new IncomeContract2.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissProgress() {

                    }

                    @Override
                    public void showCultivateTotal(CultivateTotalBean bean) {

                    }

                    @Override
                    public void showChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showDialog(DialogDataBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IEstimatedContract.IView":
                // The estimated key gets a SalaryContract.View2. showSalaryRanking and
                // showSalaryChart both take a ServiceConstsChartBean, so one bean type fits
                // either, and here neither reads it. showSalaryDetail has the same signature as on
                // the income details stub.
                return new SalaryContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showSalaryTotal(SalaryTotalBean bean) {

                    }

                    @Override
                    public void showSalaryRanking(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showSalaryChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showSalaryDetail(SalaryDetail bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeStarLadderContract.IView":
                // The IIncomeStarLadderContract key maps to a LadderShopContract.View2. It signals
                // completion through dismissLoading, and the LadderShopList it receives is
                // ignored.
                return new LadderShopContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showLadderShops(LadderShopList bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeTrainingRankContract.IView":
                // The training rank key yields a RankingContract2.View2, which is a different type
                // from the RankingContract used further down. It ends a load with hideRefresh and
                // shows a single ServiceConstsRankingBean, and both are no-ops.
                return new RankingContract2.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideRefresh() {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IChartDetailsContract.IView":
                // The imports bring in IncomeContract2 but not IncomeContract, so this type is
                // written with its package. The stub offers seven chart callbacks, from showChart
                // through showBonusChart. All take a ServiceConstsChartListBean and all are empty.
                return new com.prirara.zixun.activity.income.IncomeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showMonthlyChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showYearlyChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showDailyChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showRankingChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showTotalChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showBonusChart(ServiceConstsChartListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IServiceSearchContract.IView":
                // The income IServiceSearchContract key maps to a DetailContract2.View2, which has
                // no showError. Besides showTips, it has many chart and ranking callbacks in
                // detail, total, summary, title and footer forms, plus showChartEmpty. Each
                // ignores its bean.
                return new DetailContract2.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    // showTips takes only an int type, and nothing is shown for any value, whether
                    // 0, 1 or negative.
                    @Override
                    public void showTips(int type) {

                    }

                    @Override
                    public void showChart(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showRankingDetail(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showRankingTotal(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showChartDetail(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showChartTotal(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showRankingSummary(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showChartSummary(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showChartTitle(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showChartFooter(ServiceConstsChartListBean bean) {

                    }

                    @Override
                    public void showRankingTitle(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showRankingFooter(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showChartEmpty(ServiceConstsChartListBean bean) {

                    }

                    // This overload of showMessage takes a type, a message and a position. Java
                    // tells it apart from showMessage(String) by its parameter list, so callers
                    // can use both on the same object, and both do nothing.
                    @Override
                    public void showMessage(int type, String message, int position) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeItemDetailsContract.IView":
                // The IIncomeItemDetailsContract key maps to a ServiceStatsContract.View2, the
                // stub with the most callbacks here. They cover totals, charts and rankings at
                // yearly, monthly, weekly, daily and hourly steps, though not every step has all
                // three kinds, plus cultivate totals and ladder goods. Errors use the
                // three-argument showError, as in the yijiaplan sale income stub.
                return new ServiceStatsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showCultivateTotal(CultivateTotalBean bean) {

                    }

                    @Override
                    public void showMonthlyChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showMonthlyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showMonthlyTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showYearlyTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showYearlyChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showWeeklyChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showDailyChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showYearlyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showWeeklyTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showDailyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showLadderGoods(ServiceConstsLadderGoodsBean bean) {

                    }

                    @Override
                    public void showDailyTotal(ServiceConstsTotalBean bean) {

                    }

                    @Override
                    public void showHourlyChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showWeeklyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showError(int code, String msg, int action) {

                    }

                    // showLoadingState takes an int, and this stub never reads it, so every value
                    // leaves the object unchanged.
                    @Override
                    public void showLoadingState(int i) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeRankingContract.IView":
                // The income ranking key gets a RankingContract.View2, a different type from
                // RankingContract2 above. It offers showRanking plus monthly, yearly, weekly,
                // daily and hourly ranking callbacks, the three-argument showError, and
                // showLoading(int). All of them are empty.
                return new RankingContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showMonthlyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showYearlyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showWeeklyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showDailyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showHourlyRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showError(int code, String msg, int action) {

                    }

                    @Override
                    public void showLoading(int i) {

                    }
                };
            case "com.prirara.zixun.activity.income.IHeartIncomeContract.IView":
                // The IHeartIncomeContract key maps to a HeartIncomeContract.View2. finishRefresh
                // ends a load and showHeartIncome receives a HeartIncomeListBean, and neither has
                // any effect.
                return new HeartIncomeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showHeartIncome(HeartIncomeListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.income.IIncomeTrainingChartContract.IView":
                // The training chart key yields a ChartContract.View2. Among the income stubs, it
                // alone has a showEmpty callback with no argument. Its showChart takes a
                // ServiceConstsChartListBean.
                return new ChartContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showEmpty() {

                    }

                    @Override
                    public void showChart(ServiceConstsChartListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.message.IMessageListContract.IView":
                // The IMessageListContract key maps to an SmsContract.View2. Its end callback is
                // onRequestFinished, the same name used by the next three message stubs, and
                // showSmsList discards its SmsListBean.
                return new SmsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestFinished() {

                    }

                    @Override
                    public void showSmsList(SmsListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.message.INoticeListContract.IView":
                // The INoticeListContract key yields a BannerListContract.View2. The
                // BannerListBean it receives is the same type the two index stubs take in
                // showBanner, and here it is dropped.
                return new BannerListContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestFinished() {

                    }

                    @Override
                    public void showBannerList(BannerListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.message.INoticeDetailContract.IView":
                // The INoticeDetailContract key maps to a BannerDetailContract.View2, whose only
                // data callback takes a BannerDetailsBean and ignores it.
                return new BannerDetailContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestFinished() {

                    }

                    @Override
                    public void showBannerDetail(BannerDetailsBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.message.IMessageCenterContract.IView":
                // The IMessageCenterContract key is answered with a NoticeContract.View2. It has
                // two data callbacks, one for the NoticePageList menu and one for the NoticeList,
                // and both return at once.
                return new NoticeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestFinished() {

                    }

                    @Override
                    public void showPageMenu(NoticePageList noticePageList) {

                    }

                    @Override
                    public void showNotices(NoticeList bean) {

                    }
                };
            case "com.prirara.zixun.activity.myreward.IStarAwardContract.IView":
                // The IStarAwardContract key maps to a StarGoodsContract.View2. hideLoading and
                // showGoods(StarGoodsBean) are both empty.
                return new StarGoodsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showGoods(StarGoodsBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.myreward.IStarAwardExplainContract.IView":
                // The IStarAwardExplainContract key yields a StarNoticeContract.View2. showNotice
                // and showNoticeRead take the same StarNoticBean type, so one bean fits either,
                // and neither reads it.
                return new StarNoticeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showNotice(StarNoticBean bean) {

                    }

                    @Override
                    public void showNoticeRead(StarNoticBean bean) {

                    }
                };
            // The IAwardRulesContract key gets a RewardNoticeContract.View2. Its end callback is
            // finishRefresh, and both notice callbacks are empty.
            case "com.prirara.zixun.activity.myreward.IAwardRulesContract.IView":
                return new RewardNoticeContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showNotice(RewardNoticBean bean) {

                    }

                    @Override
                    public void showNoticePage(RewardNoticBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.myreward.IRewardContract.IView":
                // The IRewardContract key maps to a RewardTopContract.View2. Three callbacks take
                // a RewardTopBean (overall, by time and by user), and they sit next to one chart
                // callback and one ranking callback. All five ignore their input.
                return new RewardTopContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showChart(ServiceConstsChartBean bean) {

                    }

                    @Override
                    public void showRanking(ServiceConstsRankingBean bean) {

                    }

                    @Override
                    public void showTop(RewardTopBean rewardTopBean) {

                    }

                    @Override
                    public void showTopByTime(RewardTopBean bean) {

                    }

                    @Override
                    public void showTopByUser(RewardTopBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.service_manager.service_main.my.IMyServiceContract.IView":
                // The IMyServiceContract key maps to a MyServiceContract.View2. The salary and
                // unread-count callbacks here take the same bean types as on the IMyContract stub,
                // but this one ends with finishRefresh and names the salary callback showSalary.
                return new MyServiceContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    // showCareHints here takes a type beside the CareHints bean, unlike the
                    // one-argument form on the main shop card stub. Both values are discarded.
                    @Override
                    public void showCareHints(CareHints bean, int type) {

                    }

                    @Override
                    public void showMedalCount(MedalCount bean) {

                    }

                    @Override
                    public void showSalary(SalaryTotalBean bean) {

                    }

                    @Override
                    public void showUnreadCount(UnreadCount bean) {

                    }
                };
            case "com.prirara.zixun.activity.service_manager.service_main.index.IServiceIndexContract.IView":
                // The service_manager index key yields the imported ServiceIndexContract.View2.
                // showIndex pairs an IndexBean with a type, and showBanner takes a BannerListBean.
                // There is no refresh-end callback on this stub.
                return new ServiceIndexContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showIndex(IndexBean bean, int type) {

                    }

                    // The moreSize count is ignored, so a load-more that reports 0 new items and
                    // one that reports 20 leave this stub in the same state.
                    @Override
                    public void showLoadMore(int moreSize) {

                    }

                    @Override
                    public void showBanner(BannerListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.service_index_detail.IServiceIndexSaleContract.IView":
                // Written in full because the imported ServiceIndexContract belongs to
                // service_manager.service_main.index. This service_index_detail view receives a
                // GrandList and an SvmTop and drops both, and finishRefresh is empty.
                return new com.prirara.zixun.activity.service_index_detail.ServiceIndexContract.ServiceIndexView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showGrandList(GrandList bean) {

                    }

                    @Override
                    public void showTop(SvmTop top) {

                    }
                };
            case "com.prirara.zixun.activity.service_index_detail.IServiceListDetailContract.IView":
                // The IServiceListDetailContract key maps to a ServiceListDetailView. Its
                // showShops takes an SvmShops, the same bean type as on the search stub below, and
                // ignores it.
                return new ServiceListDetailContract.ServiceListDetailView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showShops(SvmShops bean) {

                    }
                };
            case "com.prirara.zixun.activity.service_index_detail.IServiceSearchContract.IView":
                // The service search key yields a ServiceSearchView. clearResults has an empty
                // body, so calling it clears nothing, and showShops drops its SvmShops.
                return new ServiceSearchContract.ServiceSearchView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void clearResults() {

                    }

                    @Override
                    public void showShops(SvmShops bean) {

                    }
                };
            case "com.prirara.zixun.activity.medal.IMedalSetContract.IView":
                // The IMedalSetContract key maps to a MedalSelectionView, which has no error
                // callback. onRequestComplete and onSetMainSuccess take no arguments and do
                // nothing.
                return new MedalSelectionContract.MedalSelectionView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onSetMainSuccess() {

                    }
                };
            case "com.prirara.zixun.activity.medal.IMedalContract.IView":
                // The IMedalContract key yields a MedalContract.UnlockView. Errors go to
                // onError(code, msg), and onMedalListLoaded discards its MedalList.
                return new MedalContract.UnlockView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onMedalListLoaded(MedalList bean) {

                    }
                };
            case "com.prirara.zixun.activity.manage.IHierarchySearchContract.IView":
                // The IHierarchySearchContract key maps to a HierarchyView. Its one data callback,
                // showManageList, ignores its ManageList. Beyond the shared callbacks, there is no
                // refresh-end or loading hook.
                return new HierarchyContract.HierarchyView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showManageList(ManageList bean) {

                    }
                };
            case "com.prirara.zixun.activity.manage.search.IManageSearchContract.IView":
                // The manage search key yields the imported activity.manage.search
                // SearchContract.SearchView, not the main_details SearchContract used later.
                // showSearchResult drops its SearchData.
                return new SearchContract.SearchView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showSearchResult(SearchData searchData) {

                    }
                };
            case "com.prirara.zixun.activity.manage.IManageListContract.IView":
                // The IManageListContract key maps to the imported activity.manage
                // ManageContract.ManageView. Along with the usual showError, it has
                // showSearchData, showComplete, showResult and showStatusError, and every one of
                // them is empty.
                return new ManageContract.ManageView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showComplete() {

                    }

                    @Override
                    public void showSearchData(SearchData searchData) {

                    }

                    // showResult accepts a plain Object, so any response type compiles here
                    // without a cast, and it is never inspected.
                    @Override
                    public void showResult(Object o) {

                    }

                    // showStatusError takes a code and a message, like a second error channel
                    // beside showError(action, msg). Both channels are no-ops.
                    @Override
                    public void showStatusError(int code, String msg) {

                    }
                };
            case "com.prirara.zixun.activity.wx_card.IWxCardContract.IView":
                // The IWxCardContract key gets a WxCardContract.View2. showUser ignores its User,
                // and hideLoading returns at once.
                return new WxCardContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showUser(User user) {

                    }
                };
            case "com.prirara.zixun.activity.goods.ICustomSelectContract.IView":
                // The ICustomSelectContract key maps to a ProduceGoodsContract.View2. showGoods
                // takes a GoodsBean with a position, and showProduceGoods takes a ProduceGoods.
                // The ISaleContract stub has the same two signatures, and both stubs ignore them.
                return new ProduceGoodsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showGoods(GoodsBean bean, int position) {

                    }

                    @Override
                    public void showProduceGoods(ProduceGoods bean) {

                    }
                };
            case "com.prirara.zixun.activity.goods.ICommodityHortContract.IView":
                // The ICommodityHortContract key yields a GoodsDetailsContract.View2. It finishes
                // with onComplete and receives a ProduceGoodsDetailsList in showDetails, which it
                // never uses.
                return new GoodsDetailsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showDetails(ProduceGoodsDetailsList bean) {

                    }
                };
            case "com.prirara.zixun.activity.goods.ISaleContract.IView":
                // The ISaleContract key yields a SaleContract.View2. Its showGoods and
                // showProduceGoods have the same shapes as on the custom select stub, and both
                // bodies are empty.
                return new SaleContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showGoods(GoodsBean bean, int position) {

                    }

                    @Override
                    public void showProduceGoods(ProduceGoods bean) {

                    }
                };
            case "com.prirara.zixun.activity.goods.ISaleDetailsContract.IView":
                // The ISaleDetailsContract key maps to the imported activity.goods
                // GoodsContract.View2. Its showGoods takes only a GoodsBean, without the position
                // that the two sale stubs pass.
                return new GoodsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showGoods(GoodsBean bean) {

                    }
                };
            // The IGoodsManageContract key gets a GoodsManageContract.View2. The mode and id
            // passed to showAuditResult are ignored.
            case "com.prirara.zixun.activity.goods.IGoodsManageContract.IView":
                return new GoodsManageContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showGoodsManage(GoodsManageBean bean) {

                    }

                    @Override
                    public void showAuditResult(int mode, int response) {

                    }
                };
            case "com.prirara.zixun.activity.goods.ICommodityDetailsContract.IView":
                // The ICommodityDetailsContract key maps to a SaleDetailsContract.View2. It
                // combines showDetails for a ProduceGoodsDetailsList with the one-argument
                // showGoods, and onComplete ends a load.
                return new SaleDetailsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showDetails(ProduceGoodsDetailsList bean) {

                    }

                    @Override
                    public void showGoods(GoodsBean bean) {

                    }
                };
            // The IGoodsDayShopContract key gets the main_details SearchContract.SearchView. The
            // ShopList is ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsDayShopContract.IView":
                // Written in full because the imported SearchContract comes from
                // activity.manage.search.
                return new com.prirara.zixun.activity.main_details.SearchContract.SearchView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    // Unlike the activity.manage SearchView, this main_details view reports errors
                    // through onError with a code and a message.
                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IOtherShopContract.IView":
                // The IOtherShopContract key maps to an OrderSortContract.OrderSortView.
                // showOrderItem passes an OrderListBean with a page number, and this stub keeps
                // neither.
                return new OrderSortContract.OrderSortView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    // A page of 1 and a page of 5 are treated alike, because the body never reads
                    // page or bean.
                    @Override
                    public void showOrderItem(OrderListBean bean, int page) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IShopOrderRefundContract.IView":
                // The IShopOrderRefundContract key yields an OrderPageView. It ends with
                // dismissLoading and drops the OrderListBean handed to showOrders.
                return new OrderPageContract.OrderPageView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IRefundShopContract.IView":
                // The IRefundShopContract key maps to an OrderStatView. It has the same
                // dismissLoading and showOrders(OrderListBean) pair as the order page stub just
                // above.
                return new OrderStatContract.OrderStatView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            // The IGoodsSaleTimeContract key gets an IndexMonthContract.IndexMonthView. The
            // IndexBean is ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsSaleTimeContract.IView":
                return new IndexMonthContract.IndexMonthView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showIndex(IndexBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IThisInviteContract.IView":
                // The IThisInviteContract key maps to a ShopListContract.View2. hideLoading ends a
                // load, and showShops drops its ShopList.
                return new ShopListContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IHistoryMonthContract.IView":
                // The IHistoryMonthContract key yields a MainDetailsView. showIndex and
                // showIndexMore both take an IndexBean and both are empty, and finishRefresh ends
                // a load.
                return new MainDetailsContract.MainDetailsView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showIndex(IndexBean bean) {

                    }

                    @Override
                    public void showIndexMore(IndexBean bean) {

                    }
                };
            // The IGoodsDayGoodContract key gets a DetailsContract.DetailsView. The GoodsList is
            // ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsDayGoodContract.IView":
                return new DetailsContract.DetailsView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showGoods(GoodsList bean) {

                    }
                };
            // The IThisTimePTContract key gets the imported main_details IndexContract.View2.
            // showTotalAmount is a separate empty callback next to showMessage.
            case "com.prirara.zixun.activity.main_details.IThisTimePTContract.IView":
                return new IndexContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    // showEmpty takes no argument, so an empty result brings no data to this stub,
                    // and the call does nothing.
                    @Override
                    public void showEmpty() {

                    }

                    @Override
                    public void showIndex(IndexBean bean) {

                    }

                    @Override
                    public void showMoreIndex(IndexBean bean) {

                    }

                    @Override
                    public void showTotalAmount(String message) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.ITrainingContract.IView":
                // The ITrainingContract key maps to a ShopListRefreshContract.View2. Its end
                // callback is hideRefresh rather than hideLoading, and showShops ignores its
                // ShopList.
                return new ShopListRefreshContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideRefresh() {

                    }

                    @Override
                    public void showShops(ShopList bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IThisTimeShopContract.IView":
                // The IThisTimeShopContract key yields an IndexRefreshContract.View2. It has the
                // same specific callbacks as the IThisTimePTContract stub except showTotalAmount:
                // hideLoading, showEmpty, showIndex and showMoreIndex.
                return new IndexRefreshContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showEmpty() {

                    }

                    @Override
                    public void showIndex(IndexBean bean) {

                    }

                    @Override
                    public void showMoreIndex(IndexBean bean) {

                    }
                };
            // The ISearchMainContract key gets a ShopOrderContract.ShopOrderView. The three order
            // callbacks also take a page number, which is ignored.
            case "com.prirara.zixun.activity.main_details.ISearchMainContract.IView":
                return new ShopOrderContract.ShopOrderView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrderItem(OrderListBean bean, int page) {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }

                    @Override
                    public void showShopExport(ShopList shopList) {

                    }

                    @Override
                    public void showOrderExport(OrderListBean bean, int page) {

                    }

                    @Override
                    public void showOrderRefresh(OrderListBean bean, int page) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IOtherTimeShopContract.IView":
                // The IOtherTimeShopContract key maps to an IndexDetailView. It has a single
                // showIndex(IndexBean) plus dismissLoading, and both are empty.
                return new IndexDetailContract.IndexDetailView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showIndex(IndexBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IThisShopContract.IView":
                // The IThisShopContract key yields an OrderListStatusContract.View2.
                // showOrdersByStatus takes an OrderListBean with an int status.
                return new OrderListStatusContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    // Whatever status is passed, whether 0 or 3, the same empty body runs, so the
                    // status selects nothing here.
                    @Override
                    public void showOrdersByStatus(OrderListBean bean, int status) {

                    }
                };
            // The IGoodsSaleShopContract key gets a ShopMonthContract.ShopMonthView. The ShopList
            // is ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsSaleShopContract.IView":
                return new ShopMonthContract.ShopMonthView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }
                };
            // The IGoodsSaleGoodContract key gets the main_details GoodsContract.GoodsView. The
            // GoodsList is ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsSaleGoodContract.IView":
                // Written in full because the imported GoodsContract comes from activity.goods.
                return new com.prirara.zixun.activity.main_details.GoodsContract.GoodsView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showGoods(GoodsList goodsList) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IOrderSaleContract.IView":
                // The main_details IOrderSaleContract key maps to an OrderDetailView. Its
                // dismissLoading and showOrders(OrderListBean) pair matches several order stubs in
                // this switch.
                return new OrderDetailContract.OrderDetailView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IThisGoodContract.IView":
                // The IThisGoodContract key yields a GoodsListContract.View2. Its showGoods takes
                // the index GoodsList, not the goods-package GoodsBean, and hideLoading is empty.
                return new GoodsListContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showGoods(GoodsList bean) {

                    }
                };
            // The IGoodsShopDetailContract key gets a GoodsShopContract.GoodsShopView. Both shop
            // and goods lists are ignored.
            case "com.prirara.zixun.activity.main_details.IGoodsShopDetailContract.IView":
                return new GoodsShopContract.GoodsShopView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }

                    @Override
                    public void showGoods(GoodsList goodsList) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IShopOrderSaleContract.IView":
                // The IShopOrderSaleContract key maps to an OrderListContract.View2. It ends with
                // hideLoading instead of the dismissLoading used by the neighbouring order views.
                return new OrderListContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IOrderRefundContract.IView":
                // The IOrderRefundContract key yields an OrderExportView. dismissLoading and
                // showOrders(OrderListBean) have empty bodies.
                return new OrderExportContract.OrderExportView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IThisPtShopContract.IView":
                // The IThisPtShopContract key maps to a ShopListPagedContract.View2. Here the shop
                // list arrives through showShopsPaged rather than showShops, and the ShopList is
                // ignored.
                return new ShopListPagedContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showShopsPaged(ShopList bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.INewShopContract.IView":
                // The INewShopContract key yields an OrderDataView with dismissLoading and
                // showOrders, and both are no-ops.
                return new OrderDataContract.OrderDataView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrders(OrderListBean bean) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IShopOrderContract.IView":
                // The IShopOrderContract key maps to an OrderCountView. Its showOrderItem receives
                // an OrderListBean and a page, with the same signature as on the order sort stub,
                // and drops both.
                return new OrderCountContract.OrderCountView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showOrderItem(OrderListBean bean, int page) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IDayInviteContract.IView":
                // The IDayInviteContract key yields a DayInviteContract.View2. hideLoading and
                // showShops(ShopList) do nothing.
                return new DayInviteContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }
                };
            case "com.prirara.zixun.activity.main_details.IOtherInviteContract.IView":
                // The IOtherInviteContract key maps to a ShopListContract2.ShopListView. It is a
                // separate type from ShopListContract.View2 above, although both receive a
                // ShopList in showShops. This one ends with dismissLoading.
                return new ShopListContract2.ShopListView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void showShops(ShopList shopList) {

                    }
                };
            case "com.prirara.zixun.activity.war_room.IWarDetailContract.IView":
                // The IWarDetailContract key yields a WarRoomContract.WarRoomView. The goods,
                // operational data, bullet screen and material callbacks each take their own
                // war_room bean, and showWarInfo takes a String. All of them are empty, as is
                // onDataLoaded.
                return new WarRoomContract.WarRoomView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onDataLoaded() {

                    }

                    // showWarList takes a raw List, so elements of any type compile, and none is
                    // read.
                    @Override
                    public void showWarList(List bean) {

                    }

                    @Override
                    public void showGoods(WarGoods data) {

                    }

                    @Override
                    public void showOperationalData(WarOperationalData data) {

                    }

                    @Override
                    public void showBulletScreen(WarBulletScreenBean data) {

                    }

                    @Override
                    public void showMaterial(MaterialBean data) {

                    }

                    @Override
                    public void showWarInfo(String message) {

                    }
                };
            case "com.prirara.zixun.activity.war_room.IWarRoomContract.IView":
                // The IWarRoomContract key is answered with a WarTodayContract.WarTodayView2. It
                // receives a WarTodayBean and a WarBeforeBean through separate callbacks and
                // ignores both, and onDataLoaded is empty.
                return new WarTodayContract.WarTodayView2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onDataLoaded() {

                    }

                    @Override
                    public void showTodayData(WarTodayBean data) {

                    }

                    @Override
                    public void showBeforeData(WarBeforeBean data) {

                    }
                };
            case "com.prirara.zixun.activity.war_room.IWarRankFragmentContract.IView":
                // The IWarRankFragmentContract key maps to a WarRankShopView. Its summary, detail
                // and service callbacks all take the same WarRankServiceBean type, so one bean
                // fits any of them, and none reads it.
                return new WarRankShopContract.WarRankShopView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }


                    @Override
                    public void showRankSummary(WarRankServiceBean data) {

                    }

                    @Override
                    public void showRankDetail(WarRankServiceBean data) {

                    }

                    @Override
                    public void showRankService(WarRankServiceBean data) {

                    }

                    @Override
                    public void onDataLoaded() {

                    }
                };

            case "com.prirara.zixun.activity.shop_sale_goods.IShopSaleGoodsContract.IView":
                // The IShopSaleGoodsContract key yields a ShopSaleGoodsContract.View2, with
                // showGoodsList for a ShopSaleGoodsList and hideLoading. Both have empty bodies.
                return new ShopSaleGoodsContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showGoodsList(ShopSaleGoodsList bean) {

                    }

                    @Override
                    public void hideLoading() {

                    }
                };
            case "com.prirara.zixun.activity.event.IEventDetailContract.IView":
                // The event IEventDetailContract key maps to an EventItemContract.View2. It takes
                // an ActivityDetail and an ActivityItem in separate callbacks and ignores both.
                return new EventItemContract.View2() {

                    // Unlike the other three event-package stubs, this one ends a load with
                    // onLoadComplete rather than onLoadEnd. Its shared methods also lack
                    // @Override, so the compiler does not check their signatures.
                    public void onLoadStart() {

                    }

                    public void onLoadComplete() {

                    }

                    public void showError(int action, String msg) {

                    }

                    public void showMessage(String message) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    // finishRefresh is a second end hook, separate from onLoadComplete, and
                    // neither does anything.
                    @Override
                    public void finishRefresh() {
                    }

                    @Override
                    public void showDetail(ActivityDetail activityDetail) {

                    }

                    @Override
                    public void showItem(ActivityItem activityItem) {

                    }
                };
            case "com.prirara.zixun.activity.event.IEventListContract.IView":
                // The IEventListContract key yields an EventListContract.View2. Every method here
                // is marked @Override, so a signature that drifts from the interface fails to
                // compile at this spot. Its end callback is onLoadEnd, and showError names its
                // parameters errorCode and message.
                return new EventListContract.View2() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadEnd() {

                    }

                    @Override
                    public void showError(int errorCode, String message) {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void finishRefresh() {

                    }

                    @Override
                    public void showList(ActivityList activityList) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.activity.event.IEventGoodsSaleContract.IView":
                // Written with its package because the imported EventDetailContract is the
                // yijiaplan one. This event stub ends with onLoadEnd, has an empty hideLoading,
                // and drops the ActivityDetail given to showDetail.
                return new com.prirara.zixun.activity.event.EventDetailContract.View2() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadEnd() {

                    }

                    @Override
                    public void showError(int errorCode, String message) {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showDetail(ActivityDetail activityDetail) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.activity.event.IEventRankingContract.IView":
                // The IEventRankingContract key maps to an EventRankContract.View2. Its callbacks
                // match the event goods sale stub above one for one, including onLoadEnd,
                // hideLoading and showDetail(ActivityDetail).
                return new EventRankContract.View2() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadEnd() {

                    }

                    @Override
                    public void showError(int errorCode, String message) {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showDetail(ActivityDetail activityDetail) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.message.IMessageContract.IView":
                // The message-package key yields a MessageContract.MessageView2, which has no
                // plain showError. It has onSendSuccess, onSendError, onLoadFinished and
                // showMessages(Message), and all of them are empty.
                return new MessageContract.MessageView2() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadEnd() {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void showMessages(Message message) {

                    }

                    @Override
                    public void onSendSuccess() {

                    }

                    // Send failures arrive with a code, a message and a position. Because nothing
                    // here reads the position, a failure at position 0 and one at position 7 have
                    // the same (no) effect.
                    @Override
                    public void onSendError(int errorCode, String message, int pos) {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.utils.share.IShareContract.IView":
                // The share view key is answered with a ShareContract.SharePresenter instance. It
                // has only load, message, onShareSuccess and dispatcher callbacks, each a no-op or
                // null.
                return new ShareContract.SharePresenter() {


                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadComplete() {

                    }

                    @Override
                    public void showMessage(String message) {

                    }

                    // onShareSuccess has no parameters, so a share result brings no data to this
                    // stub.
                    @Override
                    public void onShareSuccess() {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.community.ICommunityContract.IView":
                // The ICommunityContract key maps to a CommunityStatContract.View2, which has no
                // showError. It covers grand totals and lists, benefits and benefit models, and
                // the shopper top and charts. It ends through hideLoading or finishRefresh, and
                // none of these bodies does anything.
                return new CommunityStatContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showGrandTotal(GrandTotal bean) {

                    }

                    @Override
                    public void showGrandList(GrandList list) {

                    }

                    @Override
                    public void showGrandListDetail(GrandList list) {

                    }

                    @Override
                    public void showBenefit(Benefit benefit) {

                    }

                    @Override
                    public void showBenefitDetail(BenefitModel model) {

                    }

                    @Override
                    public void showBenefitModel(BenefitModel model) {

                    }

                    @Override
                    public void showShopperTop(ShopperTopBean bean) {

                    }

                    @Override
                    public void showShopperChart(ShopperChartBean bean) {

                    }

                    @Override
                    public void showShopperChartDetail(ShopperChartBean bean) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void finishRefresh() {

                    }
                };
            case "com.prirara.zixun.community.chartdetailed.IChartDetailedContract.IView":
                // The IChartDetailedContract key yields a ChartPagerView. It has only the load
                // start, load end, message and dispatcher callbacks, so a caller holding it can
                // pass nothing beyond a message.
                return new ChartPagerContract.ChartPagerView() {
                    @Override
                    public void onLoadStart() {
                    }
                    @Override
                    public void onLoadEnd() {
                    }
                    @Override
                    public void showMessage(String message) {
                    }
                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                };
            case "com.prirara.zixun.community.chartdetailed.IChartDetailedFragmentContract.IView":
                // The IChartDetailedFragmentContract key maps to a ChartDetailedView. It receives
                // sale, refund, benefit sale, benefit refund and an IncrementShopList through
                // separate callbacks, all empty, and reports errors through the two-argument
                // showError(code, msg).
                return new ChartDetailedContract.ChartDetailedView() {
                    @Override
                    public void onLoadStart() {

                    }
                    @Override
                    public void onLoadEnd() {

                    }
                    @Override
                    public void showError(int code, String msg) {

                    }
                    @Override
                    public void showMessage(String message) {

                    }

                    @Override
                    public void showSale(ChartSale data) {

                    }
                    @Override
                    public void showRefund(ChartRefund data) {

                    }

                    @Override
                    public void showBenefitSale(ChartBenefitSale data) {

                    }

                    @Override
                    public void showBenefitRefund(ChartBenefitRefund data) {

                    }

                    @Override
                    public void showIncrementList(IncrementShopList data) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                };
            case "com.prirara.zixun.community.chartdetailed.ISearchCommunityContract.IView":
                // The ISearchCommunityContract key yields a ChartDetailContract.View2. Its
                // showIncrementList takes an IncrementList, while the fragment view above takes an
                // IncrementShopList under the same method name. On this stub, IncrementShopList
                // values arrive through showShopList and showShopRefundList instead.
                return new ChartDetailContract.View2() {
                    @Override
                    public void onLoadStart() {
                    }
                    @Override
                    public void onLoadEnd() {
                    }
                    @Override
                    public void showError(int code, String msg) {
                    }
                    @Override
                    public void showMessage(String message) {
                    }
                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showMonthSale(MonthSale data) {

                    }
                    @Override
                    public void showSale(ChartSale data) {

                    }

                    @Override
                    public void showBenefitList(BenefitList data) {

                    }

                    @Override
                    public void showRefund(ChartRefund data) {

                    }

                    @Override
                    public void showBenefitRefund(ChartBenefitRefund data) {

                    }

                    @Override
                    public void showBenefitSale(ChartBenefitSale data) {

                    }

                    @Override
                    public void showShopList(IncrementShopList data) {

                    }

                    @Override
                    public void showShopRefundList(IncrementShopList data) {

                    }

                    @Override
                    public void showIncrementList(IncrementList data) {

                    }
                };
            case "com.prirara.zixun.community.chartdetailed.ICumulativeDetailsContract.IView":
                // The ICumulativeDetailsContract key maps to a ChartTabContract.View2. Like the
                // chart pager view, it carries only load, message and dispatcher callbacks.
                return new ChartTabContract.View2() {
                    @Override
                    public void onLoadStart() {
                    }
                    @Override
                    public void onLoadEnd() {
                    }
                    @Override
                    public void showMessage(String message) {
                    }
                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                };
            case "com.prirara.zixun.community.chartdetailed.ICumulativeDetailsFragmentContract.IView":
                // The ICumulativeDetailsFragmentContract key yields an IncrementContract.View2.
                // Its data callbacks are a subset of the search community stub's: showMonthSale,
                // showBenefitList and showIncrementList(IncrementList), plus hideLoading.
                return new IncrementContract.View2() {
                    @Override
                    public void onLoadStart() {
                    }
                    @Override
                    public void onLoadEnd() {
                    }
                    @Override
                    public void showError(int code, String msg) {
                    }
                    @Override
                    public void showMessage(String message) {
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showMonthSale(MonthSale data) {

                    }

                    @Override
                    public void showBenefitList(BenefitList data) {

                    }

                    @Override
                    public void showIncrementList(IncrementList data) {

                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }
                };
            case "com.prirara.zixun.main.IMainContract.Iview":
                // This key ends in Iview with a lower-case v, and matching is case-sensitive, so
                // only a canonical name spelled exactly that way reaches this
                // ShopCardContract.View2. The stub ignores the CareHints, VersionBean and ShopCard
                // it receives, and onNoUpdate is empty.
                return new ShopCardContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void onError(int code, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showCareHints(CareHints bean) {

                    }

                    @Override
                    public void showVersion(VersionBean bean) {

                    }

                    @Override
                    public void showShopCard(ShopCard bean) {

                    }

                    @Override
                    public void onNoUpdate() {

                    }
                };
            case "com.prirara.zixun.main.layer.ILayerContract.IView":
                // The ILayerContract key maps to a TabContract.TabView, which has no error
                // callback. showRefreshing takes a boolean, and showTabs takes three ints and a
                // boolean.
                return new TabContract.TabView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showRefreshing(boolean refreshing) {

                    }

                    // For arguments such as week 1, month 0, year 0 and defaultWeek true, the body
                    // still does nothing, so no combination of values picks or builds a tab
                    // through this object.
                    @Override
                    public void showTabs(int week, int month, int year, boolean defaultWeek) {

                    }

                };
            case "com.prirara.zixun.main.layer.IHierarchyContract.IView":
                // The main.layer IHierarchyContract key yields a LayerContract.LayerViewApi. It
                // has both showError(action, msg) and showErrorWithCode, and adds showRequest,
                // showList and showCount(CountBean, Hierarchy), all without effect.
                return new LayerContract.LayerViewApi() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideRefreshing() {

                    }

                    // showErrorWithCode adds a page number to the code and the message, and all
                    // three are dropped.
                    @Override
                    public void showErrorWithCode(int code, String msg, int page) {

                    }

                    @Override
                    public void showRequest(HierarchyRequest hierarchyRequest) {

                    }

                    @Override
                    public void showList(ManageList bean) {

                    }

                    @Override
                    public void showCount(CountBean bean, Hierarchy hierarchy) {

                    }

                };
            case "com.prirara.zixun.main.layer.ILayerPagerContract.IView":
                // The ILayerPagerContract key maps to a ShopperView. Like the layer view above, it
                // ends with hideRefreshing, and it drops the ShopperBean given to showShopper.
                return new ShopperContract.ShopperView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideRefreshing() {

                    }

                    @Override
                    public void showShopper(ShopperBean bean) {

                    }

                };
            case "com.prirara.zixun.main.my.IMyContract.IView":
                // The IMyContract key yields a MyContract.View2. Its data callbacks mirror the
                // MyServiceContract stub, except that the salary callback is showSalaryTotal and a
                // load ends with hideLoading rather than finishRefresh.
                return new MyContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showCareHints(CareHints bean, int type) {

                    }

                    @Override
                    public void showMedalCount(MedalCount bean) {

                    }

                    @Override
                    public void showSalaryTotal(SalaryTotalBean bean) {

                    }

                    @Override
                    public void showUnreadCount(UnreadCount bean) {

                    }
                };
            // The main.index key gets a View2 with a refresh error callback and a two-argument
            // showMessage. Each takes a code and a message, and both are ignored.
            case "com.prirara.zixun.main.index.IndexContract.IView":
                // Qualified in full because the imported IndexContract belongs to
                // activity.main_details.
                return new com.prirara.zixun.main.index.IndexContract.View2() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showIndex(IndexBean bean, int type) {

                    }

                    // showEmptyIndex receives an int that is never read, so every value gives the
                    // same empty result.
                    @Override
                    public void showEmptyIndex(int atTime) {

                    }

                    @Override
                    public void showBanner(BannerListBean bean) {

                    }

                    @Override
                    public void showCommunityCount(CommunityCount communityCount) {

                    }

                    @Override
                    public void showIndexList(IndexBean indexData) {

                    }

                    @Override
                    public void showBubbles(IndexBubblesListBean bubbleList) {

                    }

                    @Override
                    public void showSuNing(IndexSuNingBean suNingData) {

                    }

                    @Override
                    public void showYiJiaOpen(IndexYiJiaOpenBean yiJiaOpenData) {

                    }

                    // The flag is ignored, so the INDEX13 button is never added or removed through
                    // this stub.
                    @Override
                    public void updateIndex13Button(boolean indexLoaded) {

                    }

                    @Override
                    public void onRefreshError(int code, String msg) {

                    }

                    @Override
                    public void showMessage(int code, String msg) {

                    }

                    @Override
                    public void finishRefreshing() {

                    }
                };
            case "com.prirara.zixun.main.manage.IManageContract.IView":
                // Qualified because the imported ManageContract is the activity.manage one. This
                // main.manage ManageView shares showComplete with that stub, but has
                // showData(Object) in place of showResult and showSearchData.
                return new com.prirara.zixun.main.manage.ManageContract.ManageView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showComplete() {

                    }

                    // showData accepts any Object, so responses of any type compile without a
                    // cast, and the body does not inspect them.
                    @Override
                    public void showData(Object response) {

                    }
                };
            case "com.prirara.zixun.main.manage.IMyPagerContract.IView":
                // The IMyPagerContract key maps to a MainDataView with a single
                // showPreview(MainData) callback that does nothing.
                return new MainDataContract.MainDataView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showPreview(MainData data) {

                    }
                };
            case "com.prirara.zixun.login.IImageContract.IView":
                // The IImageContract key yields a PhotoPickContractView, which has no error
                // callback. Its photo callbacks, upload callback and image URL callback all ignore
                // their arguments.
                return new PhotoPickContract.PhotoPickContractView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    // onPhotosLoaded and onPhotosChanged take raw Lists, so elements of any type
                    // compile and none is read.
                    @Override
                    public void onPhotosLoaded(List photoList) {

                    }

                    @Override
                    public void onPhotosChanged(List selectedList) {

                    }

                    @Override
                    public void onUploaded(String str) {

                    }

                    @Override
                    public void onImageUrl(String str) {

                    }

                    // startActivityForResult takes an Intent and a request code but has an empty
                    // body. No activity is started through this stub, so no result can come back
                    // to it.
                    @Override
                    public void startActivityForResult(Intent intent, int requestCode) {

                    }
                };
            case "com.prirara.zixun.login.ILogin2Contract.IView":
                // The ILogin2Contract key maps to a PasswordLoginContractView. showLoading takes a
                // boolean, and onLoginSuccess takes a User, and neither argument is read.
                return new PasswordLoginContract.PasswordLoginContractView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showLoading(boolean loading) {

                    }

                    @Override
                    public void onLoginSuccess(User user) {

                    }
                };
            case "com.prirara.zixun.login.ISwitchContract.IView":
                // The ISwitchContract key yields a RegisterContractView. It mixes a three-argument
                // showError(code, message, what) with showErrorCode(action), and has both
                // registration and login success callbacks that take a User.
                return new RegisterContract.RegisterContractView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onRegisterSuccess(User user) {

                    }

                    @Override
                    public void onSendCodeSuccess() {

                    }

                    @Override
                    public void showErrorCode(int action) {

                    }

                    @Override
                    public void onLoginSuccess(User user) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    // This showError takes a code, a message and a third int named what. All three
                    // are dropped, and there is no two-argument showError on this stub.
                    @Override
                    public void showError(int code, String message, int what) {

                    }
                };
            case "com.prirara.zixun.login.ILoginContract.IView":
                // The ILoginContract key maps to a WechatLoginContractView, the login stub with
                // the most callbacks. Besides login and register success, it has bind, SMS, toast
                // and loading-dialog callbacks. Every body is empty, so onNeedBind, for example,
                // starts nothing.
                return new WechatLoginContract.WechatLoginContractView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void onLoginSuccess(User user) {

                    }

                    @Override
                    public void onNeedBind() {

                    }

                    @Override
                    public void onRegisterSuccess(User user) {

                    }

                    // showBindDialog takes an action as a String, not an int as in the showError
                    // methods above, and both of its strings are dropped.
                    @Override
                    public void showBindDialog(String action, String msg) {

                    }

                    @Override
                    public void onSmsSent() {

                    }

                    @Override
                    public void showErrorCode(int action) {

                    }

                    // onBindSuccess here takes three Strings: phone, user and flag. Because they
                    // share a type, the compiler would accept them in any order, and this stub
                    // reads none.
                    @Override
                    public void onBindSuccess(String phone, String user, String flag) {

                    }

                    @Override
                    public void showLoadingDialog(boolean loading, String msg) {

                    }

                    @Override
                    public void showBindError(int code, String msg) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void onWechatInfo(WechatInformationBean bean) {

                    }

                    @Override
                    public void showToast(String message) {

                    }
                };
            // The IBindingContract key gets a BindPhoneContractView. Its enableCodeButton,
            // endCountdown and onBindFinished callbacks are empty, and the countdown flag and
            // message are ignored.
            case "com.prirara.zixun.login.IBindingContract.IView":
                return new BindPhoneContract.BindPhoneContractView() {

                    public void onLoadStart() {
                    }

                    public void onLoadComplete() {
                    }

                    public void showError(int action, String msg) {
                    }

                    public void showMessage(String message) {
                    }

                    @Override
                    public LifecycleDispatcher getDispatcher() {
                        return null;
                    }

                    @Override
                    public void showCountdown(boolean loading, String msg) {

                    }

                    // This onBindSuccess takes seven String values in a fixed order. Because all
                    // share one type, the compiler would accept swapped arguments, and the stub
                    // reads none of them.
                    @Override
                    public void onBindSuccess(String action, String msg, String phone, String flag, String headImgUrl, String unionId, String loginMode) {

                    }

                    @Override
                    public void onBindFinished() {

                    }

                    @Override
                    public void onSvmLoginSuccess(User user) {

                    }

                    @Override
                    public void onLoginSuccess(User user) {

                    }

                    @Override
                    public void showErrorCode(int action) {

                    }

                    @Override
                    public void endCountdown() {

                    }

                    @Override
                    public void enableCodeButton() {

                    }

                };
            // Returning null rather than throwing means a caller that casts and uses the result
            // without checking gets its NullPointerException at first use, not at this call.
            default:
                return null;
        }
    }
}
