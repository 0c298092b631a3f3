/*
 * Callback for medal selection and deselection by long id, and for refresh requests.
 */
package com.prirara.zixun.activity.medal;

public interface MedalCallback {
    void onMedalDeselected(long id);
    void onMedalSelected(long id);
    void onRefresh();
}
