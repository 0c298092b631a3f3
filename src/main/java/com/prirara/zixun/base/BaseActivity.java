/*
 * Sets up the base screen that subclasses build on. onCreate reads the layout from the class's
 * LayoutId annotation and sets it. It makes the status bar translucent with light icons, binds
 * views and registers on the default EventBus, then calls initView and initData in that order.
 * onDestroy reverses this: it unregisters, dismisses any loading dialog and unbinds the views. On
 * Android 8.0 it uses reflection to keep translucent or floating activities from holding a fixed
 * orientation. The remaining helpers cover toasts, the soft keyboard, RecyclerView layouts and a
 * loading dialog driven by onLoadStart and onLoadEnd.
 */
package com.prirara.zixun.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirara.zixun.R;
import com.prirara.zixun.mvp.view.LifeCircleMvpActivity;
import com.prirara.zixun.utils.LoadingDialog;
import com.prirara.zixun.utils.LoadingUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.statusbar.StatusBarCompat;
import com.prirara.zixun.utils.statusbar.StatusBarTint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : 基类activity
 * </pre>
 */

public abstract class BaseActivity extends LifeCircleMvpActivity {
    /**
     * Static, so a single handler on the main looper is created lazily and shared by every
     * BaseActivity instance.
     */
    private static Handler mainHandler;

    private Unbinder unbinder;
    /**
     * Created on the first onLoadStart and reused after that; stays null if loading never starts.
     */
    public LoadingDialog loadingDialog;

    private boolean destroyed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Runs before super.onCreate so the platform sees an unspecified orientation; Android 8.0
        // (API 26) rejects a fixed orientation for translucent or floating activities, and other
        // releases skip this step.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            clearRequestedOrientation();
        }
        super.onCreate(savedInstanceState);
        // A subclass without @LayoutId, or with a layoutId of zero or less, fails here with a
        // RuntimeException before any view exists.
        LayoutId annotation = this.getClass().getAnnotation(LayoutId.class);
        if (annotation == null) {
            throw new RuntimeException("annotation  = null");
        }
        int layoutId = annotation.layoutId();
        if (layoutId <= 0) {
            throw new RuntimeException("layoutId < 0");
        }

        // The content view must be set before bindViews binds views, or the view lookups find
        // nothing.
        setContentView(layoutId);

        /**
         *  沉浸状态栏
         */
        StatusBarCompat.setFitsSystemWindows(this, false);
        StatusBarCompat.setTranslucentStatus(this);
        setStatusBarLight(true);
        bindViews();

        // EventBus registration needs at least one @Subscribe method, which onEventMainThread
        // supplies; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // initView runs before initData, so initData can rely on views prepared in initView;
        // savedInstanceState is null on a fresh start.
        initView();
        initData(savedInstanceState);
    }

    /**
     * Uses reflection to set the screenOrientation of the activity's private mActivityInfo to
     * UNSPECIFIED. Returns true on success; if the field can't be read, it prints the exception
     * and returns false.
     */
    private boolean clearRequestedOrientation() {
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the theme's window attributes through the internal R.styleable.Window array and passes
     * them to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed
     * and yields false, so the activity is then treated as opaque.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;

        try {
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field field = styleable.getField("Window");
            int[] window = (int[]) field.get(null);
            TypedArray ta = obtainStyledAttributes(window);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * On Android 8.0 a translucent or floating activity ignores every orientation request; all
     * other cases reach the platform.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //判断当前Activity是否是透明的,是则不执行屏幕旋转动作
            if (isTranslucentOrFloating()) {
                return;
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        // Must come before destroyed is set, because onLoadEnd dismisses the dialog only while
        // destroyed is still false.
        onLoadEnd();
        destroyed = true;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }


    /**
     * 获得主线程handler
     */
    protected final Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(getMainLooper());
        }
        return mainHandler;
    }

    public abstract void initView();

    public void initData(@Nullable Bundle savedInstanceState) {

    }

    private void bindViews() {
        unbinder = ButterKnife.bind(this);
    }


    /**
     * Color.parseColor throws IllegalArgumentException on text it can't parse; for example
     * "#FF0000" tints the bar red.
     */
    public void setStatusBarColor(String c) {
        StatusBarTint.setColor(this, Color.parseColor(c), 100);
    }


    public void setStatusBarLight(boolean lightBar) {
        LoadingUtils.setStatusBarLightMode(lightBar, this);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Handles only EventCode messages and ignores any other EventMessage. EVENT_1013 finishes
     * every registered BaseActivity that receives it; any other code goes to onBusEvent.
     */
    @Subscribe
    public void onEventMainThread(EventMessage msg) {
        if (msg instanceof EventCode) {
            EventCode eventCode = (EventCode) msg;
            if (eventCode.getCode() == EventCode.EVENT_1013) {
                finish();
            } else {
                onBusEvent(eventCode);
            }
        }
    }

    public void onBusEvent(EventCode msg) {
    }


    public static boolean hideKeyboard(Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    protected void setKeyboardVisible(boolean visible) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view the keyboard has nothing to attach to, so a forced toggle is used.
        // Hiding only happens when some view has focus; otherwise the call does nothing.
        if (visible) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Requests focus at once and shows the keyboard 200 ms later through the main handler. If the
     * view has lost focus by then, the keyboard stays hidden; a null view still shows it.
     */
    protected void focusAndShowKeyboard(final View focusView) {
        if (focusView != null) {
            focusView.requestFocus();
        }
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusView == null || focusView.isFocused()) {
                    setKeyboardVisible(true);
                }
            }
        }, 200);
    }


    public void setupLinearList(RecyclerView rv) {
        setupLinearList(rv, null);
    }

    public void setupLinearList(RecyclerView rv, RecyclerView.ItemDecoration decoration) {
        LinearLayoutManager llm = new LinearLayoutManager(BaseActivity.this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        if (decoration != null) {
            rv.addItemDecoration(decoration);
        }
    }


    /**
     * Passes skipSpacing as false, so the shared spacing is always added and position 0 takes the
     * whole row.
     */
    public void setupGridList(RecyclerView rv, int spanCount, RecyclerView.ItemDecoration decoration) {
        setupGridWithSpacing(rv, false, spanCount, decoration);
    }

    /**
     * A plain vertical grid with no span lookup or decoration, so each item takes one cell.
     */
    public void setupGrid(RecyclerView rv, int spanCount) {
        GridLayoutManager llm = new GridLayoutManager(BaseActivity.this, spanCount);
        llm.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
    }


    /**
     * Position 0 spans the whole row and each later item takes one cell; with spanCount 3, item 0
     * fills row one and items 1 to 3 share row two. The caller's decoration is added before the
     * spacing decoration.
     */
    public void setupGridWithSpacing(RecyclerView rv, boolean skipSpacing, final int spanCount, RecyclerView.ItemDecoration decoration) {
        GridLayoutManager llm = new GridLayoutManager(BaseActivity.this, spanCount);
        llm.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        llm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? spanCount : 1;
            }
        });
        if (decoration != null) {
            rv.addItemDecoration(decoration);
        }
        // The shared R.dimen.space spacing is added only when skipSpacing is false.
        if (!skipSpacing) {
            int spacing = getResources().getDimensionPixelSize(R.dimen.space);
            rv.addItemDecoration(new SpacingItemDecoration(spanCount, spacing, true));
        }
    }


    /**
     * Shows the shared dialog; all key presses, including back, are consumed and outside touches
     * don't cancel it, so the user can't dismiss it.
     */
    @Override
    public void onLoadStart() {

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(BaseActivity.this);
            }
            loadingDialog.show();
            // swallow every key while loading
            loadingDialog.setOnKeyListener((dialog, keyCode, event) -> true);
            loadingDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Does nothing before the first onLoadStart, while the dialog is still null, or once onDestroy
     * has set destroyed.
     */
    @Override
    public void onLoadEnd() {
        if (loadingDialog != null && !destroyed) {
            loadingDialog.dismiss();
        }
    }
}
