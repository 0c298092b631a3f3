/*
 * Declares the HTTP endpoints of a statistics backend as Retrofit methods: every method sends a
 * POST whose path comes from its annotation and is resolved against the base URL given to
 * Retrofit. Every call carries the session secret as the "secret" header and a request body of
 * type RBody. Most calls also add a "zbType" query parameter, and many add an integer
 * "statisticType" or "userType" query parameter. Each method returns an RxJava 1 Observable of a
 * response bean. Many paths come in pairs with a "manager_user/" and a "service_manager/" prefix,
 * and the paired methods share a result type.
 */
package com.prirara.zixun.retrofit;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.bean.activity.ActivityList;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.bean.banner.BannerDetailsBean;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.banner.IndexOdmUser;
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
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.honor.HonorRankingBean;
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
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.bean.requestbody.RBody;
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
import com.prirara.zixun.bean.svm_index.SvmIndexData;
import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime, and the Observable return types need an RxJava 1
 * call adapter on the Retrofit instance. No request is sent until the returned Observable is
 * subscribed. Each new subscription sends the request again, so callers that subscribe twice hit
 * the server twice. Methods typed Observable<Object> leave the response body to the converter's
 * default shape, so callers must not rely on a specific bean. svmStatisticsPtSaleReturns and
 * svmStatisticsPtSaleReturnsAlt post to the same path with the same parameters, so they send
 * identical requests. Because the paths have no leading slash, they append to the base URL's path
 * rather than replacing it.
 */
public interface ZixunApi {

    /**
     * 服务经理-直播-周星预告页
     * ${Config.BASE_URL}service_manager/salary/star/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/salary/star/notice")
    Observable<StarNoticBean> serviceManagerSalaryStarNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 礼物-服务经理-培训-总汇总
     * ${Config.BASE_URL}service_manager/salary/peixun/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/total_preview")
    Observable<CultivateTotalBean> serviceManagerSalaryPeixunTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);


    /**
     * 营销经理-心选-周星预告页
     * ${Config.BASE_URL}manager_user/salary/xinxuan/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/xinxuan/notice")
    Observable<StarNoticBean> managerUserSalaryXinxuanNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 礼物-服务经理-培训-预估
     * ${Config.BASE_URL}service_manager/salary/peixun/total_preview_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/total_preview_estimate")
    Observable<CultivateTotalBean> servicePeixunTotalPreviewEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                              @Query("statisticType") int statisticType);

    /**
     * 服务经理-心选-周星预告页
     * ${Config.BASE_URL}service_manager/salary/xinxuan/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/salary/xinxuan/notice")
    Observable<StarNoticBean> serviceManagerSalaryXinxuanNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);


    /**
     * 培训-nssales明细
     * statistics/salary/peixun/nssales/detail
     */
    @POST("statistics/salary/peixun/nssales/detail")
    Observable<ServiceConstsChartListBean> statisticsSalaryPeixunNssalesDetail(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-服务-周星预告页
     * ${Config.BASE_URL}manager_user/salary/fuwu/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/fuwu/notice")
    Observable<StarNoticBean> managerUserSalaryFuwuNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * svm-培训-nssales明细
     * svm_statistics/salary/peixun/nssales/detail
     */
    @POST("svm_statistics/salary/peixun/nssales/detail")
    Observable<ServiceConstsChartListBean> svmStatisticsSalaryPeixunNssalesDetail(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);


    /**
     * 收益列表
     * ${Config.BASE_URL}statistics/goods/regular?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("statistics/goods/regular")
    Observable<GoodsBean> statisticsGoodsRegular(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 绩效
     * ${Config.BASE_URL}manager_user/salary/peixun/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=1
     */
    @POST("manager_user/salary/peixun/period")
    Observable<ServiceConstsChartBean> managerUserSalaryPeixunPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 收益详情
     * ${Config.BASE_URL}statistics/goods/customize?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("statistics/goods/customize")
    Observable<GoodsBean> statisticsGoodsCustomize(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估绩效
     * ${Config.BASE_URL}manager_user/salary/peixun/period_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     */
    @POST("manager_user/salary/peixun/period_estimate")
    Observable<ServiceConstsChartBean> managerUserSalaryPeixunPeriodEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 收益排期
     * ${Config.BASE_URL}statistics/goods/condition?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("statistics/goods/condition")
    Observable<GoodsBean> statisticsGoodsCondition(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-培训-各期数据
     * ${Config.BASE_URL}service_manager/salary/peixun/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("service_manager/salary/peixun/period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryPeixunPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 商品管理列表
     * ${Config.BASE_URL}qc/list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("qc/list")
    Observable<GoodsManageBean> qcList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-培训-各期数据(预估)
     * ${Config.BASE_URL}service_manager/salary/peixun/period_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=5
     */
    @POST("service_manager/salary/peixun/period_estimate")
    Observable<ServiceConstsChartBean> serviceManagerSalaryPeixunPeriodEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 商品审核
     * qc/audit
     */
    @POST("qc/audit")
    Observable<Object> qcAudit(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-各品销售趋势
     * ${Config.BASE_URL}manager_user/salary/peixun/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/peixun/sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 编辑头像
     * ${Config.BASE_URL}manager_user/edit_avatar?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/edit_avatar")
    Observable<User> managerUserEditAvatar(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估-营销经理-培训-各品销售趋势
     * ${Config.BASE_URL}manager_user/salary/peixun/sale_orders_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/sale_orders_estimate")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunSaleOrdersEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 编辑昵称
     * ${Config.BASE_URL}manager_user/edit_nickname?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/edit_nickname")
    Observable<User> managerUserEditNickname(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);


    /**
     * 服务经理-培训-各品销售趋势
     * ${Config.BASE_URL}service_manager/salary/peixun/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("service_manager/salary/peixun/sale_orders")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 编辑微信号和微信码
     * ${Config.BASE_URL}manager_user/edit_wechat_num_and_img?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/edit_wechat_num_and_img")
    Observable<User> managerUserEditWechatNumAndImg(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估-服务经理-培训-各品销售趋势
     * ${Config.BASE_URL}service_manager/salary/peixun/sale_orders_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/sale_orders_estimate")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunSaleOrdersEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 微信登录
     * ${Config.BASE_URL}manager_user/wechat_login?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/wechat_login")
    Observable<LoginUser> managerUserWechatLogin(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-营销经理-货物信息
     * ${Config.BASE_URL}manager_user/salary/peixun/sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/peixun/sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunSaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * ${Config.BASE_URL}manager_user/wechat_link_mobile?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     * 微信绑定手机号
     */
    @POST("manager_user/wechat_link_mobile")
    Observable<LoginUser> managerUserWechatLinkMobile(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-预估-营销经理-货物信息
     * ${Config.BASE_URL}manager_user/salary/peixun/sale_returns_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/sale_returns_estimate")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunSaleReturnsEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * manager_user/nonauth/unbind_wechat
     * 未登录解绑微信
     */
    @POST("manager_user/nonauth/unbind_wechat")
    Observable<Object> managerUserNonauthUnbindWechat(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-服务经理-货物信息
     * ${Config.BASE_URL}service_manager/salary/peixun/sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("service_manager/salary/peixun/sale_returns")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunSaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 绑定微信
     * ${Config.BASE_URL}manager_user/bind_wechat?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/bind_wechat")
    Observable<User> managerUserBindWechat(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-预估-服务经理-货物信息
     * ${Config.BASE_URL}service_manager/salary/peixun/sale_returns_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/sale_returns_estimate")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunSaleReturnsEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 解绑微信
     * ${Config.BASE_URL}manager_user/unbind_wechat?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/unbind_wechat")
    Observable<User> managerUserUnbindWechat(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-走势
     * ${Config.BASE_URL}manager_user/salary/peixun/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/peixun/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 消息中心
     * bulletin/index
     */
    @POST("bulletin/index")
    Observable<BannerListBean> bulletinIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估-营销经理-培训-走势
     * ${Config.BASE_URL}manager_user/salary/peixun/daily_sale_orders_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/daily_sale_orders_estimate")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunDailySaleOrdersEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 消息列表
     * bulletin/list
     */
    @POST("bulletin/list")
    Observable<BannerListBean> bulletinList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-培训-走势
     * ${Config.BASE_URL}service_manager/salary/peixun/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("service_manager/salary/peixun/daily_sale_orders")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 消息详情
     * bulletin/detail
     */
    @POST("bulletin/detail")
    Observable<BannerDetailsBean> bulletinDetail(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估-服务经理-培训-走势
     * ${Config.BASE_URL}service_manager/salary/peixun/daily_sale_orders_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/daily_sale_orders_estimate")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunDailySaleOrdersEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 消息未读数
     * bulletin/unread/count
     */
    @POST("bulletin/unread/count")
    Observable<UnreadCount> bulletinUnreadCount(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-营销经理-走势
     * ${Config.BASE_URL}manager_user/salary/peixun/daily_sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/peixun/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 发送验证码
     * captcha/send
     */
    @POST("captcha/send")
    Observable<Object> captchaSend(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-预估-营销经理-走势
     * ${Config.BASE_URL}manager_user/salary/peixun/daily_sale_returns_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/daily_sale_returns_estimate")
    Observable<ServiceConstsChartListBean> managerUserSalaryPeixunDailySaleReturnsEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 版本更新
     * version/upgrade
     */
    @POST("version/upgrade")
    Observable<VersionBean> versionUpgrade(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-培训-奖励规则dialog
     * ${Config.BASE_URL}service_manager/salary/peixun/reward_rule?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/reward_rule")
    Observable<DialogDataBean> serviceManagerSalaryPeixunRewardRule(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 基层管家
     * ${Config.BASE_URL}shopkeeper/statis?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis")
    Observable<ShopperBean> shopkeeperStatis(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-奖励规则dialog
     * ${Config.BASE_URL}manager_user/salary/peixun/reward_rule?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/reward_rule")
    Observable<DialogDataBean> managerUserSalaryPeixunRewardRule(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 基层管家-名片
     * ${Config.BASE_URL}shopkeeper/card?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/card")
    Observable<ShopCard> shopkeeperCard(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 先退后修-服务经理-走势
     * ${Config.BASE_URL}service_manager/salary/peixun/daily_sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("service_manager/salary/peixun/daily_sale_returns")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 基层管家-名片(4s店)
     * ${Config.BASE_URL}shopkeeper/card4s?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/card4s")
    Observable<ShopCard> shopkeeperCard4s(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 预估-先退后修-服务经理-走势
     * ${Config.BASE_URL}service_manager/salary/peixun/daily_sale_returns_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/peixun/daily_sale_returns_estimate")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryPeixunDailySaleReturnsEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * scs首页
     * ${Config.BASE_URL}statistics/community/preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}
     */
    @POST("statistics/community/preview")
    Observable<MainData> statisticsCommunityPreview(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * scs登录
     * manager_user/login
     */
    @POST("manager_user/login")
    Observable<LoginUser> managerUserLogin(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 管家首页
     * statistics/index
     */
    @POST("statistics/index")
    Observable<IndexBean> statisticsIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);


    /**
     * 基层管家活动 活动信息
     * ${Config.BASE_URL}activities/communityShopkeeperSalesMore?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&userType=0&isBilling=1&userEnum=1
     */
    @POST("activities/communityShopkeeperSalesMore")
    Observable<ActivityDetail> activitiesCommunityShopkeeperSalesMore(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType, @Query("isBilling") int isBilling, @Query("userEnum") String userEnum);

    /**
     * 营销经理-宜家-个期数据
     * ${Config.BASE_URL}manager_user/salary/yijia/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=1
     */
    @POST("manager_user/salary/yijia/period")
    Observable<ServiceConstsChartBean> managerUserSalaryYijiaPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-宜家-个期数据
     * ${Config.BASE_URL}service_manager/salary/yijia/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=2
     */
    @POST("service_manager/salary/yijia/period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryYijiaPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-心选-各期数据
     * ${Config.BASE_URL}manager_user/salary/xinxuan/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     */
    @POST("manager_user/salary/xinxuan/period")
    Observable<ServiceConstsChartBean> managerUserSalaryXinxuanPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-心选-各期数据
     * ${Config.BASE_URL}service_manager/salary/xinxuan/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     */
    @POST("service_manager/salary/xinxuan/period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryXinxuanPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-总汇总
     * ${Config.BASE_URL}manager_user/salary/star/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/star/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryStarTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-总汇总
     * ${Config.BASE_URL}service_manager/salary/star/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("service_manager/salary/star/total_preview")
    Observable<ServiceConstsTotalBean> serviceManagerSalaryStarTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-心选-总汇总
     * ${Config.BASE_URL}manager_user/salary/xinxuan/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/xinxuan/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryXinxuanTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-心选-总汇总
     * ${Config.BASE_URL}service_manager/salary/xinxuan/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("service_manager/salary/xinxuan/total_preview")
    Observable<ServiceConstsTotalBean> serviceManagerSalaryXinxuanTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-宜家-总汇总
     * ${Config.BASE_URL}manager_user/salary/yijia/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/yijia/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryYijiaTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-宜家-总汇总
     * ${Config.BASE_URL}service_manager/salary/yijia/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("service_manager/salary/yijia/total_preview")
    Observable<ServiceConstsTotalBean> serviceManagerSalaryYijiaTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-全休总排行榜
     * ${Config.BASE_URL}manager_user/salary/star/all_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/star/all_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryStarAllRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-动销款排行榜
     * ${Config.BASE_URL}manager_user/salary/star/traded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/star/traded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryStarTradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-未动销款排行榜
     * ${Config.BASE_URL}manager_user/salary/star/untraded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/star/untraded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryStarUntradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-商品货物信息
     * ${Config.BASE_URL}manager_user/salary/star/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/star/sale_orders")
    Observable<StarGoodsBean> managerUserSalaryStarSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-商品货物信息
     * ${Config.BASE_URL}service_manager/salary/star/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("service_manager/salary/star/sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryStarSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-心选-商品货物信息
     * ${Config.BASE_URL}manager_user/salary/xinxuan/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/xinxuan/sale_orders")
    Observable<StarGoodsBean> managerUserSalaryXinxuanSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-心选-商品货物信息
     * ${Config.BASE_URL}service_manager/salary/xinxuan/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=2
     */
    @POST("service_manager/salary/xinxuan/sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryXinxuanSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-各品销售趋势
     * ${Config.BASE_URL}manager_user/salary/star/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/star/daily_sale_orders")
    Observable<StarGoodsBean> managerUserSalaryStarDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-宜家-各品销售趋势
     * ${Config.BASE_URL}manager_user/salary/yijia/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/yijia/daily_sale_orders")
    Observable<StarGoodsBean> managerUserSalaryYijiaDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-宜家-各品销售趋势
     * ${Config.BASE_URL}service_manager/salary/yijia/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/yijia/daily_sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryYijiaDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-宜家-商品货物信息
     * ${Config.BASE_URL}manager_user/salary/yijia/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/yijia/sale_orders")
    Observable<StarGoodsBean> managerUserSalaryYijiaSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-宜家-商品货物信息
     * ${Config.BASE_URL}service_manager/salary/yijia/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("service_manager/salary/yijia/sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryYijiaSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-各品销售趋势
     * ${Config.BASE_URL}service_manager/salary/star/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("service_manager/salary/star/daily_sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryStarDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-心选-各品销售趋势
     * ${Config.BASE_URL}manager_user/salary/xinxuan/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/xinxuan/daily_sale_orders")
    Observable<StarGoodsBean> managerUserSalaryXinxuanDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-心选-各品销售趋势
     * ${Config.BASE_URL}service_manager/salary/xinxuan/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=2
     */
    @POST("service_manager/salary/xinxuan/daily_sale_orders")
    Observable<StarGoodsBean> serviceManagerSalaryXinxuanDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-各门店排行
     * ${Config.BASE_URL}svm_statistics/salary/star/shop?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=1
     */
    @POST("svm_statistics/salary/star/shop")
    Observable<ServiceConstsRankingBean> svmStatisticsSalaryStarShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 大神榜排行
     * ${Config.BASE_URL}statistics/top/list
     * shadowType 0 商品销售排行 1店铺销售排行 2动销率排行 3 基层管家新品销售排行榜 4 邀请店铺王者排行 5 邀请店铺荣耀排行 6  燃爆铜板 7  燃爆银板 8 燃爆金板
     */
    @POST("statistics/top/list")
    Observable<HonorRankingBean> statisticsTopList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-各门店排行
     * ${Config.BASE_URL}manager_user/salary/peixun/all_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/peixun/all_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryPeixunAllRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 排行查看货物
     * statistics/goods/shop
     */
    @POST("statistics/goods/shop")
    Observable<ShopSaleGoodsList> statisticsGoodsShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-动销款排行榜
     * ${Config.BASE_URL}manager_user/salary/peixun/traded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/peixun/traded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryPeixunTradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 排行查看货物
     * statistics/goods/shop4Sm
     */
    @POST("statistics/goods/shop4Sm")
    Observable<ShopSaleGoodsList> statisticsGoodsShop4Sm(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-未动销款排行榜
     * ${Config.BASE_URL}manager_user/salary/peixun/untraded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/peixun/untraded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryPeixunUntradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 经理切换角色
     * manager_user/change_identity
     * state = 0 营销经理 =1 服务经理
     */
    @POST("manager_user/change_identity")
    Observable<LoginUser> managerUserChangeIdentity(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-培训-门店排行
     * ${Config.BASE_URL}svm_statistics/salary/peixun/shop?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     */
    @POST("svm_statistics/salary/peixun/shop")
    Observable<ServiceConstsRankingBean> svmStatisticsSalaryPeixunShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 勋章数量
     * ${Config.BASE_URL}shopkeeper/medal/count?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/medal/count")
    Observable<MedalCount> shopkeeperMedalCount(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-金铁销售趋势
     * ${Config.BASE_URL}manager_user/salary/jintie/sale_orders
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/jintie/sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryJintieSaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                      @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 勋章列表
     * ${Config.BASE_URL}shopkeeper/medal/list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     * medalType 0 勋章 5 精灵
     * status 0 正在启用中 1停用中
     */
    @POST("shopkeeper/medal/list")
    Observable<MedalList> shopkeeperMedalList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-金铁先退后修
     * ${Config.BASE_URL}manager_user/salary/jintie/sale_returns
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/jintie/sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryJintieSaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                       @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 勋章设置
     * ${Config.BASE_URL}shopkeeper/medal/set?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     * medalType 0 勋章 5 精灵
     * type
     * 0    燃爆之星
     * 1    销售铜牌
     * 2    销售银牌
     * 3    销售金牌
     * 4    动销先锋
     * 5 宜您当先
     * 6 全域勇士
     * 7 大神榜
     * 8 心选之王
     * 11 承包大哥
     * status 0 正在启用中 1停用中
     */
    @POST("shopkeeper/medal/set")
    Observable<MedalList> shopkeeperMedalSet(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-金铁走势
     * ${Config.BASE_URL}manager_user/salary/jintie/daily_sale_orders
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/jintie/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryJintieDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                           @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 微信登录提示
     * ${Config.BASE_URL}manager_user/alert?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/alert")
    Observable<CareHints> managerUserAlert(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-金铁先退后修走势
     * ${Config.BASE_URL}manager_user/salary/jintie/daily_sale_returns
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/jintie/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryJintieDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey
            , @Query("statisticType") int statisticType);

    /**
     * 管家服务经理专用接口
     * ${Config.BASE_URL}shopkeeper/statis/v2?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis/v2")
    Observable<ManageList> shopkeeperStatisV2(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选销售趋势
     * ${Config.BASE_URL}manager_user/salary/xinxuanjintie/daily_sale_orders
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/xinxuanjintie/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanjintieDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                                  @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 管家服务经理专用接口 - 资料完善
     * ${Config.BASE_URL}shopkeeper/statis/service_manager/v2?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis/service_manager/v2")
    Observable<ManageList> shopkeeperStatisServiceManagerV2(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选先退后修
     * ${Config.BASE_URL}manager_user/salary/xinxuanjintie/daily_sale_returns
     * statisticType(4 可查看累计, 3不可查看累计)
     */
    @POST("manager_user/salary/xinxuanjintie/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanjintieDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                                   @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 管家服务经理专用接口 - 邮箱验证
     * ${Config.BASE_URL}shopkeeper/statis/email/v2?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis/email/v2")
    Observable<Object> shopkeeperStatisEmailV2(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 代工厂期数
     * ${Config.BASE_URL}statistics/salary/odm/list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     * statisticType=3不可累计 4可累计
     */
    @POST("statistics/salary/odm/list")
    Observable<ServiceConstsChartListBean> statisticsSalaryOdmList(@Header("secret") String secretKey, @Body RBody rBody,
                                                            @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 管家服务经理专用接口 - 客户统计数量
     * ${Config.BASE_URL}shopkeeper/statis/count/v2?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis/count/v2")
    Observable<CountBean> shopkeeperStatisCountV2(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选月度代工厂生产数量
     * ${Config.BASE_URL}manager_user/salary/odm/sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/odm/sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryOdmSaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                   @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 管家服务经理专用接口 - 服务经理客户统计数量
     * ${Config.BASE_URL}shopkeeper/statis/service_manager/count/v2?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("shopkeeper/statis/service_manager/count/v2")
    Observable<CountBean> shopkeeperStatisServiceManagerCountV2(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选月度店用商品数量
     * ${Config.BASE_URL}manager_user/salary/xinxuanshequn/sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/xinxuanshequn/sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanshequnSaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                             @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 社群信息数量接口
     * ${Config.BASE_URL}manager_user/community_count?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/community_count")
    Observable<CommunityCount> managerUserCommunityCount(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 服务经理-铁&心选月度店用商品数量
     * ${Config.BASE_URL}service_manager/salary/jiaren/sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("service_manager/salary/jiaren/sale_orders")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryJiarenSaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                         @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 宜家首页统计接口
     * ${Config.BASE_URL}manager_user/yijia/index?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/yijia/index")
    Observable<YiJiaDetailBean> managerUserYijiaIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选月度代工厂退货数量
     * ${Config.BASE_URL}manager_user/salary/odm/sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/odm/sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryOdmSaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                    @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 宜家首页统计接口
     * ${Config.BASE_URL}service_manager/yijia/index?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/yijia/index")
    Observable<YiJiaDetailBean> serviceManagerYijiaIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-经铁&心选月度店用商品退货数量
     * ${Config.BASE_URL}manager_user/salary/xinxuanshequn/sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/xinxuanshequn/sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanshequnSaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                              @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-铁&心选月度店用商品退货数量
     * ${Config.BASE_URL}service_manager/salary/jiaren/sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("service_manager/salary/jiaren/sale_returns")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryJiarenSaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                          @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度代工厂生产走势
     * ${Config.BASE_URL}manager_user/salary/odm/daily_sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/odm/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryOdmDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                        @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度店用商品走势
     * ${Config.BASE_URL}manager_user/salary/xinxuanshequn/daily_sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/xinxuanshequn/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanshequnDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                                  @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-经铁&心选月度店用商品走势
     * ${Config.BASE_URL}service_manager/salary/jiaren/daily_sale_orders
     * statisticType=3不可累计 4可累计
     */
    @POST("service_manager/salary/jiaren/daily_sale_orders")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryJiarenDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody,
                                                                              @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度代工厂退货走势
     * ${Config.BASE_URL}manager_user/salary/odm/daily_sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/odm/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryOdmDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                         @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度店用商品退货走势
     * ${Config.BASE_URL}manager_user/salary/xinxuanshequn/daily_sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("manager_user/salary/xinxuanshequn/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryXinxuanshequnDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                                   @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-经铁&心选月度店用商品退货走势
     * ${Config.BASE_URL}service_manager/salary/jiaren/daily_sale_returns
     * statisticType=3不可累计 4可累计
     */
    @POST("service_manager/salary/jiaren/daily_sale_returns")
    Observable<ServiceConstsChartListBean> serviceManagerSalaryJiarenDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody,
                                                                               @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-家人月度店用商品排行
     * ${Config.BASE_URL}svm_statistics/salary/jiaren/list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     * statisticType 前退后修 3不可累计 4可累计
     * type 1 商品销售退货  2商品退货
     */
    @POST("svm_statistics/salary/jiaren/list")
    Observable<ServiceConstsChartListBean> svmStatisticsSalaryJiarenList(@Header("secret") String secretKey, @Body RBody rBody,
                                                                  @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-各期数据
     * ${Config.BASE_URL}manager_user/salary/star/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=1
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/star/period")
    Observable<ServiceConstsChartBean> managerUserSalaryStarPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                            @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-各期数据
     * ${Config.BASE_URL}service_manager/salary/star/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=1
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("service_manager/salary/star/period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryStarPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                               @Query("statisticType") int statisticType);


    /**
     * 搜索
     * ${Config.BASE_URL}statistics/community/search?secret=${}
     */
    @POST("statistics/community/search")
    Observable<SearchData> statisticsCommunitySearch(@Header("secret") String key, @Body RBody rBody);

    /**
     * 保密协议判断
     * manager_user/secret/check?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/secret/check")
    Observable<Object> managerUserSecretCheck(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 销售总汇总
     * ${Config.BASE_URL}statistics/sales/total?secret=${}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("statistics/sales/total")
    Observable<GrandTotal> statisticsSalesTotal(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 近7天数据
     * operate/nearlySevenDays
     */
    @POST("operate/nearlySevenDays")
    Observable<IndexBean> operateNearlySevenDays(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 近7天数据
     * /service/nearlySevenDays
     */
    @POST("service/nearlySevenDays")
    Observable<IndexBean> serviceNearlySevenDays(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-近7天数据
     * /operaterecruit/nearlySevenDays
     */
    @POST("operaterecruit/nearlySevenDays")
    Observable<IndexBean> operaterecruitNearlySevenDays(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-近7天数据
     * /servicerecruit/nearlySevenDays
     */
    @POST("servicerecruit/nearlySevenDays")
    Observable<IndexBean> servicerecruitNearlySevenDays(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-近30天综合成交订单数量
     * operate/orderComingSales
     */
    @POST("operate/orderComingSales")
    Observable<IndexBean> operateOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-近30天综合成交订单数量
     * service/orderComingSales
     */
    @POST("service/orderComingSales")
    Observable<IndexBean> serviceOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-近30天综合成交订单数量
     * operaterecruit/orderComingSales
     */
    @POST("operaterecruit/orderComingSales")
    Observable<IndexBean> operaterecruitOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-近30天综合成交订单数量
     * servicerecruit/orderComingSales
     */
    @POST("servicerecruit/orderComingSales")
    Observable<IndexBean> servicerecruitOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理首页
     * operate/index
     */
    @POST("operate/index")
    Observable<IndexBean> operateIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理首页
     * service/index
     */
    @POST("service/index")
    Observable<IndexBean> serviceIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 气泡数量接口
     * bubble/list
     * userType 1营销经理 2服务经理
     * bubbleType 0招兵买马 1资料完善
     */
    @POST("bubble/list")
    Observable<IndexBubblesListBean> bubbleList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-历史成交订单数量
     * operate/historyOrderComingSales
     */
    @POST("operate/historyOrderComingSales")
    Observable<IndexBean> operateHistoryOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-历史成交订单数量
     * service/historyOrderComingSales
     */
    @POST("service/historyOrderComingSales")
    Observable<IndexBean> serviceHistoryOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-活动背景
     * operate/totalIndex
     */
    @POST("operate/totalIndex")
    Observable<IndexBean> operateTotalIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-活动背景
     * service/totalIndex
     */
    @POST("service/totalIndex")
    Observable<IndexBean> serviceTotalIndex(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-历史成交订单数量
     * operaterecruit/historyOrderComingSales
     */
    @POST("operaterecruit/historyOrderComingSales")
    Observable<IndexBean> operaterecruitHistoryOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-历史成交订单数量
     * servicerecruit/historyOrderComingSales
     */
    @POST("servicerecruit/historyOrderComingSales")
    Observable<IndexBean> servicerecruitHistoryOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-产品信息
     * operaterecruit/orderComingAndReturn
     */
    @POST("operaterecruit/orderComingAndReturn")
    Observable<OrderListBean> operaterecruitOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-产品信息
     * servicerecruit/orderComingAndReturn
     */
    @POST("servicerecruit/orderComingAndReturn")
    Observable<OrderListBean> servicerecruitOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-基层管家新品月度排行
     * operate/shopMonthlyOrderComingSales
     */
    @POST("operate/shopMonthlyOrderComingSales")
    Observable<ShopList> operateShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-基层管家新品月度排行
     * service/shopMonthlyOrderComingSales
     */
    @POST("service/shopMonthlyOrderComingSales")
    Observable<ShopList> serviceShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-基层管家新品月度排行
     * operaterecruit/shopMonthlyOrderComingSales
     */
    @POST("operaterecruit/shopMonthlyOrderComingSales")
    Observable<ShopList> operaterecruitShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-基层管家新品月度排行
     * servicerecruit/shopMonthlyOrderComingSales
     */
    @POST("servicerecruit/shopMonthlyOrderComingSales")
    Observable<ShopList> servicerecruitShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-基层管家新品日排行
     * operaterecruit/shopDailyOrderComingSales
     */
    @POST("operaterecruit/shopDailyOrderComingSales")
    Observable<ShopList> operaterecruitShopDailyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-基层管家新品日排行
     * servicerecruit/shopDailyOrderComingSales
     */
    @POST("servicerecruit/shopDailyOrderComingSales")
    Observable<ShopList> servicerecruitShopDailyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-招聘-新店月度排行
     * operaterecruit/newShopMonthlyOrderComingSales
     */
    @POST("operaterecruit/newShopMonthlyOrderComingSales")
    Observable<ShopList> operaterecruitNewShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-招聘-新店月度排行
     * servicerecruit/newShopMonthlyOrderComingSales
     */
    @POST("servicerecruit/newShopMonthlyOrderComingSales")
    Observable<ShopList> servicerecruitNewShopMonthlyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-基层管家新品月度排行(sku)
     * operate/shopMonthlyOrderComingSalesSku
     */
    @POST("operate/shopMonthlyOrderComingSalesSku")
    Observable<ShopList> operateShopMonthlyOrderComingSalesSku(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-基层管家新品月度排行(sku)
     * service/shopMonthlyOrderComingSalesSku
     */
    @POST("service/shopMonthlyOrderComingSalesSku")
    Observable<ShopList> serviceShopMonthlyOrderComingSalesSku(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-基层管家新品日排行
     * operate/shopDailyOrderComingSales
     */
    @POST("operate/shopDailyOrderComingSales")
    Observable<ShopList> operateShopDailyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-基层管家新品日排行
     * service/shopDailyOrderComingSales
     */
    @POST("service/shopDailyOrderComingSales")
    Observable<ShopList> serviceShopDailyOrderComingSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-成交订单商品列表
     * operate/orderComingSalesGoods
     */
    @POST("operate/orderComingSalesGoods")
    Observable<GoodsList> operateOrderComingSalesGoods(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-成交订单商品列表
     * service/orderComingSalesGoods
     */
    @POST("service/orderComingSalesGoods")
    Observable<GoodsList> serviceOrderComingSalesGoods(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品信息
     * operate/orderComingAndReturn
     */
    @POST("operate/orderComingAndReturn")
    Observable<OrderListBean> operateOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品信息
     * service/orderComingAndReturn
     */
    @POST("service/orderComingAndReturn")
    Observable<OrderListBean> serviceOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-新店产品信息
     * operate/newShopOrderComingAndReturn
     */
    @POST("operate/newShopOrderComingAndReturn")
    Observable<OrderListBean> operateNewShopOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-新店产品信息
     * service/newShopOrderComingAndReturn
     */
    @POST("service/newShopOrderComingAndReturn")
    Observable<OrderListBean> serviceNewShopOrderComingAndReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品统计-月度
     * manager_user/product_statis/monthly
     */
    @POST("manager_user/product_statis/monthly")
    Observable<ProduceGoods> managerUserProductStatisMonthly(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品统计-每周
     * manager_user/product_statis/weekly
     */
    @POST("manager_user/product_statis/weekly")
    Observable<ProduceGoods> managerUserProductStatisWeekly(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品统计-每日
     * manager_user/product_statis/daily
     */
    @POST("manager_user/product_statis/daily")
    Observable<ProduceGoods> managerUserProductStatisDaily(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品统计-自定义
     * manager_user/product_statis/customize
     */
    @POST("manager_user/product_statis/customize")
    Observable<ProduceGoods> managerUserProductStatisCustomize(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-产品统计-明细
     * manager_user/product_statis/details
     */
    @POST("manager_user/product_statis/details")
    Observable<ProduceGoodsDetailsList> managerUserProductStatisDetails(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品统计-月度
     * service_manager/product_statis/monthly
     */
    @POST("service_manager/product_statis/monthly")
    Observable<ProduceGoods> serviceManagerProductStatisMonthly(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品统计-每周
     * service_manager/product_statis/weekly
     */
    @POST("service_manager/product_statis/weekly")
    Observable<ProduceGoods> serviceManagerProductStatisWeekly(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品统计-每日
     * service_manager/product_statis/daily
     */
    @POST("service_manager/product_statis/daily")
    Observable<ProduceGoods> serviceManagerProductStatisDaily(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品统计-自定义
     * service_manager/product_statis/customize
     */
    @POST("service_manager/product_statis/customize")
    Observable<ProduceGoods> serviceManagerProductStatisCustomize(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 服务经理-产品统计-明细
     * service_manager/product_statis/details
     */
    @POST("service_manager/product_statis/details")
    Observable<ProduceGoodsDetailsList> serviceManagerProductStatisDetails(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 营销经理-服务排行
     * ${Config.BASE_URL}manager_user/salary/fuwu/ranking
     */
    @POST("manager_user/salary/fuwu/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryFuwuRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                               @Query("userType") int userType);

    /**
     * 营销经理-培训排行
     * ${Config.BASE_URL}manager_user/salary/peixun/ranking
     */
    @POST("manager_user/salary/peixun/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryPeixunRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                 @Query("userType") int userType);

    /**
     * 预估-营销经理-培训排行
     * ${Config.BASE_URL}manager_user/salary/peixun/ranking_estimate
     */
    @POST("manager_user/salary/peixun/ranking_estimate")
    Observable<ServiceConstsRankingBean> managerUserSalaryPeixunRankingEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                         @Query("userType") int userType);

    /**
     * 服务经理-培训排行
     * ${Config.BASE_URL}service_manager/salary/peixun/ranking
     */
    @POST("service_manager/salary/peixun/ranking")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryPeixunRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                    @Query("userType") int userType);

    /**
     * 预估-服务经理-培训排行
     * ${Config.BASE_URL}service_manager/salary/peixun/ranking_estimate
     */
    @POST("service_manager/salary/peixun/ranking_estimate")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryPeixunRankingEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                            @Query("userType") int userType);

    /**
     * 营销经理-培训-销售数据预览页
     * manager_user/salary/monthly_detail_preview
     */
    @POST("manager_user/salary/monthly_detail_preview")
    Observable<SalaryDetail> managerUserSalaryMonthlyDetailPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-培训-销售数据预览页
     * service_manager/salary/monthly_detail_preview
     */
    @POST("service_manager/salary/monthly_detail_preview")
    Observable<SalaryDetail> serviceManagerSalaryMonthlyDetailPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-销售数据预览页
     * manager_user/salary/daily_detail_preview
     */
    @POST("manager_user/salary/daily_detail_preview")
    Observable<SalaryDetail> managerUserSalaryDailyDetailPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-销售数据预览页
     * service_manager/salary/daily_detail_preview
     */
    @POST("service_manager/salary/daily_detail_preview")
    Observable<SalaryDetail> serviceManagerSalaryDailyDetailPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-培训-各期数据(实际和预估)
     * manager_user/salary/monthly_period
     */
    @POST("manager_user/salary/monthly_period")
    Observable<ServiceConstsChartBean> managerUserSalaryMonthlyPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                               @Query("statisticType") int statisticType);

    /**
     * 服务经理-培训-各期数据(实际和预估)
     * service_manager/salary/monthly_period
     */
    @POST("service_manager/salary/monthly_period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryMonthlyPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-各期数据
     * manager_user/salary/daily_period
     */
    @POST("manager_user/salary/daily_period")
    Observable<ServiceConstsChartBean> managerUserSalaryDailyPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                             @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-各期数据(预估)
     * service_manager/salary/daily_period
     */
    @POST("service_manager/salary/daily_period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryDailyPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 工资总汇总
     * statistics/salary/index/total
     */
    @POST("statistics/salary/index/total")
    Observable<SalaryTotalBean> statisticsSalaryIndexTotal(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-当期绩效
     * manager_user/salary/daily_total_preview
     */
    @POST("manager_user/salary/daily_total_preview")
    Observable<SalaryTotalBean> managerUserSalaryDailyTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                            @Query("statisticType") int statisticType);

    /**
     * 服务经理-直播-当期绩效
     * service_manager/salary/daily_total_preview
     */
    @POST("service_manager/salary/daily_total_preview")
    Observable<SalaryTotalBean> serviceManagerSalaryDailyTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-培训-当期个人绩效
     * manager_user/salary/monthly_total_preview
     */
    @POST("manager_user/salary/monthly_total_preview")
    Observable<SalaryTotalBean> managerUserSalaryMonthlyTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                              @Query("statisticType") int statisticType);

    /**
     * 服务经理-培训-当期个人绩效
     * service_manager/salary/monthly_total_preview
     */
    @POST("service_manager/salary/monthly_total_preview")
    Observable<SalaryTotalBean> serviceManagerSalaryMonthlyTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm各期动销率数据
     * ${Config.BASE_URL}svm_statistics/pt/sales/total?secret=${}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("svm_statistics/pt/sales/total")
    Observable<SvmTop> svmStatisticsPtSalesTotal(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm各期目标提升率
     * ${Config.BASE_URL}svm_statistics/pt/sales/period
     */
    @POST("svm_statistics/pt/sales/period")
    Observable<Object> svmStatisticsPtSalesPeriod(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm首页数据
     * svm_statistics/home
     */
    @POST("svm_statistics/home")
    Observable<IndexBean> svmStatisticsHome(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svmPt销售订单和预估货物历史数据
     * svm_statistics/pt/sale_orders
     */
    @POST("svm_statistics/pt/sale_orders")
    Observable<SvmIndexData> svmStatisticsPtSaleOrders(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svmJx销售订单历史数据
     * svm_statistics/jx/sale_orders
     */
    @POST("svm_statistics/jx/sale_orders")
    Observable<SvmIndexData> svmStatisticsJxSaleOrders(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svmPt先退再修历史数据
     * svm_statistics/pt/sale_returns
     */
    @POST("svm_statistics/pt/sale_returns")
    Observable<SvmIndexData> svmStatisticsPtSaleReturns(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svmPt先退再修信息
     * svm_statistics/pt/sale_returns
     */
    @POST("svm_statistics/pt/sale_returns")
    Observable<SvmIndexData> svmStatisticsPtSaleReturnsAlt(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm培训社群运营：货物-各品月度预估货物
     * svm_statistics/pt/sales/shops
     */
    @POST("svm_statistics/pt/sales/shops")
    Observable<SvmShops> svmStatisticsPtSalesShops(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm简讯社群运营：货物-商品预估货物
     * svm_statistics/jx/sales/shops
     */
    @POST("svm_statistics/jx/sales/shops")
    Observable<SvmShops> svmStatisticsJxSalesShops(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 星光大赏活动列表
     * activities/list
     */
    @POST("activities/list")
    Observable<ActivityList> activitiesList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 基层管家报名
     * activities/communityShopkeeperSales
     */
    @POST("activities/communityShopkeeperSales")
    Observable<ActivityDetail> activitiesCommunityShopkeeperSales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 基层管家活动 活动信息
     * activities/findById
     */
    @POST("activities/findById")
    Observable<ActivityItem> activitiesFindById(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);

    /**
     * 其他信息
     * activities/communityShopkeeperSalesItems
     */
    @POST("activities/communityShopkeeperSalesItems")
    Observable<ActivityDetail> activitiesCommunityShopkeeperSalesItems(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("userType") int userType);


    /**
     * 星光大赏 - 短信准备
     * zhibo-service/notice/sms/prepare?secret=${}
     */
    @POST("notice/sms/prepare")
    Observable<Message> noticeSmsPrepare(@Header("secret") String key, @Body RBody rBody);


    /**
     * scs秘钥登录
     * manager_user/secret/login
     */
    @POST("manager_user/secret/login")
    Observable<LoginUser> managerUserSecretLogin(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 总排行
     * ${Config.BASE_URL}statistics/sales/period?secret=${}&statisticType=4
     */
    @POST("statistics/sales/period")
    Observable<GrandList> statisticsSalesPeriod(@Header("secret") String key, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度ODM排行
     * ${Config.BASE_URL}manager_user/salary/odm/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("manager_user/salary/odm/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryOdmRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                              @Query("userType") int userType);

    /**
     * 营销经理-经铁&心选社群店用商品排行
     * ${Config.BASE_URL}manager_user/salary/xinxuanshequn/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("manager_user/salary/xinxuanshequn/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryXinxuanshequnRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                        @Query("userType") int userType);

    /**
     * 服务经理-经铁&心选社群店用商品排行
     * ${Config.BASE_URL}service_manager/salary/jiaren/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("service_manager/salary/jiaren/ranking")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryJiarenRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                    @Query("userType") int userType);

    /**
     * 营销经理-经铁月度排行
     * ${Config.BASE_URL}manager_user/salary/jintie/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("manager_user/salary/jintie/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryJintieRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                 @Query("userType") int userType);

    /**
     * 营销经理-直播排行
     * ${Config.BASE_URL}manager_user/salary/star/ranking
     * userType(1 全部昨天 2所有时间 3已成交 4未成交)
     */
    @POST("manager_user/salary/star/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryStarRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                               @Query("userType") int userType);

    /**
     * 服务经理-直播排行
     * ${Config.BASE_URL}service_manager/salary/star/ranking
     * userType(1 全部昨天 2所有时间 3已成交 4未成交)
     */
    @POST("service_manager/salary/star/ranking")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryStarRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                  @Query("userType") int userType);

    /**
     * 营销经理-心选排行
     * ${Config.BASE_URL}manager_user/salary/xinxuan/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("manager_user/salary/xinxuan/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryXinxuanRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                  @Query("userType") int userType);

    /**
     * 服务经理-心选排行
     * ${Config.BASE_URL}service_manager/salary/xinxuan/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("service_manager/salary/xinxuan/ranking")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryXinxuanRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                     @Query("userType") int userType);

    /**
     * 营销经理-宜家排行
     * ${Config.BASE_URL}manager_user/salary/yijia/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("manager_user/salary/yijia/ranking")
    Observable<ServiceConstsRankingBean> managerUserSalaryYijiaRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                @Query("userType") int userType);

    /**
     * 服务经理-宜家排行
     * ${Config.BASE_URL}service_manager/salary/yijia/ranking
     * userType(1 全部小于总月数 --- 3已成交 4未成交)
     */
    @POST("service_manager/salary/yijia/ranking")
    Observable<ServiceConstsRankingBean> serviceManagerSalaryYijiaRanking(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                   @Query("userType") int userType);

    /**
     * 营销经理-直播-店铺王者和荣耀
     * ${Config.BASE_URL}manager_user/salary/star/index_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType 1王者 2荣耀
     */
    @POST("manager_user/salary/star/index_notice")
    Observable<StarHeartList> managerUserSalaryStarIndexNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                        @Query("userType") int userType);

    /**
     * 服务经理-直播-店铺王者和荣耀
     * ${Config.BASE_URL}service_manager/salary/star/index_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType 1王者 2荣耀
     */
    @POST("service_manager/salary/star/index_notice")
    Observable<StarHeartList> serviceManagerSalaryStarIndexNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                           @Query("userType") int userType);

    /**
     * 营销经理-直播-基层管家梯队信息
     * ${Config.BASE_URL}manager_user/salary/star/ladder_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType(1是 0否)
     */
    @POST("manager_user/salary/star/ladder_notice")
    Observable<StarLadderList> managerUserSalaryStarLadderNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                          @Query("userType") int userType);

    /**
     * 服务经理-直播-基层管家梯队信息
     * ${Config.BASE_URL}service_manager/salary/star/ladder_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType(1是 0否)
     */
    @POST("service_manager/salary/star/ladder_notice")
    Observable<StarLadderList> serviceManagerSalaryStarLadderNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                             @Query("userType") int userType);

    /**
     * 营销经理-心选-店铺王者和荣耀
     * ${Config.BASE_URL}manager_user/salary/xinxuan/index_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType 1王者 2荣耀
     */
    @POST("manager_user/salary/xinxuan/index_notice")
    Observable<StarHeartList> managerUserSalaryXinxuanIndexNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                           @Query("userType") int userType);

    /**
     * 服务经理-心选-店铺王者和荣耀
     * ${Config.BASE_URL}service_manager/salary/xinxuan/index_notice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     * userType 1王者 2荣耀
     */
    @POST("service_manager/salary/xinxuan/index_notice")
    Observable<StarHeartList> serviceManagerSalaryXinxuanIndexNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                              @Query("userType") int userType);

    /**
     * 绑定设备
     * device/binding?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("device/binding")
    Observable<Object> deviceBinding(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                              @Query("userType") int userType);

    /**
     * 消息分类
     * message/parentCodes?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("message/parentCodes")
    Observable<NoticePageList> messageParentCodes(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                           @Query("userType") int userType);

    /**
     * 消息列表
     * message/list?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("message/list")
    Observable<NoticeList> messageList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                @Query("userType") int userType);

    /**
     * 和气生财复盘数据
     * explosiveMoney/review?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/review")
    Observable<WarBeforeBean> explosiveMoneyReview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                            @Query("userType") int userType);

    /**
     * 今日主推排行
     * explosiveMoney/todayMainPush?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/todayMainPush")
    Observable<WarTodayBean> explosiveMoneyTodayMainPush(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                  @Query("userType") int userType);

    /**
     * 明日预告排行
     * explosiveMoney/tomorrowNotice?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/tomorrowNotice")
    Observable<WarTodayBean> explosiveMoneyTomorrowNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                   @Query("userType") int userType);

    /**
     * 商品信息/商品运营数据
     * explosiveMoney/spuDetail?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/spuDetail")
    Observable<WarGoods> explosiveMoneySpuDetail(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                          @Query("userType") int userType);

    /**
     * 操盘数据
     * explosiveMoney/operationalData?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/operationalData")
    Observable<WarOperationalData> explosiveMoneyOperationalData(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                          @Query("userType") int userType);

    /**
     * 弹幕信息
     * explosiveMoney/bulletScreen?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/bulletScreen")
    Observable<WarBulletScreenBean> explosiveMoneyBulletScreen(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                        @Query("userType") int userType);

    /**
     * 营销经理-服务经理排行
     * explosiveMoney/serviceManagerAssociation?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/serviceManagerAssociation")
    Observable<WarRankServiceBean> explosiveMoneyServiceManagerAssociation(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                    @Query("userType") int userType);

    /**
     * 营销经理-基层管家
     * explosiveMoney/shopper?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/shopper")
    Observable<WarRankServiceBean> explosiveMoneyShopper(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                  @Query("userType") int userType);

    /**
     * 营销经理-综合排行
     * explosiveMoney/all?secret=${}&zbType=${Config.ZIXUN_API}&userType=1
     */
    @POST("explosiveMoney/all")
    Observable<WarRankServiceBean> explosiveMoneyAll(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                              @Query("userType") int userType);

    /**
     * 人数接口
     * /service_manager/channel/shopkeeper?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/channel/shopkeeper")
    Observable<ChannelBean> serviceManagerChannelShopkeeper(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                     @Query("userType") int userType);

    /**
     * 营销经理-预售-待定金列表
     * /manager_user/presale/waiting?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/presale/waiting")
    Observable<AdvanceSale> managerUserPresaleWaiting(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                               @Query("userType") int userType);

    /**
     * 营销经理-预售-已定金待支付尾金
     * /manager_user/presale/paying?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/presale/paying")
    Observable<AdvanceSale> managerUserPresalePaying(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                              @Query("userType") int userType);

    /**
     * 营销经理-预售-已付尾金待履约
     * /manager_user/presale/payed?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/presale/payed")
    Observable<AdvanceSale> managerUserPresalePayed(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                             @Query("userType") int userType);

    /**
     * 营销经理-预售-已失效
     * /manager_user/presale/expired?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/presale/expired")
    Observable<AdvanceSale> managerUserPresaleExpired(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                               @Query("userType") int userType);

    /**
     * 营销经理-预售-数据概况
     * /manager_user/presale/total_preview?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/presale/total_preview")
    Observable<AdvanceCountBean> managerUserPresaleTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                         @Query("userType") int userType);

    /**
     * 服务经理-预售-待定金列表
     * /service_manager/presale/waiting?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/presale/waiting")
    Observable<AdvanceSale> serviceManagerPresaleWaiting(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                  @Query("userType") int userType);

    /**
     * 服务经理-预售-已定金待支付尾金
     * /service_manager/presale/paying?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/presale/paying")
    Observable<AdvanceSale> serviceManagerPresalePaying(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                 @Query("userType") int userType);

    /**
     * 服务经理-预售-已付尾金待履约
     * /service_manager/presale/payed?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/presale/payed")
    Observable<AdvanceSale> serviceManagerPresalePayed(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                @Query("userType") int userType);

    /**
     * 服务经理-预售-已失效
     * /service_manager/presale/expired?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/presale/expired")
    Observable<AdvanceSale> serviceManagerPresaleExpired(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                  @Query("userType") int userType);

    /**
     * 服务经理-预售-数据概况
     * /service_manager/presale/total_preview?secret=${}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/presale/total_preview")
    Observable<AdvanceCountBean> serviceManagerPresaleTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                            @Query("userType") int userType);

    /**
     * 营销经理-心选-周王冠明细
     * manager_user/salary/xinxuan/index_top?secret=${}&zbType=
     * 1 已成交 2 未成交
     */
    @POST("manager_user/salary/xinxuan/index_top")
    Observable<HeartTop> managerUserSalaryXinxuanIndexTop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                   @Query("userType") int userType);

    /**
     * 服务经理-心选-周王冠明细
     * service_manager/salary/xinxuan/index_top?secret=${}&zbType=
     * 1 已成交 2 未成交
     */
    @POST("service_manager/salary/xinxuan/index_top")
    Observable<HeartTop> serviceManagerSalaryXinxuanIndexTop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                      @Query("userType") int userType);

    /**
     * 营销经理-心选-商品货物信息
     * manager_user/salary/xinxuan/spuList
     * 1 已成交 2 未成交
     */
    @POST("manager_user/salary/xinxuan/spuList")
    Observable<HeartListBean> managerUserSalaryXinxuanSpuList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                       @Query("userType") int userType);

    /**
     * 服务经理-心选-商品货物信息
     * service_manager/salary/xinxuan/spuList
     * 1 已成交 2 未成交
     */
    @POST("service_manager/salary/xinxuan/spuList")
    Observable<HeartListBean> serviceManagerSalaryXinxuanSpuList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                          @Query("userType") int userType);

    /**
     * 营销经理-是否ODM
     * manager_user/isOdm
     */
    @POST("manager_user/isOdm")
    Observable<IndexOdmUser> managerUserIsOdm(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                       @Query("userType") int userType);

    /**
     * 营销经理-odm-单品排行
     * manager_user/salary/odm/spuList
     */
    @POST("manager_user/salary/odm/spuList")
    Observable<HeartListBean> managerUserSalaryOdmSpuList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                   @Query("userType") int userType);

    /**
     * 营销经理-宜家-每月活动
     * manager_user/yijia/activity_list
     */
    @POST("manager_user/yijia/activity_list")
    Observable<YiJiaEventMonthListBean> managerUserYijiaActivityList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                              @Query("userType") int userType);

    /**
     * 营销经理-宜家-每期活动-活动规则
     * manager_user/yijia/activity_rule
     */
    @POST("manager_user/yijia/activity_rule")
    Observable<YiJiaEventDetailBean> managerUserYijiaActivityRule(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                           @Query("userType") int userType);

    /**
     * 营销经理-宜家-每期活动-活动信息
     * manager_user/yijia/activity_info
     */
    @POST("manager_user/yijia/activity_info")
    Observable<YiJiaEventDetailSaleBean> managerUserYijiaActivityInfo(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                               @Query("userType") int userType);

    /**
     * 服务经理-宜家-每期活动-活动信息
     * service_manager/yijia/activity_info
     */
    @POST("service_manager/yijia/activity_info")
    Observable<YiJiaEventDetailSaleBean> serviceManagerYijiaActivityInfo(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                  @Query("userType") int userType);

    /**
     * 营销经理-宜家-是否苏宁推荐人
     * manager_user/yijia/is_suning_referrer
     */
    @POST("manager_user/yijia/is_suning_referrer")
    Observable<IndexSuNingBean> managerUserYijiaIsSuningReferrer(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                          @Query("userType") int userType);

    /**
     * 营销经理-宜家-是否开启宜家
     * manager_user/yijia/is_open_yijia
     */
    @POST("manager_user/yijia/is_open_yijia")
    Observable<IndexYiJiaOpenBean> managerUserYijiaIsOpenYijia(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                        @Query("userType") int userType);

    /**
     * svm短信准备
     * notice/sms/svm_prepare?secret=${}
     */
    @POST("notice/sms/svm_prepare")
    Observable<Message> noticeSmsSvmPrepare(@Header("secret") String key, @Body RBody rBody);

    /**
     * 培训-nssales排行
     * statistics/salary/peixun/nssales
     */
    @POST("statistics/salary/peixun/nssales")
    Observable<ServiceConstsRankingBean> statisticsSalaryPeixunNssales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 门店月度销售
     * statistics/sales/shop
     */
    @POST("statistics/sales/shop")
    Observable<MonthSale> statisticsSalesShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 发送短信
     * /notice/sms/send?secret=${}
     *  noticeId;//消息编号
     *  tels;//手机号列表
     */
    @POST("notice/sms/send")
    Observable<Object> noticeSmsSend(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * svm-培训-nssales排行
     * svm_statistics/salary/peixun/nssales
     */
    @POST("svm_statistics/salary/peixun/nssales")
    Observable<ServiceConstsRankingBean> svmStatisticsSalaryPeixunNssales(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     *  当期销售
     */
    @POST("statistics/sales/sale_order")
    Observable<ChartSale> statisticsSalesSaleOrder(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 发送代工厂和门店信息
     */
    @POST("notice/sms/svm_send")
    Observable<Object> noticeSmsSvmSend(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁汇总
     */
    @POST("manager_user/salary/jintie/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryJintieTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 当期先退
     */
    @POST("statistics/sales/sale_return")
    Observable<ChartRefund> statisticsSalesSaleReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 消息列表
     */
    @POST("notice/sms/logs")
    Observable<SmsListBean> noticeSmsLogs(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选汇总
     */
    @POST("manager_user/salary/xinxuanjintie/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryXinxuanjintieTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 收益总汇总
     */
    @POST("statistics/benefit/total")
    Observable<Benefit> statisticsBenefitTotal(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * svm消息列表
     */
    @POST("notice/sms/svm_logs")
    Observable<SmsListBean> noticeSmsSvmLogs(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * svm经铁总汇总
     */
    @POST("svm_statistics/salary/jintie/total")
    Observable<ServiceConstsTotalBean> svmStatisticsSalaryJintieTotal(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 各期收益走势预览页
     */
    @POST("statistics/benefit/period")
    Observable<BenefitModel> statisticsBenefitPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 邮箱发送
     */
    @POST("statistics/community/mail")
    Observable<Object> statisticsCommunityMail(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁月度走势历史期数
     */
    @POST("manager_user/salary/jintie/period")
    Observable<ServiceConstsChartBean> managerUserSalaryJintiePeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 收益排期
     */
    @POST("statistics/benefit/shop")
    Observable<BenefitList> statisticsBenefitShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 搜索邮箱发送
     */
    @POST("statistics/community/search/mail")
    Observable<Object> statisticsCommunitySearchMail(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选月度走势历史期数
     */
    @POST("manager_user/salary/xinxuanjintie/period")
    Observable<ServiceConstsChartBean> managerUserSalaryXinxuanjintiePeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 基层管家当期销售
     */
    @POST("statistics/benefit/sale_order")
    Observable<ChartBenefitSale> statisticsBenefitSaleOrder(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 直播经纪人月度走势
     */
    @POST("manager_user/salary/star/ladder_sale")
    Observable<LadderShopList> managerUserSalaryStarLadderSale(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * svm经铁月度走势
     */
    @POST("svm_statistics/salary/jintie/period")
    Observable<ServiceConstsChartBean> svmStatisticsSalaryJintiePeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 基层管家当期先退
     */
    @POST("statistics/benefit/sale_return")
    Observable<ChartBenefitRefund> statisticsBenefitSaleReturn(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 服务经理直播经纪人月度走势
     */
    @POST("service_manager/salary/star/ladder_sale")
    Observable<LadderShopList> serviceManagerSalaryStarLadderSale(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁月度全部排行
     */
    @POST("manager_user/salary/jintie/all_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryJintieAllRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 邀请记录数据总计
     */
    @POST("statistics/increment/total")
    Observable<ShopperTopBean> statisticsIncrementTotal(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 梯队数据阶梯信息
     */
    @POST("manager_user/salary/star/ladder_index")
    Observable<ServiceConstsLadderGoodsBean> managerUserSalaryStarLadderIndex(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁月度已成交排行
     */
    @POST("manager_user/salary/jintie/traded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryJintieTradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 邀请记录数据走势
     */
    @POST("statistics/increment/period")
    Observable<ShopperChartBean> statisticsIncrementPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 梯队数据阶梯信息
     */
    @POST("service_manager/salary/star/ladder_index")
    Observable<ServiceConstsLadderGoodsBean> serviceManagerSalaryStarLadderIndex(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁月度未成交排行
     */
    @POST("manager_user/salary/jintie/untraded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryJintieUntradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 邀请列表
     */
    @POST("statistics/increment/shop")
    Observable<IncrementList> statisticsIncrementShop(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 招聘店铺下面是基层管家列表
     */
    @POST("shopkeeper/integral/shopkeeperList")
    Observable<ChannelPointsBean> shopkeeperIntegralShopkeeperList(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选月度ODM总预览页
     */
    @POST("manager_user/salary/odm/total_preview")
    Observable<RewardTopBean> managerUserSalaryOdmTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 邀请店铺列表
     */
    @POST("statistics/increment/list")
    Observable<IncrementShopList> statisticsIncrementList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 积分查询
     */
    @POST("shopkeeper/integral/queryIntegral")
    Observable<PointsInfoBean> shopkeeperIntegralQueryIntegral(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选月度社群店用商品总预览页
     */
    @POST("manager_user/salary/xinxuanshequn/total_preview")
    Observable<RewardTopBean> managerUserSalaryXinxuanshequnTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群店用商品汇总
     * manager_user/salary/fuwu/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/total_preview")
    Observable<ServiceConstsTotalBean> managerUserSalaryFuwuTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                  @Query("statisticType") int statisticType);

    /**
     * 营销经理-代理商管理-代理人培养收益
     * manager_user/yijia/cultivate_info?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}
     */
    @POST("manager_user/yijia/cultivate_info")
    Observable<YiJiaCultivateIncomeListBean> managerUserYijiaCultivateInfo(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 服务经理-家人汇总
     * service_manager/salary/jiaren/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/salary/jiaren/total_preview")
    Observable<RewardTopBean> serviceManagerSalaryJiarenTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群商品重点排行
     * manager_user/salary/fuwu/all_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/fuwu/all_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryFuwuAllRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                      @Query("statisticType") int statisticType);

    /**
     * 营销经理-代理商管理-阶梯商家收益
     * manager_user/yijia/ladder_info?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}
     */
    @POST("manager_user/yijia/ladder_info")
    Observable<YiJiaLadderIncomeListBean> managerUserYijiaLadderInfo(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选月度ODM各期数据
     * manager_user/salary/odm/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/odm/period")
    Observable<ServiceConstsChartBean> managerUserSalaryOdmPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群商品已成交排行
     * manager_user/salary/fuwu/traded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/fuwu/traded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryFuwuTradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                         @Query("statisticType") int statisticType);

    /**
     * 营销经理-心选&金铁梯队商家数据
     * manager_user/salary/tutorshipjintie/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}
     */
    @POST("manager_user/salary/tutorshipjintie/period")
    Observable<HeartIncomeListBean> managerUserSalaryTutorshipjintiePeriod(@Header("secret") String secretKey, @Body RBody rBody);

    /**
     * 营销经理-经铁&心选月度社群各期数据
     * manager_user/salary/xinxuanshequn/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/xinxuanshequn/period")
    Observable<ServiceConstsChartBean> managerUserSalaryXinxuanshequnPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群商品未动销排行
     * manager_user/salary/fuwu/untraded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=0
     */
    @POST("manager_user/salary/fuwu/untraded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryFuwuUntradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                           @Query("statisticType") int statisticType);

    /**
     * 服务经理-家人-各期数据
     * service_manager/salary/jiaren/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/salary/jiaren/period")
    Observable<ServiceConstsChartBean> serviceManagerSalaryJiarenPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群-各期数据
     * manager_user/salary/fuwu/period?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/period")
    Observable<ServiceConstsChartBean> managerUserSalaryFuwuPeriod(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                            @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度ODM排行
     * manager_user/salary/odm/all_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/odm/all_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryOdmAllRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群-销售趋势
     * manager_user/salary/fuwu/sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryFuwuSaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                    @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度ODM已成交排行
     * manager_user/salary/odm/traded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/odm/traded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryOdmTradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群-先退后修
     * manager_user/salary/fuwu/sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryFuwuSaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                     @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度ODM未成交排行
     * manager_user/salary/odm/untraded_ranking_list?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/odm/untraded_ranking_list")
    Observable<ServiceConstsRankingBean> managerUserSalaryOdmUntradedRankingList(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群-各品销售趋势
     * manager_user/salary/fuwu/daily_sale_orders?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/daily_sale_orders")
    Observable<ServiceConstsChartListBean> managerUserSalaryFuwuDailySaleOrders(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                         @Query("statisticType") int statisticType);

    /**
     * 营销经理-经铁&心选月度ODM达标率
     * statistics/salary/odm/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("statistics/salary/odm/notice")
    Observable<RewardNoticBean> statisticsSalaryOdmNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-小家-社群-各品先退后修
     * manager_user/salary/fuwu/daily_sale_returns?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=3
     * statisticType 前退后修 3不可累计 4可累计
     */
    @POST("manager_user/salary/fuwu/daily_sale_returns")
    Observable<ServiceConstsChartListBean> managerUserSalaryFuwuDailySaleReturns(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey,
                                                                          @Query("statisticType") int statisticType);

    /**
     * 服务经理-家人-达标率
     * service_manager/salary/jiaren/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("service_manager/salary/jiaren/notice")
    Observable<RewardNoticBean> serviceManagerSalaryJiarenNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-汇总预览页
     * manager_user/salary/peixun/total_preview?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/total_preview")
    Observable<CultivateTotalBean> managerUserSalaryPeixunTotalPreview(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

    /**
     * 营销经理-直播-周星预告页
     * manager_user/salary/star/notice?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}
     */
    @POST("manager_user/salary/star/notice")
    Observable<StarNoticBean> managerUserSalaryStarNotice(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey);

    /**
     * 营销经理-培训-预估汇总
     * manager_user/salary/peixun/total_preview_estimate?secret=${TokenUtil.getToken(ZhiBoApp.getContext())}&zbType=${Config.ZIXUN_API}&statisticType=4
     */
    @POST("manager_user/salary/peixun/total_preview_estimate")
    Observable<CultivateTotalBean> managerUserSalaryPeixunTotalPreviewEstimate(@Header("secret") String secretKey, @Body RBody rBody, @Query("zbType") String zbTypeKey, @Query("statisticType") int statisticType);

}
