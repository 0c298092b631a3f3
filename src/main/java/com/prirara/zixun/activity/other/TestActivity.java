/*
 * Activity that inflates activity_test through BaseActivity and does nothing further in initView.
 */
package com.prirara.zixun.activity.other;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;

@LayoutId(layoutId = R.layout.activity_test)
public class TestActivity extends BaseActivity {

    @Override
    public void initView() {
    }
}
