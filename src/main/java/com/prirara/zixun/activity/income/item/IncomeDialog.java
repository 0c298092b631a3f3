/*
 * Shows a full-screen income notice dialog whose texts come from setters, then either opens the
 * training page or closes. onCreate inflates the layout, binds the views, and fills or hides each
 * text block from the amount, content, tip and cost template fields, so those setters only take
 * effect if they are called before the first show. The button builds an IntentData for
 * TrainingActivity carrying page type 2, the stored time, and a from-type derived from whether
 * that time falls in the current month.
 */
package com.prirara.zixun.activity.income.item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.TrainingActivity;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.utils.DateUtils;

public class IncomeDialog extends AlertDialog {

    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.title2)
    TextView mTitle2;
    @BindView(R.id.title4)
    TextView mTitle4;
    @BindView(R.id.tip)
    TextView mTip;

    private String amount = "";
    private String content = "";
    private String tip = "";
    /**
     * Format string with one %s slot that receives amount; setting it to empty hides both title
     * rows.
     */
    private String costTemplate = "预估培训费用：不扣除新店主培训考核，即培训费%s元/人";
    private long time;

    public IncomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice_income, null));
        // The transparent background and MATCH_PARENT size let the layout draw its own frame over
        // the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must follow setContentView, because binding looks up the views in the window's content.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(costTemplate)) {
            String s = String.format(costTemplate, amount);
            mTitle2.setText(s);
        } else {
            mTitle2.setVisibility(View.GONE);
            mTitle4.setVisibility(View.GONE);
        }
        // Empty content also hides both title rows, even when the cost template already filled
        // mTitle2.
        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
        } else {
            mContent.setVisibility(View.GONE);
            mTitle2.setVisibility(View.GONE);
            mTitle4.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tip)) {
            mTip.setText(tip);
        } else {
            mTip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.button, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                Intent intent = new Intent(view.getContext(), TrainingActivity.class);
                IntentData intentData = new IntentData();
                intentData.setPageType(2);
                intentData.setFrom(getFromType());
                intentData.setTime(time);
                intent.putExtra("intentData", intentData);
                view.getContext().startActivity(intent);
                // The dialog closes after the activity starts, so the button never leaves it open.
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns 1 when DateUtils.isCurrentMonth places time in the current month, otherwise 2; a
     * time left at its default 0 goes through the same check.
     */
    public int getFromType() {
        return DateUtils.isCurrentMonth(time) ? 1 : 2;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCostTemplate() {
        return costTemplate;
    }

    public void setCostTemplate(String costTemplate) {
        this.costTemplate = costTemplate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
