/*
 * Defines how the SMS template screen and its presenter talk: the view asks for templates and
 * sends, and the presenter reports back through the view callbacks.
 */
package com.prirara.zixun.message;

import com.prirara.zixun.bean.message.Message;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface MessageContract {

    interface MessagePresenter extends PresenterLifecycle {
        void loadMessages(long shopUserId);

        void sendTemplate(long shopUserId, long templateId);
    }

    @TypeMarker
    interface MessageView2 extends MvpView {


        void showMessages(Message message);

        void onSendSuccess();

        /**
         * type is 1 for a failed load and 2 for a failed send, as MessagePresenterImpl passes it.
         */
        void onSendError(int code, String message, int type);

        void onLoadFinished();

    }
}
