/*
 * Maps the pager's scroll fraction between two tabs onto how far each edge of the tab indicator
 * has moved and how thick the indicator is drawn. Two shared, stateless instances are picked by id
 * through of, and any unknown id falls back to the smart curve. The linear one moves both edges
 * together at full thickness.
 */
package com.prirara.zixun.utils.view.smartlayout;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Moves the indicator's edges while the pager scrolls from one tab to the next. The offset is 0 on
 * the current tab and 1 on the next one; the edge factors follow the same scale.
 */
abstract class IndicatorInterpolator {

    static final int ID_SMART = 0;

    static final int ID_LINEAR = 1;

    static final IndicatorInterpolator SMART = new SmartIndicatorInterpolator();

    static final IndicatorInterpolator LINEAR = new LinearIndicatorInterpolator();

    static IndicatorInterpolator of(int id) {
        switch (id) {
            case ID_LINEAR:
                return LINEAR;
            case ID_SMART:
            default:
                return SMART;
        }
    }

    abstract float getLeftEdge(float offset);

    abstract float getRightEdge(float offset);

    /**
     * The default factor of 1 keeps the indicator at its full thickness.
     */
    float getThickness(float offset) {
        return 1f;
    }

    /**
     * The leading edge runs ahead and the trailing edge follows, so the indicator stretches mid-way
     * and gets thinner by the same ratio.
     */
    static class SmartIndicatorInterpolator extends IndicatorInterpolator {

        /**
         * With factor 3 the accelerate curve is offset to the sixth power and the decelerate curve
         * is 1 - (1 - offset) to the sixth.
         */
        private static final float DEFAULT_INDICATOR_INTERPOLATION_FACTOR = 3.0f;

        private final Interpolator leftEdgeInterpolator =
                new AccelerateInterpolator(DEFAULT_INDICATOR_INTERPOLATION_FACTOR);

        private final Interpolator rightEdgeInterpolator =
                new DecelerateInterpolator(DEFAULT_INDICATOR_INTERPOLATION_FACTOR);

        @Override
        float getLeftEdge(float offset) {
            return leftEdgeInterpolator.getInterpolation(offset);
        }

        @Override
        float getRightEdge(float offset) {
            return rightEdgeInterpolator.getInterpolation(offset);
        }

        @Override
        float getThickness(float offset) {
            // The indicator spans 1 - left + right tab widths, and thickness is the inverse; e.g.
            // at 0.5, left 0.0156 and right 0.9844 give 1 / 1.96875, about 0.51, while both ends
            // give 1.
            return 1f / (1.0f - getLeftEdge(offset) + getRightEdge(offset));
        }
    }

    static class LinearIndicatorInterpolator extends IndicatorInterpolator {

        @Override
        float getLeftEdge(float offset) {
            return offset;
        }

        @Override
        float getRightEdge(float offset) {
            return offset;
        }
    }
}
