/*
 * Shows the user's medal screen: a two-page pager of unlocked and locked medal fragments, a header
 * with medal counts, up to six featured medals, and screenshot sharing or saving. initView reads
 * an optional medalId from the launch Uri and a MedalCount extra and renders them. It then
 * requests a fresh count, which is posted on the event bus and re-rendered only when it differs.
 * Tab state always goes through updateTabs, whether the page changes by swiping or by a label
 * click. The share click is gated by hasMedals, which updateMedals sets, and the share area's
 * visibility on page 0 follows showRightButton, which setRightVisible sets.
 */
package com.prirara.zixun.activity.medal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.api.MedalCountApi;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.MedalCount;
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
import java.util.List;

/**
 * The layout comes from the LayoutId annotation instead of a setContentView call here. As a
 * SharePresenter this class overrides setupGrid and onShareSuccess, and it hands itself to the
 * share helper it creates.
 */
@LayoutId(layoutId = R.layout.activity_medal)
public class MedalActivity extends BaseActivity implements ShareContract.SharePresenter {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.unlock_text)
    TextView mUnlockText;
    @BindView(R.id.already_image)
    ImageView mAlreadyImage;
    @BindView(R.id.unlock_image)
    ImageView mUnlockImage;
    @BindView(R.id.lock_text)
    TextView mLockText;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.medal_image1)
    ImageView mMedalImage1;
    @BindView(R.id.medal_image2)
    ImageView mMedalImage2;
    @BindView(R.id.medal_image3)
    ImageView mMedalImage3;
    @BindView(R.id.medal_image4)
    ImageView mMedalImage4;
    @BindView(R.id.medal_image5)
    ImageView mMedalImage5;
    @BindView(R.id.medal_image6)
    ImageView mMedalImage6;
    @BindView(R.id.medal_name1)
    TextView mMedalName1;
    @BindView(R.id.medal_name2)
    TextView mMedalName2;
    @BindView(R.id.medal_name3)
    TextView mMedalName3;
    @BindView(R.id.medal_name4)
    TextView mMedalName4;
    @BindView(R.id.medal_name5)
    TextView mMedalName5;
    @BindView(R.id.medal_name6)
    TextView mMedalName6;
    @BindView(R.id.medal_layout1)
    ConstraintLayout mMedalLayout1;
    @BindView(R.id.medal_layout2)
    ConstraintLayout mMedalLayout2;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.medal_count1)
    TextView mMedalCount1;
    @BindView(R.id.medal_count)
    TextView mMedalCount;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.seal_type)
    TextView mSealType;

    /**
     * Read by the span lookup in setupGrid, so it must be set before that grid lays out, and its
     * items must implement Selectable.
     */
    MedalAdapter medalAdapter;
    /**
     * Set by saveBitmap to the path it returns.
     */
    private String savedImagePath;
    private MedalCountApi medalLoader;
    /**
     * The count currently rendered. It starts from the launching Intent's extra and is replaced
     * only by a fetched count that is not equal to it.
     */
    MedalCount medalCount;
    ShareContract.ShareView shareHelper;
    /**
     * Passed to UnlockMedalFragment whenever the pager builds page 0.
     */
    private long medalId;
    /**
     * Kept so onShareSuccess can dismiss it. A new dialog replaces it on each allowed share click.
     */
    private PhotoShareDialog shareDialog;

    @Override
    public void initView() {
        // Only launches that carry a Uri supply medalId. getQueryParameter returns null for a
        // missing key, and parseLong rejects that with the caught NumberFormatException.
        Uri data = getIntent().getData();
        if (data != null) {
            String id = data.getQueryParameter("medalId");
            try {
                medalId = Long.parseLong(id);
            } catch (NumberFormatException e) {
                // A missing or non-numeric medalId leaves it at 0.
            }
        }
        AnalyticsUtils.reportUserEvent(this, "shouye_xunzhang");
        // User type 0 selects one label resource and every other value selects the other.
        mSealType.setText(getString(UserUtils.getUserType() == 0 ? R.string.yygjgfwyh: R.string.fwgjgfwyh));
        setImmersive(false);
        // May be null when the caller passed no extra; updateMedalCount then shows the texts
        // without numbers.
        medalCount = (MedalCount) getIntent().getSerializableExtra("medalCount");
        shareHelper = new ShareHelperImpl(this, this);
        // Renders the extra at once so the header is filled before the network result arrives.
        updateMedalCount();
        // Pages are built lazily by the adapter, and page 0 reads medalId when it is built, so
        // medalId has to be parsed before this point.
        MedalPagerAdapter medalPagerAdapter = new MedalPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(medalPagerAdapter);
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage);
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage1);
        mName.setText(UserUtils.getName());
        mName1.setText(UserUtils.getName());
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 while dragging from page 0 toward page 1, so the
                // share button fades out. For example, halfway (0.5) gives alpha 0.5, and a
                // settled page gives offset 0 and full alpha.
                mRightButton.setAlpha(1 - positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes end here and label clicks call updateTabs directly, so the header stays
                // in step with the visible page either way.
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        medalLoader = new MedalCountApi();
        medalLoader.loadMedalCount("medal_count", new MedalCountApi.MedalCountCallback() {
            @Override
            public void onSuccess(MedalCount count) {
                // A null medalCount compares unequal under the equals contract, so when no extra
                // was passed the first successful fetch always applies.
                if (!count.equals(medalCount)) {
                    medalCount = count;
                    // Other bus subscribers get the new count in event 1043. The local header is
                    // refreshed after posting.
                    EventCode eventCode = new EventCode(1043);
                    eventCode.setData(medalCount);
                    org.greenrobot.eventbus.EventBus.getDefault().post(eventCode);
                    updateMedalCount();
                }

            }

            // Errors and completion do nothing, so the count from the Intent stays on screen.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Writes the count into four labels: the two tab labels get the unlocked and locked numbers,
     * and two identical lines repeat the unlocked number. With no count, the tab labels drop the
     * number and both count lines read 0.
     */
    public void updateMedalCount() {
        if (medalCount != null) {
            mUnlockText.setText(String.format("已获得勋章(%1$s)", medalCount.getUnlocked()));
            mLockText.setText(String.format("待解锁勋章(%1$s)", medalCount.getLocked()));
            mMedalCount1.setText(String.format("已获得%1$s个勋章", medalCount.getUnlocked()));
            mMedalCount.setText(String.format("已获得%1$s个勋章", medalCount.getUnlocked()));
        } else {
            mUnlockText.setText("已获得勋章");
            mLockText.setText("待解锁勋章");
            mMedalCount1.setText("已获得0个勋章");
            mMedalCount.setText("已获得0个勋章");
        }

    }

    /**
     * Page 0 highlights the unlocked label and shows its indicator image, and its share area
     * follows showRightButton. Every other position is treated as page 1, where the share area is
     * always hidden.
     */
    public void updateTabs(int position) {
        if (position == 0) {
            mRight.setVisibility(showRightButton ? View.VISIBLE : View.GONE);
            mAlreadyImage.setVisibility(View.VISIBLE);
            mUnlockImage.setVisibility(View.GONE);
            mUnlockText.setTextColor(getResources().getColor(R.color.FFB000));
            mLockText.setTextColor(getResources().getColor(R.color.text9));
        } else {
            mRight.setVisibility(View.GONE);
            mAlreadyImage.setVisibility(View.GONE);
            mUnlockImage.setVisibility(View.VISIBLE);
            mUnlockText.setTextColor(getResources().getColor(R.color.text9));
            mLockText.setTextColor(getResources().getColor(R.color.FFB000));
        }
    }

    /**
     * A label click calls updateTabs before setCurrentItem. When the page really changes,
     * onPageSelected then calls updateTabs again with the same position.
     */
    @OnClick({R.id.unlock_text, R.id.lock_text, R.id.right, R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unlock_text:
                updateTabs(0);
                mPager.setCurrentItem(0);
                break;
            case R.id.lock_text:
                updateTabs(1);
                mPager.setCurrentItem(1);
                break;
            case R.id.right:
                // Sharing needs at least one featured medal. The share area stays unclickable
                // while the dialog is up, until the listener's onDismiss turns it back on.
                if (hasMedals){
                    AnalyticsUtils.reportUserEvent(this, "share_xunzhang");
                    mRight.setClickable(false);
                    // Captures the scroll view as currently displayed, to preview it in the
                    // dialog.
                    Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
                    shareDialog = new PhotoShareDialog(this);
                    shareDialog.setBitmap(bitmap);
                    shareDialog.setActionListener(shareDialogListener);
                    shareDialog.show();
                } else {
                    showToast("设置主勋章后可以分享哦~");
                    mRight.setClickable(true);
                }
                break;
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    PhotoShareDialog.PhotoShareActionListener shareDialogListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onShareAction(int type) {
            // type 3 saves the screenshot to the gallery, the others share it
            if (type == 3) {
                // saveScreenshot takes its own capture, separate from the preview bitmap.
                String path = saveScreenshot();
                if (!TextUtils.isEmpty(path)) {
                    Uri uri = Uri.fromFile(new File(path));
                    // The media scanner broadcast lets gallery apps see the new file.
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.showLongToast("保存成功");
                } else {
                    ToastUtils.showLongToast("保存失败");
                }
            } else {
                AnalyticsUtils.reportUserEvent(MedalActivity.this, "zb_share_medal_main");
                // A new screenshot is taken at share time. Type 1 sets sharePhoto's flag, and every
                // other type except 3 clears it.
                shareHelper.sharePhoto(ScreenshotUtils.captureView(mScroll), type == 1);
            }
        }

        // Undoes the setClickable(false) done by the share click.
        @Override
        public void onDismiss() {
            mRight.setClickable(true);
        }
    };

    /**
     * FragmentStatePagerAdapter can destroy and recreate pages, so getItem builds a new fragment
     * on each call. There are always exactly two pages.
     */
    class MedalPagerAdapter extends FragmentStatePagerAdapter {

        private MedalPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the unlocked list focused on medalId. Every other position gives the
            // locked list.
            if(i == 0){
                return UnlockMedalFragment.newInstance(medalId);
            } else  {
                return new LockMedalFragment();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    @Override
    public void setupGrid(RecyclerView recyclerView, int mSpanCount) {
        GridLayoutManager manager = new GridLayoutManager(this, mSpanCount);
        // 1 is RecyclerView's vertical orientation.
        manager.setOrientation(1);
        recyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // selected items take the whole row
                return ((Selectable) medalAdapter.getItems().get(position)).isSelected() ? mSpanCount : 1;
            }
        });
    }

    /**
     * Vibrates for 100 ms; called when event 1040 arrives on the bus.
     */
    public void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    @Override
    public void onBusEvent(EventCode eventCode) {
        // Only code 1040 is acted on; every other event is ignored here.
        if (eventCode.getCode() == 1040) {
            vibrate();
        }
    }

    /**
     * Reports the same analytics event as the share action, then closes the dialog if one was
     * created.
     */
    @Override
    public void onShareSuccess() {
        showToast("分享成功");
        AnalyticsUtils.reportUserEvent(MedalActivity.this, "zb_share_medal_main");
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set by updateMedals: true once at least one featured medal is shown. Read by the share
     * click.
     */
    public boolean hasMedals = false;
    /**
     * Remembered so updateTabs can restore the share area's visibility when page 0 is shown again.
     */
    public boolean showRightButton = true;

    /**
     * Captures the scroll view, writes it as PNG, then recycles the bitmap. Returns null when the
     * capture is null or when saveBitmap returns null.
     */
    private String saveScreenshot() {
        Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
        if (bitmap != null) {
            String path = saveBitmap(bitmap);
            recycleBitmap(bitmap);
            return path;
        }
        return null;
    }

    /**
     * Writes into a zhibo folder under external storage, creating the folder first, and names the
     * file after the current time in milliseconds plus .png. The file is written only if that name
     * does not exist yet.
     */
    private String saveBitmap(Bitmap bitmap) {
        try {
            String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            String imagePath = sdcardPath + System.currentTimeMillis() + ".png";
            File nFile = new File(sdcardPath);
            if (!nFile.exists()) {
                nFile.mkdirs();
            }
            File imageFile = new File(imagePath);
            if (!imageFile.exists()) {
                imageFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imageFile);
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
            }

            // Reached whether or not this call wrote the file; only an IOException leads to a null
            // result.
            savedImagePath = imagePath;
            return imagePath;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The check prevents recycling twice; the bitmap must not be drawn after this.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Stores the flag for later updateTabs calls and applies it immediately, whatever page is
     * showing.
     */
    public void setRightVisible(boolean visible) {
        showRightButton = visible;
        mRight.setVisibility(showRightButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows up to six medals in two rows of three: row 1 alone for 1 to 3 medals, both rows for 4
     * or more, neither for an empty list. Slot n shows entry n-1 when it exists and is hidden
     * otherwise. For example, with 4 medals both rows are visible, slots 1 to 4 are filled, and
     * slots 5 and 6 are hidden. Entries past the sixth are ignored.
     */
    public void updateMedals(List<Medal> data) {
        int size = data.size();
        if(size > 3){
            hasMedals = true;
            mMedalLayout1.setVisibility(View.VISIBLE);
            mMedalLayout2.setVisibility(View.VISIBLE);
        } else if(size > 0){
            hasMedals = true;
            mMedalLayout1.setVisibility(View.VISIBLE);
            mMedalLayout2.setVisibility(View.GONE);
        } else {
            hasMedals = false;
            mMedalLayout1.setVisibility(View.GONE);
            mMedalLayout2.setVisibility(View.GONE);
        }
        if(size > 0){
            Medal medal = data.get(0);
            ImageLoader.loadImage(medal.getImage(), mMedalImage1);
            mMedalName1.setText(medal.getName());
            setMedalVisibility(mMedalImage1, mMedalName1, true);
        } else {
            setMedalVisibility(mMedalImage1, mMedalName1, false);
        }
        if(size > 1){
            Medal medal = data.get(1);
            ImageLoader.loadImage(medal.getImage(), mMedalImage2);
            mMedalName2.setText(medal.getName());
            setMedalVisibility(mMedalImage2, mMedalName2, true);
        } else {
            setMedalVisibility(mMedalImage2, mMedalName2, false);
        }
        if(size > 2){
            Medal medal = data.get(2);
            ImageLoader.loadImage(medal.getImage(), mMedalImage3);
            mMedalName3.setText(medal.getName());
            setMedalVisibility(mMedalImage3, mMedalName3, true);
        } else {
            setMedalVisibility(mMedalImage3, mMedalName3, false);
        }
        if(size > 3){
            Medal medal = data.get(3);
            ImageLoader.loadImage(medal.getImage(), mMedalImage4);
            mMedalName4.setText(medal.getName());
            setMedalVisibility(mMedalImage4, mMedalName4, true);
        } else {
            setMedalVisibility(mMedalImage4, mMedalName4, false);
        }
        if(size > 4){
            Medal medal = data.get(4);
            ImageLoader.loadImage(medal.getImage(), mMedalImage5);
            mMedalName5.setText(medal.getName());
            setMedalVisibility(mMedalImage5, mMedalName5, true);
        } else {
            setMedalVisibility(mMedalImage5, mMedalName5, false);
        }
        if(size > 5){
            Medal medal = data.get(5);
            ImageLoader.loadImage(medal.getImage(), mMedalImage6);
            mMedalName6.setText(medal.getName());
            setMedalVisibility(mMedalImage6, mMedalName6, true);
        } else {
            setMedalVisibility(mMedalImage6, mMedalName6, false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps an empty slot's space, so the filled slots in a row do not
     * shift.
     */
    public void setMedalVisibility(View medalImg, View medalName, boolean isShow){
        medalImg.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        medalName.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

}
