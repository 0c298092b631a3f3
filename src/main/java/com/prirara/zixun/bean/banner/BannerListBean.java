/*
 * Wraps a Banner list that starts empty, so missing data reads as zero banners.
 */
package com.prirara.zixun.bean.banner;

import java.util.ArrayList;
import java.util.List;

public class BannerListBean {
    private List<Banner> list = new ArrayList<>();

    public List<Banner> getList() {
        return list;
    }
}
