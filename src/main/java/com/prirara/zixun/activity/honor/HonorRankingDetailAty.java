/*
 * Shows one member's honor-ranking detail from intent extras and lets the user share or save a
 * screenshot of it. initView reads the rank, category index, member bean and dates, then styles
 * the big title and the page background. Tapping share hides the share icon, captures the scroll
 * view into a private file named honorShareImg.png, and opens a PhotoShareDialog with the decoded
 * image. A dialog action either saves a copy to external storage or hands a fresh decode to
 * ShareHelperImpl. Dismissing the dialog shows the icon again.
 */
package com.prirara.zixun.activity.honor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.honor.HonorRankingBean;
import com.prirara.zixun.utils.BitmapUtils;
import com.prirara.zixun.utils.FontHelper;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.share.PhotoShareDialog;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareHelperImpl;
import com.prirara.zixun.utils.view.MultiShapeView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 荣誉榜：荣誉详情页
 */
@LayoutId(layoutId = R.layout.activity_honor_ranking_detail)
public class HonorRankingDetailAty extends BaseActivity implements ShareContract.SharePresenter {

    /**
     * Fields are filled by HonorRankingDetailAty_ViewBinding, which requires each id to exist in
     * the layout.
     */
    @BindView(R.id.root_view)
    View mRootView;

    @BindView(R.id.top_type)
    AppCompatTextView mTopTypeTv;
    @BindView(R.id.top_title)
    AppCompatTextView mTopTitleTv;
    @BindView(R.id.top_date)
    AppCompatTextView mTopDateTv;
    @BindView(R.id.member_head)
    MultiShapeView mMemberHeadIv;
    @BindView(R.id.member_name)
    AppCompatTextView mMemberNameTv;
    @BindView(R.id.range_date)
    AppCompatTextView mRangeDateTv;
    @BindView(R.id.share)
    AppCompatImageView mShareIv;
    @BindView(R.id.cl_viwe)
    NestedScrollView mClView;
    @BindView(R.id.content)
    View contentView;
    @BindView(R.id.top)
    View mTopView;
    @BindView(R.id.seal_type)
    AppCompatTextView mSealType;

    private PhotoShareDialog shareDialog;
    private ShareContract.ShareView shareHelper;

    /**
     * Set after the first write to external storage; later save actions return it without writing
     * a new file.
     */
    private String savedImagePath;

    /**
     * Category index: 0, 1 and 2 select a label and a background, and any other value leaves both
     * as they are in the layout.
     */
    private int honorIndex = 0;
    private HonorRankingBean.HonorBean honorBean;

    @Override
    public void initView() {
        mSealType.setText(getString(R.string.zbgfwyh));
        // 设置ttf
        FontHelper.getInstance().setTypeface(mTopTypeTv, mTopTitleTv);

        shareHelper = new ShareHelperImpl(this, this);
        setStatusBarLight(false);
        // Without extras, no text, image or background is set from the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The rank defaults to 1 and the category defaults to 0 when the keys are absent.
            int honorRanking = extras.getInt("honorRanking", 1);
            honorIndex = extras.getInt("honorIndex", 0);
            honorBean = extras.getParcelable("honorBean");
            String honorRangeDate = extras.getString("honorRangeDate");
            String honorDate = extras.getString("honorDate");
            mTopDateTv.setText(honorDate);
            mRangeDateTv.setText(honorRangeDate);
            showRankingTitle(honorRanking);
            // The honorIndex field stored above is what showShareDialog later uses for the content
            // background.
            setRankingType(honorIndex);
            ImageLoader.loadImage(honorBean.getHeadimgurl(),mMemberHeadIv);
            mMemberNameTv.setText(honorBean.getRealName());
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.goBack, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.share:
                // The icon is hidden before the capture, so the screenshot is taken without it;
                // the dialog's onDismiss makes it visible again.
                mShareIv.setVisibility(View.GONE);
                showShareDialog();
                break;
        }
    }

    /**
     * 显示大标题名次设置
     */
    private void showRankingTitle(int honorRanking) {
        // For example, a rank of 3 builds "第 3 名", with 第 and 名 at size 36, the spaces at 12, and
        // the digit at 48 with setVerticalAlign(2).
        SpannableStringBuilder builder = new SpanUtils()
                .append("第").setFontSize(36, true)
                .append(" ").setFontSize(12, true)
                .append(String.valueOf(honorRanking)).setFontSize(48, true).setVerticalAlign(2)
                .append(" ").setFontSize(12, true)
                .append("名").setFontSize(36, true)
                .create();
        mTopTitleTv.setText(builder);
    }

    /**
     * 截图并显示分享弹窗
     */
    private void showShareDialog() {
        // loadShareBitmap reads the capture back under this same name, so the two must match.
        String imgName = "honorShareImg.png";
        // Order matters: the content gets the category background before the capture and is set
        // back to transparent only after the bitmap has been saved.
        setContentBackground(honorIndex);
        // If the capture returns null, nothing is written, so the decode below reads whatever file
        // of that name already exists, or yields null.
        saveImage(imgName, BitmapUtils.captureScrollView(mRootView, mClView));
        contentView.setBackgroundResource(R.color.transparent);
        Bitmap bitmap = loadShareBitmap();
        // A new dialog is created on each tap, holding its own decoded copy of the saved capture.
        shareDialog = new PhotoShareDialog(this);
        shareDialog.setBitmap(bitmap);
        shareDialog.setActionListener(shareListener);
        shareDialog.show();
    }

    /**
     * FileInputStream将图片转换成Bitmap
     */
    private Bitmap loadShareBitmap() {
        // Returns null when the private file does not exist or cannot be decoded.
        Bitmap bitmap = null;
        try {
            FileInputStream is = openFileInput("honorShareImg.png");
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将获取到的图片保存到本地
     */
    private void saveImage(String fileName, Bitmap scrollBitmap) {
        // The bitmap is recycled once it has been saved, so the caller must not draw it
        // afterwards.
        if (scrollBitmap != null) {
            BitmapUtils.saveBitmap(scrollBitmap, fileName);
            scrollBitmap.recycle();
        }
    }

    PhotoShareDialog.PhotoShareActionListener shareListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onShareAction(int type) {
            // Type 3 saves the image to external storage; every other type shares a fresh decode,
            // with type 1 passed as true to sharePhoto.
            if (type == 3) {
                // saveShareImage returns null when there is no capture to decode or the write
                // fails, which leads to the failure toast.
                String path = saveShareImage();
                if (!TextUtils.isEmpty(path)) {
                    Uri uri = Uri.fromFile(new File(path));
                    // 通知图库更新
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }

            } else {
                // Each share decodes the private file again, independent of the bitmap that the
                // dialog displays.
                shareHelper.sharePhoto(loadShareBitmap(), type == 1);
            }
        }

        @Override
        public void onDismiss() {
            // Restores the share icon that onClick hid before the capture.
            mShareIv.setVisibility(View.VISIBLE);
        }
    };

    private String saveShareImage() {
        String path = null;
        // This decoded copy exists only for the write, and it is recycled right after.
        Bitmap bitmap = loadShareBitmap();
        if (bitmap != null) {
            path = writeBitmapFile(bitmap);
            recycleBitmap(bitmap);
        }
        return path;
    }

    /**
     * Writes to <external storage>/zhibo/<current millis>.png and returns that path, or returns
     * null if an IOException occurs.
     */
    private String writeBitmapFile(Bitmap mBitmap) {
        if (!TextUtils.isEmpty(savedImagePath)) {
            // 已经保存过
            return savedImagePath;
        }
        String path;
        String fileName = "";
        try {
            fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/"
                    + System.currentTimeMillis() + ".png";
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            File myCaptureFile = new File(path);
            // The zhibo directory is created on the first save.
            if (!myCaptureFile.exists()) {
                myCaptureFile.mkdirs();
            }
            File f2 = new File(fileName);
            if (!f2.exists()) {
                f2.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(f2);
                if (mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
            // Reached whenever no IOException was thrown, so the path is cached and reused by
            // later calls.
            savedImagePath = fileName;
        } catch (IOException e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }

    private void recycleBitmap(Bitmap bitmap) {
        // The check skips null and already recycled bitmaps.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 设置荣誉榜类型
     */
    public void setRankingType(int honorIndex) {
        // 设置XX榜类型
        switch (honorIndex) {
            // Each index pairs a category label with a gradient drawable for the whole page.
            case 0:
                mTopTypeTv.setText("社群精选商品销售");
                mRootView.setBackgroundResource(R.drawable.shape_bg_fc2b73_5724f8);
                break;
            case 1:
                mTopTypeTv.setText("社群普通商品销售");
                mRootView.setBackgroundResource(R.drawable.shape_bg_fc2bb4_f74b19);
                break;
            case 2:
                mTopTypeTv.setText("社群VIP新增人数");
                mRootView.setBackgroundResource(R.drawable.shape_bg_ff9e20_fc2b73);
                break;
        }
    }

    /**
     * 设置内容区域背景色
     */
    public void setContentBackground(int honorIndex) {
        // Uses the same drawable per index as setRankingType, but on the content view and only for
        // the duration of the capture; other indexes leave it unchanged.
        switch (honorIndex) {
            case 0:
                contentView.setBackgroundResource(R.drawable.shape_bg_fc2b73_5724f8);
                break;
            case 1:
                contentView.setBackgroundResource(R.drawable.shape_bg_fc2bb4_f74b19);
                break;
            case 2:
                contentView.setBackgroundResource(R.drawable.shape_bg_ff9e20_fc2b73);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing happens after a successful share.
     */
    @Override
    public void onShareSuccess() {
    }

}
