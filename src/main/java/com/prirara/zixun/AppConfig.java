/*
 * Resolves the server address the app talks to and builds endpoint and page URLs from it.
 * getBaseUrl reads system properties on every call, so each endpoint getter follows the current
 * currentNet value. The page URLs are fixed once, when the class is loaded.
 */
package com.prirara.zixun;

/**
 * 服务地址与常量。
 * 默认接口地址是本机的替身服务 http://127.0.0.1:8787/ ; 系统属性 zixun.base_url 可以覆盖它,
 * zixun.base_url.N 覆盖设置页第 N 个环境 (currentNet, 由 HApplication 从 "NET_WORK" 设置中恢复)。
 */
public class AppConfig {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    /**
     * 当前环境, 1-8, 由设置页切换
     */
    public static int currentNet = 1;

    /**
     * Computed once at class load from zixun.base_url alone, so the page URLs below never follow
     * currentNet or later property changes.
     */
    private static final String H5_BASE = System.getProperty("zixun.base_url", DEFAULT_BASE_URL) + "h5/";

    public static final String HELP_URL = H5_BASE + "help.html";
    public static final String PRIVACY_URL = H5_BASE + "privacy.html";
    public static final String PRIVACY_POLICY_URL = PRIVACY_URL;
    public static final String USER_AGREEMENT_URL = H5_BASE + "agreement.html";
    public static final String PROTOCOL_URL = USER_AGREEMENT_URL;
    public static String privacyUrl = PRIVACY_URL;

    /**
     * 以 "/" 结尾, Retrofit 要求如此
     */
    public static String getBaseUrl() {
        // Lookup order is zixun.base_url.N for the current N, then zixun.base_url, then the
        // default. For example, currentNet 3 with only zixun.base_url set returns that value.
        return System.getProperty("zixun.base_url." + currentNet,
                System.getProperty("zixun.base_url", DEFAULT_BASE_URL));
    }

    /**
     * 埋点上报 (GET, 参数 s0/sk0/t0/tk0/ts0...)
     */
    public static String getTrackUrl() {
        // The path is appended directly, so it depends on the base ending in a slash.
        return getBaseUrl() + "track/report";
    }

    /**
     * 素材列表 (GET, 参数 spu, pageNo)
     */
    public static String getMaterialListUrl() {
        return getBaseUrl() + "material/list";
    }

    /**
     * 素材详情 (GET, 参数 id)
     */
    public static String getMaterialInfoUrl() {
        return getBaseUrl() + "material/info";
    }

    /**
     * 链接数据 (GET, 参数 url)
     */
    public static String getUrlApiAddress() {
        return getBaseUrl() + "url/data";
    }
}
