/*
 * A two-button prompt dialog with a title and a content message. Its setters may run before or
 * after show(). Values are cached in fields and applied in onCreate once ButterKnife has bound the
 * views, while views that already exist are updated at once. Button clicks go to a
 * ButtonClickListener, and the dialog dismisses itself afterwards.
 */
package com.prirara.zixun.main;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;

public class DownLoadDialog extends AlertDialog {

    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    /**
     * These cached values are applied in onCreate, because the bound TextViews stay null until
     * ButterKnife.bind runs there.
     */
    private String title;
    private String content;
    private int leftColorId;

    private ButtonClickListener listener;

    protected DownLoadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets a transparent background and MATCH_PARENT (-1) in both directions, so
        // the inflated layout fills the screen and draws its own backdrop.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_tip, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);
        // Binding has to come after setContentView, because the views are looked up inside the
        // content that was just set.
        ButterKnife.bind(this);
        // A null or empty content falls back to the default text "提示".
        mContent.setText(TextUtils.isEmpty(content) ? "提示" : content);
        if (title != null) {
            mTitle.setText(title);
        }
        // Zero means setLeftTextColor was never called, so the layout's own text color is kept.
        if (leftColorId != 0) {
            mLeft.setTextColor(getContext().getResources().getColor(leftColorId));
        }
    }


    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Without a listener the click does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onLeftClick();
                    dismiss();
                }
                break;
            case R.id.right:
                if (listener != null) {
                    listener.onRightClick();
                    dismiss();
                }
                break;
        }
    }


    public DownLoadDialog setTitleText(String text) {
        // Before onCreate, mTitle is still null, so the text is kept in title and applied when the
        // view is created.
        if (mTitle != null) {
            mTitle.setText(text);
        }
        title = text;
        return this;
    }

    public DownLoadDialog setContentText(String text) {
        content = text;
        return this;
    }

    public DownLoadDialog setButtonListener(ButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public DownLoadDialog setLeftText(String text) {
        return this;
    }

    public DownLoadDialog setRightText(String text) {
        return this;
    }

    public DownLoadDialog setTitleColor(@ColorRes int colorId) {
        return this;
    }

    public DownLoadDialog setLeftTextColor(@ColorRes int colorId) {
        // The id is stored for onCreate; if the view already exists, the color is applied right
        // away.
        leftColorId = colorId;
        if (mLeft != null) {
            mLeft.setTextColor(getContext().getResources().getColor(colorId));
        }
        return this;
    }


    @Override
    public void show() {
        super.show();
    }

    public interface ButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
