/*
 * Binds the TrainingActivity layout's views into the activity's fields and sends clicks on five
 * views to its onClick. The constructor looks each view up by id, casts it to the field's widget
 * type and attaches a DebouncingOnClickListener. It keeps a private reference to every clickable
 * view. unbind reverses this once: it clears the activity fields and detaches those listeners, and
 * a second call throws.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class TrainingActivity_ViewBinding implements Unbinder {
    private TrainingActivity target;
    /**
     * These references are kept only so unbind can remove the click listeners. The left button has
     * no activity field, so this is its only handle.
     */
    private View button1View;
    private View button2View;
    private View button3View;
    private View rightView;
    private View leftButtonView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public TrainingActivity_ViewBinding(TrainingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingActivity_ViewBinding(final TrainingActivity target, View view) {
        this.target = target;

        // Each findRequired call throws if the id is missing or the view has the wrong type. The
        // quoted text names the field or method in that error.
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.title_textView, "field 'mTitle'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View button1 = Utils.findRequiredView(view, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(button1, R.id.button1, "field 'mButton1'", CheckedTextView.class);
        button1View = button1;
        // DebouncingOnClickListener filters rapid repeated clicks. All five listeners forward to
        // the same target.onClick with the clicked View.
        button1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View button2 = Utils.findRequiredView(view, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(button2, R.id.button2, "field 'mButton2'", CheckedTextView.class);
        button2View = button2;
        button2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View button3 = Utils.findRequiredView(view, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(button3, R.id.button3, "field 'mButton3'", CheckedTextView.class);
        button3View = button3;
        button3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mButtonLayout = Utils.findRequiredViewAsType(view, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
        View right = Utils.findRequiredView(view, R.id.right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(right, R.id.right, "field 'mRight'", RelativeLayout.class);
        rightView = right;
        right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRightButton = Utils.findRequiredViewAsType(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
        // left_button is looked up only to attach its click handler, and no activity field holds
        // it.
        View leftButton = Utils.findRequiredView(view, R.id.left_button, "method 'onClick'");
        leftButtonView = leftButton;
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind fails fast here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field set in the constructor so the views are no longer referenced
        // through the activity.
        target.mTitle = null;
        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mButtonLayout = null;
        target.mRight = null;
        target.mRightButton = null;

        // Listeners are removed from the held views and the references dropped. The views
        // themselves stay in the layout.
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
        button3View.setOnClickListener(null);
        button3View = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
