/*
 * Declares the activity_event_shopper layout through LayoutId and does no setup of its own.
 */
package com.prirara.zixun.activity.event;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;

@LayoutId(layoutId = R.layout.activity_event_shopper)
public class EventShopperActivity extends BaseActivity {
    @Override
    public void initView() {

    }
}
