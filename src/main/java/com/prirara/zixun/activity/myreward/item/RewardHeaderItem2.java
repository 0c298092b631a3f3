/*
 * Renders the header of a reward list: the user's name and avatar when there is no data, otherwise
 * a total, a hint about the sales needed for the next rate, and a five-slot ladder of reward
 * levels with the current one marked. bindData copies the record's top data into fields and then
 * derives the ladder from them in four dependent steps. The two click handlers read the time,
 * totals and rate left in fields by the last bind.
 */
package com.prirara.zixun.activity.myreward.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.AwardRulesActivity;
import com.prirara.zixun.activity.myreward.RewardActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.Reward;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardHeaderItem2 extends BaseViewHolder<RewardRecord> {

    /**
     * Views injected by RewardHeaderItem2_ViewBinding from the ids in each annotation; they are
     * null before binding and after unbind.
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
    /**
     * Marker shown only on the current slot; the pt_text and point views below follow the same 1
     * to 5 slot numbering.
     */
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
    /**
     * Plain slot dots, shown on every slot except the current one, the reverse of the current
     * markers.
     */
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
    @BindView(R.id.what)
    LinearLayout mWhat;

    /**
     * Record time from the last bind; it picks the hint template and is passed to the rules screen
     * and to the detail dialog.
     */
    private long time;

    private List<Reward> rules = new ArrayList<>();  //规则
    private Price nextLevel = new Price();  //下个等级
    private Price salesLeft = new Price();  //再售以达成金额
    private Price currLevel = new Price();  //当前等级
    /**
     * Sales totals turned into salesText and followerSalesText for the detail dialog.
     */
    private Price odmSales = new Price();
    private Price odmFollowerSales = new Price();

    /**
     * Reward values of the five visible ladder slots, filled by loadLevelRows from a window of
     * rules; findCurrentLevel compares them with currLevel, and updateLevelViews shows each one
     * times 100.
     */
    private double rewardMoney1;
    private double rewardMoney2;
    private double rewardMoney3;
    private double rewardMoney4;
    private double rewardMoney5;
    private double differentialMoney1;
    private double differentialMoney2;
    private double differentialMoney3;
    private double differentialMoney4;
    private double differentialMoney5;
    /**
     * Per-slot labels built from the differential money output and unit, shown as the second line
     * of each slot text.
     */
    private String differentialText1 = "";
    private String differentialText2 = "";
    private String differentialText3 = "";
    private String differentialText4 = "";
    private String differentialText5 = "";

    private int currentRuleIndex = 0;  //当前等级在规则中的下标
    /**
     * Slot number 1 to 5 of the current level within the visible window, or 0 when no slot
     * matches.
     */
    private int currentLevel = 0;


    /**
     * Defaults the detail dialog shows if it is opened before any bind that carries data.
     */
    private String odmText = "0";
    private String rewardRate = "0%"; //奖励系数
    private String followerSalesText = "0";
    private String salesText = "0";

    public RewardHeaderItem2(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, RewardRecord rewardRecord, int position) {

        // Kept before the branch so both click handlers have the record time even when there is no
        // top data.
        time = rewardRecord.getTime();

        // Without data, only the user's own name and avatar are shown, and the ladder is drawn
        // with no current slot.
        if (rewardRecord.getTopBean() == null){
            mNickName.setText(UserUtils.getNickName());
            Glide.with(mImage)
                    .load(UserUtils.getHeadImgUrl())
                    .apply(ImageLoader.getRequestOptions(mImage.getContext(), 1))
                    .into(mImage);
            // With currentIndex 0 no slot is marked, rewardRate becomes "0", and every slot text
            // is drawn from the slot fields as they currently stand.
            updateLevelViews(0);
        } else {
            odmFollowerSales = rewardRecord.getTopBean().getOdmFollowerSales();
            odmSales = rewardRecord.getTopBean().getOdmSales();
            rules = rewardRecord.getTopBean().getRules();
            nextLevel = rewardRecord.getTopBean().getNextLevel();
            salesLeft = rewardRecord.getTopBean().getSalesLeft();
            currLevel = rewardRecord.getTopBean().getCurrLevel();
            // odmText keeps the yuan suffix and is reused as the first value of the detail dialog.
            odmText = MoneyUtils.formatMoney(rewardRecord.getTopBean().getOdm().getValue()) + "元";
            mTipCount.setText(odmText);
            mContent.setText(buildTipText());
            // Order matters: updateSalesTexts sets currentRuleIndex, which loadLevelRows needs to
            // place the window; loadLevelRows fills rewardMoney1 to 5, which findCurrentLevel
            // compares; and updateLevelViews needs currentLevel.
            updateSalesTexts();
            loadLevelRows();
            findCurrentLevel();
            updateLevelViews(currentLevel);
        }
        // These listeners are set whether or not data is present.
        mMore.setOnClickListener(v -> onRulesClick(context, v));
        mWhat.setOnClickListener(v -> onRewardDetailClick(context, v));
    }

    /**
     * Opens the rules screen with the record time under the "time" extra.
     */
    private void onRulesClick(Context context, View view) {
        Intent targetIntent = new Intent(context, AwardRulesActivity.class);
        targetIntent.putExtra("time",time);
        context.startActivity(targetIntent);
    }

    /**
     * Opens the explanation dialog only when the holder sits in a RewardActivity; in any other
     * context the click does nothing. rewardRate holds a bare number, so a percent sign is
     * appended here.
     */
    private void onRewardDetailClick(Context context, View view) {
        if (context instanceof RewardActivity) {
            ((RewardActivity) context).showWhyDialog(odmText, rewardRate + "%", followerSalesText, salesText, time);
        }
    }

    /**
     * Builds the hint about further sales. A zero next level or zero remaining sales yields an
     * empty hint. The template is chosen by whether DateUtils.isAfter places time after a fixed
     * cutoff; remaining sales go through formatMoney and the next level through formatPercent.
     */
    private String buildTipText() {
        if (nextLevel.getValue() == 0 || salesLeft.getValue() == 0) {
            return "";
        }
        String buyContent;
        if (DateUtils.isAfter(time,"2021-04-01")){
            buyContent =  "再销售%s元,奖励系数提升到%s";
        }else {
            buyContent = "再销售%s元心选,奖励系数提升到%s";
        }
        return String.format(buyContent,
                MoneyUtils.formatMoney(salesLeft.getValue()),
                MoneyUtils.formatPercent(nextLevel.getValue()) );
    }

    private void updateSalesTexts() {
        // The current rate, compared for exact equality with each rule's reward_money below.
        double currentAmount = currLevel.getValue();
        salesText = MoneyUtils.formatMoney(odmSales.getValue()) + "元";
        followerSalesText = MoneyUtils.formatMoney(odmFollowerSales.getValue()) + "元";
        // Exact double comparison against each rule's reward_money. If no rule matches,
        // currentRuleIndex is 0.
        currentRuleIndex = 0;
        // First match wins, so with duplicate reward values the lowest index is kept; an empty
        // rules list leaves the index at 0.
        for (int index = 0; index < rules.size(); index++) {
            if (currentAmount == rules.get(index).getReward_money().getValue()) {
                currentRuleIndex = index;
                return;
            }
        }
    }

    /**
     * Copies five consecutive rules, starting at computeWindowStart, into the slot fields. With
     * fewer than five rules it returns without changing them, so computeWindowStart never sees a
     * list shorter than five.
     */
    private void loadLevelRows() {
        if (rules.size() < 5) {
            return;
        }
        int start = computeWindowStart();
        LogUtils.log("TAGGGGGGG",start + "");
        // Each pass writes one slot: index start goes to slot 1 and start + 4 to slot 5, after
        // which the loop stops.
        for (int index = start; index < start + 5; index++) {
            if (index == start) {
                rewardMoney1 = rules.get(index).getReward_money().getValue();
                differentialMoney1 = rules.get(index).getDifferential_money().getValue();
                // The label is the output text followed directly by the unit, with no separator.
                differentialText1 = rules.get(index).getDifferential_money().getOutput() + rules.get(index).getDifferential_money().getUnit();
            } else if (index == start + 1) {
                rewardMoney2 = rules.get(index).getReward_money().getValue();
                differentialMoney2 = rules.get(index).getDifferential_money().getValue();
                differentialText2 = rules.get(index).getDifferential_money().getOutput() + rules.get(index).getDifferential_money().getUnit();
            } else if (index == start + 2) {
                rewardMoney3 = rules.get(index).getReward_money().getValue();
                differentialMoney3 = rules.get(index).getDifferential_money().getValue();
                differentialText3 = rules.get(index).getDifferential_money().getOutput() + rules.get(index).getDifferential_money().getUnit();
            } else if (index == start + 3) {
                rewardMoney4 = rules.get(index).getReward_money().getValue();
                differentialMoney4 = rules.get(index).getDifferential_money().getValue();
                differentialText4 = rules.get(index).getDifferential_money().getOutput() + rules.get(index).getDifferential_money().getUnit();
            } else if (index == start + 4) {
                rewardMoney5 = rules.get(index).getReward_money().getValue();
                differentialMoney5 = rules.get(index).getDifferential_money().getValue();
                differentialText5 = rules.get(index).getDifferential_money().getOutput() + rules.get(index).getDifferential_money().getUnit();
                break;
            }
        }
    }

    /**
     * Maps the current level to slot 1 to 5 by exact equality. The first matching slot wins, and
     * if nothing matches, currentLevel is 0.
     */
    private void findCurrentLevel(){
        currentLevel = 0;
        if (rewardMoney1 == currLevel.getValue()){
            currentLevel = 1;
        } else if (rewardMoney2 == currLevel.getValue()){
            currentLevel = 2;
        } else if (rewardMoney3 == currLevel.getValue()){
            currentLevel = 3;
        }else if (rewardMoney4 == currLevel.getValue()){
            currentLevel = 4;
        }else if (rewardMoney5 == currLevel.getValue()){
            currentLevel = 5;
        }
    }

    //取以当前等级为中心的五个等级的起始下标
    private int computeWindowStart() {
        // Requires at least five rules, which loadLevelRows guarantees. With 8 rules: index 1
        // gives 0 (rules 0 to 4), index 5 gives 3 (rules 3 to 7, current in the middle), index 7
        // also gives 3, so the window never runs past the end and the current rule sits in the
        // third slot except near either end.
        int size = rules.size();
        if (currentRuleIndex <= 2) {
            return 0;
        }
        if (currentRuleIndex <= size - 3) {
            return currentRuleIndex - 2;
        }
        return size - 5;
    }

    /**
     * Paints all five slots for the given slot number, where 0 means no current slot; any value
     * outside 1 to 5 behaves like 0.
     */
    private void updateLevelViews(int currentIndex) {
        // rewardRate is the current slot's reward money times 100, so a reward of 0.05 becomes
        // about 5 before formatMoney and formatNumber; with no current slot it is "0".
        if (currentIndex == 1){
            rewardRate = MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney1 * 100));
        }else if (currentIndex == 2){
            rewardRate = MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney2 * 100));
        }else if (currentIndex == 3){
            rewardRate = MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney3 * 100));
        }else if (currentIndex == 4){
            rewardRate = MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney4 * 100));
        }else if (currentIndex == 5){
            rewardRate = MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney5 * 100));
        }else {
            rewardRate = "0";
        }
        // The current slot uses the first template and every other slot the second; each shows its
        // own rate with a percent sign and its differential label.
        String text1 = currentIndex == 1 ? "奖励系数%s\n社群净销售总额%s" : "奖励系数%s\n销售额%s";
        mPtText1.setText(String.format(text1, MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney1 * 100)) + "%", differentialText1));
        String text2 = currentIndex == 2 ? "奖励系数%s\n社群净销售总额%s" : "奖励系数%s\n销售额%s";
        mPtText2.setText(String.format(text2, MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney2 * 100)) + "%", differentialText2));
        String text3 = currentIndex == 3 ? "奖励系数%s\n社群净销售总额%s" : "奖励系数%s\n销售额%s";
        mPtText3.setText(String.format(text3, MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney3 * 100)) + "%", differentialText3));
        String text4 = currentIndex == 4 ? "奖励系数%s\n社群净销售总额%s" : "奖励系数%s\n销售额%s";
        mPtText4.setText(String.format(text4, MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney4 * 100)) + "%", differentialText4));
        String text5 = currentIndex == 5 ? "奖励系数%s\n社群净销售总额%s" : "奖励系数%s\n销售额%s";
        mPtText5.setText(String.format(text5, MoneyUtils.formatNumber(MoneyUtils.formatMoney(rewardMoney5 * 100)) + "%", differentialText5));

        // INVISIBLE rather than GONE keeps every slot's space in the layout, so the ladder does
        // not shift.
        mCurrentPoint1.setVisibility(currentIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint2.setVisibility(currentIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint3.setVisibility(currentIndex == 3 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint4.setVisibility(currentIndex == 4 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint5.setVisibility(currentIndex == 5 ? View.VISIBLE : View.INVISIBLE);

        // Resource 0 removes the background from non-current slots.
        mPtText1.setBackgroundResource(currentIndex == 1 ? R.drawable.reward_current_text_bg : 0);
        mPtText2.setBackgroundResource(currentIndex == 2 ? R.drawable.reward_current_text_bg : 0);
        mPtText3.setBackgroundResource(currentIndex == 3 ? R.drawable.reward_current_text_bg : 0);
        mPtText4.setBackgroundResource(currentIndex == 4 ? R.drawable.reward_current_text_bg : 0);
        mPtText5.setBackgroundResource(currentIndex == 5 ? R.drawable.reward_current_text_bg : 0);

        // Each slot shows exactly one of the current marker and the plain dot.
        mPoint1.setVisibility(currentIndex == 1 ? View.INVISIBLE : View.VISIBLE);
        mPoint2.setVisibility(currentIndex == 2 ? View.INVISIBLE : View.VISIBLE);
        mPoint3.setVisibility(currentIndex == 3 ? View.INVISIBLE : View.VISIBLE);
        mPoint4.setVisibility(currentIndex == 4 ? View.INVISIBLE : View.VISIBLE);
        mPoint5.setVisibility(currentIndex == 5 ? View.INVISIBLE : View.VISIBLE);

        // Text colour: the current slot is white, slots before it theme, slots after it white40.
        // For currentIndex 3, slots 1 and 2 are theme, 3 is white, 4 and 5 are white40; for 0
        // every slot is white40.
        mPtText1.setTextColor(mPtText1.getContext().getResources().getColor(currentIndex == 1 ? R.color.white : currentIndex >= 1 ? R.color.theme : R.color.white40));
        mPtText2.setTextColor(mPtText2.getContext().getResources().getColor(currentIndex == 2 ? R.color.white : currentIndex >= 2 ? R.color.theme : R.color.white40));
        mPtText3.setTextColor(mPtText3.getContext().getResources().getColor(currentIndex == 3 ? R.color.white : currentIndex >= 3 ? R.color.theme : R.color.white40));
        mPtText4.setTextColor(mPtText4.getContext().getResources().getColor(currentIndex == 4 ? R.color.white : currentIndex >= 4 ? R.color.theme : R.color.white40));
        mPtText5.setTextColor(mPtText5.getContext().getResources().getColor(currentIndex == 5 ? R.color.white : currentIndex >= 5 ? R.color.theme : R.color.white40));
    }

    /**
     * Layout resource associated with this holder.
     */
    public static int getLayoutId() {
        return R.layout.item_reward_header2;
    }

}
