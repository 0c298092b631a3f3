/*
 * VideoView that fills the space its parent offers and ignores the video's aspect ratio; with a
 * minimum of 0, getDefaultSize returns the spec size for exact and at-most specs and 0 for
 * unspecified ones.
 */
package com.prirara.zixun.utils.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

}
