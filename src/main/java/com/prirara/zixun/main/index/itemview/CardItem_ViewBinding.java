/*
 * Wires a CardItem to its inflated view: the constructor looks up five required TextViews and four
 * click regions, stores the text views in the holder's fields and routes each region's clicks to
 * CardItem.onClick. unbind undoes this once, clearing the fields and listeners, and throws on a
 * second call.
 */
package com.prirara.zixun.main.index.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CardItem_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks that the bindings are already cleared.
     */
    private CardItem target;

    private View click1View;

    private View click2View;

    private View click3View;

    private View click4View;

    /**
     * target is final because each anonymous listener below captures it.
     */
    @UiThread
    public CardItem_ViewBinding(final CardItem target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView; the quoted name only labels that error message.
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
        target.mPonitsTv = Utils.findRequiredViewAsType(source, R.id.ponitsTv, "field 'mPonitsTv'", TextView.class);
        target.mOpenRate = Utils.findRequiredViewAsType(source, R.id.open_rate, "field 'mOpenRate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click1, "method 'onClick'");
        click1View = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the
        // main thread runs, so a fast double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click2, "method 'onClick'");
        click2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click3, "method 'onClick'");
        click3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click4, "method 'onClick'");
        click4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardItem target = this.target;
        // Guards against unbinding twice; this.target is nulled before any other field, so every
        // later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotal = null;
        target.mShopper = null;
        target.mSale = null;
        target.mPonitsTv = null;
        target.mOpenRate = null;

        // Removing the listeners drops the anonymous objects that capture target, so the views
        // stop holding on to the holder.
        click1View.setOnClickListener(null);
        click1View = null;
        click2View.setOnClickListener(null);
        click2View = null;
        click3View.setOnClickListener(null);
        click3View = null;
        click4View.setOnClickListener(null);
        click4View = null;
    }
}
