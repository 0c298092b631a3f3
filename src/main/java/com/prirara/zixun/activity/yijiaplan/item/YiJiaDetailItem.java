/*
 * Shows one activity card from a YiJiaActivityItem. bindData sets the title, date range and status
 * colours, then branches on UserUtils.getUserType(). Type 0 gets the manager group with three
 * amounts, lit or unlit shopper markers and a tip bubble; any other type gets a single
 * sales-amount panel. The item stored at bind time is what onClick reads when one of the four
 * amount containers is tapped. Each tap opens the cultivate, ladder or sale income screen, and the
 * first two show a toast instead when the item is not active.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.yijiaplan.YiJiaCultivateIncomeActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaLadderIncomeActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaSaleIncomeDetailsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class YiJiaDetailItem extends BaseViewHolder<YiJiaActivityItem> {

    public static int getLayoutId() {
        return R.layout.item_yijia_detail_item;
    }

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.saleMoneyTv)
    TextView saleMoneyTv;
    @BindView(R.id.cultivateMoneyTv)
    TextView cultivateMoneyTv;
    @BindView(R.id.ladderMoneyTv)
    TextView ladderMoneyTv;
    @BindView(R.id.noCultivateSuningShopper)
    TextView noCultivateSuningShopper;
    @BindView(R.id.cultivateSuningImg)
    ImageView cultivateSuningImg;
    @BindView(R.id.cultivateSuningShopper)
    TextView cultivateSuningShopper;
    @BindView(R.id.noLadderSuningShopper)
    TextView noLadderSuningShopper;
    @BindView(R.id.ladderSuningImg)
    ImageView ladderSuningImg;
    @BindView(R.id.ladderSuningShopper)
    TextView ladderSuningShopper;
    @BindView(R.id.itemCl)
    ConstraintLayout itemCl;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.tipCultivateCornerIv)
    ImageView tipCultivateCornerIv;
    @BindView(R.id.tipLadderCornerIv)
    ImageView tipLadderCornerIv;

    @BindView(R.id.managerGroup)
    View managerGroup;

    /**
     * Set on every bind, so a click always acts on the item last bound to this holder. It is null
     * before the first bind.
     */
    YiJiaActivityItem currentData;

    @BindView(R.id.saleMoneySCl)
    ConstraintLayout saleMoneySCl;
    @BindView(R.id.saleMoneySTv)
    TextView saleMoneySTv;

    public YiJiaDetailItem(View itemView) {
        super(itemView);

    }

    @Override
    protected void bindData(Context context, YiJiaActivityItem data, int position) {
        currentData = data;
        // Unlike the cultivate-user row, the style is reapplied on every bind.
        ViewUtils2.applyTextStyle(saleMoneyTv, cultivateMoneyTv, ladderMoneyTv, saleMoneySTv);
        titleTv.setText(data.getName());
        // Example: tag "A" and text3 "B" display as "A至B".
        dateTv.setText(data.getTag() + "至" + data.getText3());
        statusTv.setText(data.getStatusText());
        // Only statuses 1, 2 and 3 set backgrounds. Any other value leaves whatever a previous
        // bind set on a recycled holder.
        switch (data.getStatus()) {
            case 1:
                itemCl.setBackgroundResource(R.drawable.solidfffbedd9_rectangle_corner8_bg);
                statusTv.setBackgroundResource(R.drawable.solidffffa802_rectangle_corner16_bg);
                break;
            case 2:
                itemCl.setBackgroundResource(R.drawable.solidfff8e9ff_rectangle_corner8_bg);
                statusTv.setBackgroundResource(R.drawable.solidffbb33ff_rectangle_corner16_bg);
                break;
            case 3:
                itemCl.setBackgroundResource(R.drawable.solidfff1f2f3_rectangle_corner8_bg);
                statusTv.setBackgroundResource(R.drawable.solidffbbbbbb_rectangle_corner16_bg);
                break;
            default:
        }
        // User type 0 gets the manager layout.
        if (UserUtils.getUserType() == 0) {
            managerGroup.setVisibility(View.VISIBLE);
            saleMoneySCl.setVisibility(View.GONE);
            // Field mapping here: startDate is the sale amount, endDate the cultivate amount,
            // cover the ladder amount.
            saleMoneyTv.setText(data.getStartDate());
            cultivateMoneyTv.setText(data.getEndDate());
            ladderMoneyTv.setText(data.getCover());

            // The active flag swaps the two "no shopper" labels for the shopper image-and-text
            // pairs, and back, so every one of these views gets an explicit visibility on each
            // bind.
            if (data.isActive()) {
                noCultivateSuningShopper.setVisibility(View.GONE);
                noLadderSuningShopper.setVisibility(View.GONE);
                cultivateSuningImg.setVisibility(View.VISIBLE);
                cultivateSuningShopper.setVisibility(View.VISIBLE);
                ladderSuningImg.setVisibility(View.VISIBLE);
                ladderSuningShopper.setVisibility(View.VISIBLE);
            } else {
                noCultivateSuningShopper.setVisibility(View.VISIBLE);
                noLadderSuningShopper.setVisibility(View.VISIBLE);
                cultivateSuningImg.setVisibility(View.GONE);
                cultivateSuningShopper.setVisibility(View.GONE);
                ladderSuningImg.setVisibility(View.GONE);
                ladderSuningShopper.setVisibility(View.GONE);
            }


            // Hidden first so it stays hidden when both unit and amount are empty. If both are
            // non-empty, the amount check runs second, so the amount text and the cultivate corner
            // win.
            tipTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.getUnit())) {
                tipTv.setText(data.getUnit());
                tipCultivateCornerIv.setVisibility(View.GONE);
                tipLadderCornerIv.setVisibility(View.VISIBLE);
                tipTv.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(data.getAmount())) {
                tipTv.setText(data.getAmount());
                tipCultivateCornerIv.setVisibility(View.VISIBLE);
                tipTv.setVisibility(View.VISIBLE);
                tipLadderCornerIv.setVisibility(View.GONE);
            }

        } else {
            // The tip is hidden here too, so a holder recycled from a manager row does not keep
            // showing it.
            tipTv.setVisibility(View.GONE);
            managerGroup.setVisibility(View.GONE);
            saleMoneySCl.setVisibility(View.VISIBLE);
            saleMoneySTv.setText(data.getStartDate());
        }
    }

    private void refreshManagerState(int userType) {
        UserUtils.getUserType();
    }

    @Override
    @OnClick({R.id.cultivateMoneyCl, R.id.ladderMoneyCl,R.id.saleMoneyCl,R.id.saleMoneySCl})
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        switch (id) {
            case R.id.cultivateMoneyCl:     // 亿家计划培训奖励
                // The toast and early return happen only when currentData is non-null and not
                // active.
                if (currentData != null && !currentData.isActive()) {
                    ToastUtils.show("您未点亮苏宁推荐官，无“亿家计划培训奖励”");
                    return;
                }
                intent = new Intent(v.getContext(), YiJiaCultivateIncomeActivity.class);
                // The screen receives the item's link as activityId, plus its name.
                intent.putExtra("activityId", currentData.getLink());
                intent.putExtra("activityName", currentData.getName());
                v.getContext().startActivity(intent);
                break;
            case R.id.ladderMoneyCl:    // 亿家计划月度奖励
                if (currentData != null && !currentData.isActive()) {
                    ToastUtils.show("您未点亮苏宁推荐官，无“亿家计划月度奖励”");
                    return;
                }
                intent = new Intent(v.getContext(), YiJiaLadderIncomeActivity.class);
                intent.putExtra("activityId", currentData.getLink());
                intent.putExtra("activityName", currentData.getName());
                v.getContext().startActivity(intent);
                break;
            // Both sale containers share one handler. This is the only target that also passes the
            // item's timestamp, under the key "time".
            case R.id.saleMoneySCl: // 销售查佣
            case R.id.saleMoneyCl:
                intent = new Intent(v.getContext(), YiJiaSaleIncomeDetailsActivity.class);
                intent.putExtra("activityId", currentData.getLink());
                intent.putExtra("time", currentData.getTimestamp());
                intent.putExtra("activityName", currentData.getName());
                v.getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }
}
