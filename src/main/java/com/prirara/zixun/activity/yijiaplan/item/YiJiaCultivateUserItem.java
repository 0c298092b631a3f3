/*
 * Fills one list row from a YiJiaInfoItem, mapping its general-purpose getters onto an avatar
 * image, name, nickname, income, inviter name and an optional channel line. bindData does all the
 * filling each time the row is bound. The binder class routes taps on the rootCl container to
 * onClick.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

public class YiJiaCultivateUserItem extends BaseViewHolder<YiJiaInfoItem> {

    public static int getLayoutId() {
        return R.layout.item_yijia_cultivateincome_user_item;
    }

    @BindView(R.id.avatarIv)
    ImageView mAvatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.nickNameTv)
    TextView nickNameTv;
    @BindView(R.id.identityTv)
    TextView identityTv;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.channelTv)
    TextView channelTv;
    @BindView(R.id.inviterNameTv)
    TextView inviterNameTv;

    private String activityId = "";

    public YiJiaCultivateUserItem(View itemView) {
        super(itemView);
        // The text style is applied once per holder in the constructor, not on every bind, so it
        // carries over to every row this holder is reused for.
        ViewUtils2.applyTextStyle(incomeTv);
    }

    @Override
    protected void bindData(Context context, YiJiaInfoItem data, int position) {
        // Getter mapping: subtitle to activityId, content to avatar URL, title to name, cover to
        // nickname, note to income, link to inviter name.
        activityId = data.getSubtitle();
        ImageLoader.loadImage(data.getContent(), mAvatarIv);
        nameTv.setText(data.getTitle());
        nickNameTv.setText(data.getCover());
        incomeTv.setText(data.getNote());
        inviterNameTv.setText(data.getLink());
        // isSelected sets the base visibility of channelTv; the remark check below runs after it,
        // so a non-empty remark always shows the row.
        if (data.isSelected()) {
            channelTv.setVisibility(View.VISIBLE);
        } else {
            channelTv.setVisibility(View.GONE);
        }

        // Example: remark "12" shows "12件月度销售". An empty remark clears the text but keeps the
        // visibility chosen by isSelected, so a selected row shows an empty channel line.
        if (!data.getRemark().isEmpty()) {
            channelTv.setText(data.getRemark() + "件月度销售");
            channelTv.setVisibility(View.VISIBLE);
        } else {
            channelTv.setText("");
        }
    }

    @Override
    @OnClick({R.id.rootCl})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rootCl:
            default:
                break;
        }
    }
}
