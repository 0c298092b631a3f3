/*
 * Full-screen dialog offering album, camera or cancel. Album and camera taps are reported to the
 * PersonalDialogListener, and cancel only dismisses.
 */
package com.prirara.zixun.activity.information;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;

public class PersonalDialog extends AlertDialog {
    public PersonalDialog(Context context, PersonalDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @BindView(R.id.camera)
    TextView mCamera;

    /**
     * Called with no null check, so the constructor must be given a listener.
     */
    public PersonalDialogListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_personal, null));

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is MATCH_PARENT for both width and height, so the transparent window covers the
        // screen.
        getWindow().setLayout(-1, -1);

        // Binding has to follow setContentView, because the required views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);

        ThemeColors.setTextColorsToTheme(mCamera);
    }

    @OnClick({R.id.cancel, R.id.photo, R.id.camera})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.photo:
                // Photo and camera taps leave the dialog open; dismissing is left to the listener.
                listener.onPhotoClick();
                break;
            case R.id.camera:
                listener.onCameraClick();
                break;
        }
    }

    public interface PersonalDialogListener{
        void onPhotoClick();
        void onCameraClick();
    }
}
