/*
 * Row holder for a shop entry in a ladder list, built from MainItemData. The constructor keeps a
 * row position and an ItemClickListener supplied by the creator. bindData fills the name, sale,
 * nickname, invite and refund texts, lets CommunityStatHelper style the shopper label, and toggles
 * the out badge. Tapping the row reports the shop through the listener, and tapping the name or
 * shopper label posts event 1032 with the detail id on the default EventBus.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.activity.main_details.item.MainItemData;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

//店铺 门店
public class IncomeStarLadderShopItem extends BaseViewHolder<MainItemData> {
    /**
     * Supplied at construction and may be null; row taps are then ignored.
     */
    private ItemClickListener listener;
    private int position;

    public IncomeStarLadderShopItem(View itemView, final int position, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.position = position;
        // The number font is set once per holder, and the values written later in bindData take it
        // on.
        ViewUtils2.applyNumberFont(mSale, mRefund);
    }

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.top)
    ImageView mTop;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.refund)
    TextView mRefund;

    @BindView(R.id.out)
    ImageView mOut;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    @Override
    protected void bindData(Context context, final MainItemData adapter, final int pos) {
        mName.setText(adapter.getName());

        // The shopper label's styling is handed to applyRoleStyle, which receives the item's
        // quantity and rank.
        CommunityStatHelper.applyRoleStyle(adapter.getQuantity(), mShopper, adapter.getRank());
        mSale.setText(adapter.getSale());
        mNickName.setText(adapter.getNickName());
        mInvite.setText(adapter.getInvite());
        mRefund.setText(adapter.getRefund());
        // GONE rather than INVISIBLE, so a row that is not out gives up the badge's space.
        mOut.setVisibility(adapter.isOut() ? View.VISIBLE : View.GONE);

        // The position reported here is the one passed to bindData, not the one from the
        // constructor, together with the shop id, name and nickname.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShopClick(pos, adapter.getShopId(), adapter.getName(), adapter.getNickName());
                }
            }
        });

        // The name and shopper labels post the same event with the same detail id, so either tap
        // has one effect.
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode = new EventCode(1032);
                eventCode.setData(Long.valueOf(adapter.getDetailId()));
                EventBus.getDefault().post(eventCode);
            }
        });
        mShopper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode = new EventCode(1032);
                eventCode.setData(Long.valueOf(adapter.getDetailId()));
                EventBus.getDefault().post(eventCode);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_income_starladder_shop;
    }
}
