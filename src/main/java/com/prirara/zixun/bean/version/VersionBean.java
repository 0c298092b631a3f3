/*
 * Describes an app release as five strings, all defaulting to "", so getters on a new instance
 * return empty strings rather than null.
 */
package com.prirara.zixun.bean.version;

public class VersionBean {

    private String version = "";//最新的版本号 字符串
    /**
     * The class does not parse or compare the version strings; checking whether version is at
     * least minimumSupportVersion is left to callers.
     */
    private String minimumSupportVersion= "";//最小的支持版本号 字符串
    private String platform= "";//android
    private String downloadLink= "";//下载链接 字符串
    private String upgradeTips= "";//更新提示 字符串

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMinimumSupportVersion() {
        return minimumSupportVersion;
    }

    public void setMinimumSupportVersion(String minimumSupportVersion) {
        this.minimumSupportVersion = minimumSupportVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getUpgradeTips() {
        return upgradeTips;
    }

    public void setUpgradeTips(String upgradeTips) {
        this.upgradeTips = upgradeTips;
    }

    /**
     * Builds a debug string with each field in single quotes, for example version='' on a new
     * instance. Values are inserted as they are, so quotes inside them are not escaped.
     */
    @Override
    public String toString() {
        return "VersionBean{" +
                "version='" + version + '\'' +
                ", minimumSupportVersion='" + minimumSupportVersion + '\'' +
                ", platform='" + platform + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", upgradeTips='" + upgradeTips + '\'' +
                '}';
    }
}
