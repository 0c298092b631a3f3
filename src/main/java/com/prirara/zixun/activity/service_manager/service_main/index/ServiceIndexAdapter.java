/*
 * Feeds the service index list from the items list kept by BaseAdapter. The add and set methods
 * append or insert items tagged with a type constant, and createItemHolder picks a holder class by
 * that constant. The record row shows sales, billing and order figures held as display strings in
 * ServiceIndexItem, which updateRecord fills from SvmIndexData. The adapter's mode field switches
 * the labels and the opened page between month (0) and cumulative (1), and a user's choice of mode
 * is reported through OnModeChangeListener. setMode and updateRecord both address items.size() -
 * 1, so the record row is expected to be the last item.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.message.NoticeDetailActivity;
import com.prirara.zixun.activity.service_index_detail.ServiceIndexSaleActivity;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.svm_index.SvmIndexData;
import com.prirara.zixun.main.index.ImageActivity;
import com.prirara.zixun.main.index.itemview.BannerItem;
import com.prirara.zixun.main.index.itemview.BannerViewHolder;
import com.prirara.zixun.main.index.itemview.CardItem;
import com.prirara.zixun.main.index.itemview.IndexItem;
import com.prirara.zixun.main.index.itemview.IndexShopper;
import com.prirara.zixun.main.index.itemview.MoreButton;
import com.prirara.zixun.main.index.itemview.MoreButtonTitle;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class ServiceIndexAdapter extends BaseAdapter {
    /**
     * Each item is built with one of these constants, and lookups compare getPosition() against
     * them. createItemHolder has no case for 9 or 11 and returns null for those.
     */
    private static final int TYPE_TITLE = 0;
    //轮播图
    private static final int TYPE_BANNER = 6;
    private static final int TYPE_RECORD = 7;
    private static final int TYPE_SHOPPER = 8;
    private static final int TYPE_RESERVED_9 = 9;
    private static final int TYPE_MORE_BUTTON = 10;
    private static final int TYPE_RESERVED_11 = 11;
    private static final int TYPE_CARD = 12;
    private static final int TYPE_MORE_TITLE = 13;

    /**
     * Holds the banner holder created most recently, so that clearItems and stopBannerAutoScroll
     * can reach it. It stays null until a banner row is first created.
     */
    private BannerViewHolder bannerViewHolder;
    /**
     * RecordView reads this field for the shopper tip label and for every click, while its check
     * boxes follow the item's own mode. Only setMode changes it.
     */
    private int mode = 0;//0本月，1累计
    private int page = 1;
    private OnModeChangeListener modeChangeListener;
    /**
     * A single shared card item. addHeader marks it checked and appends this same instance each
     * time it runs.
     */
    IndexItem headerItem = new IndexItem(TYPE_CARD);

    public ServiceIndexAdapter(Context context, OnModeChangeListener listener) {
        super(context);
        modeChangeListener = listener;
    }

    /**
     * Stores the new mode and redraws only the last row, which is where addRecord puts the record
     * row.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyItemChanged(items.size() - 1);
    }

    @Override
    public void clearItems() {
        if (bannerViewHolder != null) {
            bannerViewHolder.notifyAdapter();
        }
        super.clearItems();
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates a full-width row for its type. The banner case also records the
        // holder in bannerViewHolder and hands it this adapter's bannerClickListener.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(R.layout.item_service_index_title));
            case TYPE_BANNER:
                bannerViewHolder =new BannerViewHolder(inflateFullWidthView(BannerViewHolder.getLayoutId()),context,bannerClickListener);
                return bannerViewHolder;
            case TYPE_RECORD:
                return new RecordView(inflateFullWidthView(R.layout.item_service_index_record));
            case TYPE_SHOPPER:
                return new IndexShopper(inflateFullWidthView(IndexShopper.getLayoutId()));
            case TYPE_MORE_BUTTON:
                return new MoreButton(inflateFullWidthView(MoreButton.getLayoutId()));

            case TYPE_CARD:
                return new CardItem(inflateFullWidthView(CardItem.getLayoutId()));
            case TYPE_MORE_TITLE:
                return new MoreButtonTitle(inflateFullWidthView(MoreButtonTitle.getLayoutId()));

            // Any type without a case, such as 9 and 11, gets null.
            default:
                return null;
        }
    }

    /**
     * Marks the shared header checked and appends it. The full data-set refresh redraws every row,
     * not only the new one.
     */
    public void addHeader() {
        headerItem.setChecked(true);
        items.add(headerItem);
        notifyDataSetChanged();
    }
    /**
     * Appends a checked title item, which createItemHolder renders with MoreButtonTitle.
     */
    public void addMoreTitle(String title){
        IndexItem item = new IndexItem(TYPE_MORE_TITLE);
        item.setTitle(title);
        item.setChecked(true);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addShopperItem() {
        IndexItem item = new IndexItem(TYPE_SHOPPER);

        items.add(item);
        notifyDataSetChanged();
    }


    /**
     * Does nothing until a banner holder has been created.
     */
    public void stopBannerAutoScroll() {

        if (bannerViewHolder != null) {
            bannerViewHolder.stopAutoScroll();
        }
    }

    /**
     * If a banner item already exists, its banner list is replaced in place, so repeated calls
     * never add a second banner row. Otherwise a new banner item is inserted at index 1, right
     * after the first row. That insert needs at least one item already in the list, because add(1,
     * ...) on an empty list throws IndexOutOfBoundsException.
     */
    public void setBanners(BannerListBean bean) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_BANNER) {
                ((BannerItem) items.get(i)).setBanners(bean.getList());
                notifyItemChanged(i);
                return;
            }
        }

        BannerItem item = new BannerItem(TYPE_BANNER);
        item.setBanners(bean.getList());
        items.add(1, item);
        notifyItemInserted(1);
    }


    /**
     * Appends the record row with the given mode. Its figures stay at the field defaults ("0" and
     * 元) until updateRecord fills them.
     */
    public void addRecord(IndexBean indexBean, int mode) {
        ServiceIndexItem item = new ServiceIndexItem(TYPE_RECORD);
        item.setIndexBean(indexBean);
        item.setMode(mode);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Writes the figures only when the last item is the record row, and does nothing on an empty
     * list. The last item is cast to ServiceIndexItem before its type is checked, so it must be
     * one.
     */
    public void updateRecord(SvmIndexData data, int mode) {
        if (items.size() < 1) {
            return;
        }
        ServiceIndexItem item = (ServiceIndexItem) items.get(items.size() - 1);
        if (item.getPosition() == TYPE_RECORD) {

            item.setMode(mode);
            // Figures from getMain() fill the headline fields, and those from getPresent() fill
            // the present* fields. Order counts become strings by concatenation, so 42 turns into
            // "42".
            item.setJxBillingCount(data.getMain().getJxBillingCount());
            item.setPtBillingCount(data.getMain().getPtBillingCount());
            // Rates go through formatRate. A rate of 0.25 is shown as the formatted value of 25
            // followed by %, and exactly 0 is shown as 0%.
            item.setJxBillingRate(formatRate(data.getMain().getJxBillingRate()));
            item.setPtBillingRate(formatRate(data.getMain().getPtBillingRate()));
            item.setNetJxSalesOutput(data.getMain().getNetJxSalesAmount().getOutput());
            item.setNetJxSalesUnit(data.getMain().getNetJxSalesAmount().getUnit());
            item.setNetPtSalesOutput(data.getMain().getNetPtSalesAmount().getOutput());
            item.setNetPtSalesUnit(data.getMain().getNetPtSalesAmount().getUnit());
            item.setJxOrderCount(data.getMain().getNetJxOrderComingCount() + "");
            item.setPresentJxOrderCount(data.getPresent().getNetJxOrderComingCount() + "");
            item.setPresentJxSalesOutput(data.getPresent().getNetJxSalesAmount().getOutput());
            item.setPresentJxSalesUnit(data.getPresent().getNetJxSalesAmount().getUnit());
            item.setPresentPtSalesOutput(data.getPresent().getNetPtSalesAmount().getOutput());
            item.setPresentPtSalesUnit(data.getPresent().getNetPtSalesAmount().getUnit());
            // Only the last row is redrawn, since that is where the record row was found.
            notifyItemChanged(items.size() - 1);
        }
    }

    /**
     * Appends a title row. TitleView shows the signed-in user's name and head image, not this
     * title text.
     */
    public void addTitle(String title) {
        ServiceIndexItem item = new ServiceIndexItem(TYPE_TITLE);
        item.setTitle(title);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Called with the mode the user tapped in the record row, and only when it differs from the
     * adapter's current mode.
     */
    public interface OnModeChangeListener {
        void onModeChange(int mode);//0本月，1累计
    }

    public class TitleView extends BaseViewHolder<ServiceIndexItem> {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.type)
        TextView mType;

        public TitleView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, final ServiceIndexItem item, int position) {
            // The head image loads with the shared loader options. The default user icon is set
            // both as the placeholder and as the error image, so a failed load still shows an
            // icon.
            Glide.with(context).load(UserUtils.getHeadImgUrl()).apply(ImageLoader.getOptions()).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(new RequestOptions().error(R.mipmap.icon_user_d)).into(mImage);
            mName.setText(UserUtils.getName());
            // Tapping the image opens the image viewer. openImage casts context to Activity, so
            // this holder must be created with an Activity context.
            mImage.setOnClickListener(v -> openImage(context, v));

        }

        private void openImage(Context context, View v) {
            ImageActivity.start((Activity) context, mImage, UserUtils.getHeadImgUrl());
        }

    }

    /**
     * Shows the record row: the pt and jx sales, the billing counts and rates, and the jx order
     * counts. It also has two toggles for month and cumulative, and three cards that each open the
     * sales detail page.
     */
    class RecordView extends BaseViewHolder<ServiceIndexItem> {
        @BindView(R.id.total)
        TextView mTotal;
        @BindView(R.id.opening)
        TextView mOpening;
        @BindView(R.id.month)
        CheckedTextView mMonth;
        @BindView(R.id.cumulative)
        CheckedTextView mCumulative;
        @BindView(R.id.today_total)
        TextView mTodayTotal;
        @BindView(R.id.rate)
        TextView mRate;
        @BindView(R.id.select_total)
        TextView mSelectTotal;
        @BindView(R.id.today_select_total)
        TextView mTodaySelectTotal;
        @BindView(R.id.shopper_total)
        TextView mShopperTotal;
        @BindView(R.id.today_shopper_total)
        TextView mTodayShopperTotal;
        @BindView(R.id.opening_total)
        TextView mOpenTotal;
        @BindView(R.id.today_rate_total)
        TextView mTodayRateTotal;
        @BindView(R.id.tip_total)
        TextView mTipTotal;
        @BindView(R.id.tip_opening)
        TextView mTipOpening;
        @BindView(R.id.tip_today)
        TextView mTipToday;
        @BindView(R.id.tip_rate)
        TextView mTipRate;
        @BindView(R.id.tip_select_total)
        TextView mTipSelectTotal;
        @BindView(R.id.tip_today_select_total)
        TextView mTipTodaySelectTotal;
        @BindView(R.id.tip_shopper_total)
        TextView mTipShopperTotal;
        @BindView(R.id.tip_today_shopper_total)
        TextView mTipTodayShopperTotal;
        @BindView(R.id.tip_opening_total)
        TextView mTipOpeningTotal;
        @BindView(R.id.tip_today_rate_total)
        TextView mTipTodayRateTotal;
        private int position;

        public RecordView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, final ServiceIndexItem item, int position) {
            this.position = position;
            // The typeface is reapplied to all figure views on every bind, so a reused row keeps
            // it.
            ViewUtils2.setTypeface(mTotal, mOpening, mTodayTotal, mRate, mSelectTotal, mTodaySelectTotal, mShopperTotal, mTodayShopperTotal, mOpenTotal, mTodayRateTotal);
            // For modes 0 and 1 exactly one toggle is checked; any other mode leaves both
            // unchecked.
            mMonth.setChecked(item.getMode() == 0);
            mCumulative.setChecked(item.getMode() == 1);
            // An empty unit falls back to 元. For example, unit 万元 gives 销售额(万元), and in mode 0 the
            // matching present label reads 今日(万元).
            mTipTotal.setText(salesLabel(item.getMode(), item.getNetPtSalesUnit()));
            mTipToday.setText(periodLabel(item.getMode(), item.getPresentPtSalesUnit()));
            mTipSelectTotal.setText(salesLabel(item.getMode(), item.getNetJxSalesUnit()));
            mTipTodaySelectTotal.setText(periodLabel(item.getMode(), item.getPresentJxSalesUnit()));
            // This label reads the adapter's mode, not the item's, so it follows setMode rather
            // than the mode passed to updateRecord.
            mTipTodayShopperTotal.setText(mode==0?"今日":"本月");
            mOpening.setText(item.getPtBillingCount());
            mTotal.setText(item.getNetPtSalesOutput());
            mSelectTotal.setText(item.getNetJxSalesOutput());
            mTodaySelectTotal.setText(item.getPresentJxSalesOutput());
            mOpenTotal.setText(item.getJxBillingCount());
            mTodayShopperTotal.setText(item.getPresentJxOrderCount());
            mShopperTotal.setText(item.getJxOrderCount());
            mTodayRateTotal.setText(item.getJxBillingRate());
            mRate.setText(item.getPtBillingRate());

        }

        @OnClick({R.id.card3, R.id.card1, R.id.month, R.id.cumulative, R.id.card4})
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.card1:
                    openSaleActivity(mode == 0 ? 2 : 1);
                    AnalyticsUtils.reportUserEvent(ServiceIndexAdapter.this.context, "zb_ptsales");
                    break;
                case R.id.card3:
                    openSaleActivity(mode == 0 ? 6 : 5);
                    AnalyticsUtils.reportUserEvent(ServiceIndexAdapter.this.context, "zb_jxsales");

                    break;
                case R.id.card4:
                    openSaleActivity(mode == 0 ? 4 : 3);
                    AnalyticsUtils.reportUserEvent(ServiceIndexAdapter.this.context, "zb_increment");
                    break;
                case R.id.month:
                    if (mode == 0) {
                        return;
                    }
                    if (modeChangeListener != null) {
                        modeChangeListener.onModeChange(0);
                    }
                    break;
                case R.id.cumulative:
                    if (mode == 1) {
                        return;
                    }
                    if (modeChangeListener != null) {
                        modeChangeListener.onModeChange(1);
                    }
                    break;
            }
        }

        /**
         * The page type travels in the intent under the extra key pageType, and the page starts
         * from the adapter's context.
         */
        public void openSaleActivity(int pageType) {
            Intent intent = new Intent(ServiceIndexAdapter.this.context, ServiceIndexSaleActivity.class);
            intent.putExtra("pageType", pageType);
            ServiceIndexAdapter.this.context.startActivity(intent);
        }


    }

    /**
     * Treats rate as a fraction: 0.125 is multiplied to 12.5, formatted by MoneyUtils, and gets %
     * appended. Exactly zero skips the formatting and returns 0%.
     */
    public String formatRate(double rate) {
        if (rate == 0) {
            return "0%";
        } else {
            return MoneyUtils.format(rate * 100) + "%";
        }
    }

    /**
     * The label reads the same for every mode; only the unit varies, and it falls back to 元 for a
     * null or empty unit.
     */
    public String salesLabel(int mode, String unit) {
        return "销售额(" + (TextUtils.isEmpty(unit) ? "元" : unit) + ")";
    }
    /**
     * Mode 0 gives the 今日 prefix and any other mode gives 本月. For example, mode 1 with an empty
     * unit yields 本月(元).
     */
    public String periodLabel(int mode, String unit) {
        return (mode == 0 ? "今日(" : "本月(") + (TextUtils.isEmpty(unit) ? "元" : unit) + ")";
    }

    /**
     * Maps unit codes 1 to 4 to bracketed unit names. Code 0 and any other value give an empty
     * string.
     */
    public String unitLabel(int unitType) {

        switch (unitType) {
            case 1://元
                return "(元)";
            case 2:
                return "(万元)";

            case 3:
                return "(百万)";

            case 4:
                return "(亿元)";
            case 0:
            default:
                return "";
        }
    }


    /**
     * Carries one row's data. The record figures are display strings that default to "0" and 元, so
     * a record row added before updateRecord still shows zeros. addRecord sets mode and indexBean,
     * and addTitle sets title.
     */
    public class ServiceIndexItem extends FootItem {

        private String jxBillingRate = "0";
        private String ptBillingRate ="0";
        private String jxOrderCount ="0";
        private String netJxSalesOutput="0";
        private String netPtSalesOutput ="0";
        private String netJxSalesUnit="元";
        private String netPtSalesUnit ="元";
        private String ptBillingCount="0";
        private String jxBillingCount = "0";
        private String presentJxSalesOutput ="0";
        private String presentPtSalesOutput ="0";
        private String presentJxSalesUnit ="元";
        private String presentPtSalesUnit ="元";

        private String presentJxOrderCount ="0";

        private int mode;
        private String title;
        private IndexBean indexBean;


        public ServiceIndexItem(int position) {
            super(position);
        }

        public String getPtBillingCount() {
            return ptBillingCount;
        }

        public void setPtBillingCount(String ptBillingCount) {
            this.ptBillingCount = ptBillingCount;
        }

        public String getJxBillingCount() {
            return jxBillingCount;
        }


        public void setJxBillingCount(String jxBillingCount) {
            this.jxBillingCount = jxBillingCount;
        }


        public String getJxBillingRate() {
            return jxBillingRate;
        }

        public void setJxBillingRate(String jxBillingRate) {
            this.jxBillingRate = jxBillingRate;
        }



        public String getPtBillingRate() {
            return ptBillingRate;
        }

        public void setPtBillingRate(String ptBillingRate) {
            this.ptBillingRate = ptBillingRate;
        }

        public String getJxOrderCount() {
            return jxOrderCount;
        }

        public void setJxOrderCount(String jxOrderCount) {
            this.jxOrderCount = jxOrderCount;
        }


        public String getNetJxSalesOutput() {
            return netJxSalesOutput;
        }

        public void setNetJxSalesOutput(String netJxSalesOutput) {
            this.netJxSalesOutput = netJxSalesOutput;
        }

        public String getNetPtSalesOutput() {
            return netPtSalesOutput;
        }

        public void setNetPtSalesOutput(String netPtSalesOutput) {
            this.netPtSalesOutput = netPtSalesOutput;
        }

        public String getNetJxSalesUnit() {
            return netJxSalesUnit;
        }

        public void setNetJxSalesUnit(String netJxSalesUnit) {
            this.netJxSalesUnit = netJxSalesUnit;
        }

        public String getNetPtSalesUnit() {
            return netPtSalesUnit;
        }

        public void setNetPtSalesUnit(String netPtSalesUnit) {
            this.netPtSalesUnit = netPtSalesUnit;
        }


        public String getPresentJxOrderCount() {
            return presentJxOrderCount;
        }

        public void setPresentJxOrderCount(String presentJxOrderCount) {
            this.presentJxOrderCount = presentJxOrderCount;
        }

        public String getPresentJxSalesOutput() {
            return presentJxSalesOutput;
        }

        public void setPresentJxSalesOutput(String presentJxSalesOutput) {
            this.presentJxSalesOutput = presentJxSalesOutput;
        }

        public String getPresentPtSalesOutput() {
            return presentPtSalesOutput;
        }

        public void setPresentPtSalesOutput(String presentPtSalesOutput) {
            this.presentPtSalesOutput = presentPtSalesOutput;
        }

        public String getPresentJxSalesUnit() {
            return presentJxSalesUnit;
        }

        public void setPresentJxSalesUnit(String presentJxSalesUnit) {
            this.presentJxSalesUnit = presentJxSalesUnit;
        }

        public String getPresentPtSalesUnit() {
            return presentPtSalesUnit;
        }

        public void setPresentPtSalesUnit(String presentPtSalesUnit) {
            this.presentPtSalesUnit = presentPtSalesUnit;
        }

        public IndexBean getIndexBean() {
            return indexBean;
        }

        public void setIndexBean(IndexBean indexBean) {
            this.indexBean = indexBean;
        }

        /**
         * RecordView uses this value to decide which toggle is checked and which unit-label prefix
         * is shown.
         */
        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Inner and product links open NoticeDetailActivity with the banner id under "bannerid". Outer
     * links do nothing.
     */
    public BannerViewHolder.BannerClickListener bannerClickListener = new BannerViewHolder.BannerClickListener() {
        @Override
        public void onInnerLinkClick(Banner banner) {
            Intent intent=new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("bannerid",banner.getId());
            context.startActivity(intent);
        }

        @Override
        public void onOuterLinkClick(Banner banner) {

        }

        @Override
        public void onProductClick(Banner banner) {

            Intent intent=new Intent(context,NoticeDetailActivity.class);
            intent.putExtra("bannerid",banner.getId());
            context.startActivity(intent);
        }
    };




}
