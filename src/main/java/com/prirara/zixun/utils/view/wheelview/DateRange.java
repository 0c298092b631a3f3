/*
 * Holds a start and an end Date, each set on its own; nothing here checks their order.
 */
package com.prirara.zixun.utils.view.wheelview;

import java.util.Date;

public class DateRange {
    private Date startDate;
    private Date endDate;

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
