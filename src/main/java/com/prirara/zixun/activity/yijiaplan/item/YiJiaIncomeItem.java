package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.yijiaplan.YiJiaIncomeUserBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderAdardItemBean;

import java.util.ArrayList;
import java.util.List;

public class YiJiaIncomeItem extends FootItem {
    private String name = "";
    private String dateText = "";

    /**
     * Stored on its own and not derived from incomeUsers, so the two can disagree unless the
     * caller sets both.
     */
    private int userCount = 0;
    /**
     * Both lists start empty, and their getters return the stored reference, so callers mutate the
     * item's own list.
     */
    private List<YiJiaIncomeUserBean> incomeUsers = new ArrayList<>();
    private List<YiJiaLadderAdardItemBean> ladderItems = new ArrayList<>();

    public YiJiaIncomeItem(int type) {
        super(type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public List<YiJiaIncomeUserBean> getIncomeUsers() {
        return incomeUsers;
    }

    public void setIncomeUsers(List<YiJiaIncomeUserBean> incomeUsers) {
        this.incomeUsers = incomeUsers;
    }

    public List<YiJiaLadderAdardItemBean> getLadderItems() {
        return ladderItems;
    }

    public void setLadderItems(List<YiJiaLadderAdardItemBean> ladderItems) {
        this.ladderItems = ladderItems;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
