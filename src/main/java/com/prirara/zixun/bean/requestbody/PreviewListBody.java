/*
 * Holds the filters and paging of one request, namely previewType, searchType, shopUserName,
 * pageNum and pageSize, each stored as given with no range checks.
 */
package com.prirara.zixun.bean.requestbody;

public class PreviewListBody {

    private int previewType;
    private int searchType;
    /**
     * shopUserName is the only field here that can be null.
     */
    private String shopUserName;
    /**
     * pageNum and pageSize are primitives, so an unset value is 0, not null, and code paging with
     * them sees 0 whether the caller sent zero or nothing.
     */
    private int pageNum;
    private int pageSize;

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    @Override
    public String toString() {
        return "PreviewListBody{" +
                "previewType=" + previewType +
                ", searchType=" + searchType +
                ", shopUserName='" + shopUserName + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}
