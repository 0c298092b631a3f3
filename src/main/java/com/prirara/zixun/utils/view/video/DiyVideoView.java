/*
 * VideoView whose measured size is either the pair forced through setMeasure or, by default, a
 * square with sides equal to the width spec's size.
 */
package com.prirara.zixun.utils.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class DiyVideoView extends VideoView {

    private int forcedWidth;
    private int forcedHeight;

    public DiyVideoView(Context context) {
        super(context);
    }


    public DiyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setMeasure(int width, int height) {
        forcedWidth = width;
        forcedHeight = height;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, and its result is then replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a forced size the view is square, sized by the available width
        int height = MeasureSpec.getSize(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Both values must be positive to apply; setMeasure(0, 300) keeps the square.
        if (forcedWidth > 0 && forcedHeight > 0) {
            width = forcedWidth;
            height = forcedHeight;
        }
        setMeasuredDimension(width, height);
    }
}
