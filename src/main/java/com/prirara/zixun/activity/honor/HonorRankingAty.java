/*
 * Shows day, week and month honor rankings as three HonorRankingFragment pages in a ViewPager
 * under a SmartTabLayout, and lets the user pick an earlier period or share a picture of the
 * current page. The field currentTab, changed only when a page is selected, ties the parts
 * together: the history button opens that tab's picker, each picker sends its choice to that
 * fragment, and sharing captures that fragment. Sharing runs in steps: the click hides the share
 * icon, a handler message later captures and saves a bitmap, and the dialog reloads it from the
 * file to share or copy it.
 */
package com.prirara.zixun.activity.honor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.honor.adapter.HonorRankingPagerAdapter;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.BitmapUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.share.PhotoShareDialog;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareHelperImpl;
import com.prirara.zixun.utils.view.smartlayout.SmartTabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_honor_ranking)
public class HonorRankingAty extends BaseActivity implements ShareContract.SharePresenter {

  @BindView(R.id.tab_layout)
  SmartTabLayout smartTabLayout;
  @BindView(R.id.share)
  AppCompatImageView mShareIv;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.goBack)
  AppCompatImageView goBack;
  @BindView(R.id.title)
  AppCompatTextView title;
  @BindView(R.id.history)
  AppCompatButton history;
  @BindView(R.id.root_view)
  View rootView;

  @BindView(R.id.switch_ranking)
  AppCompatCheckedTextView mSwitchRankingCt;

  private List<HonorRankingFragment> fragments = new ArrayList<>();
  private List<String> tabTitles = new ArrayList<>();
  private int currentTab;

  private ShareHandler shareHandler = new ShareHandler(this);
  private PhotoShareDialog shareDialog;
  private ShareContract.ShareView shareHelper;
  private String savedImagePath;

  private TimePickerView dayPicker;
  private OptionsPickerView weekPicker;
  private TimePickerView monthPicker;

  private String dateFormat = "yyyy-MM-dd HH:mm:ss";
  private String monthMinDate = "2019-09-01 00:00:00";
  private String dayMinDate = "2019-10-14 00:00:00";

  /**
   * Both start true and are cleared on the first visit to the week or month tab, so each of those
   * analytics events is sent at most once per activity instance; the day event is sent from
   * initView.
   */
  private boolean weekTipShown = true;
  private boolean monthTipShown = true;

  @Override
  public void initView() {
    AnalyticsUtils.reportUserEvent(this, "rongyubang_day");
    setStatusBarLight(false);
    viewPager.setOffscreenPageLimit(2);
    shareHelper = new ShareHelperImpl(this, this);
    addTabs(fragments, tabTitles);

    HonorRankingPagerAdapter pagerAdapter = new HonorRankingPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    // This replaces the limit of 2 set above with the page count, 3; with three pages either value
    // keeps all of them around the current one.
    viewPager.setOffscreenPageLimit(fragments.size());
    smartTabLayout.setViewPager(viewPager);

    smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The only place currentTab changes; it starts at 0, matching the first page, and indexes
        // fragments in every click and picker path.
        currentTab = position;
        if (position == 1 && weekTipShown) {
          weekTipShown = false;
          AnalyticsUtils.reportUserEvent(HonorRankingAty.this, "rongyubang_week");
        }
        if (position == 2 && monthTipShown) {
          monthTipShown = false;
          AnalyticsUtils.reportUserEvent(HonorRankingAty.this, "rongyubang_month");
        }
        HonorRankingFragment fragment = fragments.get(currentTab);
        // The share icon follows whether the newly shown fragment has data, so a page with nothing
        // to show cannot be shared.
        setShareVisible(fragment.hasData());
      }

      @Override
      public void onPageScrolled(int i, float v, int i2) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override
  public void onShareSuccess() {

  }

  /**
   * Positions in both lists must stay 0 day, 1 week, 2 month, because onPageSelected and the
   * history button branch on those indexes. The day and week pages share one calendar: day gets
   * yesterday, and week gets that date minus one more week, e.g. on the 15th, day gets the 14th
   * and week the 7th; month uses a fresh calendar one month back.
   */
  private void addTabs(List<HonorRankingFragment> fragments, List<String> titles) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, -1);
    titles.add("日排行");
    fragments.add(HonorRankingFragment.newInstance(0, calendar.getTime()));

    calendar.add(Calendar.WEEK_OF_YEAR, -1);
    titles.add("周排行");
    fragments.add(HonorRankingFragment.newInstance(1, calendar.getTime()));

    Calendar monthCalendar = Calendar.getInstance();
    monthCalendar.add(Calendar.MONTH, -1);
    titles.add("月排行");
    fragments.add(HonorRankingFragment.newInstance(2, monthCalendar.getTime()));
  }

  @OnClick({R.id.goBack, R.id.history, R.id.share, R.id.switch_ranking})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.share:
        // The icon stays hidden for the whole share flow and is shown again only in the dialog's
        // onDismiss.
        mShareIv.setVisibility(View.GONE);
        fragments.get(currentTab).updateTopLayout(true);
        // Posting instead of calling showShareDialog directly lets this click return first, so the
        // change from updateTopLayout(true) can be applied before the capture; the handler skips
        // it if the activity is finishing.
        shareHandler.sendEmptyMessage(1);
        break;
      case R.id.goBack:
        finish();
        break;
      case R.id.history:
        switch (currentTab) {
          case 0:
            showDayPicker();
            break;
          case 1:
            showWeekPicker();
            break;
          case 2:
            showMonthPicker();
            break;
        }
        break;
      case R.id.switch_ranking:
        // The state is read before toggling, so every fragment and the label get the new value:
        // unchecked becomes checked with other groups shown, and the reverse.
        boolean current = isRankingChecked();
        for (HonorRankingFragment fragment : fragments) {
          fragment.setOtherGroupsVisible(!current);
        }
        mSwitchRankingCt.setChecked(!current);
        if (!current) {
          mSwitchRankingCt.setText("已显示");
        } else {
          mSwitchRankingCt.setText("已隐藏");
        }
        break;
    }
  }

  /**
   * The fragment root gets the gradient for its marketIndex only during the capture, then goes
   * back to transparent and the top layout is restored. The captured bitmap is recycled once
   * saved, so the dialog gets a fresh copy decoded from the same file name.
   */
  private void showShareDialog() {
    HonorRankingFragment fragment = fragments.get(currentTab);
    setBackgroundByIndex(fragment.mRootView, fragment.marketIndex);
    Bitmap bm = BitmapUtils.captureScrollView(rootView, (NestedScrollView) fragment.mRootView);
    saveBitmap("honorShareImg.png", bm);
    fragment.mRootView.setBackgroundResource(R.color.transparent);
    fragment.updateTopLayout(false);

    Bitmap bitmap = loadShareBitmap();
    shareDialog = new PhotoShareDialog(this);
    shareDialog.setBitmap(bitmap);
    shareDialog.setActionListener(shareListener);
    shareDialog.show();
  }

  PhotoShareDialog.PhotoShareActionListener shareListener = new PhotoShareDialog.PhotoShareActionListener() {
    @Override
    public void onShareAction(int i) {
      // Action 3 copies the saved picture to external storage and asks the media scanner to index
      // it; every other action shares a newly loaded bitmap, passing whether the action was 1.
      if (i == 3) {
        String path = saveShareBitmap();
        if (!TextUtils.isEmpty(path)) {
          Uri uri = Uri.fromFile(new File(path));
          HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
          ToastUtils.show("保存成功");
        } else {
          ToastUtils.show("保存失败");
        }
      } else {
        shareHelper.sharePhoto(loadShareBitmap(), i == 1);
      }
    }

    @Override
    public void onDismiss() {
      mShareIv.setVisibility(View.VISIBLE);
    }
  };

  /**
   * Returns null when the file is missing or cannot be decoded, and the caller gets no other sign
   * of failure.
   */
  private Bitmap loadShareBitmap() {
    FileInputStream fis = null;
    Bitmap bitmap = null;
    try {
      fis = openFileInput("honorShareImg.png");
      bitmap = BitmapFactory.decodeStream(fis);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    return bitmap;
  }

  private void saveBitmap(String path, Bitmap bitmap) {
    if (bitmap != null) {
      BitmapUtils.saveBitmap(bitmap, path);
      bitmap.recycle();
    }
  }

  /**
   * Loads its own copy from the file, writes it out and recycles it, so repeated saves each decode
   * afresh; returns null when nothing could be loaded or written.
   */
  private String saveShareBitmap() {
    Bitmap bitmap = loadShareBitmap();
    if (bitmap != null) {
      String path = writeBitmapToSdcard(bitmap);
      recycleBitmap(bitmap);
      return path;
    }
    return null;
  }

  private String writeBitmapToSdcard(Bitmap bitmap) {
    try {
      String parentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
      // The name comes from the current time in milliseconds, so each save makes a new file in the
      // folder under external storage.
      String path = parentPath + System.currentTimeMillis() + ".png";
      File file = new File(parentPath);
      if (!file.exists()) {
        file.mkdirs();
      }
      File imageFile = new File(path);
      if (!imageFile.exists()) {
        imageFile.createNewFile();
        FileOutputStream fos = new FileOutputStream(imageFile);// 文件输出流
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
          fos.flush();
          fos.close();
        }
      }
      savedImagePath = path;
      return path;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  private void recycleBitmap(Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  /**
   * Maps indexes 0 to 2 to three gradient drawables, the same table as setBackgroundByIndex; any
   * other index leaves the background unchanged.
   */
  public void setRootBackground(int index) {
    switch (index) {
      case 0:
        rootView.setBackgroundResource(R.drawable.shape_bg_fc2b73_5724f8);
        break;
      case 1:
        rootView.setBackgroundResource(R.drawable.shape_bg_fc2bb4_f74b19);
        break;
      case 2:
        rootView.setBackgroundResource(R.drawable.shape_bg_ff9e20_fc2b73);
        break;
    }
  }

  public void setBackgroundByIndex(View view, int index) {
    switch (index) {
      case 0:
        view.setBackgroundResource(R.drawable.shape_bg_fc2b73_5724f8);
        break;
      case 1:
        view.setBackgroundResource(R.drawable.shape_bg_fc2bb4_f74b19);
        break;
      case 2:
        view.setBackgroundResource(R.drawable.shape_bg_ff9e20_fc2b73);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops any pending share message so showShareDialog cannot run after the activity is
    // destroyed.
    shareHandler.removeCallbacksAndMessages(null);
    shareHandler = null;
  }

  /**
   * Static, holding the activity only through a WeakReference, so a queued message does not keep a
   * destroyed activity in memory; messages arriving after it is gone or finishing are ignored.
   */
  private static class ShareHandler extends Handler {

    private WeakReference<HonorRankingAty> activityRef;

    ShareHandler(HonorRankingAty activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      HonorRankingAty activity = activityRef.get();
      if (activity != null && !activity.isFinishing()) {
        switch (msg.what) {
          case 1:
            activity.showShareDialog();
            break;
        }
      }
    }
  }

  /**
   * Moves the calendar forward to minDate when it is earlier and returns the same, now changed,
   * instance; on a parse error it is left as is. For example, if 30 days back falls before
   * dayMinDate, the day picker starts at dayMinDate.
   */
  private Calendar clampToMinDate(Calendar calendar, String minDate) {
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
    try {
      Date date = sdf.parse(minDate);
      if (calendar.getTimeInMillis() < date.getTime()) {
        calendar.setTime(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return calendar;
  }

  private void showDayPicker() {
    // Built once on first use, so its range, from 30 days back (clamped) to yesterday, is fixed
    // when the picker is first opened.
    if (dayPicker == null) {
      Calendar minDate = Calendar.getInstance();
      minDate.add(Calendar.DATE, -30);
      minDate = clampToMinDate(minDate, dayMinDate);

      Calendar selectedDate = Calendar.getInstance();
      selectedDate.add(Calendar.DATE, -1);

      dayPicker = new TimePickerBuilder(this, (date, v) -> onDayPicked(date, v))
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(19)
          .setOutSideCancelable(true)
          .setContentTextSize(17)
          .setDividerColor(0xFFCCCCCC)
          .setTextColorCenter(0xFF000000)
          .setBgColor(getResources().getColor(R.color.white))
          .setSubmitColor(getResources().getColor(R.color.colorPrimary))
          .setCancelColor(0xFF888888)
          .setTitleBgColor(getResources().getColor(R.color.picker_bg))
          .setDate(selectedDate)
          .setRangDate(minDate, selectedDate)
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(false)
          .build();
    }
    dayPicker.show();
  }

  private void onDayPicked(Date date, View v) {
    // The picked date goes to whichever fragment is current when the user confirms.
    fragments.get(currentTab).refreshDate(date);
  }

  private void showMonthPicker() {
    // The month picker shows only year and month columns, spanning six months back (clamped to
    // monthMinDate) up to last month, which is also preselected.
    if (monthPicker == null) {
      Calendar minDate = Calendar.getInstance();
      minDate.add(Calendar.MONTH, -6);
      minDate = clampToMinDate(minDate, monthMinDate);

      Calendar selectedDate = Calendar.getInstance();
      selectedDate.add(Calendar.MONTH, -1);

      monthPicker = new TimePickerBuilder(this, (date, v) -> onMonthPicked(date, v))
          .setType(new boolean[]{true, true, false, false, false, false})
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(19)
          .setOutSideCancelable(true)
          .setContentTextSize(17)
          .setDividerColor(0xFFCCCCCC)
          .setTextColorCenter(0xFF000000)
          .setBgColor(getResources().getColor(R.color.white))
          .setSubmitColor(getResources().getColor(R.color.colorPrimary))
          .setCancelColor(0xFF888888)
          .setTitleBgColor(getResources().getColor(R.color.picker_bg))
          .setDate(selectedDate)
          .setRangDate(minDate, selectedDate)
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(false)
          .build();
    }
    monthPicker.show();
  }

  private void onMonthPicked(Date date, View v) {
    fragments.get(currentTab).refreshDate(date);
  }

  private void showWeekPicker() {
    if (weekPicker == null) {
      // The range starts eight weeks before yesterday, clamped to dayMinDate, and ends one week
      // before yesterday, the same date the week tab starts with.
      Calendar minDateCalendar = Calendar.getInstance();
      minDateCalendar.add(Calendar.DATE, -1);
      minDateCalendar.add(Calendar.WEEK_OF_YEAR, -8);
      minDateCalendar = clampToMinDate(minDateCalendar, dayMinDate);

      Calendar selectedDateCalendar = Calendar.getInstance();
      selectedDateCalendar.add(Calendar.DATE, -1);
      selectedDateCalendar.add(Calendar.WEEK_OF_YEAR, -1);

      // minYear starts at 0 so the first pass always opens a year list.
      int minYear = 0;
      int currentWeek;
      List<String> years = new ArrayList<>();
      List<List<String>> weeks = new ArrayList<>();
      List<String> weekList = null;
      // Walks one week per pass and starts a new year list when the week's year changes.
      // Unclamped, this covers 7 weeks, and the selected week below makes 8.
      do {
        int currentYear = minDateCalendar.getWeekYear();
        if (minYear != currentYear) {
          minYear = currentYear;
          weekList = new ArrayList<>();
          years.add(currentYear + "年");
          weeks.add(weekList);
        }
        // Week 1 that starts in late December has the next week-year, so it opens that year's list.
        currentWeek = minDateCalendar.get(Calendar.WEEK_OF_YEAR);
        weekList.add(String.format("第%d周", currentWeek));

        minDateCalendar.add(Calendar.WEEK_OF_YEAR, 1);
      } while (minDateCalendar.getTimeInMillis() < selectedDateCalendar.getTimeInMillis());

      int selectedWeek = selectedDateCalendar.get(Calendar.WEEK_OF_YEAR);
      // After the loop currentWeek holds the last week listed. A smaller selected week means the
      // year rolled over, e.g. last listed 52 and selected 1, so a new list is opened under the
      // next year; an equal number means that week is already listed and is not added twice.
      if (selectedWeek < currentWeek) {
        weekList = new ArrayList<>();
        minYear += 1;
        years.add(minYear + "年");
        weeks.add(weekList);
      }
      if (currentWeek != selectedWeek) {
        weekList.add(String.format("第%d周", selectedWeek));
      }

      // Preselects the last year and its last week, which is the selected week; the callback gets
      // the same lists the picker shows so it can read the labels back.
      weekPicker = new OptionsPickerBuilder(this, (i1, i2, i3, v) -> onWeekPicked(years, weeks, i1, i2, i3, v))
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(19)
          .setOutSideCancelable(true)
          .setContentTextSize(17)
          .setDividerColor(0xFFCCCCCC)
          .setTextColorCenter(0xFF000000)
          .setBgColor(getResources().getColor(R.color.white))
          .setSubmitColor(getResources().getColor(R.color.colorPrimary))
          .setCancelColor(0xFF888888)
          .setTitleBgColor(getResources().getColor(R.color.picker_bg))
          .setSelectOptions(years.size() - 1, weeks.get(years.size() - 1).size() - 1)
          .isCenterLabel(false)
          .build();

      weekPicker.setPicker(years, weeks);
    }
    weekPicker.show();
  }

  /**
   * Turns the picked labels back into numbers: "2020年" gives 2020 by cutting before 年, and "第12周"
   * gives 12 by taking the text between 第 and 周; both then go to the current fragment's setWeek.
   */
  private void onWeekPicked(List<String> years, List<List<String>> weeks, int index1, int index2, int index3, View v) {
    String year = years.get(index1);
    String y = year.substring(0, year.indexOf("年"));
    String week = weeks.get(index1).get(index2);
    String w = week.substring(week.indexOf("第") + 1, week.indexOf("周"));
    fragments.get(currentTab).setWeek(Integer.parseInt(y), Integer.parseInt(w));
  }

  protected void setShareVisible(boolean show) {
    mShareIv.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Reports the switch state as it was before onClick toggles it.
   */
  protected boolean isRankingChecked() {
    return mSwitchRankingCt.isChecked();
  }
}
