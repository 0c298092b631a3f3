/*
 * Shows estimated personal income for a month, or a single day when pageType is 1, as a header
 * with the total, a heading and one row per income type. Each row is described by parallel lists
 * of type codes and amounts. Rows are rebuilt three ways: zero placeholders in initView, real
 * values in showSalaryDetail, and zeros again in showError. Which rows appear depends on user
 * type, pageType, per-user settings and date flags computed once from time. Two listeners, one on
 * the list scroll and one on the refresh offset, share collapseState to fade the title bar, back
 * button, title and avatar.
 */
package com.prirara.zixun.activity.income;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeDialog;
import com.prirara.zixun.activity.income.item.Refreshable;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_community)
public class IncomeDetailsActivity extends BaseActivity implements DetailContract.View2 {

    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    DetailContract.Presenter presenter;
    private IncomeAdapter2 adapter;
    /**
     * From the "pageType" extra, defaulting to 0. A value of 1 selects the daily date format and
     * drops some rows.
     */
    private int pageType;

    private long time;
    /**
     * Stays 0 until showSalaryDetail sets it, so placeholder rows built earlier receive 0.
     */
    private long peixunKaoheDate;
    /**
     * Replaced by a new dialog on every showDialogData call.
     */
    private IncomeDialog dialog;
    /**
     * Holds whatever DateUtils.isBefore reports for time against its cutoff. When true, row type 2
     * is used; otherwise type 8 may be used.
     */
    private boolean afterSep2020 = false;
    /**
     * True only when time is not before its cutoff and the per-user preference keyed by userId
     * plus "isYiJiaOpen" is set. It adds row type 9.
     */
    private boolean yiJiaOpen = false;
    /**
     * Holds DateUtils.isBefore against its cutoff. When true, row type 1 is always listed.
     */
    private boolean beforeAug2020 = false;

    @Override
    public void initView() {
        presenter = new SalaryPresenter2(this, this);
        pageType = getIntent().getIntExtra("pageType", 0);
        time = getIntent().getLongExtra("time", 0);
        afterSep2020 = DateUtils.isBefore(time, "2020-09-01");
        yiJiaOpen = !DateUtils.isBefore(time, "2020-12-01") && SharedPrefsUtils.getBoolean(this, UserUtils.getUserId() + "isYiJiaOpen");
        beforeAug2020 = DateUtils.isBefore(time, "2020-08-01");
        //初始化参数
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // mutate keeps the alpha change from spreading to other drawables that share the same
        // state. The bar starts fully transparent.
        mTitleBar.getBackground().mutate().setAlpha(0);
        adapter = new IncomeAdapter2(this);
        // A row's refresh request asks for dialog detail with the raw pageType, not the 0/1
        // mapping used for loadDialogData.
        adapter.setItemListener(new Refreshable() {
            @Override
            public void refresh() {
                presenter.loadDialogDetail(time,pageType);
            }
        });

        //监听滑动事件
        mRefresh.setOnRefreshListener(() -> refreshData());
        mRefresh.setOnOffsetChangedListener((int offset) -> onScrollOffset(offset));

        //设置普通主页的标题
        mTitle.setText("个人预估收入");
        mTitle1.setText("个人预估收入");

        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);

        //加载数据
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.theme));
        mTitleBar.getBackground().mutate().setAlpha(0);
        // A `pageType` of 1 is sent as 0, and anything else is sent as 1. `refreshData` uses the
        // same mapping.
        presenter.loadDialogData(time,pageType==1?0:1);
        // Builds zero-valued placeholder rows right away, so the list has its full layout before
        // any response arrives.
        itemValues.clear();
        itemTypes.clear();
        adapter.clearItems();
        // Example for user type 0 with pageType 0, both early flags false, time past the later
        // cutoffs and yiJiaOpen false: the types become 8, 3, 7, 10, 5.
        if (UserUtils.getUserType() == 0){
            if (beforeAug2020){
                itemTypes.add(1);
                itemValues.add(0.0);
            }
            if (afterSep2020){
                itemTypes.add(2);
                itemValues.add(0.0);
            } else {
                if (DateUtils.isBefore(time,"2021-03-01") || pageType != 1){
                    itemTypes.add(8);
                    itemValues.add(0.0);
                }
            }
            itemTypes.add(3);
            itemValues.add(0.0);
            itemTypes.add(7);
            itemValues.add(0.0);
            if (pageType != 1 && !DateUtils.isBefore(time,"2021-04-01")){
                itemTypes.add(10);
                itemValues.add(0.0);
            }
            itemTypes.add(5);
            itemValues.add(0.0);
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(0.0);
            }
        } else {
            // Other user types list row 1 when flagged, row 4 unless daily, then rows 5 and 7, and
            // row 9 when yiJiaOpen is set.
            if (beforeAug2020){
                itemTypes.add(1);
                itemValues.add(0.0);
            }
            if (pageType != 1){
                itemTypes.add(4);
                itemValues.add(0.0);
            }
            itemTypes.add(5);
            itemValues.add(0.0);
            itemTypes.add(7);
            itemValues.add(0.0);
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(0.0);
            }
        }
        // The header shows the total, "0" here, with a label formatted as a day or a month
        // depending on pageType.
        adapter.addPairItem("0", DateUtils.format(time, pageType==1?"yyyy年MM月dd日":"yyyy年MM月") + "应收金额(元)");
        adapter.addTextItem("收入详情");
        for (int i = 0; i < itemTypes.size(); i++) {
            // itemTypes and itemValues are filled in step, so index i of each describes the same
            // row.
            adapter.addIncomeItem(itemTypes.get(i), itemValues.get(i),time,pageType,peixunKaoheDate);
        }
    }

    /**
     * Sends only the request. The rows are rebuilt when a presenter callback arrives.
     */
    private void refreshData() {
        presenter.loadDialogData(time,pageType==1?0:1);
    }

    /**
     * Stays 0 until the first scroll event measures it. It is then the first item's height minus
     * 44dp minus the status bar height, and is cached after that.
     */
    private int scrollRange = 0;
    /**
     * Set to 1 by the list scroll listener whenever the list is scrolled, and to 0 at the top.
     * onScrollOffset does nothing while it is 1.
     */
    private int collapseState = 0;

    EndlessScrollListener scrollListener = new EndlessScrollListener() {

        @Override
        public void onScrollDistance(int distance) {
            if (scrollRange == 0)
                scrollRange = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0) -
                        DensityUtils.dp2px(IncomeDetailsActivity.this, 44.0F) - StatusBarUtils.getStatusBarHeight(IncomeDetailsActivity.this);

            // Example with scrollRange 300: a distance of 150 gives ratio 0.5, alpha 127, and dark
            // status bar text. A distance of 400 gives ratio 1.33 and makes the bar fully opaque.
            float ratio = (float) Math.abs(distance) / scrollRange;
            if (ratio > 1) {
                collapseState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                mTitleBar.getBackground().mutate().setAlpha(255);
                setLeftAlpha(255);
            } else if (ratio > 0) {
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                setStatusBarLight(ratio > 0.5);
                int alpha = (int) (ratio * 255);
                mTitleBar.getBackground().mutate().setAlpha(alpha);
                setLeftAlpha(alpha);
                collapseState = 1;
            } else {
                mLeft1.setVisibility(View.GONE);
                mTitle1.setVisibility(View.GONE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                setLeftAlpha(0);
                collapseState = 0;
            }
        }
    };

    private void onScrollOffset(int offset) {
        // The refresh offset drives the header only while the list is at its top.
        if (collapseState != 0)
            return;
        offset = Math.abs(offset);
        if (offset > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        // Example: an offset of 40 gives ratio 0.4 and alpha 255 - 102 = 153. Any offset above 100
        // hides the back button, avatar and title completely.
        float ratio = offset / 100f;
        if (ratio > 1) {
            setAlphaAll(0);
        } else if (ratio > 0) {
            setAlphaAll(255 - (int) (ratio * 255));
        } else {
            setAlphaAll(255);
        }
    }

    /**
     * Works in reverse of the bar: an alpha of 255 fully hides the expanded back button and white
     * title as the bar becomes opaque.
     */
    public void setLeftAlpha(int alpha) {
        mLeft.setAlpha(255 - alpha);
        mTitle.setTextColor(Color.argb(255 - alpha, 255, 255, 255));
    }

    /**
     * Unlike setLeftAlpha, this also fades the avatar, and it applies the alpha directly rather
     * than inverted.
     */
    public void setAlphaAll(int alpha) {
        mLeft.setAlpha(alpha);
        mImage.setAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    @OnClick({R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
            default:break;
        }
    }

    //详情页面预估收入接口：获得数据后更新UI
    @Override
    public void showSalaryDetail(SalaryDetail detail) {
        // Mirrors the placeholder layout but uses real values. Row 1 also appears when its value
        // is nonzero; user type 0 adds row 4 from odm when not daily and odm is non-null; other
        // users take row 4 from jiaren.
        itemValues.clear();
        itemTypes.clear();
        adapter.clearItems();
        if (UserUtils.getUserType() == 0){
            // Stored before the rows are built so that every addIncomeItem call receives the new
            // date.
            peixunKaoheDate = detail.getPeixunKaoheDate();
            if (beforeAug2020 || detail.getPeixun().getValue() != 0){
                itemTypes.add(1);
                itemValues.add(detail.getPeixun().getValue());
            }
            if (afterSep2020){
                itemTypes.add(2);
                itemValues.add(detail.getJintie().getValue());
            } else {
                if (DateUtils.isBefore(time,"2021-03-01") || pageType != 1){
                    itemTypes.add(8);
                    itemValues.add(detail.getXinxuanjintie().getValue());
                }
            }
            itemTypes.add(3);
            itemValues.add(detail.getFuwu().getValue());
            if (pageType != 1 && detail.getOdm()!=null){
                itemTypes.add(4);
                itemValues.add(detail.getOdm().getValue());
            }
            itemTypes.add(7);
            itemValues.add(detail.getXinxuan().getValue());
            if (pageType != 1 && !DateUtils.isBefore(time,"2021-04-01")){
                itemTypes.add(10);
                itemValues.add(detail.getXinxuanshequn().getValue());
            }
            itemTypes.add(5);
            itemValues.add(detail.getStar().getValue());
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(detail.getYijia().getValue());
            }
        } else {
            peixunKaoheDate = detail.getPeixunKaoheDate();
            if (beforeAug2020 || detail.getPeixun().getValue() != 0) {
                itemTypes.add(1);
                itemValues.add(detail.getPeixun().getValue());
            }
            if (pageType != 1) {
                itemTypes.add(4);
                itemValues.add(detail.getJiaren().getValue());
            }
            itemTypes.add(5);
            itemValues.add(detail.getStar().getValue());
            itemTypes.add(7);
            itemValues.add(detail.getXinxuan().getValue());
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(detail.getYijia().getValue());
            }
        }
        // The header total is formatted by MoneyUtils rather than the literal "0" used by the
        // placeholder builders.
        adapter.addPairItem(MoneyUtils.format(detail.getTotal().getValue()), DateUtils.format(time, pageType==1?"yyyy年MM月dd日":"yyyy年MM月") + "应收金额(元)");
        adapter.addTextItem("收入详情");
        for (int i = 0; i < itemTypes.size(); i++) {
            adapter.addIncomeItem(itemTypes.get(i), itemValues.get(i),time,pageType,peixunKaoheDate);
        }
    }

    @Override
    public void showDialogData(DialogDataBean bean) {
        // A new dialog is built for each response and given the page's time along with the amount,
        // progress and rule texts.
        dialog = new IncomeDialog(IncomeDetailsActivity.this);
        dialog.setTime(time);
        dialog.setAmount(bean.getRewardAmout());
        dialog.setTip(bean.getRewardProgress());
        dialog.setContent(bean.getRewardRule());
        dialog.show();
    }

    /**
     * Cleared and refilled in full by each row builder, so no rows survive from an earlier build.
     */
    List<Integer> itemTypes = new ArrayList<>();
    List<Double> itemValues = new ArrayList<>();

    @Override
    public void showError(int errCode, String error) {
        // Falls back to the zero placeholder layout. peixunKaoheDate keeps its last value from
        // showSalaryDetail, or 0.
        itemValues.clear();
        itemTypes.clear();
        adapter.clearItems();
        if (UserUtils.getUserType() == 0){
            if (beforeAug2020){
                itemTypes.add(1);
                itemValues.add(0.0);
            }
            if (afterSep2020){
                itemTypes.add(2);
                itemValues.add(0.0);
            } else {
                if (DateUtils.isBefore(time,"2021-03-01") || pageType != 1){
                    itemTypes.add(8);
                    itemValues.add(0.0);
                }
            }
            itemTypes.add(3);
            itemValues.add(0.0);
            itemTypes.add(7);
            itemValues.add(0.0);
            if (pageType != 1 && !DateUtils.isBefore(time,"2021-04-01")){
                itemTypes.add(10);
                itemValues.add(0.0);
            }
            itemTypes.add(5);
            itemValues.add(0.0);
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(0.0);
            }
        } else {
            if (beforeAug2020){
                itemTypes.add(1);
                itemValues.add(0.0);
            }
            if (pageType != 1){
                itemTypes.add(4);
                itemValues.add(0.0);
            }
            itemTypes.add(5);
            itemValues.add(0.0);
            itemTypes.add(7);
            itemValues.add(0.0);
            if (yiJiaOpen){
                itemTypes.add(9);
                itemValues.add(0.0);
            }
        }
        adapter.addPairItem("0", DateUtils.format(time, pageType==1?"yyyy年MM月dd日":"yyyy年MM月") + "应收金额(元)");
        adapter.addTextItem("收入详情");
        for (int i = 0; i < itemTypes.size(); i++) {
            adapter.addIncomeItem(itemTypes.get(i), itemValues.get(i),time,pageType,peixunKaoheDate);
        }
    }


    @Override
    public void hideProgress() {
        // Ends the pull-to-refresh animation.
        mRefresh.finishRefresh();
    }
}
