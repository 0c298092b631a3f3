package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class MaterialContent {
    private String content = "";
    private List<MaterialImage> img_list = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public List<MaterialImage> getImg_list() {
        return img_list;
    }
}
