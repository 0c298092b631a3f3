/*
 * Fills a header row with time, rate, sale, count and refund texts. Which of these are visible
 * depends on two inputs: data.isEnabled() and whether getCreateTime() falls after a fixed cutoff.
 * Tapping mNext2 calls onAction with the position and the create time. onAction forwards them to
 * ItemClickListener.onItemRefresh only when the holder was built with view type 2.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class ShopHeaderItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.tip_rate)
    TextView mTipRate;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.next)
    ImageView mNext;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.tip_refund)
    TextView mTipRefund;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.next2)
    View mNext2;
    @BindView(R.id.new_sale)
    TextView mNewSale;

    /**
     * This may be null. onAction checks it before use.
     */
    private ItemClickListener listener;
    /**
     * This is read only by onAction, where it decides whether clicks are forwarded.
     */
    private int viewType;


    public ShopHeaderItem(View itemView, int viewType, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.viewType = viewType;
        // The typeface is set once per holder for the four numeric text views.
        ViewUtils2.setNumberTypeface(mRate, mSale, mCount, mRefund);
    }

    @Override
    protected void bind(Context context, MainItemData data, int position) {
        mTime.setText(data.getTime());

        mRate.setText(data.getRemark());

        mSale.setText(data.getSaleText());

        mCount.setText(data.getTag());
        mRefund.setText(data.getRefundText());

        // Enabled rows hide these views. INVISIBLE keeps their space, so the other columns don't
        // shift. mLine2, mTipCount and mCount are set again after the cutoff check, so only mNext
        // and mNext2 keep the value from this block.
        mLine2.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mNext.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mTipCount.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mCount.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        mNext2.setVisibility(data.isEnabled() ? View.INVISIBLE : View.VISIBLE);

        // visible is the result of DateUtils.isAfter on getCreateTime() and a fixed cutoff.
        boolean visible = DateUtils.isAfter(data.getCreateTime(),"2020-08-01");

        // Items not after the cutoff hide the refund and rate pairs.
        mRefund.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        mTipRefund.setVisibility(visible?View.VISIBLE:View.INVISIBLE);

        // Both conditions must hold. For example, an enabled item after the cutoff still hides the
        // count, and an item before the cutoff hides it whatever isEnabled() says.
        mCount.setVisibility(visible && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        mTipCount.setVisibility(visible && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        mLine2.setVisibility(visible && !data.isEnabled() ? View.VISIBLE : View.INVISIBLE);

        mRate.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        mTipRate.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        // mNewSale is the reverse of the views above. It is shown for items not after the cutoff
        // and is GONE, taking no space, otherwise.
        mNewSale.setVisibility(visible?View.GONE:View.VISIBLE);
        mNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The create time is passed as onAction's long argument.
                onAction(position, data.getCreateTime());
            }
        });
    }

    /**
     * With any view type other than 2, or with no listener, this does nothing.
     */
    public void onAction(int position, long name) {
        // only view type 2 forwards the click
        if (viewType == 2) {
            if (listener != null) {
                listener.onItemRefresh(position, name);
            }
        }
    }

    /**
     * The layout must contain every id that ShopHeaderItem_ViewBinding looks up.
     */
    public static int getLayoutRes() {
        return R.layout.item_shop_header;
    }
}
