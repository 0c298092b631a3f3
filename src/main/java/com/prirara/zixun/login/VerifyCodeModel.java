/*
 * Declares a package-private model with sendCode and a callback reporting either a result string
 * or an error code with message.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.base.BaseModel;

class VerifyCodeModel extends BaseModel {

    void sendCode(String mobile, final VerifyCodeCallback callback){

    }

    public interface VerifyCodeCallback{
        void onSuccess(String result);
        void onError(int error, String msg);
    }

}
