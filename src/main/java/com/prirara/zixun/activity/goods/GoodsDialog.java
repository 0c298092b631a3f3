/*
 * Shows a two-button reject-or-approve prompt by reusing the dialog_login_tip layout and
 * overwriting its title, message and button texts, then forwards each tap to the registered
 * listener.
 */
package com.prirara.zixun.activity.goods;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.prirara.zixun.R;

/**
 * 好物群审核弹框：左键拒绝（填写原因），右键通过
 */
public class GoodsDialog extends AlertDialog {

    /**
     * Must be set before either button is tapped, since the click handlers call it without a null
     * check.
     */
    private OnDialogActionListener listener;

    public GoodsDialog(Context context) {
        super(context);
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_tip, null));
        ((TextView) findViewById(R.id.title)).setText("审核");
        ((TextView) findViewById(R.id.content)).setText("是否通过该店主的好物群申请？");
        ((TextView) findViewById(R.id.left)).setText("拒绝");
        ((TextView) findViewById(R.id.right)).setText("通过");
        // Neither button dismisses the dialog itself; the listener decides what happens next.
        findViewById(R.id.left).setOnClickListener(v -> listener.onCancel());
        findViewById(R.id.right).setOnClickListener(v -> listener.onConfirm());
    }

    public interface OnDialogActionListener {
        void onCancel();

        void onConfirm();
    }
}
