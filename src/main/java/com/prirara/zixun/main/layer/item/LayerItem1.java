/*
 * Binds a ShopperItem into a row showing avatar, name, registration date, an invite count and
 * three nickname-and-phone pairs: the shopper's own, the inviter's and the service steward's. Each
 * pair's layout copies its text to the clipboard on long-press and shows a toast. Below these, one
 * label/value row is inflated per DetailItem, and the panel is hidden when the list is empty. For
 * position 0, the row reports its window y coordinate to a PositionListener shortly after binding.
 */
package com.prirara.zixun.main.layer.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ClipboardUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.List;

public class LayerItem1 extends BaseViewHolder<ShopperItem> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count_p)
    TextView mCountP;
    @BindView(R.id.line_view)
    ImageView mLineView;
    @BindView(R.id.more_item)
    LinearLayout mMoreItem;
    @BindView(R.id.data_view)
    ConstraintLayout mDataView;
    @BindView(R.id.wx_nickname)
    TextView mWxNickName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.wx_nickname_invite)
    TextView mWxNickNameInvite;
    @BindView(R.id.phone_invite)
    TextView mPhoneInvite;
    @BindView(R.id.wx_nickname_service)
    TextView mWxNickNameService;
    @BindView(R.id.phone_service)
    TextView mPhoneService;
    @BindView(R.id.wx_nickname_layout)
    RelativeLayout mWxNickNameLayout;
    @BindView(R.id.phone_layout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.phone_invite_layout)
    RelativeLayout mPhoneInviteLayout;
    @BindView(R.id.wx_invite_layout)
    RelativeLayout mWxInviteLayout;
    @BindView(R.id.wx_service_layout)
    RelativeLayout mWxServiceLayout;
    @BindView(R.id.phone_service_layout)
    RelativeLayout mPhoneServiceLayout;


    /**
     * Toast text shown by every long-press copy handler.
     */
    private String copyToast = "复制成功";

    /**
     * positionListener may be null. bindData checks it before scheduling reportPosition.
     */
    public LayerItem1(View itemView, PositionListener positionListener) {
        super(itemView);
        this.positionListener = positionListener;
        ViewUtils2.applyNumberFont(mCountP);
    }

    @Override
    protected void bindData(Context context, ShopperItem data, int position) {
        mWxNickNameService.setText(data.getShopper().getServiceStewardNickName());
        mPhoneService.setText(data.getShopper().getServiceStewardMobile());
        mWxNickNameInvite.setText(data.getShopper().getInviteNickName());
        mPhoneInvite.setText(data.getShopper().getInviteMobile());
        mWxNickName.setText(data.getShopper().getNickName());
        mPhone.setText(data.getShopper().getMobile());

        mCountP.setText(data.getShopper().getInviteShopCountAll() + "");
        // The registration date is formatted as year-month-day after a fixed prefix.
        mTime.setText("注册时间 " + DateUtils.formatDate(data.getShopper().getShopCreatedDate(), "yyyy-MM-dd"));
        mName.setText(data.getShopper().getRealName());
        // The placeholder options are applied first, then the shared default config from
        // ImageLoader.
        Glide.with(context)
                .load(data.getShopper().getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                .apply(ImageLoader.defaultImageConfig())
                .into(mImage);

        // Each long-press handler receives the data from this bind, so after recycling it copies
        // the current row's values.
        mWxNickNameLayout.setOnLongClickListener(v -> onWxNicknameLongClick(context, data, v));

        mPhoneLayout.setOnLongClickListener(v -> onPhoneLongClick(context, data, v));

        mPhoneInviteLayout.setOnLongClickListener(v -> onPhoneInviteLongClick(context, data, v));

        mWxInviteLayout.setOnLongClickListener(v -> onWxInviteLongClick(context, data, v));

        mWxServiceLayout.setOnLongClickListener(v -> onServiceWxLongClick(context, data, v));
        mPhoneServiceLayout.setOnLongClickListener(v -> onServicePhoneLongClick(context, data, v));

        // Only the first row reports. The 200 ms delay lets the reading be taken after layout, not
        // during bind.
        if (position == 0 && positionListener != null) {
            mWxNickNameLayout.postDelayed(() -> reportPosition(), 200);
        }

        List<DetailItem> items = data.getItems();
        // A null or empty list hides both the divider and the panel. mMoreItem is not cleared on
        // this path and stays hidden inside mDataView.
        if (items == null || items.size() == 0) {
            mLineView.setVisibility(View.GONE);
            mDataView.setVisibility(View.GONE);
            return;
        } else {
            mLineView.setVisibility(View.VISIBLE);
            mDataView.setVisibility(View.VISIBLE);
        }


        // Cleared before rebuilding, because a recycled holder would otherwise append to the
        // previous row's children. For example, 3 items give exactly 3 child views.
        mMoreItem.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Inflated with no parent, so addView below attaches each row to mMoreItem.
            View view = View.inflate(context, R.layout.item_layer_item1_item, null);

            TextView textView = view.findViewById(R.id.text);
            TextView textView2 = view.findViewById(R.id.text2);

            textView.setText(items.get(i).getLabel());
            textView2.setText(items.get(i).getValue());

            mMoreItem.addView(view);
        }
    }

    /**
     * Returns false, so the long-click is not reported as consumed.
     */
    private boolean onWxNicknameLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getNickName());
        return false;
    }

    private boolean onPhoneLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getMobile());
        return false;
    }

    private boolean onPhoneInviteLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getInviteMobile());
        return false;
    }

    private boolean onWxInviteLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getInviteNickName());
        return false;
    }

    private boolean onServiceWxLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getServiceStewardNickName());
        return false;
    }

    private boolean onServicePhoneLongClick(Context context, ShopperItem data, View v) {
        Toast.makeText(context, copyToast, Toast.LENGTH_SHORT).show();
        ClipboardUtils.copy(data.getShopper().getServiceStewardMobile());
        return false;
    }

    public static int getLayoutId() {
        return R.layout.item_layer_item1;
    }

    /**
     * Receives the y position of the first row. It can be null, and only the position-0 path uses
     * it.
     */
    private PositionListener positionListener;

    private void reportPosition(){
        int[] location = new int[2];
        // getLocationInWindow fills the array with x then y. Only y is reported, so location {0,
        // 340} calls onPosition(340).
        mWxNickNameLayout.getLocationInWindow(location);
        positionListener.onPosition(location[1]);
    }
}
