/*
 * Shows one row of a list inside a dialog with two texts, the highlight and footer of a
 * HeartDetailBean, and stripes rows by position.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class ODMDialogItem extends BaseViewHolder<HeartDetailBean> {

    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.layout)
    LinearLayout mLayout;

    public ODMDialogItem(View itemView) {
        super(itemView);
        // Bold styling is set once per holder here rather than in bindItem, so rebinding a row
        // does not repeat it.
        ViewUtils2.setBold(mText1, mText2);
    }

    @Override
    protected void bindItem(final Context context, final HeartDetailBean item, int position) {
        // Even positions get the F7F7F7 background and odd ones white, e.g. rows 0 and 2 grey and
        // row 1 white. Both branches set a color because a reused holder may still carry the other
        // one.
        if (position % 2 == 0) {
            mLayout.setBackgroundColor(context.getResources().getColor(R.color.F7F7F7));
        } else {
            mLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        mText1.setText(item.getHighlight());
        mText2.setText(item.getFooter());
    }

    public static int getLayoutId() {
        return R.layout.item_odm_dialog_item;
    }
}
