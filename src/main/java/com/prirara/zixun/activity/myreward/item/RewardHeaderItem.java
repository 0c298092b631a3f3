/*
 * Fills the header row of the reward screen. It shows a five-slot ladder of reward amounts, a line
 * on the sales still needed for the next level, and the top bean's odm amount. bind copies the top
 * bean's rules and prices into fields, then runs four steps in a fixed order. It locates the
 * current rule in the list, picks a five-rule window around it and writes those amounts to the
 * slots, matches the current amount to a slot, and highlights that slot. Without a top bean it
 * shows the user's nickname and avatar with nothing highlighted.
 */
package com.prirara.zixun.activity.myreward.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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

public class RewardHeaderItem extends BaseViewHolder<RewardRecord> {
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
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.more)
    ImageView mMore;
    /**
     * These defaults hold empty values until the first bind with a top bean replaces them with the
     * bean's objects.
     */
    private List<Reward> rewardList = new ArrayList<>();
    private Price nextLevelPrice = new Price();
    private Price salesLeftPrice = new Price();     //下一级还需完成销售额
    private Price currLevelPrice = new Price();     //当前级别奖励
    private Price odmSalesPrice = new Price();
    private Price odmFollowerSalesPrice = new Price();
    /**
     * currentIndex indexes rewardList. currentLevel is the highlighted slot, 1 to 5, or 0 for
     * none. Both are recomputed from 0 on every bind with a top bean.
     */
    private int currentIndex = 0;
    private int currentLevel = 0;
    /**
     * Amounts written to the five ladder slots by bindRewardTexts, from left to right.
     * findCurrentLevel compares against them, so they must be set first.
     */
    private double reward1Money;
    private double reward2Money;
    private double reward3Money;
    private double reward4Money;
    private double reward5Money;

    public RewardHeaderItem(View view) {
        super(view);
    }

    /**
     * record is held final so the click listener below can read its time.
     */
    @Override
    protected void bind(Context context, RewardRecord data, int position) {
        final RewardRecord record = data;
        // Without a top bean there is no ladder data, so level 0 is shown: no slot is highlighted
        // and all texts are dimmed. The rules link is set up in both branches.
        if (record.getTopBean() == null) {
            mNickName.setText(UserUtils.getNickName());
            // The avatar goes through the shared ImageLoader request options. The nickname and
            // avatar are set only in this branch.
            Glide.with(mImage).load(UserUtils.getHeadImgUrl()).apply(ImageLoader.getRequestOptions(mImage.getContext(), 1)).into(mImage);
            updateLevelViews(0);
        } else {
            rewardList = record.getTopBean().getRules();
            nextLevelPrice = record.getTopBean().getNextLevel();
            salesLeftPrice = record.getTopBean().getSalesLeft();
            currLevelPrice = record.getTopBean().getCurrLevel();
            // Runs after nextLevelPrice and salesLeftPrice are assigned above, because
            // buildContentText reads both fields.
            mContent.setText(buildContentText());
            odmFollowerSalesPrice = record.getTopBean().getOdmFollowerSales();
            odmSalesPrice = record.getTopBean().getOdmSales();
            mTipCount.setText(MoneyUtils.format(record.getTopBean().getOdm().getValue()) + "元");
            // The order matters. computeStartIndex, called by bindRewardTexts, reads currentIndex,
            // and findCurrentLevel compares against the amounts that bindRewardTexts has just
            // written.
            findCurrentRewardIndex();
            bindRewardTexts();
            findCurrentLevel();
            updateLevelViews(currentLevel);
        }
        // A new listener replaces the old one on every bind, so a recycled row opens the rules
        // screen with its current record's time under the "time" extra.
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AwardRulesActivity.class);
                intent.putExtra("time", record.getTime());
                context.startActivity(intent);
            }
        });
    }

    //再销售XX元可获得XXX元
    private String buildContentText() {
        // If either amount is zero, the result is an empty string, which clears the text.
        // Otherwise, with 1200 left and 300 next, it builds 再销售, the formatted 1200, 元可获得, the
        // formatted 300 and 元.
        if (nextLevelPrice.getValue() == 0 || salesLeftPrice.getValue() == 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("再销售").append(MoneyUtils.format(salesLeftPrice.getValue())).append("元可获得").append(MoneyUtils.format(nextLevelPrice.getValue())).append("元");
        return buffer.toString();
    }

    private void findCurrentRewardIndex() {
        // Matches by exact double equality and takes the first equal rule. With no match,
        // currentIndex is 0.
        currentIndex = 0;
        double temp = currLevelPrice.getValue();
        for (int i = 0; i < rewardList.size(); i++) {
            if (temp == rewardList.get(i).getReward_money().getValue()) {
                currentIndex = i;
                return;
            }
        }
    }

    private void bindRewardTexts() {
        // With fewer than five rules no window fits, so the slot texts and amounts are left as
        // they were.
        if (rewardList.size() < 5) {
            return;
        }
        int startIndex = computeStartIndex();
        // Each pass writes one slot by its offset from startIndex. The fifth slot returns, so only
        // entries startIndex to startIndex + 4 are read.
        for (int i = startIndex; i < startIndex + 5; i++) {
            if (i == startIndex) {
                reward1Money = rewardList.get(i).getReward_money().getValue();
                mPtText1.setText("奖励" + MoneyUtils.format(reward1Money) + "元");
            } else if (i == startIndex + 1) {
                reward2Money = rewardList.get(i).getReward_money().getValue();
                mPtText2.setText("奖励" + MoneyUtils.format(reward2Money) + "元");
            } else if (i == startIndex + 2) {
                reward3Money = rewardList.get(i).getReward_money().getValue();
                mPtText3.setText("奖励" + MoneyUtils.format(reward3Money) + "元");
            } else if (i == startIndex + 3) {
                reward4Money = rewardList.get(i).getReward_money().getValue();
                mPtText4.setText("奖励" + MoneyUtils.format(reward4Money) + "元");
            } else if (i == startIndex + 4) {
                reward5Money = rewardList.get(i).getReward_money().getValue();
                mPtText5.setText("奖励" + MoneyUtils.format(reward5Money) + "元");
                return;
            }
        }
    }

    private void findCurrentLevel() {
        // The first equal slot wins, so duplicate amounts resolve to the leftmost one. With no
        // match, currentLevel is 0.
        currentLevel = 0;
        // Uses exact double equality, as findCurrentRewardIndex does.
        if (reward1Money == currLevelPrice.getValue()) {
            currentLevel = 1;
            return;
        }
        if (reward2Money == currLevelPrice.getValue()) {
            currentLevel = 2;
            return;
        }
        if (reward3Money == currLevelPrice.getValue()) {
            currentLevel = 3;
            return;
        }
        if (reward4Money == currLevelPrice.getValue()) {
            currentLevel = 4;
            return;
        }
        if (reward5Money == currLevelPrice.getValue()) {
            currentLevel = 5;
            return;
        }
    }

    // first of the five shown rewards, keeping the current one in view
    private int computeStartIndex() {
        int size = rewardList.size();
        if (currentIndex <= 2) {
            return 0;
        }
        if (size - currentIndex <= 3) {
            return size - 5;
        }
        return currentIndex - 2;
    }

    /**
     * Slot n shows the current dot and the highlighted background only when level equals n, and
     * shows its plain point otherwise.
     */
    private void updateLevelViews(int level) {
        mCurrentPoint1.setVisibility(level == 1 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint2.setVisibility(level == 2 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint3.setVisibility(level == 3 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint4.setVisibility(level == 4 ? View.VISIBLE : View.INVISIBLE);
        mCurrentPoint5.setVisibility(level == 5 ? View.VISIBLE : View.INVISIBLE);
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
        // Text color per slot is white for the current slot, theme for slots before it, and
        // white40 for the rest. Level 3 gives theme, theme, white, white40, white40, and level 0
        // makes all five white40.
        mPtText1.setTextColor(mPtText1.getContext().getResources().getColor(level == 1 ? R.color.white : level >= 1 ? R.color.theme : R.color.white40));
        mPtText2.setTextColor(mPtText2.getContext().getResources().getColor(level == 2 ? R.color.white : level >= 2 ? R.color.theme : R.color.white40));
        mPtText3.setTextColor(mPtText3.getContext().getResources().getColor(level == 3 ? R.color.white : level >= 3 ? R.color.theme : R.color.white40));
        mPtText4.setTextColor(mPtText4.getContext().getResources().getColor(level == 4 ? R.color.white : level >= 4 ? R.color.theme : R.color.white40));
        mPtText5.setTextColor(mPtText5.getContext().getResources().getColor(level == 5 ? R.color.white : level >= 5 ? R.color.theme : R.color.white40));
    }

    /**
     * The layout inflated for this header must contain every id bound above.
     */
    public static int getLayoutId() {
        return R.layout.item_reward_header;
    }
}
