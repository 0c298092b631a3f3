/*
 * Shows a swipeable detail page for the medals passed in the intent, lets the user add the shown
 * medal to the main set or take it out, and shares or saves a screenshot of mScroll. initView
 * builds one flat list with main medals first and feeds its images to the pager, and
 * onPageSelected fills the text views from the medal at that position. A set click sends the
 * proposed main list to MedalSortPresenter and records the intended change in pendingMedal and
 * pendingMainState. onSetMainSuccess applies that change and posts event 1041, and
 * onRequestComplete re-enables the button.
 */
package com.prirara.zixun.activity.medal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.SerMedalList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ScreenshotUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.share.PhotoShareDialog;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareHelperImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_medal_detail_small)
public class MedalDetailSmallActivity extends BaseActivity implements MedalSelectionContract.MedalSelectionView, ShareContract.SharePresenter {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.share_button)
    FrameLayout mShareButton;
    @BindView(R.id.set_button)
    TextView mSetButton;
    @BindView(R.id.medal_image_bg)
    ImageView mMedalImageBg;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.share_name)
    TextView mShareName;
    @BindView(R.id.medal_content)
    TextView mMedalContent;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.medal)
    ImageView mMedal;
    @BindView(R.id.share_text)
    TextView mShareText;
    @BindView(R.id.text_seal)
    TextView mTextSeal;

    /**
     * Sends captured bitmaps to a share channel. It is built in initView with this activity as its
     * callback, which receives onShareSuccess.
     */
    ShareContract.ShareView sharePresenter;
    MedalDetailPagerAdapter pagerAdapter;
    /**
     * Last settled pager index, updated in onPageScrollStateChanged. onPageScrolled compares
     * against it to tell a forward swipe from a backward one.
     */
    int currentPosition;

    private MedalSelectionContract.MedalSelectionPresenter medalPresenter;
    private PhotoShareDialog shareDialog;

    private SerMedalList medalList;
    private long selectedMedalId; // 长id
    /**
     * Flat list behind the pager, so its indexes are pager positions. It stays empty when the
     * intent carries no list.
     */
    private List<Medal> medals = new ArrayList<>();
    /**
     * Medals currently flagged main. onClick copies it to build requests and caps it at 6, and
     * onSetMainSuccess adds to it or removes from it.
     */
    private List<Medal> mainMedals = new ArrayList<>();
    private Medal currentMedal; // 当前选中勋章
    /**
     * Copied from the list's lock flag in buildMedalList. When true, sharing and setting are
     * disabled and page changes do not show the granted date.
     */
    private boolean locked; // 锁定
    private String savedImagePath;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "detail_page_xunzhang");
        setStatusBarLight(false);
        // User type 0 picks one seal string; any other value picks the other.
        mTextSeal.setText(getString(UserUtils.getUserType() == 0 ? R.string.yygjgfwyh : R.string.fwgjgfwyh));

        // 获取数据
        selectedMedalId = getIntent().getLongExtra("longid", 0L);
        medalList = (SerMedalList) getIntent().getSerializableExtra("list");
        // buildMedalList also sets locked and fills mainMedals, so it must run before the locked
        // check below.
        if(medalList != null) medals = buildMedalList();
        medalPresenter = new MedalSortPresenter(this, this);
        sharePresenter = new ShareHelperImpl(this, this);

        // 初始化头部
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage);
        if (locked) {
            mShareButton.setBackgroundResource(R.drawable.shape_medal_share_unbutton);
            mShareButton.setClickable(false);
            mShareText.setText("暂未获得");
            mSetButton.setVisibility(View.INVISIBLE);
            mShareText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mShareButton.setBackgroundResource(R.drawable.shape_medal_share_button);
            mShareButton.setClickable(true);
            mShareText.setText("炫耀一下");
            mSetButton.setVisibility(View.VISIBLE);
            mShareText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_share_text_button, 0);
        }
        mShareName.setText(UserUtils.getName());

        // 配置viewpager
        pagerAdapter = new MedalDetailPagerAdapter(this);
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // When the offset is measured from the settled page it is used as is; otherwise it
                // is mirrored as |offset - 1| so a backward swipe fades the same way. Example:
                // settled on page 2 and dragging back, position 1 with offset 0.7 gives 0.3, so
                // alpha is 0.7.
                if (currentPosition == position) {
                    applyPageAlpha(positionOffset);
                } else {
                    applyPageAlpha(Math.abs(positionOffset - 1));
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Ignores positions beyond the medal list.
                if (position < medals.size()) {
                    currentMedal = medals.get(position);
                    mName.setText(currentMedal.getName());
                    mName1.setText(currentMedal.getName());
                    // The granted date is shown only for unlocked lists.
                    if (!locked) mTime.setText(currentMedal.getGrantedDate());
                    mMedalContent.setText(currentMedal.getContent());
                    mContent.setText(currentMedal.getContent());
                    if (currentMedal.isMain()) {
                        mSetButton.setText(unsetMainLabel);
                        mSetButton.setTag(currentMedal.getId());
                    } else {
                        mSetButton.setText(setMainLabel);
                    }
                    ImageLoader.loadImage(currentMedal.getImage(), mMedal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Records the settled page after each scroll state change, so the next
                // onPageScrolled knows the starting page.
                currentPosition = mPager.getCurrentItem();
            }
        });
        // Shows the first medal image right away; setCurrentItem below may replace it.
        if(medals.size() > 0) {
            ImageLoader.loadImage(medals.get(0).getImage(), mMedal);
        }
        // Images are added in medals order, so a pager position indexes straight into medals.
        for (int i = 0; i < medals.size(); i++) {
            pagerAdapter.addImage(medals.get(i).getImage());
        }

        // 设置默认选中勋章
        int currentIndex = findSelectedIndex();
        mPager.setCurrentItem(currentIndex);
        if (currentIndex == 0 && medals.size() > 0) {
            currentMedal = medals.get(0);
            mName.setText(currentMedal.getName());
            mName1.setText(currentMedal.getName());
            mTime.setText(currentMedal.getGrantedDate());
            mMedalContent.setText(currentMedal.getContent());
            mContent.setText(currentMedal.getContent());
            if (currentMedal.isMain()) {
                mSetButton.setText(unsetMainLabel);
                mSetButton.setTag(currentMedal.getId());
            } else {
                mSetButton.setText(setMainLabel);
            }
            ImageLoader.loadImage(currentMedal.getImage(), mMedal);
        }
    }

    /**
     * Linear search for selectedMedalId. It returns 0 when no medal matches or the list is empty,
     * so the pager opens on the first page.
     */
    public int findSelectedIndex() {
        for (int i = 0; i < medals.size(); i++) {
            if (medals.get(i).getId() == selectedMedalId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fades the text views over a swipe: alpha becomes |1 - offset|, and an exact 0 is turned into
     * 1 so a finished swipe shows the text fully. Example: offset 0.25 gives 0.75 with the
     * background hidden, and offset 1 gives 0, then 1, with the background shown. The background
     * is visible only at alpha exactly 1.
     */
    public void applyPageAlpha(float alpha) {
        alpha = Math.abs((1 - alpha));
        alpha = (alpha == 0 ? 1 : alpha);
        mMedalImageBg.setVisibility(alpha == 1 ? View.VISIBLE : View.INVISIBLE);
        mName.setAlpha(alpha);
        mContent.setAlpha(alpha);
        mTime.setAlpha(alpha);
    }

    @OnClick({R.id.left_button, R.id.share_button, R.id.set_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.set_button:
                // No medal is selected until a page has been filled, so earlier clicks are
                // ignored.
                if (currentMedal == null) break;
                // Stays disabled until onRequestComplete re-enables it, so only one update is in
                // flight. The no-room branch below re-enables it itself.
                mSetButton.setClickable(false);
                if (currentMedal.isMain()) {
                    if (mainMedals.contains(currentMedal)) {
                        // Works on a copy, so mainMedals keeps the old set until onSetMainSuccess
                        // confirms the change.
                        List<Medal> updated = new ArrayList<>(mainMedals);
                        updated.remove(currentMedal);
                        // Only the intended flag is recorded. The medal's own flag and mainMedals
                        // change in onSetMainSuccess.
                        pendingMainState = false;
                        pendingMedal = currentMedal;
                        medalPresenter.updateMedals(updated);
                    }
                } else {
                    // Allows at most 6 main medals; a seventh is refused with a message.
                    if (mainMedals.size() < 6) {
                        List<Medal> updated = new ArrayList<>(mainMedals);
                        updated.add(currentMedal);
                        pendingMainState = true;
                        pendingMedal = currentMedal;
                        medalPresenter.updateMedals(updated);
                    } else {
                        mSetButton.setClickable(true);
                        showMessage("主勋章没有虚位啦~");
                    }
                }
                break;
            case R.id.share_button:
                // The dialog's show call does not block, so the button is re-enabled at once and
                // the disabled state covers only the capture and setup.
                mShareButton.setClickable(false);
                Bitmap bitmap = ScreenshotUtils.capture(mScroll);
                shareDialog = new PhotoShareDialog(this);
                shareDialog.setBitmap(bitmap);
                shareDialog.setActionListener(shareDialogListener);
                shareDialog.show();
                mShareButton.setClickable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Save (channel 3) writes a PNG and asks the media scanner to index it. Every other channel
     * sends a fresh capture of mScroll to sharePresenter.
     */
    PhotoShareDialog.PhotoShareActionListener shareDialogListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onDismiss() {
        }

        @Override
        public void onShareAction(int channel) {
            // Channel 1 is passed to sharePhoto as true; every other channel except 3 is passed as
            // false.
            if (channel == 3) {  // save to local
                String savedPath = saveScreenshot();
                if (!TextUtils.isEmpty(savedPath)) {
                    // 保存成功
                    Uri uri = Uri.fromFile(new File(savedPath));
                    // The scan broadcast lets gallery apps list the new file without waiting for a
                    // full media rescan.
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("保存成功");
                } else {
                    // 保存失败
                    ToastUtils.show("保存失败");
                }
            } else {   // share to channel
                // Takes a new capture instead of reusing the bitmap given to the dialog.
                Bitmap bmp = ScreenshotUtils.capture(mScroll);
                sharePresenter.sharePhoto(bmp, channel == 1);
            }
        }
    };

    private String saveScreenshot() {
        Bitmap originalBitmap = ScreenshotUtils.capture(mScroll);
        if (originalBitmap != null) {
            String savePath = saveBitmapToFile(originalBitmap);
            // Recycled once written, so the bitmap cannot be used after saveScreenshot returns.
            recycleBitmap(originalBitmap);
            return savePath;
        }
        // A failed capture gives null, and the caller then shows the failure toast.
        return null;
    }

    private String saveBitmapToFile(Bitmap bitmap) {
        try {
            String parentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            // Names the file after the current time in milliseconds under a zhibo folder in
            // external storage.
            String filePath = parentPath + System.currentTimeMillis() + ".png";

            File parentS = new File(parentPath);
            if (!parentS.exists()) parentS.mkdirs();

            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
                FileOutputStream output = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                    output.flush();
                    output.close();
                }
            }
            savedImagePath = filePath;
            return filePath;

        } catch (IOException e) {
            // Any IO failure returns null, which the caller reports as a failed save.
            e.printStackTrace();
            return null;
        }
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    @Override
    public void onShareSuccess() {
        showMessage("分享成功");
        AnalyticsUtils.reportUserEvent(this, "zb_share_medal_one");
    }

    @Override
    public void onSetMainSuccess() {
        showMessage("设置成功！");
        // The flag is applied only after the update succeeds, using the value chosen in onClick.
        // The medal sent in onClick, which may no longer be the page shown.
        pendingMedal.setMain(pendingMainState);
        // Keeps mainMedals equal to the list sent in onClick, so the 6-medal check there stays
        // accurate.
        if (pendingMainState) mainMedals.add(pendingMedal); else mainMedals.remove(pendingMedal);
        // The label is refreshed only if the changed medal is still on screen; otherwise
        // onPageSelected sets it when that page is shown again.
        if (pendingMedal == currentMedal) {
            if (currentMedal.isMain()) {
                mSetButton.setText(unsetMainLabel);
                mSetButton.setTag(currentMedal.getId());
            } else {
                mSetButton.setText(setMainLabel);
            }
        }
        // Event 1041 carries the updated main list. UnlockMedalFragment handles it by rebuilding
        // its drag header and passing the list to MedalActivity.
        EventCode eventCode = new EventCode(1041);
        eventCode.setPayload1(mainMedals);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventCode);
    }

    @Override
    public void onRequestComplete() {
        mSetButton.setClickable(true);
    }


    private String unsetMainLabel = "不再设为主勋章";
    private String setMainLabel = "设为主勋章";
    /**
     * Set together with pendingMedal in onClick before each update request, and read in
     * onSetMainSuccess.
     */
    private boolean pendingMainState = false;
    private Medal pendingMedal;

    /**
     * Lists main medals first with the flag set, then the rest with it cleared, so the first pages
     * show main medals. A locked list uses only getList, clears every flag and leaves mainMedals
     * empty.
     */
    private List<Medal> buildMedalList() {
        List<Medal> result = new ArrayList<>();
        locked = medalList.isLock();
        if (medalList.isLock()) {
            for (Medal med : medalList.getList()) {
                med.setMain(false);
                result.add(med);
            }
        } else {
            for (Medal med : medalList.getMainList()) {
                med.setMain(true);
                result.add(med);
                mainMedals.add(med);
            }
            for (Medal med : medalList.getList()) {
                med.setMain(false);
                result.add(med);
            }
        }
        return result;
    }
}
