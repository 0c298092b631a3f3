/*
 * Adapter built on BaseAdapter whose createItemHolder returns null for every view type, so it
 * never builds a row holder of its own.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;

public class EmptyAdapter extends BaseAdapter {
    public EmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }
}
