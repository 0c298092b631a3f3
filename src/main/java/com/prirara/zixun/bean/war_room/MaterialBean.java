package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class MaterialBean {
    private List<Material> items = new ArrayList<>();

    public List<Material> getItems() {
        return items;
    }
}
