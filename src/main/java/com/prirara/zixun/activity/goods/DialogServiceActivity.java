/*
 * Submits a rejection for one applicant with the typed reason, then posts the returned status on
 * the event bus and closes; the screen that starts it passes the row position and user id as
 * intent extras.
 */
package com.prirara.zixun.activity.goods;

import android.widget.EditText;

import com.prirara.zixun.R;
import com.prirara.zixun.api.CoachAuditApi;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;

import org.greenrobot.eventbus.EventBus;

/**
 * 好物群审核拒绝：填写原因后提交，成功后通知列表（1020）把该行改为已拒绝
 */
@LayoutId(layoutId = R.layout.activity_dialog_service)
public class DialogServiceActivity extends BaseActivity {

    private final CoachAuditApi auditApi = new CoachAuditApi();

    @Override
    public void initView() {
        // Both extras default to 0 when absent, and those zero values are still sent with the
        // request.
        int pos = getIntent().getIntExtra("pos", 0);
        long suid = getIntent().getLongExtra("suid", 0);
        EditText reason = findViewById(R.id.content);
        findViewById(R.id.left).setOnClickListener(v -> finish());
        // The reason is not checked here, so an empty field is submitted as an empty string.
        findViewById(R.id.right).setOnClickListener(v -> auditApi.auditCoach(suid, 1, reason.getText().toString(), pos,
                new CoachAuditApi.CoachAuditCallback() {
                    @Override
                    public void onSuccess(Object data, int status) {
                        EventCode event = new EventCode(EventCode.EVENT_1020);
                        // Subscribers receive the status the callback reports, not a fixed value.
                        event.setData(status);
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the screen stays open so the user can submit again.
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        auditApi.onDestroy();
    }
}
