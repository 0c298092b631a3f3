/*
 * Reads list rows without any layout pass. row asks the adapter for a holder of the position's
 * view type and binds it, so any position works whether or not the list has laid it out; text and
 * click build on it.
 */
package com.prirara.zixun.activity.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binds one row of a list the way the RecyclerView would, to read what it shows. */
final class Rows {

    private Rows() {
    }

    /**
     * The holder is never attached to the list, so each call returns a new view and changes to it
     * never reach the shown row.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Clicks and lets ButterKnife's debounce re-enable clicks. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
