/*
 * Shows a poster image whose URL arrives in the starting intent. initView reads the url and
 * isShare extras and asks Glide for a bitmap. When the bitmap is ready, fitImageToScreen stretches
 * the image view to the screen width and sets its height from the bitmap's aspect ratio.
 */
package com.prirara.zixun.activity.event;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;

@LayoutId(layoutId = R.layout.activity_notic_detail)
public class PosterActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title_textView)
    TextView mTitle;
    private String url;
    private boolean shareEnabled;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // Defaults to false when the extra is absent.
        shareEnabled = getIntent().getBooleanExtra("isShare", false);
        loadPoster(url);
    }

    @OnClick(R.id.left_button)
    public void onClick(View view) {
        if (view.getId() == R.id.left_button) {
            onBackPressed();
        }
    }

    private void loadPoster(String url) {
        // Only a successful load reaches onResourceReady, so fitImageToScreen runs only with a
        // decoded bitmap.
        Glide.with(this).asBitmap().load(url).apply(new RequestOptions().error(R.mipmap.icon_343343)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                fitImageToScreen(mImage, bitmap);
            }

        });
    }

    public void fitImageToScreen(ImageView imageView, Bitmap bitmap) {

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        float size = (float) bitmap.getHeight() / (float) bitmap.getWidth();

        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        layoutParams.width = width;
        // For example, a 750 by 1334 bitmap on a 1080 pixel wide screen gives a ratio of about
        // 1.7787 and a height of 1920, because the cast drops the fraction.
        layoutParams.height = (int) (width * size);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // The layout params are reapplied so the view picks up the new size.
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }
}
