/*
 * Search result with a start and end date as text and the matching PreviewItem entries; every
 * field defaults to empty.
 */
package com.prirara.zixun.bean.manage;

import java.util.ArrayList;
import java.util.List;

public class SearchData {
    private String startDate = "";
    private String endDate = "";
    private List<PreviewItem> list = new ArrayList<>();

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<PreviewItem> getList() {
        return list;
    }
}
