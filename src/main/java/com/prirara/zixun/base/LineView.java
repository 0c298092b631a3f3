/*
 * Holds a divider row and adjusts a line inside a RelativeLayout at bind time. Any setting left at
 * zero keeps the layout's own value. Nonzero settings recolor the line or its background, or
 * change the line's height and side margins.
 */
package com.prirara.zixun.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.DensityUtils;

public class LineView extends BaseViewHolder {

    @BindView(R.id.line)
    View mLine;


    @BindView(R.id.bg)
    RelativeLayout mBg;


    private int horizontalMargin = 0;
    /**
     * The color fields hold color resource ids, not color values, and are resolved on each bind.
     */
    private int backgroundColor = 0;
    private int lineColor = 0;
    private int lineHeight = 0;


    public LineView(View itemView) {
        super(itemView);
    }


    /**
     * Margin and height arrive in dp and are converted to pixels here, once per holder.
     */
    public LineView(View itemView, int horizontalMarginDp) {
        super(itemView);
        this.horizontalMargin = DensityUtils.dp2px(itemView.getContext(), horizontalMarginDp);
    }

    public LineView(View itemView, int horizontalMarginDp, int height) {
        super(itemView);
        this.horizontalMargin = DensityUtils.dp2px(itemView.getContext(), horizontalMarginDp);
        this.lineHeight = DensityUtils.dp2px(itemView.getContext(), height);
    }


    /**
     * This form sets the colors and margin but leaves the line height as in the layout.
     */
    public LineView(View itemView, @ColorRes int lineColor, @ColorRes int backgroundColor, int horizontalMarginDp) {
        super(itemView);
        this.lineColor = lineColor;
        this.backgroundColor = backgroundColor;
        this.horizontalMargin = DensityUtils.dp2px(itemView.getContext(), horizontalMarginDp);
    }

    @Override
    protected void bindData(Context context, Object item, int position) {
        if (lineColor != 0) {
            mLine.setBackgroundColor(mLine.getContext().getResources().getColor(lineColor));
        }
        if (backgroundColor != 0) {
            mBg.setBackgroundColor(mBg.getContext().getResources().getColor(backgroundColor));
        }
        if (lineHeight != 0 || horizontalMargin != 0) {
            ViewGroup.LayoutParams lp = mLine.getLayoutParams();
            // The cast requires the line's parent to be a RelativeLayout; setMargins replaces all
            // four margins, with top and bottom at zero.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            if (lineHeight != 0) {
                rlp.height = lineHeight;
            }
            if (horizontalMargin != 0) {
                rlp.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            }
            mLine.setLayoutParams(rlp);
        }
    }


    /**
     * The layout whose line and bg ids this holder binds.
     */
    @LayoutRes
    public static int getLayoutRes() {
        return R.layout.item_recyclerview_line;
    }
}
