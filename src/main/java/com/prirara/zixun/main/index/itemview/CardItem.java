/*
 * View holder for the index summary card: bindItem copies five display strings from an IndexItem
 * into text views, and onClick sends each of four tappable regions to its own detail activity.
 * CardItem_ViewBinding fills the @BindView fields and forwards the four clicks here, and
 * getLayoutId names the layout inflated for this holder.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.main_details.ThisMonthPTActivity;
import com.prirara.zixun.activity.main_details.ThisMonthShopActivity;
import com.prirara.zixun.activity.satr_and_heart.ChannelPointsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class CardItem extends BaseViewHolder<IndexItem> {


    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.ponitsTv)
    TextView mPonitsTv;
    @BindView(R.id.open_rate)
    TextView mOpenRate;

    public CardItem(View itemView) {
        super(itemView);
        // Styling runs once per holder here rather than in bindItem, so a recycled holder keeps it
        // without repeating the call on every bind.
        ViewUtils2.applyTextStyle(mTotal, mSale, mShopper, mPonitsTv, mOpenRate);
    }


    @Override
    protected void bindItem(Context context, IndexItem item, int position) {
        // Values are shown as given; IndexItem defaults them to "0" or "0%", and its getPoints
        // also turns an empty string into "0".
        mTotal.setText(item.getTotal());
        mShopper.setText(item.getShopper());
        mSale.setText(item.getSale());
        mPonitsTv.setText(item.getPoints());
        mOpenRate.setText(item.getOpenRate());
    }


    @Override
    @OnClick({R.id.click1, R.id.click2, R.id.click3, R.id.click4})
    public void onClick(View view) {
        // Each region starts its activity from the clicked view's context with no extras; an id
        // outside these four matches no case and does nothing.
        switch (view.getId()) {
            case R.id.click1:
                Intent intent = new Intent(view.getContext(), EstimatedActivity.class);
                view.getContext().startActivity(intent);
                break;
            case R.id.click2:
                Intent intent2 = new Intent(view.getContext(), ThisMonthShopActivity.class);
                view.getContext().startActivity(intent2);
                break;
            case R.id.click3:
                Intent intent3 = new Intent(view.getContext(), ThisMonthPTActivity.class);
                view.getContext().startActivity(intent3);
                break;
            case R.id.click4:
                Intent intent4 = new Intent(view.getContext(), ChannelPointsActivity.class);
                view.getContext().startActivity(intent4);
                break;
        }
    }

    public static int getLayoutId() {
        return R.layout.item_index_card;
    }
}
