/*
 * Shows a full-screen, transparent-backed dialog that explains a reward formula and closes on a
 * click. Callers set the four text parts and the date with the setters before show(). onCreate
 * reads them once, when the dialog is first created, so values set afterwards have no effect. The
 * date selects which of two formula templates is used.
 */
package com.prirara.zixun.activity.myreward.item;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.LogUtils;

public class RewardWhyDialog extends AlertDialog {
    @BindView(R.id.content)
    TextView mContent;
    /**
     * Zero unless setDate is called; it is only handed to DateUtils.isAfter to pick the template.
     */
    private long mDate;
    /**
     * These four defaults appear in the text whenever the matching setter is not called.
     */
    private String mAmountLabel = "奖励金额";
    private String mRateText = "3%";
    private String mSalesText = "333w";
    private String mBaseLabel = "奖励基数";

    public RewardWhyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding searches the window
        // for R.id.content.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_reward_why, null));
        // Color 0 is fully transparent, so only the inflated layout is visible, without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        ButterKnife.bind(this);
        LogUtils.log(this.mAmountLabel, this.mRateText, this.mSalesText, this.mBaseLabel);
        // With the defaults, the text becomes "奖励金额", "=", "奖励系数3%(…333w)", "x", "奖励基数（…）" on
        // separate lines. The date only switches between the two sales wordings inside the
        // parentheses.
        this.mContent.setText(String.format(DateUtils.isAfter(this.mDate, "2021-05-01") ? "%s\n=\n奖励系数%s(社群净销售总额%s)\nx\n%s（社群净销售额）" : "%s\n=\n奖励系数%s(社群心选净销售总额%s)\nx\n%s（社群心选净销售额）", new Object[]{this.mAmountLabel, this.mRateText, this.mSalesText, this.mBaseLabel}));
    }

    @OnClick({2131230787, 2131230764})
    public void onClick(View view) {
        dismiss();
    }

    public void setAmountLabel(String amountLabel) {
        this.mAmountLabel = amountLabel;
    }

    public void setRateText(String rateText) {
        this.mRateText = rateText;
    }

    public void setSalesText(String salesText) {
        this.mSalesText = salesText;
    }

    public void setBaseLabel(String baseLabel) {
        this.mBaseLabel = baseLabel;
    }

    public void setDate(long date) {
        this.mDate = date;
    }
}
