/*
 * A pull-to-refresh header built in code: a 20dp arrow image beside a 14sp black label. Each
 * IPullRefreshView state callback swaps the image, the rotation and the text. The arrow flips with
 * two short rotations around its centre. The label shows either the custom text from setText or a
 * default pulling string. The refreshing state replaces the arrow with a started frame animation,
 * and onPullProgress does nothing here.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.DensityUtils;

public class DeafultRefreshView extends LinearLayout implements IPullRefreshView {

    private ImageView arrowView;
    private TextView titleView;
    private Animation flipUpAnimation;
    private Animation flipDownAnimation;
    /**
     * Both flip animations share this decelerating curve and the 150 ms duration below.
     */
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    private static final int ANIMATION_DURATION = 150;
    /**
     * Custom label for the idle and pull-down states; when null or empty, the pulling string
     * resource is shown instead.
     */
    private String text;

    public DeafultRefreshView(Context context) {
        this(context, null);
    }

    public DeafultRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        if (arrowView == null) {
            int imgWidth = DensityUtils.dp2px(context, 20.0F);
            int imgHeight = DensityUtils.dp2px(context, 20.0F);
            LayoutParams imageLayoutParams = new LayoutParams(imgWidth, imgHeight);
            arrowView = new ImageView(getContext());
            arrowView.setImageResource(R.mipmap.recyclerview_arrow);
            addView(arrowView, imageLayoutParams);
        }

        if (titleView == null) {
            LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLayoutParams.leftMargin = DensityUtils.dp2px(context, 8.0F);
            titleView = new TextView(getContext());
            titleView.setTextSize(14);
            titleView.setTextColor(Color.BLACK);
            // text is still null during construction, so the default string shows until
            // showPullDown or showIdle runs after setText.
            if (TextUtils.isEmpty(text)) {
                titleView.setText(R.string.pulling);
            } else {
                titleView.setText(text);
            }
            addView(titleView, textLayoutParams);
        }
        initAnimations();
    }

    private void initAnimations() {
        // Turns from 0 to -180 degrees about the image centre; fillAfter keeps the arrow turned
        // after the animation ends.
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(INTERPOLATOR);
        flipUpAnimation.setDuration(ANIMATION_DURATION);
        flipUpAnimation.setFillAfter(true);

        // The reverse turn, from -180 back to the resting angle.
        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(INTERPOLATOR);
        flipDownAnimation.setDuration(ANIMATION_DURATION);
        flipDownAnimation.setFillAfter(true);
    }

    @Override
    public void onPullProgress(float progress, float offset) {

    }

    @Override
    public void showPullDown() {
        arrowView.setVisibility(View.VISIBLE);
        // Clearing the rotation first stops an arrow flipped by showReleased from staying upside
        // down when the image is reset.
        arrowView.clearAnimation();
        arrowView.setImageDrawable(getResources().getDrawable(R.mipmap.recyclerview_arrow));
        if (TextUtils.isEmpty(text)){
            titleView.setText(R.string.pulling);
        }else {
            titleView.setText(text);
        }
    }

    @Override
    public void showRefreshing() {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.clearAnimation();
        // The spinner resource is cast to AnimationDrawable and started before it is set, so it
        // animates as soon as it shows.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.spinner);
        drawable.start();
        arrowView.setImageDrawable(drawable);
        titleView.setText(R.string.pulling_refreshing);
    }

    @Override
    public void showReleased() {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.clearAnimation();
        if (arrowView.getAnimation() == null || arrowView.getAnimation() == flipDownAnimation) {
            arrowView.startAnimation(flipUpAnimation);
        }
        // The arrow flips up together with this text, marking the point where letting go starts a
        // refresh.
        titleView.setText(R.string.pulling_refresh);
    }

    @Override
    public void showIdle() {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.clearAnimation();
        arrowView.setImageDrawable(getResources().getDrawable(R.mipmap.recyclerview_arrow));
        if (TextUtils.isEmpty(text)){
            titleView.setText(R.string.pulling);
        }else {
            titleView.setText(text);
        }
    }

    @Override
    public void showRefreshFinished() {
        // The arrow is hidden rather than reset; the next showPullDown, showIdle, showReleased or
        // showRefreshing makes it visible again.
        arrowView.setVisibility(View.GONE);
        titleView.setText(R.string.pulling_refreshfinish);
    }

    /**
     * show text
     */
    @Override
    public void setText(String text){
        // Only stores the value; it reaches the label on the next showPullDown or showIdle.
        this.text = text;
    }
}
