/*
 * Shows a service home screen as a four-column grid list. Its top holds a title item, a card item
 * and a block of card buttons, and index data and banners fetched through the presenter follow.
 * initViews builds the presenter and the fixed rows; loadBanner and loadIndex then deliver results
 * back through showBanner, showIndex and showError. A scroll listener fades in a floating title
 * bar with the user's avatar and name as the list scrolls past the header and banner. onEvent
 * rebuilds the list, reloads the avatar, or reloads the index for the current category, depending
 * on the event code.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.card_index.CardButton;
import com.prirara.zixun.bean.card_index.IndexButtonUtil;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.main.index.ImageActivity;
import com.prirara.zixun.main.index.IndexAdapter;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_shanghai)
public class ServiceIndexFragment extends BaseFragment implements ServiceIndexContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitle;
    /**
     * Replaced by a new instance when event 1009 arrives, so every call goes through this field
     * rather than a cached copy.
     */
    private ServiceIndexContract.Presenter presenter;
    private IndexAdapter adapter;
    /**
     * Category whose index is currently wanted; showIndex drops responses tagged with any other
     * value, and refreshes reload this one.
     */
    private int categoryId = 0;
    /**
     * Handed to the adapter so that a button tap switches the category and starts a new index
     * load.
     */
    IndexAdapter.ButtonClickListener itemClickListener =position->{
        setCategory(position);
    };

    @Override
    public void initViews() {
        // Must exist before loadBanner and loadIndex are called further down.
        presenter = new ServiceIndexPresenter(this,getContext());
        // The avatar shows the default user icon while loading and also if the load fails.
        Glide.with(context)
                .load(UserUtils.getHeadImgUrl())
                .apply(ImageLoader.requestOptions())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                .into(mImage);
        adapter = new IndexAdapter(getContext(), itemClickListener);
        mRefresh.setOnRefreshListener(() -> refreshData());
        setupGridLayout(mRecyclerView, 4);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The title bar starts hidden and fully transparent, which matches the list at rest at the
        // top; the scroll listener reveals it.
        mTitle.setVisibility(View.GONE);
        mTitle.getBackground().mutate().setAlpha(0);
        mImage.setImageAlpha(0);
        presenter.loadBanner();
        presenter.loadIndex(categoryId);
        mName.setText(UserUtils.getNickName());

        // Fixed rows go in this order: title item, card item, a titled divider, one cell per card
        // button, then a blank divider. onEvent repeats the same order when it rebuilds.
        adapter.addTitleItem("");
        adapter.addCardItem();

        adapter.addDividerTitle("百宝箱");
        List<CardButton> buttonList = IndexButtonUtil.getCardButton();
        for (int i = 0; i < buttonList.size(); i++) {
            adapter.addCardButton(buttonList.get(i));
        }
        adapter.addDividerTitle("");
    }

    /**
     * Pull-to-refresh reloads banners and the current category; the indicator is stopped in
     * showIndex or showError.
     */
    private void refreshData() {
        presenter.loadBanner();
        presenter.loadIndex(categoryId);
    }

    /**
     * The category is stored before loading so that the response's category matches
     * this.categoryId in showIndex.
     */
    private void setCategory(int category) {
        categoryId = category;
        presenter.loadIndex(categoryId);
    }

    /**
     * Heights are cached lazily from the laid-out list: item 0 is treated as the header and item 1
     * as the banner.
     */
    int headerHeight = 0;
    int bannerHeight = 0;
    /**
     * Set once any non-empty banner list arrives and never cleared; after that, the banner item is
     * re-measured on every scroll event.
     */
    boolean hasBanner = false;
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDistance(int dis) {
            super.onScrollDistance(dis);
            if (headerHeight == 0) {
                headerHeight = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0);
            }
            if (bannerHeight == 0 || hasBanner) {
                bannerHeight = RecyclerViewUtils.measureItemHeight(mRecyclerView, 1);
            }
            if (titleHeight == 0) {
                titleHeight = mTitle.getHeight();
            }
            // Within the first title-bar height of scrolling, the bar stays hidden and its alpha
            // keeps its last value.
            if (Math.abs(dis) < titleHeight) {
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                // Alpha grows linearly until dis covers header plus banner minus the bar's own
                // height. For example, dis 300 with heights 200, 400 and 100 gives 300/500 = 0.6,
                // so a = 153. A zero denominator yields Infinity in float division, so a stays
                // 255.
                float alpha = (float) Math.abs(dis) / (headerHeight + bannerHeight - titleHeight);
                int a = 255;
                if (alpha < 1) {
                    a = (int) (255 * alpha);
                }
                // mutate() keeps this alpha change from reaching other views that share the same
                // drawable state.
                mTitle.getBackground().mutate().setAlpha(a);
                mImage.setImageAlpha(a);
                updateTextAlpha(a);
            }
        }
    };
    /**
     * Stays 0 and is re-read on each scroll event until the bar reports a non-zero height.
     */
    int titleHeight;

    /**
     * Text colours take alpha directly, but the border drawable only comes in steps, so alpha is
     * grouped into roughly tenths of 255 (25, 51, 76 … 229). For example, 153 falls in (127, 153]
     * and picks transparent60, and anything above 229 picks the opaque border.
     */
    public void updateTextAlpha(int alpha) {
        mName.setTextColor(Color.argb(alpha, 0, 0, 0));
        mType.setTextColor(Color.argb(alpha, 0xee, 0x7b, 0x5a));
        if (alpha == 0) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent0);
        } else if (alpha > 0 && alpha <= 25) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent10);
        } else if (alpha > 25 && alpha <= 51) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent20);
        } else if (alpha > 51 && alpha <= 76) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent30);
        } else if (alpha > 76 && alpha <= 102) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent40);
        } else if (alpha > 102 && alpha <= 127) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent50);
        } else if (alpha > 127 && alpha <= 153) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent60);
        } else if (alpha > 153 && alpha <= 178) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent70);
        } else if (alpha > 178 && alpha <= 204) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent80);
        } else if (alpha > 204 && alpha <= 229) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2_transparent90);
        } else if (alpha > 229) {
            mType.setBackgroundResource(R.drawable.shape_border_pink_2);
        }
    }

    @OnClick(R.id.image)
    public void onClick(View view) {
        // The avatar view and its URL are passed to ImageActivity.start.
        switch (view.getId()) {
            case R.id.image:
                ImageActivity.start(getActivity(), mImage, UserUtils.getHeadImgUrl());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banners are paused whenever onPause() runs.
        adapter.pauseBanners();
    }

    @Override
    public void showIndex(IndexBean bean, int categoryId) {
        // The refresh indicator stops for every response, even one that is then discarded because
        // it belongs to an older category.
        mRefresh.finishRefresh();
        if (categoryId != this.categoryId) {
            return;
        }
        adapter.updateIndex(bean);
    }

    @Override
    public void showLoadMore(int categoryId) {
        // Gives the adapter's record view a null record along with the category.
        adapter.updateRecordView(null, categoryId);
    }

    @Override
    public void showBanner(BannerListBean bean) {
        // An empty banner list leaves the adapter's current banners and hasBanner untouched.
        if (ListUtils.safeSize(bean.getList()) > 0) {
            hasBanner = true;
            adapter.updateBanners(bean);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Only the refresh indicator is stopped; the list keeps whatever it was already showing.
        mRefresh.finishRefresh();
    }

    @Override
    public void onEvent(EventCode event) {
        switch (event.getCode()) {
            case 1009:
                // Later loads and the refresh listener go through this new instance.
                presenter = new ServiceIndexPresenter(this, getContext());
                break;
            case 1005:
                // After clearing, the title item, card item and button rows from initViews are
                // added back, followed by the record view.
                adapter.clearItems();
                presenter.loadBanner();
                presenter.loadIndex(categoryId);
                adapter.addTitleItem("");
                adapter.addCardItem();
                adapter.addDividerTitle("百宝箱");
                for (CardButton cardButton : IndexButtonUtil.getCardButton()) {
                    adapter.addCardButton(cardButton);
                }
                adapter.addDividerTitle("");
                // Unlike initViews, the rebuild also appends the record view for the current
                // category.
                adapter.addRecordView(null, categoryId);
                Glide.with(context)
                        .load(UserUtils.getHeadImgUrl())
                        .apply(ImageLoader.requestOptions())
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                        .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                        .into(mImage);
                mName.setText(UserUtils.getNickName());
                break;
            case 1021:
                // Reloads the avatar and nickname and redraws all adapter rows without rebuilding
                // them.
                Glide.with(mImage)
                        .load(UserUtils.getHeadImgUrl())
                        .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                        .apply(ImageLoader.requestOptions())
                        .into(mImage);
                mName.setText(UserUtils.getNickName());
                adapter.notifyDataSetChanged();
                break;
            case 1031:
                // Resets the presenter and reloads the index for the category currently selected.
                presenter.reset();
                presenter.loadIndex(categoryId);
                break;
        }
    }

    /**
     * Items whose isSelected is true span the whole row (spanCount columns), while the others take
     * one column. Every adapter item must implement Selectable, or the cast throws
     * ClassCastException.
     */
    public void setupGridLayout(RecyclerView recyclerView, final int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (((Selectable) adapter.getItems().get(position)).isSelected()) {
                    return spanCount;
                }
                return 1;
            }
        });
    }
}
