/*
 * Displays one income category row in a list and opens the matching detail page when the row is
 * tapped. bind stores the entry's update time, end time and level, picks the icon and title from
 * its rank, and shows the formatted score. The icon, title and tip visibility depend on the user
 * type, the rank, and where the update time falls relative to cutoffTime and several calendar
 * dates. The same rank, time and level then drive openDetailPage, which chooses an activity and
 * its extras. Taps on the tip frame go to the Refreshable given to the constructor.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.ChartDetailsActivity;
import com.prirara.zixun.activity.income.HeartIncomeActivity;
import com.prirara.zixun.activity.income.IncomeItemDetailsActivity;
import com.prirara.zixun.activity.income.IncomeTrainingActivity;
import com.prirara.zixun.activity.income.IncomeTrainingChartActivity;
import com.prirara.zixun.activity.myreward.RewardActivity;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaDetailsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class IncomeItem extends BaseViewHolder<IncomeGoodsItem> {

    /**
     * May be null, in which case tip taps do nothing.
     */
    private Refreshable listener;
    /**
     * time holds the entry's update time and time2 its end time; both are copied from the data on
     * each bind and passed to the detail pages.
     */
    private long time, time2;
    /**
     * Copied from the entry's level. A value of 1 selects the chart or star-award pages and the
     * sales-reward title variant.
     */
    private int pageType;
    /**
     * Copied from the entry's rank after setIconAndTitle runs; openDetailPage switches on it.
     */
    private int itemType;
    /**
     * Epoch milliseconds. Rank 1 entries whose update time is at or after this value show the
     * estimated training title with a visible tip, and they open the training pages.
     */
    private static final long cutoffTime = 1554048000000L;

    public IncomeItem(View view, Refreshable listener) {
        super(view);
        this.listener = listener;
    }

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.tip)
    FrameLayout mTip;


    @Override
    protected void bind(Context context, IncomeGoodsItem data, int position) {
        // time and pageType must be set before setIconAndTitle, which reads both when it picks the
        // title.
        time = data.getUpdateTime();
        time2 = data.getEndTime();
        pageType = data.getLevel();

        setIconAndTitle(data.getRank());
        ViewUtils2.setTypeface(mMoney);
        mMoney.setText(MoneyUtils.formatMoney(data.getScore()));
        // Stored for the click handler; rebinding a recycled holder overwrites it, so a tap acts
        // on the entry bound last.
        itemType = data.getRank();
    }

    @OnClick({R.id.tip, R.id.layout})
    @Override
    public void onClick(View view) {
        // A tap on the whole row opens a detail page; a tap on the tip frame asks the listener to
        // refresh.
        switch (view.getId()) {
            case R.id.layout:
                openDetailPage();
                break;
            case R.id.tip:
                if (listener != null) {
                    listener.refresh();
                }
                break;
        }

    }

    private void setIconAndTitle(int rank) {
        // User type 0 handles ranks 1, 2, 3, 4, 5, 7, 8, 9 and 10, while any other user type
        // handles ranks 1, 4, 5, 7 and 9, with rank 4 shown as a different program. A rank outside
        // the handled set leaves the image, name and tip as they were.
        if (UserUtils.getUserType() == 0) {
            switch (rank) {
                case 1:
                    // Only this rank-1 branch shows the tip frame, which the user can tap to
                    // refresh.
                    if (time >= cutoffTime) {
                        mImage.setImageResource(R.mipmap.icon_income_study);
                        mName.setText("预估培训费用");
                        mTip.setVisibility(View.VISIBLE);
                    } else {
                        mImage.setImageResource(R.mipmap.icon_income_study);
                        mName.setText("培训费用");
                        mTip.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    mImage.setImageResource(R.mipmap.icon_income_wallet);
                    mName.setText("辅导津贴-精选");
                    mTip.setVisibility(View.GONE);
                    break;
                case 3:
                    mImage.setImageResource(R.mipmap.icon_income_service);
                    mName.setText("服务费用");
                    mTip.setVisibility(View.GONE);
                    break;
                case 4:
                    mImage.setImageResource(R.mipmap.icon_income_firey);
                    mName.setText("ODM商品奖励");
                    mTip.setVisibility(View.GONE);
                    break;
                case 5:
                    // The title depends on the date reported by DateUtils.isBefore: before
                    // 2021-07-01 it shows the star-product reward, before 2021-08-01 the
                    // preferred-product reward, and after that the same preferred title with a
                    // sales-reward suffix when pageType is 1.
                    if (DateUtils.isBefore(time, "2021-07-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_star);
                        mName.setText("明星商品奖励");
                    } else if (DateUtils.isBefore(time, "2021-08-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_good);
                        mName.setText("优选商品奖励");
                    } else {
                        mImage.setImageResource(R.mipmap.icon_income_good);
                        mName.setText(pageType != 1 ? "优选商品奖励" : "优选商品奖励(销售奖励)");
                    }
                    mTip.setVisibility(View.GONE);
                    break;
                case 7:
                    mImage.setImageResource(R.mipmap.icon_income_heart);
                    mName.setText("心选商品奖励");
                    mTip.setVisibility(View.GONE);
                    break;
                case 8:
                    // Before 2020-12-01, and again from 2021-04-01, the coaching allowance uses
                    // the heart icon; between those dates it uses the heart-star icon and title.
                    if (DateUtils.isBefore(time, "2020-12-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_wallet_heart);
                        mName.setText("辅导津贴-心选");
                    } else if (DateUtils.isBefore(time, "2021-04-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_wallet_heart_star);
                        mName.setText("辅导津贴-心选明星");
                    } else {
                        mImage.setImageResource(R.mipmap.icon_income_wallet_heart);
                        mName.setText("辅导津贴-心选");
                    }
                    mTip.setVisibility(View.GONE);
                    break;
                case 9:
                    mImage.setImageResource(R.mipmap.icon_income_yijia);
                    mName.setText("亿家计划商品奖励");
                    mTip.setVisibility(View.GONE);
                    break;
                case 10:
                    mImage.setImageResource(R.mipmap.icon_income_heart_group);
                    mName.setText("心选商品社群奖励");
                    mTip.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Ranks 1 and 5 here match the user-type-0 branches line for line.
            switch (rank) {
                case 1:
                    if (time >= cutoffTime) {
                        mImage.setImageResource(R.mipmap.icon_income_study);
                        mName.setText("预估培训费用");
                        mTip.setVisibility(View.VISIBLE);
                    } else {
                        mImage.setImageResource(R.mipmap.icon_income_study);
                        mName.setText("培训费用");
                        mTip.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (DateUtils.isBefore(time, "2021-07-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_star);
                        mName.setText("明星商品奖励");
                    } else if (DateUtils.isBefore(time, "2021-08-01")) {
                        mImage.setImageResource(R.mipmap.icon_income_good);
                        mName.setText("优选商品奖励");
                    } else {
                        mImage.setImageResource(R.mipmap.icon_income_good);
                        mName.setText(pageType != 1 ? "优选商品奖励" : "优选商品奖励(销售奖励)");
                    }
                    mTip.setVisibility(View.GONE);
                    break;
                case 4:
                    // For this user type, rank 4 shows a different icon and title than for user
                    // type 0, but openDetailPage still opens RewardActivity for it.
                    mImage.setImageResource(R.mipmap.icon_income_jiaren);
                    mName.setText("佳人计划");
                    mTip.setVisibility(View.GONE);
                    break;
                case 7:
                    mImage.setImageResource(R.mipmap.icon_income_heart);
                    mName.setText("心选商品奖励");
                    mTip.setVisibility(View.GONE);
                    break;
                case 9:
                    mImage.setImageResource(R.mipmap.icon_income_yijia);
                    mName.setText("亿家计划商品奖励");
                    mTip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Chooses the target activity from itemType, time and pageType. Pages reached when pageType is
     * 1 read the time under the key timestamp, and the other pages read it under time. Every page
     * except YiJiaDetailsActivity also receives time2.
     */
    private void openDetailPage() {
        Intent intent;
        switch (itemType) {
            case 1:
                // Example: a rank 1 entry updated at or after cutoffTime with pageType 2 opens
                // IncomeTrainingActivity; with pageType 1 it opens IncomeTrainingChartActivity.
                if (time >= cutoffTime) {
                    if (pageType != 1) {
                        intent = new Intent(mImage.getContext(), IncomeTrainingActivity.class);
                        intent.putExtra("time", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", itemType);
                        mImage.getContext().startActivity(intent);

                    } else {
                        intent = new Intent(mImage.getContext(), IncomeTrainingChartActivity.class);
                        intent.putExtra("itemType", itemType);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        mImage.getContext().startActivity(intent);
                    }
                    break;
                }
                // older entries fall through to the checks below
            case 8:
                // Reached by rank 8 and by rank 1 entries older than cutoffTime. Either kind, if
                // not before 2021-03-01, opens HeartIncomeActivity with itemType fixed to 8.
                if (!DateUtils.isBefore(time, "2021-03-01")) {
                    intent = new Intent(mImage.getContext(), HeartIncomeActivity.class);
                    intent.putExtra("time", time);
                    intent.putExtra("time2", time2);
                    intent.putExtra("pageType", pageType);
                    intent.putExtra("itemType", 8);
                    mImage.getContext().startActivity(intent);
                    break;
                }
                // older entries fall through to the generic detail pages
            case 2:
            case 3:
            case 5:
            case 7:
                // Example: an old rank 1 entry dated before 2021-03-01 with pageType 1 lands here
                // and, because it is not rank 5 or 7, opens ChartDetailsActivity with itemType 1.
                if (pageType != 1) {
                    intent = new Intent(mImage.getContext(), IncomeItemDetailsActivity.class);
                    intent.putExtra("time", time);
                    intent.putExtra("time2", time2);
                    intent.putExtra("pageType", pageType);
                    intent.putExtra("itemType", itemType);
                    mImage.getContext().startActivity(intent);
                } else {
                    if (itemType == 5 || itemType == 7) {
                        intent = new Intent(mImage.getContext(), StarAwardActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", itemType);
                        mImage.getContext().startActivity(intent);
                    } else {
                        intent = new Intent(mImage.getContext(), ChartDetailsActivity.class);
                        intent.putExtra("itemType", itemType);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        mImage.getContext().startActivity(intent);
                    }
                }
                break;
            case 4:
                // Rank 4 passes no itemType, unlike rank 10, which opens the same activity.
                intent = new Intent(mImage.getContext(), RewardActivity.class);
                intent.putExtra("time", time);
                intent.putExtra("time2", time2);
                intent.putExtra("pageType", pageType);
                mImage.getContext().startActivity(intent);
                break;
            case 9:
                // YiJiaDetailsActivity receives only the update time.
                if (pageType != 1) {
                    intent = new Intent(mImage.getContext(), YiJiaDetailsActivity.class);
                    intent.putExtra("time", time);
                    mImage.getContext().startActivity(intent);
                } else {
                    intent = new Intent(mImage.getContext(), StarAwardActivity.class);
                    intent.putExtra("timestamp", time);
                    intent.putExtra("time2", time2);
                    intent.putExtra("itemType", itemType);
                    mImage.getContext().startActivity(intent);
                }
                break;
            case 10:
                intent = new Intent(mImage.getContext(), RewardActivity.class);
                intent.putExtra("time", time);
                intent.putExtra("time2", time2);
                intent.putExtra("pageType", pageType);
                intent.putExtra("itemType", itemType);
                mImage.getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Layout resource for rows of this holder.
     */
    public static int getLayoutId() {
        return R.layout.item_income_item;
    }
}
