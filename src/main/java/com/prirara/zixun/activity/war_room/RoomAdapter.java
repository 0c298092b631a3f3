/*
 * Feeds the war room list. Public add methods append WarRoomItem rows to the inherited items list,
 * each tagged with a view type constant, and createItemHolder turns that type into the matching
 * holder. Inner holders read adapter state at bind time rather than from the row (countdownMillis,
 * warStatus, displayMode and accumulateLabel), so most setters for these call notifyDataSetChanged
 * to redraw. The header and rank rows are kept as fields and edited in place, so addHeaderItem
 * must come before updateHeader and addRankPlaceholder before updateRank.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.DataViewItem;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder1;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder2;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder3;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder4;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder5;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder6;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder7;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder8;
import com.prirara.zixun.activity.war_room.item.ImageViewHolder9;
import com.prirara.zixun.activity.war_room.item.MediaPlayerControl;
import com.prirara.zixun.activity.war_room.item.VideoItem;
import com.prirara.zixun.activity.war_room.item.VideoItem2;
import com.prirara.zixun.activity.war_room.item.WarAfterView;
import com.prirara.zixun.activity.war_room.item.WarBeforeView;
import com.prirara.zixun.activity.war_room.item.WarFootView;
import com.prirara.zixun.activity.war_room.item.WarMoreView;
import com.prirara.zixun.activity.war_room.item.WarNullView;
import com.prirara.zixun.activity.war_room.item.WarRoomItem;
import com.prirara.zixun.activity.war_room.item.WarRoomListener;
import com.prirara.zixun.activity.war_room.item.WarTitleView;
import com.prirara.zixun.activity.war_room.item.WarTodayView;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.war_room.Material;
import com.prirara.zixun.bean.war_room.MaterialContent;
import com.prirara.zixun.bean.war_room.MaterialImage;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ClipboardUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.SpannableUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseAdapter for the items list and for inflateFullWidthView, which every add method
 * and createItemHolder use.
 */
public class RoomAdapter extends BaseAdapter {

    /**
     * Unit sizes in milliseconds, used to split countdownMillis into parts; one day comes to
     * 86,400,000 ms.
     */
    private final static long MILLIS_PER_SECOND = 1000;

    private final static long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;

    private final static long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;

    private final static long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

    /**
     * Row view types stored in each WarRoomItem and switched on in createItemHolder; a type
     * missing from that switch yields a null holder.
     */
    private final static int TYPE_TITLE = 1;
    private final static int TYPE_BEFORE = 2;
    private final static int TYPE_TODAY = 3;
    private final static int TYPE_AFTER = 4;
    private final static int TYPE_MORE = 5;
    private final static int TYPE_GOODS = 6;
    private final static int TYPE_DOWN_TIME = 7;
    private final static int TYPE_HEADER = 8;
    private final static int TYPE_TITLE_DETAIL = 9;
    private final static int TYPE_DATA = 10;
    private final static int TYPE_FOOT2 = 11;
    private final static int TYPE_VIDEO = 12;
    private final static int TYPE_VIDEO_2 = 13;

    /**
     * Image grid types for one to nine pictures; addImageMaterial picks TYPE_IMAGE_n from the
     * picture count n.
     */
    private final static int TYPE_IMAGE_1 = 21;
    private final static int TYPE_IMAGE_2 = 22;
    private final static int TYPE_IMAGE_3 = 23;
    private final static int TYPE_IMAGE_4 = 24;
    private final static int TYPE_IMAGE_5 = 25;
    private final static int TYPE_IMAGE_6 = 26;
    private final static int TYPE_IMAGE_7 = 27;
    private final static int TYPE_IMAGE_8 = 28;
    private final static int TYPE_IMAGE_9 = 29;

    /**
     * Text of the title-detail button outside display mode 2, and the value handed to
     * onAccumulateClick; replaced through setAccumulateLabel.
     */
    private String accumulateLabel = "累计";
    /**
     * Share count text for material rows; the %s slot takes the string returned by formatCount.
     */
    private String transmitFormat = "转发量%s次";

    /**
     * Remaining time read by the header and down-time rows; written only by setCountdown, which
     * redraws every row.
     */
    private long countdownMillis;

    /**
     * One instance is handed to every video and image holder created here, so all of them receive
     * the same map of checked positions.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    private MediaPlayer mediaPlayer;
    private MediaPlayerControl itemListener;

    /**
     * Changes how TitleDetail renders but sends no notify, so rows already on screen keep their
     * old look until something else redraws them.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * A value of 2 puts the title-detail button into its read-only date mode; any other value
     * shows the accumulate button.
     */
    private int displayMode;
    /**
     * Picks the header label and background; set by the constructor and overwritten by
     * updateHeader from the goods status.
     */
    private int warStatus;

    /**
     * Receives rule dialogs and accumulate clicks; it may be null, and then those clicks do
     * nothing.
     */
    private DialogListener dialogListener;

    /**
     * Only the five-argument constructor sets this; otherwise data, video and image holders are
     * built with a null callback.
     */
    private WarRoomListener itemCallback;

    /**
     * Leaves both listeners null, and displayMode and warStatus at 0.
     */
    public RoomAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the dialog listener and the starting modes; itemCallback stays null.
     */
    public RoomAdapter(Context context, DialogListener listener, int displayMode, int warStatus) {
        super(context);
        dialogListener = listener;
        this.displayMode = displayMode;
        this.warStatus = warStatus;
    }

    public RoomAdapter(Context context, DialogListener listener, int displayMode, int warStatus, WarRoomListener itemClickListener) {
        super(context);
        dialogListener = listener;
        this.displayMode = displayMode;
        this.warStatus = warStatus;
        this.itemCallback = itemClickListener;
    }

    /**
     * Every branch inflates at full width. Holders that need selection state or callbacks get the
     * adapter's shared checkedStates and itemCallback at construction. Unknown types return null.
     */
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderView(inflateFullWidthView(R.layout.item_war_header));
            case TYPE_DOWN_TIME:
                return new DownTimeView(inflateFullWidthView(R.layout.item_war_down_time));
            case TYPE_GOODS:
                // The goods-tip type is served by WarNullView, so that row uses WarNullView's
                // layout.
                return new WarNullView(inflateFullWidthView(WarNullView.getLayoutRes()));
            case TYPE_TITLE:
                return new WarTitleView(inflateFullWidthView(WarTitleView.getLayoutRes()));
            case TYPE_BEFORE:
                return new WarBeforeView(inflateFullWidthView(WarBeforeView.getLayoutId()));
            case TYPE_TODAY:
                return new WarTodayView(inflateFullWidthView(WarTodayView.getLayoutRes()));
            case TYPE_AFTER:
                return new WarAfterView(inflateFullWidthView(WarAfterView.getLayoutId()));
            case TYPE_MORE:
                return new WarMoreView(inflateFullWidthView(WarMoreView.getMoreLayoutId()));
            case TYPE_TITLE_DETAIL:
                return new TitleDetail(inflateFullWidthView(R.layout.item_war_title_detail));
            case TYPE_DATA:
                return new DataViewItem(inflateFullWidthView(DataViewItem.getLayoutRes()), itemCallback);
            case TYPE_FOOT2:
                return new WarFootView(inflateFullWidthView(WarFootView.getFootLayoutId()));
            case TYPE_VIDEO:
                return new VideoItem(inflateFullWidthView(VideoItem.getLayoutId()), checkedStates, itemCallback);
            case TYPE_VIDEO_2:
                return new VideoItem2(inflateFullWidthView(VideoItem2.getLayoutId()), checkedStates, itemCallback);
            case TYPE_IMAGE_1:
                return new ImageViewHolder1(inflateFullWidthView(ImageViewHolder1.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_2:
                return new ImageViewHolder2(inflateFullWidthView(ImageViewHolder2.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_3:
                return new ImageViewHolder3(inflateFullWidthView(ImageViewHolder3.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_4:
                return new ImageViewHolder4(inflateFullWidthView(ImageViewHolder4.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_5:
                return new ImageViewHolder5(inflateFullWidthView(ImageViewHolder5.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_6:
                return new ImageViewHolder6(inflateFullWidthView(ImageViewHolder6.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_7:
                return new ImageViewHolder7(inflateFullWidthView(ImageViewHolder7.getLayoutRes()), itemCallback, checkedStates);
            case TYPE_IMAGE_8:
                return new ImageViewHolder8(inflateFullWidthView(ImageViewHolder8.getLayoutId()), itemCallback, checkedStates);
            case TYPE_IMAGE_9:
                return new ImageViewHolder9(inflateFullWidthView(ImageViewHolder9.getLayoutId()), itemCallback, checkedStates);
            default:
                return null;
        }
    }

    /**
     * Content type 1 adds an image row and type 2 a video row; any other type adds nothing. The
     * material methods do not notify, so the caller must call notifyDataSetChanged after adding.
     */
    public void addMaterial(Material material, String brand) {
        if (material.getContentType() == 1) {
            addImageMaterial(material, brand);
        } else if (material.getContentType() == 2) {
            addVideoMaterial(material, brand);
        }
    }

    /**
     * Adds at most one video row, taken from the first content entry's first picture, and returns
     * without adding when either list is empty.
     */
    public void addVideoMaterial(Material material, String brand) {
        if (material.getSubjectContent().size() == 0) {
            return;
        }
        // Only the first content entry is used; any later entries are ignored.
        MaterialContent data = material.getSubjectContent().get(0);
        if (data.getImg_list().size() == 0) {
            return;
        }
        int type;
        // Only the first picture's size decides the type: width equal to or greater than height
        // (e.g. 1280x720 or 500x500) picks TYPE_VIDEO, while 720x1280 picks TYPE_VIDEO_2.
        if (data.getImg_list().get(0).getImg_width() >= data.getImg_list().get(0).getImg_height()) {
            type = TYPE_VIDEO;
        } else {
            type = TYPE_VIDEO_2;
        }
        WarRoomItem item = new WarRoomItem(type);
        item.setShareCount(String.format(transmitFormat, formatCount(material.getTransmitNumber())));
        // The item fields carry video data here: imageUrl holds the cover, subtitle the video url,
        // remark the video size, and endTime the subject id.
        item.setImageUrl(data.getImg_list().get(0).getSubject_img_url_http());
        item.setSubtitle(data.getImg_list().get(0).getSubject_video_url_http());
        item.setRemark(data.getImg_list().get(0).getSubject_video_size());
        item.setExtraInfo(data.getContent());
        item.setEndTime(material.getSubjectId());
        item.setBrand(brand);
        items.add(item);
    }

    /**
     * Counts below 10000 are shown as they are, e.g. 9999 gives "9999". From 10000 up the count is
     * divided by 10000 (e.g. 25300 gives 2.53), then rounded and formatted by MoneyUtils and
     * followed by 万.
     */
    public String formatCount(int transmitNumber) {
        if(transmitNumber < 10000){
            return transmitNumber + "";
        }
        double number = transmitNumber;
        return  MoneyUtils.formatAmount(MoneyUtils.round(number/10000.0)) + "万";
    }

    /**
     * Adds one image row holding every picture url from the first content entry, in list order;
     * nothing is added when there is no content or no picture.
     */
    public void addImageMaterial(Material material, String brand) {
        List<String> imageUrls = new ArrayList<>();
        if (material.getSubjectContent().size() == 0) {
            return;
        }
        MaterialContent data = material.getSubjectContent().get(0);
        if (data.getImg_list().size() == 0) {
            return;
        }
        for (int i = 0; i < data.getImg_list().size(); i++) {
            imageUrls.add(data.getImg_list().get(i).getSubject_img_url_http());
        }
        // The row type follows the picture count: 1 to 9 pictures map to TYPE_IMAGE_1 to
        // TYPE_IMAGE_9 (e.g. 4 pictures give TYPE_IMAGE_4), and 10 or more fall to TYPE_VIDEO.
        WarRoomItem item;
        final int size = imageUrls.size();
        if (size == 0) {
            item = new WarRoomItem(TYPE_IMAGE_1);
        } else if (size == 1) {
            item = new WarRoomItem(TYPE_IMAGE_1);
        } else if (size == 2) {
            item = new WarRoomItem(TYPE_IMAGE_2);
        } else if (size == 3) {
            item = new WarRoomItem(TYPE_IMAGE_3);
        } else if (size == 4) {
            item = new WarRoomItem(TYPE_IMAGE_4);
        } else if (size == 5) {
            item = new WarRoomItem(TYPE_IMAGE_5);
        } else if (size == 6) {
            item = new WarRoomItem(TYPE_IMAGE_6);
        } else if (size == 7) {
            item = new WarRoomItem(TYPE_IMAGE_7);
        } else if (size == 8) {
            item = new WarRoomItem(TYPE_IMAGE_8);
        } else if (size == 9) {
            item = new WarRoomItem(TYPE_IMAGE_9);
        } else {
            item = new WarRoomItem(TYPE_VIDEO);
        }
        // The urls are copied into a new list of the same size before it is stored on the item.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(imageUrls.get(i));
        }
        item.setBrand(brand);
        item.setShareCount(String.format(transmitFormat, formatCount(material.getTransmitNumber())));
        item.setImageUrls(list);
        // endTime carries the subject id, as in video rows.
        item.setEndTime(material.getSubjectId());
        item.setName("");
        item.setExtraInfo(data.getContent());
        items.add(item);
    }

    /**
     * Footer row with a fixed seven-day notice; unlike the material methods, it redraws at once.
     */
    public void addLimitNotice() {
        WarRoomItem item = new WarRoomItem(TYPE_FOOT2);
        item.setChecked(true);
        item.setName("仅支持查看近7天作战室数据");
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A value of 0 or below, or one above 99 days, hides the header countdown on the next bind;
     * the down-time row formats whatever value is set.
     */
    public void setCountdown(long countdownInMillis) {
        this.countdownMillis = countdownInMillis;
        notifyDataSetChanged();
    }

    /**
     * Section title row; pictureTag is kept on the item for the title holder to read.
     */
    public void addTitle(String pictureTag) {
        WarRoomItem item = new WarRoomItem(TYPE_TITLE);
        item.setPictureTag(pictureTag);
        item.setChecked(true);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Goods row that carries image, title, status, spu and the given time; no price or counts are
     * set for this type.
     */
    public void addBeforeGoods(WarGoods warGoods, long time) {
        WarRoomItem item = new WarRoomItem(TYPE_BEFORE);
        item.setImageUrl(warGoods.getImage());
        item.setName(warGoods.getTitleDesc());
        item.setStatus(warGoods.getStatus());
        item.setSpu(warGoods.getSpu());
        item.setTime(time);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The watcher and share texts are set only when the goods carry a non-empty value, so rows
     * without them leave those fields unset.
     */
    public void addTodayGoods(WarGoods warGoods, long time) {
        WarRoomItem item = new WarRoomItem(TYPE_TODAY);
        item.setImageUrl(warGoods.getImage());
        item.setStatus(warGoods.getStatus());
        if (!TextUtils.isEmpty(warGoods.getHotValue())) {
            item.setTypeText("围观数" + warGoods.getHotValue());
        }
        if (!TextUtils.isEmpty(warGoods.getTransValue())) {
            item.setShareCount("已分享" + warGoods.getTransValue() + "次");
        }
        item.setTime(time);
        item.setSpu(warGoods.getSpu());
        item.setName(warGoods.getTitleDesc());
        // Price gets a ¥ prefix and the benefit a 店主赚 prefix, both formatted through
        // MoneyUtils.formatPrice.
        item.setPrice("¥" + MoneyUtils.formatPrice(warGoods.getSalePrice()));
        item.setBMoney("店主赚" + MoneyUtils.formatPrice(warGoods.getBenefitMoney()));
        item.setTags(warGoods.getLabels());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Same fields and text rules as addTodayGoods, only with the TYPE_AFTER view type.
     */
    public void addAfterGoods(WarGoods warGoods, long time) {
        WarRoomItem item = new WarRoomItem(TYPE_AFTER);
        item.setImageUrl(warGoods.getImage());
        item.setStatus(warGoods.getStatus());
        if (!TextUtils.isEmpty(warGoods.getHotValue())) {
            item.setTypeText("围观数" + warGoods.getHotValue());
        }
        if (!TextUtils.isEmpty(warGoods.getTransValue())) {
            item.setShareCount("已分享" + warGoods.getTransValue() + "次");
        }
        item.setTime(time);
        item.setSpu(warGoods.getSpu());
        item.setName(warGoods.getTitleDesc());
        item.setPrice("¥" + MoneyUtils.formatPrice(warGoods.getSalePrice()));
        item.setBMoney("店主赚" + MoneyUtils.formatPrice(warGoods.getBenefitMoney()));
        item.setTags(warGoods.getLabels());
        items.add(item);
        notifyDataSetChanged();
    }

    public void addMoreGoods() {
        WarRoomItem item = new WarRoomItem(TYPE_MORE);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addGoodsTip() {
        WarRoomItem item = new WarRoomItem(TYPE_GOODS);
        item.setChecked(true);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addDownTimeItem() {
        WarRoomItem item = new WarRoomItem(TYPE_DOWN_TIME);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Rows kept after insertion so updateHeader and updateRank can change them without searching
     * items; both stay null until their add method runs.
     */
    WarRoomItem headerItem, rankItem;

    /**
     * Calling it again appends another header row and repoints headerItem at the newest one.
     */
    public void addHeaderItem() {
        headerItem = new WarRoomItem(TYPE_HEADER);
        items.add(headerItem);
        notifyDataSetChanged();
    }

    /**
     * Fills the header row in place and takes the goods status as the new warStatus, which picks
     * the header label and background. addHeaderItem must run first. The link from getSkuLink is
     * stored as brand, which the header click copies.
     */
    public void updateHeader(WarGoods goods) {
        headerItem.setImageUrl(goods.getImage());
        warStatus = goods.getStatus();
        headerItem.setName(goods.getSpuName());
        headerItem.setBrand(goods.getSkuLink());
        // Header amounts use formatAmount, while goods rows use formatPrice.
        headerItem.setPrice("¥" + MoneyUtils.formatAmount(goods.getSalePrice()));
        headerItem.setExtraInfo("库存" + goods.getLimitStock());
        headerItem.setBMoney("店主赚" + MoneyUtils.formatAmount(goods.getBenefitMoney()));
        headerItem.setDescription(goods.getManagerRewardText());
        headerItem.setTags(goods.getLabels());
        notifyDataSetChanged();
    }

    public void addTitleDetailItem() {
        WarRoomItem item = new WarRoomItem(TYPE_TITLE_DETAIL);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Adds the rank row with zero or "0" placeholders and the not-ranked message, so the row has
     * values before updateRank runs.
     */
    public void addRankPlaceholder(String spuNo) {
        rankItem = new WarRoomItem(TYPE_DATA);
        rankItem.setCoverUrl("0");
        rankItem.setShareUrl("0");
        rankItem.setRemark("0");
        rankItem.setStatus(0);
        rankItem.setSpu(spuNo);
        rankItem.setCreateTime(0L);
        rankItem.setStartTime(0L);
        rankItem.setUpdateTime(0L);
        rankItem.setRichTitle(Html.fromHtml("全网管家排名暂未上榜，加油！"));
        items.add(rankItem);
        notifyDataSetChanged();
    }

    /**
     * Overwrites the rank row in place: coverUrl holds the sales amount, shareUrl the quantity and
     * remark the reward. addRankPlaceholder must run first.
     */
    public void updateRank(WarOperationalData data) {
        rankItem.setCoverUrl(MoneyUtils.formatAmount(data.getSaleAmount()));
        rankItem.setShareUrl(data.getQty() + "");
        rankItem.setRemark(MoneyUtils.formatAmount(data.getReward()));
        // With a quantity above 0 the status becomes 1, and the title highlights either the rank
        // (e.g. rank 3 highlights 3) or, when the rank is 0, the percentage beaten. With no
        // quantity the row returns to the placeholder text.
        if (data.getQty() > 0) {
            rankItem.setStatus(1);
            if (data.getRank() != 0) {
                rankItem.setRichTitle(SpannableUtils.highlight("全网" + getRoleTitle() + "排名第", data.getRank() + "", ""));
            } else {
                rankItem.setRichTitle(SpannableUtils.highlight("您已超越全网", MoneyUtils.formatPercent(data.getPercentage()), "的" + getRoleTitle() + "！"));
            }
        } else {
            rankItem.setStatus(0);
            rankItem.setRichTitle(Html.fromHtml("全网管家排名暂未上榜，加油！"));
        }
        notifyDataSetChanged();
    }

    /**
     * User type 0 gets the first role title, and every other type gets the second.
     */
    public String getRoleTitle() {
        if (UserUtils.getUserType() == 0) {
            return "运营管家";
        } else {
            return "服务管家";
        }
    }

    /**
     * Row with the data-rules help icon and a button whose text and action depend on displayMode.
     */
    public class TitleDetail extends BaseViewHolder<WarRoomItem> {
        @BindView(R.id.text_bg)
        View mTextBg;
        @BindView(R.id.why)
        ImageView mWhy;
        @BindView(R.id.button)
        TextView mButton;

        /**
         * Icon and background never change, so they are set once when the holder is created rather
         * than on every bind.
         */
        public TitleDetail(View view) {
            super(view);
            mWhy.setImageResource(R.mipmap.icon_war_header_tip);
            mTextBg.setBackgroundResource(R.drawable.shape_gradient_war_title);
        }

        @Override
        protected void bind(Context context, WarRoomItem data, int position) {
            // In display mode 2 the button only shows today's date and is not clickable
            if (displayMode == 2) {
                mButton.setText(DateUtils.formatTime(System.currentTimeMillis(), "M月d日"));
                mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mButton.setClickable(false);
            } else {
                mButton.setText(accumulateLabel);
                mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_layer_right_more, 0);
                mButton.setClickable(true);
            }
            // Listeners are set again on every bind; they read adapter fields only when clicked.
            mWhy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogListener != null) {
                        dialogListener.showRule("作战数据规则", "1.统计范围：当前商品的社群销售数据\n" +
                                "2.统计频率：销售数据实时\n" +
                                "3.累计数据的时间范围：可选日期的加和");
                    }
                }
            });
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time, because setDisplayMode does not redraw and the
                    // mode may have changed since bind.
                    if (displayMode == 2) {
                        return;
                    }
                    if (dialogListener != null) {
                        dialogListener.onAccumulateClick(accumulateLabel);
                    }
                }
            });
        }
    }

    /**
     * Changes the button text and the value later passed to onAccumulateClick, then redraws every
     * row.
     */
    public void setAccumulateLabel(String name) {
        this.accumulateLabel = name;
        notifyDataSetChanged();
    }

    /**
     * Header row for the current goods: countdown, image, name, stock, price, earnings, tag chips,
     * and click actions for the reward rule and for copying the link.
     */
    public class HeaderView extends BaseViewHolder<WarRoomItem> {

        @BindView(R.id.tip_downtime)
        TextView mTipDownTime;
        @BindView(R.id.day)
        TextView mDay;
        @BindView(R.id.hour)
        TextView mHour;
        @BindView(R.id.minute)
        TextView mMinute;
        @BindView(R.id.second)
        TextView mSecond;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.tip_layout)
        LinearLayout mTipLayout;
        @BindView(R.id.header_tip)
        ImageView mHeaderTip;
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.z_price)
        TextView mZPrice;
        @BindView(R.id.downtime_layout)
        LinearLayout mDownTimeLayout;
        @BindView(R.id.bg_layout)
        ConstraintLayout mBgLayout;
        @BindView(R.id.bg_image)
        ImageView mBgImage;


        /**
         * Price and earnings styles are applied once at creation, since the same views are reused
         * on every bind.
         */
        public HeaderView(View view) {
            super(view);
            ViewUtils2.applyPriceStyle(mPrice);
            ViewUtils.applyFont(mZPrice);
        }

        @Override
        protected void bind(Context context, WarRoomItem data, int position) {
            // Countdown label and background depend on the war status
            if (warStatus == 6) {
                mTipDownTime.setText("距结束");
                mBgImage.setImageResource(R.mipmap.image_war_header_now_bg);
            } else if (warStatus == 5) {
                mTipDownTime.setText("距开始");
                mBgImage.setImageResource(R.mipmap.image_war_header_hot_bg);
            } else if (warStatus == 8) {
                mTipDownTime.setText("距结束");
                mBgImage.setImageResource(R.mipmap.image_war_room_item_complete);
            } else if (warStatus == 7) {
                mTipDownTime.setText("");
                mBgImage.setImageResource(R.mipmap.image_war_header_end_bg);
            } else if (warStatus == -1) {
                mTipDownTime.setText("");
                mBgImage.setImageResource(R.mipmap.image_war_header_null_bg);
            }
            // The reward tip icon shows only when the row has reward text, since its dialog quotes
            // that text.
            if (TextUtils.isEmpty(data.getDescription())) {
                mHeaderTip.setVisibility(View.GONE);
            } else {
                mHeaderTip.setVisibility(View.VISIBLE);
            }
            mName.setText(data.getName());
            mCount.setText(data.getExtraInfo());
            mPrice.setText(data.getPrice());
            mZPrice.setText(data.getBMoney());
            // The countdown is only shown for up to 99 days
            if (countdownMillis > 0 && countdownMillis <= 8553600000L) {
                mDownTimeLayout.setVisibility(View.VISIBLE);
                updateCountdownViews(mDay, mHour, mMinute, mSecond);
            } else {
                mDownTimeLayout.setVisibility(View.GONE);
            }
            ImageLoader.load(data.getImageUrl(), mImage);
            // Tag chips are rebuilt on each bind; removing the old ones first keeps a recycled
            // header from showing the previous goods' tags.
            mTipLayout.removeAllViews();
            for (int i = 0; i < data.getTags().size(); i++) {
                TextView tagView = new TextView(context);
                String str = data.getTags().get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each chip gets a 4dp right margin and 4dp by 2dp padding, converted to pixels
                // for the screen density, with 10sp text.
                params.setMargins(0, 0, DensityUtils.dpToPx(context, 4), 0);
                tagView.setLayoutParams(params);
                tagView.setText(str);
                ViewUtils.applyFont(tagView);
                ViewUtils.applyTagStyle(tagView);
                tagView.setPadding(DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 2), DensityUtils.dpToPx(context, 4),
                        DensityUtils.dpToPx(context, 2));
                tagView.setTextSize(10);
                mTipLayout.addView(tagView);
            }
            // The rule text is built at click time from the bound row's description.
            mHeaderTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogListener != null) {
                        dialogListener.showRule("奖励金额计算规则", "1." + data.getDescription() + "\n" +
                                "2.注：商品奖励活动具有有效期，实际每一笔奖励以支付时间的奖励规则为准");
                    }
                }
            });
            // Tapping the header reports an analytics event, copies the link that updateHeader
            // stored as brand, and shows a toast.
            mBgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtils.reportUserEvent(context, "baokuan_goods_copyButton");
                    ClipboardUtils.copy(data.getBrand());
                    Toast.makeText(context, "商品链接已复制，请在微信中粘贴打开", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Row that formats countdownMillis with the yyyy-MM-dd HH:mm:ss pattern through DateUtils.
     */
    public class DownTimeView extends BaseViewHolder<WarRoomItem> {

        @BindView(R.id.time)
        TextView mTime;

        public DownTimeView(View view) {
            super(view);
        }

        @Override
        protected void bind(Context context, WarRoomItem data, int position) {
            mTime.setText(DateUtils.formatTime(countdownMillis, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Splits countdownMillis into whole days, then splits what is left into hours, minutes and
     * seconds, each from the remainder of the larger unit. For example, 90,061,000 ms gives 1 day,
     * 1 hour, 1 minute and 1 second, shown as 1, 01, 01, 01.
     */
    public void updateCountdownViews(TextView day, TextView hour, TextView minute, TextView second) {
        final long days = countdownMillis / MILLIS_PER_DAY;
        final long hours = countdownMillis % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        final long minutes = (countdownMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        final long seconds = ((countdownMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / MILLIS_PER_SECOND;
        String dayString = "" + days;
        // Days are capped at 999, so the day field never shows more than three digits.
        if (days > 999) {
            dayString = "999";
        }
        // Hours, minutes and seconds are padded to two digits, e.g. 7 becomes 07.
        String hourString = hours >= 10 ? hours + "" : "0" + hours;
        String minuteString = minutes >= 10 ? minutes + "" : "0" + minutes;
        String secondString = seconds >= 10 ? seconds + "" : "0" + seconds;

        day.setText(dayString);
        hour.setText(hourString);
        minute.setText(minuteString);
        second.setText(secondString);
    }

    /**
     * Callbacks to the host screen: showRule opens a rule dialog from the help icons, and
     * onAccumulateClick receives the current button label.
     */
    public interface DialogListener {
        void showRule(String title, String content);

        void onAccumulateClick(String name);
    }

    public void setItemListener(MediaPlayerControl listener) {
        this.itemListener = listener;
    }

}
