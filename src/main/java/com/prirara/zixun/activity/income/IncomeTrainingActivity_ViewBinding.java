/*
 * Connects IncomeTrainingActivity's fields to the views in its layout and sends clicks on six of
 * them to its onClick. The constructor looks up each view by id under a root view and assigns it
 * to the matching activity field. Clickable views also get a DebouncingOnClickListener and are
 * kept in fields here. unbind may run only once; after it, the activity's view fields are null and
 * those six listeners are removed.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class IncomeTrainingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; once it is null, the bindings are gone.
     */
    private IncomeTrainingActivity target;

    /**
     * These six views are kept only so that unbind can remove the click listeners set on them.
     */
    private View leftButtonView;
    private View titleDown1View;
    private View titleUp1View;
    private View titleDown2View;
    private View titleUp2View;
    private View rightButtonView;

    @UiThread
    public IncomeTrainingActivity_ViewBinding(IncomeTrainingActivity target) {
        // Uses the window's decor view as root, so the ids are searched for in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeTrainingActivity_ViewBinding(final IncomeTrainingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        // Clickable views are found first and cast afterwards, so the same View both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeftButton' and method 'onClick'");
        target.mLeftButton = Utils.castView(view, R.id.left_button, "field 'mLeftButton'", ImageView.class);
        leftButtonView = view;
        // Repeat clicks that arrive before the main thread re-enables clicking are dropped, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLeftButton1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeftButton1'", ImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_down1, "field 'mTitleDown1' and method 'onClick'");
        target.mTitleDown1 = Utils.castView(view, R.id.title_down1, "field 'mTitleDown1'", TextView.class);
        titleDown1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_up1, "field 'mTitleUp1' and method 'onClick'");
        target.mTitleUp1 = Utils.castView(view, R.id.title_up1, "field 'mTitleUp1'", TextView.class);
        titleUp1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_down2, "field 'mTitleDown2' and method 'onClick'");
        target.mTitleDown2 = Utils.castView(view, R.id.title_down2, "field 'mTitleDown2'", TextView.class);
        titleDown2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_up2, "field 'mTitleUp2' and method 'onClick'");
        target.mTitleUp2 = Utils.castView(view, R.id.title_up2, "field 'mTitleUp2'", TextView.class);
        titleUp2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Underlines are plain View fields, so no cast is needed.
        target.mLineUp1 = Utils.findRequiredView(source, R.id.line_up1, "field 'mLineUp1'");
        target.mLineDown1 = Utils.findRequiredView(source, R.id.line_down1, "field 'mLineDown1'");
        target.mLineUp2 = Utils.findRequiredView(source, R.id.line_up2, "field 'mLineUp2'");
        target.mLineDown2 = Utils.findRequiredView(source, R.id.line_down2, "field 'mLineDown2'");
        target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
        target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeTrainingActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mLeftButton = null;
        target.mLeftButton1 = null;
        target.mImage = null;
        target.mTitleDown1 = null;
        target.mTitleUp1 = null;
        target.mTitleDown2 = null;
        target.mTitleUp2 = null;
        target.mLineUp1 = null;
        target.mLineDown1 = null;
        target.mLineUp2 = null;
        target.mLineDown2 = null;
        target.mRightButton1 = null;
        target.mRightButton = null;
        target.mTitleBar = null;

        // Detaching the listeners stops these views from keeping target reachable through the
        // anonymous listeners.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        titleDown1View.setOnClickListener(null);
        titleDown1View = null;
        titleUp1View.setOnClickListener(null);
        titleUp1View = null;
        titleDown2View.setOnClickListener(null);
        titleDown2View = null;
        titleUp2View.setOnClickListener(null);
        titleUp2View = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
