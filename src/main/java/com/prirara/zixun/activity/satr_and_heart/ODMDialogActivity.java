/*
 * Shows the ODM breakdown of one reward passed in the "model" extra: a money total, a formula line
 * and a list of rule rows. initView reads the extra and closes the screen when it is missing. It
 * then picks the formula wording and label by whether the current time is before a fixed cutoff
 * date, fills the texts and appends one adapter row per rule. The single button closes the screen.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;

@LayoutId(layoutId = R.layout.activity_odm_dialog)
public class ODMDialogActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.tip1)
    TextView mTip1;


    OdmAdapter adapter;
    /**
     * Three %s slots, filled in order by the current level, the follower sales and the ODM sales;
     * initView reassigns this before use.
     */
    String moneyFormat = "%s (社群净销售总额%s元) x %s元（社群净销售额）";
    RewardTopBean rewardTop;

    @Override
    public void initView() {
        // Passes no more-click listener, unlike the list screen.
        adapter = new OdmAdapter(this,null);
        setupLinearList(mRecyclerView);
        // The extra must hold a RewardTopBean; any other Serializable here would fail the cast.
        rewardTop = (RewardTopBean) getIntent().getSerializableExtra("model");

        // Finishing before the lookups below avoids calling getters on a null bean.
        if(rewardTop==null){
            finish();
            return;
        }

        // The wording of the formula depends on the current date
        if(DateUtils.isBefore(System.currentTimeMillis(),"2021-05-01")){
            moneyFormat="%s (社群净销售总额%s元) x %s元（社群净销售额）";

            mTip1.setText("社群净销售总额(元)");

        }else {
            moneyFormat="%s (社群心选净销售总额%s元) x %s元（社群心选净销售额）";

            mTip1.setText("社群心选净销售总额(元)");
        }

        mMoney.setText(MoneyUtils.formatMoney(rewardTop.getOdm().getValue()));
        mContent.setText(String.format(moneyFormat,
                MoneyUtils.formatNumber(rewardTop.getCurrLevel().getValue()),
                MoneyUtils.formatMoney(rewardTop.getOdmFollowerSales().getValue()),
                MoneyUtils.formatMoney(rewardTop.getOdmSales().getValue())

        ));

        mRecyclerView.setAdapter(adapter);


        if (rewardTop == null) {
            finish();
            return;
        }

        // Each rule contributes a differential amount formatted as money and a reward amount
        // formatted as a plain number.
        for (int i = 0; i < rewardTop.getRules().size(); i++) {
            adapter.addDialogItem(
                    MoneyUtils.formatMoney(rewardTop.getRules().get(i).getDifferential_money().getValue()),
                    MoneyUtils.formatNumber(rewardTop.getRules().get(i).getReward_money().getValue()));
        }

    }

    @OnClick({R.id.button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.button:
                onBackPressed();
                break;
        }

    }




}
