package com.prirara.zixun.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * <p>
 * ViewHolder 基类
 */
public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public View rootView;

    private OnItemClickListener clickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    /**
     * Only this constructor makes the whole item view clickable.
     */
    public BaseViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
        clickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(rootView, getAdapterPosition());
        }
    }

    /**
     * Called by BaseAdapter.
     */
    public void bindHolder(Context context, Object data, int position) {
        // Unchecked cast. Data of the wrong type fails inside the subclass's bind method.
        bind(context, (D) data, position);
    }

    /**
     * Subclasses override one of bind, bindItem or bindData; each hands over to the next.
     */
    protected void bind(Context context, D data, int position) {
        bindItem(context, data, position);
    }

    protected void bindItem(Context context, D data, int position) {
        bindData(context, data, position);
    }

    protected void bindData(Context context, D data, int position) {
    }
}
