/*
 * Drives the index screen's list. Row items are built with one of the TYPE constants, and the
 * update methods later find rows again by comparing getPosition() to those constants;
 * createItemHolder turns the same constants into view holders. The host adds rows in order through
 * the add methods, then refreshes them through the update methods, which either change an existing
 * row of the given type and redraw it or insert a new row at a fixed index. The title row and the
 * card row are single instances held in fields, so updating them changes that row wherever it
 * sits. Clicks leave either through ButtonClickListener for the period toggle or by starting
 * activities directly.
 */
package com.prirara.zixun.main.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.message.NoticeDetailActivity;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.card_index.CardButton;
import com.prirara.zixun.bean.index.Elite;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.index.Simple;
import com.prirara.zixun.community.CommunityActivity;
import com.prirara.zixun.main.index.itemview.BannerItem;
import com.prirara.zixun.main.index.itemview.BannerView;
import com.prirara.zixun.main.index.itemview.BannerViewHolder;
import com.prirara.zixun.main.index.itemview.BubblesItem;
import com.prirara.zixun.main.index.itemview.BubblesItem2;
import com.prirara.zixun.main.index.itemview.CardItem;
import com.prirara.zixun.main.index.itemview.IndexShopper;
import com.prirara.zixun.main.index.itemview.MonthCardItem;
import com.prirara.zixun.main.index.itemview.MoreButton;
import com.prirara.zixun.main.index.itemview.MoreButtonTitle;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.web.WebToJsActivity;

public class IndexAdapter extends BaseAdapter {

    /**
     * These values serve both as the viewType switched on in createItemHolder and as the
     * constructor argument of each row item, which the update methods match through getPosition().
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_BANNER = 6;
    private static final int TYPE_RECORD = 7;
    private static final int TYPE_SHOPPER = 8;
    private static final int TYPE_SHOP_CARD = 9;
    private static final int TYPE_MORE_BUTTON = 10;
    private static final int TYPE_BANNER_LIST = 11;
    private static final int TYPE_CARD = 12;
    private static final int TYPE_MORE_BUTTON_TITLE = 13;
    private static final int TYPE_BUBBLES = 15;

    /**
     * The single title row. addTitleItem adds this instance and setIndexBean writes into it, so a
     * bean set either before or after adding shows up the next time the title binds.
     */
    IndexItem indexItem = new IndexItem(TYPE_TITLE);
    /**
     * The most recently created banner holders, kept so pauseBanners and clearItems can reach
     * them. They stay null until createItemHolder builds one of that type.
     */
    private BannerViewHolder bannerViewHolder;
    private BannerView bannerView;
    /**
     * The period chosen by the host, read as 0 or other. RecordView uses it to pick the page a
     * card opens, to skip a tap on the toggle that is already active, and for one tip label; the
     * highlight colours come from the row item's own periodType instead.
     */
    private int periodType = 0;
    private ButtonClickListener clickListener;
    /**
     * The single card row, added by addCardItem and filled by updateIndex. It uses the itemview
     * IndexItem class, not the nested one.
     */
    com.prirara.zixun.main.index.itemview.IndexItem cardItem = new com.prirara.zixun.main.index.itemview.IndexItem(TYPE_CARD);
    public BannerViewHolder.BannerClickListener bannerListener = new BannerViewHolder.BannerClickListener() {
        @Override
        public void onOuterLinkClick(Banner data) {
        }

        @Override
        public void onInnerLinkClick(Banner banner) {
            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("banner", banner);
            context.startActivity(intent);
        }

        @Override
        public void onProductClick(Banner banner) {
            if (banner.getRedirectUrl().startsWith("https://") || banner.getRedirectUrl().startsWith("http://")) {
                Intent intent = new Intent(context, WebToJsActivity.class);
                intent.putExtra("webUrl", banner.getRedirectUrl());
                context.startActivity(intent);
            }
        }
    };
    /**
     * Same behaviour as bannerListener, but for BannerView rows; the two listener types are
     * separate interfaces, so the bodies are repeated.
     */
    public BannerView.BannerClickListener bannerViewListener = new BannerView.BannerClickListener() {
        @Override
        public void onOuterLinkClick(Banner data) {
        }

        @Override
        public void onInnerLinkClick(Banner banner) {
            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("banner", banner);
            context.startActivity(intent);
        }

        @Override
        public void onProductClick(Banner banner) {
            if (banner.getRedirectUrl().startsWith("https://") || banner.getRedirectUrl().startsWith("http://")) {
                Intent intent = new Intent(context, WebToJsActivity.class);
                intent.putExtra("webUrl", banner.getRedirectUrl());
                context.startActivity(intent);
            }
        }
    };
    private int selectedTab = 1;

    @Deprecated
    public void onSelectItem(int index) {
    }

    @Override
    public void clearItems() {
        if (bannerViewHolder != null) {
            bannerViewHolder.notifyAdapter();
        }
        if (bannerView != null) {
            bannerView.notifyAdapter();
        }
        super.clearItems();
    }

    /**
     * listener may be null; RecordView checks it before calling.
     */
    public IndexAdapter(Context context, ButtonClickListener listener) {
        super(context);
        clickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated full width. Banner holders are stored as they are built, so if
        // a second holder of the same type is created, only the newest one is paused or refreshed
        // later. The bubbles row's data item is BubblesItem2, while its holder is BubblesItem.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(R.layout.item_index_title));
            case TYPE_RECORD:
                return new RecordView(inflateFullWidthView(R.layout.item_index_record));
            case TYPE_SHOPPER:
                return new IndexShopper(inflateFullWidthView(IndexShopper.getLayoutId()));
            case TYPE_MORE_BUTTON:
                return new MoreButton(inflateFullWidthView(MoreButton.getLayoutId()));
            case TYPE_SHOP_CARD:
                return new MonthCardItem(inflateFullWidthView(MonthCardItem.getLayoutId()));
            case TYPE_BANNER:
                bannerViewHolder = new BannerViewHolder(inflateFullWidthView(BannerViewHolder.getLayoutId()), context, bannerListener);
                return bannerViewHolder;
            case TYPE_BANNER_LIST:
                bannerView = new BannerView(inflateFullWidthView(BannerView.getLayoutId()), context, bannerViewListener);
                return bannerView;
            case TYPE_MORE_BUTTON_TITLE:
                return new MoreButtonTitle(inflateFullWidthView(MoreButtonTitle.getLayoutId()));
            case TYPE_CARD:
                return new CardItem(inflateFullWidthView(CardItem.getLayoutId()));
            case TYPE_BUBBLES:
                return new BubblesItem(inflateFullWidthView(BubblesItem.getLayoutId()));
            default:
                return null;
        }
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
        // Only the last row is redrawn, which expects the record row to be last, as addRecordView
        // and updateRecordView also do. The record row's own periodType is not changed here.
        notifyItemChanged(items.size() - 1);
    }

    public void addCardItem() {
        // Appends the shared card row; calling this twice puts the same object in the list twice.
        cardItem.setChecked(true);
        items.add(cardItem);
        notifyDataSetChanged();
    }


    public void updateIndex(IndexBean index) {
        // One IndexBean feeds both the title row and the card row: rates go through formatPercent,
        // money through formatAmount, the shop count becomes text by concatenation, and points are
        // passed as they are. index must not be null, since its getters are called directly.
        setIndexBean(index);
        cardItem.setOpenRate(MoneyUtils.formatPercent(index.getBillingRate()));
        cardItem.setTotal(MoneyUtils.formatAmount(index.getIncome()));
        cardItem.setShopper(index.getNewShopCount() + "");
        cardItem.setSale(MoneyUtils.formatAmount(index.getPtSalesAmount()));
        cardItem.setPercentValue(MoneyUtils.formatPercent(index.getTrainingProgress()));
        cardItem.setPoints(index.getIntegralTotal());
        notifyDataSetChanged();
    }


    public void setIndexBean(IndexBean indexBean) {
        indexItem.setIndexBean(indexBean);
    }

    public void addCardButton(CardButton button) {
        // The button row is appended after whatever row is currently last, unlike
        // insertCardButton, which keeps the last row last.
        com.prirara.zixun.main.index.itemview.IndexItem item = new com.prirara.zixun.main.index.itemview.IndexItem(TYPE_MORE_BUTTON);
        item.setLabel(button.getName());
        item.setTargetActivity(button.getClazz());
        item.setIconRes(button.getImage());
        item.setExtras(button.getParams());
        item.setNewBadge(button.isNew());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 返回插入后的位置
     */
    public int insertCardButton(CardButton button) {
        // The button row is built the same way as in addCardButton but goes just before the
        // current last row, so that row stays last; the returned value is the new row's index.
        com.prirara.zixun.main.index.itemview.IndexItem item = new com.prirara.zixun.main.index.itemview.IndexItem(TYPE_MORE_BUTTON);
        item.setLabel(button.getName());
        item.setTargetActivity(button.getClazz());
        item.setIconRes(button.getImage());
        item.setExtras(button.getParams());
        item.setNewBadge(button.isNew());
        // On an empty list the item is built but never added, and 0 is returned.
        if (items.size() == 0) {
            return 0;
        }
        items.add(items.size() - 1, item);

        notifyDataSetChanged();
        // Example: with 5 rows, the item goes in at index 4, the size becomes 6, and 6 - 2 = 4 is
        // returned.
        return items.size() - 2;
    }

    public boolean removeOdmItem(int position) {
        // A position at or past the end returns false without touching the list.
        if (position >= items.size()) {
            return false;
        }
        Selectable item = items.get(position);
        // A row is removed only when it is an itemview IndexItem whose label is exactly 'ODM商品'.
        // Any other row, including the nested IndexItem type, stays in place and false is
        // returned.
        if (item instanceof com.prirara.zixun.main.index.itemview.IndexItem) {
            if ("ODM商品".equals(((com.prirara.zixun.main.index.itemview.IndexItem) item).getLabel())) {
                items.remove(position);
                notifyDataSetChanged();
                return true;
            }
            return false;
        }
        return false;
    }

    public void addDividerTitle(String title) {
        // Dividers are appended at the end like addCardButton rows, so the order of calls decides
        // where a divider falls among the buttons.
        com.prirara.zixun.main.index.itemview.IndexItem item = new com.prirara.zixun.main.index.itemview.IndexItem(TYPE_MORE_BUTTON_TITLE);
        item.setTitle(title);
        item.setChecked(true);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addShopperItem() {
        // The shopper row carries no data of its own and is appended at the end.
        com.prirara.zixun.main.index.itemview.IndexItem shopper = new com.prirara.zixun.main.index.itemview.IndexItem(TYPE_SHOPPER);
        items.add(shopper);
        notifyDataSetChanged();
    }

    public void pauseBanners() {
        // Either holder may be null when its row type was never created; the null checks let this
        // run at any time.
        if (bannerViewHolder != null) {
            bannerViewHolder.stopAutoScroll();
        }
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    public void updateBanners(BannerListBean result) {
        updateBannerList(result);
    }

    /**
     * 加入气泡通知
     */
    public void updateBubbles(IndexBubblesListBean result) {
        // If a bubbles row already exists, it gets the new list and only that row is redrawn. The
        // loop returns at the first match, so this method never adds a second bubbles row.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_BUBBLES) {
                ((BubblesItem2) items.get(i)).setBubbles(result.getList());
                notifyItemChanged(i);
                return;
            }
        }

        BubblesItem2 item = new BubblesItem2(TYPE_BUBBLES);
        item.setBubbles(result.getList());
        item.setChecked(true);
        // Otherwise the new bubbles row goes in at index 1, right after the first row. At least
        // one row must already be present, or add throws IndexOutOfBoundsException.
        items.add(1, item);
        notifyDataSetChanged();
    }
    /**
     * 加入轮播媒体数据
     */
    public void updateBannerList(BannerListBean result) {
        // The scan looks for an existing banner row and also notes whether a bubbles row was seen.
        // When the banner row is found, it is updated in place and the flag is not used.
        boolean hasBubbles = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_BUBBLES) {
                hasBubbles = true;
            }
            if (items.get(i).getPosition() == TYPE_BANNER_LIST) {
                ((BannerItem) items.get(i)).setBanners(result.getList());
                notifyItemChanged(i);
                return;
            }
        }

        BannerItem item = new BannerItem(TYPE_BANNER_LIST);
        item.setBanners(result.getList());
        item.setChecked(true);
        // The extra index accounts for the bubbles row inserted at 1. Example: [title, bubbles, A,
        // B] becomes [title, bubbles, A, banner, B], while [title, A, B] becomes [title, A,
        // banner, B]. The list needs at least that many rows, or add throws.
        if (hasBubbles) {
            items.add(3, item);
        } else {
            items.add(2, item);
        }
        notifyDataSetChanged();
    }

    public void addRecordView(IndexBean indexBean, int periodType) {
        // The record row uses the nested IndexItem so it can carry the bean and its own period;
        // later updates expect it to be the last row.
        IndexItem item = new IndexItem(TYPE_RECORD);
        item.setIndexBean(indexBean);
        item.setPeriodType(periodType);
        items.add(item);
        notifyDataSetChanged();
    }

    public void updateRecordView(IndexBean indexBean, int periodType) {
        // Nothing happens unless the last row is a record row; this check also guards the cast on
        // the next line.
        if (items.size() < 1 || items.get(items.size() - 1).getPosition() != TYPE_RECORD) return;
        IndexItem item = (IndexItem) items.get(items.size() - 1);
        {
            // The row's own period drives the month and cumulative highlight. The adapter's
            // periodType is set separately through setPeriodType.
            item.setPeriodType(periodType);
            item.setIndexBean(indexBean);
            notifyItemChanged(items.size() - 1);
        }
    }

    public void updateTitleSuning(boolean visibility) {
        if (items.size() < 1) return;
        IndexItem item = (IndexItem) items.get(0);
        // The change applies only when the first row is the title row; otherwise nothing is
        // redrawn.
        if (item.getPosition() == TYPE_TITLE) {
            item.setSuningVisible(visibility);
            notifyItemChanged(0);
        }
    }

    public void addTitleItem(String title) {
        // The title text is stored on the shared title row, but TitleView shows the nickname from
        // UserUtils rather than this text.
        indexItem.setTitle(title);
        indexItem.setChecked(true);
        items.add(indexItem);
        notifyDataSetChanged();
    }

    public String formatRate(double d) {
        // Turns a fraction into a percent string. 0 returns "0%" directly; any other value is
        // multiplied by 100 before formatting, so 0.125 becomes 12.5 ahead of
        // MoneyUtils.formatDecimal and the % suffix.
        if (d == 0d) {
            return "0%";
        } else {
            double result = d * 100;
            return MoneyUtils.formatDecimal(result) + "%";
        }
    }

    public String formatSalesAmount(int periodType, String unit) {
        // Produces 销售额(unit), using 元 when unit is null or empty. For example, 万元 gives 销售额(万元).
        // The label is the same for either period.
        return "销售额(" + (TextUtils.isEmpty(unit) ? "元" : unit) + ")";
    }

    public String formatTodayLabel(int periodType, String unit) {
        // Period 0 gives the 今日 prefix and any other value gives 本月, with the same unit fallback.
        // For example, period 1 with unit 万元 gives 本月(万元).
        return (periodType == 0 ? "今日(" : "本月(") + (TextUtils.isEmpty(unit) ? "元" : unit) + ")";
    }

    public String formatUnit(int unitType) {
        // Codes 1 to 4 map to bracketed unit labels; 0 and any unknown code give an empty string.
        switch (unitType) {
            case 0:
                return "";
            case 1:
                return "(元)";
            case 2:
                return "(万元)";
            case 3:
                return "(百万)";
            case 4:
                return "(亿元)";
            default:
                return "";
        }
    }

    public interface ButtonClickListener {
        /**
         * Receives the period the user switched to: 0 from the month toggle or 1 from the
         * cumulative toggle. It is called only when that period differs from the adapter's
         * periodType.
         */
        void onClickButton(int position);
    }

    /**
     * Row data for the title and record rows. It is an inner class, so each instance is tied to
     * its adapter.
     */
    public class IndexItem extends FootItem {
        /**
         * Starts as an empty bean, so the title row can read getCommunityCount before any data has
         * been set.
         */
        private IndexBean indexBean = new IndexBean();
        private int periodType;
        private String title;
        private boolean suningVisible;

        public IndexItem(int position) {
            super(position);
        }

        public IndexBean getIndexBean() {
            return indexBean;
        }

        public void setIndexBean(IndexBean indexBean) {
            this.indexBean = indexBean;
        }

        public int getPeriodType() {
            return periodType;
        }

        public void setPeriodType(int periodType) {
            this.periodType = periodType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSuningVisible() {
            return suningVisible;
        }

        public void setSuningVisible(boolean suningVisible) {
            this.suningVisible = suningVisible;
        }
    }


    public class TitleView extends BaseViewHolder<IndexItem> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.shopper)
        TextView mShopper;
        @BindView(R.id.suningCl)
        View mSuningCl;

        public TitleView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, IndexItem data, int position) {
            // User type 0 gets the operations label in theme colours; every other type gets the
            // service label in pink.
            if (UserUtils.getUserType() == 0) {
                mShopper.setText("运营管家");
                mShopper.setTextColor(context.getResources().getColor(R.color.theme));
                mShopper.setBackgroundResource(R.drawable.shape_border_theme_2);
            } else {
                mShopper.setText("服务管家");
                mShopper.setTextColor(context.getResources().getColor(R.color.pink));
                mShopper.setBackgroundResource(R.drawable.shape_border_pink_2);
            }
            // The avatar and nickname come from UserUtils on every bind, not from the row item.
            ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage);
            mName.setText(UserUtils.getNickName());
            // The click handler casts context to Activity, so this holder must be created with an
            // Activity context.
            mImage.setOnClickListener(view -> onImageClick(context, view));
            // The bean is read without a null check here, unlike RecordView, so the title row's
            // bean must stay non-null.
            String communityCount = "社群店铺数 " + data.getIndexBean().getCommunityCount();
            mType.setText(communityCount);
            if (data.isSuningVisible()) {
                mSuningCl.setVisibility(View.VISIBLE);
            } else {
                mSuningCl.setVisibility(View.GONE);
            }
        }

        private void onImageClick(Context context, View view) {
            ImageActivity.start((Activity) context, mImage, UserUtils.getHeadImgUrl());
        }
    }

    class RecordView extends BaseViewHolder<IndexItem> {

        @BindView(R.id.total)
        TextView mTotal;
        @BindView(R.id.today_total)
        TextView mTodayTotal;
        @BindView(R.id.commission)
        TextView mCommission;
        @BindView(R.id.today_commission)
        TextView mTodayCommission;
        @BindView(R.id.opening)
        TextView mOpening;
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
        @BindView(R.id.tip_commission)
        TextView mTipCommission;
        @BindView(R.id.tip_today)
        TextView mTipToday;
        @BindView(R.id.tip_rate)
        TextView mTipRate;
        @BindView(R.id.tip_today_commission)
        TextView mTipTodayCommission;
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
        @BindView(R.id.month)
        TextView mMonth;
        @BindView(R.id.cumulative)
        TextView mCumulative;
        private int position;

        public RecordView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, IndexItem data, int position) {
            this.position = position;

            // applyFont is applied on every bind, but only to the twelve value views; the labels
            // are left as they are.
            ViewUtils2.applyFont(mTotal, mTodayTotal, mCommission, mTodayCommission, mOpening, mRate, mSelectTotal, mTodaySelectTotal, mShopperTotal, mTodayShopperTotal, mOpenTotal, mTodayRateTotal);
            // The row item's periodType picks the highlight: 0 highlights month, 1 highlights
            // cumulative, and any other value highlights neither.
            mMonth.setTextColor(context.getResources().getColor(data.getPeriodType() == 0 ? R.color.theme : R.color.text6));
            mCumulative.setTextColor(context.getResources().getColor(data.getPeriodType() == 1 ? R.color.theme : R.color.text6));
            mMonth.setBackgroundResource(data.getPeriodType() == 0 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
            mCumulative.setBackgroundResource(data.getPeriodType() == 1 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);

            mTipTotal.setText(formatSalesAmount(data.getPeriodType(), "元"));
            mTipToday.setText(formatTodayLabel(data.getPeriodType(), "元"));
            mTipTodayCommission.setText(formatTodayLabel(data.getPeriodType(), "元"));
            mTipSelectTotal.setText(formatSalesAmount(data.getPeriodType(), "元"));
            mTipTodaySelectTotal.setText(formatTodayLabel(data.getPeriodType(), ""));
            // This label reads the adapter's periodType rather than the row's, so it follows
            // setPeriodType even before the row itself is updated.
            mTipTodayShopperTotal.setText(periodType == 0 ? "今日" : "本月");
            // Every value is reset to zero first because holders are reused across binds. Without
            // this, a figure skipped below for a null part would keep a number from an earlier
            // bind.
            mRate.setText("0");
            mOpening.setText("0");
            mTodayCommission.setText("0");
            mCommission.setText("0");
            mTodayTotal.setText("0");
            mTotal.setText("0");
            mSelectTotal.setText("0");
            mTodaySelectTotal.setText("0");
            mOpenTotal.setText("0");
            mTodayShopperTotal.setText("0");
            mShopperTotal.setText("0");
            mTodayRateTotal.setText(formatRate(0));

            // Each figure is replaced only when its part of the bean is present.
            if (data.getIndexBean() != null) {
                Elite elite = data.getIndexBean().getElite();
                Simple simple = data.getIndexBean().getSimple();
                if (simple != null) {
                    if (simple.getNetSalesPrice() != null) {
                        // A value of exactly 0 shows "0" whatever getOutput would return, while a
                        // non-zero value shows getOutput as given; the label then takes that
                        // value's unit.
                        mTotal.setText(simple.getNetSalesPrice().getValue() == 0 ? "0" : simple.getNetSalesPrice().getOutput());
                        mTipTotal.setText(formatSalesAmount(data.getPeriodType(), simple.getNetSalesPrice().getUnit()));
                    }
                    if (simple.getPresentNetSalesPrice() != null) {
                        mTodayTotal.setText(simple.getPresentNetSalesPrice().getValue() == 0 ? "0" : simple.getPresentNetSalesPrice().getOutput());
                        mTipToday.setText(formatTodayLabel(data.getPeriodType(), simple.getPresentNetSalesPrice().getUnit()));
                    }
                    mOpening.setText(simple.getBillingShopNum() + "");
                    mRate.setText(formatRate(simple.getBillingRate()));
                    // Commission is the only figure with an explicit else: without a benefit total
                    // it shows 0 under a 元 label. Its label uses the unit as given, without the
                    // empty-unit fallback of formatTodayLabel.
                    if (simple.getBenefitTotal() != null) {
                        mCommission.setText(simple.getBenefitTotal().getValue() == 0 ? "0" : simple.getBenefitTotal().getOutput());
                        mTipCommission.setText("店主佣金(" + simple.getBenefitTotal().getUnit() + ")");
                    } else {
                        mCommission.setText("0");
                        mTipCommission.setText("店主佣金(元)");
                    }
                    if (simple.getPresentBenefitTotal() != null) {
                        mTodayCommission.setText(simple.getPresentBenefitTotal().getValue() == 0 ? "0" : simple.getPresentBenefitTotal().getOutput());
                        mTipTodayCommission.setText(formatTodayLabel(data.getPeriodType(), simple.getPresentBenefitTotal().getUnit()));
                    }
                }

                if (elite != null) {
                    if (elite.getNetSalesPrice() != null) {
                        mSelectTotal.setText(elite.getNetSalesPrice().getValue() == 0 ? "0" : elite.getNetSalesPrice().getOutput());
                        mTipSelectTotal.setText(formatSalesAmount(data.getPeriodType(), elite.getNetSalesPrice().getUnit()));
                    }
                    if (elite.getPresentNetSalesPrice() != null) {
                        mTodaySelectTotal.setText(elite.getPresentNetSalesPrice().getValue() == 0 ? "0" : elite.getPresentNetSalesPrice().getOutput());
                        // This label uses the server's unit, falling back to "元" when it is empty.
                        mTipTodaySelectTotal.setText(formatTodayLabel(data.getPeriodType(), elite.getPresentNetSalesPrice().getUnit()));
                    }
                    // The elite counts are plain numbers turned into text by concatenation and
                    // need no null check.
                    mShopperTotal.setText(elite.getNetShopIncr() + "");
                    mOpenTotal.setText(elite.getBillingShopNum() + "");
                    mTodayShopperTotal.setText(elite.getPresentNetShopIncr() + "");
                    mTodayRateTotal.setText(formatRate(elite.getBillingRate()));
                }
            } else {
                // With no bean, the figures keep the zeros set above, and the labels are set to
                // their defaults again.
                mSelectTotal.setText("0");
                mTodaySelectTotal.setText("0");
                mOpenTotal.setText("0");
                mTipTotal.setText(formatSalesAmount(data.getPeriodType(), "元"));
                mTipToday.setText(formatTodayLabel(data.getPeriodType(), "元"));
                mTipTodayCommission.setText(formatTodayLabel(data.getPeriodType(), "元"));
                mTipSelectTotal.setText(formatSalesAmount(data.getPeriodType(), "元"));
                mTipTodaySelectTotal.setText(formatTodayLabel(data.getPeriodType(), ""));
                mTipTodayShopperTotal.setText(periodType == 0 ? "今日" : "本月");
            }
        }

        @OnClick({R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.tip_select_total, R.id.select_total,
                R.id.tip_shopper_total, R.id.shopper_total, R.id.tip_opening_total, R.id.opening_total, R.id.tip_today_select_total, R.id.today_select_total,
                R.id.tip_today_shopper_total, R.id.today_shopper_total, R.id.tip_today_rate_total, R.id.today_rate_total, R.id.month, R.id.cumulative})
        @Override
        public void onClick(View v) {
            // Month and cumulative return early when the adapter is already on that period, so
            // tapping the active toggle fires no callback; onClick never changes periodType
            // itself. Ids without a case fall through the switch with no effect.
            switch (v.getId()) {
                case R.id.cumulative:
                    if (periodType == 1) return;
                    if (clickListener != null) {
                        clickListener.onClickButton(1);
                    }
                    break;
                case R.id.month:
                    if (periodType == 0) return;
                    if (clickListener != null) {
                        clickListener.onClickButton(0);
                    }
                    break;
                case R.id.card1:
                    // Each card opens CommunityActivity with a page code that depends on the
                    // adapter's period. Period 0 gives card1 page 2, card2 page 8, card3 page 6
                    // and card4 page 4; any other period gives one less. Each card click is also
                    // reported as a named user event.
                    openCommunity(periodType == 0 ? 2 : 1);
                    AnalyticsUtils.reportUserEvent(IndexAdapter.this.context, "zb_ptsales");
                    break;
                case R.id.card2:
                    openCommunity(periodType == 0 ? 8 : 7);
                    AnalyticsUtils.reportUserEvent(IndexAdapter.this.context, "zb_benefit");
                    break;
                case R.id.card3:
                    openCommunity(periodType == 0 ? 6 : 5);
                    AnalyticsUtils.reportUserEvent(IndexAdapter.this.context, "zb_jxsales");
                    break;
                case R.id.card4:
                    openCommunity(periodType == 0 ? 4 : 3);
                    AnalyticsUtils.reportUserEvent(IndexAdapter.this.context, "zb_increment");
                    break;
            }
        }

        public void openCommunity(int position) {
            // The page code arrives as the position argument and is passed on unchanged as the
            // pageType extra; the adapter's context starts the activity.
            Intent intent = new Intent(IndexAdapter.this.context, CommunityActivity.class);
            intent.putExtra("pageType", position);
            IndexAdapter.this.context.startActivity(intent);
        }
    }
}
