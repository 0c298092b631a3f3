package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.bean.svm_index.SvmRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 首页统计与勋章相关的接口模型层。
 */
public class IndexMedalApi extends BaseModel {

    /**
     * 首页统计数据接口的回调协议。
     */
    public interface IndexApiCallback {
        /**
         * 首页统计数据获取成功回调。
         *
         * @param body 首页统计实体。
         */
        void onSuccess(IndexBean body);

        /**
         * 首页统计数据获取失败回调。
         *
         * @param status 返回状态码。
         * @param msg 错误文案。
         */
        void onError(int status, String msg);

        /**
         * 请求结束回调。
         */
        void onFinish();
    }

    /**
     * 勋章接口的回调协议。
     */
    public interface MedalCallback {
        /**
         * 勋章数据获取成功回调。
         *
         * @param body 勋章信息，复用首页实体接收。
         */
        void onSuccess(IndexBean body);

        /**
         * 勋章数据获取失败回调。
         *
         * @param status 返回状态码。
         * @param msg 错误文案。
         */
        void onError(int status, String msg);

        /**
         * 请求结束回调。
         */
        void onFinish();
    }

    /**
     * 拉取首页核心统计数据。
     *
     * @param statisticType 统计类型。
     * @param requestDate 随请求一同提交的字符串参数。
     * @param callback 业务结果回调。
     */
    public void fetchIndexStatistic(int statisticType, String requestDate, final IndexApiCallback callback) {
        // The same spk signs the token and encrypts the body, so it is read once and shared.
        String spk = getSignKey();

        // 构造首页数据的请求参数
        SvmRequest req = new SvmRequest();
        // statisticType is the only field set in the encrypted body.
        req.setStatisticType(statisticType);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // requestDate is not put in the encrypted body. It goes to svmStatisticsHome as its own
        // argument, next to statisticType, which is sent again.
        subscribe(apiService.svmStatisticsHome(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), requestDate, statisticType),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
                        // callback is used without a null check, so callers must supply one.
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * 拉取勋章数据。
     *
     * @param callback 业务结果回调。
     */
    public void fetchMedal(final MedalCallback callback) {
        // One spk value is shared by the token and the body encryption.
        String spk = getSignKey();

        // 构造勋章页面请求体
        MedalRequest req = new MedalRequest();

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The MedalRequest is sent with no fields set. The user type from UserUtils travels as a
        // separate argument next to an empty string.
        subscribe(apiService.serviceIndex(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
                        // Medal data arrives as IndexBean, the same type the index statistics use.
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }
}
