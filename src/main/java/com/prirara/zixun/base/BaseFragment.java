/*
 * Base fragment that inflates its layout from the @LayoutId on the concrete class, binds
 * ButterKnife views, registers with EventBus and then calls initViews once. The inflated rootView
 * outlives onDestroyView, so a later onCreateView reuses it. On reuse it rebinds and re-registers
 * but does not call initViews again, while onDestroyView undoes the binding and registration every
 * time. It also shows a loading dialog for the MvpFragment load callbacks that the user cannot
 * dismiss. It also has helpers that give a RecyclerView a vertical grid or list layout with
 * optional spacing.
 */
package com.prirara.zixun.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirara.zixun.R;
import com.prirara.zixun.mvp.view.MvpFragment;
import com.prirara.zixun.utils.LoadingDialog;
import com.prirara.zixun.utils.LoadingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends MvpFragment {

    private Unbinder unbinder;
    /**
     * Set in onAttach; applyGridLayout and applyGridLayoutWithHeader build their layout managers
     * from it, so those helpers need the fragment attached first.
     */
    public Context context;
    /**
     * Created lazily by the first onLoadStart that finds a context, then reused by later calls.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Null only before the first creation; later view recreations take the else branch and
        // keep the existing view hierarchy.
        if (rootView == null) {
            // Reads the annotation from the runtime subclass, so a subclass without @LayoutId
            // fails here with a RuntimeException.
            LayoutId annotation = getClass().getAnnotation(LayoutId.class);
            if (annotation == null) {
                throw new RuntimeException("annotation  = null");
            }
            int layoutId = annotation.layoutId();
            // The annotation's default is -1, so an @LayoutId that leaves out layoutId ends up
            // here.
            if (layoutId <= 0) {
                throw new RuntimeException("layoutId < 0");
            }
            //通过注解中的布局 id 创建 rootView
            rootView = inflateLayout(inflater, layoutId);
            //绑定控件
            bindViews(rootView);
            //注册 eventbus
            EventBus.getDefault().register(this);
            // Runs after binding so subclasses can use injected views; reached only on first
            // creation, never for a reused rootView.
            initViews();
        } else {
            //缓存的rootView包含有之前的父容器需要把 rootView从之前的父容器中移除，再重新设置新的父容器
            ViewGroup rootParent = (ViewGroup) rootView.getParent();
            if (rootParent != null) {
                rootParent.removeAllViewsInLayout();
            }
            // onDestroyView nulls unbinder, so a reused view is bound again here; the check avoids
            // binding twice while an unbinder is still held.
            if (unbinder == null) {
                bindViews(rootView);
            }
            // Guarded because EventBus throws when a subscriber that is already registered
            // registers again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return rootView;
    }

    /**
     * 根据布局 id 创建 rootView
     */
    private View inflateLayout(LayoutInflater inflater, int layoutId) {
        // With a null parent the layout is returned unattached, and its root's layout_ attributes
        // have no parent to be applied against.
        return inflater.inflate(layoutId, null);
    }

    public abstract void initViews();

    /**
     * Kept after onDestroyView so the next onCreateView can hand back the same view.
     */
    protected View rootView = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view destruction. Registration happens again whenever the view is created.
        EventBus.getDefault().unregister(this);
        // Dismisses any loading dialog still open as the view goes away.
        onLoadEnd();
        // Nulling the unbinder is what tells onCreateView to bind again when the view is reused.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 绑定 butterknife
     */
    private void bindViews(View view) {
        // Injects this fragment's annotated fields from the given view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Subscribe
    public void onEventMainThread(EventMessage event) {
        // Only EventCode instances reach onEvent; any other EventMessage is dropped.
        if (event instanceof EventCode) {
            EventCode eventCode = (EventCode) event;
            onEvent(eventCode);
        }
    }

    /**
     * 接收eventbus事件，请重写下面的方法
     */
    public void onEvent(EventCode event) {

    }

    /**
     * 全局显示加载样式
     */
    public void setLoadingVisible(boolean isVisible) {
        // Goes through LoadingUtils with the host activity, apart from the loadingDialog used by
        // onLoadStart and onLoadEnd.
        LoadingUtils.show(isVisible, getActivity());
    }

    /**
     * Passes skipSpacing true, so only the given decoration, if any, is added.
     */
    public void setGridLayout(RecyclerView recyclerView, int spanCount, RecyclerView.ItemDecoration itemDecoration) {
        applyGridLayout(recyclerView, true, spanCount, itemDecoration);
    }

    /**
     * Passes skipSpacing false, so an edge-including SpacingItemDecoration is added after the
     * given one; for example spanCount 2 gives two columns with R.dimen.space around and between
     * cells.
     */
    public void setGridLayoutWithSpacing(RecyclerView recyclerView, int spanCount, RecyclerView.ItemDecoration itemDecoration) {
        applyGridLayout(recyclerView, false, spanCount, itemDecoration);
    }

    /**
     * Each call adds decorations without removing earlier ones, so calling it twice on one
     * RecyclerView stacks the offsets.
     */
    public void applyGridLayout(RecyclerView recyclerView, boolean skipSpacing, int spanCount, RecyclerView.ItemDecoration itemDecoration) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // skipSpacing false adds a SpacingItemDecoration that includes the outer edges, sized from
        // R.dimen.space.
        if (!skipSpacing) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(spanCount, getResources()
                    .getDimensionPixelSize(R.dimen.space), true));
        }
    }

    /**
     * Passes skipSpacing true, so no SpacingItemDecoration is added.
     */
    public void setGridLayoutWithHeader(RecyclerView recyclerView, final int spanCount, RecyclerView.ItemDecoration itemDecoration) {
        applyGridLayoutWithHeader(recyclerView, true, spanCount, itemDecoration);
    }

    public void applyGridLayoutWithHeader(RecyclerView recyclerView, boolean skipSpacing, final int spanCount, RecyclerView.ItemDecoration itemDecoration) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //第一项占满一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With spanCount 3, position 0 takes all three spans as a full-width row and
                // positions 1 to 3 share the next row.
                return position == 0 ? spanCount : 1;
            }
        });

        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        if (!skipSpacing) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(spanCount, getResources()
                    .getDimensionPixelSize(R.dimen.space), true));
        }
    }

    /**
     * Shorthand with no extra decoration; the spacing decoration is still added.
     */
    public void setGridLayoutWithSpacing(RecyclerView recyclerView, int spanCount) {
        setGridLayoutWithSpacing(recyclerView, spanCount, null);
    }

    public void setLinearLayout(RecyclerView recyclerView) {
        setLinearLayout(recyclerView, true, null);
    }

    public void setLinearLayout(RecyclerView recyclerView, boolean bk) {
        setLinearLayout(recyclerView, bk, null);
    }

    public void setLinearLayout(RecyclerView recyclerView, boolean bk, RecyclerView.ItemDecoration itemDecoration) {
        // Built from getActivity rather than the stored context; always vertical, with the
        // decoration added only when it is non-null.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void onLoadStart() {
        // getContext is null while detached, so a call before attach with no dialog yet returns
        // without showing anything.
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.show();
        // The key listener consumes every key, Back included, and outside touches are ignored, so
        // the user cannot close the dialog while loading.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    // 拦截所有按键，加载框不能被关闭
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void onLoadEnd() {
        FragmentActivity activity = getActivity();
        // While the host activity is finishing the dismiss is skipped; a null activity, as when
        // detached, still reaches dismiss.
        if (activity != null && activity.isFinishing()){
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
