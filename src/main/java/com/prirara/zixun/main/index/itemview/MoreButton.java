/*
 * View holder for one shortcut button: bindItem shows the item's icon, label and new-badge, and
 * makes both the icon and the label start the item's target activity with its extras copied into
 * the Intent.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

import java.util.Map;

public class MoreButton extends BaseViewHolder<IndexItem> {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.image_new)
    ImageView mImageNew;

    public MoreButton(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IndexItem item, int position) {
        mImage.setImageResource(item.getIconRes());
        mText.setText(item.getLabel());
        // GONE rather than INVISIBLE, so a hidden badge takes no space.
        mImageNew.setVisibility(item.isNewBadge() ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled holder starts the current item's
        // target, not an earlier item's.
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithExtras(context, item.getTargetActivity(), item.getExtras());
            }
        });
        mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithExtras(context, item.getTargetActivity(), item.getExtras());
            }
        });
    }

    private void startActivityWithExtras(Context context, Class targetClass, Map<String, Object> extras) {
        Intent intent = new Intent(context, targetClass);
        if (null != extras) {
            for (String key : extras.keySet()) {
                // Each value is cast to int, so every extra must be a non-null Integer: another
                // type throws ClassCastException and null throws NullPointerException. For
                // example, {"type": 2} becomes the int extra "type" = 2; a null map adds nothing.
                intent.putExtra(key, (int) extras.get(key));
            }
        }
        context.startActivity(intent);
    }

    public static int getLayoutId() {
        return R.layout.item_index_more_button;
    }
}
