/*
 * Swaps the banner row's page adapter for a CircleImageAdapter and keeps the parent's binding,
 * auto-scroll and click dispatch. The parent calls the three overridden hooks to create the
 * adapter, clear its pages and fill them.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.main.index.CircleImageAdapter;

/**
 * 首页列表里的轮播行，与 BannerViewHolder 相同，页面用 CircleImageAdapter 加载。
 */
public class BannerView extends BannerViewHolder {

    /**
     * This field is assigned in createPagerAdapter while the super constructor runs. It has no
     * initializer, so nothing overwrites that assignment when this class's own field initializers
     * run afterwards.
     */
    private CircleImageAdapter circleAdapter;

    public BannerView(View itemView, Context context, BannerClickListener listener) {
        super(itemView, context, listener);
    }

    /**
     * 由父类构造方法调用，此时本类字段尚未初始化，所以在这里创建适配器
     */
    @Override
    protected PagerAdapter createPagerAdapter(Context context) {
        circleAdapter = new CircleImageAdapter(context);
        // The tag set in addPage carries the Banner back out, so a tap reaches the parent's
        // redirect-type dispatch.
        circleAdapter.setListener((pos, item) -> onBannerClick((Banner) item.getTag()));
        return circleAdapter;
    }

    @Override
    protected void clearPages() {
        circleAdapter.clear();
    }

    @Override
    protected void addPage(Banner banner) {
        CircleImageAdapter.CircleImageItem item = new CircleImageAdapter.CircleImageItem(banner.getTitleImage(), banner.getId());
        item.setTag(banner);
        circleAdapter.addItem(item);
    }

    public static int getLayoutId() {
        return R.layout.item_index_banner;
    }
}
