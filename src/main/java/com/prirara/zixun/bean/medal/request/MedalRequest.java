/*
 * Write-only medal request: ids as a single string and a nullable Integer status.
 */
package com.prirara.zixun.bean.medal.request;

public class MedalRequest {
    private String ids;
    private Integer status;

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
