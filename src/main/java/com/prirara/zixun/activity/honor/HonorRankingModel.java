/*
 * Builds a ranking request for one period and runs the top-list API call through subscribe,
 * passing success, failure and completion on to a listener.
 */
package com.prirara.zixun.activity.honor;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.honor.HonorRankingBean;
import com.prirara.zixun.bean.honor.HonorRankingBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class HonorRankingModel extends BaseModel {

    public void loadRanking(int bid, int year, int month, int week, int day, final HonorRankingListener listener) {

        String secrectKey = this.getSignKey();

        HonorRankingBody honorRankingBody = new HonorRankingBody();
        honorRankingBody.setBid(bid);
        honorRankingBody.setYear(year);
        honorRankingBody.setMonth(month);

        // A week or day of 0 is left unset; for example, week 0 and day 0 send a body with only
        // bid, year and month set.
        if (week != 0) honorRankingBody.setWeek(week);
        if (day != 0) honorRankingBody.setDay(day);


        // The first argument is rsaEncrypt applied to the sign key joined by an underscore to the
        // current time in milliseconds, so each call carries a fresh value; the same key is also
        // passed to buildEncryptedBody.
        subscribe(apiService.statisticsTopList(this.rsaEncrypt(secrectKey + "_" + System.currentTimeMillis()),
                buildEncryptedBody(honorRankingBody, secrectKey), "top_list"), new ApiSubscriber<HonorRankingBean>() {
            @Override
            public void onSuccess(HonorRankingBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void onFailure(int status, String msg) {
                listener.onError(status, msg);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });

    }

    public interface HonorRankingListener {

        void onSuccess(HonorRankingBean bean);

        void onError(int status, String msg);

        void onFinish();
    }

}
