/*
 * View holder for a one-line heading: bindItem copies the IndexItem's title into its TextView,
 * which shows empty text when no title was set, since title defaults to "".
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class MoreButtonTitle extends BaseViewHolder<IndexItem> {


    @BindView(R.id.title)
    TextView mTitle;

    public MoreButtonTitle(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IndexItem item, int position) {
        mTitle.setText(item.getTitle());
    }

    public static int getLayoutId() {
        return R.layout.item_index_more_button_title;
    }
}
