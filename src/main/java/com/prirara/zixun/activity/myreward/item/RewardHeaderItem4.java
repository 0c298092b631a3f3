/*
 * Renders the header of a reward list: a formatted income amount, a tip about the sales still
 * needed for the next level, and a row of up to five level markers. bind copies the rules and
 * prices out of the record's top bean. findCurrentIndex then marks the rule matching the current
 * level, and getStartIndex with generateShowRewards copies a window of at most five rules into the
 * slot fields. updateUI spreads those slots over fixed layout positions chosen by the total rule
 * count. The steps share state only through instance fields, so they must run in that order.
 */
package com.prirara.zixun.activity.myreward.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.Reward;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励头部：收入区 + 档位文案（currLevel/nextLevel/salesLeft 驱动，规则档位动态截取）
 */
public class RewardHeaderItem4 extends BaseViewHolder<RewardRecord> {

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
    @BindView(R.id.current_point42)
    ImageView mCurrentPoint42;
    @BindView(R.id.current_point43)
    ImageView mCurrentPoint43;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.incomeTipTv)
    TextView incomeTipTv;
    @BindView(R.id.pt_text1)
    TextView mPtText1;
    @BindView(R.id.pt_text2)
    TextView mPtText2;
    @BindView(R.id.pt_text3)
    TextView mPtText3;
    @BindView(R.id.pt_text4)
    TextView mPtText4;
    @BindView(R.id.pt_text42)
    TextView mPtText42;
    @BindView(R.id.pt_text43)
    TextView mPtText43;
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
    @BindView(R.id.point42)
    ImageView mPoint42;
    @BindView(R.id.point43)
    ImageView mPoint43;
    @BindView(R.id.point5)
    ImageView mPoint5;
    @BindView(R.id.what)
    LinearLayout mWhat;

    /**
     * Rules taken from the top bean; it starts empty so updateUI returns early until data arrives.
     * findCurrentIndex writes isGet flags back into these rule objects.
     */
    private List<Reward> rewards = new ArrayList<>();
    /**
     * Next coefficient and remaining sales amount; a zero in either one leaves the income tip
     * blank.
     */
    private Price nextLevelPrice = new Price();
    private Price salesLeftPrice = new Price();
    /**
     * Compared by exact equality against each rule's reward money to find the current level.
     */
    private Price currLevelPrice = new Price();
    /**
     * Index into rewards of the rule matching currLevelPrice, or -1 when none matches; it decides
     * where the five-slot window starts.
     */
    private int currentIndex = 0;

    private String incomeText = "0";
    /**
     * Set at the start of every bind because updateUI resolves colors through it.
     */
    Context context;

    public RewardHeaderItem4(View itemView) {
        super(itemView);
    }

    /**
     * With no top bean, this only redraws whatever rules and slots the fields still hold.
     * Otherwise it reloads every field from the top bean and fills both income texts. The pass
     * below then runs for any non-empty list, so when rules exist the final screen comes from that
     * pass and the draw inside the else branch is overwritten.
     */
    @Override
    protected void bind(Context context, RewardRecord rewardRecord, int position) {
        this.context = context;

        if (rewardRecord.getTopBean() == null) {
            updateUI();
        } else {
            rewards = rewardRecord.getTopBean().getRules();
            nextLevelPrice = rewardRecord.getTopBean().getNextLevel();
            salesLeftPrice = rewardRecord.getTopBean().getSalesLeft();
            currLevelPrice = rewardRecord.getTopBean().getCurrLevel();
            // The xinxuan amount is formatted by MoneyUtils and suffixed with 元.
            incomeText = MoneyUtils.format(rewardRecord.getTopBean().getXinxuan().getValue()) + "元";
            this.incomeTv.setText(incomeText);
            this.incomeTipTv.setText(generateIncomeTipTv());
            findCurrentIndex();
            generateShowRewards();
            updateUI();
        }

        // Hiding first matters because updateUI only touches the positions used for the current
        // list size; without it, markers drawn for an earlier list of another size would stay on
        // screen.
        if (rewards.size() >= 1) {
            hideAllViews(); //先隐藏所有条，再更新数据，显示逻辑；
            findCurrentIndex();
            generateShowRewards();
            updateUI();
        }
    }

    /**
     * Builds the tip giving how much more xinxuan must be sold to raise the reward coefficient to
     * the next level. The sales amount uses MoneyUtils.format and the coefficient
     * MoneyUtils.formatDecimal.
     */
    private String generateIncomeTipTv() {
        if (nextLevelPrice.getValue() == 0 || salesLeftPrice.getValue() == 0) return "";
        return String.format("再销售%s元心选,奖励系数提升到%s", MoneyUtils.format(salesLeftPrice.getValue()), MoneyUtils.formatDecimal(nextLevelPrice.getValue()));
    }

    // 找到对应的档位索引
    private void findCurrentIndex() {
        currentIndex = -1; //防止找不到
        double value = currLevelPrice.getValue();
        // Every rule before the match gets flag 1, drawn in the theme color, and the match gets
        // flag 0, drawn as current; rules after it keep the flag they came with. With currLevel
        // 200 and rules worth 100, 200, 300, the index becomes 1 with flags 1, 0 and the third
        // unchanged. If nothing matches, all rules get 1 and the index stays -1. Calling this
        // twice, as bind does, gives the same result.
        for (int i = 0; i < rewards.size(); i++) {
            rewards.get(i).setIsGet(1);
            if (value == rewards.get(i).getReward_money().getValue()) {
                currentIndex = i;
                rewards.get(currentIndex).setIsGet(0);
                break;
            }
        }
    }

    /**
     * Title and isGet state of each window slot, slot 1 being the window's leftmost rule. -1 is
     * the state before any data; updateUI draws it with text9 and no highlight.
     */
    private int slotState1 = -1, slotState2 = -1, slotState3 = -1, slotState4 = -1, slotState5 = -1;
    private String slotTitle1, slotTitle2, slotTitle3, slotTitle4, slotTitle5;

    /**
     * 加载窗口
     */
    private void generateShowRewards() {
        int windowWidth = 5;
        int startIndex = getStartIndex();
        // endIndex caps the window at the list end, so a list of 3 fills only slots 1 to 3.
        // updateUI reads exactly as many slots as there are rules, up to five, so slots left
        // unfilled are not drawn.
        int endIndex = Math.min(startIndex + windowWidth, rewards.size());
        for (int i = startIndex; i < endIndex; i++) {
            if (i == startIndex) {
                slotState1 = rewards.get(i).getIsGet();
                slotTitle1 = rewards.get(i).getTitle();
            } else if (i == startIndex + 1) {
                slotTitle2 = rewards.get(i).getTitle();
                slotState2 = rewards.get(i).getIsGet();
            } else if (i == startIndex + 2) {
                slotState3 = rewards.get(i).getIsGet();
                slotTitle3 = rewards.get(i).getTitle();
            } else if (i == startIndex + 3) {
                slotTitle4 = rewards.get(i).getTitle();
                slotState4 = rewards.get(i).getIsGet();
            } else if (i == startIndex + 4) {
                slotTitle5 = rewards.get(i).getTitle();
                slotState5 = rewards.get(i).getIsGet();
                break;
            }
        }
    }

    /**
     * 窗口widthStart宽度为5，两边扩充2个，前面小于0，填充到第一条，goInt从0开始，后面超出rewards.size改写起始值倒数第五个（按顺序），刚刚好
     */
    private int getStartIndex() {
        int size = rewards.size();
        int windowWidth = 5;
        int widthStart = 0, goInt = 2;
        // For 8 rules: current 4 gives start 2 and the window 2..6, with the current rule in the
        // middle slot. Current 6 is past size-3, so the start becomes 3 and the window is the last
        // five, 3..7. A current index of 2 or less, -1 included, or a list of five or fewer, keeps
        // start 0.
        if (currentIndex > goInt && size > windowWidth) { //如果全部都小于5，直接填充
            if (currentIndex <= size - 3) {
                widthStart = currentIndex - 2;
            } else {
                widthStart = size - 5;
            }
        }
        return widthStart;
    }

    // UI的亮暗判断
    private void updateUI() {
        // An empty list leaves every view exactly as it was.
        if (rewards.size() <= 0) {
            return;
        }

        int size = rewards.size();
        // Positions are fixed in the layout: one rule goes to position 3, two to 2 and 4, three to
        // 1, 3 and 5, four to 1, 42, 43 and 5, and five or more to 1 through 5.
        if (size == 1) {
            // Every position is styled the same way. State 0 gets the highlight background, white
            // text and the current icon, and hides the plain point with INVISIBLE so its space is
            // kept. State 1 uses the theme color and any other state text9, both with no
            // background and the plain point shown.
            mPtText3.setText(slotTitle1);
            mPtText3.setVisibility(View.VISIBLE);
            mPtText3.setBackgroundResource(slotState1 == 0 ? R.drawable.reward_current_text_bg : 0);
            mPtText3.setTextColor(context.getResources().getColor(slotState1 == 0 ? R.color.white : slotState1 == 1 ? R.color.theme : R.color.text9));
            mCurrentPoint3.setVisibility(slotState1 == 0 ? View.VISIBLE : View.INVISIBLE);
            mPoint3.setVisibility(slotState1 == 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (rewards.size() == 2) {
            mPtText2.setText(slotTitle1);
            mPtText2.setVisibility(View.VISIBLE);
            mPtText2.setBackgroundResource(slotState1 == 0 ? R.drawable.reward_current_text_bg : 0);
            mPtText2.setTextColor(context.getResources().getColor(slotState1 == 0 ? R.color.white : slotState1 == 1 ? R.color.theme : R.color.text9));
            mCurrentPoint2.setVisibility(slotState1 == 0 ? View.VISIBLE : View.INVISIBLE);
            mPoint2.setVisibility(slotState1 == 0 ? View.INVISIBLE : View.VISIBLE);

            mPtText4.setText(slotTitle2);
            mPtText4.setVisibility(View.VISIBLE);
            mPtText4.setBackgroundResource(slotState2 == 0 ? R.drawable.reward_current_text_bg : 0);
            mPtText4.setTextColor(context.getResources().getColor(slotState2 == 0 ? R.color.white : slotState2 == 1 ? R.color.theme : R.color.text9));
            mCurrentPoint4.setVisibility(slotState2 == 0 ? View.VISIBLE : View.INVISIBLE);
            mPoint4.setVisibility(slotState2 == 0 ? View.INVISIBLE : View.VISIBLE);
        } else { //三个及以上时首个档位都在第一个条目
            mPtText1.setText(slotTitle1);
            mPtText1.setVisibility(View.VISIBLE);
            mPtText1.setBackgroundResource(slotState1 == 0 ? R.drawable.reward_current_text_bg : 0);
            mPtText1.setTextColor(context.getResources().getColor(slotState1 == 0 ? R.color.white : slotState1 == 1 ? R.color.theme : R.color.text9));
            mCurrentPoint1.setVisibility(slotState1 == 0 ? View.VISIBLE : View.INVISIBLE);
            mPoint1.setVisibility(slotState1 == 0 ? View.INVISIBLE : View.VISIBLE);

            if (rewards.size() == 3) {
                mPtText3.setText(slotTitle2);
                mPtText3.setVisibility(View.VISIBLE);
                mPtText3.setBackgroundResource(slotState2 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText3.setTextColor(context.getResources().getColor(slotState2 == 0 ? R.color.white : slotState2 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint3.setVisibility(slotState2 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint3.setVisibility(slotState2 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText5.setText(slotTitle3);
                mPtText5.setVisibility(View.VISIBLE);
                mPtText5.setBackgroundResource(slotState3 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText5.setTextColor(context.getResources().getColor(slotState3 == 0 ? R.color.white : slotState3 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint5.setVisibility(slotState3 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint5.setVisibility(slotState3 == 0 ? View.INVISIBLE : View.VISIBLE);
            } else if (rewards.size() == 4) {
                mPtText42.setText(slotTitle2);
                mPtText42.setVisibility(View.VISIBLE);
                mPtText42.setBackgroundResource(slotState2 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText42.setTextColor(context.getResources().getColor(slotState2 == 0 ? R.color.white : slotState2 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint42.setVisibility(slotState2 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint42.setVisibility(slotState2 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText43.setText(slotTitle3);
                mPtText43.setVisibility(View.VISIBLE);
                mPtText43.setBackgroundResource(slotState3 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText43.setTextColor(context.getResources().getColor(slotState3 == 0 ? R.color.white : slotState3 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint43.setVisibility(slotState3 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint43.setVisibility(slotState3 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText5.setText(slotTitle4);
                mPtText5.setVisibility(View.VISIBLE);
                mPtText5.setBackgroundResource(slotState4 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText5.setTextColor(context.getResources().getColor(slotState4 == 0 ? R.color.white : slotState4 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint5.setVisibility(slotState4 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint5.setVisibility(slotState4 == 0 ? View.INVISIBLE : View.VISIBLE);
            } else if (rewards.size() > 4) {
                mPtText2.setText(slotTitle2);
                mPtText2.setVisibility(View.VISIBLE);
                mPtText2.setBackgroundResource(slotState2 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText2.setTextColor(context.getResources().getColor(slotState2 == 0 ? R.color.white : slotState2 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint2.setVisibility(slotState2 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint2.setVisibility(slotState2 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText3.setText(slotTitle3);
                mPtText3.setVisibility(View.VISIBLE);
                mPtText3.setBackgroundResource(slotState3 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText3.setTextColor(context.getResources().getColor(slotState3 == 0 ? R.color.white : slotState3 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint3.setVisibility(slotState3 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint3.setVisibility(slotState3 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText4.setText(slotTitle4);
                mPtText4.setVisibility(View.VISIBLE);
                mPtText4.setBackgroundResource(slotState4 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText4.setTextColor(context.getResources().getColor(slotState4 == 0 ? R.color.white : slotState4 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint4.setVisibility(slotState4 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint4.setVisibility(slotState4 == 0 ? View.INVISIBLE : View.VISIBLE);

                mPtText5.setText(slotTitle5);
                mPtText5.setVisibility(View.VISIBLE);
                mPtText5.setBackgroundResource(slotState5 == 0 ? R.drawable.reward_current_text_bg : 0);
                mPtText5.setTextColor(context.getResources().getColor(slotState5 == 0 ? R.color.white : slotState5 == 1 ? R.color.theme : R.color.text9));
                mCurrentPoint5.setVisibility(slotState5 == 0 ? View.VISIBLE : View.INVISIBLE);
                mPoint5.setVisibility(slotState5 == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏所有View
     */
    private void hideAllViews() {
        // GONE rather than INVISIBLE, so positions that updateUI does not redraw take no space;
        // updateUI switches the ones it uses to VISIBLE or INVISIBLE.
        mCurrentPoint1.setVisibility(View.GONE); //当前档位图标显示
        mCurrentPoint2.setVisibility(View.GONE);
        mCurrentPoint42.setVisibility(View.GONE);
        mCurrentPoint3.setVisibility(View.GONE);
        mCurrentPoint43.setVisibility(View.GONE);
        mCurrentPoint4.setVisibility(View.GONE);
        mCurrentPoint5.setVisibility(View.GONE);

        mPtText1.setVisibility(View.GONE); //档位文字显示
        mPtText2.setVisibility(View.GONE);
        mPtText42.setVisibility(View.GONE);
        mPtText3.setVisibility(View.GONE);
        mPtText43.setVisibility(View.GONE);
        mPtText4.setVisibility(View.GONE);
        mPtText5.setVisibility(View.GONE);

        mPoint1.setVisibility(View.GONE); //未点亮图标显示
        mPoint2.setVisibility(View.GONE);
        mPoint42.setVisibility(View.GONE);
        mPoint3.setVisibility(View.GONE);
        mPoint43.setVisibility(View.GONE);
        mPoint4.setVisibility(View.GONE);
        mPoint5.setVisibility(View.GONE);
    }

    /**
     * Layout this holder expects; it must contain every id bound above, since the binding looks
     * each one up as required.
     */
    public static int getLayoutId() {
        return R.layout.item_reward_header4;
    }

}
