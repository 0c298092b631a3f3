/*
 * Shows a HeartDetailBean's sale amount against its reward thresholds. computeRewardBounds finds
 * the thresholds just below and above the amount, and findTierIndex turns them into a tier index.
 * That index selects the background image, both guideline positions and whether the next-tier
 * views show. bindData stores the item's thresholds and coefficient texts in fields first, because
 * computeRewardBounds reads the thresholds field rather than a parameter. Taps on the more icon go
 * to the OnMoreClickListener given to the constructor.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class ODMTop extends BaseViewHolder<HeartDetailBean> {
    @BindView(R.id.bg)
    ImageView mBg;
    @BindView(R.id.reward)
    TextView mReward;
    @BindView(R.id.reward_value1)
    TextView mRewardValue1;
    @BindView(R.id.reward_coefficient1_value)
    TextView mRewardCoefficient1Value;
    @BindView(R.id.reward_value2)
    TextView mRewardValue2;
    @BindView(R.id.reward_coefficient2_value)
    TextView mRewardCoefficient2Value;
    @BindView(R.id.reward_coefficient3_value)
    TextView mRewardCoefficient3Value;
    @BindView(R.id.sale_money1_text)
    TextView mSaleMoney1Text;
    @BindView(R.id.reward_coefficient3)
    TextView mRewardCoefficient3;
    @BindView(R.id.sale_money1)
    TextView mSaleMoney1;
    @BindView(R.id.current_sale)
    TextView mCurrentSale;
    @BindView(R.id.line5)
    Guideline mLineY;
    @BindView(R.id.line6)
    Guideline mLineX;
    @BindView(R.id.constraintlayout)
    ConstraintLayout mConstrain;
    @BindView(R.id.tip_sale_money2)
    TextView mTipSaleMoney2;
    @BindView(R.id.reward_coefficient2)
    TextView mRewardCoefficient2;
    @BindView(R.id.more)
    ImageView mMore;
    @BindView(R.id.unit1)
    TextView mUnit1;

    OnMoreClickListener moreListener;

    private double[] thresholds;
    private String[] coefficientTexts;

    @BindView(R.id.current_tip)
    TextView current_tip;

    public ODMTop(View itemView, OnMoreClickListener moreListener) {
        super(itemView);
        ViewUtils2.applyFont(mReward, mRewardValue1, mRewardValue2, mRewardCoefficient3, mSaleMoney1, mCurrentSale);

        this.moreListener = moreListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * Horizontal guideline percent per tier index; guideYPercents and bgImages are read with the
     * same index, so all three need an entry for every index findTierIndex returns.
     */
    private float[] guideXPercents = new float[]{
            0.181f,
            0.181f,
            0.264f,
            0.381f,
            0.522f,
            0.642f,
            0.768f,
            0.357f,
            0.768f
    };
    private float[] guideYPercents = new float[]{
            0.786f,
            0.786f,
            0.758f,
            0.714f,
            0.645f,
            0.573f,
            0.479f,
            0.721f,
            0.476f
    };
    int[] bgImages = new int[]{
            R.mipmap.image_odm_min,
            R.mipmap.image_odm0,
            R.mipmap.image_odm1,
            R.mipmap.image_odm2,
            R.mipmap.image_odm3,
            R.mipmap.image_odm4,
            R.mipmap.image_odm5,
            R.mipmap.image_odm6,
            R.mipmap.image_odm_max,
    };

    @Override
    protected void bindData(Context context, HeartDetailBean item, int position) {
        // Without thresholds no view is touched, so the holder keeps what an earlier bind showed.
        if (item.getThresholds() == null) {
            return;
        }
        thresholds = item.getThresholds();
        coefficientTexts = item.getCoefficientTexts();
        double myHeartMoney = item.getSaleAmount();
        mReward.setText(MoneyUtils.formatMoney(item.getRewardAmount()));
        double[] rang = computeRewardBounds(myHeartMoney);
        int index = findTierIndex(rang, myHeartMoney);
        String p;
        // DateUtils.isAfter compares the current time with a fixed date string to choose between
        // two label texts; the same check repeats for mSaleMoney1Text below.
        boolean isNew = DateUtils.isAfter(System.currentTimeMillis(), "2021-05-01");
        if (isNew) {
            p = "社群净销售总额";
            current_tip.setText(p);
        } else {
            p = "社群心选净销售总额";
            current_tip.setText(p);
        }
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(mConstrain);
        if (index == 0 || index == 1) {
            constraintSet.setHorizontalBias(R.id.current_tip, 0f);
            // The length is that of the raw double string: 150.0 gives "150.0", length 5, so bias
            // 1, while 20000.0 has length 7, so bias 0.
            constraintSet.setHorizontalBias(R.id.current_sale, (myHeartMoney + "").length() <= 5 ? 1f : 0f);
        } else if (index == 2) {
            constraintSet.setHorizontalBias(R.id.current_tip, 1f);
            constraintSet.setHorizontalBias(R.id.current_sale, (myHeartMoney + "").length() <= 7 ? 1f : 0f);
        } else {
            constraintSet.setHorizontalBias(R.id.current_sale, 1f);
            constraintSet.setHorizontalBias(R.id.current_tip, 1f);
        }
        constraintSet.applyTo(mConstrain);

        mLineX.setGuidelinePercent(guideXPercents[index]);
        mLineY.setGuidelinePercent(guideYPercents[index]);
        mBg.setImageResource(bgImages[index]);
        mCurrentSale.setText(formatNumber(myHeartMoney));
        // Amount still needed to reach the upper threshold, e.g. 30000 - 20000 shows 10000; with
        // no upper threshold (rang[1] is 0) the sale amount itself is shown.
        mSaleMoney1.setText(formatNumber(rang[1] != 0.0 ? rang[1] - myHeartMoney : myHeartMoney));
        mRewardValue1.setText(formatWanNumber(rang[0]));
        mRewardValue2.setText(formatWanNumber(rang[1]));
        // Uses the same 10000 cutoff at which formatWanNumber divides, so 30000 shows as 3 with
        // the larger unit.
        mUnit1.setText(rang[0] >= 10000 ? "万" : "元");
        mTipSaleMoney2.setText(rang[1] >= 10000 ? "万" : "元");
        // rang[2] and rang[3] are threshold positions that stay 0 when no threshold matched, so
        // coefficientTexts needs an entry for each threshold position.
        mRewardCoefficient1Value.setText(coefficientTexts[(int) rang[2]]);
        mRewardCoefficient2Value.setText(coefficientTexts[(int) rang[3]]);
        // Index 8 means no threshold lies above the amount, so the next-tier views are hidden and
        // the reached coefficient comes from rang[2] instead of rang[3].
        if (index == 8) {
            mTipSaleMoney2.setVisibility(View.GONE);
            mRewardCoefficient2.setVisibility(View.GONE);
            mRewardCoefficient2Value.setVisibility(View.GONE);
            mRewardValue2.setVisibility(View.GONE);
            if (DateUtils.isAfter(System.currentTimeMillis(), "2021-05-01")) {
                mSaleMoney1Text.setText("已销售");
            } else {
                mSaleMoney1Text.setText("已销售心选");
            }
            mRewardCoefficient3.setText("奖励系数已达到");
            mRewardCoefficient3Value.setText(coefficientTexts[(int) rang[2]]);
        } else {
            mTipSaleMoney2.setVisibility(View.VISIBLE);
            mRewardCoefficient2.setVisibility(View.VISIBLE);
            mRewardCoefficient2Value.setVisibility(View.VISIBLE);
            mRewardValue2.setVisibility(View.VISIBLE);
            if (DateUtils.isAfter(System.currentTimeMillis(), "2021-05-01")) {
                mSaleMoney1Text.setText("再销售");
            } else {
                mSaleMoney1Text.setText("再销售心选");
            }
            mRewardCoefficient3.setText("奖励系数提升到");
            mRewardCoefficient3Value.setText(coefficientTexts[(int) rang[3]]);
        }
        // Replaced on every bind; moreListener is read at click time and may be null.
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("TAGGGGG", "1");
                if (moreListener != null) {
                    moreListener.onMoreClick();
                }
            }
        });
    }

    public static int getLayoutRes() {
        return R.layout.item_odm_top;
    }

    /**
     * For ascending thresholds, returns {largest threshold strictly below value, smallest strictly
     * above, their two positions}. For example, {0, 10000, 30000, 60000} with 20000 gives {10000,
     * 30000, 1, 2}. Unmatched slots stay 0, so an amount above every threshold leaves rang[1] at
     * 0.
     */
    private double[] computeRewardBounds(double value) {
        double[] rang = new double[]{0, 0, 0, 0};
        // i walks up while size - 1 walks down in the same pass; later matches overwrite earlier
        // ones, which keeps the nearest threshold on each side.
        for (int i = 0, size = thresholds.length; i < thresholds.length; i++, size--) {
            if (value > thresholds[i]) {
                rang[0] = thresholds[i];
                rang[2] = i;
            }
            if (value < thresholds[size - 1]) {
                rang[1] = thresholds[size - 1];
                rang[3] = size - 1;
            }
        }
        return rang;
    }

    /**
     * Returns 0 for a zero amount and 8 when rang[1] is 0. Otherwise it returns which sixth of
     * [rang[0], rang[1]) holds the value: for {10000, 30000} the step is 3333.33, so 15000 falls
     * in the second slice and gives 1.
     */
    private int findTierIndex(double[] rang, double value) {
        int index = 0;
        if (value == 0.0) {
            return index;
        }
        if (rang[1] == 0.0) {
            index = 8;
            return index;
        }
        // Bounds that are not increasing fall through to index 0.
        if (rang[0] < rang[1]) {
            double delt = (rang[1] - rang[0]) / 6;
            double sum = rang[0];
            for (int i = 0; i < 6; i++, index++) {
                double sum2 = sum + delt;
                if (isInRange(sum, sum2, value)) {
                    return index;
                }
                sum = sum2;
            }
            // No slice held the value, for example through rounding in the summed steps, so the
            // last slice index is used.
            return 5;
        }
        return index;
    }

    /**
     * Half-open: the lower edge belongs to this slice and the upper edge to the next.
     */
    private boolean isInRange(double sum, double sum2, double target) {
        LogUtils.log("TAGGGGisExist", sum + "" + "  " + sum2 + "" + "    " + target);
        return target >= sum && target < sum2;
    }


    private static String formatNumber(double source) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(source);
    }

    /**
     * Values of 10000 or more are divided by 10000 first, e.g. 30000 becomes 3 and 15000 becomes
     * 1.5.
     */
    private static String formatWanNumber(double source) {
        if (source >= 10000) {
            source = source / 10000;
        }
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(source);
    }

    /**
     * Rounds half-up to two decimals by dividing by one at scale 2. Building the BigDecimal from
     * Double.toString reads 1.005 as exactly 1.005, so it rounds to 1.01.
     */
    private static String formatDecimal(double source) {
        String value = Double.toString(source);
        BigDecimal b1 = new BigDecimal(value);
        BigDecimal b2 = new BigDecimal(Integer.toString(1));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
