/*
 * Handles a launch by data URI: when the view is set up it logs the URI's host, path and query,
 * then reads the goodsId query parameter and logs it.
 */
package com.prirara.zixun.activity.scheme;

import android.net.Uri;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.LogUtils;

@LayoutId(layoutId = R.layout.activity_scheme)
public class SchemeActivity extends BaseActivity {
    @Override
    public void initView() {
        Uri uri = getIntent().getData();
        LogUtils.log((Object) ("host=" + uri.getHost() + "path=" + uri.getPath() + " query = " + uri.getQuery()));
        String str = uri.getQueryParameter("goodsId");
        LogUtils.log((Object) ("获取的参数为：" + str));
    }
}
