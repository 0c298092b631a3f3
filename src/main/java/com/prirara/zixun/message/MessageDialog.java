/*
 * Shows a full-screen dialog with fixed rule text about the monthly SMS allowance, closed by
 * either of its two buttons. Its views are bound in onCreate, which runs on the first show.
 */
package com.prirara.zixun.message;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;

public class MessageDialog extends AlertDialog {

    @BindView(R.id.content)
    TextView mContent;

    String rulesText = "1.运营管家每月1日可获赠（社群人数*0.1）条短信。\n\n2.获赠短信有效期为当月有效。";

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
        setContentView(view);
        // A transparent window background and full-screen size let the inflated layout draw its
        // own frame and backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must follow setContentView, since binding looks up the views in the dialog's window.
        ButterKnife.bind(this);
        mContent.setText(rulesText);
    }

    @OnClick({R.id.button, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button: {
                dismiss();
                break;
            }
            case R.id.close: {
                dismiss();
                break;
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
