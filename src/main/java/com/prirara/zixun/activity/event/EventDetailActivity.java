/*
 * Shows one activity's details and a short ranking list. initView reads the intent extras, or an
 * activityId link parameter, then builds the adapter and requests detail data. Results arrive
 * through the View2 callbacks showDetail, showItem, showError and finishRefresh. showDetail and
 * fillList rebuild the adapter rows from the stored ActivityDetail, using the shared fields type,
 * selectedTimestamp, selectedTab and listMode. The adapter listener either reloads for the whole
 * period or for one day picked on a wheel, or re-sorts the stored data without a reload, and a
 * bottom panel of event texts opens and closes by clicks and the back key.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_event_detail)
public class EventDetailActivity extends BaseActivity implements EventItemContract.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.event_type)
    TextView mEventType;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.dialog_view)
    FrameLayout mDialogView;
    @BindView(R.id.dialog_title)
    TextView mDialogTitle;
    @BindView(R.id.event_type_dialog)
    TextView mEventTypeDialog;
    @BindView(R.id.dialog_time)
    TextView mDialogTime;
    @BindView(R.id.content)
    TextView mContent;
    /**
     * Event texts and period bounds come first from the intent extras, are replaced by showItem
     * when a link supplies an id, and are displayed by refreshTexts.
     */
    private String content, eventType;
    private long startTime;
    private String title;
    private long endTime;
    /**
     * Id sent with every loadDetail request; it stays 0 when neither the extra nor the link gives
     * one.
     */
    private long eventId;
    /**
     * Day filter in yyyy-MM-dd form, or null for the whole period; the refresh listener and the
     * error retry both reuse it.
     */
    private String selectedDate;
    private EventDetailAdapter adapter;

    private EventDetailAdapter.OnEventActionListener adapterListener = new EventDetailAdapter.OnEventActionListener() {
        @Override
        public void onTimeSelected(int tab) {
            // Tab 1 is the whole period: clearing both date fields makes the header show no day
            // and the request carry a null date.
            if (tab == 1) {
                selectedDate = null;
                selectedTimestamp = 0;
                presenter.loadDetail(eventId, null);
                selectedTab = tab;
            }
            // Tab 2 only opens the picker; the date and selectedTab change when the user confirms,
            // so cancelling keeps the previous tab.
            if (tab == 2) {
                showTimePicker(EventDetailActivity.this, selectedTimeText, tab);
            }
        }

        @Override
        public void onActionClick(int orderType) {
            // Set listMode before rebuilding, because fillList reads it to choose the list.
            // clearItems runs first since fillList only appends rows.
            listMode = orderType;
            adapter.clearItems();
            fillList();
        }
    };
    private EventItemContract.Presenter presenter;
    /**
     * Status from the extra or from showItem; 0 lists only a footer row, and any other value lists
     * ranked items.
     */
    private int type;
    private ActionSheetDialog actionSheet;
    /**
     * selectedTab and listMode are passed to addTimeItem so the header row redraws with the
     * current choice.
     */
    public int selectedTab = 1;
    public int listMode = 1;
    private String selectedTimeText;
    private ActivityDetail activityDetail;
    private boolean dialogShowing = false;
    /**
     * Millis parsed from the picked day's text, or 0 when no day is picked.
     */
    private long selectedTimestamp = 0;

    @Override
    public void initView() {
        setStatusBarLight(true);
        AnalyticsUtils.reportUserEvent(this, "detail_huodong");
        // Missing extras leave 0 or null, and those values then reach the texts through
        // refreshTexts.
        eventId = getIntent().getLongExtra("eventId", 0);
        startTime = getIntent().getLongExtra("start", 0);
        endTime = getIntent().getLongExtra("end", 0);
        content = getIntent().getStringExtra("content");
        eventType = getIntent().getStringExtra("eventType");
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        // Created before the link check because loadItem, called there, needs it.
        presenter = new EventItemPresenter(this, this);
        // 通过链接打开时从 activityId 参数取活动
        Uri uri = getIntent().getData();
        if (uri != null) {
            String activityId = uri.getQueryParameter("activityId");
            // A link id overrides the eventId extra, and loadItem fetches the texts that showItem
            // applies later.
            if (!TextUtils.isEmpty(activityId)) {
                eventId = Long.parseLong(activityId);
                presenter.loadItem(eventId);
            }
        }
        refreshTexts();
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDetail(eventId, selectedDate);
            }
        });
        mTitle.setText(title + "");
        adapter = new EventDetailAdapter(this, adapterListener);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // selectedDate is still null here, so the first load asks for the whole period.
        presenter.loadDetail(eventId, selectedDate);
        adapter.setEventInfo(eventId, title, startTime, endTime);
    }


    /**
     * Fills both the header and the bottom panel from the current fields; it runs at start and
     * again after showItem.
     */
    private void refreshTexts() {
        mTime.setText(DateUtils.formatTimeRange(startTime, endTime));
        mContent.setText(content + "");

        mDialogTime.setText(DateUtils.formatTimeRange(startTime, endTime));
        mEventTypeDialog.setText(eventType + "");
        mDialogTitle.setText(title + "");

        mEventType.setText(eventType + "");
    }

    @OnClick({R.id.left_button, R.id.event_layout, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.event_layout:
                // dialogShowing mirrors the panel's visibility so that onBackPressed can close the
                // panel first.
                mDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.event_bottom_dialog_open));
                mDialogView.setVisibility(View.VISIBLE);
                dialogShowing = true;
                break;
            case R.id.close:
                mDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.event_bottom_dialog_close));
                mDialogView.setVisibility(View.GONE);
                dialogShowing = false;
                break;
        }
    }

    @Override
    public void showDetail(ActivityDetail detail) {
        // Rows are rebuilt from scratch on each result, and the detail is kept so fillList can
        // re-sort without another request.
        adapter.clearItems();
        activityDetail = detail;
        adapter.addTimeItem(this.type, selectedTimestamp, selectedTab, listMode, detail.getActivityCumulativeSalesCount());
        if (type == 0) {
            adapter.addFooterItem();
        } else {
            List<ActivityItem> list;
            // User type 1 always gets the shop list; other users see the svm list only while
            // listMode is 1.
            if (UserUtils.getUserType() == 1 || listMode != 1) {
                list = detail.getShopList();
            } else {
                list = detail.getSvmList();
            }
            // At most five rows are added, ranked from 1: a list of eight entries shows ranks 1 to
            // 5, followed by the ranking row.
            for (int i = 0; i < list.size() && i < 5; i++) {
                adapter.addShopItem(i + 1, list.get(i));
            }
            if (list.size() > 0) {
                adapter.addRankingItem();
            } else {
                // An empty list gets a placeholder whose click does nothing.
                adapter.addEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }

    @Override
    public void showError(int code, String message) {
        mRefresh.finishRefresh();
        // Code 401 sends the user to login instead of showing a placeholder.
        if (code == 401) {
            UserUtils.redirectToLogin(this);
        } else {
            // The retry placeholder appears only when no rows exist, so a failed pull-to-refresh
            // keeps the old list.
            if (adapter.getItemCount() == 0)
                adapter.setEmptyIcon(1, new ActionListener() {
                    @Override
                    public void onClick() {
                        presenter.loadDetail(eventId, selectedDate);
                    }
                });
        }
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void showItem(ActivityItem item) {
        // Copies the loaded item into the fields that refreshTexts and later list builds read.
        this.startTime = item.getStartTimeStamp();
        this.endTime = item.getEndTimeStamp();
        this.content = item.getContent();
        this.eventType = item.getType();
        this.type = item.getStatusType();
        this.title = item.getTitle();
        mTitle.setText(item.getTitle());
        refreshTexts();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel and leaves the screen only when no panel is shown.
        if (dialogShowing) {
            mDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.event_bottom_dialog_close));
            mDialogView.setVisibility(View.GONE);
            dialogShowing = false;
        } else
            super.onBackPressed();
    }

    // 按当前列表模式用已加载的详情重新填充列表
    public void fillList() {
        // Needs activityDetail already set by showDetail. The list here is chosen by listMode
        // and the user type, as in showDetail.
        adapter.addTimeItem(this.type, selectedTimestamp, selectedTab, listMode, activityDetail.getActivityCumulativeSalesCount());
        if (type == 0) {
            adapter.addFooterItem();
        } else {
            List<ActivityItem> list;
            if (listMode == 1 && UserUtils.getUserType() != 1) {
                list = activityDetail.getSvmList();
            } else {
                list = activityDetail.getShopList();
            }
            for (int i = 0; i < list.size() && i < 5; i++) {
                adapter.addShopItem(i + 1, list.get(i));
            }
            if (list.size() > 0) {
                adapter.addRankingItem();
            } else {
                adapter.addEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }

    /**
     * Days offered by the picker, derived from the current start and end times.
     */
    public List<String> getDateList() {
        return DateUtils.getDateList(startTime, endTime);
    }

    public void showTimePicker(Context context, String selectedTime, int tab) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);
        final WheelView wv1 = contentView.findViewById(R.id.wv1);
        final List<String> dates = getDateList();
        // Preselects the last confirmed day text; selectedTimeText stays null until the first
        // confirm.
        wv1.setItems(dates, DateUtils.indexOf(selectedTime, dates));

        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvOk.setTextColor(getResources().getColor(R.color.theme));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
                String time = wv1.getSelectedItem();
                // Wheel text in the yyyy年MM月dd日 pattern becomes millis for the header, then a
                // yyyy-MM-dd string for the request.
                selectedTimestamp = DateUtils.parseTimeMillis(time, "yyyy年MM月dd日");
                selectedTimeText = time;
                selectedDate = DateUtils.formatDate(selectedTimestamp, "yyyy-MM-dd");
                // selectedTab takes the tab that opened the picker, and only on confirm.
                selectedTab = tab;
                presenter.loadDetail(eventId, selectedDate);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
            }
        });
        // If a sheet is already open, the call returns and the newly inflated view is dropped, so
        // only one sheet shows at a time.
        if (actionSheet != null && actionSheet.isShowing()) {
            return;
        }
        actionSheet = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        actionSheet.setContentView(contentView);
        actionSheet.show();
    }
}
