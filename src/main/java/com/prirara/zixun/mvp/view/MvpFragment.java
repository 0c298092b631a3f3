package com.prirara.zixun.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.ag;
import androidx.fragment.app.Fragment;

import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.mvp.LifecycleDispatcher;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Forwards fragment callbacks to the dispatcher after each super call. Unlike the activity, it
 * also forwards onActivityCreated.
 */
public class MvpFragment extends Fragment implements MvpView {

    private LifecycleDispatcher dispatcher;

    @Override
    public LifecycleDispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new LifecycleDispatcher();
        }
        return dispatcher;
    }

    @Override
    public void showMessage(String m) {
        // Any exception, including a null m, is swallowed, and nothing is shown.
        try {
            // This prefix is narrower than the activity's "getDeviceId" check.
            if (m.startsWith("getDeviceId: Neither")){
                ToastUtils.show(v(),"权限不足，无法操作");
                EventBus.getDefault().post(new EventCode(1008));
            }else {
                ToastUtils.show(v(),m);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void b(@ag Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle arguments = r();
        if (arguments == null) {
            arguments = new Bundle();
        }
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onCreate(savedInstanceState, null, arguments);
            dispatcher.onPostCreate(savedInstanceState, null, arguments);
        }
    }

    @Override
    public void d(@ag Bundle savedInstanceState) {
        super.d(savedInstanceState);
        Bundle arguments = r();
        if (arguments == null) {
            arguments = new Bundle();
        }
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onPostCreate(savedInstanceState, null, arguments);
        }
    }

    @Override
    public void k() {
        super.k();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityCreated();
        }
    }

    @Override
    public void i() {
        super.i();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStart();
        }
    }

    @Override
    public void V() {
        super.V();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onResume();
        }
    }


    @Override
    public void W() {
        super.W();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onPause();
        }
    }

    @Override
    public void j() {
        super.j();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStop();
        }
    }

    @Override
    public void X() {
        super.X();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            // Clears the dispatcher's presenters after forwarding.
            dispatcher.onDestroy();
        }
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onSaveInstanceState(outState);
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityResult(requestCode, resultCode, data);
        }
    }
}
