/*
 * Shows a scrollable image screen whose share sheet either saves a screenshot of the scroll view
 * or shares it. The share listener captures mScroll with ScreenshotUtils. Action 3 writes the
 * capture as a PNG through saveScreenshot and saveBitmap, announces the file to the media scanner
 * and shows a toast. Any other action passes a fresh capture to the ShareHelperImpl built in
 * initView. The first saved path is cached in savedPath, so later saves return that same file.
 */
package com.prirara.zixun.activity.event;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ScreenshotUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.share.PhotoShareDialog;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareHelperImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@LayoutId(layoutId = R.layout.activity_image_detail)
public class ImageDetailActivity extends BaseActivity implements ShareContract.SharePresenter {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    /**
     * Built in initView with this activity as both arguments; the listener's share branch uses it.
     */
    ShareContract.ShareView shareHelper;
    /**
     * Holds the path of the first successful save; once it is set, saveBitmap returns it without
     * writing again.
     */
    private String savedPath;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "zb_banner_detail");
        shareHelper = new ShareHelperImpl(this, this);
        ImageLoader.loadImage("", mImage);
    }

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View view) {
        // Both buttons are routed here, but only left_button has an action.
        if (view.getId() == R.id.left_button) {
            onBackPressed();
        }
    }

    PhotoShareDialog.PhotoShareActionListener shareListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onShareAction(int action) {
            // action 3 saves the screenshot locally, any other action shares it
            if (action == 3) {
                String filePath = saveScreenshot();
                if (!TextUtils.isEmpty(filePath)) {
                    Uri uri = Uri.fromFile(new File(filePath));
                    // The scan broadcast lets the media store index the new file.
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }
            } else {
                AnalyticsUtils.reportUserEvent(ImageDetailActivity.this, "zb_share_activity");
                // The flag passed to sharePhoto is true only for action 1; every other non-save
                // action passes false.
                shareHelper.sharePhoto(ScreenshotUtils.capture(mScroll), action == 1);
            }
        }

        @Override
        public void onDismiss() {
        }
    };


    @Override
    public void onShareSuccess() {

    }

    private String saveScreenshot() {
        // The capture may be null, in which case nothing is written and null is returned, which
        // the listener reports as a failed save.
        Bitmap bitmap = ScreenshotUtils.capture(mScroll);
        String path = null;
        if (bitmap != null) {
            path = saveBitmap(bitmap);
            // The bitmap is recycled right after writing, since this path keeps no other reference
            // to it.
            recycleBitmap(bitmap);
        }
        return path;
    }

    // the first saved file is reused for later calls
    private String saveBitmap(Bitmap bitmap) {
        if (!TextUtils.isEmpty(savedPath)) {
            return savedPath;
        }
        try {
            // Files go to a folder under external storage and are named by the current time in
            // milliseconds, for example root/zhibo/millis.png.
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            String filePath = rootPath + System.currentTimeMillis() + ".png";
            File rootFile = new File(rootPath);
            if (!rootFile.exists()) {
                rootFile.mkdirs();
            }
            File file = new File(filePath);
            // If a file with that name already exists it is not rewritten, yet its path is still
            // cached and returned.
            if (!file.exists()) {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
            }
            savedPath = filePath;
            return savedPath;
        } catch (IOException e) {
            // On an IOException the path is not cached and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
