/*
 * Builds a multi-type RecyclerView list of sales, refund, shop, goods, training, summary and chart
 * rows. Each add method turns a bean into a MainItemData carrying one of the TYPE_ constants,
 * appends it to the inherited items list and calls notifyDataSetChanged. createItemHolder maps
 * that type back to a holder class and hands it displayMode plus either itemListener or
 * orderSaleCallback. The title, month, shop-header and summary rows are single shared instances,
 * so their update methods change an object already in the list instead of appending. The chart
 * holder reads chartAdapter, chartMargin and chartListener when it is built, so setChartAdapter
 * and setChartListener must be called first.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.AllSaleView;
import com.prirara.zixun.activity.main_details.item.ChartMainAdapter;
import com.prirara.zixun.activity.main_details.item.GoodsSaleDayItem;
import com.prirara.zixun.activity.main_details.item.GoodsSaleGoodsItem;
import com.prirara.zixun.activity.main_details.item.GoodsSaleMonthItem;
import com.prirara.zixun.activity.main_details.item.GoodsSaleTitleItem;
import com.prirara.zixun.activity.main_details.item.HistoryShopItem;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.activity.main_details.item.JxGoodsItem;
import com.prirara.zixun.activity.main_details.item.JxRefundItem;
import com.prirara.zixun.activity.main_details.item.MainItemData;
import com.prirara.zixun.activity.main_details.item.OrderRefundItem;
import com.prirara.zixun.activity.main_details.item.OrderSaleItem;
import com.prirara.zixun.activity.main_details.item.ShopHeaderItem;
import com.prirara.zixun.activity.main_details.item.ShopItem;
import com.prirara.zixun.activity.main_details.item.TrainingItem;
import com.prirara.zixun.activity.main_details.item.TrainingListItem;
import com.prirara.zixun.activity.order_sale.item.OnMoreClickListener;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.index.GoodsBean;
import com.prirara.zixun.bean.index.MonthItemBean;
import com.prirara.zixun.bean.index.MonthlySale;
import com.prirara.zixun.bean.index.OrderBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class GoodsSaleAdapter extends BaseAdapter {
    /**
     * Row type ids: every add method stamps one of these on the MainItemData it creates, and
     * createItemHolder maps each id back to its holder class.
     */
    private static final int TYPE_TITLE = 0x01;             // 标题
    private static final int TYPE_MONTH = 0x02;             // 月汇总
    private static final int TYPE_CHART = 0x03;             // 图表
    private static final int TYPE_DAY = 0x04;               // 日销售
    private static final int TYPE_GOODS = 0x05;             // 单品
    private static final int TYPE_SHOP = 0x06;              // 门店
    private static final int TYPE_ORDER_SALE = 0x07;        // 订单
    private static final int TYPE_ORDER_REFUND = 0x08;      // 退货
    private static final int TYPE_TRAINING = 0x09;          // 培训
    private static final int TYPE_TRAINING_LIST = 0x0A;     // 培训列表
    private static final int TYPE_HISTORY_SHOP = 0x0B;      // 历史开单
    private static final int TYPE_SHOP_HEADER = 0x0C;       // 门店头部
    private static final int TYPE_JX_GOODS = 0x0D;          // 进销
    private static final int TYPE_JX_REFUND = 0x0E;         // 进销退货
    private static final int TYPE_ALL_SALE = 0x0F;          // 汇总

    /**
     * Epoch milliseconds compared with month timestamps. addJxMonthRow and addTrainingRow mark a
     * row enabled only when its timestamp is strictly earlier than this value.
     */
    private static final long REFORM_DATE_MILLIS = 1554048000000L; // 2019年4月1日 (UTC+8)

    /**
     * Called through a zero-delay post when the nested chart list reports a refresh; it may be
     * null, and run checks for that.
     */
    private RefreshListener refreshListener;
    /**
     * Handed to most holder types when they are created; order, refund and JX holders get
     * orderSaleCallback instead.
     */
    private ItemClickListener itemListener;
    /**
     * Read once, in the chart holder's constructor, so setting it after that holder exists does
     * not reach it.
     */
    private ChartReadyListener chartListener;

    /**
     * Passed to holders only at creation and copied into day, month and shop-header rows as their
     * category. After setDisplayMode, existing rows change only when refreshMonthRow or
     * refreshTrainingRow rewrites their category.
     */
    private int displayMode;
    /**
     * The nested chart list's adapter and its item spacing value, both set by setChartAdapter and
     * used by RecyclerViewChart.
     */
    private ChartMainAdapter chartAdapter;
    private int chartMargin;

    /**
     * Shared rows: adding one again would put the same object into items twice, and the refresh
     * methods only change the object already in the list.
     */
    private MainItemData titleItem = new MainItemData(TYPE_TITLE);
    private MainItemData monthItem = new MainItemData(TYPE_MONTH);
    private MainItemData shopHeaderItem = new MainItemData(TYPE_SHOP_HEADER);
    /**
     * Package-visible summary row; its tag holds the amount text.
     */
    MainItemData allSaleItem = new MainItemData(TYPE_ALL_SALE);
    /**
     * Order, refund and JX rows get this listener instead of itemListener. Their "more" clicks
     * rebind the clicked position.
     */
    OnMoreClickListener orderSaleCallback = new OnMoreClickListener() {
        @Override
        public void onMoreClick(int position) {
            // notifyItemChanged rebinds only that row, while the add methods rebind the whole
            // list.
            notifyItemChanged(position);
        }
    };

    /**
     * @param context
     * @param refreshListener 折线控件刷新回调
     * @param itemListener    普通条目点击回调
     * @param displayMode     显示模式
     */
    public GoodsSaleAdapter(Context context, RefreshListener refreshListener,
                            ItemClickListener itemListener, int displayMode) {
        super(context);
        this.displayMode = displayMode;
        this.refreshListener = refreshListener;
        this.itemListener = itemListener;
    }

    public interface RefreshListener {
        void onRefresh(PullRefreshRecyclerView recyclerView);
    }

    public void setChartListener(ChartReadyListener chartListener) {
        this.chartListener = chartListener;
    }

    public interface ChartReadyListener {
        void onChartReady(PullRefreshRecyclerView recyclerView);
    }

    public void setDisplayMode(int displayMode){
        this.displayMode = displayMode;
    }


    public void onEmptyState() {
    }


    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder is built on a view from inflateFullWidthView; an unknown view type falls to
        // the default branch and yields null.
        switch (viewType) {
            case TYPE_TITLE:
                return new GoodsSaleTitleItem(inflateFullWidthView(GoodsSaleTitleItem.getLayoutId()),
                        displayMode);

            case TYPE_MONTH:
                return new GoodsSaleMonthItem(inflateFullWidthView(GoodsSaleMonthItem.getLayoutId()),
                        displayMode, itemListener);

            case TYPE_CHART:
                // The chart holder takes neither displayMode nor a listener, because its
                // constructor wires itself to chartAdapter.
                return new RecyclerViewChart(inflateFullWidthView(R.layout.item_main_recycler_chart));

            case TYPE_DAY:
                return new GoodsSaleDayItem(inflateFullWidthView(GoodsSaleDayItem.getLayoutRes()),
                        displayMode, itemListener);

            case TYPE_GOODS:
                return new GoodsSaleGoodsItem(inflateFullWidthView(GoodsSaleGoodsItem.getLayoutRes()),
                        displayMode, itemListener);

            case TYPE_SHOP:
                return new ShopItem(inflateFullWidthView(ShopItem.getLayoutId()),
                        displayMode, itemListener);

            case TYPE_ORDER_SALE:
                return new OrderSaleItem(inflateFullWidthView(OrderSaleItem.getLayoutRes()),
                        displayMode, orderSaleCallback);

            case TYPE_ORDER_REFUND:
                return new OrderRefundItem(inflateFullWidthView(OrderRefundItem.getLayoutRes()),
                        displayMode, orderSaleCallback);

            case TYPE_TRAINING:
                return new TrainingItem(inflateFullWidthView(TrainingItem.getLayoutId()),
                        displayMode, itemListener);

            case TYPE_TRAINING_LIST:
                return new TrainingListItem(inflateFullWidthView(TrainingListItem.getLayoutId()),
                        displayMode, itemListener);

            case TYPE_HISTORY_SHOP:
                return new HistoryShopItem(inflateFullWidthView(HistoryShopItem.getLayoutId()),
                        displayMode, itemListener);

            case TYPE_SHOP_HEADER:
                return new ShopHeaderItem(inflateFullWidthView(ShopHeaderItem.getLayoutRes()),
                        displayMode, itemListener);

            case TYPE_JX_GOODS:
                return new JxGoodsItem(inflateFullWidthView(JxGoodsItem.getLayoutId()),
                        displayMode, orderSaleCallback);

            case TYPE_JX_REFUND:
                return new JxRefundItem(inflateFullWidthView(JxRefundItem.getLayoutRes()),
                        displayMode, orderSaleCallback);

            case TYPE_ALL_SALE:
                // Like the chart holder, the summary view takes only its inflated layout.
                return new AllSaleView(inflateFullWidthView(AllSaleView.getLayoutRes()));

            default:
                return null;
        }
    }

    /**
     * 添加 汇总占位
     */
    public void addPlaceholderRow() {
        // Seeds the summary with "0" and appends it without calling notifyDataSetChanged, so the
        // new row reaches the view only on a later notify, such as the one in addAllSaleSummary.
        allSaleItem.setTag("0");
        items.add(allSaleItem);
    }

    /**
     * 更新 汇总
     *
     * @param amount
     */
    public void addAllSaleSummary(String amount) {
        // Only rewrites the tag of the shared row, so it relies on addPlaceholderRow having put
        // that row in items; otherwise the amount is stored but never shown.
        allSaleItem.setTag(amount);
        notifyDataSetChanged();
    }

    /**
     * 添加 月进销 汇总
     */
    public void addJxMonthRow(MonthItemBean item) {
        // Packs month figures into generic slots of a TYPE_HISTORY_SHOP row: sale text holds the
        // JX sales count, refund text the billing shop count, remark the billing rate and count
        // the training progress.
        MainItemData actMonthRow = new MainItemData(TYPE_HISTORY_SHOP);
        actMonthRow.setSaleText("" + item.getJxSalesCount());
        actMonthRow.setRefundText("" + item.getBillingShops());
        actMonthRow.setRemark(MoneyUtils.formatRate(item.getBillingRate()));
        // The comparison is strictly less-than, so a timestamp equal to REFORM_DATE_MILLIS gives a
        // disabled row.
        actMonthRow.setEnabled(item.getTimeStamp() < REFORM_DATE_MILLIS);
        actMonthRow.setCount(MoneyUtils.formatRate(item.getTrainingProgress()));
        actMonthRow.setCreateTime(item.getTimeStamp());
        actMonthRow.setTime(DateUtils.formatDate(item.getTimeStamp(), "yyyy年MM月"));
        items.add(actMonthRow);
        notifyDataSetChanged();
    }

    /**
     * 添加 开单门店
     */
    public void addPtShopRow(com.prirara.zixun.bean.index.ShopItem bean) {
        // Builds a TYPE_TRAINING_LIST row that keeps the shop id as sourceId and the shop user id
        // as detailId, next to PT sale and refund amounts.
        MainItemData item = new MainItemData(TYPE_TRAINING_LIST);
        item.setSourceId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setTitle(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setInvite(bean.getInviter().getRealName());
        item.setTime(bean.getShopStartDate());
        item.setShopper(bean.getIdentity());
        item.setOut(bean.isReturnShop());
        item.setSaleText(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        // Math.abs comes before the minus prefix, so a stored return of -8 and one of 8 both show
        // as a single minus followed by the formatted 8.
        item.setRefundText("-" + MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加培训 月销售、退货、率、小店数
     *
     * @param bean
     * @param createTime 创建时间
     */
    public void addMonthlySaleRow(MonthlySale bean, long createTime) {
        // The TYPE_TRAINING row reuses generic slots: saleTotal and rate hold the JX sales and
        // return counts, endTime the billing shop count, and goodsTitle and refundTotal the
        // new-shop return amount and the average new-shop sales amount.
        MainItemData item = new MainItemData(TYPE_TRAINING);
        item.setSaleTotal("" + bean.getJxSalesCount());
        item.setRate("" + bean.getJxReturnCount());
        item.setCreateTime(createTime);
        // A createTime of zero or below still labels the row with the current month, while the
        // stored createTime keeps the value passed in.
        if (createTime > 0) {
            item.setTime(DateUtils.formatDate(createTime, "yyyy年MM月"));
        } else {
            item.setTime(DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月"));
        }
        item.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        item.setCount(MoneyUtils.formatRate(bean.getTrainingProgress()));
        item.setEndTime("" + bean.getBillingShops());
        item.setNewSale(MoneyUtils.formatAmount(bean.getNewShopSalesAmount()));
        item.setGoodsTitle(MoneyUtils.formatAmount(bean.getNewShopReturnAmount()));
        item.setRefundTotal(MoneyUtils.formatAmount(bean.getAvgNewShopSalesAmount()));
        // Joins the start and end timestamps, each formatted as MM-dd, with 至 between them and
        // then appends the fixed caption.
        item.setTipNewSale(DateUtils.formatDate(bean.getStartTimeStamp(), "MM-dd") +
                "至" + DateUtils.formatDate(bean.getEndTimeStamp(), "MM-dd") + "店主净销售(元)");
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加订单
     */
    public void addOrderSaleRow(OrderBean bean) {
        // A null bean is skipped, leaving items unchanged and sending no notify; the order, shop
        // and goods adders below open with the same guard.
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_ORDER_SALE);
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setNotice(bean.getSoNo());
        item.setTitle(bean.getShopUser().getRealName());
        item.setOut(bean.isReturnShop());
        // Sales get a literal plus sign; refunds get a minus in front of the absolute value, as in
        // the shop rows.
        item.setSale("+" + MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        item.setGoodsList(bean.getItems());
        item.setBrand(bean.getPayDate());
        item.setPromo(bean.getReturnDate());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加进销 订单
     */
    public void addJxOrderSaleRow(OrderBean bean) {
        if (null == bean) {
            return;
        }
        // Same shape as addOrderSaleRow, but it reads the JX amounts and also records nickname,
        // inviter and identity, which the PT order row leaves unset.
        MainItemData item = new MainItemData(TYPE_JX_GOODS);
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setNotice(bean.getSoNo());
        item.setNickName(bean.getShopUser().getNickName());
        item.setInvite(bean.getInviter().getRealName());
        item.setTitle(bean.getShopUser().getRealName());
        item.setOut(bean.isReturnShop());
        item.setSale("+" + MoneyUtils.formatAmount(bean.getJxSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getJxReturnAmount())));
        item.setGoodsList(bean.getItems());
        item.setShopper(bean.getIdentity());
        item.setBrand(bean.getPayDate());
        item.setPromo(bean.getReturnDate());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加进销 退货单
     */
    public void addJxOrderRefundRow(OrderBean bean) {
        if (null == bean) {
            return;
        }
        // Differs from addJxOrderSaleRow only in its type, TYPE_JX_REFUND, which createItemHolder
        // maps to JxRefundItem.
        MainItemData item = new MainItemData(TYPE_JX_REFUND);
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setNotice(bean.getSoNo());
        item.setTitle(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setInvite(bean.getInviter().getRealName());
        item.setShopper(bean.getIdentity());
        item.setOut(bean.isReturnShop());
        item.setSale("+" + MoneyUtils.formatAmount(bean.getJxSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getJxReturnAmount())));
        item.setGoodsList(bean.getItems());
        item.setBrand(bean.getPayDate());
        item.setPromo(bean.getReturnDate());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加退货订单
     */
    public void addOrderRefundRow(OrderBean bean) {
        if (null == bean) {
            return;
        }
        // Field for field the same as addOrderSaleRow except for TYPE_ORDER_REFUND, so both rows
        // carry PT sale and refund amounts.
        MainItemData item = new MainItemData(TYPE_ORDER_REFUND);
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setNotice(bean.getSoNo());
        item.setTitle(bean.getShopUser().getRealName());
        item.setOut(bean.isReturnShop());
        item.setSale("+" + MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        item.setGoodsList(bean.getItems());
        item.setBrand(bean.getPayDate());
        item.setPromo(bean.getReturnDate());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加门店明细
     */
    public void addPtShopDetailRow(com.prirara.zixun.bean.index.ShopItem bean) {
        if (null == bean) {
            return;
        }
        // In this shop row, sale and refund hold PT amounts, while memo and extraInfo hold the
        // incoming and returned PT order counts.
        MainItemData item = new MainItemData(TYPE_SHOP);
        item.setShopper(bean.getIdentity());
        item.setSourceId(bean.getShopUserId());
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setName(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setOut(bean.isReturnShop());
        item.setInvite(bean.getInviter().getRealName());
        item.setSale(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        item.setMemo("" + bean.getPtOrderComingCount());
        item.setExtraInfo("" + bean.getPtOrderReturnCount());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加门店明细 (置顶)
     */
    public void addPtShopFlaggedRow(com.prirara.zixun.bean.index.ShopItem bean) {
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_SHOP);
        item.setShopper(bean.getIdentity());
        item.setSourceId(bean.getShopUserId());
        item.setShopId(bean.getShopId());
        // setTop(true) is the only difference from addPtShopDetailRow.
        item.setTop(true);
        item.setDetailId(bean.getShopUserId());
        item.setName(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setOut(bean.isReturnShop());
        item.setInvite(bean.getInviter().getRealName());
        item.setSale(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        item.setRefund("-" + MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        item.setMemo("" + bean.getPtOrderComingCount());
        item.setExtraInfo("" + bean.getPtOrderReturnCount());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 门店进销
     */
    public void addJxShopRow(com.prirara.zixun.bean.index.ShopItem bean) {
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_SHOP);
        item.setShopper(bean.getIdentity());
        item.setSourceId(bean.getShopUserId());
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setName(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setOut(bean.isReturnShop());
        item.setInvite(bean.getInviter().getRealName());
        // The JX shop row puts order counts, not amounts, into sale and refund, and leaves memo
        // and extraInfo unset.
        item.setSale("" + bean.getJxOrderComingCount());
        item.setRefund("-" + Math.abs(bean.getJxOrderReturnCount()));
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 门店进销 (置顶)
     */
    public void addJxShopFlaggedRow(com.prirara.zixun.bean.index.ShopItem bean) {
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_SHOP);
        item.setShopper(bean.getIdentity());
        // setTop(true) is the only difference from addJxShopRow.
        item.setTop(true);
        item.setSourceId(bean.getShopUserId());
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setName(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setOut(bean.isReturnShop());
        item.setInvite(bean.getInviter().getRealName());
        item.setSale("" + bean.getJxOrderComingCount());
        item.setRefund("-" + Math.abs(bean.getJxOrderReturnCount()));
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加门店 (订单数)
     */
    public void addPtOrderShopRow(com.prirara.zixun.bean.index.ShopItem bean) {
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_SHOP);
        item.setShopper(bean.getIdentity());
        item.setSourceId(bean.getShopUserId());
        item.setShopId(bean.getShopId());
        item.setDetailId(bean.getShopUserId());
        item.setName(bean.getShopUser().getRealName());
        item.setNickName(bean.getShopUser().getNickName());
        item.setOut(bean.isReturnShop());
        item.setInvite(bean.getInviter().getRealName());
        // Sale and memo both carry the incoming PT order count, and refund is the negated absolute
        // return count: a return count of 3 shows as -3 while extraInfo keeps the raw 3.
        item.setSale("" + bean.getPtOrderComingCount());
        item.setRefund("-" + Math.abs(bean.getPtOrderReturnCount()));
        item.setMemo("" + bean.getPtOrderComingCount());
        item.setExtraInfo("" + bean.getPtOrderReturnCount());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加单品
     */
    public void addGoodsRow(GoodsBean bean) {
        if (null == bean) {
            return;
        }
        MainItemData item = new MainItemData(TYPE_GOODS);
        // Link holds the sku, region the image and contact the goods name. Qty, return qty and sale
        // qty go into three separate text slots.
        item.setLink(bean.getSku());
        item.setRegion(bean.getImage());
        item.setContact(bean.getGoodsName());
        item.setSaleTotal("" + bean.getQty());
        item.setRate("" + bean.getReturnQty());
        item.setRateText("" + bean.getSaleQty());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Must run before the chart holder is built, because that constructor copies chartAdapter into
     * the nested list; the item decoration reads chartMargin and chartAdapter again on each
     * layout, so a later margin takes effect on the next layout.
     */
    public void setChartAdapter(ChartMainAdapter chartAdapter, int margin) {
        this.chartAdapter = chartAdapter;
        chartMargin = margin;
    }

    /**
     * 添加日销售 (总模块)
     */
    public void addDayRow(MonthItemBean bean) {
        // Category records the current displayMode and the label uses the M月d日 pattern, so this is
        // a per-day row. addMonthDayRow uses the month pattern and sets no category.
        MainItemData dayItem = new MainItemData(TYPE_DAY);
        dayItem.setCategory(displayMode);
        dayItem.setTag("" + bean.getBillingShops());
        dayItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "M月d日"));
        dayItem.setSaleText(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        dayItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        dayItem.setRefundText(MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        dayItem.setCreateTime(bean.getTimeStamp());
        items.add(dayItem);
        notifyDataSetChanged();
    }

    /**
     * 添加日销售 (进销模块)
     */
    public void addDayJxRow(MonthItemBean bean) {
        // The JX variant shows sales and return counts instead of PT amounts, so the texts are
        // plain integers with no money formatting.
        MainItemData dayItem = new MainItemData(TYPE_DAY);
        dayItem.setCategory(displayMode);
        dayItem.setTag("" + bean.getBillingShops());
        dayItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "M月d日"));
        dayItem.setSaleText("" + bean.getJxSalesCount());
        dayItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        dayItem.setRefundText("" + bean.getJxReturnCount());
        dayItem.setCreateTime(bean.getTimeStamp());
        items.add(dayItem);
        notifyDataSetChanged();
    }

    /**
     * 添加月销售
     */
    public void addMonthDayRow(MonthItemBean bean) {
        MainItemData dayItem = new MainItemData(TYPE_DAY);
        dayItem.setTag("" + bean.getBillingShops());
        dayItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "yyyy年MM月"));
        dayItem.setSaleText(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        dayItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        dayItem.setRefundText(MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        dayItem.setCreateTime(bean.getTimeStamp());
        items.add(dayItem);
        notifyDataSetChanged();
    }

    /**
     * 添加月汇总
     */
    public void addDetailMonthRow(MonthItemBean bean) {
        // Appends the shared monthItem. refreshMonthRow later rewrites the same fields on it, so
        // call this once per list and use refreshMonthRow for updates.
        if (null == bean) {
            return;
        }
        monthItem.setCategory(displayMode);
        monthItem.setTag("" + bean.getBillingShops());
        monthItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "yyyy年MM月"));
        monthItem.setCreateTime(bean.getTimeStamp());
        monthItem.setSaleText(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        monthItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        monthItem.setRefundText(MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        items.add(monthItem);
        notifyDataSetChanged();
    }

    /**
     * 更新月汇总 (不重新添加)
     */
    public void refreshMonthRow(MonthItemBean bean) {
        // Writes the same fields as addDetailMonthRow into the shared monthItem without appending,
        // so the row changes on screen only if addDetailMonthRow already placed it in items.
        monthItem.setCategory(displayMode);
        monthItem.setTag("" + bean.getBillingShops());
        monthItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "yyyy年MM月"));
        monthItem.setCreateTime(bean.getTimeStamp());
        monthItem.setSaleText(MoneyUtils.formatAmount(bean.getPtSalesAmount()));
        monthItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        monthItem.setRefundText(MoneyUtils.formatAmount(Math.abs(bean.getPtReturnAmount())));
        notifyDataSetChanged();
    }

    /**
     * 添加月汇总 (培训模块)
     */
    public void addTrainingRow(MonthItemBean bean, long timeStamp) {
        if (null == bean) {
            return;
        }
        // The label, enabled flag and amount come from the timeStamp argument, but createTime
        // comes from the bean, so the two times can differ.
        shopHeaderItem.setCategory(displayMode);
        shopHeaderItem.setTag(MoneyUtils.formatRate(bean.getTrainingProgress()));
        shopHeaderItem.setTime(DateUtils.formatDate(timeStamp, "yyyy年MM月"));
        shopHeaderItem.setSaleText("" + bean.getJxSalesCount());
        shopHeaderItem.setEnabled(timeStamp < REFORM_DATE_MILLIS);
        shopHeaderItem.setAmount(timeStamp);
        shopHeaderItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        shopHeaderItem.setRefundText("" + bean.getBillingShops());
        shopHeaderItem.setCreateTime(bean.getTimeStamp());
        items.add(shopHeaderItem);
        notifyDataSetChanged();
    }

    /**
     * 更新月汇总 (培训模块, 不重新添加)
     */
    public void refreshTrainingRow(MonthItemBean bean) {
        // Unlike addTrainingRow, the label here comes from the bean's timestamp, and enabled and
        // amount keep whatever addTrainingRow last set.
        shopHeaderItem.setCategory(displayMode);
        shopHeaderItem.setTag(MoneyUtils.formatRate(bean.getTrainingProgress()));
        shopHeaderItem.setTime(DateUtils.formatDate(bean.getTimeStamp(), "yyyy年MM月"));
        shopHeaderItem.setSaleText("" + bean.getJxSalesCount());
        shopHeaderItem.setRemark(MoneyUtils.formatRate(bean.getBillingRate()));
        shopHeaderItem.setRefundText("" + bean.getBillingShops());
        shopHeaderItem.setCreateTime(bean.getTimeStamp());
        notifyDataSetChanged();
    }

    public void addAllSaleHeader(String code, String amount, String desc) {
        // Creates a new title row on each call, so repeated calls add separate rows and never
        // touch titleItem.
        MainItemData item = new MainItemData(TYPE_TITLE);
        item.setDescription(amount);
        item.setSubtitle(desc);
        item.setCode(code);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加折线销售统计 item
     *
     * @param code
     * @param amount
     * @param desc
     */
    public void addChartHeaderWithLog(String code, String amount, String desc) {
        // Appends the shared titleItem, which updateChartHeader later rewrites in place; desc is
        // also written to the debug log.
        LogUtils.d("TAGGGGGG3", (Object) desc);
        titleItem.setDescription(amount);
        titleItem.setSubtitle(desc);
        titleItem.setCode(code);
        items.add(titleItem);
        notifyDataSetChanged();
    }

    /**
     * 更新折线销售统计 item
     *
     * @param code
     * @param amount
     * @param desc
     */
    public void updateChartHeader(String code, String amount, String desc) {
        LogUtils.d("TAGGGGGG2", (Object) desc);
        // Rewrites the shared titleItem without appending, so the change shows only after
        // addChartHeaderWithLog has put titleItem in items.
        titleItem.setDescription(amount);
        titleItem.setSubtitle(desc);
        titleItem.setCode(code);
        notifyDataSetChanged();
    }

    /**
     * 添加折线控件 item
     */
    public void addChartRow() {
        // The chart row carries no data of its own; its holder draws everything from chartAdapter.
        MainItemData chartItem = new MainItemData(TYPE_CHART);
        items.add(chartItem);
        notifyDataSetChanged();
    }

    /**
     * Holder whose content is a nested PullRefreshRecyclerView fed by chartAdapter rather than by
     * the bound MainItemData.
     */
    public class RecyclerViewChart extends BaseViewHolder<MainItemData> {

        @BindView(R.id.recyclerView)
        PullRefreshRecyclerView mRecyclerView;

        public RecyclerViewChart(View itemView) {
            // mRecyclerView is used right after super returns, so it must already be bound by
            // then. The adapter is taken from chartAdapter at this moment and is not swapped if
            // setChartAdapter runs later.
            super(itemView);
            mRecyclerView.setAdapter(chartAdapter);
            mRecyclerView.setPullToRefreshEnabled(false);
            // 刷新回调
            mRecyclerView.setOnRefreshListener(this::onChartRefresh);
            ((BetterRecyclerView) mRecyclerView.getRefreshableView()).addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, itemView, parent, state);
                    // 除首尾外, 用负间距抵消左右两侧的留白
                    if (parent.getChildAdapterPosition(itemView) != 0) {
                        outRect.left = -chartMargin;
                    }
                    // Left offsets test the adapter position and right offsets the layout
                    // position. With chartMargin 10, a middle child gets left -10 and right -10,
                    // so neighbours overlap by 20; the first child keeps left 0 and the last keeps
                    // right 0.
                    if (parent.getChildLayoutPosition(itemView) != chartAdapter.getItemCount() - 1) {
                        outRect.right = -chartMargin;
                    }
                }
            });
            // Fires each time a chart holder is constructed, handing the listener that holder's
            // nested list.
            if (null != chartListener) {
                chartListener.onChartReady(mRecyclerView);
            }
        }

        @Override
        protected void bind(Context context, MainItemData item, int position) {
        }

        private void onChartRefresh(PullToRefreshBase refreshView) {
            // A zero delay still posts to the view's message queue, so refreshListener runs after
            // the current refresh callback has returned rather than inside it.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // refreshListener is read when the post runs and may be null, in which case
                    // the post does nothing.
                    if (null != refreshListener) {
                        refreshListener.onRefresh(mRecyclerView);
                    }
                }
            }, 0);
        }
    }
}
