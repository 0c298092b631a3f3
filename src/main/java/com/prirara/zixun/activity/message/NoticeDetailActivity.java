/*
 * Shows one notice: it resolves the notice id from the launch intent, asks a BannerDetailPresenter
 * for the detail, and then either renders the content image in a scroll view or leaves for the
 * redirect URL. Image loading and the share button are coupled. The share button stays unclickable
 * until a bitmap arrives, and a failed load leaves the image tappable so that a tap retries. The
 * share dialog captures the scroll view as a bitmap, either to share it or to save it as a PNG
 * under external storage and announce it to the media scanner.
 */
package com.prirara.zixun.activity.message;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.bean.banner.BannerDetailsBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ScreenshotUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.share.PhotoShareDialog;
import com.prirara.zixun.utils.share.ShareContract;
import com.prirara.zixun.utils.share.ShareHelperImpl;
import com.prirara.zixun.web.WebToJsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description:公告详情
 */
@LayoutId(layoutId = R.layout.activity_notic_detail)
public class NoticeDetailActivity extends BaseActivity implements BannerDetailContract.View2, ShareContract.SharePresenter{

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.scroll)
    ScrollView mScroll;

    /**
     * Set only when the launcher passed a serialized Banner; the title and, when allowed, the
     * share button then show before the detail arrives.
     */
    private Banner banner;
    private BannerDetailContract.Presenter presenter;
    /**
     * Content image URL from the last detail response. It is empty until showBannerDetail has run,
     * and loadImage uses that to choose between reloading the detail and reloading the image.
     */
    private String imageUrl;
    /**
     * Zero means no id was found; initView then stops without requesting anything.
     */
    private long bannerId;
    private String savedImagePath;//bitmap保存路径

    ShareContract.ShareView shareHelper;
    private PhotoShareDialog shareDialog;

    /**
     * The notice id comes from the "banner" (or "bannerid") extra, or from the "bulletinId" query of the launch
     * Uri. When both are present, the query wins.
     */
    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this,"detail_page_huodongxuanchuan");
        banner = (Banner)getIntent().getSerializableExtra("banner");
        presenter = new BannerDetailPresenter(this,this);
        shareHelper = new ShareHelperImpl(this,this);
        if(banner != null){
            mTitle.setText(banner.getTitle());
            boolean isOpenShare = banner.isAllowShare();
            if(isOpenShare){
                mRight.setVisibility(View.VISIBLE);
                mRightButton.setImageResource(R.mipmap.icon_share);
            }
            bannerId = banner.getId();
        } else {
            // The service manager's home banner passes only the id, under "bannerid".
            bannerId = getIntent().getLongExtra("bannerid", 0);
        }

        Uri uri = getIntent().getData();
        if(uri != null){
            String bannerStr = uri.getQueryParameter("bulletinId");
            if (!TextUtils.isEmpty(bannerStr)) {
                // A non-numeric bulletinId throws NumberFormatException here.
                bannerId = Long.parseLong(bannerStr);
            }
        }
        // Returning here also skips the image click listener and keeps the share button's current
        // clickability.
        if(bannerId == 0){
            return;
        }
        presenter.loadBannerDetail(bannerId);
        // Share stays disabled until the image listener reports a loaded bitmap.
        mRight.setClickable(false);
        mImage.setOnClickListener(v -> loadImage(v));
    }

    /**
     * Runs on taps on the image, which remain possible until a bitmap has loaded. With no URL yet
     * it asks for the detail again; otherwise it reloads the image.
     */
    private void loadImage(View view) {
        if(TextUtils.isEmpty(imageUrl)){
            presenter.loadBannerDetail(bannerId);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions().error(R.mipmap.icon_343343))
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_343343))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure the image becomes tappable again for a retry and sharing
                            // is blocked; returning false leaves Glide's normal failure handling
                            // in place.
                            mImage.setClickable(true);
                            mRight.setClickable(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the bitmap is in, further taps on the image are ignored and the
                            // share button becomes usable.
                            mImage.setClickable(false);
                            mRight.setClickable(true);
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is sized to the screen width rather than shown at its own
                            // size.
                            fitImageToScreen(mImage,resource);
                        }
                    });
        }
    }

    @OnClick({R.id.left_button,R.id.right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // A new dialog is built on every tap, replacing the previous reference.
                shareDialog = new PhotoShareDialog(this);
                shareDialog.setActionListener(shareListener);
                shareDialog.show();
                AnalyticsUtils.reportUserEvent(this,"share_huodong");
                break;
        }
    }

    /**
     * Action 3 saves a screenshot of the scroll view to storage. Any other action shares that
     * screenshot, to the timeline only when the action is 1.
     */
    PhotoShareDialog.PhotoShareActionListener shareListener = new PhotoShareDialog.PhotoShareActionListener() {
        @Override
        public void onShareAction(int action) {
            if (action == 3) {
                String path = saveScreenshot();
                if (!TextUtils.isEmpty(path)) {
                    // 保存结果，通知相册刷新
                    File file = new File(path);
                    Uri uri = Uri.fromFile(file);
                    // The media-scan broadcast makes the new PNG visible to gallery apps.
                    HApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }
            } else {
                Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
                boolean share2Timeline = action == 1;
                shareHelper.sharePhoto(bitmap, share2Timeline);
            }
        }
        @Override
        public void onDismiss() {
            // Closing the dialog re-enables the share button whether or not the image ever loaded.
            mRight.setClickable(true);
        }
    };

    @Override
    public void showBannerDetail(BannerDetailsBean bean) {
        // This response also decides the share button, so the button can appear even when no
        // Banner extra was passed.
        boolean isOpenShare = bean.isAllowShare();
        if(isOpenShare){
            mRight.setVisibility(View.VISIBLE);
            mRightButton.setImageResource(R.mipmap.icon_share);
        }
        // redirectType 0 renders the content image here; any other value leaves the screen for
        // redirectUrl.
        if(bean.getRedirectType() == 0){
            if(!TextUtils.isEmpty(bean.getTitle())){
                mTitle.setText(bean.getTitle());
            }
            // Stored so that a later tap on the image can reload it without another detail
            // request.
            imageUrl = bean.getContentImage();
            // Unlike loadImage, this first load sets no placeholder.
            Glide.with(this)
                    .asBitmap()
                    .load(bean.getContentImage())
                    .apply(new RequestOptions().error(R.mipmap.icon_343343))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            mImage.setClickable(true);
                            mRight.setClickable(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            mImage.setClickable(false);
                            mRight.setClickable(true);
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            fitImageToScreen(mImage,resource);
                        }
                    });
        } else {
            if(!TextUtils.isEmpty(bean.getRedirectUrl())){
                // Only http and https URLs open WebToJsActivity. Any other non-empty URL just
                // closes this screen, because finish runs either way.
                if(bean.getRedirectUrl().startsWith("https://") || bean.getRedirectUrl().startsWith("http://")){
                    Intent intent = new Intent(this, WebToJsActivity.class);
                    intent.putExtra("webUrl", bean.getRedirectUrl());
                    startActivity(intent);
                }
                finish();
            } else {
                // An empty redirect URL keeps the screen open and shows a not-found message.
                showMessage("页面不存在");
            }
        }
    }

    /**
     * Keeps the bitmap's aspect ratio at full screen width. A 750x1500 bitmap gives a ratio of
     * 2.0, so on a 1080-pixel-wide screen the view becomes 1080x2160.
     */
    public void fitImageToScreen(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        float pictureWidth = bitmap.getWidth();
        float pictureHeight = bitmap.getHeight();

        float rato = pictureHeight / pictureWidth;
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * rato);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void showError(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onShareSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null when the capture yields no bitmap or saving fails. The bitmap is recycled right
     * after writing, so it must not be used afterwards.
     */
    private String saveScreenshot() {
        Bitmap bitmap = ScreenshotUtils.captureView(mScroll);
        String path = null;
        if (bitmap != null) {
            path = saveBitmap(bitmap);
            recycleBitmap(bitmap);
        }
        return path;
    }

    private String saveBitmap(Bitmap bitmap) {
        try {
            // Files go to a zhibo folder at the external storage root, named by the current time
            // in milliseconds.
            String dirFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhibo/";
            String bitmapPath = dirFile + System.currentTimeMillis() + ".png";

            File file = new File(dirFile);
            if (!file.exists()) {
                file.mkdirs();
            }

            file = new File(bitmapPath);
            // Bytes are written only when the file is new; an existing file of the same name is
            // left as it was, and its path is still returned.
            if (!file.exists()) {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    out.flush();
                    out.close();
                }
            }
            // The path is recorded on the activity as well as returned to the caller.
            this.savedImagePath = bitmapPath;
            return bitmapPath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void recycleBitmap(Bitmap bitmap) {
        // Guards against null and against recycling the same bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
