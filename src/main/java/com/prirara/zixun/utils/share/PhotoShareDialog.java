package com.prirara.zixun.utils.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图片分享弹窗: 预览图片, 0 微信好友, 1 朋友圈, 3 保存图片.
 */
public class PhotoShareDialog extends Dialog {

    public interface PhotoShareActionListener {
        void onShareAction(int type);

        void onDismiss();
    }

    private PhotoShareActionListener actionListener;
    private Bitmap bitmap;
    private LinearLayout content;

    public PhotoShareDialog(Context context) {
        super(context);
        setOnDismissListener(dialog -> {
            if (actionListener != null) {
                actionListener.onDismiss();
            }
        });
    }

    public void setActionListener(PhotoShareActionListener listener) {
        this.actionListener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (bitmap != null && !bitmap.isRecycled()) {
            ImageView preview = new ImageView(getContext());
            preview.setAdjustViewBounds(true);
            preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            preview.setImageBitmap(bitmap);
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            preview.setMaxHeight(maxHeight);
            content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addAction("微信好友", 0);
        addAction("朋友圈", 1);
        addAction("保存图片", 3);
        addAction("取消", -1);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addAction(String text, final int type) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            dismiss();
            if (type >= 0 && actionListener != null) {
                actionListener.onShareAction(type);
            }
        });
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
