/*
 * Single-method callback that passes an int position to its listener.
 */
package com.prirara.zixun.main.layer.item;

public interface PositionListener {
    void onPosition(int position);
}
