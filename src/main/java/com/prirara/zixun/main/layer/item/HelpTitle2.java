/*
 * Shows a LayerItemModel's label in the single text view of the item_help_title2 row. getLayout
 * gives the layout resource for this holder, and bindItem only sets the text.
 */
package com.prirara.zixun.main.layer.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class HelpTitle2 extends BaseViewHolder<LayerItemModel> {

    @BindView(R.id.text)
    TextView mText;

    public HelpTitle2(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, LayerItemModel data, int position) {
        mText.setText(data.getLabel());
    }

    public static int getLayout(){
        return R.layout.item_help_title2;
    }

}
