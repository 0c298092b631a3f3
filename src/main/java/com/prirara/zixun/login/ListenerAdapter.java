/*
 * Stores a Listener passed in at construction; the Listener interface has a no-argument confirm
 * callback and an error callback that carries an int code and a message.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.base.BaseModel;

class ListenerAdapter extends BaseModel {
    private Listener listener;

    ListenerAdapter(Listener listener) {
        this.listener = listener;
    }



    void onResult(String code,String userId){

    }
    public interface Listener {
        void onConfirm();

        void onError(int code, String msg);
    }
}
