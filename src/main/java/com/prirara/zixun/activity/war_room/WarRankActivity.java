/*
 * Shows one goods item's rankings as swipeable pages with tab buttons, and builds a shareable card
 * image. initView reads the goods and date extras from the intent and picks tabs and pages by user
 * type. It also keeps tabIndex in step with both tab taps and page swipes. Tapping the share area
 * requests storage permission and posts event 1058 or 1059. A 1057 event carrying a WarSection
 * then fills a card with the goods name, image URL and date text and opens a WarCardDialog. When
 * that dialog delivers its bitmap, shareListener writes it as a PNG, has the media scanner index
 * it and marks the dialog saved.
 */
package com.prirara.zixun.activity.war_room;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.WarSection;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.PermissionHelper;
import com.prirara.zixun.utils.PermissionDenied;
import com.prirara.zixun.utils.PermissionGranted;
import com.prirara.zixun.utils.PermissionNeverAsk;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Ranking pages for one goods item. Which tabs and pages exist depends on UserUtils.getUserType():
 * type 0 gets service and shop pages, any other type gets the shop and rank summary pages.
 */
@LayoutId(layoutId = R.layout.activity_war_rank)
public class WarRankActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.button3)
    CheckedTextView mButton3;
    @BindView(R.id.button_s1)
    CheckedTextView mButtonS1;
    @BindView(R.id.button_s2)
    CheckedTextView mButtonS2;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.goods_image)
    ImageView mGoodsImage;
    @BindView(R.id.goods_name)
    TextView mName;

    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.buttons)
    LinearLayout mButtons;

    /**
     * Index of the selected page. Tab taps and onPageSelected both set it, and updateTabButtons
     * and the share branch of onClick read it.
     */
    private int tabIndex = 0;
    private int pageType = 0; // 2：今日排行

    /**
     * time1 and time2 bound the date range used in the share title when no single day is selected.
     */
    private long time1;
    private long time2;

    private long time;
    /**
     * A single selected day, where 0 means none. With no day, the pages get a null date and the
     * share title falls back to the time1-time2 range.
     */
    private long selectTime;

    private String goodsUrl;
    private String goodsName;

    private String spu;

    /**
     * Keys the permission callbacks below. requestStoragePermission passes the same value as a
     * literal, so the two must change together.
     */
    private static final int REQUEST_CODE_STORAGE = 42396;
    private String savedImagePath;


    /**
     * Called by WarCardDialog with the rendered card. With a saved path, it asks for a media scan
     * of the new file and reports the save event. While a dialog exists, it then recycles the
     * bitmap and marks the dialog saved. An empty or null path marks the dialog not saved instead.
     */
    WarCardDialog.OnBitmapReadyListener shareListener = new WarCardDialog.OnBitmapReadyListener() {
        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // This local shadows the field of the same name; saveBitmap sets the field itself.
            String savedImagePath = saveBitmap(bitmap);
            if (!TextUtils.isEmpty(savedImagePath)) {
                // Wrapping the path in a file Uri for ACTION_MEDIA_SCANNER_SCAN_FILE lets the
                // system index the new PNG.
                Uri uri = Uri.fromFile(new File(savedImagePath));
                Intent intent =
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                HApplication.getInstance().sendBroadcast(intent);
                ToastUtils.show("保存成功");
                AnalyticsUtils.reportUserEvent(WarRankActivity.this, "baokuan_saveTop_button");
                if (warCardDialog != null) {
                    // A recycled bitmap can no longer be drawn or read, so this must come after
                    // everything that uses it.
                    bitmap.recycle();
                    warCardDialog.setImageSaved(true);
                }
            } else {
                warCardDialog.setImageSaved(false);
                ToastUtils.show("保存失败");
            }

        }
    };

    private WarCardDialog warCardDialog;

    @Override
    public void initView() {
        mRight.setVisibility(View.VISIBLE);
        mButtons.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        Intent intent = getIntent();
        // Missing extras fall back to 0 or null, so pageType 0 and selectTime 0 select the
        // range-based titles.
        pageType = intent.getIntExtra("pageType", 0);

        time1 = intent.getLongExtra("time1", 0);
        time2 = intent.getLongExtra("time2", 0);

        time = intent.getLongExtra("time", 0);
        selectTime = intent.getLongExtra("selectTime", 0);

        spu = getIntent().getStringExtra("spu");
        goodsUrl = getIntent().getStringExtra("goodsUrl");
        goodsName = getIntent().getStringExtra("goodsName");

        mName.setText(goodsName);
        ImageLoader.load(goodsUrl, mGoodsImage);

        // A limit of 5 pages on each side exceeds the two pages built, so no page is torn down
        // while swiping.
        mPager.setOffscreenPageLimit(5);

        // Sets which tab buttons exist for this user type. updateTabButtons only updates their
        // checked state.
        showTabButtons();

        mTitle.setText("榜单");
        // buildFragments runs only here, so the user type read at this point fixes which pages
        // this screen holds.
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), buildFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tabIndex correct when the user swipes instead of tapping a tab.
                tabIndex = position;
                updateTabButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called directly once, because adding the listener does not fire onPageSelected for the
        // initial page 0.
        updateTabButtons();
    }

    /**
     * Checks the button whose index equals tabIndex. It also greys out and disables the share area
     * on the page that has no sharing: index 2 for type 0, index 1 otherwise. For example, a non-0
     * user on page 1 sees the unable icon, and mRight stops taking clicks.
     */
    public void updateTabButtons() {

        if (UserUtils.getUserType() == 0) {
            mButton1.setChecked(tabIndex == 0);
            mButton2.setChecked(tabIndex == 1);
            mButton3.setChecked(tabIndex == 2);

            mRightButton.setImageResource(tabIndex == 2 ?
                    R.mipmap.icon_share_war_rank_unable : R.mipmap.icon_share_war_rank);

            mRight.setClickable(tabIndex == 2 ? false : true);

        } else {

            mButtonS1.setChecked(tabIndex == 0);
            mButtonS2.setChecked(tabIndex == 1);

            mRightButton.setImageResource(tabIndex == 1 ?
                    R.mipmap.icon_share_war_rank_unable : R.mipmap.icon_share_war_rank);

            mRight.setClickable(tabIndex == 1 ? false : true);
        }
    }

    /**
     * Type 0 shows button1 and button2 for its two pages and hides button3. Every other type shows
     * only the S pair.
     */
    public void showTabButtons() {
        if (UserUtils.getUserType() == 0) {
            mButton1.setVisibility(View.VISIBLE);
            mButton2.setVisibility(View.VISIBLE);
            mButton3.setVisibility(View.GONE);

            mButtonS1.setVisibility(View.GONE);
            mButtonS2.setVisibility(View.GONE);
        } else {
            mButton1.setVisibility(View.GONE);
            mButton2.setVisibility(View.GONE);
            mButton3.setVisibility(View.GONE);

            mButtonS1.setVisibility(View.VISIBLE);
            mButtonS2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page order must match the indices used in onClick and updateTabButtons. For type 0, service
     * is page 0 and shop is page 1. For others, shop is page 0 and the rank summary (button_s2, no
     * share) is page 1.
     */
    public List<Fragment> buildFragments() {
        // Both pages get the same spu, selected-day string and goods-date string. Only their
        // classes and order differ by user type.
        List<Fragment> list = new ArrayList<>();
        if (UserUtils.getUserType() == 0) {
            list.add(WarRankServiceFragment.newInstance(spu, getSelectTimeString(), getGoodsDateString()));
            list.add(WarRankShopFragment.newInstance(spu, getSelectTimeString(), getGoodsDateString()));
        } else {
            list.add(WarRankShopFragment.newInstance(spu, getSelectTimeString(), getGoodsDateString()));
            list.add(WarRankFragment.newInstance(spu, getSelectTimeString(), getGoodsDateString()));
        }
        return list;
    }

    private String getGoodsDateString() {
        // Formats the goods' own time as yyyy-MM-dd for the pages.
        return DateUtils.format(time, "yyyy-MM-dd");
    }

    private String getSelectTimeString() {
        // Null, not a formatted zero time, stands for no selected day.
        if (selectTime == 0) return null;
        return DateUtils.format(selectTime, "yyyy-MM-dd");
    }

    @OnClick({
            R.id.left_button, R.id.right, R.id.button1, R.id.button2, R.id.button3,
            R.id.button_s1, R.id.button_s2
    })
    public void onClick(View view) {
        // Tab buttons only move the pager; the page-change listener then refreshes the checked
        // states.
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
            case R.id.button_s1:
                // tabIndex is also set here, so it stays correct even when setCurrentItem targets
                // the page already shown and fires no page-change callback.
                tabIndex = 0;
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
            case R.id.button_s2:
                tabIndex = 1;
                mPager.setCurrentItem(1);
                break;
            case R.id.button3:
                tabIndex = 2;
                mPager.setCurrentItem(2);
                break;
            case R.id.right:
                // The permission request and the event post both happen at once; the post does not
                // wait for the permission result.
                requestStoragePermission();
                AnalyticsUtils.reportUserEvent(WarRankActivity.this, "baokuan_shareTop_button");

                // 1058 goes to the service ranking page, 1059 to the shop ranking page
                EventMessage eventMessage = null;
                // Type 0 sends 1058 on tab 0 and 1059 on tab 1, and any other type always sends
                // 1059. For type 0 with any other index, no event is chosen and the method returns
                // early.
                if (UserUtils.getUserType() == 0) {
                    if (tabIndex == 0) {
                        eventMessage = new EventCode(1058);
                    } else if (tabIndex == 1) {
                        eventMessage = new EventCode(1059);
                    }
                } else {
                    eventMessage = new EventCode(1059);
                }

                // Returning here skips the break, which has the same effect because this is the
                // last case.
                if (eventMessage == null) return;
                EventBus.getDefault().post(eventMessage);

                break;
        }
    }

    @Override
    public void onBusEvent(EventCode message) {
        // Only code 1057 is handled; every other code is ignored.
        switch (message.getCode()) {
            case 1057:
                WarSection section = (WarSection) message.getPayload1();
                // A null section ends handling without opening a dialog.
                if (section == null) return;
                section.setTitle(goodsName);
                section.setSubtitle(goodsUrl);
                section.setContent(getShareTitle());

                // Each event creates a new dialog and replaces the reference, so shareListener
                // acts on the most recently opened one.
                warCardDialog = new WarCardDialog(WarRankActivity.this, shareListener);
                warCardDialog.setCard(section);
                warCardDialog.show();
                break;
        }
    }

    /**
     * Builds the card's date text. pageType 2 uses today's month and day. Otherwise, a positive
     * selectTime gives that single day, and 0 or less gives time1 and time2 as month-day pairs
     * joined by a hyphen.
     */
    public String getShareTitle() {
        if (pageType == 2) {
            return DateUtils.format(System.currentTimeMillis(), "M月d日");
        }
        if (selectTime <= 0) {
            return DateUtils.format(time1, "M月d日") + "-" + DateUtils.format(time2, "M月d日");
        } else {
            return DateUtils.format(selectTime, "M月d日");
        }
    }

    /**
     * Follows the same branches as getShareTitle. With no selected day, it returns a fixed
     * cumulative-list label instead of the range, and a selected day gets a list suffix.
     */
    public String getRankTitle() {
        if (pageType == 2) {
            return DateUtils.format(System.currentTimeMillis(), "M月d日");
        }

        if (selectTime <= 0) {
            return "累计榜单";
        } else {
            return DateUtils.format(selectTime, "M月d日") + "榜单";
        }
    }

    /**
     * Writes the bitmap as a PNG in a folder on external storage, creating the folder when absent
     * and naming the file by the current time in milliseconds. Returns the path, or null on an
     * IOException.
     */
    private String saveBitmap(Bitmap bitmap) {
        try {

            String name = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            String file = name + System.currentTimeMillis() + ".png";

            File filePic = new File(name);
            if (!filePic.exists()) {
                filePic.mkdirs();
            }
            File f = new File(file);
            // The stream is opened only for a newly created file; an existing file with that name
            // is left as it is.
            if (!f.exists()) {
                f.createNewFile();
                FileOutputStream fos = new FileOutputStream(f);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
            }
            savedImagePath = file;
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asks for both write and read storage access in one request.
     */
    private void requestStoragePermission() {
        PermissionHelper.with(this)
                .requestCode(42396)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Hands the result to PermissionHelper; the handlers below are keyed to
        // REQUEST_CODE_STORAGE by their annotations.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(REQUEST_CODE_STORAGE)
    public void onStoragePermissionGranted() {
    }

    /**
     * Denial and never-ask both warn the user. The never-ask text is longer and is shown as a long
     * toast.
     */
    @PermissionDenied(REQUEST_CODE_STORAGE)
    public void onStoragePermissionDenied() {
        showMessage("授权失败，应用相关操作会受影响！");
    }

    @PermissionNeverAsk(REQUEST_CODE_STORAGE)
    public void onStoragePermissionNeverAsk() {
        Toast.makeText(this, "授权失败，应用相关操作会受影响！\n请到设置中开启存储权限后再使用", Toast.LENGTH_LONG).show();
    }

}
