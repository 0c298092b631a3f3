package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class CoachAuditApi extends BaseModel {

    /**
     * status is never sent. The subscriber captures it and hands it back to onSuccess, so the
     * caller knows which decision finished; it is final because the anonymous class reads it.
     */
    public void auditCoach(long suid, int deny, String desc, final int status,
                           final CoachAuditCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setSuid(suid);
        body.setDeny(deny);

        // desc reaches the body only when deny is 1; for any other value it is dropped even if
        // non-empty.
        if (deny == 1) {
            body.setDesc(desc);
        }

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.qcAudit(head, bodyText, "qc_audit"),
                new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data, status);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    public interface CoachAuditCallback {
        void onSuccess(Object data, int status);

        void onError(int code, String message);

        void onFinish();
    }
}
