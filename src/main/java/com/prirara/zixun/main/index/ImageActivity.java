/*
 * Shows one image full screen, reached through a shared-element transition. start puts the URL
 * into the intent and launches with the given view paired to activityOptionName. initView reads
 * that URL back, resumes the postponed enter transition and loads the image with Glide. The
 * activity also serves as the view of a photo-pick presenter, and a changed photo list replaces
 * the shown image with the list's first entry.
 */
package com.prirara.zixun.main.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.login.PhotoPickContract;
import com.prirara.zixun.login.PhotoPickPresenter;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_image)
public class ImageActivity extends BaseActivity implements PhotoPickContract.PhotoPickContractView {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title_textView)
    TextView mTitle;

    String imageUrl;

    /**
     * Transition name that start pairs with the shared view.
     */
    public static String activityOptionName = "mActivityOption";

    PhotoPickContract.PhotoPickContractPresenter presenter;

    @Override
    public void initView() {
        presenter = new PhotoPickPresenter(this, this, true);
        imageUrl = getIntent().getStringExtra("image_url");
        // Resumes an enter transition that was postponed before this point, on API 21 and up only.
        startEnterTransition();
        // Leaves the title bar with no text.
        mTitle.setText("");
        Glide.with(this).load(imageUrl).into(image);
    }

    private void startEnterTransition() {
        if (Build.VERSION.SDK_INT >= 21) {
            startPostponedEnterTransition();
        }
    }

    @OnClick(R.id.left_button)
    public void onClick(View v) {
        onBackPressed();
    }

    public static void start(Activity context, View sharedView, String imageUrl) {
        // Below API 21 no activity is launched at all.
        if (Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent(context, ImageActivity.class);
            intent.putExtra("image_url", imageUrl);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                    new Pair<View, String>(sharedView, activityOptionName));
            ActivityCompat.startActivity(context, intent, options.toBundle());
        }
    }

    @Override
    public void onPhotosLoaded(List<String> photos) {

    }

    @Override
    public void onPhotosChanged(List<String> photos) {
        // Expects at least one entry, and only the first one is displayed.
        Glide.with(this).load(photos.get(0)).into(image);
    }
}
