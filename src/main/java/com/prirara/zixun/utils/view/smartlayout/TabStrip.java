/*
 * Draws a tab row's selection indicator, borders and dividers over a horizontal LinearLayout of
 * tab views. Styling is fixed at construction: defaults are computed first and then overridden by
 * any SmartTabLayout attributes that are set. After construction only the colorizer, the
 * interpolator and the scroll state change, and each setter calls invalidate. onPageScrolled
 * stores the selected position and a fraction toward the next tab, and drawIndicator interpolates
 * edges, thickness and color between those two children. Colors come from getColorizer, which
 * prefers a custom colorizer over the array-based default; setting color arrays drops the custom
 * one.
 */
package com.prirara.zixun.utils.view.smartlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.prirara.zixun.R;

class TabStrip extends LinearLayout {

    /**
     * Compared in drawIndicatorSegment; any gravity other than TOP or CENTER, including unknown
     * attribute values, falls to bottom placement.
     */
    private static final int GRAVITY_BOTTOM = 0;

    private static final int GRAVITY_TOP = 1;

    private static final int GRAVITY_CENTER = 2;

    /**
     * Equals the -1 that getLayoutDimension returns for match_parent; an indicator width equal to
     * it spans the whole tab.
     */
    private static final int MATCH_PARENT = -1;

    private static final int DEFAULT_GRAVITY = GRAVITY_BOTTOM;

    /**
     * Alpha bytes for the top border, bottom border and dividers are combined with the RGB of the
     * theme foreground color by withAlpha.
     */
    private static final byte DEFAULT_TOP_BORDER_ALPHA = 0x26;

    private static final int DEFAULT_BOTTOM_BORDER_WIDTH_DP = 2;

    private static final byte DEFAULT_BOTTOM_BORDER_ALPHA = 0x26;

    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 8;

    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33b5e5;

    private static final float DEFAULT_TOP_BORDER_WIDTH_DP = 0;

    private static final int DEFAULT_DIVIDER_WIDTH_DP = 1;

    private static final byte DEFAULT_DIVIDER_ALPHA = 0x20;

    private static final float DEFAULT_DIVIDER_HEIGHT_RATIO = 0.5f;

    private static final boolean DEFAULT_DRAW_ON_TOP = false;

    private static final boolean DEFAULT_DISTRIBUTE_EVENLY = false;

    private static final boolean DEFAULT_MATCH_CONTENT = false;

    private static final int DEFAULT_INTERPOLATION = 0;

    private static final boolean DEFAULT_USE_CONTENT_WIDTH = false;

    private final Paint mBorderPaint;

    private final Paint mDividerPaint;

    private final Paint mIndicatorPaint;

    private final RectF mIndicatorRect = new RectF();

    private final int mBottomBorderThickness;

    private final int mTopBorderThickness;

    private final int mIndicatorThickness;

    private final float mIndicatorCornerRadius;

    private final int mIndicatorWidth;

    private final float mDividerHeight;

    private final boolean mDistributeEvenly;

    private final boolean mUseContentWidth;

    private final boolean mBordersBelowTabs;

    private final int mTopBorderColor;

    private final int mBottomBorderColor;

    private final int mDividerThickness;

    private final ArrayTabColorizer mDefaultColorizer;

    private final boolean mDrawOnTop;

    private final int mIndicatorGravity;

    private IndicatorInterpolator mInterpolator;

    private SmartTabLayout.TabColorizer mCustomColorizer;

    /**
     * Index of the child the indicator starts from; drawIndicator passes it to getChildAt, so it
     * must be a valid child index whenever children exist.
     */
    private int mSelectedPosition;

    /**
     * Fraction of the way toward the next tab; any value above 0 makes drawIndicator blend toward
     * child mSelectedPosition + 1.
     */
    private float mSelectionOffset;

    /**
     * Position at which scrolling last came to rest with an offset of exactly zero.
     */
    private int mCurrentPosition;

    /**
     * super is called without attrs; attrs are used only by obtainStyledAttributes below.
     */
    TabStrip(Context context, AttributeSet attrs) {
        super(context);
        // A ViewGroup normally skips onDraw; clearing this flag makes onDraw run so the indicator
        // can be drawn beneath the children.
        setWillNotDraw(false);

        // Converts dp defaults to pixels: at density 2 the 8 dp indicator becomes 16 px and the 2
        // dp bottom border 4 px.
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // Resolves the theme's foreground color, following references, so borders and dividers
        // take their RGB from it.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue,
                true);

        final int baseColor = outValue.data;//主题色

        final boolean distributeEvenly =
                DEFAULT_DISTRIBUTE_EVENLY;
        final boolean useContentWidth =
                DEFAULT_USE_CONTENT_WIDTH;

        final boolean bordersBelowTabs =
                false;

        final int interpolator =
                DEFAULT_INTERPOLATION;

        final int indicatorGravity =
                DEFAULT_GRAVITY;
        final int selectedIndicatorColor =
                DEFAULT_SELECTED_INDICATOR_COLOR;

        // -1 marks "no color array resource" and is tested after the attributes are read.
        final int selectedIndicatorColors = -1;
        final int indicatorThickness = (int) (DEFAULT_INDICATOR_HEIGHT_DP * density);

        final int indicatorWidth = -1;

        // Derived from a zero-dp constant, so without the attribute the corner radius is 0 and
        // drawRect is used.
        final float indicatorCornerRadius = DEFAULT_TOP_BORDER_WIDTH_DP * density;

        final float dividerHeightRatio = DEFAULT_DIVIDER_HEIGHT_RATIO;

        final int dividerColor = withAlpha(baseColor, DEFAULT_DIVIDER_ALPHA);
        final int dividerColors = -1;
        final int dividerThickness = (int) (DEFAULT_DIVIDER_WIDTH_DP * density);

        final int topBorderColor = withAlpha(baseColor, DEFAULT_TOP_BORDER_ALPHA);
        final int topBorderThickness = (int) (DEFAULT_TOP_BORDER_WIDTH_DP * density);

        final int bottomBorderColor = withAlpha(baseColor, DEFAULT_BOTTOM_BORDER_ALPHA);
        final int bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_WIDTH_DP * density);

        final boolean drawOnTop = DEFAULT_DRAW_ON_TOP;


        // Attributes are read by their index within R.styleable.stl_SmartTabLayout
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);

        // Each read falls back to the default computed above when the attribute is absent.
        final boolean distributeEvenly1 =
                a.getBoolean(14, distributeEvenly);
        final boolean useContentWidth1 =
                a.getBoolean(23, useContentWidth);
        final boolean bordersBelowTabs1 =
                a.getBoolean(19, bordersBelowTabs);
        final int interpolator1 =
                a.getInt(20, interpolator);
        final int indicatorGravity1 =
                a.getInt(18, indicatorGravity);
        final int selectedIndicatorColor1 =
                a.getColor(15, selectedIndicatorColor);
        final int selectedIndicatorColors1 =
                a.getResourceId(16, selectedIndicatorColors);
        final int indicatorThickness1 =
                a.getDimensionPixelSize(21, indicatorThickness);
        final int indicatorWidth1 =
                a.getLayoutDimension(22, indicatorWidth);
        final float indicatorCornerRadius1 =
                a.getDimension(17, indicatorCornerRadius);
        final int dividerColor1 =
                a.getColor(10, dividerColor);
        final int dividerColors1 =
                a.getResourceId(11, dividerColors);
        final int dividerThickness1 =
                a.getDimensionPixelSize(12, dividerThickness);
        final boolean drawOnTop1 =
                a.getBoolean(13, drawOnTop);

        final int topBorderColor1 =
                a.getColor(24, topBorderColor);
        final int topBorderThickness1 =
                a.getDimensionPixelSize(25, topBorderThickness);
        final int bottomBorderColor1 =
                a.getColor(28, bottomBorderColor);
        final int bottomBorderThickness1 =
                a.getDimensionPixelSize(29, bottomBorderThickness);

        // Must follow the last read; the TypedArray may not be used after it is recycled.
        a.recycle();

        final int[] selectedIndicatorColorArray;
        // A single color becomes a one-element array so ArrayTabColorizer can index it by position
        // modulo length like a real array.
        if (selectedIndicatorColors1 == -1) {
            selectedIndicatorColorArray = new int[]{selectedIndicatorColor1};
        } else {
            selectedIndicatorColorArray = getResources().getIntArray(selectedIndicatorColors1);
        }

        final int[] dividerColorArray;
        if (dividerColors1 == -1) {
            dividerColorArray = new int[]{dividerColor1};
        } else {
            dividerColorArray = getResources().getIntArray(dividerColors1);
        }

        mDefaultColorizer = new ArrayTabColorizer();
        mDefaultColorizer.setIndicatorColors(selectedIndicatorColorArray);
        mDefaultColorizer.setDividerColors(dividerColorArray);


        mTopBorderThickness = topBorderThickness1;
        mTopBorderColor = topBorderColor1;

        mBottomBorderThickness = bottomBorderThickness1;
        mBottomBorderColor = bottomBorderColor1;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mDistributeEvenly = distributeEvenly1;

        mUseContentWidth = useContentWidth1;

        mBordersBelowTabs = bordersBelowTabs1;


        mIndicatorThickness = indicatorThickness1;
        mIndicatorWidth = indicatorWidth1;
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mIndicatorCornerRadius = indicatorCornerRadius1;

        mIndicatorGravity = indicatorGravity1;

        // No attribute is read for the ratio, so dividers always span half the strip height.
        mDividerHeight = dividerHeightRatio;

        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke width sets the thickness of the vertical divider lines drawn by drawLine.
        mDividerPaint.setStrokeWidth(dividerThickness1);
        mDividerThickness = dividerThickness1;

        mDrawOnTop = drawOnTop1;

        // Maps the integer attribute, default 0, to the interpolator that shapes edge and
        // thickness motion.
        mInterpolator = IndicatorInterpolator.of(interpolator1);
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int withAlpha(int color, byte alpha) {
        // Keeps the red, green and blue channels and replaces only the alpha.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    //rgb颜色渐变转换
    private static int blendColors(int color1, int color2, float ratio) {
        // color1 is weighted by ratio and color2 by the remainder: red 200 and 100 at ratio 0.25
        // give 50 + 75 = 125. Alpha is dropped, so the result is always opaque.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    void setInterpolator(IndicatorInterpolator interpolator) {
        mInterpolator = interpolator;
        invalidate();
    }

    void setCustomColorizer(SmartTabLayout.TabColorizer customColorizer) {
        mCustomColorizer = customColorizer;
        invalidate();
    }

    /**
     * Clearing mCustomColorizer makes getColorizer return the default again, so the new colors
     * take effect.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        mCustomColorizer = null;
        mDefaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        mCustomColorizer = null;
        mDefaultColorizer.setDividerColors(colors);
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        // mCurrentPosition changes only when the scroll rests exactly on a tab, not mid-swipe.
        if (mSelectionOffset == 0.f && mCurrentPosition != mSelectedPosition) {
            mCurrentPosition = mSelectedPosition;
        }
        invalidate();
    }

    boolean isDistributeEvenly() {
        return mDistributeEvenly;
    }

    SmartTabLayout.TabColorizer getColorizer() {
        return mCustomColorizer != null ? mCustomColorizer : mDefaultColorizer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are painted, so here the indicator lies beneath the tab
        // views.
        if (!mDrawOnTop) {
            drawIndicator(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are painted first so that the indicator drawn next lands on top of them.
        super.dispatchDraw(canvas);
        if (mDrawOnTop) {
            drawIndicator(canvas);
        }
    }

    private void drawIndicator(Canvas canvas) {
        final int height = getHeight();
        final int width = getWidth();
        final int childCount = getChildCount();
        final SmartTabLayout.TabColorizer colorizer = getColorizer();
        final boolean isRtl = Utils.isLayoutRtl(this);

        // With borders below tabs they are drawn before the indicator, which then covers them;
        // otherwise they are drawn after it, further down.
        if (mBordersBelowTabs) {
            drawTopBorder(canvas, 0, width);

            drawBottomBorder(canvas, 0, width, height);
        }

        if (childCount > 0) {
            // The childCount guard ensures a child exists, but mSelectedPosition must still be
            // within range.
            View selectedTitle = getChildAt(mSelectedPosition);

            final int selectedWidth = Utils.getStart(selectedTitle, mUseContentWidth);
            final int selectedLeft = Utils.getEnd(selectedTitle, mUseContentWidth);
            // In RTL the start edge is on the right, so the Utils start and end values swap roles
            // as left and right.
            int left = (isRtl ? selectedLeft : selectedWidth);
            int right = (isRtl ? selectedWidth : selectedLeft);
            int color = colorizer.getIndicatorColor(mSelectedPosition);

            float thickness = mIndicatorThickness;

            // Blending happens only mid-scroll and only when a next tab exists; on the last tab
            // the indicator stays on it.
            if (mSelectionOffset > 0.f && mSelectedPosition < (getChildCount() - 1)) {

                int nextColor = colorizer.getIndicatorColor(mSelectedPosition + 1);
                if (color != nextColor) {
                    // Equal colors skip blending; offset 0 yields the current color and values
                    // near 1 approach the next one.
                    color = blendColors(nextColor, color, mSelectionOffset);
                }

                // Draw the selection partway between the tabs
                float nextLeftFactor = mInterpolator.getLeftEdge(mSelectionOffset);
                float nextRightFactor = mInterpolator.getRightEdge(mSelectionOffset);
                float heightFactor = mInterpolator.getThickness(mSelectionOffset);

                View nextTitle = getChildAt(mSelectedPosition + 1);
                final int nextWidth = Utils.getStart(nextTitle, mUseContentWidth);
                final int nextLeft = Utils.getEnd(nextTitle, mUseContentWidth);
                // Each edge moves between its current and next-tab value by the interpolator's
                // factor: current edges 0 and 100, next edges 100 and 250, and factors of 0.5 give
                // left 50 and right 175.
                final int left0 = isRtl ? (int) (nextLeft * nextRightFactor + (1.0f - nextRightFactor) * left)
                        : (int) (nextWidth * nextLeftFactor + (1.0f - nextLeftFactor) * left);

                final int right0 = isRtl ? (int) (nextWidth * nextLeftFactor + (1.0f - nextLeftFactor) * right)
                        : (int) (nextLeft * nextRightFactor + (1.0f - nextRightFactor) * right);

                left = left0;
                right = right0;

                // The interpolator can shrink or grow the indicator while it travels between tabs.
                thickness *= heightFactor;
            }

            drawIndicatorSegment(canvas, left, right, height, thickness, color);
        }
        if (!mBordersBelowTabs) {
            drawTopBorder(canvas, 0, width);
            drawBottomBorder(canvas, 0, getWidth(), height);
        }

        // Vertical separators between the titles
        drawDividers(canvas, height, childCount);
    }

    private void drawDividers(Canvas canvas, int height, int childCount) {
        // A zero or negative thickness turns dividers off entirely.
        if (mDividerThickness <= 0) {
            return;
        }

        // The ratio is clamped to 0..1 and then applied to the height: height 48 at ratio 0.5
        // gives a 24 px line from y 12 to y 36, vertically centered.
        final int dividerHeight = (int) (Math.min(Math.max(0f, mDividerHeight), 1f) * height);
        final SmartTabLayout.TabColorizer customColorizer = getColorizer();
        final int y = (height - dividerHeight) / 2;
        final int bottom = y + dividerHeight;
        final boolean isRtl = Utils.isLayoutRtl(this);

        // One divider follows each tab except the last, so n tabs get n - 1 lines.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            int end = Utils.getEnd(child);
            int width = Utils.getMarginEnd(child);
            // The line sits beyond the child's end margin, shifted left in RTL and right
            // otherwise.
            int x = isRtl ? (end - width) : (end + width);
            mDividerPaint.setColor(customColorizer.getDividerColor(i));
            canvas.drawLine(x, y, x, bottom, mDividerPaint);
        }
    }

    private void drawIndicatorSegment(Canvas canvas, int left, int right, int height, float thickness, int color) {
        // Nothing is drawn when the configured thickness is not positive or the width is exactly
        // zero.
        if (mIndicatorThickness <= 0 || mIndicatorWidth == 0) {
            return;
        }

        float indicatorTop;
        float indicatorBottom;
        // Each band is centered on a line half the configured thickness from the chosen edge, so a
        // thinner interpolated band shrinks around the same center: height 48, configured 16 and
        // current 8 give a bottom band from 36 to 44.
        switch (mIndicatorGravity) {
            case GRAVITY_TOP:
                indicatorTop = mIndicatorThickness / 2f - thickness / 2;
                indicatorBottom = mIndicatorThickness / 2f + thickness / 2;
                break;
            case GRAVITY_CENTER:
                indicatorTop = height / 2f - thickness / 2;
                indicatorBottom = height / 2f + thickness / 2;
                break;
            default:
                indicatorTop = height - mIndicatorThickness / 2f - thickness / 2;
                indicatorBottom = height - mIndicatorThickness / 2f + thickness / 2;
                break;
        }

        mIndicatorPaint.setColor(color);

        if (mIndicatorWidth == MATCH_PARENT) {
            // Draw indicator whole width of tab, using specified thickness
            mIndicatorRect.set(left, indicatorTop,
                    right, indicatorBottom);
        } else {
            // Draw indicator centered within tab, using specified width
            final float deltaWidth = (Math.abs(left - right) - mIndicatorWidth) / 2f;
            // Both ends are inset by half the spare span: a 150 px tab with a 40 px indicator gets
            // 55 px on each side. abs keeps the span positive whatever the edge order.
            mIndicatorRect.set(left + deltaWidth, indicatorTop,
                    right - deltaWidth, indicatorBottom);
        }

        // A positive radius rounds both corner axes equally; otherwise the rectangle keeps square
        // corners.
        if (mIndicatorCornerRadius > 0) {
            canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
        } else {
            canvas.drawRect(mIndicatorRect, mIndicatorPaint);
        }
    }

    private void drawTopBorder(Canvas canvas, int left, int right) {
        if (mTopBorderThickness <= 0) {
            return;
        }
        mBorderPaint.setColor(mTopBorderColor);
        // The top band runs from y 0 down to the border thickness across the given horizontal
        // range.
        canvas.drawRect(left, 0, right, mTopBorderThickness, mBorderPaint);
    }

    private void drawBottomBorder(Canvas canvas, int left, int right, int height) {
        if (mBottomBorderThickness <= 0) {
            return;
        }
        mBorderPaint.setColor(mBottomBorderColor);
        // The bottom band ends flush with the strip's bottom edge.
        canvas.drawRect(left, height - mBottomBorderThickness, right, height, mBorderPaint);
    }

    /**
     * Default custom {@link SmartTabLayout.TabColorizer} which is a simple implementation to satisfy
     * the most common cases. Advanced cases may require a custom implementation.
     */
    private static class ArrayTabColorizer implements SmartTabLayout.TabColorizer {
        private int[] mIndicatorColors;
        private int[] mDividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions wrap around: with three colors, position 4 uses index 1. The array must
            // hold at least one color, since the modulo divides by its length.
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return mDividerColors[position % mDividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            // Stores the passed array itself, so changes the caller makes to that array later show
            // up in drawing.
            mIndicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            mDividerColors = colors;
        }
    }
}
