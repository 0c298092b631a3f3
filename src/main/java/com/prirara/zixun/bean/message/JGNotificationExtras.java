/*
 * Holds one JSON-string field; the constructor starts it as an empty string.
 */
package com.prirara.zixun.bean.message;

public class JGNotificationExtras {
    private String extendJson;//json 类型参数

    public JGNotificationExtras() {
        extendJson = "";
    }
}
