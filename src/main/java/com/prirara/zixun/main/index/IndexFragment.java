/*
 * Runs the app's home page: a four-column RecyclerView filled by IndexAdapter, a pull-to-refresh
 * layout and a title bar that fades in while scrolling. initViews builds the adapter, adds the
 * title and card rows, and asks IndexPresenter for the banner, index, user info and community
 * count. The presenter answers through the View2 callbacks, which push data into the adapter.
 * Refresh stays disabled until showYiJiaOpen or onRefreshError runs, and both of those build the
 * card button section, whose contents depend on isYiJiaOpen. Events from elsewhere in the app
 * trigger reloads through onEvent.
 */
package com.prirara.zixun.main.index;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.card_index.CardButton;
import com.prirara.zixun.bean.card_index.CardButtonEnum;
import com.prirara.zixun.bean.card_index.IndexButtonUtil;
import com.prirara.zixun.bean.index.CommunityCount;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.index.IndexSuNingBean;
import com.prirara.zixun.bean.index.IndexYiJiaOpenBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_shanghai)
public class IndexFragment extends BaseFragment implements IndexContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.suningShopper)
    TextView mSuningShopper;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.suningImg)
    ImageView mSuningImg;
    @BindView(R.id.suningCl)
    ConstraintLayout mSuningCl;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    IndexContract.Presenter presenter;

    @BindView(R.id.titlebar)
    StatusBarHeightView mTitle;

    private IndexAdapter adapter;
    /**
     * 0 doubles as "INDEX13 button not inserted", so updateIndex13Button inserts the button at
     * most once until this is reset.
     */
    private int index13Position = 0;//INDEX13 按钮位置
    /**
     * Offset last chosen through the index tabs. Every index load uses it.
     */
    private int scrollOffset = 0;
    private boolean isSnReferrer = false; //是否有苏宁 的banner
    private boolean isYiJiaOpen = false; //亿家是否开通

    /**
     * A tab change stores the new offset and reloads the index at once.
     */
    IndexAdapter.ButtonClickListener tabChangeListener = (offset) -> IndexFragment.this.updateScrollOffset(offset);

    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "shouye");
        ImageLoader.loadHeadImage(UserUtils.getHeadImgUrl(), mImage);
        presenter = new IndexPresenter(this, getContext());
        adapter = new IndexAdapter(getContext(), tabChangeListener);
        mRefresh.setOnRefreshListener(() -> reloadData());
        mRefresh.setCanRefresh(false);//等待亿家是否开通的结果后再开启刷新
        // User type 0 gets theme-colored type labels and any other type gets pink ones.
        // applyTitleAlpha repeats this split with its own RGB values.
        if (UserUtils.getUserType() == 0) {
            mType.setText("运营管家");
            mType.setTextColor(getResources().getColor(R.color.theme));
            mType.setBackgroundResource(R.drawable.shape_border_theme_2);
        } else {
            mType.setText("服务管家");
            mType.setTextColor(getResources().getColor(R.color.pink));
            mType.setBackgroundResource(R.drawable.shape_border_pink_2);
        }
        // Rows whose item reports isSelected span all four columns, and the others take one cell
        // each.
        int spanCount = 4;
        setupGridLayout(mRecyclerView, spanCount); // 设置网格布局
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);

        // The title bar and head image start hidden and fully transparent until the scroll
        // listener reveals them.
        mTitle.setVisibility(View.GONE);
        mTitle.getBackground().mutate().setAlpha(0);//状态栏透明
        mImage.setImageAlpha(0);

        presenter.loadIndexByOffset(scrollOffset);

        mName.setText(UserUtils.getNickName());
        adapter.addTitleItem("");
        adapter.addCardItem();
        presenter.loadBanner();
        presenter.loadUserInfo();
        presenter.loadCommunityCount();

    }

    /**
     * Pull-to-refresh handler. Unlike initViews, it also reloads card buttons, and it reloads
     * Yijia data only when the account has Yijia open.
     */
    private void reloadData() {
        presenter.loadBanner();
        presenter.loadIndexByOffset(scrollOffset);
        presenter.loadCardButtons();
        presenter.loadUserInfo();
        if (isYiJiaOpen)
            presenter.loadYiJiaOpen();
    }

    /**
     * 百宝箱按钮
     */
    void loadCardButtons() {
        adapter.addDividerTitle("百宝箱");
        List<CardButton> cardButtons = IndexButtonUtil.getCardButton();
        for (int i = 0; i < cardButtons.size(); i++) {
            //亿家Button是否开通
            if (!isYiJiaOpen) {
                if (cardButtons.get(i).getName().equals("亿家计划")) {
                    break;
                }
            }
            adapter.addCardButton(cardButtons.get(i));
        }
        adapter.addDividerTitle("");
        presenter.loadCardButtons();
    }

    /**
     * Heights are measured lazily by the scroll listener and cached. Together they set how far the
     * user must scroll before the title bar is fully opaque.
     */
    int firstItemHeight = 0;
    int bannerHeight = 0;
    int secondItemHeight = 0;
    /**
     * Set once banner or bubble data arrives and never reset. From then on, the listener
     * re-measures row 1 on every callback.
     */
    boolean hasBannerData = false;
    boolean listHeightDirty = false;
    int titleHeight;

    private void updateScrollOffset(int offset) {
        scrollOffset = offset;
        presenter.loadIndexByOffset(scrollOffset);
    }

    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDistance(int dy) {
            super.onScrollDistance(dy);
            // Row 0 is measured only once. Half of row 1's height feeds both secondItemHeight and
            // bannerHeight.
            if (firstItemHeight == 0)
                firstItemHeight = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0);
            if (secondItemHeight == 0 || listHeightDirty)
                secondItemHeight = RecyclerViewUtils.measureItemHeight(mRecyclerView, 1) / 2;
            if (bannerHeight == 0 || hasBannerData)
                bannerHeight = RecyclerViewUtils.measureItemHeight(mRecyclerView, 1) / 2;
            if (titleHeight == 0) titleHeight = mTitle.getHeight();

            // While the distance is below the title height, the bar is hidden and keeps its last
            // alpha.
            if (Math.abs(dy) < titleHeight) {
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                //标题文件和状态栏alpha
                float alphaDelta = (Math.abs(dy) * 1f) / (firstItemHeight + bannerHeight + secondItemHeight - titleHeight);
                int alpha = alphaDelta < 1 ? (int) (alphaDelta * 255) : 255;
                // The Suning bar shows only when showSuNing has reported a Suning referrer.
                if (isSnReferrer) {
                    mSuningCl.setVisibility(View.VISIBLE);
                } else
                    mSuningCl.setVisibility(View.INVISIBLE);
                mTitle.getBackground().mutate().setAlpha(alpha);
                mImage.setImageAlpha(alpha);
                applyTitleAlpha(alpha);
            }
        }
    };


    /**
     * Fades every title bar element to the same alpha. The type label's color follows the user
     * type, as in initViews.
     */
    public void applyTitleAlpha(int alpha) {
        mName.setTextColor(Color.argb(alpha, 0, 0, 0));
        mType.setTextColor(UserUtils.getUserType() == 0 ? Color.argb(alpha, 238, 123, 90) : Color.argb(alpha, 255, 89, 129));
        mType.getBackground().setAlpha(alpha);
        mSuningCl.getBackground().mutate().setAlpha(alpha);
        mSuningShopper.setTextColor(Color.argb(alpha, 255, 168, 2));
        mSuningImg.setImageAlpha(alpha);
    }

    @OnClick(R.id.image)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                // Opens the head image full screen, with mImage as the shared transition view.
                ImageActivity.start(getActivity(), mImage, UserUtils.getHeadImgUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banners are paused whenever the fragment pauses.
        adapter.pauseBanners();
    }

    @Override
    public void updateIndex13Button(boolean indexLoaded) {
        // Only user type 0 ever gets the INDEX13 button.
        if (UserUtils.getUserType() != 0) return;
        if (indexLoaded) {
            if (index13Position == 0)
                index13Position = adapter.insertCardButton(IndexButtonUtil.getCardButton(CardButtonEnum.INDEX13));
        } else {
            if (index13Position != 0)
                if (adapter.removeOdmItem(index13Position)) index13Position = 0;
        }
    }

    @Override
    public void showIndex(IndexBean bean, int atTime) {
        // Ends any pull-to-refresh in progress before the data is shown.
        mRefresh.finishRefresh();
        adapter.updateRecordView(bean, atTime);
        adapter.setPeriodType(atTime);
    }

    @Override
    public void showEmptyIndex(int atTime) {
        adapter.updateRecordView(null, atTime);
    }

    @Override
    public void showBanner(BannerListBean bannerBean) {
        // An empty banner list is ignored and leaves the current banners in place. A non-empty one
        // also flags the scroll listener to re-measure.
        if (ListUtils.safeSize(bannerBean.getList()) > 0) {
            hasBannerData = true;
            adapter.updateBanners(bannerBean);
        }
    }

    @Override
    public void showError(int errcode, String errmsg) {
        mRefresh.finishRefresh();
    }

    @Override
    public void showCommunityCount(CommunityCount count) {
        adapter.onSelectItem(count.getCount());
    }

    @Override
    public void showIndexList(IndexBean bean) {
        adapter.updateIndex(bean);
    }

    @Override
    public void showBubbles(IndexBubblesListBean bubblesBeans) {
        // Empty bubble lists are ignored. A non-empty one sets the same re-measure flag as
        // banners.
        if (ListUtils.safeSize(bubblesBeans.getList()) > 0) {
            hasBannerData = true;
            adapter.updateBubbles(bubblesBeans);
        }
    }

    @Override
    public void showSuNing(IndexSuNingBean indexSuNingBean) {
        // Stored so the scroll listener knows whether to show the Suning bar.
        isSnReferrer = indexSuNingBean.isSnReferrer();
        adapter.updateTitleSuning(indexSuNingBean.isSnReferrer());
    }

    @Override
    public void showYiJiaOpen(IndexYiJiaOpenBean indexSuNingBean) {
        mRefresh.setCanRefresh(true);
        //亿家是否开通请求完毕后再开启刷新
        isYiJiaOpen = indexSuNingBean.isOpen();
        SharedPrefsUtils.putBoolean(getContext(), UserUtils.getUserIdString() + "isYiJiaOpen", isYiJiaOpen);
        if (isYiJiaOpen) { //已开通
            presenter.loadYiJiaOpen();
        }
        loadCardButtons();
    }

    @Override
    public void showMessage(int errcode, String errmsg) {
        showMessage(errmsg);
    }

    @Override
    public void onRefreshError(int errcode, String errmsg) {
        // On failure, refresh is still enabled, and the card section is built with isYiJiaOpen
        // left at its current value, which is false if no result has come yet.
        mRefresh.setCanRefresh(true);
        loadCardButtons();
    }

    @Override
    public void finishRefreshing() {
        mRefresh.finishRefresh();
    }

    @Override
    public void onEvent(EventCode eventCode) {
        switch (eventCode.getCode()) {
            case 1031:
                // Index data is cleared before being reloaded at the current offset.
                presenter.clearIndex();
                presenter.loadIndexByOffset(scrollOffset);
                break;
            case 1021:
                // Updates the head image and nickname, falling back to the default user icon while
                // loading or on error.
                Glide.with(mImage).load(UserUtils.getHeadImgUrl())
                        .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                        .apply(ImageLoader.headImageOptions())
                        .into(mImage);
                mName.setText(UserUtils.getNickName());
                adapter.notifyDataSetChanged();
                break;
            case 1064://刷新个人信息
                presenter.loadUserInfo();
                break;
            case 1005://刷新首页
                // Emptying the adapter removes any INDEX13 button, so its position is reset to let
                // it be inserted again. The title row and an empty record row are then added back.
                adapter.clearItems();
                index13Position = 0;
                presenter.loadBanner();
                presenter.loadIndexByOffset(scrollOffset);
                presenter.loadUserInfo();
                if (isYiJiaOpen)
                    presenter.loadYiJiaOpen();
                adapter.addTitleItem("");
                adapter.addRecordView(null, scrollOffset);

                Glide.with(context).load(UserUtils.getHeadImgUrl())
                        .apply(ImageLoader.headImageOptions())
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                        .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                        .into(mImage);
                mName.setText(UserUtils.getNickName());
                break;
            case 1009:
                // Replaces the presenter with a fresh IndexPresenter, and later calls go to the
                // new one.
                presenter = new IndexPresenter(this, getContext());
                break;
        }
    }

    /**
     * Every adapter item must implement Selectable, or the span lookup throws ClassCastException.
     * Selected items fill a whole row of spanCount columns.
     */
    public void setupGridLayout(RecyclerView recyclerView, int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Selectable item = (Selectable) adapter.getItems().get(position);
                return item.isSelected() ? spanCount : 1;
            }
        });
    }
}
