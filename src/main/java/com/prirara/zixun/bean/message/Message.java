/*
 * Holder for a list of clickable cards, a remaining count and a Params object. The constructor
 * creates an empty card list and a fresh Params, so both getters return non-null until a setter is
 * given null; surplus stays 0 until it is set.
 */
package com.prirara.zixun.bean.message;

import java.util.ArrayList;
import java.util.List;

public class Message {

    private List<Card> templateList;//可点击的分类卡片list
    /** 点击卡片获得次数 */
    private int surplus;
    /** 动态参数对象，前端判断那个模板需要这个参数，动态传给模板对象中 */
    private Params params;

    public Message() {
        templateList = new ArrayList<>();
        params = new Params();
    }

    public List<Card> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Card> templateList) {
        this.templateList = templateList;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

}
