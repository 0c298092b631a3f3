/*
 * Hosts a three-tab ranking screen for one event and acts as the filter bar for the tab fragments.
 * initView reads the intent extras, styles the buttons by user type, builds the pager and selects
 * tab 0. A filter change updates the shared fields, is redrawn by refreshFilterState and is
 * broadcast on the EventBus as code 1047. The filters are all dates versus one picked date, plus
 * the shopper switch for user type 0. Tab changes go out as code 1045, and tab counts come back as
 * code 1046, which are written into the tab labels.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_event_ranking)
public class EventRankingActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.time)
    CheckedTextView mTime;
    @BindView(R.id.button)
    CheckedTextView mButton;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.button3)
    CheckedTextView mButton3;
    @BindView(R.id.button4)
    TextView mButton4;
    @BindView(R.id.button5)
    TextView mButton5;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.event_type)
    TextView mEventType;


    private int timeMode;//1-ALL  2-DATE
    private int shopperType;//1-SVM 2-shop

    /**
     * eventId, startTime and endTime come from the intent and are passed unchanged to every
     * fragment; startTime and endTime also bound the dates offered by the picker.
     */
    private long eventId;
    /**
     * Selected day in milliseconds; 0 means no single date, and refreshFilterState forwards it so
     * the fragments switch to all dates.
     */
    private long selectTime;

    private long startTime;
    private long endTime;

    /**
     * Index of the visible tab, 0 to 2, set by selectPage and sent along with each 1047 event.
     */
    private int pageIndex = 0;
    /**
     * Kept in the picker's "yyyy年MM月dd日" item format so DateUtils.indexOf can find it among the
     * wheel items; emptied when switching back to all dates.
     */
    private String selectedDateText;
    /**
     * Last dialog created by showTimePicker; checked there so a second tap while it is open shows
     * nothing new.
     */
    private ActionSheetDialog pickerDialog;
    private String eventTitle;

    /**
     * Extras must be read before setupPager, because the fragments copy these fields when they
     * are created. Defaults are 1 for both modes and 0 for ids and times.
     */
    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "rank_shop");
        selectTime = getIntent().getLongExtra("selectTime", 0);
        eventTitle = getIntent().getStringExtra("eventTitle");
        timeMode = getIntent().getIntExtra("isTimeButton", 1);
        shopperType = getIntent().getIntExtra("isShopper", 1);
        eventId = getIntent().getLongExtra("eventId", 0);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Formats the incoming day in the same pattern as the picker items so the wheel can
        // preselect it.
        selectedDateText = DateUtils.formatDate(selectTime, "yyyy年MM月dd日");
        styleButtons();
        setupPager();
        // Marks the first tab checked and posts 1045 with index 0, which the fragments skip
        // because tab 0 loads on its own in initViews.
        selectPage(0);
    }

    /**
     * Single handler for every clickable view; the filter cases return early when the state
     * already matches, so repeated taps post no duplicate refresh.
     */
    @OnClick({R.id.button, R.id.button1, R.id.button2, R.id.button3, R.id.time, R.id.left_button, R.id.button4, R.id.button5})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button:
                if (timeMode == 1) return;
                timeMode = 1;
                // Clearing the date makes refreshFilterState post 0 as the time, which the
                // fragments read as no date filter.
                selectedDateText = "";
                selectTime = 0L;
                refreshFilterState();
                break;
            // For user types other than 0, styleButtons makes button4 non-clickable and hides
            // button5.
            case R.id.button4:
                if (shopperType == 1) return;
                shopperType = 1;

                refreshFilterState();
                break;
            case R.id.button5:
                if (shopperType == 2)
                    return;
                shopperType = 2;
                refreshFilterState();
                break;
            case R.id.time:
                // Only opens the picker; the mode changes when OK is pressed there.
                showTimePicker(this, selectedDateText);
                break;
            // The tab buttons only move the pager. selectPage runs from the page-change listener
            // set in setupPager.
            case R.id.button1:
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                mPager.setCurrentItem(1);
                break;
            case R.id.button3:
                mPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    /**
     * Builds the three fragments from the current fields, installs the adapter and routes every
     * page change to selectPage, so swipes and tab taps update the same state.
     */
    public void setupPager() {
        // A limit of 5 exceeds the three pages, so no page is torn down when moving between tabs.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Draws the initial filter state and posts the first 1047.
        refreshFilterState();
    }

    /**
     * Redraws the filter controls from timeMode, selectTime and shopperType, then broadcasts them;
     * called after every filter change and once from setupPager.
     */
    private void refreshFilterState() {
        mButton.setChecked(timeMode == 1);
        mTime.setChecked(timeMode == 2);

        if (timeMode == 2) {
            mTime.setText(getString(R.string.ggrq));

            // In date mode the heading is the picked day formatted as "yyyy.MM.dd" followed by a
            // fixed suffix.
            mEventType.setText(DateUtils.formatDate(selectTime, "yyyy.MM.dd") + "精选商品销量排行榜");
        } else {
            mTime.setText(getString(R.string.xzrq));
            mEventType.setText(getString(R.string.hdjxspxlphb));
        }


        // Only user type 0 gets the two-way shopper switch. Other types keep the fixed label set
        // in styleButtons.
        if (UserUtils.getUserType() == 0) {
            // The active option gets the theme colour, bold text and its underline; the other is
            // set to text9, not bold, with its underline hidden.
            if (shopperType == 1) {
                mButton4.setText(getString(R.string.fwgjsqb));
                mButton4.setTextColor(getResources().getColor(R.color.theme));
                mButton4.getPaint().setFakeBoldText(true);
                mButton5.setTextColor(getResources().getColor(R.color.text9));
                mButton5.getPaint().setFakeBoldText(false);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
            } else {
                mButton4.setText(getString(R.string.fwgjsqb));
                mButton4.setTextColor(getResources().getColor(R.color.text9));
                mButton4.getPaint().setFakeBoldText(false);
                mButton5.setTextColor(getResources().getColor(R.color.theme));
                mButton5.getPaint().setFakeBoldText(true);
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.VISIBLE);
            }
        }


        //通知刷新列表
        EventCode event = new EventCode(1047);
        // Payload order is time, tab index, shopper type; the fragment's onEvent reads payload1 as
        // the time and payload3 as the shopper type.
        event.setPayload1(selectTime);
        event.setPayload2(pageIndex);
        event.setPayload3(shopperType);
        EventBus.getDefault().post(event);
    }

    /**
     * Applies the checkable selector backgrounds and text colours to the date and tab buttons for
     * every user type. For types other than 0 it also turns the shopper switch into a fixed label:
     * button5 is hidden, and button4 is relabelled, coloured text3, made bold and not clickable.
     * Both underlines are hidden.
     */
    public void styleButtons() {
        mTitle.setText(eventTitle);
        if (UserUtils.getUserType() == 0) {
            mButton.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mTime.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mTime.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton1.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton1.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton2.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton2.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton3.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton3.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
        } else {
            mButton5.setVisibility(View.INVISIBLE);
            mButton4.setText(getString(R.string.dpb));
            mButton.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mTime.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mTime.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton1.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton1.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton2.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton2.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton3.setBackgroundResource(R.drawable.selector_event_item_button_bg);
            mButton3.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.selector_event_item_text_button_color));
            mButton4.setClickable(false);
            mButton4.setTextColor(getResources().getColor(R.color.text3));
            mLine1.setVisibility(View.INVISIBLE);
            mButton4.getPaint().setFakeBoldText(true);
            mLine2.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Records the tab index, checks only the matching tab button and posts 1045 with the index so
     * the matching fragment can do its first load; an index outside 0 to 2 leaves the check states
     * as they are but is still posted.
     */
    private void selectPage(int currentPage) {
        pageIndex = currentPage;
        switch (currentPage) {
            case 0:
                mButton1.setChecked(true);
                mButton2.setChecked(false);
                mButton3.setChecked(false);
                break;
            case 1:
                mButton1.setChecked(false);
                mButton2.setChecked(true);
                mButton3.setChecked(false);
                break;
            case 2:
                mButton1.setChecked(false);
                mButton2.setChecked(false);
                mButton3.setChecked(true);
                break;
            default:
                break;
        }
        //通知刷新列表
        EventCode event = new EventCode(1045);
        event.setPayload1(pageIndex);
        EventBus.getDefault().post(event);
    }


    /**
     * Each fragment gets its tab index and a snapshot of the current filters; later filter changes
     * reach them only through bus events.
     */
    private List<Fragment> createFragments() {
        List<Fragment> items = new ArrayList<>();
        items.add(EventRankingFragment.newInstance(0, eventId, shopperType, timeMode, selectTime, startTime, endTime, eventTitle));
        items.add(EventRankingFragment.newInstance(1, eventId, shopperType, timeMode, selectTime, startTime, endTime, eventTitle));
        items.add(EventRankingFragment.newInstance(2, eventId, shopperType, timeMode, selectTime, startTime, endTime, eventTitle));
        return items;
    }


    /**
     * Picker items from startTime to endTime; their text format must match selectedDateText and
     * the pattern parsed in the OK handler.
     */
    public List<String> getDateList() {
        return DateUtils.getDateList(startTime, endTime);
    }

    /**
     * Builds the wheel from getDateList, preselected at defaultValue, and wires OK and cancel
     * before deciding whether to show a dialog.
     */
    public void showTimePicker(Context context, String defaultValue) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);
        final WheelView wheelView = contentView.findViewById(R.id.wv1);
        List<String> items = getDateList();
        wheelView.setItems(items, DateUtils.indexOf(defaultValue, items));
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        TextView cancelText = contentView.findViewById(R.id.tv_cancel);
        tv_ok.setTextColor(getResources().getColor(R.color.theme));
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickerDialog is read at click time, so it refers to the dialog created further
                // down.
                pickerDialog.dismiss();
                String selectText = wheelView.getSelectedItem();
                selectTime = DateUtils.parseTimeMillis(selectText, "yyyy年MM月dd日");

                // Date mode is set before the duplicate check; picking the date already selected
                // returns without posting a refresh.
                timeMode = 2;
                if (null != selectedDateText && selectedDateText.equals(selectText)) {
                    return;
                }
                selectedDateText = selectText;
                selectTime = DateUtils.parseTimeMillis(selectText, "yyyy年MM月dd日");
                refreshFilterState();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerDialog.dismiss();
            }
        });
        // If a picker is already open, the newly inflated view is dropped and nothing new is
        // shown.
        if (pickerDialog != null && pickerDialog.isShowing()) {
            return;
        }
        pickerDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        pickerDialog.setContentView(contentView);
        pickerDialog.show();
    }

    /**
     * Handles code 1046, posted by a fragment for its first page: payloads are the total, billed
     * and unbilled counts, shown after each tab name, e.g. a total of 12 becomes "全部/12".
     */
    @Override
    public void onBusEvent(EventCode event) {
        if(event.getCode() == 1046){
            int allCount = (int) event.getPayload1();
            int isOpenCount = (int) event.getPayload2();
            int isNotOpenCount = (int) event.getPayload3();
            mButton1.setText("全部/" + allCount);
            mButton2.setText("已开单/" + isOpenCount);
            mButton3.setText("未开单/" + isNotOpenCount);
        }
    }
}
