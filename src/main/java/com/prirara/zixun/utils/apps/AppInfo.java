/*
 * Plain data holder for one listed app: alias, name, description, download link, size, a free-form
 * extra string and a sort value, each read and written through a getter and setter pair. The
 * setters store values exactly as given, with no checks, so null, empty or negative inputs are
 * kept.
 */
package com.prirara.zixun.utils.apps;

public class AppInfo {
    private String alias;
    private String name;
    private String description;
    private String downloadUrl;
    /**
     * Defaults to 0 until setSize is called.
     */
    private long size;
    private String extra;
    /**
     * Starts at 0; nothing in this class compares entries by it.
     */
    private int sort = 0;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
