/*
 * No-argument callback; StatusItem stores one as its retry action.
 */
package com.prirara.zixun.base;

public interface ActionListener {
    void onClick();
}
