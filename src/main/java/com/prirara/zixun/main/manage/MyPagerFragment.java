/*
 * Shows one period's community summary. initViews reads pageType from the arguments and asks a
 * PreviewPresenter for that period. showPreview then fills six counters and the ratio ring from
 * the result. Tapping a counter row opens the shop list with the same pageType and a row-specific
 * itemType, so the list matches the period on screen.
 */
package com.prirara.zixun.main.manage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.ManageListActivity;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.manage.MainData;
import com.prirara.zixun.bean.manage.Preview;
import com.prirara.zixun.utils.view.CircleBarView;

/**
 * 社群四表的一页（昨天/本周/本月/累计），点击各行打开对应的店铺列表。
 */
@LayoutId(layoutId = R.layout.fragment_my_pager)
public class MyPagerFragment extends BaseFragment implements MainDataContract.MainDataView {

    @BindView(R.id.has_all_count)
    TextView mHasAllCount;
    @BindView(R.id.has_selected_count)
    TextView mHasSelectCount;
    @BindView(R.id.has_ordinary_count)
    TextView mHasOrdinaryCount;
    @BindView(R.id.no_all_count)
    TextView mNoAllCount;
    @BindView(R.id.shop)
    TextView mShop;
    @BindView(R.id.refund_shop)
    TextView mRefundShop;
    @BindView(R.id.circle)
    CircleBarView mCircle;

    private MainDataContract.MainDataPresenter presenter;
    /**
     * 0 昨天，1 本周，2 本月，其他为累计，与 ManageListActivity 的 pageType 一致
     */
    private int pageType;

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Without arguments, pageType stays 0.
            pageType = getArguments().getInt("pageType");
        }
        presenter = new PreviewPresenter(this, getContext());
        presenter.requestPreview(pageType);
    }

    @Override
    public void showPreview(MainData bean) {
        Preview preview = bean.getPreview();
        // Concatenating "" turns each count into text. TextView.setText(int) would treat a bare
        // int as a string resource id instead.
        mHasAllCount.setText(preview.getYoJxYoPtCount() + "");
        mHasSelectCount.setText(preview.getYoJxNoPtCount() + "");
        mHasOrdinaryCount.setText(preview.getNoJxYoPtCount() + "");
        mNoAllCount.setText(preview.getNoJxNoPtCount() + "");
        mShop.setText(preview.getShopIncrCount() + "");
        mRefundShop.setText(preview.getShopDecrCount() + "");
        // rate 为比例，圆环满值 100
        mCircle.setProgressNum((float) (bean.getRate() * 100), 1000);
    }

    @Override
    public void showError(int code, String message) {
    }

    @OnClick({R.id.has_all, R.id.has_selected, R.id.has_ordinary, R.id.no_all, R.id.shopll, R.id.refundll})
    public void onClick(View view) {
        // itemType follows the order of the annotation: has_all is 0, and so on up to refundll,
        // which is 5.
        switch (view.getId()) {
            case R.id.has_all:
                openList(0);
                break;
            case R.id.has_selected:
                openList(1);
                break;
            case R.id.has_ordinary:
                openList(2);
                break;
            case R.id.no_all:
                openList(3);
                break;
            case R.id.shopll:
                openList(4);
                break;
            case R.id.refundll:
                openList(5);
                break;
        }
    }

    private void openList(int itemType) {
        Intent intent = new Intent(getContext(), ManageListActivity.class);
        // Extras travel by key name, so these keys and the ones read by the receiver must change
        // together.
        intent.putExtra("pageType", pageType);
        intent.putExtra("itemType", itemType);
        startActivity(intent);
    }
}
