package com.prirara.zixun.bean.yijiaplan;

import java.util.ArrayList;
import java.util.List;

public class YiJiaEventDetailGoodsBean {
    private String sku = "";
    private String spu = "";
    private String name = "";
    private String url = "";
    private String price = "";
    private int piece;
    private String smAward = "";
    private String muAward = "";
    private String shopAward = "";
    private String award = "";
    private List<YiJiaEventDetailGoodsBean> items = new ArrayList<>();

    public String getSku() {
        return sku;
    }

    public String getSpu() {
        return spu;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public int getPiece() {
        return piece;
    }

    public String getSmAward() {
        return smAward;
    }

    public String getMuAward() {
        return muAward;
    }

    public String getShopAward() {
        return shopAward;
    }

    public String getAward() {
        return award;
    }

    public List<YiJiaEventDetailGoodsBean> getItems() {
        return items;
    }
}
