/*
 * Shows a message-center screen with two entries and an unread badge. The count arrives as the
 * "count" intent extra, and both entries appear only when UserUtils.getUserType() returns 0.
 * Opening the notice list zeroes the count, posts event code 1024 on the default EventBus and
 * redraws the badge before starting the list.
 */
package com.prirara.zixun.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.message.MessageListActivity;
import com.prirara.zixun.activity.message.NoticeListActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_notice)
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.notice)
    LinearLayout mNoticeLayout;
    @BindView(R.id.message)
    LinearLayout mMessageLayout;
    @BindView(R.id.count)
    TextView mCount;

    /**
     * Changed only by initView and the notice click, and always shown through updateUnreadBadge;
     * it is 0 when the extra is absent.
     */
    private int unreadCount;

    @Override
    public void initView() {
        mTitle.setText("消息中心");
        unreadCount = getIntent().getIntExtra("count", 0);
        // Both entries follow one rule: user type 0 shows them, and any other type hides them with
        // GONE, which also frees their layout space.
        mNoticeLayout.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        mMessageLayout.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        updateUnreadBadge();
    }

    @OnClick({R.id.left_button, R.id.notice, R.id.message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button: {
                onBackPressed();
            }
            break;
            case R.id.notice: {
                Intent intent = new Intent(this, NoticeListActivity.class);
                // The count is cleared and the badge redrawn before the list starts, so the badge
                // is already hidden when the user comes back.
                unreadCount = 0;
                EventBus.getDefault().post((new EventCode(1024)));
                updateUnreadBadge();
                startActivity(intent);
                break;
            }
            case R.id.message: {
                startActivity(new Intent(this, MessageListActivity.class));
                break;
            }
            default:
        }
    }

    /**
     * Caps the badge at two digits: 150 shows "99", 5 shows "5", and 0 or a negative count hides
     * the badge.
     */
    public void updateUnreadBadge() {
        if (unreadCount > 99) {
            mCount.setVisibility(View.VISIBLE);
            mCount.setText("99");
        } else if (unreadCount > 0) {
            mCount.setVisibility(View.VISIBLE);
            mCount.setText(unreadCount + "");
        } else {
            mCount.setVisibility(View.GONE);
        }
    }
}
