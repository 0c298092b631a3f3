/*
 * Read-only pair of a parent code and its display name, both empty by default.
 */
package com.prirara.zixun.bean.notice_center;

public class NoticePage {
    private String parentCode = "";
    private String parentCodeName = "";

    public String getParentCode() {
        return parentCode;
    }

    public String getParentCodeName() {
        return parentCodeName;
    }
}
