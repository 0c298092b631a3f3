/*
 * Shows one event's goods sales, either cumulative or for one chosen day, under a header filled
 * from the EventIntentData in the intent. initView fills the header, creates the presenter, then
 * calls styleTimeButtons, whose applyTimeMode requests page 1. Refresh, scroll-to-end, retry and
 * the two time toggles all end in loadPage, which reads the shared page, pageSize and dateString
 * fields. The presenter answers through showDetail or showError, and updateLoadMore uses the
 * returned count to decide whether page advances.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.item.EventIntentData;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_event_goods_sale)
public class EventGoodsSaleActivity extends BaseActivity implements EventDetailContract.View2 {


    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.user_image)
    ImageView mUserImage;
    @BindView(R.id.event_type)
    TextView mEventType;
    @BindView(R.id.event_layout)
    ConstraintLayout mEventLayout;
    @BindView(R.id.user_layout)
    ConstraintLayout mUserLayout;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.button)
    CheckedTextView mButton;
    @BindView(R.id.time)
    CheckedTextView mTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.title_textView)
    TextView mTitle;
    /**
     * Read from the intent in initView; when the extra is absent, initView returns early and sets
     * up no presenter, adapter or listeners.
     */
    EventIntentData eventData;
    /**
     * Epoch millis of the chosen day; 0 or less means no day, and dateString then becomes null.
     */
    long selectedTime;

    /**
     * The chosen day in the yyyy年MM月dd日 pattern that picker items are parsed with. It preselects
     * the wheel and lets a repeat pick be detected; the cumulative toggle empties it.
     */
    String dateText = "";

    int pickMode = 1;

    private EventGoodsAdapter adapter;
    /**
     * Next page to request; refresh, retry and every applyTimeMode reset it to 1, and only
     * updateLoadMore advances it.
     */
    private int page = 1;
    private int pageSize = 30;
    private ActionSheetDialog timeDialog;
    // 1: cumulative sales, 2: sales of the selected date
    private int timeMode = 1;
    private String selectedDate;
    /**
     * Date sent to the presenter as yyyy-MM-dd, or null to ask for cumulative sales.
     */
    private String dateString;
    private EventDetailContract.Presenter presenter;
    /**
     * Fires when the list nears its end and requests whatever page updateLoadMore last left, until
     * setEndOfData(true) stops it.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPage();
        }
    };

    @Override
    public void initView() {
        ViewUtils2.styleTextViews(mCount);

        eventData = (EventIntentData) getIntent().getSerializableExtra("eventData");
        if (eventData == null) {
            return;
        }
        selectedTime = eventData.getmTime();
        dateText = DateUtils.formatDate(selectedTime, "yyyy年MM月dd日");
        // Same null-or-date rule that applyTimeMode repeats, so dateString is set before the first
        // request.
        if (selectedTime > 0) {
            dateString = DateUtils.formatDate(selectedTime, "yyyy-MM-dd");
        } else {
            dateString = null;
        }
        ImageLoader.loadUserImage(eventData.getCover(), mUserImage);
        mName.setText(eventData.getName());
        mNickName.setText(eventData.getNickname());
        mInvite.setText(eventData.getInvite());
        ServiceLabelUtil.applyRoleStyle(mShopper, eventData.getIdentity());
        // The caller picks the starting toggle: 1 cumulative, 2 the selected date.
        timeMode = eventData.getIsTimeButton();
        mUserLayout.setVisibility(eventData.getType() == 1 ? View.GONE : View.VISIBLE);
        mTitle.setText(eventData.getTitle());
        // Type 1 hides the user header and lets the event header collapse only down to its minimum
        // height. Other types scroll it fully away and bring it back on any downward scroll.
        if (eventData.getType() == 1) {
            AnalyticsUtils.reportUserEvent(this, "huodong_jingxuan_sales");
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mEventLayout.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mEventLayout.setLayoutParams(layoutParams);
        } else {
            AnalyticsUtils.reportUserEvent(this, "shop_jingxuan_sales");
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mEventLayout.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            mEventLayout.setLayoutParams(layoutParams);
        }

        // Must be created before styleTimeButtons, which reaches loadPage and issues the first
        // request.
        presenter = new EventDetailPresenter(this, this);

        // Styles the two toggles, then applies timeMode through applyTimeMode, which also loads
        // page 1.
        styleTimeButtons();
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage();
            }
        });
        adapter = new EventGoodsAdapter(this);

        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(7);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);


        // The role label and the name both post EventCode 1032 with the event's user id on the
        // default EventBus, leaving the reaction to its subscribers.
        mShopper.setOnClickListener(v -> onShopperClick(v));

        mName.setOnClickListener(v -> onNameClick(v));
    }

    private void onShopperClick(View v) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setPayload1(eventData.getUserId());
        EventBus.getDefault().post(eventCode);
    }


    private void onNameClick(View v) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setPayload1(eventData.getUserId());
        EventBus.getDefault().post(eventCode);
    }

    /**
     * The drawables and colors are selectors keyed on the checked state, so the setChecked calls
     * in applyTimeMode alone switch which toggle looks active.
     */
    public void styleTimeButtons() {
        mCount.setTextColor(getResources().getColor(R.color.theme));
        mButton.setBackgroundResource(R.drawable.selector_event_item_button_bg);
        mButton.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_event_item_text_button_color));
        mTime.setBackgroundResource(R.drawable.selector_event_item_button_bg);
        mTime.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_event_item_text_button_color));
        applyTimeMode();
    }

    public void loadPage() {
        presenter.loadDetail(page, pageSize, eventData.getEventId(), dateString, eventData.getUserId(), eventData.getManageUserId());
    }

    /**
     * Keeps the two toggles mutually exclusive, sets the toggle label and the header caption, and
     * recomputes dateString from selectedTime. It then reloads page 1, so showDetail replaces the
     * list rather than appending. In timeMode 2 the caption is the day formatted yyyy.MM.dd
     * followed by the sales suffix.
     */
    public void applyTimeMode() {
        mButton.setChecked(timeMode == 1);
        mTime.setChecked(timeMode == 2);
        if (timeMode == 2) {
            mTime.setText("更改日期");
            mEventType.setText(DateUtils.formatDate(selectedTime, "yyyy.MM.dd") + "精选销量/");
        } else {
            mTime.setText("选择日期");
            mEventType.setText("累计精选销量/");
        }
        if (selectedTime > 0) {
            dateString = DateUtils.formatDate(selectedTime, "yyyy-MM-dd");
        } else {
            dateString = null;
        }
        page = 1;
        loadPage();
    }

    @OnClick({R.id.time, R.id.button, R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Clearing selectedTime makes applyTimeMode set dateString to null, so the reload
                // is cumulative.
                timeMode = 1;
                dateText = "";
                selectedTime = 0;
                applyTimeMode();
                break;
            case R.id.time:
                showTimePicker(this, dateText);
                break;
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }


    /**
     * Advances page only after a full page. With pageSize 30, 30 items move page from 1 to 2 and
     * loading continues. 12 items, or 0, leave page as it is and mark both the adapter and the
     * scroll listener as finished.
     */
    public void updateLoadMore(int size) {
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(size < pageSize);
    }

    /**
     * Shows the cumulative count with a trailing space. On page 1 it clears the list; otherwise it
     * drops the footer row and appends. An empty first page shows empty state 0 with a click that
     * does nothing.
     */
    @Override
    public void showDetail(ActivityDetail detail) {
        String countStr = detail.getActivityCumulativeSalesItemsCount() + " ";
        mCount.setText(countStr);
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = detail.getItemList().size();
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addItem(detail.getItemList().get(i));
            }
        }
        updateLoadMore(size);
    }

    /**
     * A 401 sends the user to login and stops. Other errors show retry state 1 only when the list
     * is empty; with rows already shown, the error only ends the refresh.
     */
    @Override
    public void showError(int returnCode, String msg) {
        mRefresh.finishRefresh();
        if (returnCode == 401) {
            UserUtils.redirectToLogin(this);
            return;
        }
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    page = 1;
                    loadPage();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }

    /**
     * Day choices for the picker, spanning the event's start and end times.
     */
    public List<String> getDateRange() {
        return DateUtils.getDateList(eventData.getStartTime(), eventData.getEndTime());
    }

    /**
     * Builds the wheel dialog, opened on dateText. Confirm closes it and, only when the picked day
     * differs from dateText, switches to timeMode 2 and reloads through applyTimeMode. Cancel only
     * closes it.
     */
    public void showTimePicker(Context context, String checkedTimeString) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);
        final WheelView wheelView = view.findViewById(R.id.wv1);
        List<String> items = getDateRange();
        wheelView.setItems(items, DateUtils.indexOf(checkedTimeString, items));
        TextView confirm = view.findViewById(R.id.tv_ok);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        confirm.setTextColor(getResources().getColor(R.color.theme));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeDialog.dismiss();
                String selectedDate = wheelView.getSelectedItem();
                pickMode = 2;
                if (dateText != null && dateText.equals(selectedDate)) {
                    return;
                }
                timeMode = 2;
                dateText = selectedDate;
                // Parsed with the same pattern dateText uses, giving the millis that applyTimeMode
                // formats into dateString.
                selectedTime = DateUtils.parseTimeMillis(dateText, "yyyy年MM月dd日");
                applyTimeMode();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeDialog.dismiss();
            }
        });

        // If a dialog is already showing, the freshly inflated view and its listeners are
        // discarded and the open dialog stays.
        if (timeDialog != null && timeDialog.isShowing()) {
            return;
        }
        timeDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        timeDialog.setContentView(view);
        timeDialog.show();
    }
}
