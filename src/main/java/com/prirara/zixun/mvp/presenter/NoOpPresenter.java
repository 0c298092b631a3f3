/*
 * Supplies empty bodies for the PresenterLifecycle callbacks on top of BasePresenter, so a
 * concrete presenter extends it, passes its view to the constructor, implements createView, and
 * overrides only the callbacks it needs.
 */
package com.prirara.zixun.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.prirara.zixun.mvp.MvpView;

/**
 * Every lifecycle callback is empty so subclasses override only what they use. attachView and
 * onDestroy keep BasePresenter's behaviour, and createView stays abstract.
 */
public abstract class NoOpPresenter<T extends MvpView> extends BasePresenter<T> {

    /**
     * Goes through BasePresenter's registering constructor, which holds the view weakly and adds
     * this presenter to the view's dispatcher; a null view fails there.
     */
    public NoOpPresenter(T view) {
        super(view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityCreated() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent, Bundle arguments) {

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, Intent intent, Bundle arguments) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
