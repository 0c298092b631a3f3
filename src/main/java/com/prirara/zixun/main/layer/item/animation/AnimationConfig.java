/*
 * Keeps one process-wide animator for list rows. Expand fades a "more" area in from alpha 0,
 * collapse fades it out and sets it GONE when the fade ends, and rotate spins a view. The
 * Expandable record is shared by all rows and remembers the last expanded view, and collapse
 * clears it only for that same view. Rows use the callbacks from listener(), which send a "more"
 * tap to expand or collapse according to the area's current visibility.
 */
package com.prirara.zixun.main.layer.item.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 层级列表的动画：行内“显示更多”区域的展开/折叠（透明度渐变），以及排序箭头的旋转。
 * 单例，展开状态在 expandable() 里，适配器新建或刷新时 reset()。
 */
public class AnimationConfig {

    private static final long DURATION = 200L;

    private static AnimationConfig instance;

    private final Expandable expandable = new Expandable();

    private AnimationConfig() {
    }

    /**
     * Synchronized so that two first calls on different threads cannot create two instances.
     */
    public static synchronized AnimationConfig getInstance() {
        if (instance == null) {
            instance = new AnimationConfig();
        }
        return instance;
    }

    public Expandable expandable() {
        return expandable;
    }

    /**
     * 清除最近一次展开的记录
     */
    public void reset() {
        expandable.setExpandedView(null);
    }

    /**
     * 给列表行用的回调：绑定时取消该行未完成的动画并让区域不透明（是否显示由绑定按数据决定），点击“更多”时展开或折叠
     */
    public <T extends ExpandableView> ItemActionListener<T> listener() {
        return new ItemActionListener<T>() {
            @Override
            public void onItemBound(T holder, int position) {
                View more = holder.getExpandView();
                if (more != null) {
                    // Cancelling drops a pending collapse end action, which would otherwise set
                    // GONE on a recycled row after it has been rebound.
                    more.animate().cancel();
                    more.setAlpha(1f);
                }
            }

            @Override
            public void onMoreClick(T holder, View more) {
                // A view that is still fading out stays VISIBLE until the fade ends, so a second
                // tap during the fade collapses again instead of expanding.
                if (more.getVisibility() == View.VISIBLE) {
                    collapse(holder, more);
                } else {
                    expand(holder, more);
                }
            }
        };
    }

    public void expand(ExpandableView holder, View more) {
        // Cancels before showing, because an unfinished collapse would otherwise hide the view
        // when its end action runs.
        more.animate().cancel();
        more.setVisibility(View.VISIBLE);
        more.setAlpha(0f);
        // The fade always starts from alpha 0, so it takes the full 200 ms even if a fade-out was
        // half done.
        more.animate().alpha(1f).setDuration(DURATION).start();
        expandable.setExpanded(true);
        expandable.setExpandedView(more);
        // false：已展开
        holder.onExpandChanged(false);
    }

    public void collapse(ExpandableView holder, View more) {
        more.animate().cancel();
        more.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> more.setVisibility(View.GONE)).start();
        expandable.setExpanded(false);
        // Collapsing a different row leaves the record pointing at the view that is still
        // expanded.
        if (expandable.getExpandedView() == more) {
            expandable.setExpandedView(null);
        }
        // true：已折叠
        holder.onExpandChanged(true);
    }

    /**
     * 旋转 view，from/to 为角度，如 0 到 180
     */
    public void rotate(View view, float from, float to) {
        // The from angle is applied at the start, so the view jumps to it first, whatever its
        // current rotation.
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(DURATION).start();
    }

    /**
     * 最近一次展开的状态
     */
    public static class Expandable {
        private boolean expanded;
        private View expandedView;

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public View getExpandedView() {
            return expandedView;
        }

        public void setExpandedView(View expandedView) {
            this.expandedView = expandedView;
        }
    }

    /**
     * 可展开的列表行
     */
    public interface ExpandableView {
        /**
         * 展开/折叠的那块 view
         */
        View getExpandView();

        /**
         * collapsed 为 true 表示已折叠
         */
        void onExpandChanged(boolean collapsed);
    }

    public interface ItemActionListener<T extends ExpandableView> {
        void onItemBound(T holder, int position);

        void onMoreClick(T holder, View more);
    }
}
