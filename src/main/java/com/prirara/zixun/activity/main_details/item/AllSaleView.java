/*
 * Shows one MainItemData row as a single money figure: bindItem writes the item's tag text into
 * the R.id.money view and applies the shared ViewUtils2 style, and getLayoutRes names the layout
 * the holder expects.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class AllSaleView extends BaseViewHolder<MainItemData> {

    @BindView(R.id.money)
    TextView mMoney;

    public AllSaleView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, MainItemData data, int position) {
        mMoney.setText(data.getTag());
        ViewUtils2.applyStyle(mMoney);
    }

    public static int getLayoutRes() {
        return R.layout.item_all_sale;
    }
}
