/*
 * Activity base that acts as an MvpView and forwards its lifecycle callbacks to a lazily created
 * LifecycleDispatcher, which relays them to the presenters registered on it. Each override calls
 * the superclass first and then the dispatcher. Resume and pause also report to an analytics agent
 * before the presenters hear of them. Messages from presenters are shown as toasts, with one
 * prefix turned into a permission notice plus an event.
 */
package com.prirara.zixun.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.mvp.LifecycleDispatcher;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LifeCircleMvpActivity extends AppCompatActivity implements MvpView {


    private LifecycleDispatcher dispatcher;

    @Override
    public LifecycleDispatcher getDispatcher() {
        // Created on first use, so a presenter built with this view before onCreate, for example
        // in a field initializer, can still register.
        if (dispatcher == null) {
            dispatcher = new LifecycleDispatcher();
        }
        return dispatcher;
    }

    @Override
    public void showMessage(String m) {
        // A message beginning with getDeviceId is replaced by a fixed insufficient-permission
        // toast, and an EVENT_1008 event is posted on the default EventBus. Any other text is
        // shown as given.
        if (m.startsWith("getDeviceId")){
            ToastUtils.show(this,"权限不足，无法操作");
            EventBus.getDefault().post(new EventCode(EventCode.EVENT_1008));
        }else {
            ToastUtils.show(this,m);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        // Only presenters already in the dispatcher at this point receive onCreate and
        // onPostCreate, which are sent back to back. The null arguments become an empty Bundle
        // inside the dispatcher.
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onCreate(savedInstanceState, intent, null);
            dispatcher.onPostCreate(savedInstanceState, intent, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onNewIntent(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics call comes before the presenters run their onResume, matching onPause
        // below.
        MobclickAgent.onResume(this);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the dispatcher is empty, so presenters registered on this activity stop
        // receiving callbacks.
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityResult(requestCode, resultCode, data);
        }
    }
}
