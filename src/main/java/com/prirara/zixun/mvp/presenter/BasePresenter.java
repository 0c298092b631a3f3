/*
 * Base for presenters that hold their view through a weak reference, so the presenter does not
 * keep the view alive. getView falls back to the subclass's createView once the reference is
 * cleared or collected.
 */
package com.prirara.zixun.mvp.presenter;

import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.lang.ref.WeakReference;

/**
 * MVP
 */
public abstract class BasePresenter<T extends MvpView> implements PresenterLifecycle {

    protected BasePresenter() {

    }

    /**
     * Registers with the view's dispatcher, so lifecycle calls forwarded by that view reach this
     * presenter.
     */
    public BasePresenter(MvpView view) {
        attachView(view);
        view.getDispatcher().addPresenter(this);
    }


    protected WeakReference<T> viewRef;

    @Override
    public void attachView(MvpView view) {
        // The reference is replaced only when the view differs, so re-attaching the same view
        // keeps the existing one.
        if (viewRef == null) {
            viewRef = new WeakReference<>((T) view);
        } else if (viewRef.get() != view) {
            viewRef = new WeakReference<>((T) view);
        }
    }

    @Override
    public void onDestroy() {
        viewRef = null;
    }


    protected abstract T createView();

    protected T getView() {
        MvpView mvpView = null;
        if (viewRef != null) {
            mvpView = viewRef.get();
        }
        if (mvpView == null) {
            return createView();
        }
        return (T) mvpView;
    }
}
