/*
 * Shows one product's detail page as a RecyclerView list driven by a presenter. initView reads the
 * spu and page date from a deep-link Uri or from intent extras, adds the fixed top rows, and asks
 * the presenter for goods, operational data, bullet-screen messages and the first material page.
 * The show callbacks fill the adapter and restart two CountDownTimers: one feeds a sale countdown
 * to the adapter each second, the other animates one bullet message every four seconds. showGoods
 * supplies skuLink, which share copies append to their title, and dateBoundaries, which the date
 * picker and rank screen read.
 */
package com.prirara.zixun.activity.war_room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.war_room.Material;
import com.prirara.zixun.bean.war_room.MaterialBean;
import com.prirara.zixun.bean.war_room.WarBean;
import com.prirara.zixun.bean.war_room.WarBulletScreen;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.activity.war_room.item.WarRoomListener;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.Md5Utils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.ClipboardUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.download.DownloadService;
import com.prirara.zixun.utils.download.MediaDownloader;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareDialog;
import com.prirara.zixun.utils.share.ShareHelperImpl;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the war-room presenter and as the listener for ShareHelperImpl, so data
 * callbacks and share results both arrive here.
 */
@LayoutId(layoutId = R.layout.activity_war_detail)
public class WarDetailActivity extends BaseActivity implements WarRoomContract.WarRoomView, ShareContract.SharePresenter {

    /**
     * Created in initView; every load goes through it, and its answers come back through the show
     * methods below.
     */
    WarRoomContract.WarRoomPresenter presenter;
    ShareContract.ShareView shareHelper;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_textView)
    TextView mTitle;

    /**
     * Replaced on each startBulletTimer; refreshData and onPause cancel it and onResume starts it
     * again.
     */
    CountDownTimer bulletTimer;

    private ActionSheetDialog actionSheet;
    private RoomAdapter adapter;

    private String title;

    private CountDownTimer saleTimer;
    /**
     * Used as the sale timer's total length; showGoods sets it from the sale start or end value,
     * and zero means no countdown starts.
     */
    private long countdownMillis = 0;

    /**
     * Replaced wholesale by each bullet-screen response; bulletIndex walks through it.
     */
    private List<WarBulletScreen> bulletScreens = new ArrayList<>();
    /**
     * Picks the analytics event in initView; 3 drops the detail and rank rows and skips
     * operational data, and the sale timer can switch it to 2.
     */
    private int pageType = 0;
    /**
     * Starts at -1, then comes from the extras, the deep-link date check or the goods response; it
     * picks the background, the timer transitions, and 7 skips bullet loads.
     */
    private int status = -1;
    /**
     * selectedLabel preselects the picker wheel, while currentLabel is compared with a new pick so
     * an unchanged choice does not reload.
     */
    private String selectedLabel = "累计";
    private String currentLabel = "累计";
    /**
     * The page's day; getStartDate formats it as yyyy-MM-dd for every presenter load.
     */
    private long dateMillis;
    private String spu = "";

    /**
     * pageNum advances only after a full page; pageSize 10 is also the size that counts as full.
     */
    private int pageNum = 1, pageSize = 10;

    /**
     * Row callbacks from the adapter: opening the rank screen and the two share actions.
     */
    private WarRoomListener itemListener = new WarRoomListener() {
        @Override
        public void onRefresh() {

            // The rank screen is passed the goods image and name, so the tap is ignored until
            // showGoods has supplied both.
            if (TextUtils.isEmpty(goodsImage) || TextUtils.isEmpty(goodsName)) {
                return;
            }

            long startTime = 0;
            long endTime = 0;
            long currentSelectTime = 0;

            // The first and last boundaries give the range sent as time1 and time2; with no
            // boundaries both stay 0.
            if (dateBoundaries.size() > 0) {
                startTime = dateBoundaries.get(0);
                endTime = dateBoundaries.get(dateBoundaries.size() - 1);
            }

            // A picked day is sent only when the position is a real boundary; -1 (cumulative) or a
            // stale position sends 0.
            if (selectedDatePos != -1 && selectedDatePos < dateBoundaries.size()) {
                currentSelectTime = dateBoundaries.get(selectedDatePos);
            }


            AnalyticsUtils.reportUserEvent(WarDetailActivity.this, "baokuan_groupTop_button");
            Intent intent = new Intent(WarDetailActivity.this, WarRankActivity.class);
            intent.putExtra("time1", startTime);
            intent.putExtra("time2", endTime);
            intent.putExtra("time", dateMillis);
            intent.putExtra("selectTime", currentSelectTime);
            intent.putExtra("spu", spu);
            intent.putExtra("goodsUrl", goodsImage);
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("pageType", pageType);
            startActivity(intent);
        }

        @Override
        public void onListChanged(final List<String> pics, long id, final String shareTitle) {

            AnalyticsUtils.reportServiceEvent(WarDetailActivity.this, "share_Button");
            // The text copied before sharing is the share title followed by the link from
            // showGoods or showWarInfo.
            ClipboardUtils.copy(shareTitle + skuLink);
            // Stored so the ShareDialog choice can report this id through sendBulletScreen.
            shareId = id;
            shareImages(pics);

        }

        @Override
        public void onMessageSent(String url, String path, long id, String shareTitle) {

            AnalyticsUtils.reportServiceEvent(WarDetailActivity.this, "share_Button");
            ClipboardUtils.copy(shareTitle + skuLink);
            shareId = id;

            // downloadVideo reaches shareVideo either at once from the cache or after the download
            // service reports completion.
            downloadVideo(url);

        }
    };

    private ShareDialog shareDialog;
    private long shareId;
    private String pendingTitle;
    private long pendingTime;
    /**
     * Set by downloadVideo before shareVideo runs; shareVideo shares this file.
     */
    private String videoPath;

    @Override
    public void initView() {

        // Each helper receives this activity twice, once as context and once as the callback
        // target.
        presenter = new WarRoomPresenterImpl(this, this);
        shareHelper = new ShareHelperImpl(this, this);

        setStatusBarLight(false);

        // The bullet bar starts hidden; the first animation's onAnimationStart makes it visible.
        mView.setVisibility(View.GONE);

        Uri b = getIntent().getData();
        long time1 = 0;
        if (b != null) {
            title = "";
            spu = b.getQueryParameter("spu");
            // Without an spu the page shows a toast and returns before the adapter, refresh
            // listener or any load is set up.
            if (TextUtils.isEmpty(spu)) {
                showToast("商品不存在");
                return;
            }
            String time = b.getQueryParameter("dateTime");
            if (time != null) {
                // Missing dateTime leaves time1 at 0, which the check below places before today.
                time1 = Long.parseLong(time);
            }

            String currentDay = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            long day = DateUtils.parseTimeMillis(currentDay, "yyyy-MM-dd");
            // Midnight today comes from formatting now as a date and parsing it back; nextDay adds
            // 86,400,000 ms, one day.
            long nextDay = DateUtils.parseTimeMillis(currentDay, "yyyy-MM-dd") + 86400000;

            // With midnight D: time1 = D - 1 gives 1, D + 3,600,000 gives 2, and both D itself and
            // D + 86,400,000 fall to 3 because the checks are strict.
            if (time1 < day) {
                status = 1;
            } else if (time1 > day && time1 < nextDay) {
                status = 2;
            } else {
                status = 3;
            }

            dateMillis = time1;

        } else {
            // pageType is read only on this path, so a deep link keeps pageType 0.
            title = getIntent().getStringExtra("title");
            status = getIntent().getIntExtra("status", -1);
            pageType = getIntent().getIntExtra("pageType", 0);
            spu = getIntent().getStringExtra("spu");
            dateMillis = getIntent().getLongExtra("time", 0);
        }

        if (pageType == 1) {

            AnalyticsUtils.reportUserEvent(WarDetailActivity.this, "baokuan_history_detail");

        } else if (pageType == 2) {

            AnalyticsUtils.reportUserEvent(WarDetailActivity.this, "baokuan_today_detail");

        } else if (pageType == 3) {

            AnalyticsUtils.reportUserEvent(WarDetailActivity.this, "baokuan_tomorrow_detail");

        }

        // pageType and status are fixed into the adapter here; later changes reach it only through
        // setDisplayMode.
        adapter = new RoomAdapter(this, adapterListener, pageType, status, itemListener);

        // Keep this row order (header, rank and spu except on pageType 3, then title) the same as
        // the initial build. pageNum and the shown count are reset before the material load so it
        // starts at page 1.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clearItems();
                adapter.addHeaderItem();
                if (pageType != 3) {
                    adapter.addTitleDetailItem();
                    adapter.addRankPlaceholder(spu);
                }
                adapter.addTitle("发圈素材");
                refreshData();
                pageNum = 1;
                loadedCount = 0;
                loadMaterialPage();
            }
        });

        mTitle.setText(title);

        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(2);
        updateBackground();
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Scrolling near the end calls loadMaterialPage; onLoadedCount sets this listener's end
        // flag.
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // Initial rows, which the refresh listener rebuilds in the same order.
        adapter.addHeaderItem();
        if (pageType != 3) {
            adapter.addTitleDetailItem();
            adapter.addRankPlaceholder(spu);
        }
        adapter.addTitle("发圈素材");

        presenter.loadGoods(spu, getStartDate());
        if (pageType != 3) {
            // No day has been picked yet, so the first operational load passes null for the
            // selected date.
            presenter.loadOperationalData(spu, null, getStartDate());
        }
        // Status 7 gets no bullet screens, both here and in refreshData.
        if (status != 7) {
            presenter.loadBulletScreen(spu, getStartDate());
        }

        loadMaterialPage();

    }

    /**
     * Requests whatever pageNum holds; since only onLoadedCount advances it, a retry before a full
     * page arrives asks for the same page again.
     */
    public void loadMaterialPage() {
        presenter.loadMaterial(pageNum, pageSize, spu);
    }

    /**
     * Needs videoPath set; type 1 shares that file, any other type only calls openWechat.
     */
    public void shareVideo() {

        shareDialog = new ShareDialog(this);
        shareDialog.setActionListener(new ShareDialog.ShareActionListener() {
            @Override
            public void onShareAction(int type) {
                // The share id is reported for every choice, before the share itself.
                presenter.sendBulletScreen("" + shareId);
                if (type == 1) {
                    shareHelper.shareVideo(videoPath);
                } else {
                    shareHelper.openWechat();
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        shareDialog.show();

    }

    @Override
    public void onShareSuccess() {

    }

    /**
     * Re-requests the top data with the picker's current day; the running bullet timer is
     * cancelled so the new bullet response starts a fresh one.
     */
    public void refreshData() {

        presenter.loadGoods(spu, getStartDate());
        if (pageType != 3) {
            presenter.loadOperationalData(spu, getSelectedDate(), getStartDate());
        }
        if (bulletTimer != null) {
            bulletTimer.cancel();
        }
        if (status != 7) {
            presenter.loadBulletScreen(spu, getStartDate());
        }

    }

    /**
     * Statuses 6 and -1 share one image and 7 and 8 share another; any other value keeps the
     * current image.
     */
    private void updateBackground() {
        if (status == 6) {
            mBgImage.setImageResource(R.mipmap.image_war_now_bg);
        } else if (status == 5) {
            mBgImage.setImageResource(R.mipmap.image_war_hot_bg);
        } else if (status == 7) {
            mBgImage.setImageResource(R.mipmap.image_war_end_bg);
        } else if (status == 8) {
            mBgImage.setImageResource(R.mipmap.image_war_end_bg);
        } else if (status == -1) {
            mBgImage.setImageResource(R.mipmap.image_war_now_bg);
        }
    }

    /**
     * Shows bulletScreens at bulletIndex, so callers must keep the index in range, as the bullet
     * timer's tick does; the cover hides when the item has no image URL.
     */
    public void showBulletScreen() {

        if (TextUtils.isEmpty(bulletScreens.get(bulletIndex).getImageUrl())) {
            mCover.setVisibility(View.GONE);
        } else {
            mCover.setVisibility(View.VISIBLE);
            ImageLoader.displayImage(bulletScreens.get(bulletIndex).getImageUrl(), mCover);
        }
        mContent.setText(bulletScreens.get(bulletIndex).getContent());

        // Ten keyframes over 3000 ms give nine steps of about 333 ms: the bar rises 90 px and
        // fades in during the first step, holds, and reaches 0.5 alpha near 2667 ms, ending at
        // -180 px and fully transparent.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mView, "translationY", 0.0f, -90f, -90f, -90f, -90f, -90f, -90f, -90f, -90f, -180f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mView, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.5f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.play(translationY).with(alpha);
        set.setDuration(3000);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();

    }

    @OnClick({R.id.left_button})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_button) {
            onBackPressed();
        }

    }

    /**
     * Zero means nothing to count, so no timer starts; each tick passes the remaining millis to
     * the adapter.
     */
    public void startSaleCountdown() {

        if (countdownMillis == 0) {
            return;
        }

        saleTimer = new CountDownTimer(countdownMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                adapter.setCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {

                adapter.setCountdown(0);

                // Status 5 turns into 6 with pageType 2, adds the detail and rank rows and
                // reloads; 6 turns into -1 and reloads, and showGoods may then start a new
                // countdown from the server status.
                if (status == 5) {
                    status = 6;
                    pageType = 2;
                    adapter.setDisplayMode(pageType);
                    adapter.addTitleDetailItem();
                    adapter.addRankPlaceholder(spu);
                    presenter.loadGoods(spu, getStartDate());
                    presenter.loadOperationalData(spu, getSelectedDate(), getStartDate());
                } else if (status == 6) {
                    status = -1;
                    presenter.loadGoods(spu, getStartDate());
                    presenter.loadOperationalData(spu, getSelectedDate(), getStartDate());
                }

            }

        };

        saleTimer.start();

    }

    public void startBulletTimer() {

        // The 100,000,000 ms length only bounds the timer; it ticks every 4000 ms, and
        // CountDownTimer also ticks once at start.
        bulletTimer = new CountDownTimer(100000000, 1000 * 4) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (bulletScreens.size() == 0) {
                    bulletTimer.cancel();
                }
                // Example with three messages after the first load: ticks move -1 to 0 without
                // showing, then show items 0, 1 and 2, and once the index equals the size the
                // timer stops and reloads, after which the index restarts at 0.
                if (bulletIndex == -1) {
                    bulletIndex++;
                } else if (bulletIndex < bulletScreens.size()) {
                    showBulletScreen();
                    bulletIndex++;
                } else {
                    bulletTimer.cancel();
                    presenter.loadBulletScreen(spu, getStartDate());
                }
            }

            @Override
            public void onFinish() {

            }

        };

        bulletTimer.start();

    }

    /**
     * Both timers are stopped here so no tick reaches the adapter after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saleTimer != null) {
            saleTimer.cancel();
            saleTimer = null;
        }
        if (bulletTimer != null) {
            bulletTimer.cancel();
            bulletTimer = null;
        }
    }

    private boolean loaded = false;
    /**
     * The first bullet response starts at -1, giving one silent tick before the first message;
     * later responses start at 0.
     */
    private boolean firstBulletLoad = true;

    /**
     * Adapter callbacks: the rule dialog, and the cumulative label that opens the date picker.
     */
    RoomAdapter.DialogListener adapterListener = new RoomAdapter.DialogListener() {
        @Override
        public void showRule(String title, String msg) {
            new DialogNotice(WarDetailActivity.this).withTitle(title).withContent(msg).show();
        }

        @Override
        public void onAccumulateClick(String label) {
            showTimePicker(WarDetailActivity.this, label);
        }
    };

    private int bulletIndex = -1;

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.bg_image)
    ImageView mBgImage;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.view)
    LinearLayout mView;

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            super.onLoadMore();
            LogUtils.debug("TAGGGGG", (Object) "加载更多");
            loadMaterialPage();
        }
    };

    private String skuLink;
    private String goodsImage;
    private String goodsName;

    /**
     * Day start times from the goods response; picker entries are shifted one place because entry
     * 0 is the cumulative total.
     */
    private List<Long> dateBoundaries = new ArrayList<>();
    /**
     * -1 means cumulative; otherwise an index into dateBoundaries.
     */
    private int selectedDatePos = -1;

    @Override
    public void showWarList(List<WarBean> list) {
    }

    @Override
    public void showGoods(WarGoods warGoods) {

        if (warGoods == null) {
            return;
        }

        goodsImage = warGoods.getImage();
        goodsName = warGoods.getSpuName();

        adapter.updateHeader(warGoods);

        skuLink = warGoods.getSkuLink();
        // The server status replaces the local one and decides which countdown runs.
        status = warGoods.getStatus();

        // Status 5 counts down to the sale start, 6 or 8 to its end; any other status leaves a
        // running timer alone. The old timer is cancelled first so two timers never update the
        // adapter.
        if (warGoods.getStatus() == 5) {
            countdownMillis = warGoods.getSalesStartTime();
            if (saleTimer != null) {
                saleTimer.cancel();
            }
            startSaleCountdown();
        } else if (warGoods.getStatus() == 6 || warGoods.getStatus() == 8) {
            countdownMillis = warGoods.getSalesEndTime();
            if (saleTimer != null) {
                saleTimer.cancel();
            }
            startSaleCountdown();
        }
        updateBackground();
        mTitle.setText(warGoods.getTitleDesc());
        // A new boundary list can leave selectedDatePos past its end; getSelectedDate then returns
        // null.
        dateBoundaries = warGoods.getDateBoundary();

        // showWarInfo replaces skuLink with the returned url only when it is non-empty.
        presenter.loadWarInfo(skuLink);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bulletTimer != null) {
            bulletTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start begins its full length again, while bulletIndex keeps its position.
        if (bulletTimer != null) {
            bulletTimer.start();
        }
    }

    @Override
    public void showOperationalData(WarOperationalData operationalData) {

        if (operationalData == null) {
            return;
        }

        adapter.updateRank(operationalData);

    }

    @Override
    public void showBulletScreen(WarBulletScreenBean bean) {

        if (bean == null) {
            return;
        }

        bulletScreens = bean.getList();

        // Only the first response starts from the silent -1 position.
        if (firstBulletLoad) {
            bulletIndex = -1;
            firstBulletLoad = false;
        } else {
            bulletIndex = 0;
        }

        // An empty list starts no timer, so the bullet bar stays idle until the next load.
        if (bulletScreens.size() > 0) {
            startBulletTimer();
        }

    }

    @Override
    public void showMaterial(MaterialBean bean) {

        int size = pageNum;
        int originSize = bean.getItems().size();

        // An empty first page shows the empty icon; otherwise the footer is removed, the items are
        // appended and the count drives paging.
        if (pageNum == 1 && originSize == 0) {
            adapter.addEmptyIcon(0, null);
        } else {
            adapter.removeFootItem();
            for (int i = 0; i < originSize; i++) {
                adapter.addMaterial(bean.getItems().get(i), skuLink);
            }
            onLoadedCount(originSize);
        }

    }

    int loadedCount = 0;

    @Override
    public void showWarInfo(String url) {
        if (!TextUtils.isEmpty(url)) {
            skuLink = url;
        }
    }

    // Loading stops after a short page or once 50 items are shown
    public void onLoadedCount(int count) {
        loadedCount += count;
        // Example: a first page of 10 gives loadedCount 10 and pageNum 2 with both end flags
        // false; a next page of 4 gives 14, keeps pageNum 2 and sets both flags. Five full pages
        // reach 50 and also stop.
        if (count == pageSize && count != 0) {
            pageNum++;
        }
        adapter.setNoMore(count < pageSize || loadedCount >= 50);
        loadMoreListener.setEndOfData(!(count >= pageSize && loadedCount < 50));
    }

    /**
     * Only code 10 shows a retry icon, which reloads the current pageNum; other codes are only
     * logged.
     */
    @Override
    public void showError(int code, String msg) {
        LogUtils.debug("TAGGGGGGGG", (Object) ("" + code));
        if (code == 10) {
            adapter.addEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadMaterialPage();
                }
            });
        }
    }

    @Override
    public void onDataLoaded() {
        // Ends the pull-to-refresh spinner.
        mRefresh.finishRefresh();
    }

    /**
     * null asks the presenter for the cumulative figures, including when the stored position no
     * longer fits the list.
     */
    private String getSelectedDate() {
        if (selectedDatePos == -1) {
            return null;
        } else if (selectedDatePos < dateBoundaries.size()) {
            return DateUtils.format(dateBoundaries.get(selectedDatePos), "yyyy-MM-dd");
        }
        return null;
    }

    private String getStartDate() {
        return DateUtils.format(dateMillis, "yyyy-MM-dd");
    }

    public void showTimePicker(Context context, String initial) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);

        final WheelView wheelView = (WheelView) contentView.findViewById(R.id.wv1);
        List<String> dates = buildDateList();
        // The wheel is preselected at selectedLabel's index within the freshly built list.
        wheelView.setItems(dates, DateUtils.indexOf(selectedLabel, dates));

        TextView ok = (TextView) contentView.findViewById(R.id.tv_ok);
        ViewUtils.applyTextStyle(new TextView[]{ok});
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                actionSheet.dismiss();
                // The first wheel entry is the cumulative total, so dates start at index 1
                selectedDatePos = wheelView.getSelectedPosition() - 1;

                String title = "累计";
                // Example: wheel position 2 gives selectedDatePos 1, so the label is
                // dateBoundaries[1] in M月d日 form; position 0 keeps 累计.
                title = selectedDatePos == -1 ? title : DateUtils.format(dateBoundaries.get(selectedDatePos), "M月d日");
                String s = wheelView.getSelectedItem();

                // selectedDatePos has already been updated before this check, even when the pick
                // matches the current label and nothing reloads.
                if (currentLabel.equals(s)) {
                    return;
                }

                AnalyticsUtils.reportUserEvent(WarDetailActivity.this, "baokuan_time_button");

                selectedLabel = s;
                currentLabel = s;

                adapter.setAccumulateLabel(title);
                presenter.loadOperationalData(spu, getSelectedDate(), getStartDate());

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
            }
        });

        // A new sheet is built only when none is showing; both buttons dismiss whatever
        // actionSheet holds.
        if (actionSheet == null || !actionSheet.isShowing()) {
            actionSheet = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
            actionSheet.setContentView(contentView);
            actionSheet.show();
        }
    }

    /**
     * The list is 累计 followed by each boundary as yyyy年MM月dd日, so three boundaries give four
     * entries.
     */
    public List<String> buildDateList() {
        List<String> list = new ArrayList<>();
        list.add("累计");
        for (int i = 0; i < dateBoundaries.size(); i++) {
            list.add(DateUtils.format(dateBoundaries.get(i), "yyyy年MM月dd日"));
        }
        return list;
    }

    /**
     * On connect it registers a progress listener; rates are scaled to the 0 to 100 bar, e.g. 0.37
     * shows 37.
     */
    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {

            DownloadService downloadService = ((DownloadService.LocalBinder) service).getService();
            downloadService.setProgressListener(new DownloadService.DownloadProgressListener() {
                @Override
                public void onProgress(float progressRate) {

                    progressDialog.setProgress((int) (progressRate * 100));

                    // A rate of 2 marks the finished download
                    if (progressRate == 2 && serviceBound) {
                        // The serviceBound check lets only the first completion report dismiss,
                        // unbind and share.
                        progressDialog.setProgress(100);
                        progressDialog.dismiss();
                        unbindService(downloadConnection);
                        serviceBound = false;
                        shareVideo();
                    }

                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };
    private ProgressDialog progressDialog;
    private boolean serviceBound;

    /**
     * Each share builds a new dialog; the chosen type is reported and then passed to shareByType
     * with the same picture list.
     */
    public void shareImages(final List<String> pics) {
        shareDialog = new ShareDialog(this);
        shareDialog.setActionListener(new ShareDialog.ShareActionListener() {
            @Override
            public void onShareAction(int type) {
                presenter.sendBulletScreen("" + shareId);
                shareByType(type, pics);
            }

            @Override
            public void onDismiss() {

            }
        });
        shareDialog.show();

    }

    /**
     * The images are downloaded first; 2 to 9 paths become file Uris shared as a list (type 1) or
     * openWechat, one path is decoded and shared as a Bitmap, and null, empty or over 9 paths
     * share nothing.
     */
    public void shareByType(final int type, List<String> pics) {
        final ArrayList<Uri> uris = new ArrayList<>();
        MediaDownloader downloader = new MediaDownloader();
        downloader.downloadImages(pics, this, new MediaDownloader.ImagesCallback() {
            @Override
            public void onComplete(ArrayList<String> path) {

                if (path == null) {
                    return;
                }

                if (path.size() > 1 && path.size() <= 9) {
                    for (int i = 0; i < path.size(); i++) {
                        Uri uri = Uri.fromFile(new File(path.get(i)));
                        uris.add(uri);
                    }

                    if (type == 1) {
                        shareHelper.shareImageList(uris, true);
                    } else {
                        shareHelper.openWechat();
                    }

                } else if (path.size() == 1) {
                    Bitmap obmp = BitmapFactory.decodeFile(path.get(0));
                    shareHelper.sharePhoto(obmp, type == 1);
                }

            }
        });
    }

    /**
     * Horizontal 0 to 100 bar that cannot be cancelled or dismissed by touch, so it stays up until
     * the download listener closes it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setTitle("正在下载视频");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void downloadVideo(String url) {
        MediaDownloader downloader = new MediaDownloader();
        // The name is the MD5 of the url plus .mp4, so the same url maps to the same cached file.
        String fileName = Md5Utils.md5OfString(url) + ".mp4";
        if (downloader.isCached(fileName)) {
            videoPath = downloader.buildPath(fileName);
            shareVideo();
            return;
        }

        showProgressDialog();
        // videoPath is set to where the service's file will land, before binding, so shareVideo
        // can use it once the download reports completion.
        videoPath = new MediaDownloader().buildPath(fileName);
        Intent mintent = new Intent(WarDetailActivity.this, DownloadService.class);
        mintent.putExtra("download_url", url);
        // Records whether the bind succeeded; the progress listener checks it before unbinding.
        serviceBound = bindService(mintent, downloadConnection, Context.BIND_AUTO_CREATE);
    }

}
