/*
 * Shows the QR code from a CareHints card passed in through the Intent and lets the user save the
 * card area as a PNG. initView loads the same image URL into both QR image views. Pressing the
 * save button disables it, reports an analytics event and calls saveCardImage, which captures
 * mCard, writes it with saveBitmap and recycles the bitmap. On success the file is broadcast to
 * the media scanner, and in both outcomes a toast reports the result and the button is enabled
 * again.
 */
package com.prirara.zixun.activity.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ScreenshotUtils;
import com.prirara.zixun.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@LayoutId(layoutId = R.layout.activity_qr_cord)
public class QrCordActivity extends BaseActivity {

    @BindView(R.id.button)
    TextView mButton;

    @BindView(R.id.card)
    ConstraintLayout mCard;
    @BindView(R.id.qr_code)
    ImageView mQrCode;
    @BindView(R.id.qr_code_1)
    ImageView mQrCode1;
    private CareHints careHints;

    @Override
    public void initView() {
        setStatusBarLight(false);
        careHints = (CareHints) getIntent().getSerializableExtra("card");
        // With no card the QR views stay empty, but the save button still captures whatever mCard
        // shows.
        if (careHints == null) return;
        // getQrcode() is used without a null check, so a card with no QR entry throws here.
        ImageLoader.load(careHints.getQrcode().getQrcode_image(), mQrCode);
        ImageLoader.load(careHints.getQrcode().getQrcode_image(), mQrCode1);
    }

    @OnClick({R.id.left_button, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button:
                // Blocks further save taps while the capture and write run; both outcome branches
                // below turn clicking back on.
                mButton.setClickable(false);
                AnalyticsUtils.reportUserEvent(this, "haowuqun_Savepicture");
                String filePath = saveCardImage();
                // A null or empty path means either the capture returned no bitmap or writing the
                // file failed.
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    Uri uri = Uri.fromFile(file);
                    // Let the media scanner pick up the saved image
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    HApplication.getInstance().sendBroadcast(intent);
                    ToastUtils.showLongToast("保存成功");
                    mButton.setClickable(true);
                } else {
                    ToastUtils.showLongToast("保存失败");
                    mButton.setClickable(true);
                }
                break;
        }
    }

    // Captures the card view and saves it as a PNG, returning the file path or null
    private String saveCardImage() {
        Bitmap bitmap = ScreenshotUtils.captureView(mCard);
        if (bitmap != null) {
            String savedPath = saveBitmap(bitmap);
            // The bitmap is recycled as soon as it has been written, because nothing uses it after
            // saveBitmap returns.
            recycleBitmap(bitmap);
            return savedPath;
        }
        return null;
    }

    private String savedPath;

    private String saveBitmap(Bitmap bitmap) {
        try {
            // Images go into a "zhibo" folder at the root of external storage, which is created
            // the first time it is missing.
            String savedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            // The file is named from the current time in milliseconds, as in
            // <storage>/zhibo/<millis>.png, so two saves made in different milliseconds get
            // different names.
            String savedName = savedPath + System.currentTimeMillis() + ".png";
            FileOutputStream fos;
            boolean success;

            File dirs = new File(savedPath);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }

            File file = new File(savedName);
            // If a file with that name already exists, no image is written but the path is still
            // returned, which counts as a success.
            if (!file.exists()) {
                file.createNewFile();
                fos = new FileOutputStream(file);
                // The quality value 100 has no effect on PNG, which is lossless.
                success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                if (success) {
                    fos.flush();
                    fos.close();
                }
            }
            this.savedPath = savedName;
            return savedName;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void recycleBitmap(Bitmap bitmap) {
        // The isRecycled check keeps the bitmap from being recycled twice.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
