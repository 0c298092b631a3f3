/*
 * Shows one header row whose single text view displays the item's label followed by the literal
 * "/元".
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class YiJiaSaleIncomeHeaderView extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.incomeTv)
    TextView incomeTv;

    public YiJiaSaleIncomeHeaderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        // Runs on every bind, so the number style is reapplied to recycled views as well.
        ViewUtils2.applyNumberStyle(incomeTv);
        // Builds the label and the suffix as separate appends, each followed by its own font size:
        // 20 for the label and 12 for the suffix.
        SpannableStringBuilder builder = new SpanUtils()
                .append(item.getLabel())
                .setFontSize(20, true)
                .append("/元")
                .setFontSize(12, true)
                .create();

        incomeTv.setText(builder);
    }

    public static int getLayoutId() {
        return R.layout.item_yijia_saleincome_header;
    }
}
