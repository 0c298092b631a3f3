/*
 * Applies fixed drawable backgrounds to views and hides views according to the user type. Each
 * method is a single call and nothing keeps state between calls.
 */
package com.prirara.zixun.activity.service_manager;

import android.view.View;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.UserUtils;

public class ServiceBackgrounds {

    public static void setEstimatedBackground(View view) {
        view.setBackgroundResource(R.drawable.shape_gradient_estimated_bg);
    }

    public static void setThemeBorderBackground(TextView view){
        view.setBackgroundResource(getThemeBorderBackgroundRes());
    }

    public static int getThemeBorderBackgroundRes(){
        return R.drawable.shape_border_theme_2;
    }

    public static void setGradientEBackground(View view) {
        view.setBackgroundResource(R.drawable.shape_gradient_e_bg);
    }

    public static void setCommissionBackground(View view) {
        view.setBackgroundResource(R.drawable.shape_gradient_commission_bg);
    }

    public static void hideView(View view) {
        // Only users whose type is not 0 lose the view. INVISIBLE keeps its layout space, and type
        // 0 leaves the current visibility as it is rather than forcing VISIBLE.
        if (UserUtils.getUserType() != 0) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
