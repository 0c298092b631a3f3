/*
 * A one-button dialog that shows a content message. withContent stores the text. On first show,
 * onCreate inflates dialog_no_title_tip into a transparent, full-window dialog, binds the button
 * and content views, and fills in the content. The button dismisses the dialog.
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

public class DialogNoTitle extends AlertDialog {

    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.content)
    TextView mContent;

    private String titleText;
    /**
     * Read only in onCreate, so it must be set before the first show.
     */
    private String contentText;

    public DialogNoTitle(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_no_title_tip, null);
        setContentView(view);
        // A transparent window background lets the inflated layout draw its own shape, and the
        // full-window size lets it position itself.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come after setContentView, since the views are found in the window's content.
        ButterKnife.bind(this);

        // When empty, the content text defined by the layout stays.
        if (!TextUtils.isEmpty(contentText)) {
            mContent.setText(contentText);
        }
    }

    @OnClick(R.id.button)
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            dismiss();
        }
    }

    public DialogNoTitle withTitle(String title) {
        this.titleText = title;
        return this;
    }
    
    /**
     * Returns this so it can be chained ahead of show.
     */
    public DialogNoTitle withContent(String content) {
        this.contentText= content;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
