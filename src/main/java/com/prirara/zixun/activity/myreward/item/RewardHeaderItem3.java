/*
 * Binds the header row of a reward list, showing a money total, a hint of how much more must be
 * sold for the next reward, and a five-slot ladder of reward tiers with the current one
 * highlighted. bindItem copies the top data into fields. It then runs findCurrentRewardIndex,
 * loadFiveRewardTiers, computeCurrentLevelIndex and refreshLevelViews in that order, and each step
 * reads what the one before stored. The tier fields are shared state between these steps and
 * persist across binds of the same holder. Tapping the more icon opens the rules screen for the
 * bound record.
 */
package com.prirara.zixun.activity.myreward.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.AwardRulesActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.Reward;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RewardRecord is the bound item type, and the view fields at the bottom must be bound before
 * bindItem runs, since it writes to them without null checks.
 */
public class RewardHeaderItem3 extends BaseViewHolder<RewardRecord> {

    /**
     * Tiers from the top data in list order; currentRewardIndex and the window start are positions
     * in this list.
     */
    private List<Reward> rewards = new ArrayList<>();
    private Price nextLevel = new Price();
    private Price salesLeft = new Price();
    private Price currentLevel = new Price();
    /**
     * Position in rewards of the first tier whose money equals the current level, or 0 when none
     * does; it drives getWindowStart.
     */
    private int currentRewardIndex = 0;
    /**
     * Slot 1..5 holding the current level, or 0 for none, in which case no slot is highlighted.
     */
    private int currentLevelIndex = 0;
    /**
     * Reward values of the five visible slots, compared with the current level by
     * computeCurrentLevelIndex; NaN marks an empty slot.
     */
    private double firstRewardMoney;
    private double secondRewardMoney;
    private double thirdRewardMoney;
    private double fourthRewardMoney;
    private double fifthRewardMoney;

    /**
     * Per-slot display strings, each the output followed by the unit of the tier's lower sales
     * threshold or of its reward money.
     */
    private String firstThresholdText = "";
    private String secondThresholdText = "";
    private String thirdThresholdText = "";
    private String fourthThresholdText = "";
    private String fifthThresholdText = "";
    private String firstRewardText = "";
    private String secondRewardText = "";
    private String thirdRewardText = "";
    private String fourthRewardText = "";
    private String fifthRewardText = "";
    /**
     * Text for mTipCount: the formatted money value followed by 元.
     */
    private String totalMoneyText = "0";


    /**
     * Layout the adapter inflates for this holder; it must contain every id bound below.
     */
    public static int getLayoutId() {
        return R.layout.item_reward_header3;
    }

    public RewardHeaderItem3(View itemView) {
        super(itemView);

    }



    /**
     * When top data is present, its rules, levels and jiaren value are used directly, with no null
     * checks.
     */
    @Override
    protected void bindItem(Context context, RewardRecord data, int position) {
        // Without top data, only the user's name and avatar are shown and no slot is marked. The
        // rules button is wired in both branches.
        if (data.getTopBean()==null){
            mNickName.setText(UserUtils.getNickName());
            ImageLoader.load(UserUtils.getHeadImgUrl(),mImage, 1);
            refreshLevelViews(0);
        }else {
            rewards = data.getTopBean().getRules();
            nextLevel = data.getTopBean().getNextLevel();
            salesLeft = data.getTopBean().getSalesLeft();
            currentLevel = data.getTopBean().getCurrLevel();
            totalMoneyText = MoneyUtils.formatMoney(data.getTopBean().getJiaren().getValue()) + "元";

            mTipCount.setText(totalMoneyText);
            mContent.setText(buildSalesHint());

            // Order matters: the window start depends on currentRewardIndex, and slot matching
            // reads the money fields that loadFiveRewardTiers has just written.
            findCurrentRewardIndex();
            loadFiveRewardTiers();
            computeCurrentLevelIndex();
            refreshLevelViews(currentLevelIndex);
        }
        // The listener is replaced on each bind, so a click uses this bind's record rather than
        // one from an earlier bind of a recycled holder.
        mMore.setOnClickListener(v->openRules(context, data, v));
    }

    /**
     * Starts AwardRulesActivity and passes the record's time under the extra key "time".
     */
    private static void openRules(Context context, RewardRecord data, View v) {
        Intent i = new Intent(context, AwardRulesActivity.class);
        i.putExtra("time", data.getTime());
        context.startActivity(i);
    }

    /**
     * Builds the "sell X more to get Y reward" line, writing each amount as output then unit; it
     * returns an empty string when either the next-level value or the remaining-sales value is
     * zero.
     */
    private String buildSalesHint() {
        if(nextLevel.getValue()==0 || salesLeft.getValue()==0){
            return "";
        }
        return String.format("再销售%s,将会获得%s奖励", salesLeft.getOutput() + salesLeft.getUnit(), nextLevel.getOutput() + nextLevel.getUnit());
    }

    /**
     * Finds the first tier whose reward money exactly equals the current level's value, using
     * double equality. With no match, currentRewardIndex is 0.
     */
    private void findCurrentRewardIndex() {
        currentRewardIndex = 0;
        double currentLevelValue = currentLevel.getValue();
        for (int index = 0; index < rewards.size(); index++) {
            if (currentLevelValue == rewards.get(index).getReward_money().getValue()) {
                currentRewardIndex = index;
                break;
            }
        }
    }

    /**
     * Fills the five slot fields from a window of up to five consecutive tiers. For example, with
     * three tiers, tiers 0..2 go to slots 1..3 and slots 4 and 5 stay blank.
     */
    private void loadFiveRewardTiers() {
        // With fewer than five tiers the available tiers fill the first slots and the rest are
        // left blank.
        if (rewards.size()< 5) {
            // NaN compares unequal to everything, including itself, so a blank slot can never
            // match the current level.
            firstRewardMoney = secondRewardMoney = thirdRewardMoney = fourthRewardMoney = fifthRewardMoney = Double.NaN;
            firstRewardText = secondRewardText = thirdRewardText = fourthRewardText = fifthRewardText = "";
            firstThresholdText = secondThresholdText = thirdThresholdText = fourthThresholdText = fifthThresholdText = "";
        }
        // With five or more tiers the window always holds exactly five, so every slot is
        // overwritten and no reset is needed.
        int windowStart = rewards.size() < 5 ? 0 : getWindowStart();

        // The slot is index minus windowStart, and the bound on rewards.size() ends the loop early
        // when fewer tiers remain.
        for (int index = windowStart; index <windowStart+5 && index < rewards.size(); index++) {
            if(index==windowStart) {
                firstRewardMoney = rewards.get(index).getReward_money().getValue();
                firstRewardText = rewards.get(index).getReward_money().getOutput()+rewards.get(index).getReward_money().getUnit();
                firstThresholdText = rewards.get(index).getThreshold_lower().getOutput()+rewards.get(index).getThreshold_lower().getUnit();
            }else if(index == windowStart+1){
                secondRewardMoney = rewards.get(index).getReward_money().getValue();
                secondRewardText = rewards.get(index).getReward_money().getOutput()+rewards.get(index).getReward_money().getUnit();
                secondThresholdText = rewards.get(index).getThreshold_lower().getOutput()+rewards.get(index).getThreshold_lower().getUnit();
            }else if(index == windowStart+2){
                thirdRewardMoney = rewards.get(index).getReward_money().getValue();
                thirdRewardText = rewards.get(index).getReward_money().getOutput()+rewards.get(index).getReward_money().getUnit();
                thirdThresholdText = rewards.get(index).getThreshold_lower().getOutput()+rewards.get(index).getThreshold_lower().getUnit();
            }else if(index == windowStart+3){
                fourthRewardMoney = rewards.get(index).getReward_money().getValue();
                fourthRewardText = rewards.get(index).getReward_money().getOutput()+rewards.get(index).getReward_money().getUnit();
                fourthThresholdText = rewards.get(index).getThreshold_lower().getOutput()+rewards.get(index).getThreshold_lower().getUnit();
            }else if(index == windowStart+4){
                fifthRewardMoney = rewards.get(index).getReward_money().getValue();
                fifthRewardText = rewards.get(index).getReward_money().getOutput()+rewards.get(index).getReward_money().getUnit();
                fifthThresholdText = rewards.get(index).getThreshold_lower().getOutput()+rewards.get(index).getThreshold_lower().getUnit();
                break;
            }
        }
    }

    /**
     * Maps the current level onto slot 1..5 by exact money match, and the first matching slot
     * wins. With no match, currentLevelIndex is 0.
     */
    private void computeCurrentLevelIndex() {
        // Reset on every call so that a match from an earlier bind cannot carry over.
        currentLevelIndex = 0;
        if(firstRewardMoney==currentLevel.getValue()){
            currentLevelIndex = 1;
        }else if(secondRewardMoney==currentLevel.getValue()){
            currentLevelIndex = 2;
        }else if(thirdRewardMoney==currentLevel.getValue()){
            currentLevelIndex = 3;
        }else if(fourthRewardMoney==currentLevel.getValue()){
            currentLevelIndex = 4;
        }else if(fifthRewardMoney==currentLevel.getValue()){
            currentLevelIndex = 5;
        }
    }

    /**
     * Picks the first tier of a five-wide window that keeps the current tier in the middle slot
     * where possible. It is only called with at least five tiers, so the result lies in 0..size-5.
     * With eight tiers: index 1 gives 0; index 4 gives 2, showing tiers 2..6 with the current tier
     * in slot 3; index 6 exceeds 8-3, so it gives 3, showing tiers 3..7 with the current tier in
     * slot 4.
     */
    private int getWindowStart() {
        int rewardCount = rewards.size();
        if (currentRewardIndex <= 2) {
            return 0;
        }
        if (currentRewardIndex <= rewardCount - 3) {
            return currentRewardIndex - 2;
        }
        return rewardCount - 5;
    }


    /**
     * Writes each slot's text as reward and sales threshold on two lines, then styles the slots
     * against level. The matching slot shows its marker and highlight background and hides its
     * plain point. A level of 0 styles all five slots as above the current one.
     */
    private void refreshLevelViews(int level) {
        // 显示文字
        mPtText1.setText(String.format("奖励%s\n销售额%s", firstRewardText, firstThresholdText));
        mPtText2.setText(String.format("奖励%s\n销售额%s", secondRewardText, secondThresholdText));
        mPtText3.setText(String.format("奖励%s\n销售额%s", thirdRewardText, thirdThresholdText));
        mPtText4.setText(String.format("奖励%s\n销售额%s", fourthRewardText, fourthThresholdText));
        mPtText5.setText(String.format("奖励%s\n销售额%s", fifthRewardText, fifthThresholdText));

        //显示当前等级
        mCurrentPoint1.setVisibility(level == 1 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint2.setVisibility(level == 2 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint3.setVisibility(level == 3 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint4.setVisibility(level == 4 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint5.setVisibility(level == 5 ? View.VISIBLE : View.INVISIBLE);

        // A resource id of 0 removes the background, so only the current slot keeps the highlight.
        mPtText1.setBackgroundResource(level == 1 ? R.drawable.reward_current_text_bg : 0);
        mPtText2.setBackgroundResource(level == 2 ? R.drawable.reward_current_text_bg : 0);
        mPtText3.setBackgroundResource(level == 3 ? R.drawable.reward_current_text_bg : 0);
        mPtText4.setBackgroundResource(level == 4 ? R.drawable.reward_current_text_bg : 0);
        mPtText5.setBackgroundResource(level == 5 ? R.drawable.reward_current_text_bg : 0);

        mPoint1.setVisibility(level == 1 ? View.INVISIBLE : View.VISIBLE);
        mPoint2.setVisibility(level == 2 ? View.INVISIBLE : View.VISIBLE);
        mPoint3.setVisibility(level == 3 ? View.INVISIBLE : View.VISIBLE);
        mPoint4.setVisibility(level == 4 ? View.INVISIBLE : View.VISIBLE);
        mPoint5.setVisibility(level == 5 ? View.INVISIBLE : View.VISIBLE);

        //当前等级文字为白色，低于当前等级的为主题色，高于当前等级的为半透明白色
        mPtText1.setTextColor(mPtText1.getContext().getResources().getColor(level==1?R.color.white:level>=1?R.color.theme:R.color.white40));
        mPtText2.setTextColor(mPtText2.getContext().getResources().getColor(level==2?R.color.white:level>=2?R.color.theme:R.color.white40));
        mPtText3.setTextColor(mPtText3.getContext().getResources().getColor(level==3?R.color.white:level>=3?R.color.theme:R.color.white40));
        mPtText4.setTextColor(mPtText4.getContext().getResources().getColor(level==4?R.color.white:level>=4?R.color.theme:R.color.white40));
        mPtText5.setTextColor(mPtText5.getContext().getResources().getColor(level==5?R.color.white:level>=5?R.color.theme:R.color.white40));

    }

    /**
     * RewardHeaderItem3_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.more)
    ImageView mMore;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.current_point1)
    ImageView mCurrentPoint1;
    @BindView(R.id.current_point2)
    ImageView mCurrentPoint2;
    @BindView(R.id.current_point3)
    ImageView mCurrentPoint3;
    @BindView(R.id.current_point4)
    ImageView mCurrentPoint4;
    @BindView(R.id.current_point5)
    ImageView mCurrentPoint5;
    @BindView(R.id.pt_text1)
    TextView mPtText1;
    @BindView(R.id.pt_text2)
    TextView mPtText2;
    @BindView(R.id.pt_text3)
    TextView mPtText3;
    @BindView(R.id.pt_text4)
    TextView mPtText4;
    @BindView(R.id.pt_text5)
    TextView mPtText5;
    @BindView(R.id.point1)
    ImageView mPoint1;
    @BindView(R.id.point2)
    ImageView mPoint2;
    @BindView(R.id.point3)
    ImageView mPoint3;
    @BindView(R.id.point4)
    ImageView mPoint4;
    @BindView(R.id.point5)
    ImageView mPoint5;

}
