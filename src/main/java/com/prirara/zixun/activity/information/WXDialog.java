/*
 * Confirmation dialog set up through chained with-methods. Title, content and button labels are
 * stored as strings and copied onto the bound views in onCreate, which runs when the dialog is
 * first shown. Left and right taps call onCancel or onConfirm on the listener and then dismiss;
 * with no listener, a tap does nothing. The two color setters write to the views directly, so they
 * only work once onCreate has bound them.
 */
package com.prirara.zixun.activity.information;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.prirara.zixun.activity.service_manager.ThemeColors;

public class WXDialog extends AlertDialog {

    private String title;
    private String content;
    /**
     * Null until withListener is called; onClick checks it before each use.
     */
    private WXDialogListener listener;
    private String leftText;
    private String rightText;

    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;

    public WXDialog(Context context) {
        super(context);
    }

    public WXDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public WXDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public WXDialog withListener(WXDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public WXDialog withLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public WXDialog withRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * mRight is bound only in onCreate, so this must be called after show.
     */
    public WXDialog withRightColor(@ColorRes int color) {
        mRight.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * Same rule as withRightColor: mLeft exists only after onCreate.
     */
    public WXDialog withLeftColor(@ColorRes int color) {
        mLeft.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_wx, null));

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1, -1);

        ButterKnife.bind(this);

        // A null or empty value leaves the text that the layout defines.
        if (!TextUtils.isEmpty(title))
            mTitle.setText(title);

        if (!TextUtils.isEmpty(content))
            mContent.setText(content);

        if (!TextUtils.isEmpty(leftText))
            mLeft.setText(leftText);

        if (!TextUtils.isEmpty(rightText))
            mRight.setText(rightText);

        // The right label is themed on each creation, after any custom text has been applied.
        ThemeColors.setTextColorsToTheme(mRight);
    }


    @Override
    public void show() {
        super.show();
    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // With no listener, the tap neither notifies nor dismisses, so the dialog stays
                // open.
                if (listener != null) {
                    listener.onCancel();
                    this.dismiss();
                }
                break;

            case R.id.right:
                if (listener != null) {
                    listener.onConfirm();
                    // Dismissal follows the callback, so the listener runs while the dialog is
                    // still showing.
                    this.dismiss();
                }
                break;
        }
    }

    public interface WXDialogListener {

        void onCancel();

        void onConfirm();
    }
}
