/*
 * Receives WeChat's callback intent and lets the SDK's IWXAPI parse it and dispatch to onReq or
 * onResp. It closes itself on each outcome handled here. The listener is read from the application
 * only when the response arrives, so whichever screen set it last gets the result.
 */
package com.prirara.zixun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.api.LoadListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权回调。WeChat opens this activity with the SendAuth result, and it is handed to the
 * listener that LoginActivity or PersonalActivity registered on the application before sendReq:
 * a granted code goes to onError(code), a refusal to onStart and a cancel to onComplete.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step when a running instance is reused for a new callback.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            // handleIntent returns false for an intent the SDK does not recognise. That case, or
            // any exception, just closes the screen.
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LoadListener listener = HApplication.getInstance().getWechatAuthListener();
        if (listener != null && baseResp instanceof SendAuth.Resp) {
            // Only SendAuth responses are passed on, and only when a listener is set. Other error
            // codes are dropped, and the screen closes either way.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    listener.onError(((SendAuth.Resp) baseResp).code);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    listener.onStart();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    listener.onComplete();
                    break;
                default:
                    break;
            }
        }
        finish();
    }
}
