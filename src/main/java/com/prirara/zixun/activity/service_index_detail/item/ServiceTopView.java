/*
 * Header view holder showing three totals with their captions. bind chooses the background from
 * the item's type, takes the three captions from ServiceLabelUtil.getItemLabel with slots 1, 2 and
 * 3, and fills the three numbers from the item's name, code and image fields.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;

public class ServiceTopView extends BaseViewHolder<ServiceDetailItem> {

    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.seven_total)
    TextView mSevenTotal;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.month_total)
    TextView mMonthTotal;
    @BindView(R.id.tip_total)
    TextView mTipTotal;
    @BindView(R.id.tip_seven_total)
    TextView mTipSevenTotal;
    @BindView(R.id.tip_month_total)
    TextView mTipMonthTotal;

    public ServiceTopView(View itemView) {
        super(itemView);

        // The number style is applied once to the three value fields; the captions keep their
        // default style.
        ViewUtils2.applyNumberStyle(mTotal, mSevenTotal, mMonthTotal);
    }

    @Override
    protected void bind(Context context, ServiceDetailItem item, int position) {
        // Runs before the texts are set and depends only on the item's type.
        setBackground(mViewBg, item.getType());

        // The same type is sent with slot 1, 2 or 3 to get one caption per total.
        mTipTotal.setText(ServiceLabelUtil.getItemLabel(item.getType(), 1));
        mTipSevenTotal.setText(ServiceLabelUtil.getItemLabel(item.getType(), 2));
        mTipMonthTotal.setText(ServiceLabelUtil.getItemLabel(item.getType(), 3));

        mTotal.setText(item.getName());
        mSevenTotal.setText(item.getCode());
        mMonthTotal.setText(item.getImage());
    }

    /**
     * Index 1 or 2 gets the boutique gradient and 3 to 6 get the shopper gradient. Any other index
     * leaves the background unchanged, so a reused holder keeps whatever it had.
     */
    public void setBackground(View mViewBg, int index) {
        if (index == 1 || index == 2) {
            mViewBg.setBackgroundResource(R.drawable.shape_gradient_boutique_bg);
        } else if (index == 3 || index == 4) {
            mViewBg.setBackgroundResource(R.drawable.shape_gradient_shopper_bg);
        } else if (index == 5 || index == 6) {
            mViewBg.setBackgroundResource(R.drawable.shape_gradient_shopper_bg);
        }
    }

    public static int getLayoutRes() {
        return R.layout.item_community_top;
    }

}
