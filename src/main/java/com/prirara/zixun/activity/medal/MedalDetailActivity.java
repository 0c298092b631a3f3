/*
 * Shows the medals handed in by the launching intent as a swipeable pager. It keeps the name,
 * date, description and set-main button in step with the selected page, and lets the user add the
 * shown medal to the main-medal list or take it out. It can also share or save a screenshot of the
 * scroll view. initView builds medalList and mainMedals once through loadMedalList. A set-main
 * click changes mainMedals at once and sends the whole list to the presenter. onSetMainSuccess
 * then keeps the change and posts it on the EventBus, and onRequestComplete re-enables the button.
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

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_medal_detail)
public class MedalDetailActivity extends BaseActivity implements MedalSelectionContract.MedalSelectionView, ShareContract.SharePresenter {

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
     * Id of the medal to open on, read from the intent extra "longid".
     */
    private long medalId;
    private Medal medal;
    /**
     * Set from the list's lock flag in loadMedalList. When true, the share and set-main controls
     * are disabled and page changes leave mTime untouched.
     */
    private boolean locked;

    private MedalSelectionContract.MedalSelectionPresenter presenter;
    ShareContract.ShareView shareHelper;
    private String savedImagePath;
    MedalDetailPagerAdapter pagerAdapter;
    /**
     * Page index recorded when the scroll state changes. onPageScrolled compares against it to
     * tell which way the user is dragging.
     */
    int currentPosition;

    private PhotoShareDialog shareDialog;

    /**
     * Page order: the main medals first, then the rest. The same Medal objects also sit in
     * mainMedals, so a setMain call shows up on both.
     */
    private List<Medal> medalList = new ArrayList<>();
    private List<Medal> mainMedals = new ArrayList<>();

    private SerMedalList serMedalList;

    /**
     * onClick picks its action from medal.isMain(), not from these labels.
     */
    private String cancelMainText = "不再设为主勋章";
    private String setMainText = "设为主勋章";

    /**
     * Direction of the pending request: true adds pendingMedal to the main list, false removes it.
     * It decides both the flag set on success and how onRequestComplete rolls back.
     */
    private boolean pendingMain = false;

    /**
     * The medal the last update request was sent for, and its former place in mainMedals when it
     * was removed. Cleared in onSetMainSuccess; if still set in onRequestComplete, the list change
     * is undone.
     */
    private Medal pendingMedal;
    private int pendingIndex;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "detail_page_xunzhang");
        setStatusBarLight(false);
        mTextSeal.setText(getString(UserUtils.getUserType() == 0 ? R.string.yygjgfwyh : R.string.fwgjgfwyh));
        // This defaults to 0 when the extra is absent. findMedalIndex then falls back to the first
        // page if no medal has this id.
        medalId = getIntent().getLongExtra("longid", 0);
        serMedalList = (SerMedalList) getIntent().getSerializableExtra("list");

        // loadMedalList also sets locked, so it must run before the locked check below. Without
        // the extra, medalList stays empty and locked stays false.
        if (serMedalList != null) {
            medalList = loadMedalList();
        }

        presenter = new MedalSortPresenter(this, this);
        shareHelper = new ShareHelperImpl(this, this);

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

        pagerAdapter = new MedalDetailPagerAdapter(this);
        mPager.setAdapter(pagerAdapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of the viewport. If it equals
                // currentPosition, the user is dragging toward the next page and the offset grows
                // from 0. Otherwise they are dragging back and 1 - offset is used. Example:
                // dragging from page 2 to page 1 gives position 1; offset 0.8 becomes 0.2, so the
                // views fade to 0.8.
                if (currentPosition == position) {
                    updateMedalAlpha(positionOffset);
                } else {
                    updateMedalAlpha(Math.abs(positionOffset - 1));
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a page index with no matching medal.
                if (position < medalList.size()) {
                    medal = medalList.get(position);
                    mName.setText(medal.getName());
                    mName1.setText(medal.getName());
                    if (!locked)
                        mTime.setText(medal.getGrantedDate());
                    mMedalContent.setText(medal.getContent());
                    mContent.setText(medal.getContent());
                    if (medal.isMain()) {
                        mSetButton.setText(cancelMainText);
                        mSetButton.setTag(medal.getId());
                    } else {
                        mSetButton.setText(setMainText);
                    }
                    ImageLoader.loadImage(medal.getImage(), mMedal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                currentPosition = mPager.getCurrentItem();
            }
        });

        // Starts loading the first medal's image before the pager settles.
        if (medalList.size() > 0)
            ImageLoader.loadImage(medalList.get(0).getImage(), mMedal);

        for (int i = 0; i < medalList.size(); i++) {
            pagerAdapter.addImage(medalList.get(i).getImage());
        }

        // When the index is 0, the views are filled here directly rather than waiting for
        // onPageSelected.
        int index = findMedalIndex();
        mPager.setCurrentItem(index);
        if (index == 0 && medalList.size() > 0) {
            medal = medalList.get(0);
            mName.setText(medal.getName());
            mName1.setText(medal.getName());
            mTime.setText(medal.getGrantedDate());
            mMedalContent.setText(medal.getContent());
            mContent.setText(medal.getContent());
            if (medal.isMain()) {
                mSetButton.setText(cancelMainText);
                mSetButton.setTag(medal.getId());
            } else {
                mSetButton.setText(setMainText);
            }
            ImageLoader.loadImage(medal.getImage(), mMedal);
        }
    }


    /**
     * Linear scan that returns the first position whose id equals medalId.
     */
    public int findMedalIndex() {
        for (int i = 0; i < medalList.size(); i++) {
            if (medalList.get(i).getId() == medalId) {
                return i;
            }
        }
        return 0; //如果一个都找不到使其返回第一个
    }

    /**
     * 根据滑动偏移改变勋章信息的透明度
     *
     * @param offset 页面滑动偏移
     */
    public void updateMedalAlpha(float offset) {
        // Offset 0 gives full opacity; offset 0.3 gives 0.7.
        float v = Math.abs(1 - offset);
        // An offset of exactly 1 means the neighbouring page has fully arrived, so it is treated
        // as fully shown rather than invisible.
        if (v == 0) v = 1;
        // The background only shows while no drag is in progress, that is, when v is exactly 1.
        mMedalImageBg.setVisibility(v == 1 ? View.VISIBLE : View.INVISIBLE);
        mName.setAlpha(v);
        mContent.setAlpha(v);
        mTime.setAlpha(v);
    }

    @OnClick({R.id.left_button,R.id.set_button, R.id.share_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.set_button:
                // medal stays null until a page has been filled in, for example when the list is
                // empty.
                if (medal == null) break;
                // Blocks repeated taps until onRequestComplete re-enables the button.
                mSetButton.setClickable(false);
                if (medal.isMain()) {
                    if (mainMedals.contains(medal)) {
                        // The index is saved before removal, so a rollback can put the medal back
                        // in the same place.
                        pendingIndex = mainMedals.indexOf(medal);
                        mainMedals.remove(medal);
                        pendingMedal = medal;
                        pendingMain = false;
                        // The whole updated list is sent, not just the changed medal.
                        presenter.updateMedals(mainMedals);
                    }
                } else {
                    // The main list holds at most 6 medals. When it is full, no request is made,
                    // so the button is re-enabled here.
                    if (mainMedals.size() < 6) {
                        mainMedals.add(medal);
                        pendingMedal = medal;
                        pendingMain = true;
                        presenter.updateMedals(mainMedals);
                    } else {
                        mSetButton.setClickable(true);
                        showMessage("主勋章没有虚位啦~");
                    }
                }
                break;
            case R.id.share_button:
                AnalyticsUtils.reportUserEvent(this, "share_xunzhang");
                // Disabled only while the screenshot and dialog are created. Dialog.show() does
                // not block, so the button is re-enabled right after it.
                mShareButton.setClickable(false);
                Bitmap screenBitmap = ScreenshotUtils.captureView(mScroll);

                shareDialog = new PhotoShareDialog(this);
                shareDialog.setBitmap(screenBitmap);
                shareDialog.setActionListener(shareListener);
                shareDialog.show();

                mShareButton.setClickable(true);
                break;
        }

    }

    /**
     * Action type 3 saves the screenshot to the gallery. Every other type shares it, with
     * actionType == 1 passed on as a flag to sharePhoto.
     */
    PhotoShareDialog.PhotoShareActionListener shareListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onShareAction(int actionType) {
            // 3: 保存到相册，其余为分享
            if (actionType == 3) {
                String s = saveScreenshot();
                if (!TextUtils.isEmpty(s)) {
                    File file = new File(s);
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so it appears in the gallery.
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }
            } else {
                AnalyticsUtils.reportUserEvent(MedalDetailActivity.this, "zb_share_medal_one");
                // Each share action takes a new capture of the scroll view.
                Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
                shareHelper.sharePhoto(bitmap, actionType == 1);
            }
        }

        @Override
        public void onDismiss() {
        }
    };


    /**
     * Returns the saved file path, or null if the capture returned null or writing failed. The
     * bitmap is recycled once it has been written.
     */
    private String saveScreenshot() {
        String file = null;
        Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
        if (bitmap != null) {
            file = saveBitmapToFile(bitmap);
            recycleBitmap(bitmap);
        }
        return file;
    }

    private String saveBitmapToFile(Bitmap bitmap) {
        try {
            // Files go into a "zhibo" folder on external storage, named by the current time in
            // milliseconds with a .png suffix.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            String filePath = path + System.currentTimeMillis() + ".png";
            File folder = new File(path);
            // 若指定文件夹不存在，创建文件夹
            if (!folder.exists()) {
                folder.mkdirs();
            }

            File imageFile = new File(filePath);
            if (!imageFile.exists()) {
                imageFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imageFile);
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
            }
            savedImagePath = filePath;
            return savedImagePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void recycleBitmap(Bitmap bitmap) {
        // Skips bitmaps that are null or already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onShareSuccess() {
        showMessage("分享成功");
        AnalyticsUtils.reportUserEvent(this, "zb_share_medal_one");
    }

    @Override
    public void onSetMainSuccess() {
        showMessage("设置成功！");
        // Clearing pendingMedal tells onRequestComplete that no rollback is needed. mainMedals was
        // already changed in onClick; only the flag is set here.
        Medal target = pendingMedal;
        pendingMedal = null;
        target.setMain(pendingMain);
        // The user may have swiped to another medal while the request ran, so the button is only
        // refreshed if that medal is still shown.
        if (target == medal) {
            if (medal.isMain()) {
                mSetButton.setText(cancelMainText);
                mSetButton.setTag(medal.getId());
            } else {
                mSetButton.setText(setMainText);
            }
        }

        // Posts the updated main list to EventBus subscribers under code 1041.
        EventCode eventCode = new EventCode(1041);
        eventCode.setData(mainMedals);
        EventBus.getDefault().post(eventCode);
    }

    @Override
    public void onRequestComplete() {
        // Rollback: an added medal is removed again, and a removed one goes back at its old index.
        // Example: [A, B, C] with B removed becomes [A, C]; on failure B returns at index 1,
        // giving [A, B, C].
        if (pendingMedal != null) {
            if (pendingMain) {
                mainMedals.remove(pendingMedal);
            } else {
                mainMedals.add(pendingIndex, pendingMedal);
            }
            pendingMedal = null;
        }
        mSetButton.setClickable(true);
    }

    private List<Medal> loadMedalList() {
        List<Medal> medals = new ArrayList<>();
        locked = serMedalList.isLock();
        // For a locked list, the main list is ignored and every medal is marked as not main.
        // Otherwise each medal's flag is forced by the list it comes from.
        if (serMedalList.isLock()) {
            for (Medal medal : serMedalList.getList()) {
                medal.setMain(false);
                medals.add(medal);
            }
        } else {
            for (Medal medal : serMedalList.getMainList()) {
                medal.setMain(true);
                medals.add(medal);
                mainMedals.add(medal);
            }
            for (Medal medal : serMedalList.getList()) {
                medal.setMain(false);
                medals.add(medal);
            }
        }
        return medals;
    }

}
