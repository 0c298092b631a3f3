/*
 * A one-button notice dialog whose title and content come from chained withTitle and withContent
 * calls made before show. On first show, onCreate inflates dialog_notice_tip into a transparent,
 * full-window dialog and binds its views. It hides the title and the content each when its text is
 * empty and applies theme colours to the button. The button dismisses the dialog.
 */
package com.prirara.zixun.utils.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;

public class DialogNotice extends AlertDialog {

    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;

    /**
     * Both texts are read only in onCreate, so changes after the first show do not reach the
     * views.
     */
    private String titleText;
    private String contentText;

    public DialogNotice(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice_tip, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Views are looked up in the window, so binding has to follow setContentView.
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(titleText)) {
            mTitle.setText(titleText);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        // Unlike the title-only case, missing content is hidden too, so a dialog with neither text
        // shows just the button.
        if (!TextUtils.isEmpty(contentText)) {
            mContent.setText(contentText);
        } else {
            mContent.setVisibility(View.GONE);
        }
        ThemeColors.setTextColorsToTheme(mButton);
    }

    @OnClick(R.id.button)
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            dismiss();
        }
    }

    public DialogNotice withTitle(String title) {
        this.titleText = title;
        return this;
    }
    
    /**
     * Returns this for chaining, e.g. new DialogNotice(ctx).withTitle(t).withContent(c).show().
     */
    public DialogNotice withContent(String content) {
        this.contentText= content;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
