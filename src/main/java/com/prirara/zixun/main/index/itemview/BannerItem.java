/*
 * Footer-typed list entry that carries a list of Banner objects; banners stays null until
 * setBanners runs, and the getter returns that same reference.
 */
package com.prirara.zixun.main.index.itemview;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.banner.Banner;

import java.util.List;

public class BannerItem extends FootItem {

    private List<Banner> banners;


    public BannerItem(int type) {
        super(type);
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
