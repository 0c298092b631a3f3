/*
 * Shows an update dialog whose title, content and target version are set beforehand and applied
 * when the dialog is created. The action button asks the listener to download, and the caller then
 * reports progress, completion or failure so the button can be updated. The finished flag turns
 * the next press from a download request into an install request. compareVersions decides whether
 * the close button is shown.
 */
package com.prirara.zixun.main;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.MoneyUtils;

public class UpLoadDialog extends AlertDialog {
    @BindView(R.id.close)
    RelativeLayout mClose;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.button)
    TextView mButton;
    private UpLoadDialogListener listener;
    private String title = "";
    private String content = "";
    private String version = "";
    private String downloadUrl = "";
    private double progress = 0.0d;
    /**
     * Set only by showInstallButton. It is passed to onInstallClick so the listener can tell a
     * download request from an install request.
     */
    private boolean finished;

    public UpLoadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_upload, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);
        // Title, content and version are read only here, so their setters take effect only if
        // called before the dialog is first shown.
        mTitle.setText(title);
        mContent.setText(content);
        // the close button is hidden while the installed version is below the given one
        mClose.setVisibility(compareVersions(HApplication.getInstance().getVersionName(), version) < 0 ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.close, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
                break;
            case R.id.button:
                if (listener != null) {
                    // A press before the download finishes shows the in-progress label and
                    // disables both buttons until showInstallButton or showDownloadFailed enables
                    // them again. After a finish, the button stays clickable but close is
                    // disabled. With no listener set, a press does nothing.
                    if (!finished) {
                        mButton.setText("更新中");
                    }
                    mButton.setClickable(finished);
                    listener.onInstallClick(finished);
                    mClose.setClickable(false);
                }
                break;
        }
    }

    public void setListener(UpLoadDialogListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;

    }

    /**
     * Valid only after onCreate, because mButton is bound there. The progress value is rounded and
     * formatted by MoneyUtils before the percent sign is added.
     */
    public void setProgress(double progress) {
        this.progress = progress;
        mButton.setText("更新中" + "(" + MoneyUtils.format(MoneyUtils.round(progress)) + "%)");
    }

    public void showInstallButton() {
        mButton.setClickable(true);
        mButton.setText("点击安装");
        mClose.setClickable(true);
        finished = true;
    }

    /**
     * finished stays false, so the next button press asks the listener for a new download.
     */
    public void showDownloadFailed() {
        mButton.setClickable(true);
        mClose.setClickable(true);
        mButton.setText("下载失败");
    }

    public void setButtonClickable(boolean clickable) {
        mButton.setClickable(clickable);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Compares dotted versions part by part. Each part keeps only its leading digits with leading
     * zeros removed; a longer digit string is larger, and strings of equal length compare as text.
     * Only the sign of the result matters. Example: 1.10.2 against 1.9 compares 10 with 9, lengths
     * 2 and 1, so the result is positive. 2.0 against 2 gives 0, because 0 and a missing part both
     * become empty.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].replaceAll("\\D.*$", "").replaceFirst("^0+", "") : "";
            String y = i < pb.length ? pb[i].replaceAll("\\D.*$", "").replaceFirst("^0+", "") : "";
            if (x.length() != y.length()) {
                return x.length() - y.length();
            }
            int c = x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public interface UpLoadDialogListener {
        void onClose();

        void onInstallClick(boolean finished);
    }
}
