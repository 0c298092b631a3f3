/*
 * Binds one MessageItem to a card row: module name, icon, relative time, optional image, and title
 * or content. The row's views come from MessageView_ViewBinding through the BaseViewHolder chain.
 * A click on the card parses the item's targetUrl as JSON and passes the inner "targetUrl" value
 * to the MessageLinkListener given at construction. Rows that have no target, or whose target
 * contains "messagecenter", hide the arrow layout and ignore clicks.
 */
package com.prirara.zixun.activity.message.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;

import org.json.JSONObject;
import org.json.JSONTokener;

public class MessageView extends BaseViewHolder<MessageItem> {
    @BindView(R.id.next_layout)
    ConstraintLayout mNextLayout;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.view_type)
    TextView mViewType;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.card_view)
    ShadowView mCardView;
    private MessageLinkListener listener;

    public MessageView(View itemView, MessageLinkListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    protected void bind(final Context context, final MessageItem item, int position) {
        mViewType.setText(item.getViewType());
        Glide.with(mIcon).load(item.getIconUrl()).into(mIcon);
        mTime.setText(DateUtils.formatRelativeDateTime(item.getTimestamp()));
        // The image view is recycled with the holder, so visibility is set in both branches.
        // Otherwise a previous row's image could stay shown.
        if (TextUtils.isEmpty(item.getImage())) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            ImageLoader.load(item.getImage(), mImage);
        }
        // With no title, the content moves into the title view. Example: title "" and content "Hi"
        // gives one line, "Hi".
        if (TextUtils.isEmpty(item.getTitle())) {
            mContent.setVisibility(View.GONE);
            mTitle.setText(item.getContent());
        } else {
            mContent.setVisibility(View.VISIBLE);
            mTitle.setText(item.getTitle());
            mContent.setText(item.getContent());
        }

        // This runs after the branch above. A titled item with empty content therefore also hides
        // the second line.
        if (TextUtils.isEmpty(item.getContent()) || TextUtils.isEmpty(item.getTitle())) {
            mContent.setVisibility(View.GONE);
        }
        // Uses the same two conditions as the click handler, so the arrow shows only when a click
        // can lead somewhere.
        if (TextUtils.isEmpty(item.getTargetUrl()) || item.getTargetUrl().contains("messagecenter")) {
            mNextLayout.setVisibility(View.GONE);
        } else {
            mNextLayout.setVisibility(View.VISIBLE);
        }

        // Set on every bind because the holder is reused. The handler captures the current item.
        mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getTargetUrl())) return;
                //点击功能，根据 targetUrl 做跳转功能
                if (item.getTargetUrl().contains("messagecenter")) {
                    return;
                }
                //跳转
                if (null != listener) {
                    try {
                        // The target must be a JSON object. For {"targetUrl":"abc"} the listener
                        // receives "abc". A non-object value, or an object without the key, does
                        // nothing. Parse errors are swallowed, so a malformed target just ignores
                        // the click.
                        Object objectJson = new JSONTokener(item.getTargetUrl()).nextValue();
                        if (objectJson instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) objectJson;
                            if (jsonObject.has("targetUrl")) {
                                String targetUrl = jsonObject.getString("targetUrl");
                                listener.onTargetUrl(targetUrl);
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }


    /**
     * Callers inflate this layout before constructing the holder. It must contain every ID that
     * MessageView_ViewBinding looks up.
     */
    public static int getLayoutId() {
        return R.layout.item_message_item_all;
    }
}
