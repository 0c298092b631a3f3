/*
 * Builds one bold, centred TextView per PagerAdapter page inside a TabStrip and keeps the strip's
 * indicator and this view's scroll in step with the ViewPager. Pager events arrive through an
 * internal listener that first moves the strip and this view, then forwards to any outer listener,
 * and tab clicks go back to the pager through setCurrentItem. The selected state of the tab views
 * follows the current page, set when the tabs are built and on each selection.
 */
package com.prirara.zixun.utils.view.smartlayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontally scrolling row of tab titles bound to a ViewPager. The titles live in a
 * {@link TabStrip}, which also draws the indicator; this view keeps the selected tab in sight.
 */
public class SmartTabLayout extends HorizontalScrollView {

    private static final int TAB_VIEW_PADDING_DIPS = 16;

    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    private final TabStrip tabStrip;

    /**
     * Stays null until setViewPager runs; onLayout checks it before scrolling.
     */
    private ViewPager viewPager;

    /**
     * Only one outer listener is held; setting another replaces it.
     */
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // A short row of tabs still fills the whole width.
        setFillViewport(true);

        tabStrip = new TabStrip(context, attrs);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Listener that also receives the ViewPager's events, after the tab strip has been updated.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /**
     * Builds one tab per adapter page from its page title. The adapter must be set on the pager
     * before this call.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared even when the new pager is null or has no adapter, which leaves an
        // empty strip.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            // The page count and titles are read once here, so tabs do not follow later adapter
            // changes by themselves.
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            final TextView tabView = createDefaultTabView(adapter.getPageTitle(i));

            if (tabStrip.isDistributeEvenly()) {
                // The cast holds because createDefaultTabView always gives LinearLayout params.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);

            // Marks the pager's current page at build time; later changes go through
            // onPageSelected.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    private TextView createDefaultTabView(CharSequence title) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Converts dp to px by density and truncates, e.g. 16dp at density 2.0 gives 32px.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab positions are known only after layout, so the current tab is brought into view here.
        if (changed && viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Centers the tab at tabIndex, moved toward the next tab by positionOffset (0..1).
     * HorizontalScrollView clamps the position to the scrollable range.
     */
    private void scrollToTab(int tabIndex, float positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedTab = tabStrip.getChildAt(tabIndex);
        float center = selectedTab.getLeft() + selectedTab.getWidth() / 2f;
        // Moves the centre toward the next tab's by the offset; e.g. centres 100 and 300 at 0.25
        // give 150, which in a 200px-wide view scrolls to 50. The last tab has no next and stays
        // put.
        if (positionOffset > 0f && tabIndex < tabStripChildCount - 1) {
            View nextTab = tabStrip.getChildAt(tabIndex + 1);
            float nextCenter = nextTab.getLeft() + nextTab.getWidth() / 2f;
            center += (nextCenter - center) * positionOffset;
        }
        scrollTo((int) (center - getWidth() / 2f), 0);
    }

    /**
     * Supplies the indicator and divider colors for each tab position.
     */
    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * Last state the pager reported, used by onPageSelected to tell a drag from a jump.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            // Ignores positions with no tab, such as pages added to the adapter after the tabs
            // were built.
            if ((position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // The strip and the scroll are updated before the outer listener is called.
            tabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A selection without a drag (setCurrentItem without scrolling) sends no
            // onPageScrolled, so the strip is moved here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0);
            }

            // Exactly one tab ends up selected; a position with no tab leaves none selected.
            for (int i = 0, size = tabStrip.getChildCount(); i < size; i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the index by identity; a view outside the strip does nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
