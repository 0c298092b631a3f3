/*
 * Share dialog that shows the bitmap above the choices and adds a save-image row of type 3.
 * addActions runs from ShareDialog.onCreate, so setBitmap must be called before the dialog is
 * first shown. A null or recycled bitmap leaves the preview out.
 */
package com.prirara.zixun.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 图片分享弹窗: 预览图片, 0 微信好友, 1 朋友圈, 3 保存图片.
 */
public class PhotoShareDialog extends ShareDialog {

    public interface PhotoShareActionListener extends ShareActionListener {
    }

    private Bitmap bitmap;

    public PhotoShareDialog(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void addActions() {
        if (bitmap != null && !bitmap.isRecycled()) {
            ImageView preview = new ImageView(getContext());
            // setMaxHeight only takes effect with adjustViewBounds on. The cap is half the screen
            // height, for example 960 px on a 1920 px screen.
            preview.setAdjustViewBounds(true);
            preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            preview.setImageBitmap(bitmap);
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            preview.setMaxHeight(maxHeight);
            content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        super.addActions();
        addAction("保存图片", 3);
    }
}
