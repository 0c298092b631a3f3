// Stand-in for loopeer's ShadowView library: the card container the item layouts use; here a plain
// FrameLayout that holds its children without drawing a shadow.
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
