/*
 * Loads and sends SMS templates for MessageActivity, choosing the server endpoint by user type:
 * type 0 uses the noticeSms calls and any other type the Svm variants. Each request body is built
 * and then sent with an encrypted key token and a body encrypted with the same signKey. Results go
 * back through the view. A loaded Message goes to showMessages, failures go to onSendError with
 * type 1 for loads and 2 for sends, and a successful send goes to onSendSuccess. onLoadEnd runs in
 * every onFinish.
 */
package com.prirara.zixun.message;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.message.Message;
import com.prirara.zixun.bean.requestbody.MessageBody;
import com.prirara.zixun.bean.requestbody.SendMessage;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class MessagePresenterImpl extends BasePresenter<MessageContract.MessageView2> implements MessageContract.MessagePresenter {


    public MessagePresenterImpl(MessageContract.MessageView2 view, Context context) {
        super(view, context);
    }


    @Override
    public void loadMessages(long shopId) {
        if (UserUtils.getUserType() == 0) {
            fetchMessagesForShop(shopId);
        } else {
            fetchMessagesForStaff(shopId);
        }
    }


    public void fetchMessagesForShop(long shopId) {

        getView().onLoadStart();

        // One key serves each request. It is joined with the current time into the RSA-encrypted
        // token and used again to encrypt the body, so both arguments must use the same value.
        String signKey = getSignKey();
        MessageBody body = new MessageBody();
        body.setShopUserId(shopId);
        subscribe(apiService.noticeSmsPrepare(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey)), new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(Message message) {
                getView().showMessages(message);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showMessage(message);
                // Type 1 makes the activity show its placeholder page after the error text.
                getView().onSendError(code, message, 1);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }

    public void fetchMessagesForStaff(long shopId) {

        getView().onLoadStart();

        String signKey = getSignKey();
        MessageBody body = new MessageBody();
        body.setShopUserId(shopId);
        // Same flow as fetchMessagesForShop, with only the endpoint different.
        subscribe(apiService.noticeSmsSvmPrepare(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey)), new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(Message message) {
                getView().showMessages(message);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showMessage(message);
                getView().onSendError(code, message, 1);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }


    @Override
    public void sendTemplate(long shopUserId, long templateId) {
        if (UserUtils.getUserType() == 0) {
            sendTemplateDirect(shopUserId, templateId);
        } else {
            sendTemplateForStaff(shopUserId, templateId);
        }
    }

    public void sendTemplateDirect(long shopUserId, long id) {
        String signKey = getSignKey();
        SendMessage request = new SendMessage();
        request.setShopUserId(shopUserId);
        request.setTemplateId(id);

        subscribe(apiService.noticeSmsSend(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(request, signKey)), new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                getView().onSendSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // Type 2 makes the send button clickable again after the activity disabled it
                // before sending, and the error text is shown afterward.
                getView().onSendError(code, message, 2);
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });

    }

    public void sendTemplateForStaff(long shopUserId, long id) {
        getView().onLoadStart();
        String signKey = getSignKey();
        SendMessage request = new SendMessage();
        request.setShopUserId(shopUserId);
        request.setTemplateId(id);

        // Same request as sendTemplateDirect on the other endpoint, preceded by onLoadStart.
        subscribe(apiService.noticeSmsSvmSend(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(request, signKey)), new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                getView().onSendSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                getView().onSendError(code, message, 2);
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });

    }


}
