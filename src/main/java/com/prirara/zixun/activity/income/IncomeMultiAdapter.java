/*
 * Builds a mixed income screen from twelve type codes, each row an IncomeGoodsItem tagged with a
 * code that createItemHolder maps to a holder. Callers append rows in display order through the
 * add methods, and each add refreshes the full list. The update methods instead rewrite fields of
 * an item already at a fixed index. Chart rows and second-style headers take collaborators from
 * fields that setChartConfig and setHeaderListener fill and that are read only when the holder is
 * built, so those setters must run before the rows are first shown.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.HeaderView;
import com.prirara.zixun.activity.income.item.HeaderView2;
import com.prirara.zixun.activity.income.item.IncomeGoodsHolder;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.IncomeItem1;
import com.prirara.zixun.activity.income.item.IncomeItem2;
import com.prirara.zixun.activity.income.item.IncomeItem3;
import com.prirara.zixun.activity.income.item.IncomeItemMore;
import com.prirara.zixun.activity.income.item.RecyclerViewChart;
import com.prirara.zixun.activity.income.item.StarGoodsLadderGoodsItem;
import com.prirara.zixun.activity.income.item.TitleView;
import com.prirara.zixun.activity.myreward.ChartViewAdapter;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.LadderGoodsItem;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

public class IncomeMultiAdapter extends BaseAdapter {

    /**
     * Each code serves both as the IncomeGoodsItem constructor argument and as a switch key in
     * createItemHolder; a code with no case yields a null holder.
     */
    private static final int TYPE_HEADER = 1;

    private static final int TYPE_HEADER2 = 2;

    private static final int TYPE_TITLE = 3;

    private static final int TYPE_ITEM1 = 4;

    private static final int TYPE_CHART = 5;

    private static final int TYPE_ITEM2 = 6;

    /**
     * Shares the IncomeItem2 holder with TYPE_ITEM2; both ranking add methods create rows with
     * this code.
     */
    private static final int TYPE_ITEM2_ALT = 7;

    private static final int TYPE_ITEM_MORE = 8;

    private static final int TYPE_ITEM3 = 9;
    //没有数据
    private static final int TYPE_NO_DATA = 10;
    private static final int TYPE_FOOTER = 11;
    //商品信息
    private static final int TYPE_LADDER_GOODS = 12;

    private int viewMode;

    private ChartViewAdapter chartAdapter;

    private RecyclerViewChart.ChartLoader chartListener;

    private HeaderView2.OnHeaderClickListener headerListener;

    /**
     * Passed together with chartAdapter and chartListener into each chart holder at creation, so a
     * later change does not reach holders already built.
     */
    private int chartStyle;

    public IncomeMultiAdapter(Context context, int mode) {
        super(context);
        viewMode = mode;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int type) {

        switch (type) {

            case TYPE_HEADER:
                return new HeaderView(inflateFullWidthView(HeaderView.getLayoutId()));

            case TYPE_HEADER2:
                // The listener is attached when the holder is created, so setHeaderListener must
                // run before the first TYPE_HEADER2 row is shown.
                return new HeaderView2(inflateFullWidthView(HeaderView2.getLayoutId())).setListener(headerListener);

            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(TitleView.getLayoutId()));

            case TYPE_ITEM1:
                return new IncomeItem1(inflateFullWidthView(IncomeItem1.getLayoutId()));

            case TYPE_CHART:
                // The trailing 1 is fixed for every chart holder. The adapter, loader and style
                // come from setChartConfig, so if it has not run, null, null and 0 are passed.
                return new RecyclerViewChart(inflateFullWidthView(RecyclerViewChart.getLayoutId()), chartAdapter, chartListener, chartStyle, 1);

            case TYPE_ITEM2:
            case TYPE_ITEM2_ALT:
                return new IncomeItem2(inflateFullWidthView(IncomeItem2.getLayoutId()));

            case TYPE_ITEM_MORE:
                return new IncomeItemMore(inflateFullWidthView(IncomeItemMore.getLayoutId()));

            case TYPE_ITEM3:
                return new IncomeItem3(inflateFullWidthView(IncomeItem3.getLayoutId()));

            case TYPE_NO_DATA:
                return new NoDataViewHolder(inflateFullWidthView(R.layout.item_no_data_view));

            case TYPE_FOOTER:
                return new IncomeGoodsHolder(inflateFullWidthView(IncomeGoodsHolder.getTitleLayout()));

            case TYPE_LADDER_GOODS:
                return new StarGoodsLadderGoodsItem(inflateFullWidthView(StarGoodsLadderGoodsItem.getLayoutId()));

            default:
                return null;
        }
    }

    public void setChartConfig(ChartViewAdapter adapter, RecyclerViewChart.ChartLoader listener, int style) {

        chartListener = listener;

        chartStyle = style;

        chartAdapter = adapter;
    }

    /**
     * Needs at least one row, and index 0 must hold an IncomeGoodsItem or the cast fails. It
     * rewrites the same six slots that addDetailItem fills (label, tag, tip, hint, note, extra).
     */
    public void updateFirstItemDetail(String product_name, String product_image, String score_per, String shop_price, String shop_commission, String sales_qty) {

        IncomeGoodsItem item = (IncomeGoodsItem) items.get(0);

        item.setLabel(product_name);

        item.setTag(product_image);

        item.setTip(score_per);

        item.setHint(shop_price);

        item.setNote(shop_commission);

        item.setExtra(sales_qty);

        notifyDataSetChanged();
    }

    /**
     * Rewrites only the label and tag of the first row, the two fields that addPairItem and
     * addDetailItem both set; the other fields keep their values.
     */
    public void updateFirstItemName(String product_name, String product_image) {

        IncomeGoodsItem item = (IncomeGoodsItem) items.get(0);

        item.setLabel(product_name);

        item.setTag(product_image);

        notifyDataSetChanged();
    }

    public void addPairItem(String label, String tag) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_HEADER);

        item.setLabel(label);

        item.setTag(tag);

        items.add(item);

        notifyDataSetChanged();

    }

    public void addDetailItem(String label, String tag, String time, String type, String point, String value) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_HEADER2);

        item.setLabel(label);

        item.setTag(tag);

        item.setTip(time);

        item.setHint(type);

        item.setNote(point);

        item.setExtra(value);

        items.add(item);

        notifyDataSetChanged();

    }

    public void setHeaderListener(HeaderView2.OnHeaderClickListener listener) {
        headerListener = listener;
    }

    /**
     * Targets the third row (index 2). It returns with nothing changed unless that row's
     * getPosition equals TYPE_ITEM1 (4), so the list must already hold at least three rows. The
     * bean, its getData() result and getBenefitPer() are all dereferenced, so none of them may be
     * null.
     */
    public void updateCultivateTotal(CultivateTotalBean cultivateTotalBean, long total) {

        IncomeGoodsItem item = (IncomeGoodsItem) items.get(2);

        if (item.getPosition() != TYPE_ITEM1) return;

        // total goes to updateTime, and the bean's high and low dates go to startTime and endTime.
        item.setUpdateTime(total);

        item.setCommissionRate(cultivateTotalBean.getData().getProcess());

        item.setRewardCount(cultivateTotalBean.getData().getShopIncr());

        item.setSalePrice(cultivateTotalBean.getData().getAvgSalesPrice());

        item.setScore(cultivateTotalBean.getData().getBenefitPer().getValue());

        item.setMarketPrice(cultivateTotalBean.getData().getSalesPrice());

        item.setStartTime(cultivateTotalBean.getHighDate());

        item.setEndTime(cultivateTotalBean.getLowDate());

        notifyDataSetChanged();
    }

    public void addTextItem(String remark) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_TITLE);

        item.setRemark(remark);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * The item carries no fields. The chart holder receives only what setChartConfig stored and
     * the fixed constructor arguments.
     */
    public void addChartItem() {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_CHART);

        items.add(item);

        notifyDataSetChanged();
    }

    public void addItem1() {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM1);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * This row is bound by NoDataViewHolder, whose bindItem is empty, so it shows only its static
     * layout.
     */
    public void addNoDataItem() {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_NO_DATA);

        items.add(item);

        notifyDataSetChanged();
    }

    public void addFooterItem() {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_FOOTER);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * A null dataBean still appends a TYPE_ITEM2_ALT row, with no fields set. Otherwise
     * getShopUser() and getInviter() are dereferenced and must be non-null.
     */
    public void addRankingItem(int position, RankingItem dataBean, int type, long updateTime) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM2_ALT);

        if (dataBean == null) {
            items.add(item);

            notifyDataSetChanged();

            return;
        }

        item.setQuantity(dataBean.getIsShopVaild());

        item.setType(dataBean.getIsShopEnd());

        item.setBannerUrl(dataBean.getShopUser().getRealName());

        item.setCreateTime(dataBean.getShopUser().getId());

        item.setShareUrl(dataBean.getShopUser().getNickName());

        item.setLinkUrl(dataBean.getInviter().getRealName());

        item.setMaxPrice(dataBean.getBenefitMinus());

        item.setMinPrice(dataBean.getBenefitPlus());

        item.setCreateTime(dataBean.getShopUserId());

        item.setStatus(dataBean.getShopType());

        item.setStock(position);

        item.setRank(type);

        item.setUpdateTime(updateTime);

        // unit and subUnit hold formatted money strings, not numbers.
        item.setUnit(MoneyUtils.format(dataBean.getIncome()));

        // The deduction is shown as its absolute value with a leading minus. For example, a deduct
        // of 12.5 or -12.5 both become "-" followed by MoneyUtils.format(12.5).
        item.setSubUnit("-" + MoneyUtils.format(Math.abs(dataBean.getDeduct())));

        items.add(item);

        notifyDataSetChanged();

    }

    /**
     * Same as addRankingItem except that it also stores pos as the selected index. The null path
     * returns before that, so an empty row carries no selected index.
     */
    public void addRankingItemWithRank(int position, RankingItem dataBean, int type, long updateTime, int pos) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM2_ALT);

        if (dataBean == null) {
            items.add(item);

            notifyDataSetChanged();

            return;
        }
        item.setSelectedIndex(pos);
        item.setQuantity(dataBean.getIsShopVaild());

        item.setType(dataBean.getIsShopEnd());

        item.setBannerUrl(dataBean.getShopUser().getRealName());

        item.setCreateTime(dataBean.getShopUser().getId());

        item.setShareUrl(dataBean.getShopUser().getNickName());

        item.setLinkUrl(dataBean.getInviter().getRealName());

        item.setMaxPrice(dataBean.getBenefitMinus());

        item.setMinPrice(dataBean.getBenefitPlus());

        item.setCreateTime(dataBean.getShopUserId());

        item.setStatus(dataBean.getShopType());

        item.setStock(position);

        item.setRank(type);

        item.setUpdateTime(updateTime);

        item.setUnit(MoneyUtils.format(dataBean.getIncome()));

        item.setSubUnit("-" + MoneyUtils.format(Math.abs(dataBean.getDeduct())));

        items.add(item);

        notifyDataSetChanged();

    }

    /**
     * Builds a TYPE_ITEM3 row. Income and deduction are filled only when UserUtils.getUserType()
     * is 0; for any other type, unit and subUnit stay unset. Unlike addRankingItem, it reads no
     * inviter and no validity or end flags.
     */
    public void addRankingItem3(int position, RankingItem dataBean, int type, long updateTime) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM3);

        if (dataBean == null) {
            items.add(item);

            notifyDataSetChanged();

            return;
        }

        item.setBannerUrl(dataBean.getShopUser().getRealName());

        item.setCreateTime(dataBean.getShopUser().getId());

        item.setShareUrl(dataBean.getShopUser().getNickName());

        if (UserUtils.getUserType() == 0) {
            item.setUnit(MoneyUtils.format(dataBean.getIncome()));

            item.setSubUnit("-" + MoneyUtils.format(Math.abs(dataBean.getDeduct())));
        }

        item.setMaxPrice(dataBean.getBenefitMinus());

        item.setMinPrice(dataBean.getBenefitPlus());

        item.setCreateTime(dataBean.getShopUser().getId());

        item.setStatus(dataBean.getShopType());

        item.setRank(type);

        item.setUpdateTime(updateTime);

        item.setStock(position);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * position is stored in rank here, while the ranking rows keep their position in stock.
     */
    public void addMoreItem(int position, long updateTime) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM_MORE);

        item.setRank(position);

        item.setUpdateTime(updateTime);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Same as addMoreItem, plus pos as the selected index, matching what addRankingItemWithRank
     * stores for its rows.
     */
    public void addMoreItemWithCount(int position, long updateTime, int pos) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM_MORE);

        item.setRank(position);
        item.setSelectedIndex(pos);
        item.setUpdateTime(updateTime);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Copies a LadderGoodsItem into the generic slots: sku to extraText6, id to coverUrl, image
     * and name to extraText1 and extraText2, sale and return quantities as text in extraText3 and
     * extraText4, amount to extraText5, dates to extraText7 and extraText8, and getLongInfo to
     * ladders. The argument is dereferenced at once, so it must be non-null.
     */
    public void addLadderGoodsItem(LadderGoodsItem ladderGoodsItem) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_LADDER_GOODS);

        item.setExtraText6(ladderGoodsItem.getSku());

        item.setCoverUrl(ladderGoodsItem.getId());

        item.setExtraText1(ladderGoodsItem.getImage());

        item.setExtraText2(ladderGoodsItem.getGoodsName());

        // Concatenating with an empty string turns the quantity into its text; for example, 3
        // becomes "3".
        item.setExtraText3("" + ladderGoodsItem.getSaleQty());

        item.setExtraText4("" + ladderGoodsItem.getReturnQty());

        item.setExtraText5(ladderGoodsItem.getAmount());

        item.setExtraText7(ladderGoodsItem.getStartDate());

        item.setExtraText8(ladderGoodsItem.getEndDate());

        item.setLadders(ladderGoodsItem.getLongInfo());

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * A non-static inner holder for the no-data row. Its bindItem does nothing, so the row never
     * changes with the item.
     */
    class NoDataViewHolder extends BaseViewHolder<IncomeGoodsItem> {

        public NoDataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, IncomeGoodsItem item, int index) {
        }
    }
}
