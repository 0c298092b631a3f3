// Stand-in for the JPush SDK's JCommonService: the service the app extends to host the push connection;
// with no push service to reach it does nothing and allows no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
