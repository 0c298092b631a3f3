/*
 * Hosts a message center whose tabs come from a page list delivered to showPageMenu: each entry
 * becomes one MessageCenterFragment in a ViewPager, and the entry names fill one of three fixed
 * tab strips, for two, three or four tabs. The field tabCount is set from the list size. It
 * decides which strip is shown and which select method keeps that strip's checked buttons and
 * underlines in step with the pager. A parentCode query parameter on the launching URI picks the
 * starting tab. A later intent with a parentCode switches to that tab and posts an event so the
 * matching fragment reloads its first page.
 */
package com.prirara.zixun.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 消息中心
 */
@LayoutId(layoutId = R.layout.activity_message_center)
public class MessageCenterActivity extends BaseActivity implements NoticeContract.View2 {

    @BindView(R.id.button_layout2)
    ConstraintLayout layout2;
    @BindView(R.id.button_layout3)
    ConstraintLayout layout3;
    @BindView(R.id.button_layout4)
    ConstraintLayout layout4;

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.button13)
    CheckedTextView mButton13;
    @BindView(R.id.button23)
    CheckedTextView mButton23;
    @BindView(R.id.button33)
    CheckedTextView mButton33;
    @BindView(R.id.button12)
    CheckedTextView mButton12;
    @BindView(R.id.button22)
    CheckedTextView mButton22;
    @BindView(R.id.button14)
    CheckedTextView mButton14;
    @BindView(R.id.button24)
    CheckedTextView mButton24;
    @BindView(R.id.button34)
    CheckedTextView mButton34;
    @BindView(R.id.button44)
    CheckedTextView mButton44;


    @BindView(R.id.line12)
    View mLine12;
    @BindView(R.id.line22)
    View mLine22;

    @BindView(R.id.line13)
    View mLine13;
    @BindView(R.id.line23)
    View mLine23;
    @BindView(R.id.line33)
    View mLine33;

    @BindView(R.id.line14)
    View mLine14;
    @BindView(R.id.line24)
    View mLine24;
    @BindView(R.id.line34)
    View mLine34;
    @BindView(R.id.line44)
    View mLine44;


    NoticeContract.Presenter presenter;


    private NoticePageList noticePageList;

    /**
     * Query value from the launching URI. It stays empty when the intent has no URI, and becomes
     * null when the URI lacks the parameter, in which case no tab matches it.
     */
    private String parentCode = "";

    /**
     * 分类数量
     */
    private int tabCount = 4;

    @Override
    public void initView() {
        presenter = new NoticeListPresenter(this, this);

        // All strips start hidden; updateTabTitles reveals the one that matches the list size once
        // the list arrives.
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        layout4.setVisibility(View.GONE);

        // Checking the first button of each strip makes tab 0 look selected before any page
        // change, since a pager that stays at index 0 reports no page selection.
        mButton12.setChecked(true);
        mButton13.setChecked(true);
        mButton14.setChecked(true);

        mTitle.setText("消息中心");

        // Only the intent that created the activity is read here; later intents are handled in
        // onNewIntent.
        Uri uri = getIntent().getData();
        if (uri != null) {
            parentCode = uri.getQueryParameter("parentCode");
        }

        setupPager();
        // The pager gets no adapter here; pages and tab titles appear only when showPageMenu
        // receives a non-empty list.
        presenter.onFinished();
    }

    /**
     * Reacts to a new URI while the activity is alive, and ignores an empty or missing parentCode.
     * Otherwise the pager jumps to the tab whose code matches, or to tab 0 when no list has
     * arrived or none matches. Event 1056 then carries the code to subscribed fragments, and the
     * fragment whose pageType equals it reloads from page 1. The local parentCode shadows the
     * field, so the field keeps the launch value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log("TAGGGGGG", "onNewIntent");
        Uri uri = intent.getData();
        if (uri != null) {
            String parentCode = uri.getQueryParameter("parentCode");
            if (TextUtils.isEmpty(parentCode)) {
                return;
            }
            LogUtils.log("TAGGGGGG2", parentCode);
            mPager.setCurrentItem(indexOfParentCode(parentCode));
            EventCode code = new EventCode(1056);
            code.setData(parentCode);
            org.greenrobot.eventbus.EventBus.getDefault().post(code);
        }

    }

    /**
     * Shows only the strip for a tabCount of 2, 3 or 4, and hides all three for any other count,
     * such as 1 or 5.
     */
    public void showTabStrip() {

        if (tabCount == 2) {
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
        } else if (tabCount == 3) {
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.GONE);
        } else if (tabCount == 4) {
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.VISIBLE);
        } else {
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
        }

    }

    /**
     * Marks the tab at position as checked and shows only its underline; a position outside 0..1
     * clears both. The three- and four-tab versions below follow the same rule.
     */
    public void selectTwoTab(int position) {
        mButton12.setChecked(position == 0);
        mButton22.setChecked(position == 1);

        mLine12.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine22.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    public void selectThreeTab(int position) {
        mButton13.setChecked(position == 0);
        mButton23.setChecked(position == 1);
        mButton33.setChecked(position == 2);

        mLine13.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine23.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine33.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    public void selectFourTab(int position) {
        mButton14.setChecked(position == 0);
        mButton24.setChecked(position == 1);
        mButton34.setChecked(position == 2);
        mButton44.setChecked(position == 3);

        mLine14.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine24.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine34.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mLine44.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    public void setupPager() {
        // With at most four tabs, every page stays within this limit, so no page's fragment is
        // torn down when the user switches tabs.
        mPager.setOffscreenPageLimit(5);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Both swipes and setCurrentItem calls land here, which keeps the strip in step
                // with the visible page.
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick({R.id.left_button,
            R.id.button12, R.id.button13, R.id.button14,
            R.id.button22, R.id.button23, R.id.button24,
            R.id.button33, R.id.button34,
            R.id.button44})
    public void onClick(View view) {
        // In a button ID the last digit is the strip size and the first is the tab position plus
        // one, so button12, button13 and button14 all mean tab 0. Setting the pager after
        // selectTab may fire onPageSelected, which selects the same tab again.
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button12:
            case R.id.button13:
            case R.id.button14:
                selectTab(0);
                mPager.setCurrentItem(0);
                break;
            case R.id.button22:
            case R.id.button23:
            case R.id.button24:
                selectTab(1);
                mPager.setCurrentItem(1);
                break;
            case R.id.button33:
            case R.id.button34:
                selectTab(2);
                mPager.setCurrentItem(2);
                break;
            case R.id.button44:
                selectTab(3);
                mPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * Routes to the select method for the current strip; a count other than 2, 3 or 4 leaves every
     * button unchanged.
     */
    public void selectTab(int position) {
        if (tabCount == 2) {
            selectTwoTab(position);
        } else if (tabCount == 3) {
            selectThreeTab(position);
        } else if (tabCount == 4) {
            selectFourTab(position);
        }
    }

    /**
     * Index of the tab that matches the launch parentCode. buildFragments sets it and showPageMenu
     * applies it; it stays 0 when no entry matches.
     */
    int selectedIndex = 0;

    /**
     * Keeps the list for indexOfParentCode and creates one fragment per entry, passing the entry's
     * parentCode as its page type. When several entries share the launch code the last one wins,
     * because the loop does not stop at a match.
     */
    public List<Fragment> buildFragments(NoticePageList noticePageList) {
        this.noticePageList = noticePageList;
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < noticePageList.getMessageList().size(); i++) {
            if (noticePageList.getMessageList().get(i).getParentCode().equals(parentCode)) {
                selectedIndex = i;
            }
            fragmentList.add(MessageCenterFragment.
                    newInstance(noticePageList.getMessageList().get(i).getParentCode()));
        }
        return fragmentList;
    }

    /**
     * Returns the first matching position, falling back to 0 both before any list has arrived and
     * when no entry matches; a code held by the third entry gives 2.
     */
    public int indexOfParentCode(String parentCode) {
        if (noticePageList == null) {
            return 0;
        }
        for (int i = 0; i < noticePageList.getMessageList().size(); i++) {
            if (noticePageList.getMessageList().get(i).getParentCode().equals(parentCode)) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public void showNotices(NoticeList noticeList) {

    }

    @Override
    public void showPageMenu(NoticePageList noticePageList) {
        // A null or empty list leaves the activity with no pages and all strips hidden.
        if (noticePageList == null || noticePageList.getMessageList().size() == 0) {
            return;
        }
        // Runs before the adapter is set because it assigns tabCount, which onPageSelected relies
        // on to pick the strip.
        updateTabTitles(noticePageList);

        FragmentStateListAdapter adapter = new FragmentStateListAdapter(getSupportFragmentManager(), buildFragments(noticePageList));
        mPager.setAdapter(adapter);
        // buildFragments has just set selectedIndex, so the launch tab is shown first.
        mPager.setCurrentItem(selectedIndex);
    }

    public void updateTabTitles(NoticePageList noticePageList) {
        // Only sizes 2, 3 and 4 show a strip and set titles; a list of 1 or of more than 4 entries
        // still gets its pages but no visible tabs.
        tabCount = noticePageList.getMessageList().size();
        if (tabCount == 2) {
            layout2.setVisibility(View.VISIBLE);
            mButton12.setText(noticePageList.getMessageList().get(0).getParentCodeName());
            mButton22.setText(noticePageList.getMessageList().get(1).getParentCodeName());
        }

        if (tabCount == 3) {
            layout3.setVisibility(View.VISIBLE);
            mButton13.setText(noticePageList.getMessageList().get(0).getParentCodeName());
            mButton23.setText(noticePageList.getMessageList().get(1).getParentCodeName());
            mButton33.setText(noticePageList.getMessageList().get(2).getParentCodeName());
        }

        if (tabCount == 4) {
            layout4.setVisibility(View.VISIBLE);
            mButton14.setText(noticePageList.getMessageList().get(0).getParentCodeName());
            mButton24.setText(noticePageList.getMessageList().get(1).getParentCodeName());
            mButton34.setText(noticePageList.getMessageList().get(2).getParentCodeName());
            mButton44.setText(noticePageList.getMessageList().get(3).getParentCodeName());
        }

    }


    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onRequestFinished() {

    }
}
