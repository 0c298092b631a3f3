package com.prirara.zixun.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送 Service
 */

public class PushService extends JCommonService {
}
