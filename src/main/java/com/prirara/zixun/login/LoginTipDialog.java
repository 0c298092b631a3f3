/*
 * A confirmation dialog with a title, content and two buttons, configured through chained with*
 * setters that only store strings until the dialog is created. onCreate inflates the layout, makes
 * the window transparent and full-screen, binds the views, and copies each non-empty stored string
 * onto its view, so unset texts keep the layout's defaults. A click on either button calls the
 * ActionListener and then dismisses the dialog.
 */
package com.prirara.zixun.login;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;

public class LoginTipDialog extends AlertDialog {
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;

    /**
     * When null, neither button does anything, not even dismiss.
     */
    private ActionListener listener;
    private String leftText;
    private String rightText;
    private String title;
    private String content;

    public LoginTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_tip, null));
        // The transparent background and full-screen size leave the layout to draw the visible
        // dialog shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Binding must follow setContentView, or the view ids cannot be found.
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mLeft.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mRight.setText(rightText);
        }
    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Dismissal happens only inside the null check, after the listener has run.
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

    /**
     * Must be called before show, because the stored text is read only in onCreate.
     */
    public LoginTipDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public LoginTipDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public LoginTipDialog withListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public LoginTipDialog withLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public LoginTipDialog withRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * Writes to mRight directly, so it works only after onCreate has bound the views; before the
     * first show, mRight is null.
     */
    public LoginTipDialog setRightColor(@ColorRes int color) {
        mRight.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    public LoginTipDialog setLeftColor(@ColorRes int color) {
        mLeft.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ActionListener {
        void onLeftClick();

        void onRightClick();
    }
}
