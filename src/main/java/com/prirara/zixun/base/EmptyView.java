/*
 * Shows the empty-state row. It picks the picture from the StatusItem's type and shows the item's
 * message. For network errors only, the picture becomes a retry button that runs the item's retry
 * action.
 */
package com.prirara.zixun.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.ViewFactory;

public class EmptyView extends BaseViewHolder<StatusItem> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text)
    TextView mText;

    /**
     * The row layout is inflated here, so callers only pass a context.
     */
    public EmptyView(Context c) {
        super(ViewFactory.inflate(c, R.layout.item_emptyview));
    }

    @Override
    protected void bindData(Context context, StatusItem item, int position) {

        if (item.getType() == StatusItem.TYPE_ERROR) {
            mImage.setImageResource(R.mipmap.image_no_search);
        } else if (item.getType() == StatusItem.TYPE_NETWORK_ERROR) {
            mImage.setImageResource(R.mipmap.image_no_network);
        } else {
            mImage.setImageResource(R.mipmap.image_no_data);
        }


        mText.setText(item.getMessage());
        if (item.getType() == StatusItem.TYPE_NETWORK_ERROR) {
            mImage.setOnClickListener(v -> handleRetryClick(item, v));
        }
    }


    /**
     * If the item has no retry action, the tap does nothing.
     */
    private static void handleRetryClick(StatusItem item, View v) {
        if (item.getRetryAction() != null) {
            item.getRetryAction().onClick();
        }
    }
}
