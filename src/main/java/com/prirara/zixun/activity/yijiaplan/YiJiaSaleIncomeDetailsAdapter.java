/*
 * Builds the sale income details list from six row types, each backed by a generic income goods
 * item: a header label, section titles, a chart, ranking rows, a 'more' row that opens the ranking
 * screen, and an empty placeholder. Callers append rows in display order with the add methods, and
 * each add notifies a full data set change. The chart row uses an adapter, listener and position
 * stored earlier by setChartBinding. Ranking and 'more' rows carry the activity id and name given
 * at construction.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeRankingActivity;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaSaleIncomeChartItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaSaleIncomeHeaderView;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaSaleIncomeRankingItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.utils.MoneyUtils;

public class YiJiaSaleIncomeDetailsAdapter extends BaseAdapter {

    /**
     * Type ids are not contiguous; createItemHolder returns null for an id not listed here.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_TITLE = 3;
    private static final int TYPE_CHART = 5;
    private static final int TYPE_RANKING = 6;
    private static final int TYPE_MORE = 8;
    private static final int TYPE_NO_DATA = 10;

    /**
     * The activity id goes into every ranking row, and both values go into the ranking screen
     * intent.
     */
    public YiJiaSaleIncomeDetailsAdapter(Context context, String activityId, String activityName) {
        super(context);
        this.activityId = activityId;
        this.activityName = activityName;
    }

    private String activityId;
    private String activityName;
    /**
     * Chart inputs stored by setChartBinding and read only when a chart holder is created.
     */
    private YiJiaSaleIncomeChartItem.OnRefreshRequestListener chartListener;
    private int chartPosition;
    private YiJiaSaleIncomeChartAdapter chartAdapter;

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(R.layout.item_yijia_slaeincome_title));

            case TYPE_HEADER:
                return new YiJiaSaleIncomeHeaderView(inflateFullWidthView(YiJiaSaleIncomeHeaderView.getLayoutId()));

            case TYPE_RANKING:
                return new YiJiaSaleIncomeRankingItem(inflateFullWidthView(YiJiaSaleIncomeRankingItem.getLayoutId()));

            // Passes the stored chart fields, so setChartBinding must run before the chart holder
            // is created; a holder made earlier gets null and 0.
            case TYPE_CHART: {
                return new YiJiaSaleIncomeChartItem(inflateFullWidthView(YiJiaSaleIncomeChartItem.getLayoutId()),
                        chartAdapter,
                        chartListener, chartPosition,
                        1);
            }

            case TYPE_MORE:
                return new ItemMore(inflateFullWidthView(R.layout.item_reward_more));

            case TYPE_NO_DATA:
                return new NoDataViewHolder(inflateFullWidthView(R.layout.item_no_data_view));

            default:
                return null;

        }
    }

    /**
     * Only chart holders created after this call see the new values; existing ones keep what they
     * were built with.
     */
    public void setChartBinding(YiJiaSaleIncomeChartAdapter adapter, YiJiaSaleIncomeChartItem.OnRefreshRequestListener listener,
                                int position) {
        chartListener = listener;
        chartPosition = position;
        chartAdapter = adapter;
    }

    /**
     * Placeholder holder that binds nothing; its inflated layout is shown unchanged.
     */
    class NoDataViewHolder extends BaseViewHolder<IncomeGoodsItem> {

        public NoDataViewHolder(View view) {
            super(view);

        }

        @Override
        protected void bind(Context context, IncomeGoodsItem bean, int position) {

        }
    }

    /**
     * Assumes position 0 holds the header added by addHeader. On an empty list the lookup fails,
     * and an item of another class throws ClassCastException.
     */
    public void updateHeader(String title) {
        IncomeGoodsItem item = (IncomeGoodsItem) items.get(0);
        item.setLabel(title);
        notifyDataSetChanged();
    }

    public void addHeader(String title) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_HEADER);
        item.setLabel(title);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The title text goes in the remark slot, which TitleView reads back.
     */
    public void addTitle(String title) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_TITLE);
        item.setRemark(title);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addChart() {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_CHART);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A null object still appends a ranking row, with no fields set.
     */
    public void addRanking(int index, RankingItem object, int type, long updateTime) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_RANKING);
        if (object == null) {
            items.add(item);
            notifyDataSetChanged();
            return;
        }
        // Values go into slots named for other data, e.g. the shop user's real name in bannerUrl
        // and id in createTime, and the ranking row holder must read the same slots. getShopUser
        // and getInviter must return non-null here, or these calls throw NullPointerException.
        item.setLevel(object.getIsShopVaild());
        item.setType(object.getIsShopEnd());
        item.setBannerUrl(object.getShopUser().getRealName());
        item.setCreateTime(object.getShopUser().getId());
        item.setShareUrl(object.getShopUser().getNickName());
        item.setLinkUrl(object.getInviter().getRealName());
        item.setMinPrice(object.getBenefitMinus());
        item.setMaxPrice(object.getBenefitPlus());
        // The shop user id is stored as text.
        item.setImageUrl(String.valueOf(object.getShopUserId()));
        item.setStatus(object.getShopType());
        // The caller's index is kept in stock and type in rank.
        item.setStock(index);
        item.setRank(type);
        item.setUpdateTime(updateTime);
        item.setCoverUrl(activityId);
        item.setUnit(MoneyUtils.formatMoney(object.getIncome()));
        // Math.abs followed by a leading minus makes the deduction display negative whatever its
        // stored sign, e.g. 12.5 and -12.5 both become "-" plus the formatted 12.5.
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(object.getDeduct()))); //扣除费用需要带上符号

        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * position is stored as rank and later sent as the itemType extra; time becomes the time
     * extra.
     */
    public void addMore(int position, long time) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_MORE);
        item.setRank(position);
        item.setUpdateTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addNoData() {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_NO_DATA);
        items.add(item);
        notifyDataSetChanged();
    }

    class TitleView extends BaseViewHolder<IncomeGoodsItem> {

        @BindView(R.id.text)
        TextView mText;

        public TitleView(View view) {
            super(view);
        }

        @Override
        protected void bind(Context context, IncomeGoodsItem bean, int position) {
            mText.setText(bean.getRemark());
        }
    }

    class ItemMore extends BaseViewHolder<IncomeGoodsItem> {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.image)
        ImageView mImage;

        public ItemMore(View view) {
            super(view);

            // Theme text colour and the themed icon are set once per holder, not on each bind.
            ThemeColors.setTextColorsToTheme(mText);

            mImage.setImageResource(R.mipmap.icon_reward_theme_more);
        }

        @Override
        protected void bind(Context context, IncomeGoodsItem bean, int position) {
            // Only the text is clickable; the listener is replaced on each bind so it captures the
            // current item.
            mText.setOnClickListener((v) -> onMoreClick(context, bean, v));
        }

        /**
         * Opens the ranking screen with the row's time and rank plus the adapter's activity id and
         * name.
         */
        private void onMoreClick(Context context, IncomeGoodsItem bean, View v) {
            Intent intent = new Intent(context, IncomeRankingActivity.class);
            intent.putExtra("time", bean.getUpdateTime());
            // itemType carries the rank slot, which addMore filled from its position argument.
            intent.putExtra("itemType", bean.getRank());
            intent.putExtra("activityId", activityId);
            intent.putExtra("activityName", YiJiaSaleIncomeDetailsAdapter.this.activityName);
            context.startActivity(intent);
        }
    }
}
