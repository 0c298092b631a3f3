/*
 * Contract with a single no-argument refresh() callback that returns nothing.
 */
package com.prirara.zixun.activity.income.item;

public interface Refreshable {
  void refresh();
}
