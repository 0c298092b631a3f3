/*
 * Shows a one-screen guide with fixed text and, on its button, sends the user to the main screen
 * when logged in or to login otherwise, closing itself either way.
 */
package com.prirara.zixun.activity.guide;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.login.LoginActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.UserUtils;

@LayoutId(layoutId = R.layout.activity_guide)
public class GuideActivity extends BaseActivity {

  @BindView(R.id.content)
  TextView mContent;

  @Override
  public void initView() {
    setStatusBarLight(false);
    mContent.setText("1.0版本全新升级\n让数据更加智能");
  }

  @OnClick(R.id.button)
  public void onClick(View view) {
    if (view.getId() == R.id.button) {
      if (UserUtils.isLoggedIn()) {
        toMain();
      } else {
        toLogin();
      }
    }
  }

  private void toLogin() {
    startActivity(new Intent(this, LoginActivity.class));
    // Calling finish() after starting the next screen removes the guide from the back stack, so
    // Back does not return to it; toMain does the same.
    finish();
  }

  private void toMain() {
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
