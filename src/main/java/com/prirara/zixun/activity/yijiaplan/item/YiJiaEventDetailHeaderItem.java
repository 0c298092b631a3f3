/*
 * Binds the header of the event detail list: the income figures, date range, status chip and tip
 * line, plus, for user type 0, a rule section with a monthly award table built at bind time.
 * `bind` caches the item and position in fields so the click handler can use them. The rule
 * section's collapsed state is stored in the item's finished flag: `bind` reads it, and a click on
 * `moreCl` flips it, updates the views directly and then calls `onRefresh`. Clicks on the income
 * views open income activities, passing the event code and title as the "activityId" and
 * "activityName" extras.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.activity.yijiaplan.YiJiaCultivateIncomeActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaLadderIncomeActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaSaleIncomeDetailsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.List;

public class YiJiaEventDetailHeaderItem extends BaseViewHolder<YiJiaEventItem2> {

    public static int getLayoutId() {
        return R.layout.item_yijia_eventdetail_header;
    }

    @BindView(R.id.topEmptyView)
    View topEmptyView;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.tipCultivateCornerIv)
    ImageView tipCultivateCornerIv;
    @BindView(R.id.tipLadderCornerIv)
    ImageView tipLadderCornerIv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.moreCl)
    ConstraintLayout moreCl;
    @BindView(R.id.saleIncomeTipTv)
    TextView saleIncomeTipTv;
    @BindView(R.id.saleIncomeTv)
    TextView saleIncomeTv;
    @BindView(R.id.saleIncomeCl)
    ConstraintLayout saleIncomeCl;
    @BindView(R.id.cultivateSuningShopper)
    ImageView cultivateSuningShopper;
    @BindView(R.id.noCultivateSuningShopper)
    TextView noCultivateSuningShopper;
    @BindView(R.id.cultivateIncomeTipTv)
    TextView cultivateIncomeTipTv;
    @BindView(R.id.cultivateIncomeTv)
    TextView cultivateIncomeTv;
    @BindView(R.id.cultivateIncomeTitleTv)
    TextView cultivateIncomeTitleTv;
    @BindView(R.id.cultivateIncomeContentTv)
    TextView cultivateIncomeContentTv;
    @BindView(R.id.ladderIncomeTipTv)
    TextView ladderIncomeTipTv;
    @BindView(R.id.ladderIncomeTv)
    TextView ladderIncomeTv;
    @BindView(R.id.ladderIncomeTitleTv)
    TextView ladderIncomeTitleTv;
    @BindView(R.id.ladderIncomeContentTv)
    TextView ladderIncomeContentTv;
    @BindView(R.id.ladderFormLl)
    LinearLayout ladderFormLl;


    /**
     * Set by `bind` and read by `onClick`; `position` below follows the same rule.
     */
    YiJiaEventItem2 headerData;
    OnRefreshListener refreshListener;
    int position;

    public YiJiaEventDetailHeaderItem(View itemView, OnRefreshListener refreshListener) {
        super(itemView);
        this.refreshListener = refreshListener;
    }

    @Override
    protected void bind(final Context context, final YiJiaEventItem2 item, int position) {
        this.position = position;
        headerData = item;
        // Re-applied on every bind to the four amount views.
        ViewUtils2.applyFont(incomeTv, saleIncomeTv, cultivateIncomeTv, ladderIncomeTv);

        // Joined events show the top spacer and the income area; otherwise both are hidden and
        // none of the amount texts are set.
        if (item.isJoined()) {
            topEmptyView.setVisibility(View.VISIBLE);
            saleIncomeCl.setVisibility(View.VISIBLE);
            incomeTv.setText(item.getSubtitle());
            // For type 0 the sale, training and ladder amounts come from `getShareUrl()`,
            // `getBannerUrl()` and `getRuleUrl()` in that order.
            if (UserUtils.getUserType() == 0) {

                saleIncomeTv.setText(item.getShareUrl());
                cultivateIncomeTv.setText(item.getBannerUrl());
                ladderIncomeTv.setText(item.getRuleUrl());
                //是否点亮苏宁推荐官
                if (item.isEnabled()) {
                    //已点亮
                    noCultivateSuningShopper.setVisibility(View.GONE);
                    cultivateSuningShopper.setVisibility(View.VISIBLE);
                } else {
                    //未点亮
                    noCultivateSuningShopper.setVisibility(View.VISIBLE);
                    cultivateSuningShopper.setVisibility(View.GONE);
                }

                // Tip priority: `getPosterUrl()` wins over `getPageTitle()`, and the corner icon
                // shows which one is displayed; when both are empty the tip and both icons are
                // hidden.
                if (!TextUtils.isEmpty(item.getPosterUrl())) {

                    tipTv.setText(item.getPosterUrl());

                    tipTv.setVisibility(View.VISIBLE);
                    tipCultivateCornerIv.setVisibility(View.VISIBLE);
                    tipLadderCornerIv.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(item.getPageTitle())) {
                    tipTv.setText(item.getPageTitle());

                    tipTv.setVisibility(View.VISIBLE);
                    tipCultivateCornerIv.setVisibility(View.GONE);
                    tipLadderCornerIv.setVisibility(View.VISIBLE);
                } else {
                    //无需显示

                    tipTv.setVisibility(View.GONE);
                    tipCultivateCornerIv.setVisibility(View.GONE);
                    tipLadderCornerIv.setVisibility(View.GONE);
                }

            } else {

                // Other user types hide the sale and ladder amounts and reuse the training slot
                // for `getShareUrl()`, relabelled as a sales reward. This branch never sets those
                // views back to visible.
                saleIncomeTv.setVisibility(View.GONE);
                saleIncomeTipTv.setVisibility(View.GONE);
                ladderIncomeTv.setVisibility(View.GONE);
                ladderIncomeTipTv.setVisibility(View.GONE);

                cultivateIncomeTv.setText(item.getShareUrl());

                cultivateIncomeTipTv.setText("销售奖励(元)");
            }
        } else {
            topEmptyView.setVisibility(View.GONE);
            saleIncomeCl.setVisibility(View.GONE);
        }

        // Joins the two dates with "至", giving a range such as "start至end".
        dateTv.setText(item.getStartTime() + "至" + item.getEndTime());

        statusTv.setText(item.getStatusText());

        // Only statuses 1 to 3 pick a background; any other value keeps whatever background the
        // recycled view had before.
        switch (item.getStatus()) {
            case 1:
                statusTv.setBackgroundResource(R.drawable.solidffffa802_rectangle_corner16_bg);
                break;
            case 2:
                statusTv.setBackgroundResource(R.drawable.solidffbb33ff_rectangle_corner16_bg);
                break;
            case 3:
                statusTv.setBackgroundResource(R.drawable.solidffbbbbbb_rectangle_corner16_bg);
                break;
        }

        // The rule section is filled only for type 0; for other types its views are left as they
        // are.
        if(UserUtils.getUserType() == 0) {
            ladderFormLl.setVisibility(View.VISIBLE);

            //培训奖励
            cultivateIncomeContentTv.setText("1. 点亮苏宁推荐官；\n" +
                    "2. 亿家计划活动商品社群净销售数量≥" + item.getRules() + "件。");

            //月度奖励
            ladderIncomeContentTv.setText("1. 点亮苏宁推荐官；\n" +
                    "2. 亿家计划活动商品社群净销售数量≥" + item.getDescription() + "件；\n" +
                    "3. 按照月度销售进行奖励：");


            //动态表头信息布局，清空重建
            ladderFormLl.removeAllViews();
            //添加表头信息
            View headerView = View.inflate(context, R.layout.item_yijia_eventdetail_ladder_item, null);
            // The header row reuses the cell layout, so the captions line up with the data
            // columns.
            TextView countTv = headerView.findViewById(R.id.countTv);
            countTv.setText("月度销售");
            TextView priceTv = headerView.findViewById(R.id.priceTv);
            priceTv.setText("每件奖励金额");
            ladderFormLl.addView(headerView);

            List<YiJiaEventDetailBean.LadderAward> ladderAwards = item.getLadderAwards();
            // A null or empty list leaves only the header row in the table.
            if (ladderAwards != null && ladderAwards.size() > 0) {
                //动态添加表格行内容
                for (int i = 0; i < ladderAwards.size(); i++) {
                    //添加行
                    View cellView = View.inflate(context, R.layout.item_yijia_eventdetail_ladder_item, null);
                    TextView countTv2 = cellView.findViewById(R.id.countTv);
                    // Each award gets "元" appended, so an award of 5 shows as "5元".
                    countTv2.setText(ladderAwards.get(i).getSaleNum());
                    TextView priceTv2 = cellView.findViewById(R.id.priceTv);
                    priceTv2.setText(ladderAwards.get(i).getAward() + "元");

                    //条纹状背景
                    if (i % 2 == 0) {
                        if (i == ladderAwards.size() - 1) {
                            cellView.setBackgroundResource(R.drawable.solidfff7f7f7_rectangle_bottomcorner4_bg);
                        } else {
                            cellView.setBackgroundResource(R.color.F7F7F7);
                        }
                    } else {
                        if (i == ladderAwards.size() - 1) {
                            cellView.setBackgroundResource(R.drawable.solidffffffff_rectangle_bottomcorner4_bg);
                        } else {
                            cellView.setBackgroundResource(R.color.white);
                        }
                    }

                    ladderFormLl.addView(cellView);
                }
            }

            // Joined and not finished shows the toggle reading "展开规则" with the rules hidden.
            // Joined and finished shows "收起规则" with the rules visible. When not joined the toggle
            // is hidden and the rules always show.
            if (!item.isFinished() && item.isJoined()) {
                //收起规则
                moreCl.setVisibility(View.VISIBLE);
                moreTv.setText("展开规则");
                moreIv.setImageResource(R.drawable.yijia_eventdetail_down_icon);

                cultivateIncomeTitleTv.setVisibility(View.GONE);
                cultivateIncomeContentTv.setVisibility(View.GONE);
                ladderIncomeTitleTv.setVisibility(View.GONE);
                ladderIncomeContentTv.setVisibility(View.GONE);
                ladderFormLl.setVisibility(View.GONE);
            } else {
                if (item.isJoined()) {
                    moreCl.setVisibility(View.VISIBLE);
                    moreTv.setText("收起规则");
                    moreIv.setImageResource(R.drawable.yijia_eventdetail_up_icon);
                } else {
                    moreCl.setVisibility(View.GONE);
                }

                cultivateIncomeTitleTv.setVisibility(View.VISIBLE);
                cultivateIncomeContentTv.setVisibility(View.VISIBLE);
                ladderIncomeTitleTv.setVisibility(View.VISIBLE);
                ladderIncomeContentTv.setVisibility(View.VISIBLE);
                ladderFormLl.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Dispatched by ButterKnife for the toggle and the three pairs of tip and amount views.
     */
    @OnClick({R.id.moreCl, R.id.cultivateIncomeTipTv, R.id.cultivateIncomeTv, R.id.ladderIncomeTipTv,
            R.id.ladderIncomeTv, R.id.saleIncomeTipTv, R.id.saleIncomeTv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moreCl:
                // Flips the finished flag and applies the same visibility that `bind` would apply
                // for the new state; `onRefresh` then lets the adapter rebind this position.
                if (!headerData.isFinished()) {
                    headerData.setFinished(true);
                    moreTv.setText("收起规则");
                    moreIv.setImageResource(R.drawable.yijia_eventdetail_up_icon);
                    cultivateIncomeTitleTv.setVisibility(View.VISIBLE);
                    cultivateIncomeContentTv.setVisibility(View.VISIBLE);
                    ladderIncomeTitleTv.setVisibility(View.VISIBLE);
                    ladderIncomeContentTv.setVisibility(View.VISIBLE);
                    ladderFormLl.setVisibility(View.VISIBLE);
                } else {
                    headerData.setFinished(false);
                    moreTv.setText("展开规则");
                    moreIv.setImageResource(R.drawable.yijia_eventdetail_down_icon);
                    cultivateIncomeTitleTv.setVisibility(View.GONE);
                    cultivateIncomeContentTv.setVisibility(View.GONE);
                    ladderIncomeTitleTv.setVisibility(View.GONE);
                    ladderIncomeContentTv.setVisibility(View.GONE);
                    ladderFormLl.setVisibility(View.GONE);
                }
                refreshListener.onRefresh(position);
                break;
            case R.id.cultivateIncomeTipTv://点击亿家计划培训奖励
            case R.id.cultivateIncomeTv:

                // Only type 0 users without the enabled flag are stopped here with a toast; other
                // types go straight to the activity.
                if (UserUtils.getUserType() == 0&&headerData!=null&& !headerData.isEnabled()) {
                    ToastUtils.show("您未点亮苏宁推荐官，无“亿家计划培训奖励”");
                    return;
                }
                //用户类型为0跳转培训奖励，否则跳转销售奖励
                Intent intent = null;
                // Type 0 opens the training reward page; other types open the sales details page,
                // matching the sales figure `bind` placed in this slot for them.
                if (UserUtils.getUserType() == 0) {
                    intent = new Intent(view.getContext(), YiJiaCultivateIncomeActivity.class);
                } else {
                    intent = new Intent(view.getContext(), YiJiaSaleIncomeDetailsActivity.class);
                }
                intent.putExtra("activityId", headerData.getEventCode());
                intent.putExtra("activityName", headerData.getEventTitle());
                view.getContext().startActivity(intent);
                break;
            case R.id.ladderIncomeTipTv://点击亿家计划月度阶梯奖励
            case R.id.ladderIncomeTv:
                // This check applies to every user type, not just type 0.
                if (headerData != null&&!headerData.isEnabled()) {
                    ToastUtils.show("您未点亮苏宁推荐官，无“亿家计划月度奖励”");
                    return;
                }

                Intent yIntent = new Intent(view.getContext(), YiJiaLadderIncomeActivity.class);
                yIntent.putExtra("activityId", headerData.getEventCode());
                yIntent.putExtra("activityName", headerData.getEventTitle());
                view.getContext().startActivity(yIntent);
                break;
            case R.id.saleIncomeTipTv://点击销售收益详情
            case R.id.saleIncomeTv:
                // Sales details open with no enabled check.
                Intent saIntent = new Intent(view.getContext(), YiJiaSaleIncomeDetailsActivity.class);
                saIntent.putExtra("activityId", headerData.getEventCode());
                saIntent.putExtra("activityName", headerData.getEventTitle());
                view.getContext().startActivity(saIntent);
                break;
        }
    }
}
