package com.prirara.zixun.web;

/**
 * Browser for banner and notice links. They pass only "webUrl", so the title bar shows the
 * page's own title.
 */
public class WebToJsActivity extends WebActivity {
}
