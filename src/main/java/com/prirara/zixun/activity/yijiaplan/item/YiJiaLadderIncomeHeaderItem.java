/*
 * Shows a ladder of reward steps in a view holder: an income figure, a name, and up to five step
 * labels with markers whose look depends on whether the user's count has reached each step.
 * bindData copies the presenter's values into fields, then, if any steps exist, runs four stages
 * in order. hideAllPoints resets every slot to GONE, updateCurrentIndex marks reached steps on the
 * step beans, loadVisibleTitles copies a window of at most five steps into the first..fifth
 * fields, and bindPointViews places that window into slots chosen by the ladder size. The order
 * matters because each stage reads the state the previous one wrote.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderAdardItemBean;

import java.util.ArrayList;
import java.util.List;

public class YiJiaLadderIncomeHeaderItem extends BaseViewHolder<YiJiaIncomeItem> {
	@BindView(R.id.incomeTv)
	TextView       incomeTv;
	@BindView(R.id.incomeTipTv)
	TextView       incomeTipTv;
	/**
	 * There are seven label/marker slots, 1 to 5 plus 42 and 43; slots 42 and 43 are used only
	 * when the ladder has exactly four steps.
	 */
	@BindView(R.id.pt_text1)
	TextView       mPtText1;
	@BindView(R.id.point1)
	ImageView mPoint1;
	@BindView(R.id.pt_text2)
	TextView       mPtText2;
	@BindView(R.id.point2)
	ImageView mPoint2;
	@BindView(R.id.pt_text3)
	TextView       mPtText3;
	@BindView(R.id.point3)
	ImageView mPoint3;
	@BindView(R.id.pt_text4)
	TextView       mPtText4;
	@BindView(R.id.point4)
	ImageView mPoint4;
	@BindView(R.id.pt_text42)
	TextView       mPtText42;
	@BindView(R.id.point42)
	ImageView mPoint42;
	@BindView(R.id.pt_text43)
	TextView       mPtText43;
	@BindView(R.id.point43)
	ImageView mPoint43;
	@BindView(R.id.pt_text5)
	TextView       mPtText5;
	@BindView(R.id.point5)
	ImageView mPoint5;

	/**
	 * Shown instead of the plain marker in the same slot when that slot's step is the current one
	 * (isGet 0); otherwise left INVISIBLE.
	 */
	@BindView(R.id.current_point1)
	ImageView mCurrentPoint1;
	@BindView(R.id.current_point2)
	ImageView mCurrentPoint2;
	@BindView(R.id.current_point3)
	ImageView mCurrentPoint3;
	@BindView(R.id.current_point4)
	ImageView mCurrentPoint4;
	@BindView(R.id.current_point42)
	ImageView mCurrentPoint42;
	@BindView(R.id.current_point43)
	ImageView mCurrentPoint43;
	@BindView(R.id.current_point5)
	ImageView mCurrentPoint5;
	@BindView(R.id.what)
	LinearLayout   mWhat;
	Context context;
	/**
	 * updateCurrentIndex calls setIsGet on the bean objects in this list, so the marks stay on
	 * those beans after binding.
	 */
	private List<YiJiaLadderAdardItemBean> ladderItems = new ArrayList<>();
	/**
	 * achievedSaleNum is compared with each step's saleNum; currentIndex stays -1 when no step is
	 * reached.
	 */
	int                                    achievedSaleNum = 0, currentIndex = -1;
	/**
	 * Filled per visible position by loadVisibleTitles. These values are not cleared between
	 * binds, but bindPointViews reads only the positions that the current ladder size has just
	 * written.
	 */
	private String firstTitle, secondTitle, thirdTitle, fourthTitle, fifthTitle;
	/**
	 * Each flag means 0 for the current step (highlight, white text), 1 for a reached step (theme
	 * colour), and any other value for an unreached step (text9 colour); -1 is only the initial
	 * value.
	 */
	private int firstIsGet = -1, secondIsGet = -1, thirdIsGet = -1, fourthIsGet = -1, fifthIsGet = -1;

	public YiJiaLadderIncomeHeaderItem(final View itemView) {
		super(itemView);
	}

	@Override
	protected void bindData(final Context context, final YiJiaIncomeItem presenter, final int position) {
		this.context = context;
		ladderItems = presenter.getLadderItems();
		// The date text is shown with the yuan character appended.
		incomeTv.setText(presenter.getDateText() + "元");
		incomeTipTv.setText(presenter.getName());
		achievedSaleNum = presenter.getUserCount();

		// On an empty ladder nothing is reset, so the slots keep whatever visibility a previous
		// bind of this holder left.
		if(ladderItems.size()<1){
			return;
		}
		hideAllPoints();
		updateCurrentIndex();
		loadVisibleTitles();
		bindPointViews();

		// Setting any listener makes mWhat clickable, so taps on it are consumed here without any
		// action.
		mWhat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {

			}
		});


	}

	// Marks every reached step with isGet 1, then the highest reached step with isGet 0 (current).
	private void updateCurrentIndex() {
		// The loop does not stop at the first unmet step, so currentIndex ends at the last index
		// whose saleNum is met. Example: saleNums 10, 20, 30 with count 25 gives steps 0 and 1
		// isGet 1, currentIndex 1, then step 1 is set to 0. Step 2 keeps whatever isGet it already
		// carried.
		currentIndex = -1;
		for (int i = 0; i < ladderItems.size(); i++) {
			if (achievedSaleNum >= ladderItems.get(i).getSaleNum()) {
				currentIndex = i;
				ladderItems.get(currentIndex).setIsGet(1);
			}
		}
		if (currentIndex > -1) {
			ladderItems.get(currentIndex).setIsGet(0);
		}
	}

	private void loadVisibleTitles() {
		int start = getVisibleStart();
		// The window is capped at five steps and at the list end; with three steps only
		// first..third are written.
		int end = Math.min(start + 5, ladderItems.size());
		for (int i = start; i < end; i++) {
			if (i == start) {
				firstIsGet = ladderItems.get(i).getIsGet();
				firstTitle = ladderItems.get(i).getTitle();
			} else if (i == start + 1) {
				secondTitle = ladderItems.get(i).getTitle();
				secondIsGet = ladderItems.get(i).getIsGet();
			} else if (i == start + 2) {
				thirdIsGet = ladderItems.get(i).getIsGet();
				thirdTitle = ladderItems.get(i).getTitle();
			} else if (i == start + 3) {
				fourthTitle = ladderItems.get(i).getTitle();
				fourthIsGet = ladderItems.get(i).getIsGet();
			} else if (i == start + 4) {
				fifthTitle = ladderItems.get(i).getTitle();
				fifthIsGet = ladderItems.get(i).getIsGet();
				break;
			}
		}
	}

	// First index of the five visible steps, keeping the current step centred where possible.
	private int getVisibleStart() {
		// Example with 8 steps: currentIndex 2 gives 0, 4 gives 2, 5 gives 3, and 6 or 7 give
		// size-5 = 3. Any ladder of five or fewer steps, or currentIndex -1, starts at 0.
		int size = ladderItems.size();
		if (currentIndex <= 2 || size <= 5) {
			return 0;
		}
		if (currentIndex <= size - 3) {
			return currentIndex - 2;
		}
		return size - 5;
	}

	/**
	 * Puts the window into slots by ladder size: 1 step uses slot 3; 2 use 2 and 4; 3 use 1, 3 and
	 * 5; 4 use 1, 42, 43 and 5; more use 1 to 5. Slots left unused stay GONE from hideAllPoints,
	 * so loadVisibleTitles must have run first.
	 */
	private void bindPointViews() {
		// bindData already returns on an empty ladder; this check only matters if the method is
		// called from elsewhere.
		if (ladderItems.size() <= 0) {
			return;
		}
		if (ladderItems.size() == 1) {
			mPtText3.setText(firstTitle);
			mPtText3.setVisibility(View.VISIBLE);
			// A resource id of 0 removes the background, so only the current step's label gets the
			// highlight drawable.
			mPtText3.setBackgroundResource(firstIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText3.setTextColor(context.getResources().getColor(firstIsGet == 0 ? R.color.white : firstIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint3.setVisibility(firstIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			// Exactly one of the two markers is VISIBLE; the other is INVISIBLE rather than GONE,
			// so the slot keeps its space.
			mPoint3.setVisibility(firstIsGet == 0 ? View.INVISIBLE : View.VISIBLE);
			return;
		}
		if (ladderItems.size() == 2) {
			mPtText2.setText(firstTitle);
			mPtText2.setVisibility(View.VISIBLE);
			mPtText2.setBackgroundResource(firstIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText2.setTextColor(context.getResources().getColor(firstIsGet == 0 ? R.color.white : firstIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint2.setVisibility(firstIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint2.setVisibility(firstIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText4.setText(secondTitle);
			mPtText4.setVisibility(View.VISIBLE);
			mPtText4.setBackgroundResource(secondIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText4.setTextColor(context.getResources().getColor(secondIsGet == 0 ? R.color.white : secondIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint4.setVisibility(secondIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint4.setVisibility(secondIsGet == 0 ? View.INVISIBLE : View.VISIBLE);
			return;
		}
		// Slot 1 holds the first step for every ladder of three or more steps.
		mPtText1.setText(firstTitle);
		mPtText1.setVisibility(View.VISIBLE);
		mPtText1.setBackgroundResource(firstIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
		mPtText1.setTextColor(context.getResources().getColor(firstIsGet == 0 ? R.color.white : firstIsGet == 1 ? R.color.theme : R.color.text9));
		mCurrentPoint1.setVisibility(firstIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
		mPoint1.setVisibility(firstIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

		if (ladderItems.size() == 3) {
			mPtText3.setText(secondTitle);
			mPtText3.setVisibility(View.VISIBLE);
			mPtText3.setBackgroundResource(secondIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText3.setTextColor(context.getResources().getColor(secondIsGet == 0 ? R.color.white : secondIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint3.setVisibility(secondIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint3.setVisibility(secondIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText5.setText(thirdTitle);
			mPtText5.setVisibility(View.VISIBLE);
			mPtText5.setBackgroundResource(thirdIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText5.setTextColor(context.getResources().getColor(thirdIsGet == 0 ? R.color.white : thirdIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint5.setVisibility(thirdIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint5.setVisibility(thirdIsGet == 0 ? View.INVISIBLE : View.VISIBLE);
		} else if (ladderItems.size() == 4) {
			mPtText42.setText(secondTitle);
			mPtText42.setVisibility(View.VISIBLE);
			mPtText42.setBackgroundResource(secondIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText42.setTextColor(context.getResources().getColor(secondIsGet == 0 ? R.color.white : secondIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint42.setVisibility(secondIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint42.setVisibility(secondIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText43.setText(thirdTitle);
			mPtText43.setVisibility(View.VISIBLE);
			mPtText43.setBackgroundResource(thirdIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText43.setTextColor(context.getResources().getColor(thirdIsGet == 0 ? R.color.white : thirdIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint43.setVisibility(thirdIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint43.setVisibility(thirdIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText5.setText(fourthTitle);
			mPtText5.setVisibility(View.VISIBLE);
			mPtText5.setBackgroundResource(fourthIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText5.setTextColor(context.getResources().getColor(fourthIsGet == 0 ? R.color.white : fourthIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint5.setVisibility(fourthIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint5.setVisibility(fourthIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

		} else if (ladderItems.size() > 4) {
			mPtText2.setText(secondTitle);
			mPtText2.setVisibility(View.VISIBLE);
			mPtText2.setBackgroundResource(secondIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText2.setTextColor(context.getResources().getColor(secondIsGet == 0 ? R.color.white : secondIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint2.setVisibility(secondIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint2.setVisibility(secondIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText3.setText(thirdTitle);
			mPtText3.setVisibility(View.VISIBLE);
			mPtText3.setBackgroundResource(thirdIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText3.setTextColor(context.getResources().getColor(thirdIsGet == 0 ? R.color.white : thirdIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint3.setVisibility(thirdIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint3.setVisibility(thirdIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText4.setText(fourthTitle);
			mPtText4.setVisibility(View.VISIBLE);
			mPtText4.setBackgroundResource(fourthIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText4.setTextColor(context.getResources().getColor(fourthIsGet == 0 ? R.color.white : fourthIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint4.setVisibility(fourthIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint4.setVisibility(fourthIsGet == 0 ? View.INVISIBLE : View.VISIBLE);

			mPtText5.setText(fifthTitle);
			mPtText5.setVisibility(View.VISIBLE);
			mPtText5.setBackgroundResource(fifthIsGet == 0 ? R.drawable.reward_current_text_bg : 0);
			mPtText5.setTextColor(context.getResources().getColor(fifthIsGet == 0 ? R.color.white : fifthIsGet == 1 ? R.color.theme : R.color.text9));
			mCurrentPoint5.setVisibility(fifthIsGet == 0 ? View.VISIBLE : View.INVISIBLE);
			mPoint5.setVisibility(fifthIsGet == 0 ? View.INVISIBLE : View.VISIBLE);
		}
	}


	/**
	 * GONE rather than INVISIBLE so unused slots take no space; this must run before
	 * bindPointViews, which only touches the slots it fills.
	 */
	private void hideAllPoints() {
		mCurrentPoint1.setVisibility(View.GONE);
		mCurrentPoint2.setVisibility(View.GONE);
		mCurrentPoint42.setVisibility(View.GONE);
		mCurrentPoint3.setVisibility(View.GONE);
		mCurrentPoint43.setVisibility(View.GONE);
		mCurrentPoint4.setVisibility(View.GONE);
		mCurrentPoint5.setVisibility(View.GONE);

		mPtText1.setVisibility(View.GONE);
		mPtText2.setVisibility(View.GONE);
		mPtText42.setVisibility(View.GONE);
		mPtText3.setVisibility(View.GONE);
		mPtText43.setVisibility(View.GONE);
		mPtText4.setVisibility(View.GONE);
		mPtText5.setVisibility(View.GONE);

		mPoint1.setVisibility(View.GONE);
		mPoint2.setVisibility(View.GONE);
		mPoint42.setVisibility(View.GONE);
		mPoint3.setVisibility(View.GONE);
		mPoint43.setVisibility(View.GONE);
		mPoint4.setVisibility(View.GONE);
		mPoint5.setVisibility(View.GONE);
	}

	/**
	 * The layout inflated for this holder must contain every id bound by the fields above.
	 */
	public static int getLayoutId() {
		return R.layout.item_yijia_ladderincome_header;
	}
}
