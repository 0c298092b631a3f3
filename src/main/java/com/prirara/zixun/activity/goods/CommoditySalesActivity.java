/*
 * Runs a sales screen that holds two pager fragments and three tab buttons. It also has a period
 * toggle with three choices, a show/hide-amount toggle, and a side drawer that filters by date
 * range and keyword. The controls don't call the fragments. They post EventCode objects on the
 * default EventBus: the period type, the amount visibility and a committed date range. The
 * activity takes EventCode back through onBusEvent. Filter dates are kept as strings, and a
 * placeholder label stands for "not chosen". showDatePicker fills them in, reset restores the
 * placeholders, and the drawer's confirm button hands them to applyDateRange. Every refresh
 * redraws the screen from currentTab, periodType and isAmountVisible, so handlers set those fields
 * before calling the update methods.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.CustomViewPager;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_commodity_sales)
public class CommoditySalesActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.search_title)
    TextView mSearchTitleView;
    @BindView(R.id.draw)
    DrawerLayout mDraw;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.title2)
    ConstraintLayout mTitle2;
    @BindView(R.id.title3)
    LinearLayout mTitle3;
    @BindView(R.id.title4)
    LinearLayout mTitle4;
    @BindView(R.id.bottom_select1)
    ImageView mBottomSelect1;
    @BindView(R.id.bottom_select2)
    ImageView mBottomSelect2;
    @BindView(R.id.bottom_select3)
    ImageView mBottomSelect3;
    @BindView(R.id.select_layout)
    LinearLayout mSelectLayout;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.edit_layout)
    ConstraintLayout mEditLayout;
    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.see)
    ImageView mSee;
    @BindView(R.id.commission)
    LinearLayout mCommission;
    @BindView(R.id.commission_text)
    TextView mCommissionText;
    @BindView(R.id.viewPager)
    CustomViewPager mPager;
    @BindView(R.id.month_button)
    TextView mMonthButton;
    @BindView(R.id.week_button)
    TextView mWeekButton;
    @BindView(R.id.day_button)
    TextView mDayButton;
    /**
     * Flipped by the commission button. updateCommissionUi draws the eye icon and text colour from
     * it, and its new value is posted with event 1054.
     */
    private boolean isAmountVisible = true;

    /**
     * Kept as a field so showDatePicker can refuse to open a second dialog while one is showing.
     * The OK and cancel listeners read it when clicked, so they dismiss whichever dialog is
     * current.
     */
    private ActionSheetDialog dateDialog;
    /**
     * customStart/customEnd are the draft date filter used while currentTab is 1.
     * pickedStart/pickedEnd are used on the other tabs. All four start as the placeholder labels,
     * and the code compares against those exact strings to decide whether a date was chosen.
     */
    private String customStart = "起始日期";
    private String pickedStart = "起始日期";
    private String customEnd = "截止日期";
    private String pickedEnd = "截止日期";

    /**
     * Mirrors the search box through afterTextPhone. Clearing the box therefore also empties this
     * keyword.
     */
    private String searchKeyword = "";
    /**
     * Set only by the drawer listener. onBackPressed reads it to close the drawer instead of
     * finishing the activity.
     */
    private boolean isDrawerOpen;

    /**
     * selectedStart/selectedEnd are the committed range that tab 1 shows in mTime, and only
     * applyDateRange replaces them. defaultStart/defaultEnd are what tab 2 shows, and they keep
     * the loadDefaultDates values.
     */
    private String selectedStart;
    private String defaultStart;
    private String selectedEnd;
    private String defaultEnd;
    /**
     * Tab index 0, 1 or 2. It picks the layout in updateTabUi and decides which draft date pair
     * the drawer edits.
     */
    private int currentTab = 0;
    /**
     * Period choice: 0 month, 1 week, 2 day. It is posted as the data of event 1048.
     */
    private int periodType = 0;

    private int reservedInt1 = 0, reservedInt2 = 0;

    /**
     * Written by onBusEvent when event 1019 arrives.
     */
    private int lastEventValue = 0;

    @Override
    public void initView() {
        // Fills in static text and state first, then loads dates and builds the pager, then draws
        // all three UI groups. Dates are loaded before updateTabUi so that tabs 1 and 2 never
        // print null into mTime.
        AnalyticsUtils.reportUserEvent(this, "zb_goods");
        mTitle.setText("热销普通商品");
        // INVISIBLE rather than GONE keeps the commission button's space in the layout for users
        // whose type is not 0.
        mCommission.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);
        initDates();
        setupPager();
        updateTabUi();
        updatePeriodUi();
        updateCommissionUi();
        // With the lock at closed, a swipe cannot open the drawer; only the screen button does,
        // through openDrawer.
        mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ViewUtils2.applyTextStyle(mTime);
        mDraw.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocking while the drawer is open lets the user swipe it shut. The close
                // callback locks it again and keeps isDrawerOpen in step for onBackPressed.
                mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    private void initDates() {
        loadDefaultDates();
    }

    @OnTextChanged(value = R.id.edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable editable) {
        // The clear icon shows only while the box has text. Because clear and reset call
        // setText(""), this callback also empties searchKeyword for them.
        mClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        searchKeyword = editable.toString();
    }

    private void setupPager() {
        // Clears any previous adapter before the new one is set. The offscreen limit of 4 is more
        // than the two pages, so both fragments stay alive when the page changes.
        mPager.setAdapter(null);
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        // Page changes are made from the tab buttons through setCurrentItem.
        mPager.setNoScroll(true);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The list order is the page order: index 0 is SaleFragment and index 1 is
     * SaleDetailsFragment.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SaleFragment());
        fragments.add(new SaleDetailsFragment());
        return fragments;
    }

    /**
     * Redraws the tab strip: the headers, the one visible underline image, the tab text colours
     * and the mTime label. It also writes backgrounds on the month/week/day buttons, so callers
     * run updatePeriodUi afterwards to make those buttons match periodType again.
     */
    private void updateTabUi() {
        if (currentTab == 0) {
            mTitle3.setVisibility(View.VISIBLE);
            mTitle4.setVisibility(View.GONE);
            mSelectLayout.setVisibility(View.GONE);
            mBottomSelect1.setVisibility(View.VISIBLE);
            mBottomSelect2.setVisibility(View.GONE);
            mBottomSelect3.setVisibility(View.GONE);
            mButton1.setTextColor(getResources().getColor(R.color.theme));
            mButton2.setTextColor(getResources().getColor(R.color.text6));
            mButton3.setTextColor(getResources().getColor(R.color.text6));
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
        } else if (currentTab == 1) {
            mTitle3.setVisibility(View.GONE);
            mTitle4.setVisibility(View.VISIBLE);
            mSelectLayout.setVisibility(View.VISIBLE);
            mBottomSelect2.setVisibility(View.VISIBLE);
            mBottomSelect1.setVisibility(View.GONE);
            mBottomSelect3.setVisibility(View.GONE);
            mButton1.setTextColor(getResources().getColor(R.color.text6));
            mButton2.setTextColor(getResources().getColor(R.color.theme));
            mButton3.setTextColor(getResources().getColor(R.color.text6));
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            // Tab 1 shows the committed range. For example, after applyDateRange commits start S
            // and end E, this prints "S/E".
            mTime.setText(selectedStart + "/" + selectedEnd);
        } else if (currentTab == 2) {
            mTitle3.setVisibility(View.GONE);
            mTitle4.setVisibility(View.VISIBLE);
            mBottomSelect3.setVisibility(View.VISIBLE);
            mBottomSelect1.setVisibility(View.GONE);
            mBottomSelect2.setVisibility(View.GONE);
            mButton1.setTextColor(getResources().getColor(R.color.text6));
            mButton2.setTextColor(getResources().getColor(R.color.text6));
            mButton3.setTextColor(getResources().getColor(R.color.theme));
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            // Tab 2 shows the range set at load time, because nothing else assigns defaultStart or
            // defaultEnd.
            mTime.setText(defaultStart + "/" + defaultEnd);
        }
    }

    /**
     * Sets the background and text colour of the period buttons from periodType, so exactly one of
     * the three shows the theme style. A periodType outside 0–2 leaves them untouched.
     */
    private void updatePeriodUi() {
        if (periodType == 0) {
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mMonthButton.setTextColor(getResources().getColor(R.color.theme));
            mWeekButton.setTextColor(getResources().getColor(R.color.text6));
            mDayButton.setTextColor(getResources().getColor(R.color.text6));
        } else if (periodType == 1) {
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mMonthButton.setTextColor(getResources().getColor(R.color.text6));
            mWeekButton.setTextColor(getResources().getColor(R.color.theme));
            mDayButton.setTextColor(getResources().getColor(R.color.text6));
        } else if (periodType == 2) {
            mMonthButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mWeekButton.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect1);
            mDayButton.setBackgroundResource(R.drawable.shape_border_theme_goods_select1);
            mMonthButton.setTextColor(getResources().getColor(R.color.text6));
            mWeekButton.setTextColor(getResources().getColor(R.color.text6));
            mDayButton.setTextColor(getResources().getColor(R.color.theme));
        }
    }

    /**
     * Both branches use the same background. Only the text colour and the open/closed eye icon
     * follow isAmountVisible.
     */
    private void updateCommissionUi() {
        if (isAmountVisible) {
            mCommissionText.setTextColor(getResources().getColor(R.color.text6));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_open_see);
        } else {
            mCommissionText.setTextColor(getResources().getColor(R.color.theme));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_close_see);
        }
    }

    @OnClick({R.id.left_button, R.id.month_button, R.id.clear, R.id.week_button, R.id.day_button, R.id.time1, R.id.time2, R.id.button1, R.id.button2, R.id.button3, R.id.screen, R.id.reset, R.id.button, R.id.commission})
    public void onClick(View view) {
        // Every handler changes state fields first and then redraws or posts, so the UI and the
        // posted events read the new values.
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                // Switching tabs redraws all three UI groups, because updateTabUi overwrites the
                // period-button backgrounds.
                currentTab = 0;
                updateTabUi();
                updatePeriodUi();
                updateCommissionUi();
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                currentTab = 1;
                updateTabUi();
                updatePeriodUi();
                updateCommissionUi();
                mPager.setCurrentItem(1);
                // Tab 1 puts its own draft dates into the drawer labels and hides the keyword
                // search, so the drawer filters only by date here.
                mTime1.setText(customStart);
                mTime2.setText(customEnd);
                mEdit.setVisibility(View.GONE);
                mEditLayout.setVisibility(View.GONE);
                mSearchTitleView.setVisibility(View.GONE);
                break;
            case R.id.button3:
                currentTab = 2;
                updateTabUi();
                updatePeriodUi();
                updateCommissionUi();
                mPager.setCurrentItem(2);
                // Tab 2 shows the pickedStart/pickedEnd draft and the keyword search in the
                // drawer.
                mTime1.setText(pickedStart);
                mTime2.setText(pickedEnd);
                mEdit.setVisibility(View.VISIBLE);
                mEditLayout.setVisibility(View.VISIBLE);
                mSearchTitleView.setVisibility(View.VISIBLE);
                break;
            case R.id.screen:
                //打开侧滑
                mDraw.openDrawer(5);
                break;
            case R.id.reset:
                // setText("") goes through afterTextPhone, so the keyword is emptied on every tab.
                // Only the draft date pair of the current tab goes back to the placeholders.
                mEdit.setText("");
                if (currentTab == 1) {
                    customStart = "起始日期";
                    customEnd = "截止日期";
                } else {
                    searchKeyword = "";
                    pickedStart = "起始日期";
                    pickedEnd = "截止日期";
                }
                mTime1.setText("起始日期");
                mTime2.setText("截止日期");
                break;
            case R.id.button:
                // When nothing is chosen for the current tab, confirm just closes the drawer and
                // posts nothing. On tabs other than 1, the keyword also has to be empty for this
                // shortcut.
                if (currentTab == 1) {
                    if ("起始日期".equals(customStart) && "截止日期".equals(customEnd)) {
                        mDraw.closeDrawer(5);
                        return;
                    }
                } else {
                    if ("起始日期".equals(pickedStart) && "截止日期".equals(pickedEnd)
                            && TextUtils.isEmpty(searchKeyword)) {
                        mDraw.closeDrawer(5);
                        return;
                    }
                }
                applyDateRange();
                break;
            case R.id.time1:
                // Picker types 1 and 2 edit customStart/customEnd, used on tab 1. Types 3 and 4
                // edit pickedStart/pickedEnd, used on other tabs.
                showDatePicker(this, currentTab == 1 ? 1 : 3);
                break;
            case R.id.time2:
                showDatePicker(this, currentTab == 1 ? 2 : 4);
                break;
            case R.id.clear:
                mEdit.setText("");
                break;
            case R.id.month_button:
                // Pressing the period that is already selected returns early, so the same period
                // event is never posted twice in a row.
                if (periodType == 0) {
                    return;
                }
                periodType = 0;
                updateTabUi();
                updatePeriodUi();
                postPeriodEvent(periodType);
                break;
            case R.id.week_button:
                if (periodType == 1) {
                    return;
                }
                periodType = 1;
                updateTabUi();
                updatePeriodUi();
                postPeriodEvent(periodType);
                break;
            case R.id.day_button:
                if (periodType == 2) {
                    return;
                }
                periodType = 2;
                updateTabUi();
                updatePeriodUi();
                postPeriodEvent(periodType);
                break;
            case R.id.commission:
                // Toggles the flag, redraws, then posts event 1054 with the new boolean as its
                // data.
                if (isAmountVisible) {
                    isAmountVisible = false;
                } else {
                    isAmountVisible = true;
                }
                updateCommissionUi();
                EventCode eventCode = new EventCode(1054);
                eventCode.setData(isAmountVisible);
                EventBus.getDefault().post(eventCode);
                break;
        }
    }

    /**
     * Sets the start and end of both ranges to the value of DateUtils.getTodayDate(), calling it
     * once per field.
     */
    private void loadDefaultDates() {
        selectedStart = DateUtils.getTodayDate();
        defaultStart = DateUtils.getTodayDate();
        selectedEnd = DateUtils.getTodayDate();
        defaultEnd = DateUtils.getTodayDate();
    }

    /**
     * Posts event 1048 with the period index (0, 1 or 2) as its data.
     */
    public void postPeriodEvent(int dateType) {
        EventCode eventCode = new EventCode(1048);
        eventCode.setData(dateType);
        EventBus.getDefault().post(eventCode);
    }

    /**
     * Posts event 1055 with the start date as data and the end date as payload2, both as strings
     * in the yyyy-MM-dd form the picker produces.
     */
    public void postDateRangeEvent(String startDate, String endDate) {
        EventCode eventCode = new EventCode(1055);
        eventCode.setData(startDate);
        eventCode.setPayload2(endDate);
        EventBus.getDefault().post(eventCode);
    }

    /**
     * Builds a bottom-sheet picker with three wheels, started from the date currently stored for
     * the given type. While a placeholder is stored, DateUtils is passed that placeholder string.
     * Type 1 reads customStart, 2 customEnd, 3 pickedStart, and any other value pickedEnd.
     */
    public void showDatePicker(Context context, int type) {
        String string;
        if (type == 1) {
            string = customStart;
        } else if (type == 2) {
            string = customEnd;
        } else if (type == 3) {
            string = pickedStart;
        } else {
            string = pickedEnd;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_date_time, null);
        final WheelView wheelYear = view.findViewById(R.id.wv1);
        final WheelView wheelMonth = view.findViewById(R.id.wv2);
        final WheelView wheelDay = view.findViewById(R.id.wv3);
        wheelYear.setItems(DateUtils.getYearList(), DateUtils.getYearIndex(string));
        wheelMonth.setItems(DateUtils.getMonthList(), DateUtils.getMonthIndex(string));
        wheelDay.setItems(DateUtils.getDayList(string), DateUtils.getDayIndex(string));
        // When the year or the month changes, the day wheel is refilled from the day list for the
        // first day of the new year and month. The previous day position is clamped to the last
        // entry: a position of 30 with a 28-entry list becomes 27.
        wheelYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String value) {
                // The wheel texts are joined and parsed with a pattern that expects year, month
                // and day parts with their suffix characters. The result is then turned into
                // yyyy-MM-dd for getDayList.
                List<String> days = DateUtils.getDayList(DateUtils.convertDateFormat(wheelYear.getSelectedItem() + wheelMonth.getSelectedItem() + "01日", "yyyy年MM月dd日", "yyyy-MM-dd"));
                int index = wheelDay.getSelectedPosition();
                if (index >= days.size()) {
                    index = days.size() - 1;
                }
                wheelDay.setItems(days, index);
            }
        });
        wheelMonth.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String value) {
                List<String> days = DateUtils.getDayList(DateUtils.convertDateFormat(wheelYear.getSelectedItem() + wheelMonth.getSelectedItem() + "01日", "yyyy年MM月dd日", "yyyy-MM-dd"));
                int index = wheelDay.getSelectedPosition();
                if (index >= days.size()) {
                    index = days.size() - 1;
                }
                wheelDay.setItems(days, index);
            }
        });
        TextView ok = view.findViewById(R.id.tv_ok);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.dismiss();
                // Converts the three wheel selections to yyyy-MM-dd and stores the result in the
                // field chosen by type, updating the matching drawer label.
                String date = DateUtils.convertDateFormat(wheelYear.getSelectedItem() + wheelMonth.getSelectedItem() + wheelDay.getSelectedItem(), "yyyy年MM月dd日", "yyyy-MM-dd");
                if (type == 1) {
                    customStart = date;
                    mTime1.setText(customStart);
                } else if (type == 2) {
                    customEnd = date;
                    mTime2.setText(customEnd);
                } else if (type == 3) {
                    pickedStart = date;
                    mTime1.setText(pickedStart);
                } else {
                    pickedEnd = date;
                    mTime2.setText(pickedEnd);
                }

                // Checks the pair for the current tab only once both ends are chosen. A start
                // later than the end gives one toast. isOlderThanThreeMonths returning false gives
                // the three-month toast. Nothing is committed here; that waits for the confirm
                // button.
                if (currentTab == 1) {
                    if (!"起始日期".equals(customStart) && !"截止日期".equals(customEnd)) {
                        if (DateUtils.parseTimeMillis(customStart, "yyyy-MM-dd") > DateUtils.parseTimeMillis(customEnd, "yyyy-MM-dd")) {
                            showToast("日期选择错误");
                        } else {
                            if (!DateUtils.isOlderThanThreeMonths(customStart, customEnd)) {
                                showToast("查询范围最大3个自然月");
                            }
                        }
                    }
                } else {
                    if (!"起始日期".equals(pickedStart) && !"截止日期".equals(pickedEnd)) {
                        if (DateUtils.parseTimeMillis(pickedStart, "yyyy-MM-dd") > DateUtils.parseTimeMillis(pickedEnd, "yyyy-MM-dd")) {
                            showToast("日期选择错误");
                        } else {
                            if (!DateUtils.isOlderThanThreeMonths(pickedStart, pickedEnd)) {
                                showToast("查询范围最大3个自然月");
                            }
                        }
                    }
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.dismiss();
            }
        });
        // The wheels and listeners above are already built, but if a dialog is still showing, this
        // new view is dropped and the open dialog stays.
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        dateDialog.setContentView(view);
        dateDialog.show();
    }

    /**
     * Commits the draft for tab 1 only; on other tabs it does nothing and the drawer stays open.
     * With both ends unset it returns. With one end set, that date becomes a one-day range. With
     * both set, the range is committed only when start is not after end and isOlderThanThreeMonths
     * accepts it. Committing updates mTime, posts event 1055 and closes the drawer.
     */
    private void applyDateRange() {
        if (currentTab == 1) {
            if ("起始日期".equals(customStart) && "截止日期".equals(customEnd)) {
                return;
            }
            if ("起始日期".equals(customStart) || "截止日期".equals(customEnd)) {
                // only one end chosen: use it as a single-day range
                if (!"起始日期".equals(customStart)) {
                    selectedStart = customStart;
                    selectedEnd = customStart;
                } else {
                    // Only the end was chosen, so for an end D the committed range is D/D.
                    selectedStart = customEnd;
                    selectedEnd = customEnd;
                }
                mTime.setText(selectedStart + "/" + selectedEnd);
                postDateRangeEvent(selectedStart, selectedEnd);
                mDraw.closeDrawer(5);
            } else {
                // The dates are compared as millisecond values parsed with yyyy-MM-dd. On failure
                // a toast is shown and the drawer stays open so the user can correct the dates.
                if (DateUtils.parseTimeMillis(customStart, "yyyy-MM-dd") > DateUtils.parseTimeMillis(customEnd, "yyyy-MM-dd")) {
                    showToast("日期选择错误");
                } else {
                    if ("起始时间".equals(customStart)) {
                        return;
                    }
                    // A true result commits the pair, and a false result shows the three-month
                    // toast. The same rule is applied in the picker's OK handler.
                    if (DateUtils.isOlderThanThreeMonths(customStart, customEnd)) {
                        selectedStart = customStart;
                        selectedEnd = customEnd;
                        mTime.setText(selectedStart + "/" + selectedEnd);
                        postDateRangeEvent(selectedStart, selectedEnd);
                        mDraw.closeDrawer(5);
                    } else {
                        showToast("查询范围最大3个自然月");
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only finishes the activity when the drawer is
        // already closed.
        if (isDrawerOpen) {
            mDraw.closeDrawer(5);
            return;
        }
        finish();
    }

    @Override
    public void onBusEvent(EventCode eventCode) {
        if (eventCode.getCode() == 1019) {
            // Unboxing cast: for code 1019 the data must be a non-null Integer, otherwise the cast
            // throws.
            lastEventValue = (int) eventCode.getData();
        }
    }
}
