/*
 * Fragment counterpart of the MVP activity base. It implements MvpView, owns a lazily created
 * LifecycleDispatcher, and forwards its lifecycle callbacks to the registered presenters after
 * calling the superclass. The fragment's arguments take the place of the activity's intent:
 * onCreate passes them with a null intent, which the dispatcher replaces with an empty Intent.
 * Message display matches the activity's, but it uses a longer prefix and swallows exceptions.
 */
package com.prirara.zixun.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.mvp.LifecycleDispatcher;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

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
        // Exceptions thrown while showing the toast or posting the event are caught and dropped,
        // so they do not reach the calling presenter.
        try {
            // Only the longer prefix triggers the permission toast and EVENT_1008. For example,
            // "getDeviceId failed" is shown as given here, while the activity would replace it.
            if (m.startsWith("getDeviceId: Neither")){
                ToastUtils.show(getContext(),"权限不足，无法操作");
                EventBus.getDefault().post(new EventCode(EventCode.EVENT_1008));
            }else {
                ToastUtils.show(getContext(),m);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments become an empty Bundle, so presenters can read from them without a
        // null check.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            // As in the activity, only presenters registered before this point receive onCreate
            // and onPostCreate.
            dispatcher.onCreate(savedInstanceState, null, arguments);
            dispatcher.onPostCreate(savedInstanceState, null, arguments);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityCreated();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityCreated();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispatching onDestroy empties the dispatcher, so presenters registered on this fragment
        // stop receiving callbacks.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LifecycleDispatcher dispatcher = getDispatcher();
        if (dispatcher != null) {
            dispatcher.onActivityResult(requestCode, resultCode, data);
        }
    }
}
