/*
 * A vertical LinearLayout builds its text view and toggle view in code and decides while measuring
 * whether the text needs folding. setText and toggle only record state and request layout;
 * onMeasure then measures the full text, and when it runs past four lines caps the lines if folded
 * and shows the toggle labelled for the current state. The relayout flag limits this two-pass
 * measure to the first measure after a change.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.zixun.activity.service_manager.ThemeColors;

/**
 * Text that folds to four lines with a "全文" toggle below it when longer; the toggle opens it fully
 * ("收起" folds it again). In lists the open state of each row is kept in the SparseBooleanArray
 * handed to setText, so recycled rows show it again.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 4;

    private final TextView textView;
    private final TextView toggleView;
    /**
     * Owned by the caller and shared by all rows; setText reads the open state for position from
     * it, and toggle writes the new state back.
     */
    private SparseBooleanArray expandedStates;
    private int position;
    private boolean collapsed = true;
    /**
     * Set by setText and toggle, cleared by the next onMeasure, so the line count is worked out
     * once per change.
     */
    private boolean relayout;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        textView.setLineSpacing(0, 1.2f);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(ThemeColors.getThemeColor(context));
        toggleView.setPadding(0, DensityUtils.dp2px(context, 4), 0, DensityUtils.dp2px(context, 4));
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(v -> toggle());
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows text open when expandedStates holds true for position, folded otherwise.
     */
    public void setText(CharSequence text, SparseBooleanArray expandedStates, int position) {
        this.expandedStates = expandedStates;
        this.position = position;
        collapsed = !expandedStates.get(position, false);
        relayout = true;
        textView.setText(text);
        requestLayout();
    }

    private void toggle() {
        collapsed = !collapsed;
        // Stores expanded, the inverse of collapsed, so the caller's array holds true for open
        // rows.
        expandedStates.put(position, !collapsed);
        relayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures not caused by setText or toggle reuse the last maxLines and toggle visibility
        // without recounting lines.
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measure the full text first to learn whether it needs folding at this width.
        relayout = false;
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Four lines or fewer: the text shows whole, the toggle stays gone and the first
        // measurement stands.
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggleView.setText(collapsed ? "全文" : "收起");
        toggleView.setVisibility(VISIBLE);
        // Measured again so the parent gets the folded text plus the toggle; six lines folded, for
        // example, measure as four lines and "全文".
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
