/*
 * Shows one summary row with three number fields and a title, and turns a tap on the button into a
 * refresh request. The constructor styles the number fields once for each holder. bindItem fills
 * the text and attaches the click handler again on every bind, so the handler always sees the item
 * that is currently shown.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class DataViewItem extends BaseViewHolder<WarRoomItem> {
    private WarRoomListener listener;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.button)
    ImageView mButton;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.next)
    ImageView mNext;

    public DataViewItem(View itemView, WarRoomListener listener) {
        super(itemView);
        this.listener = listener;
        // Runs once per holder rather than per bind, and needs the views to be bound by the time
        // super returns.
        ViewUtils2.setNumberFont(mSale,mCount,mMoney);
        mButton.setImageResource(R.mipmap.image_war_rank);
    }

    @Override
    protected void bindItem(final Context context, final WarRoomItem item, int position) {
        mSale.setText(item.getCoverUrl());
        mCount.setText(item.getShareUrl());
        mMoney.setText(item.getRemark());
        // Clearing first keeps a recycled row from carrying the previous item's title into the
        // appended one.
        mText1.setText("");
        mText1.append(item.getRichTitle());

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Status 0 means the item has no rank, so the tap only shows a toast. With a
                    // null listener the tap does nothing, and no toast is shown either.
                    if (item.getStatus() == 0) {
                        Toast.makeText(context, "暂未上榜", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        listener.onRefresh();
                    }
                }
            }
        });
    }

    public static int getLayoutRes() {
        return R.layout.item_war_data_view;
    }

}
