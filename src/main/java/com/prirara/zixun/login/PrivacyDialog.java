/*
 * Shows a full-screen privacy consent dialog that the user cannot cancel. onCreate inflates the
 * layout, binds views through ButterKnife and builds a styled text with two tappable links, each
 * opening WebActivity on a configured URL. The left and right buttons report agree or disagree to
 * the PrivacyActionListener set through setCallback, then dismiss the dialog. The callback must be
 * registered before the user taps a button, because the dialog closes only when a callback is
 * present.
 */
package com.prirara.zixun.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.AppConfig;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.web.WebActivity;

public class PrivacyDialog extends AlertDialog {
    @BindView(R.id.left)
    TextView mLeft;
    @BindView(R.id.right)
    TextView mRight;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    /**
     * Kept from the constructor so the link spans can start WebActivity from it.
     */
    Context context;
    private PrivacyActionListener callback;
    private String text1, text2, text3, text4;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy, null));
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        // Binding has to follow setContentView, because the generated binder looks up the views in
        // the window's decor view.
        ButterKnife.bind(this);
        // Touching outside and pressing back both do nothing, so the dialog closes only through
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, and
        // the links would not react.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder content = new SpanUtils()
                .append("欢迎使用星河App！\n" +
                        "您在使用星河App服务前，请务必认真阅读并充分理解")
                .append("《星河用户服务协议》").setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        // Both links open the same activity and differ only in the "title" and
                        // "webUrl" extras.
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("webUrl", AppConfig.USER_AGREEMENT_URL);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull @org.jetbrains.annotations.NotNull TextPaint ds) {
                        // Passes the call to super, so the link keeps the default span styling.
                        super.updateDrawState(ds);
                    }
                })
                .append("和").append("《星河用户隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull @org.jetbrains.annotations.NotNull View widget) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("title", "隐私协议");
                        intent.putExtra("webUrl", AppConfig.PRIVACY_POLICY_URL);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull @org.jetbrains.annotations.NotNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                }).append("的各项条款，如果您同意，请点击“同意”开始接受我们的服务。")
                .append("\n" +
                        "以便帮助您了解我们对您的个人信息的收集/保持/使用/对外提供 /保护等情况以及您享有的相关权利。请查看以下内容：")
                .append("\n" +
                        "在您使用相册上传头像图等，以便为您提供更好的服务。我们会申请您的相机/相册权限。")
                .append("\n"+
                        "为您提供适用于当前网络环境的服务时，我们会申请您的网络权限。")
                .append("\n"+
                        "为了给您更好的服务，我们会申请您的“通知”权限可能包括提醒、声音和图标标记。这些可以在设置中配置。")
                .append("\n"+
                        "为了便于为您提供更好的服务，我们会申请授权您的手机设备信息。以便向目标设备分享消息。")
                .append("\n"+
                        "未经您同意，我们不会和任何第三方共享您的信息。我们产品中接入的第三方SDK服务信息您均可在隐私政策中查看。")
                .create();
        mContent.setText(content);
    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        // Left means agree and right means disagree.
        switch (view.getId()) {
            case R.id.left:
                if (callback != null) {
                    callback.onAgree();
                    // dismiss sits inside the null check, so with no callback set, a button tap
                    // leaves the dialog open.
                    dismiss();
                }
                break;
            case R.id.right:
                if (callback != null) {
                    callback.onDisagree();
                    dismiss();
                }
                break;
        }
    }


    /**
     * Returns this so that setCallback can be chained before show().
     */
    public PrivacyDialog setCallback(PrivacyActionListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface PrivacyActionListener {
        void onAgree();

        void onDisagree();
    }
}
