/*
 * Drives one banner row of the index list. A bind rebuilds the pages from the item's banners,
 * resets the pager, recreates the page indicator and starts an auto-advance on the main thread
 * that re-posts itself every 3 seconds. A page tap returns the Banner stored in the page's tag and
 * is routed to the listener by redirect type. Subclasses should override createPagerAdapter,
 * clearPages and addPage together, because the constructor calls createPagerAdapter before any
 * subclass field initializer has run.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.main.index.ImagePagerAdapter;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.view.IndicatorView;

import java.util.List;

/**
 * 首页轮播图：自动翻页，点击按 redirectType 分发（0 内链详情，1 商品/网页链接，其他外链）。
 */
public class BannerViewHolder extends BaseViewHolder<BannerItem> {

    private static final long AUTO_SCROLL_DELAY = 3000L;

    protected final BannerClickListener listener;
    protected final ViewPager mPager;
    private final LinearLayout mIndicator;
    private ImagePagerAdapter pagerAdapter;
    private IndicatorView indicatorView;
    /**
     * Holds the number of actual banners. The indicator position is derived modulo this value, and
     * 0 means nothing is bound.
     */
    private int realCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // Moves one page ahead and then re-posts itself, so it keeps firing every
            // AUTO_SCROLL_DELAY ms until stopAutoScroll removes it.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public BannerViewHolder(View itemView, Context context, BannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        mPager = itemView.findViewById(R.id.banner_pager);
        mIndicator = itemView.findViewById(R.id.banner_indicator);
        // This overridable hook runs from the constructor, so an override can rely only on the
        // fields assigned above it here and on none of its own initialized fields.
        mPager.setAdapter(createPagerAdapter(context));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards against a page change before the first bind and against a modulo by zero.
                // For example, with 3 banners, pager position 4 shows indicator 1.
                if (indicatorView != null && realCount > 0) {
                    indicatorView.setCurrentPosition(position % realCount);
                }
            }
        });
    }

    @Override
    protected void bindItem(Context context, BannerItem data, int position) {
        // Stops the old loop first so it cannot advance the pager while the pages are being
        // replaced.
        stopAutoScroll();
        List<Banner> banners = data.getBanners();
        realCount = ListUtils.safeSize(banners);
        clearPages();
        for (int i = 0; i < realCount; i++) {
            addPage(banners.get(i));
        }
        // 按全部图片重建页面并回到第 0 页：ViewPager 滑动中宽度一变就把终点定在 页码 × 页宽，页面须从第 0 页排起
        mPager.setAdapter(mPager.getAdapter());
        // A single banner gets an indicator built with 0 and no auto-scroll.
        indicatorView = new IndicatorView(context, mIndicator, realCount > 1 ? realCount : 0);
        if (realCount > 1) {
            startAutoScroll();
        }
    }

    protected PagerAdapter createPagerAdapter(Context context) {
        pagerAdapter = new ImagePagerAdapter(context);
        pagerAdapter.setListener((pos, item) -> onBannerClick((Banner) item.getTag()));
        return pagerAdapter;
    }

    protected void clearPages() {
        pagerAdapter.clear();
    }

    protected void addPage(Banner banner) {
        ImagePagerAdapter.ImageItem item = new ImagePagerAdapter.ImageItem(banner.getTitleImage(), banner.getId());
        item.setTag(banner);
        pagerAdapter.addItem(item);
    }

    protected void onBannerClick(Banner banner) {
        // A missing listener, or a page without a Banner tag, turns the tap into a no-op.
        if (listener == null || banner == null) {
            return;
        }
        switch (banner.getRedirectType()) {
            case 0:
                listener.onInnerLinkClick(banner);
                break;
            case 1:
                listener.onProductClick(banner);
                break;
            // Any value other than 0 or 1, for example 2 or -1, is handled as an outer link.
            default:
                listener.onOuterLinkClick(banner);
                break;
        }
    }

    public void startAutoScroll() {
        // Removing first keeps at most one pending loop. Calling start twice without it would
        // advance two pages on every tick.
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, AUTO_SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScroll);
    }

    /**
     * 列表清空前调用：停止翻页并清空图片
     */
    public void notifyAdapter() {
        stopAutoScroll();
        // Zeroing realCount makes onPageSelected skip indicator updates until the next bind.
        realCount = 0;
        clearPages();
    }

    public static int getLayoutId() {
        return R.layout.item_index_banner;
    }

    public interface BannerClickListener {
        void onOuterLinkClick(Banner banner);

        void onInnerLinkClick(Banner banner);

        void onProductClick(Banner banner);
    }
}
