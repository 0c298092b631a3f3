/*
 * Shows a shop's SMS templates in a looping pager and sends the selected one. initView reads the
 * recipient from the intent, sets up the pager and asks the presenter to load. The presenter
 * answers through showMessages, onSendError or onSendSuccess. showMessages fills messageItems and
 * the adapter with the same items in the same order, so currentPosition indexes both. The send
 * button's clickable state is set by applyContactHours, showMessages, showPlaceholder, onClick and
 * onSendError, and whichever of them runs last wins.
 */
package com.prirara.zixun.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.wx_card.WxCardActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.message.Card;
import com.prirara.zixun.bean.message.Message;
import com.prirara.zixun.bean.message.Params;
import com.prirara.zixun.login.LoginTipDialog;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信模板
 */

@LayoutId(layoutId = R.layout.activity_message)
public class MessageActivity extends BaseActivity implements MessageContract.MessageView2 {

    MessageContract.MessagePresenter presenter;

    @BindView(R.id.viewPager)
    ViewPager mPager;

    @BindView(R.id.title_textView)
    TextView mTitle;

    private MessagePagerAdapter pagerAdapter;

    @BindView(R.id.indicator)
    LinearLayout mIndicator;

    private IndicatorView indicatorHelper;

    @BindView(R.id.button)
    LinearLayout mButton;

    @BindView(R.id.count)
    TextView mCount;

    @BindView(R.id.tip)
    TextView mTip;

    /**
     * Index into messageItems of the page on screen, kept as the pager's virtual page number
     * modulo templateCount.
     */
    private int currentPosition;

    /**
     * Number of loaded templates. It starts at 1 and is set to 0 when none arrive, which
     * onPageSelected checks before dividing by it.
     */
    private int templateCount = 1;

    private List<MessageItem> messageItems = new ArrayList<>();

    LoginTipDialog loginTipDialog;

    /**
     * Read from the "userid" extra with a default of 0, and passed unchanged to every load and
     * send.
     */
    private long userId;

    private String shopName;

    @Override
    public void initView() {
        presenter = new MessagePresenterImpl(this, this);
        shopName = getIntent().getStringExtra("name");
        userId = getIntent().getLongExtra("userid", 0);
        mTitle.setText("收件人 " + shopName);
        mTip.setText("请在06点至23点联系店主，以免打扰店主休息");
        pagerAdapter = new MessagePagerAdapter(this);
        // The pager stays hidden until showMessages has jumped to its start page and then reveals
        // it.
        mPager.setVisibility(View.INVISIBLE);
        mPager.setPageMargin(DensityUtils.dp2px(this, 0));
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                if (templateCount == 0) {
                    return;
                }
                // Pages are virtual: with 3 templates, page 30001 maps to template 1.
                indicatorHelper.setCurrentPosition(i % templateCount);
                currentPosition = i % templateCount;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The load result arrives later. showMessages and showPlaceholder then overwrite the button
        // state that applyContactHours sets here.
        presenter.loadMessages(userId);
        applyContactHours();
    }


    @OnClick({R.id.count, R.id.button, R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count: {
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.show();
                break;
            }
            case R.id.left_button: {
                onBackPressed();
                break;
            }
            case R.id.button: {
                // Guards the time before the first load ends, when messageItems is still empty but
                // currentPosition is 0.
                if (currentPosition >= messageItems.size()) {
                    return;
                }
                MessageItem messageItem = messageItems.get(currentPosition);
                // The filled template lacks a Wnum value, so instead of sending, a dialog offers
                // to open WxCardActivity.
                if (messageItem.isShowButton()) {
                    // The dialog is created once and reused on later clicks, and its texts and
                    // listener are set again each time.
                    if (loginTipDialog == null) {
                        loginTipDialog = new LoginTipDialog(this);
                    }
                    loginTipDialog.withContent("未获取到微信号");
                    loginTipDialog.withRightText("添加微信名片");
                    loginTipDialog.withListener(new LoginTipDialog.ActionListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(MessageActivity.this, WxCardActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                    return;
                }
                //发送模板

                mButton.setClickable(false);
                // The button was made unclickable just before this call so a second send can't
                // start while the request runs. onSendError makes it clickable again, and
                // onSendSuccess closes the screen.
                presenter.sendTemplate(userId, messageItem.getTemplateId());
                break;
            }

        }
    }

    /**
     * 获取到消息以及剩余条数
     */
    @Override
    public void showMessages(Message message) {
        // Zero templates leads to the single placeholder page from showPlaceholder.
        templateCount = message.getTemplateList().size();
        mCount.setText("短信剩余条数" + message.getSurplus());
        // Both lists are cleared so that a reload from onBusEvent rebuilds them instead of
        // appending.
        messageItems.clear();
        pagerAdapter.clearItems();
        if (templateCount > 0) {
            for (int i = 0; i < templateCount; i++) {
                Card card = message.getTemplateList().get(i);
                MessageItem item = new MessageItem();
                item.setTitle(card.getTitle());
                item.setContent(fillTemplate(card.getContent(), message.getParams()));
                item.setShowButton(isWnumMissing(card.getContent(), message.getParams()));
                item.setTemplateId(card.getId());
                pagerAdapter.addItem(item);
                messageItems.add(item);
            }
            // Here the send button depends only on the remaining SMS count. This replaces the
            // contact-hours state from applyContactHours.
            if (message.getSurplus() > 0) {
                setSendButtonEnabled(true);
            } else {
                setSendButtonEnabled(false);
            }
            indicatorHelper = new IndicatorView(this, mIndicator, templateCount);
        } else {
            showPlaceholder();
        }
        // Starts deep inside the adapter's huge page count so the user can swipe both ways.
        // ViewPager clamps the item to getCount() - 1, so with one item or the placeholder it
        // lands on page 0.
        mPager.setCurrentItem(templateCount * 10000);
        if (templateCount != 0) {
            // The start page is a multiple of templateCount, so this is 0, the first template. For
            // example, 3 templates give page 30000 and 30000 % 3 = 0.
            currentPosition = (templateCount * 10000) % templateCount; //初始值从中间
        }

        // Reveals the pager that initView hid, 200 ms after the jump to the start page.
        mPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPager.setVisibility(View.VISIBLE);
            }
        }, 200);

    }

    /**
     * Replaces all pages with one page that can't be sent, holding a waiting text and templateId
     * 0, and disables the send button. It is used both for an empty template list and for a failed
     * load.
     */
    private void showPlaceholder() {
        messageItems.clear();
        pagerAdapter.clearItems();
        MessageItem item = new MessageItem();
        item.setTitle("");
        item.setContent("消息模板正在赶来的路上请稍后……");
        item.setShowButton(false);
        item.setTemplateId(0);
        pagerAdapter.addItem(item);
        messageItems.add(item);
        setSendButtonEnabled(false);
        mPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSendSuccess() {
        showMessage("发送成功");
        finish();
    }

    /**
     * type 1 is a load failure and type 2 a send failure. Clickable is restored first, and for
     * type 1 showPlaceholder disables it again.
     */
    @Override
    public void onSendError(int code, String message, int type) {
        mButton.setClickable(true);
        if (type == 1) {
            showPlaceholder();
        }

    }

    @Override
    public void onBusEvent(EventCode eventMessage) {
        super.onBusEvent(eventMessage);
        // Reloading goes through showMessages again, which clears and rebuilds both lists and the
        // indicator.
        if (eventMessage.getCode() == 1023) {
            //reload
            presenter.loadMessages(userId);
        }
    }

    @Override
    public void onLoadFinished() {

    }


    /**
     * 根据是否在联系时间设置发送按钮和提示
     */
    private void applyContactHours() {
        boolean isInContactTime = DateUtils.isInContactHours(); //是否在联系时间
        setSendButtonEnabled(isInContactTime);
        if (isInContactTime) {
            mTip.setVisibility(View.INVISIBLE);
        } else {
            mTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clickable state and background always change together, so the button's look matches whether
     * it responds.
     */
    public void setSendButtonEnabled(boolean b) {
        if (b) {
            mButton.setClickable(true);
            mButton.setBackgroundResource(R.drawable.shape_logout_button);
        } else {
            mButton.setClickable(false);
            mButton.setBackgroundResource(R.drawable.shape_logout_ubutton);
        }
    }

    /**
     * 填充模板
     */
    private String fillTemplate(String content, Params params) {
        // Each placeholder is replaced wherever it appears; for example, "${name}: ${mobile}" with
        // name A and mobile 1 becomes "A: 1". String.replace throws NullPointerException on a null
        // replacement, so role, name, mobile and shopName must be non-null. A null or empty Wnum
        // becomes "未添加" instead.
        return content.replace("${role}", params.getRole())
                .replace("${name}", params.getName())
                .replace("${mobile}", params.getMobile())
                .replace("${shopusername}", shopName)
                .replace("${Wnum}", TextUtils.isEmpty(params.getWnum()) ? "未添加" : params.getWnum());
    }

    /**
     * 是否包含占位wnum占位符
     */
    private boolean hasWnumPlaceholder(String content) {
        return content.contains("${Wnum}");
    }

    /**
     * 模板中存在wnum占位符  但是params传入的参数没有wnum  需要显示按钮
     */
    private boolean isWnumMissing(String content, Params params) {
        // True only when the template uses ${Wnum} and no value is available. The result drives
        // both the in-page button in MessagePagerAdapter and the dialog in onClick.
        if (hasWnumPlaceholder(content)) {
            return TextUtils.isEmpty(params.getWnum());
        } else {
            return false;
        }
    }
}
