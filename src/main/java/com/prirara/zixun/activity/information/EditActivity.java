/*
 * Lets the user edit a nickname and hands the result back through the event bus. initView
 * pre-fills the field from the "nickname" intent extra, and afterTextPhone caps the text at 15
 * characters. The confirm button posts an EventCode 1018 carrying the trimmed text, which
 * PersonalActivity.onBusEvent picks up, and then the screen finishes.
 */
package com.prirara.zixun.activity.information;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_edit)
public class EditActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.button)
    TextView mButton;

    /**
     * Last text the field held at 15 characters or fewer; afterTextPhone falls back to it when an
     * edit goes over the limit.
     */
    private String currentText = "";

    @Override
    public void initView() {
        String nickName = getIntent().getStringExtra("nickname");
        mTitle.setText("修改昵称");
        // A missing or empty extra leaves the field blank and currentText as the empty string.
        if (!TextUtils.isEmpty(nickName)) {
            currentText = nickName;
            mEdit.setText(nickName);
        }

        mButton.setBackgroundResource(R.drawable.shape_logout_button);
    }

    @OnClick({R.id.left_button, R.id.clear, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.clear:
                mEdit.setText("");
                break;
            case R.id.button:
                String s = mEdit.getText().toString().trim();
                // Blank or all-whitespace input is ignored without a message, and the screen stays
                // open.
                if (TextUtils.isEmpty(s))
                    return;
                if (PhoneUtils.hasSpecialChar(s)) {
                    showToast("不能包含特殊字符");
                    return;
                }
                // 1018 is the code PersonalActivity.onBusEvent checks before reading the payload
                // as a String.
                EventCode eventCode = new EventCode(1018);
                eventCode.setData(s);
                EventBus.getDefault().post(eventCode);
                finish();
                break;
        }
    }


    // Keeps the nickname at no more than 15 characters by restoring the last accepted text
    @OnTextChanged(value = R.id.edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable editable) {
        if (editable.length() > 15) {
            // Example: with "abc" accepted, pasting 20 characters restores "abc". The setText call
            // runs this watcher again, which then takes the else branch and stores the same text.
            currentText = currentText.substring(0, Math.min(15, currentText.length()));
            mEdit.setText(currentText);
            mEdit.setSelection(currentText.length());
        } else {
            currentText = editable.toString();
        }
    }
}
