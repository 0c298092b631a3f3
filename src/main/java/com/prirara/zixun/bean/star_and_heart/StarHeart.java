package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

public class StarHeart {
    private List<StarHeartGoods> goods = new ArrayList<>();

    public List<StarHeartGoods> getGoods() {
        return goods;
    }
}
