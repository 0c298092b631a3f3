/*
 * A loading dialog that closes itself 15 seconds after show. show schedules a delayed message on a
 * DismissHandler, which calls dismiss. dismiss skips closing while the owning Activity is
 * finishing or destroyed. It then clears pending messages and drops the handler, so the next show
 * starts a fresh timer.
 */
package com.prirara.zixun.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.prirara.zixun.R;

public class LoadingDialog extends AlertDialog {

    private static final long TIMEOUT_MILLIS = 15000;

    private Handler handler;
    private Context ownerContext;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        this.ownerContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    public void dismiss() {
        if(isShowing()) {
            // The base context is unwrapped and checked, so the dialog is not dismissed after its
            // Activity's window is gone.
            Context context = ((ContextWrapper) getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.dismiss();
                }
            } else {
                super.dismiss();
            }
        }
        if(handler != null){
            // Removes the pending timeout, so a dismissed dialog is not closed by an old message
            // after it is shown again.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void show() {
        try {
            // Exceptions from showing, such as the window failing to attach, are swallowed. The
            // timeout is still scheduled.
            super.show();
        } catch (Exception e) {
            // ignore exception
        }

        if(handler == null) {
            handler = new DismissHandler(this);
        }

        // 超时后自动关闭
        handler.sendEmptyMessageDelayed(1, TIMEOUT_MILLIS);
    }


    /**
     * The handler is bound to the looper of the thread that first calls show. It clears its dialog
     * reference after the first message, so it triggers at most one dismiss.
     */
    static class DismissHandler extends Handler {

        AlertDialog dialog;

        public DismissHandler(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
