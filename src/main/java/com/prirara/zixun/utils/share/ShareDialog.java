/*
 * Bottom-anchored dialog that lists share choices as full-width text rows. onCreate builds a
 * vertical LinearLayout, lets addActions fill it (subclasses add their rows here), appends a
 * cancel row of type -1 and sets the layout as the content view. A click on a row dismisses the
 * dialog and passes the row's type to the listener when the type is 0 or more. Every dismissal, by
 * a row, the back key or otherwise, reaches onDismiss.
 */
package com.prirara.zixun.utils.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部分享弹窗: 0 微信好友, 1 朋友圈.
 */
public class ShareDialog extends Dialog {

    public interface ShareActionListener {
        void onShareAction(int type);

        void onDismiss();
    }

    private ShareActionListener actionListener;
    /**
     * Created in onCreate, so addAction works only from onCreate onward.
     */
    protected LinearLayout content;

    public ShareDialog(Context context) {
        super(context);
        setOnDismissListener(dialog -> {
            if (actionListener != null) {
                actionListener.onDismiss();
            }
        });
    }

    public void setActionListener(ShareActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        addActions();
        addAction("取消", -1);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected void addActions() {
        addAction("微信好友", 0);
        addAction("朋友圈", 1);
    }

    protected void addAction(String text, final int type) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // 14 dp converted to px; at density 3 that is 42 px on each side.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            dismiss();
            // Negative types, like cancel, only close the dialog.
            if (type >= 0 && actionListener != null) {
                actionListener.onShareAction(type);
            }
        });
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
