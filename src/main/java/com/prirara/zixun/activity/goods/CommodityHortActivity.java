/*
 * Shows a paged list of sales-order detail rows, with a side drawer for filtering by date range
 * and keyword. Filter input has two tiers: the drawer writes pending values (queryStartDate,
 * queryEndDate, searchText), and only applyDateFilter copies them into the applied values
 * (startDate, endDate, searchKeyword) that loadData sends to the presenter. The presenter answers
 * through showDetails, showError and onComplete. showDetails fills the adapter, and updatePaging
 * advances pageNum. Pull-to-refresh, the apply button and the endless-scroll listener all share
 * that one page counter. The drawer stays locked closed except while it is open after a tap on the
 * screen button.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetails;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_commodity_hort)
public class CommodityHortActivity extends BaseActivity implements GoodsDetailsContract.View2 {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.commission)
    LinearLayout mCommission;
    @BindView(R.id.commission_text)
    TextView mCommissionText;
    @BindView(R.id.see)
    ImageView mSee;
    @BindView(R.id.draw)
    DrawerLayout mDraw;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_title)
    TextView mSearchTitleView;
    @BindView(R.id.edit_layout)
    ConstraintLayout mEditLayout;
    @BindView(R.id.clear)
    ImageView mClear;

    /**
     * The date picker dialog currently held; showDatePicker checks it so a second dialog is not
     * stacked, and the OK and Cancel handlers dismiss whatever it holds.
     */
    private ActionSheetDialog dateDialog;

    /**
     * Whether money amounts are shown; starts true and is flipped by the commission toggle, which
     * passes it to the adapter and restyles the toggle.
     */
    private boolean seeAmount = true;

    /**
     * Pending dates for picker types 1 and 2; while a value equals its label text it counts as not
     * chosen, and reset restores the labels when pickerMode is 1.
     */
    private String pickStartDate = "起始日期";

    /**
     * Pending drawer dates written by picker types 3 and 4; while equal to the label text the
     * bound is treated as unset, and applyDateFilter turns them into startDate and endDate.
     */
    private String queryStartDate = "起始日期";

    private String pickEndDate = "截止日期";

    private String queryEndDate = "截止日期";

    /**
     * Mirror of the keyword box, kept in step by afterTextPhone; only applyDateFilter copies it
     * into searchKeyword.
     */
    private String searchText = "";

    /**
     * Read by reset: 1 clears the pick dates, and any other value clears the query dates and
     * searchText.
     */
    private int pickerMode = 2;

    private int sortMode = 0;

    private int filterMode = 0;

    private int statusMode = 0;

    private int typeMode = 0;

    private CommodityDetailsAdapter adapter;

    /**
     * Next page to request, starting at 1; page 1 makes showDetails replace the list, and
     * updatePaging increments it only after a full page.
     */
    private int pageNum = 1;

    /**
     * Rows per request; a reply shorter than this marks the end of data.
     */
    private int pageSize = 30;

    private GoodsDetailsContract.Presenter presenter;

    /**
     * Applied range sent by loadData, as yyyy-MM-dd text; initDates sets it to today.
     */
    private String startDate;

    private String endDate;

    private String initialDate;

    private String initialEndDate;

    /**
     * Applied keyword; null when the keyword box was empty at apply time.
     */
    private String searchKeyword;

    /**
     * Tracked by the drawer listener so onBackPressed can close the drawer instead of finishing.
     */
    private boolean drawerOpened;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "sale_order");
        presenter = new GoodsDetailsPresenter(this, this);
        mTitle.setText("销售订单明细");
        adapter = new CommodityDetailsAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);
        // initList must run before loadData, because initDates inside it sets startDate and
        // endDate; the first request is therefore today/today with no keyword.
        initList();
        // The commission toggle is shown only for user type 0; INVISIBLE keeps its space in the
        // layout.
        mCommission.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);
        updateCommissionView();
        // Locked closed so a swipe cannot open the drawer; the screen button opens it, and the
        // listener below unlocks it while open so it can be swiped shut, then locks it again on
        // close.
        mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ViewUtils2.setupTextView(mTime);
        mDraw.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerOpened = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                drawerOpened = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        loadData();
    }

    /**
     * Sends the applied state, never the pending drawer fields. pageNum decides whether showDetails
     * replaces or appends.
     */
    public void loadData() {
        presenter.loadDetails(searchKeyword, startDate, endDate, null, pageNum, pageSize);
    }

    private void initList() {
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so showDetails clears the list instead of appending.
                pageNum = 1;
                loadData();
            }
        });
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Endless scroll calls loadData with whatever pageNum updatePaging last left.
        mRecyclerView.addOnScrollListener(scrollListener);
        initDates();
    }

    @OnTextChanged(value = R.id.edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable s) {
        // Fires for every edit, including setText("") from clear and reset, so searchText and the
        // clear icon always follow the box.
        mClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        searchText = s.toString();
    }

    private void updateCommissionView() {
        // Only the text colour and the eye icon differ between the two states; the background
        // drawable is the same in both.
        if (seeAmount) {
            mCommissionText.setTextColor(getResources().getColor(R.color.text6));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_open_see);
        } else {
            mCommissionText.setTextColor(getResources().getColor(R.color.theme));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_close_see);
        }
    }

    @OnClick({R.id.button, R.id.left_button, R.id.screen, R.id.time1, R.id.time2, R.id.clear, R.id.reset, R.id
            .commission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Applies when either date or the keyword is set. With nothing set it only calls
                // mDraw.closeDrawer(5), the same call made after a successful apply.
                if (!"起始日期".equals(queryStartDate) || !"截止日期".equals(queryEndDate) || !TextUtils.isEmpty(searchText)) {
                    applyDateFilter();
                } else {
                    mDraw.closeDrawer(5);
                }
                break;
            case R.id.commission:
                // Flips seeAmount and pushes the new value to the adapter before restyling the
                // toggle.
                if (seeAmount) {
                    seeAmount = false;
                    adapter.setShowMoney(seeAmount);
                } else {
                    seeAmount = true;
                    adapter.setShowMoney(seeAmount);
                }
                updateCommissionView();
                break;
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.screen:
                mDraw.openDrawer(5);
                break;
            case R.id.time1:
                // Types 3 and 4 write the query dates, so the drawer's two date fields feed
                // applyDateFilter.
                showDatePicker(this, 3);
                break;
            case R.id.time2:
                showDatePicker(this, 4);
                break;
            case R.id.clear:
                // Emptying the box goes through afterTextPhone, which clears searchText and hides
                // the icon; the applied keyword stays until the next apply.
                mEdit.setText("");
                break;
            case R.id.reset:
                // Resets only the pending drawer state and the labels; nothing is reloaded, and
                // startDate, endDate and searchKeyword keep their applied values.
                mEdit.setText("");
                if (pickerMode == 1) {
                    pickStartDate = "起始日期";
                    pickEndDate = "截止日期";
                } else {
                    searchText = "";
                    queryStartDate = "起始日期";
                    queryEndDate = "截止日期";
                }
                mTime1.setText("起始日期");
                mTime2.setText("截止日期");
                break;
        }
    }

    private void initDates() {
        // All four dates start at today, and mTime shows the applied range as start/end.
        initialDate = DateUtils.getTodayDate();
        startDate = DateUtils.getTodayDate();
        initialEndDate = DateUtils.getTodayDate();
        endDate = DateUtils.getTodayDate();
        mTime.setText(startDate + "/" + endDate);
    }

    /**
     * Opens a year/month/day wheel dialog seeded from the pending date chosen by pickerType (1
     * pickStartDate, 2 pickEndDate, 3 queryStartDate, anything else queryEndDate). On OK it stores
     * the chosen yyyy-MM-dd date in that field and its label, then toasts if the start is after
     * the end or if DateUtils.isOlderThanThreeMonths returns false. The value is stored in either
     * case, and applyDateFilter checks again.
     */
    public void showDatePicker(Context context, final int pickerType) {
        final String current;
        if (pickerType == 1) {
            current = pickStartDate;
        } else if (pickerType == 2) {
            current = pickEndDate;
        } else if (pickerType == 3) {
            current = queryStartDate;
        } else {
            current = queryEndDate;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_select_date_time, null);
        final WheelView wv1 = layout.findViewById(R.id.wv1);
        final WheelView wv2 = layout.findViewById(R.id.wv2);
        final WheelView wv3 = layout.findViewById(R.id.wv3);
        wv1.setItems(DateUtils.getYearList(), DateUtils.getYearIndex(current));
        wv2.setItems(DateUtils.getMonthList(), DateUtils.getMonthIndex(current));
        // The day list depends on the month of current, so it is built from current rather than
        // from a fixed count.
        wv3.setItems(DateUtils.getDayList(current), DateUtils.getDayIndex(current));
        //选中后获取选中值
        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Rebuilds the day wheel for the newly selected year and month using day 01, then
                // clamps the old day index to the new list. Example: day 31 (index 30) followed by
                // a 30-day month gives 30 entries, so 30 >= 30 picks index 29, day 30.
                String day = wv1.getSelectedItem() + wv2.getSelectedItem() + "01日";
                String sFormat = DateUtils.convertDateFormat(day, "yyyy年MM月dd日", "yyyy-MM-dd");
                List<String> newDayList = DateUtils.getDayList(sFormat);
                int oldDay = wv3.getSelectedPosition();
                int newDay = oldDay >= newDayList.size() ? newDayList.size() - 1 : oldDay;
                wv3.setItems(newDayList, newDay);
            }
        });
        wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Same rebuild as the year wheel, so changing either wheel keeps the selected day
                // inside the month.
                String day = wv1.getSelectedItem() + wv2.getSelectedItem() + "01日";
                String sFormat = DateUtils.convertDateFormat(day, "yyyy年MM月dd日", "yyyy-MM-dd");
                List<String> newDayList = DateUtils.getDayList(sFormat);
                int oldDay = wv3.getSelectedPosition();
                int newDay = oldDay >= newDayList.size() ? newDayList.size() - 1 : oldDay;
                wv3.setItems(newDayList, newDay);
            }
        });

        TextView ok = layout.findViewById(R.id.tv_ok);
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
                // Wheel items join into the yyyy年MM月dd日 form and are converted to yyyy-MM-dd, the
                // form the rest of the class compares and sends.
                String day = wv1.getSelectedItem() + wv2.getSelectedItem() + wv3.getSelectedItem();
                String sFormat = DateUtils.convertDateFormat(day, "yyyy年MM月dd日", "yyyy-MM-dd");
                if (pickerType == 1) {
                    pickStartDate = sFormat;
                    mTime1.setText(pickStartDate);
                } else if (pickerType == 2) {
                    pickEndDate = sFormat;
                    mTime2.setText(pickEndDate);
                } else if (pickerType == 3) {
                    queryStartDate = sFormat;
                    mTime1.setText(queryStartDate);
                } else {
                    queryEndDate = sFormat;
                    mTime2.setText(queryEndDate);
                }
                // Checks run only once both query dates are set, and they only warn.
                if (!"起始日期".equals(queryStartDate) && !"截止日期".equals(queryEndDate)) {
                    if (DateUtils.parseTimeMillis(queryStartDate, "yyyy-MM-dd") > DateUtils.parseTimeMillis(queryEndDate, "yyyy-MM-dd")) {
                        showToast("日期选择错误");
                    } else if (!DateUtils.isOlderThanThreeMonths(queryStartDate, queryEndDate)) {
                        showToast("查询范围最大3个自然月");
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });
        //配置dialog
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        dateDialog.setContentView(layout);
        dateDialog.show();
    }


    /**
     * Either copies the pending drawer state into the applied state, reloads from page 1 and
     * closes the drawer, or shows a toast and leaves the drawer open.
     */
    private void applyDateFilter() {
        if ("起始日期".equals(queryStartDate) && "截止日期".equals(queryEndDate) && TextUtils.isEmpty(searchText)) {
            return;
        }
        // Keyword only: the applied dates stay as they were, and only searchKeyword changes.
        if ("起始日期".equals(queryStartDate) && "截止日期".equals(queryEndDate) && !TextUtils.isEmpty(searchText)) {
            mTime.setText(startDate + "/" + endDate);
            if (!TextUtils.isEmpty(searchText)) {
                searchKeyword = searchText;
            } else {
                searchKeyword = null;
            }
            pageNum = 1;
            loadData();
            mDraw.closeDrawer(5);
        } else {
            // Exactly one date set: start and end both become that date, so choosing only an end
            // date D queries D/D.
            if ("起始日期".equals(queryStartDate) || "截止日期".equals(queryEndDate)) {
                if (!"起始日期".equals(queryStartDate)) {
                    initialDate = queryStartDate;
                    startDate = queryStartDate;
                    initialEndDate = queryStartDate;
                    endDate = queryStartDate;
                } else {
                    initialDate = queryEndDate;
                    startDate = queryEndDate;
                    initialEndDate = queryEndDate;
                    endDate = queryEndDate;
                }
                mTime.setText(startDate + "/" + endDate);
                if (!TextUtils.isEmpty(searchText)) {
                    searchKeyword = searchText;
                } else {
                    searchKeyword = null;
                }
                pageNum = 1;
                loadData();
                mDraw.closeDrawer(5);
            } else if (DateUtils.parseTimeMillis(queryStartDate, "yyyy-MM-dd") > DateUtils.parseTimeMillis(queryEndDate, "yyyy-MM-dd")) {
                showToast("日期选择错误");
            } else if ("起始时间".equals(queryStartDate)) {

            } else if (DateUtils.isOlderThanThreeMonths(queryStartDate, queryEndDate)) {
                startDate = queryStartDate;
                endDate = queryEndDate;
                mTime.setText(startDate + "/" + endDate);
                if (!TextUtils.isEmpty(searchText)) {
                    searchKeyword = searchText;
                } else {
                    searchKeyword = null;
                }
                pageNum = 1;
                loadData();
                mDraw.closeDrawer(5);
            } else {
                showToast("查询范围最大3个自然月");
            }
        }
    }

    /**
     * A field initialiser, so it exists before initView registers it in initList; loading stops
     * once updatePaging marks the end of data.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only finishes the activity when the drawer is
        // shut.
        if (drawerOpened) {
            mDraw.closeDrawer(5);
        } else {
            finish();
        }
    }

    @Override
    public void showDetails(ProduceGoodsDetailsList response) {
        // Stops the refresh spinner, then replaces the list on page 1 and otherwise drops the
        // footer before appending.
        mRefresh.finishRefresh();
        int size = response.getList().size();
        if (pageNum == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // An empty first page shows the empty state; an empty later page adds nothing.
        if (size == 0 && pageNum == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                // A spacer line precedes the first row of page 1 only.
                if (pageNum == 1 && i == 0) {
                    adapter.addEmptyLine();
                }
                adapter.addDetails((ProduceGoodsDetails) response.getList().get(i));
            }
        }
        updatePaging(size);
    }

    public void updatePaging(int size) {
        // Advances only on a full page. With pageSize 30, a reply of 30 rows moves pageNum from 1
        // to 2 and leaves loading on. A reply of 12 keeps pageNum and marks both the adapter and
        // the scroll listener as at the end.
        if (size == pageSize && size != 0) {
            pageNum++;
        }
        adapter.setNoMore(size < pageSize ? true : false);
        scrollListener.setEndOfData(size < pageSize ? true : false);
    }

    @Override
    public void showError(int code, String msg) {
        // Only a toast; the refresh indicator is stopped through onComplete.
        showToast(msg);
    }

    @Override
    public void onComplete() {
        mRefresh.finishRefresh();
    }
}
