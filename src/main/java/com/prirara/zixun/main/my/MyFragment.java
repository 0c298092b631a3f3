/*
 * Shows the user's profile page: avatar, name, earnings, unread badge, medal count and care-hint
 * icons, refreshed by pull-down and by app-wide events. initViews creates the presenter and fills
 * the user fields. refreshData and several event codes then ask the presenter to load salary,
 * unread count, care hints and medals. The presenter answers through the show methods, which
 * update the views and cache careHints, medalCount and unreadCount. Clicks open detail screens and
 * pass cached data where needed, while birthday or anniversary clicks load the hints first when
 * none are cached.
 */
package com.prirara.zixun.main.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.EventListActivity;
import com.prirara.zixun.activity.goods.CommoditySalesActivity;
import com.prirara.zixun.activity.goods.GoodsManageActivity;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.information.PersonalActivity;
import com.prirara.zixun.activity.medal.MedalActivity;
import com.prirara.zixun.activity.message.MessageCenterActivity;
import com.prirara.zixun.activity.message.MessageListActivity;
import com.prirara.zixun.activity.other.CareHintsActivity;
import com.prirara.zixun.activity.setting.SettingActivity;
import com.prirara.zixun.activity.wx_card.WxCardActivity;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_my)
public class MyFragment extends BaseFragment implements MyContract.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.setting)
    ImageView mSet;
    @BindView(R.id.birthday)
    ImageView mBirthday;
    @BindView(R.id.anniversary)
    ImageView mAnniversary;
    @BindView(R.id.month)
    TextView mMonth;
    @BindView(R.id.month12)
    TextView mMonth12;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.medal_count)
    TextView mMedalCount;
    @BindView(R.id.medal_text_count)
    TextView mMedalTextCount;

    /**
     * True until the first 1017 event triggers a full load; showError sets it back so that the
     * next 1017 loads again.
     */
    private boolean shouldRefresh = true;
    /**
     * Last known unread message count; updateUnreadBadge draws the badge from it.
     */
    private int unreadCount;
    private MedalCount medalCount;
    /**
     * Null until showCareHints runs; the birthday and anniversary clicks use it to decide whether
     * to open directly or to load first.
     */
    private CareHints careHints;

    /**
     * Replaced on event 1009, so code must read the field at each use rather than keep a copy.
     */
    MyContract.Presenter presenter;

    @Override
    public void initViews() {
        AnalyticsUtils.reportServiceEvent(getContext(), "my_page");

        // Both icons start hidden and appear only when showCareHints receives a matching birthday
        // or anniversary.
        mBirthday.setVisibility(View.GONE);
        mAnniversary.setVisibility(View.GONE);

        presenter = new MyPresenter(this, getContext());
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        mName.setText(UserUtils.getName());
        ViewUtils2.initTextViews(mMonth, mMonth12, mMedalCount);
        mPhone.setText(UserUtils.getMobile());
        mPhone.setVisibility(View.GONE);
        mRefresh.setOnRefreshListener(() -> refreshData());
        setupRefresh();

    }

    private void refreshData() {
        presenter.loadSalaryTotal();
        presenter.loadUnreadCount();
        // Type 0 loads the hints without opening a screen, because openCareHints acts only on 1
        // and 2.
        presenter.loadCareHints(0);
        presenter.loadMedalCount();
    }

    private void setupRefresh() {
        mRefresh.setOnOffsetChangedListener(i -> onRefreshOffset(i));
    }

    /**
     * Shows the loading indicator once the refresh header is pulled more than 60 either way, but
     * only while the activity reports index 3. For example, offset -75 gives 75 and shows it, -40
     * gives 40 and hides it, and exactly 60 hides it. The host must be a MainActivity or the cast
     * throws.
     */
    private void onRefreshOffset(int offset) {
        int off = Math.abs(offset);
        if (((MainActivity) getActivity()).getCurrentIndex() == 3) {
            if (off > 60) {
                setLoadingVisible(true);
            } else {
                setLoadingVisible(false);
            }
        }
    }

    @OnClick({R.id.message, R.id.top_view, R.id.honor_ranking,
            R.id.birthday, R.id.anniversary, R.id.image,
            R.id.name, R.id.setting, R.id.medal_layout, R.id.more_layout, R.id.user_next,
            R.id.wx_card, R.id.goods, R.id.goods_manage, R.id.phone,
            R.id.medal_bg, R.id.event})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message:
                startActivity(new Intent(getContext(), MessageCenterActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.user_next:
            case R.id.top_view:
            case R.id.image:
            case R.id.name:
            case R.id.phone:
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            // With hints cached the screen opens at once; otherwise the load passes type 1 through
            // to showCareHints, which opens the screen after the data arrives.
            case R.id.birthday:
                if (careHints != null) {
                    openCareHints(1);
                } else {
                    presenter.loadCareHints(1);
                }
                break;
            case R.id.anniversary:
                if (careHints != null) {
                    openCareHints(2);
                } else {
                    presenter.loadCareHints(2);
                }
                break;
            case R.id.medal_layout:
            case R.id.medal_bg:
                Intent intent = new Intent(getContext(), MedalActivity.class);
                // Passes the last loaded MedalCount, which is null if no medal data has arrived
                // yet.
                intent.putExtra("medalCount", medalCount);
                startActivity(intent);
                break;
            case R.id.more_layout:
                Intent intent1 = new Intent(getContext(), EstimatedActivity.class);
                startActivity(intent1);
                break;
            case R.id.honor_ranking:
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
            case R.id.wx_card:
                startActivity(new Intent(getContext(), WxCardActivity.class));
                break;
            case R.id.goods:
                startActivity(new Intent(getContext(),CommoditySalesActivity.class));
                break;
            case R.id.goods_manage:
                startActivity(new Intent(getContext(),GoodsManageActivity.class));
                break;
            case R.id.event:
                startActivity(new Intent(getContext(),EventListActivity.class));
                break;
        }
    }

    @Override
    public void onEvent(EventCode event) {
        switch (event.getCode()) {
            // Loads all four data sets once; later 1017 events are ignored until showError rearms
            // shouldRefresh.
            case 1017:
                if (shouldRefresh) {
                    setLoadingVisible(false);
                    presenter.loadSalaryTotal();
                    presenter.loadCareHints(0);
                    presenter.loadMedalCount();
                    presenter.loadUnreadCount();
                    shouldRefresh = false;
                }
                break;
            case 1021:
                // Reloads the avatar with a default placeholder and error image and updates the
                // name, without fetching other data.
                Glide.with(mImage).load(UserUtils.getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(ImageLoader.getOptions()).into(mImage);
                mName.setText(UserUtils.getName());
                break;
            // Like 1021, but it also refreshes the phone text and reloads all four data sets
            // regardless of shouldRefresh.
            case 1005:
                Glide.with(mImage).load(UserUtils.getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(ImageLoader.getOptions()).into(mImage);
                mName.setText(UserUtils.getName());
                mPhone.setText(UserUtils.getMobile());
                presenter.loadSalaryTotal();
                presenter.loadCareHints(0);
                presenter.loadMedalCount();
                presenter.loadUnreadCount();
                break;
            case 1031:
                // Delegates to the presenter's resetLoaders without reloading anything here.
                presenter.resetLoaders();
                break;
            case 1009:
                // Builds a fresh presenter bound to this fragment and its current context.
                presenter = new MyPresenter(this, getContext());
                break;
            case 1024:
                // Clears the badge locally without asking the presenter.
                unreadCount = 0;
                updateUnreadBadge();
                break;
            case 1043:
                // Takes the medal data from the event payload, caching it for the medal click and
                // updating both labels the same way showMedalCount does.
                medalCount = (MedalCount) event.getPayload1();
                mMedalCount.setText(medalCount.getUnlocked() + "");
                mMedalTextCount.setText("已获得勋章:" + medalCount.getUnlocked());
                break;
        }
    }

    @Override
    public void showSalaryTotal(SalaryTotalBean bean) {
        // Apart from hideLoading, a salary response is what ends the pull-to-refresh animation.
        mRefresh.finishRefreshing();
        // mMonth12 shows the benefit total and mMonth the present benefit, each formatted by
        // MoneyUtils.
        mMonth12.setText(MoneyUtils.formatMoney(bean.getData().getBenefit().getValue()));
        mMonth.setText(MoneyUtils.formatMoney(bean.getData().getPresentBenefit().getValue()));
    }

    @Override
    public void showUnreadCount(UnreadCount unreadCount) {
        this.unreadCount = unreadCount.getCount();
        updateUnreadBadge();
    }

    /**
     * 更新未读消息徽章数字
     */
    public void updateUnreadBadge() {
        // Counts above 99 show 99, so 150 shows 99 and 5 shows 5; zero or a negative count hides
        // the badge with INVISIBLE, which keeps its layout space.
        if (this.unreadCount > 99) {
            mCount.setText("99");
            mCount.setVisibility(View.VISIBLE);
        } else if (this.unreadCount > 0) {
            mCount.setText(unreadCount + "");
            mCount.setVisibility(View.VISIBLE);
        } else {
            mCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showError(int code, String message) {
        // Any failed load rearms the one-time 1017 refresh.
        shouldRefresh = true;
        showMessage(message);
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefreshing();
    }

    @Override
    public void showCareHints(CareHints data, int mType) {
        // Cached even when null, so a later birthday or anniversary click then requests the hints
        // again.
        careHints = data;
        // Icons are only ever made visible here; a later response without a date leaves an icon
        // that is already shown visible.
        if (data != null) {
            if (data.getBirthday() != null) {
                mBirthday.setVisibility(View.VISIBLE);
            }
            if (data.getAnniversary() != null) {
                mAnniversary.setVisibility(View.VISIBLE);
            }
        }
        // Type 0 from refreshes opens nothing, while 1 or 2 from a click opens the matching screen
        // now that the data is in.
        openCareHints(mType);
    }

    @Override
    public void showMedalCount(MedalCount data) {
        medalCount = data;
        mMedalCount.setText(data.getUnlocked() + "");
        mMedalTextCount.setText("已获得勋章:" + data.getUnlocked());
    }

    /**
     * Starts CareHintsActivity with pageType 1 and the birthday card, or with pageType 2 and the
     * anniversary card, only when that card exists; careHints must be non-null.
     */
    public void openCareHints(int mType) {
        if (mType == 1) {
            if (careHints.getBirthday() != null) {
                Intent intent = new Intent(getContext(), CareHintsActivity.class);
                intent.putExtra("pageType", 1);
                intent.putExtra("card", careHints.getBirthday());
                startActivity(intent);
            }
        } else if (mType == 2) {
            if (careHints.getAnniversary() != null) {
                Intent intent = new Intent(getContext(), CareHintsActivity.class);
                intent.putExtra("pageType", 2);
                intent.putExtra("card", careHints.getAnniversary());
                startActivity(intent);
            }
        }
    }
}
