/*
 * Builds the reward screen as one vertical list of mixed rows. Callers append rows with the add
 * methods; each one creates a record tagged with a TYPE_ code, adds it to items and refreshes the
 * whole list, and createItemHolder turns those codes back into holders. The update methods change
 * records in place at fixed indices, index 0 for a header and index 2 for the sale row, so the
 * order of the add calls matters. The chart row draws from a ChartViewAdapter supplied by
 * setChartAdapter, and each bar selection swaps the chart's value title between a pair of layouts
 * with animations.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeRankingActivity;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.IncomeItem3;
import com.prirara.zixun.activity.myreward.item.RewardHeaderItem;
import com.prirara.zixun.activity.myreward.item.RewardHeaderItem2;
import com.prirara.zixun.activity.myreward.item.RewardHeaderItem3;
import com.prirara.zixun.activity.myreward.item.RewardHeaderItem4;
import com.prirara.zixun.activity.myreward.item.RewardRecord;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class RewardAdapter extends BaseAdapter {
    /**
     * Shared by every chart row holder: RecyclerViewChart's constructor sets it as the list
     * adapter and gives it a bar listener, so it must be set before a chart row is created.
     */
    private ChartViewAdapter chartAdapter;
    /**
     * Overlap in pixels between neighbouring chart bars, applied as negative left and right item
     * offsets.
     */
    private int chartSpacing;
    /**
     * Asked for more chart data when the chart list is pulled; when it is null the pull does
     * nothing.
     */
    private ChartMoreListener listener5;
    private int pageType;
    /**
     * A value of 10 selects the fixed sales label in getSaleTitle; any other value falls back to
     * the user-type check.
     */
    private int sourceType;

    public interface ChartMoreListener {
        void ChartMore(PullRefreshRecyclerView recyclerView);
    }
    /**
     * View-type codes stored in each row's record and matched in createItemHolder; the update
     * methods compare the record at a fixed index against them to confirm it is the row they
     * expect.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_CHART = 3;
    private static final int TYPE_INCOME = 4;
    private static final int TYPE_MORE = 5;
    private static final int TYPE_SALE = 6;
    private static final int TYPE_HEADER2 = 7;
    private static final int TYPE_HEADER3 = 8;
    private static final int TYPE_LIST = 9;
    private static final int TYPE_NO_DATA = 10;
    private static final int TYPE_HEADER4 = 11;


    public RewardAdapter(Context context, ChartMoreListener listener5, int pageType, int sourceType) {
        super(context);
        this.listener5 = listener5;
        this.pageType = pageType;
        this.sourceType = sourceType;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_LIST rows reuse IncomeItem3's layout with the ListItem holder; a code not listed
        // here yields a null holder.
        switch (viewType) {
            case TYPE_HEADER:
                return new RewardHeaderItem(inflateFullWidthView(RewardHeaderItem.getLayoutId()));
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(R.layout.item_reward_title));
            case TYPE_CHART:
                return new RecyclerViewChart(inflateFullWidthView(R.layout.item_recycler_chart));
            case TYPE_INCOME:
                return new IncomeItem3(inflateFullWidthView(IncomeItem3.getLayoutId()));
            case TYPE_MORE:
                return new MoreView(inflateFullWidthView(R.layout.item_reward_more));
            case TYPE_SALE:
                return new SaleView(inflateFullWidthView(R.layout.item_reward_sale));
            case TYPE_HEADER2:
                return new RewardHeaderItem2(inflateFullWidthView(RewardHeaderItem2.getLayoutId()));
            case TYPE_HEADER3:
                return new RewardHeaderItem3(inflateFullWidthView(RewardHeaderItem3.getLayoutId()));
            case TYPE_HEADER4:
                return new RewardHeaderItem4(inflateFullWidthView(RewardHeaderItem4.getLayoutId()));
            case TYPE_NO_DATA:
                return new NoDataView(inflateFullWidthView(R.layout.item_no_data_view));
            case TYPE_LIST:
                return new ListItem(inflateFullWidthView(IncomeItem3.getLayoutId()));
        }
        return null;
    }

    /**
     * Appends one ranking row shown by IncomeItem3. The ranking fields go into IncomeGoodsItem
     * setters that don't match their names, for example the shop user's real name into
     * setBannerUrl and the nickname into setShareUrl, so whatever reads this row must use the same
     * pairing. A null item still adds an empty row, and a non-null item needs a non-null shop
     * user.
     */
    public void addRankingItem(int from, RankingItem item, int rank, long updateTime) {
        IncomeGoodsItem goodsItem = new IncomeGoodsItem(TYPE_INCOME);
        if (item != null) {
            goodsItem.setBannerUrl(item.getShopUser().getRealName());
            goodsItem.setCreateTime(item.getShopUser().getId());
            goodsItem.setShareUrl(item.getShopUser().getNickName());
            goodsItem.setMaxPrice(item.getReturnPrice());
            goodsItem.setMinPrice(item.getSalesPrice());
            goodsItem.setCreateTime(item.getShopUser().getId());
            goodsItem.setStatus(item.getShopType());
            goodsItem.setType(item.getIsShopEnd());
            goodsItem.setRank(rank);
            goodsItem.setUpdateTime(updateTime);
            goodsItem.setUnit(MoneyUtils.format(item.getIncome()));
            // The deduction is always shown as negative: a deduct of 12.5 or of -12.5 both become
            // "-" followed by MoneyUtils.format(12.5).
            goodsItem.setSubUnit("-"+MoneyUtils.format(Math.abs(item.getDeduct())));
            goodsItem.setStock(from);
        }
        items.add(goodsItem);
        notifyDataSetChanged();
    }

    /**
     * Same mapping as addRankingItem but without the formatted income and deduction text, so unit
     * and sub-unit stay unset.
     */
    public void addRankingItemBasic(int from, RankingItem item, int rank, long updateTime) {
        IncomeGoodsItem goodsItem = new IncomeGoodsItem(TYPE_INCOME);
        if (item != null) {
            goodsItem.setBannerUrl(item.getShopUser().getRealName());
            goodsItem.setCreateTime(item.getShopUser().getId());
            goodsItem.setShareUrl(item.getShopUser().getNickName());
            goodsItem.setMaxPrice(item.getReturnPrice());
            goodsItem.setMinPrice(item.getSalesPrice());
            goodsItem.setCreateTime(item.getShopUser().getId());
            goodsItem.setStatus(item.getShopType());
            goodsItem.setType(item.getIsShopEnd());
            goodsItem.setRank(rank);
            goodsItem.setUpdateTime(updateTime);
            goodsItem.setStock(from);
        }
        items.add(goodsItem);
        notifyDataSetChanged();
    }
    /**
     * The 'see more' row: time and source travel to IncomeRankingActivity as the "time" and
     * "itemType" extras when the row's text is tapped.
     */
    public void addMoreItem(int source, long time) {
        RewardRecord item = new RewardRecord(TYPE_MORE);
        item.setTime(time);
        item.setCount(source);
        items.add(item);
        notifyDataSetChanged();
    }
    /**
     * position is stored as the record status, which ListItem then shows as the rank.
     */
    public void addListItem(int position) {
        RewardRecord item = new RewardRecord(TYPE_LIST);
        item.setStatus(position);
        items.add(item);
        notifyDataSetChanged();
    }
    /**
     * Does not refresh existing chart rows; call it before addChart so the holder finds the
     * adapter when it is created.
     */
    public void setChartAdapter(ChartViewAdapter adapter, int chartSpacing) {
        this.chartAdapter = adapter;
        this.chartSpacing = chartSpacing;
    }

    /**
     * The chart row carries no data of its own; its holder reads everything from chartAdapter and
     * the bar callbacks.
     */
    public void addChart() {
        RewardRecord item = new RewardRecord(TYPE_CHART);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addHeader(long time) {
        RewardRecord item = new RewardRecord(TYPE_HEADER);
        item.setTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addHeader2(long time) {
        RewardRecord item = new RewardRecord(TYPE_HEADER2);
        item.setTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addHeader4(long time) {
        RewardRecord item = new RewardRecord(TYPE_HEADER4);
        item.setTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addHeader3(long time) {
        RewardRecord item = new RewardRecord(TYPE_HEADER3);
        item.setTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Each updateHeader variant assumes its header is the first row. It needs a non-empty list
     * with a RewardRecord at index 0, and when that record's code differs from the expected header
     * type it returns without change, so calling the wrong variant does nothing.
     */
    public void updateHeader3(RewardTopBean topBean) {
        RewardRecord item = (RewardRecord) items.get(0);
        if (item.getPosition() != TYPE_HEADER3) return;
        item.setTopBean(topBean);
        notifyDataSetChanged();
    }

    public void updateHeader2(RewardTopBean topBean) {
        RewardRecord item = (RewardRecord) items.get(0);
        if (item.getPosition() != TYPE_HEADER2) return;
        item.setTopBean(topBean);
        notifyDataSetChanged();
    }

    public void updateHeader4(RewardTopBean topBean) {
        RewardRecord item = (RewardRecord) items.get(0);
        if (item.getPosition() != TYPE_HEADER4) return;
        item.setTopBean(topBean);
        notifyDataSetChanged();
    }


    public void updateHeader(RewardTopBean topBean) {
        RewardRecord item = (RewardRecord) items.get(0);
        if (item.getPosition() != TYPE_HEADER) return;
        item.setTopBean(topBean);
        notifyDataSetChanged();
    }

    public void addTitle(String title) {
        RewardRecord item = new RewardRecord(TYPE_TITLE);
        item.setName(title);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addSale() {
        RewardRecord item = new RewardRecord(TYPE_SALE);
        items.add(item);
        notifyDataSetChanged();
    }
    public void updateSale(double money, long time) {
        // Index 2 is fixed, so the sale row must be the third row added and the list must hold at
        // least three rows; if another row type sits there, nothing changes.
        RewardRecord item = (RewardRecord) items.get(2);
        if (item.getPosition() != TYPE_SALE) return;
        item.setTime(time);
        item.setAmount(money);
        notifyDataSetChanged();
    }

    /**
     * Label placed after the month in the sale row: source type 10 gets its own label, otherwise a
     * UserUtils.getUserType() of 0 picks the first of the two remaining labels.
     */
    private String getSaleTitle() {
        if (10 == sourceType) {
            return "心选商品净销售额(元)";
        } else {
            return UserUtils.getUserType()==0?"ODM商品净销售额(元)":"佳人计划净销售额(元)";
        }
    }

    /**
     * Used for the bar date in both chart title layouts, so both show the same year-month-day
     * format.
     */
    public String formatDate(long time) {
        return DateUtils.format(time, "yyyy" + "年" + "MM" + "月" + "dd" + "日");
    }

    private String formatMoney(double money) {
        return MoneyUtils.format(money);
    }

    /**
     * Plays the hide animation on the outgoing title layout. When it ends, that layout takes the
     * new count and date and becomes visible again, so both layouts hold the same values before
     * the next swap. The layout is marked GONE right after the animation starts and is only
     * restored in onAnimationEnd.
     */
    private void hideTitleAnimated(final View titleLayout, final TextView voteCount, final TextView voteDate, final String countValue, final String dateValue) {
        titleLayout.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(voteCount.getContext(), R.anim.char_title_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleLayout.setVisibility(View.GONE);
                voteCount.setText(countValue);
                voteDate.setText(dateValue);
                titleLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        titleLayout.startAnimation(animation);
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the chart title to new values: the incoming layout gets the text at once and plays the
     * show animation, while the outgoing layout starts hiding later through hideTitleAnimated.
     */
    private void showTitleAnimated(final View oldTitleLayout, final View newTitleLayout, final TextView oldVoteCount, final TextView newVoteCount, final TextView oldVoteDate, final TextView newVoteDate, final String countValue, final String dateValue) {
        newVoteCount.setText(countValue);
        newVoteDate.setText(dateValue);
        // Because the hide waits 100 ms, the show animation is already running when the old layout
        // starts to disappear.
        newVoteCount.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideTitleAnimated(oldTitleLayout, oldVoteCount, oldVoteDate, countValue, dateValue);
            }
        }, 100);
        newTitleLayout.clearAnimation();
        newTitleLayout.startAnimation(AnimationUtils.loadAnimation(oldVoteCount.getContext(), R.anim.char_title_show));
        newTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Placeholder row with no fields set; NoDataView binds nothing, so only its layout shows.
     */
    public void addNoData() {
        IncomeGoodsItem goodsItem = new IncomeGoodsItem(TYPE_NO_DATA);
        items.add(goodsItem);
        notifyDataSetChanged();
    }

    class NoDataView extends BaseViewHolder<IncomeGoodsItem> {
        public NoDataView(View root) {
            super(root);
        }

        @Override
        protected void bindData(Context context, IncomeGoodsItem bean, int position) {

        }
    }

    public class RecyclerViewChart extends BaseViewHolder<RewardRecord> {
        /**
         * Date of the bar most recently selected, by tap or automatically.
         */
        private long currentValueDate;
        @BindView(R.id.recyclerView)
        PullRefreshRecyclerView mRecyclerView;
        @BindView(R.id.content2)
        TextView mContent2;
        @BindView(R.id.content1)
        TextView mContent1;
        @BindView(R.id.date1)
        TextView mDate1;
        @BindView(R.id.date2)
        TextView mDate2;
        @BindView(R.id.layout1)
        LinearLayout mLayout1;
        @BindView(R.id.layout2)
        LinearLayout mLayout2;

        /**
         * Posting with no delay runs the listener on a later pass of the UI message loop, after
         * the refresh callback has returned; it is skipped when no listener was given.
         */
        private void loadMore(PullToRefreshBase refreshView) {
            this.mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != listener5)
                        listener5.ChartMore(mRecyclerView);
                }
            }, 0);
        }

        public RecyclerViewChart(View root) {
            super(root);
            // chartAdapter must already be set, or this call and setChartListener below fail on a
            // null reference.
            mRecyclerView.setAdapter(chartAdapter);
            mRecyclerView.setOnRefreshListener(base -> {loadMore(base);});
            // A tapped bar animates the title swap; an auto-selected bar writes the same values
            // into both title sets at once, with no animation.
            chartAdapter.setChartListener(new ChartViewAdapter.OnBarListener() {
                @Override
                public void onBarSelected(int position, long date, double value) {
                    if (mContent1 != null) {
                        currentValueDate = date;
                        String dateFormat = formatDate(date);
                        String valueFormat = formatMoney(value);
                        showTitleAnimated(mLayout1, mLayout2, mContent1, mContent2,
                                 mDate1, mDate2, valueFormat, dateFormat);
                    }
                }

                @Override
                public void onBarAutoSelected(int position, long date, double value) {
                    currentValueDate = date;
                    mContent1.setText(formatMoney(value));
                    mContent2.setText(formatMoney(value));
                    mDate1.setText(formatDate(date));
                    mDate2.setText(formatDate(date));
                }
            });
            ((BetterRecyclerView) mRecyclerView.getRefreshableView()).addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    if (position != 0) {
                        outRect.left = -chartSpacing;
                    }
                    if (parent.getChildLayoutPosition(view) != chartAdapter.getItemCount() - 1) {
                        outRect.right = -chartSpacing;
                    }
                }
            });
        }

        @Override
        protected void bindData(Context context, RewardRecord record, int position) {
            // Only styles the four texts; their values come from the bar callbacks, not from the
            // record.
            ViewUtils2.applyValueStyle(mContent1, mContent2, mDate1, mDate2);
        }
    }

    class MoreView extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.layout)
        ConstraintLayout mLayout;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.image)
        ImageView mImage;

        public MoreView(View root) {
            super(root);
            // Colour and icon are set once per holder, since they don't depend on the record.
            ThemeColors.setTextColorsToTheme(mText);
            mImage.setImageResource(R.mipmap.icon_reward_theme_more);
        }

        @Override
        protected void bindData(Context context, RewardRecord record, int position) {
            // The click listener is set on every bind, so it captures the record now at this
            // position and replaces the one from an earlier bind.
            mText.setOnClickListener(view -> {
                navigateToRanking( context, record,view);
            });
        }

        private void navigateToRanking(Context context, RewardRecord record, View view) { //查看赏金排名
            Intent intent = new Intent(context, IncomeRankingActivity.class);
            intent.putExtra("time", record.getTime());intent.putExtra("itemType", record.getCount());
            context.startActivity(intent);
        }
    }

    class ListItem extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.sale)
        TextView mSale;
        @BindView(R.id.refund)
        TextView mRefund;
        @BindView(R.id.text)
        TextView mText;

        public ListItem(View root) {
            super(root);
        }

        @Override
        protected void bindData(Context context, RewardRecord record, int position) {
            ViewUtils2.applyValueStyle(mSale, mRefund, mText);
            // status is the rank from addListItem: below 4 shows a medal image and hides the
            // number, 4 or more shows the number. For example, status 2 shows icon_reward_two, and
            // status 7 hides the image and shows "7". Statuses below 1 also take the image branch
            // and get the third icon.
            mImage.setVisibility(record.getStatus() <4 ?View.VISIBLE :View.INVISIBLE);
            mText.setVisibility(record.getStatus() <4 ?View.INVISIBLE :View.VISIBLE);
            mImage.setBackgroundResource(record.getStatus() == 1 ?R.mipmap.icon_reward_one : (record.getStatus() == 2 ?R.mipmap.icon_reward_two : R.mipmap.icon_reward_three));
            mText.setText(""+record.getStatus());
        }
    }

    class TitleView extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.line)
        View mLine;

        public TitleView(View root) {
            super(root);
            // The theme colour is applied once, when the holder is created.
            mLine.setBackgroundColor(ThemeColors.getThemeColor(mLine.getContext()));
        }

        @Override
        protected void bindData(Context context, RewardRecord record, int position) {
            mText.setText(record.getName());
        }
    }

    class SaleView extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.total)
        TextView mTotal;
        @BindView(R.id.content)
        TextView mContent;

        public SaleView(View root) {
            super(root);
            mTotal.setTextColor(ThemeColors.getThemeColor(mTotal.getContext()));
        }

        @Override
        protected void bindData(Context context, RewardRecord record, int position) {
            ViewUtils2.applyValueStyle(mTotal);
            mTotal.setText(MoneyUtils.format(record.getAmount()));
            // The text is the record's time formatted as year and month, followed by the label
            // from getSaleTitle; amount and time are filled in by updateSale.
            mContent.setText(DateUtils.format(record.getTime(), "yyyy" + "年" + "MM" + "月") + getSaleTitle());
        }
    }
}
