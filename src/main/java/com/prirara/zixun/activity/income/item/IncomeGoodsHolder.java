/*
 * Supplies the view holder for IncomeGoodsItem rows; bindItem does nothing, so the only behaviour
 * is getTitleLayout's static layout id.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class IncomeGoodsHolder extends BaseViewHolder<IncomeGoodsItem> {

    public IncomeGoodsHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {

    }
    public static int getTitleLayout(){
        return R.layout.item_income_stargoodsladder_title;
    }
}
