/*
 * Contract for items that report whether they are selected and their position.
 */
package com.prirara.zixun.base;

public interface Selectable {
    boolean isSelected();

    int getPosition();
}
