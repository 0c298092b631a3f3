/*
 * Measures adapter items off-screen, without relying on the RecyclerView having laid them out.
 * Each method creates a fresh ViewHolder from the adapter, binds it to a position, measures and
 * lays out its itemView, and reads the size. A missing adapter or a position past the last item
 * yields 0. Each call inflates and binds new holders, so measureTotalWidth costs one holder per
 * preceding item.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView使用过程中,遇到的问题的一些小方法.
 */
public class RecyclerViewUtils {

    //适配器,测量指定position的宽度
    public static int measureItemWidth(RecyclerView recyclerView,int pos) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter!=null) {
            if (pos>adapter.getItemCount()-1) {
                return 0;
            }
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView,adapter.getItemViewType(pos));
            adapter.bindViewHolder(viewHolder,pos);
            // Both axes are unconstrained, so the result is the item's natural width; layout()
            // then makes getWidth() equal the measured width.
            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewHolder.itemView.layout(0,0,viewHolder.itemView.getMeasuredWidth(),viewHolder.itemView.getMeasuredHeight());
            return viewHolder.itemView.getWidth();
        }
        return 0;
    }

    //适配器,测量指定position的高度
    public static int measureItemHeight(RecyclerView recyclerView,int pos) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter!=null) {
            if (pos>adapter.getItemCount()-1) {
                return 0;
            }
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView,adapter.getItemViewType(pos));
            adapter.bindViewHolder(viewHolder,pos);
            // Width is fixed to the RecyclerView's current width so wrapped content gives a
            // realistic height; before the list is laid out that width is 0.
            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewHolder.itemView.layout(0,0,viewHolder.itemView.getMeasuredWidth(),viewHolder.itemView.getMeasuredHeight());
            viewHolder.itemView.setDrawingCacheEnabled(true);
            viewHolder.itemView.buildDrawingCache();
            return viewHolder.itemView.getMeasuredHeight();
        }
        return 0;
    }

    //获取屏幕的宽度
    public static int getScreenWidth(Context context) {
        // Full display width in pixels from the context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * description:  测量position前 所有item的总宽度
     * @param recyclerView
     * @param position
     * @return 总宽度
     */
    public static int measureTotalWidth(RecyclerView recyclerView,int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter==null) {
            return 0;
        }
        if (position>adapter.getItemCount()-1){
            return 0;
        }
        int total=0;
        LogUtils.log((Object) ("position="+position));
        //测量前position个条目
        for (int i = 0; i < position; i++) {
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView,adapter.getItemViewType(i));
            adapter.bindViewHolder(viewHolder,i);
            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewHolder.itemView.layout(0,0,viewHolder.itemView.getMeasuredWidth(),viewHolder.itemView.getMeasuredHeight());
            LogUtils.log((Object) (i+"width="+viewHolder.itemView.getWidth()));
            total+=viewHolder.itemView.getWidth();
            LogUtils.log((Object) (i+"width="+total));

        }
        return total;
    }


}
