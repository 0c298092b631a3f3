/*
 * Lifecycle callbacks a presenter receives from its host view. LifecycleDispatcher implements the
 * same interface so that it can relay each call to all of its registered presenters.
 */
package com.prirara.zixun.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * MVP
 */

public interface PresenterLifecycle {

    void attachView(MvpView view);

    void onCreate(Bundle savedInstanceState, Intent intent, Bundle arguments);

    void onPostCreate(Bundle savedInstanceState, Intent intent, Bundle arguments);

    void onDestroy();

    void onActivityCreated();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onRestart();

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
