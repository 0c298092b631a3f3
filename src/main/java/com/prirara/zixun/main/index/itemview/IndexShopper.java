/*
 * View holder for the shopper-count block: four @BindView counters get their text style on each
 * bind, and four tappable regions each open ShopkeeperActivity with a different code extra.
 * IndexShopper_ViewBinding fills the fields and forwards the clicks to onClick.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.index_shop.ShopkeeperActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class IndexShopper extends BaseViewHolder<IndexItem> {


    @BindView(R.id.today_count)
    TextView mTodayCount;
    @BindView(R.id.month_count)
    TextView mMonthCount;
    @BindView(R.id.today_refund_count)
    TextView mTodayRefundCount;
    @BindView(R.id.month_refund_count)
    TextView mMonthRefundCount;

    public IndexShopper(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IndexItem item, int position) {
        // Only styling happens here; item and position are not read, and no counter text is set.
        ViewUtils2.applyTextStyle(mTodayCount, mMonthCount, mTodayRefundCount, mMonthRefundCount);
    }

    @OnClick({R.id.view1, R.id.view2, R.id.view3, R.id.view4})
    @Override
    public void onClick(View View) {
        // view1 sends new_shop1, view2 sends new_shop3, view3 sends new_shop2 and view4 sends
        // new_shop4; any other id does nothing.
        switch (View.getId()) {
            case R.id.view1: {
                openShopkeeper(View.getContext(), "new_shop1");
                break;
            }
            case R.id.view2: {
                openShopkeeper(View.getContext(), "new_shop3");
                break;
            }
            case R.id.view3: {
                openShopkeeper(View.getContext(), "new_shop2");
                break;
            }
            case R.id.view4: {
                openShopkeeper(View.getContext(), "new_shop4");
                break;
            }
        }
    }

    /**
     * The key travels as the String extra named "code" and is the only extra on the Intent.
     */
    public void openShopkeeper(Context context, String key) {
        Intent intent = new Intent(context, ShopkeeperActivity.class);
        intent.putExtra("code", key);
        context.startActivity(intent);
    }

    public static int getLayoutId() {
        return R.layout.item_index_shopper;
    }
}
