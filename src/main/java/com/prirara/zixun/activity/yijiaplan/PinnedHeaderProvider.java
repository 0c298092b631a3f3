/*
 * Lets callers query the area a pinned header covers and its offset.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.graphics.Rect;

public interface PinnedHeaderProvider {

    Rect getPinnedRect();

    int getPinnedOffset();
}
