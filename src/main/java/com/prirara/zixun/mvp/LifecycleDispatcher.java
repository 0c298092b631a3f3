/*
 * Fans out each lifecycle callback to every presenter registered through addPresenter, so a host
 * activity or fragment only forwards its own callbacks to one object. It implements the same
 * interface as the presenters, so calls pass straight through with the same arguments. The
 * exceptions are onCreate and onPostCreate, which fill in an empty Intent or Bundle for a null
 * one. onDestroy notifies every presenter and then empties the set, so presenters must be added
 * again before any later call reaches them.
 */
package com.prirara.zixun.mvp;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * MVP
 */

public class LifecycleDispatcher implements PresenterLifecycle {

    /**
     * A HashSet has no fixed iteration order, so presenters are notified in no particular
     * sequence. A presenter already present (by equals) is not added twice, so it is notified once
     * per call.
     */
    private Set<PresenterLifecycle> presenters = new HashSet<>();

    public void addPresenter(PresenterLifecycle presenter) {
        presenters.add(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent, Bundle arguments) {
        for (PresenterLifecycle presenter : presenters) {
            // Presenters never see a null intent or null arguments; the activity passes null
            // arguments and the fragment passes a null intent. The object is created on the first
            // pass and reused for later presenters, so all of them share it.
            if (intent == null) intent = new Intent();
            if (arguments == null) arguments = new Bundle();
            presenter.onCreate(savedInstanceState, intent, arguments);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, Intent intent, Bundle arguments) {
        for (PresenterLifecycle presenter : presenters) {
            if (intent == null) intent = new Intent();
            if (arguments == null) arguments = new Bundle();
            presenter.onPostCreate(savedInstanceState, intent, arguments);
        }
    }

    @Override
    public void onDestroy() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onDestroy();
        }
        // Clearing after the loop lets every presenter run onDestroy first; afterwards the
        // dispatcher holds no references to them.
        presenters.clear();
    }

    @Override
    public void onActivityCreated() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onActivityCreated();
        }
    }

    @Override
    public void onResume() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void attachView(MvpView view) {
        for (PresenterLifecycle presenter : presenters) {
            presenter.attachView(view);
        }
    }

    @Override
    public void onRestart() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onRestart();
        }
    }

    @Override
    public void onStart() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onStop();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (PresenterLifecycle presenter : presenters) {
            presenter.onNewIntent(intent);
        }
    }
}
