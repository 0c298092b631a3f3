/*
 * Shows a paged list of either the shops that sold one goods item or the goods sold by one shop,
 * over all time or for one month. The source value in the IntentData extra (1 to 4) selects the
 * presenter call in loadData, the title, and the fromType passed on to the next screen.
 * showHeaders shows the goods banner, the shop banner, both or neither, depending on which ids are
 * set. Results come back through showShops or showGoods, which share the page counter with
 * pull-to-refresh, endless scroll and updateLoadMoreState. Tapping a row opens OrderDetailActivity
 * with goods and shop details drawn from both this screen and the row.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_goods_shop_detail)
public class GoodsShopDetailActivity extends BaseActivity implements GoodsShopContract.GoodsShopView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.goods_image)
    ImageView mGoodsImage;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.goods_top)
    ConstraintLayout mGoodsTop;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.shop_top)
    ConstraintLayout mShopTop;
    @BindView(R.id.title_textView)
    TextView mTitle;
    private GoodsSaleAdapter adapter;
    GoodsShopContract.GoodsShopPresenter presenter;
    /**
     * One-based number of the next page to request. It is shared by every load path and by
     * updateLoadMoreState.
     */
    private int page = 1;
    private int pageSize = 30;
    private IntentData intentData;
    /**
     * Only getTitleText sets this: 1 for sources 1 and 2, 3 for sources 3 and 4, otherwise 0. It
     * is passed on as the source for the next screen.
     */
    private int fromType;

    /**
     * Handles a shop row tapped in a list of shops for one goods item. The shop comes from the
     * row, while the goods item and the time come from this screen's IntentData.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onShopClick(int position, long userId, String name, String nickName) {
            Intent intent = new Intent(GoodsShopDetailActivity.this, OrderDetailActivity.class);
            IntentData intentData = new IntentData();
            intentData.setUserId(userId);
            intentData.setName(name);
            intentData.setTime(GoodsShopDetailActivity.this.intentData.getTime());
            intentData.setNickName(nickName);
            intentData.setGoodsId(GoodsShopDetailActivity.this.intentData.getGoodsId());
            intentData.setGoodsImage(GoodsShopDetailActivity.this.intentData.getGoodsImage());
            intentData.setGoodsTitle(GoodsShopDetailActivity.this.intentData.getGoodsTitle());
            intentData.setSku(GoodsShopDetailActivity.this.intentData.getSku());
            // This relies on getTitleText having already run in initView.
            intentData.setFrom(fromType);
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }

        @Override
        public void onItemDetailClick(int position, long goodsId, String sku, String goodsImage, String goodsTitle) {
            Intent intent = new Intent(GoodsShopDetailActivity.this, OrderDetailActivity.class);
            IntentData intentData = new IntentData();
            intentData.setGoodsId(goodsId);
            intentData.setGoodsImage(goodsImage);
            intentData.setGoodsTitle(goodsTitle);
            intentData.setSku(sku);
            intentData.setTime(GoodsShopDetailActivity.this.intentData.getTime());
            intentData.setUserId(GoodsShopDetailActivity.this.intentData.getUserId());
            intentData.setName(GoodsShopDetailActivity.this.intentData.getName());
            intentData.setNickName(GoodsShopDetailActivity.this.intentData.getNickName());
            intentData.setGoodsId(goodsId);
            intentData.setFrom(fromType);
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }
    };

    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initView() {
        presenter = new GoodsShopPresenter(this, this);
        // Read first, because getTitleText, showHeaders and the labels below all depend on it.
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");
        mTitle.setText(getTitleText());
        mName.setText(intentData.getName());
        mNickName.setText("昵称 " + intentData.getNickName());
        ImageLoader.load(intentData.getGoodsImage(), mGoodsImage);
        mGoodsName.setText(intentData.getGoodsTitle());
        // The banners are set from the incoming ids before any data loads and do not change
        // afterwards.
        showHeaders();
        adapter = new GoodsSaleAdapter(this, null, itemClickListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The old rows stay until the first page arrives and is cleared in showShops or
                // showGoods.
                loadData();
            }
        });
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // Unlike the two fragments, this screen starts its first load directly at the end of
        // initView.
        loadData();
    }

    // Loads by sku or by user, and per month for sources 3 and 4
    public void loadData() {
        // Sources 1 and 3 call loadShopsBySku, and sources 2 and 4 call loadGoodsByShop. The month
        // argument is null for 1 and 2, and for 3 and 4 it is the time formatted as "yyyy-MM". Any
        // other source sends no request at all.
        if (intentData.getFrom() == 1) {
            presenter.loadShopsBySku(page, pageSize, intentData.getSku(), null);
        } else if (intentData.getFrom() == 2) {
            presenter.loadGoodsByShop(page, pageSize, intentData.getUserId(), null);
        } else if (intentData.getFrom() == 3) {
            presenter.loadShopsBySku(page, pageSize, intentData.getSku(), DateUtils.format(intentData.getTime(), "yyyy-MM"));
        } else if (intentData.getFrom() == 4) {
            presenter.loadGoodsByShop(page, pageSize, intentData.getUserId(), DateUtils.format(intentData.getTime(), "yyyy-MM"));
        }
    }

    /**
     * A banner appears only when its id is above zero, so an id of 0 or less hides it. Both
     * banners, one of them or neither may end up visible.
     */
    public void showHeaders() {
        mGoodsTop.setVisibility(intentData.getGoodsId() > 0 ? View.VISIBLE : View.GONE);
        mShopTop.setVisibility(intentData.getUserId() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sources 1 and 2 get a string resource. Sources 3 and 4 get the month of the IntentData time
     * followed by a fixed suffix. Any other source gets a fixed placeholder and leaves fromType
     * unchanged.
     */
    public String getTitleText() {
        if (intentData.getFrom() == 1 || intentData.getFrom() == 2) {
            fromType = 1;
            return getString(R.string.byptspxs);
        } else if (intentData.getFrom() == 3 || intentData.getFrom() == 4) {
            fromType = 3;
            return DateUtils.format(intentData.getTime(), "yyyy年MM月") + "普通商品销售";
        } else {
            return "待定";
        }
    }

    @OnClick({R.id.left_button})
    public void onClick(View v) {
        // left_button is the only view bound here, and it acts like the back key.
        if (v.getId() == R.id.left_button) {
            onBackPressed();
        }
    }

    /**
     * Appends one page of shops as order-shop rows. On page 1 the footer is removed first and then
     * the old rows are cleared.
     */
    @Override
    public void showShops(ShopList list) {
        mRefresh.stopRefresh();
        adapter.removeFootItem();
        if (page == 1) {
            adapter.clearItems();
        }
        int size = list.getList().size();
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addPtOrderShopRow(list.getList().get(i));
            }
        }
        updateLoadMoreState(size);
    }

    /**
     * Works like showShops, but reads its rows from getGoodList and adds them as goods rows.
     */
    @Override
    public void showGoods(GoodsList list) {
        mRefresh.stopRefresh();
        adapter.removeFootItem();
        if (page == 1) {
            adapter.clearItems();
        }
        int size = list.getGoodList().size();
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addGoodsRow(list.getGoodList().get(i));
            }
        }
        updateLoadMoreState(size);
    }

    // A full page means another page may follow
    public void updateLoadMoreState(int itemsCount) {
        if (itemsCount == pageSize && itemsCount != 0) {
            page++;
        }
        adapter.setNoMore(itemsCount < pageSize);
        scrollListener.setEndOfData(itemsCount < pageSize);
    }

    /**
     * Only a failed first page shows the retry state, which calls loadData again. page is left
     * unchanged, so the next attempt asks for the same page.
     */
    @Override
    public void onError(int code, String error) {
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(error);
    }

    /**
     * Stops the refresh spinner even when no data came back. A source value outside 1 to 4 sends
     * no request, so it never reaches here or any other callback.
     */
    @Override
    public void onComplete() {
        mRefresh.stopRefresh();
    }
}
