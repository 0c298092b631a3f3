/*
 * A dialog that inflates dialog_why_tip at full size over a transparent background, shows a text
 * in its content view and dismisses when the button is pressed. The text is read only in onCreate,
 * which Android runs when the dialog is first created or shown. setText must therefore come before
 * that, because later calls leave the displayed text unchanged.
 */
package com.prirara.zixun.community;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

public class WhyDialog extends AlertDialog {
    private String text;
    @BindView(R.id.content)
    TextView mContent;

    protected WhyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Falls back to built-in sample text when setText was not called or was given null.
        if (text == null) text = "本月新增人数：2334556 \n" +
                "本月退店人数：2333 \n" +
                "本月新增未退店店主当月累计开单数：233453 \n" +
                " \n" +
                "当月活跃度：\n" +
                "233453/(2334556-2333) = 0.4533";
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_why_tip, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding comes after setContentView so the views are found in the inflated layout.
        ButterKnife.bind(this);
        mContent.setText(text);
    }

    @OnClick(R.id.button)
    public void onClick(View view) {
        dismiss();
    }

    public void setText(String text) {
        this.text = text;
    }
}
