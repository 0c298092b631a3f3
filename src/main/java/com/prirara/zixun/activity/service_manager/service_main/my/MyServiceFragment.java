package com.prirara.zixun.activity.service_manager.service_main.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.event.EventListActivity;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.information.PersonalActivity;
import com.prirara.zixun.activity.medal.MedalActivity;
import com.prirara.zixun.activity.other.CareHintsActivity;
import com.prirara.zixun.activity.other.QrCordActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.setting.SettingActivity;
import com.prirara.zixun.activity.wx_card.WxCardActivity;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.web.WebActivity;

/**
 * The "my" page of the service main screen. Avatar, name, unread badge, medal count, care icons
 * and the QR block are filled from presenter callbacks and bus events, not from arguments.
 */
@LayoutId(layoutId = R.layout.fragment_service_my)
public class MyServiceFragment extends BaseFragment implements MyServiceContract.View2 {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.setting)
    ImageView mSet;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.birthday)
    ImageView mBirthday;
    @BindView(R.id.anniversary)
    ImageView mAnniversary;
    @BindView(R.id.medal_count)
    TextView mMedalCount;
    @BindView(R.id.medal_text_count)
    TextView mMedalTextCount;
    @BindView(R.id.qr_code_bg)
    ConstraintLayout mQrView;
    @BindView(R.id.qr_time)
    TextView mQrTime;
    /**
     * 未读通知消息数量
     */
    private int unreadCount;
    MyServiceContract.Presenter presenter;
    private CareHints careHints;
    private MedalCount medalCount;
    /**
     * Fixed text put into mQrTime each time the QR block is made visible.
     */
    private String qrTimeText = "新品试用 专属福利 大咖分享 优质素材";

    /**
     * The presenter is created before the refresh listener is set, because that listener calls it.
     * The birthday and anniversary icons start hidden; only showCareHints makes them visible, and
     * nothing hides them again.
     */
    @Override
    public void initViews() {
        AnalyticsUtils.reportServiceEvent(getContext(), "my_page");
        mBirthday.setVisibility(View.GONE);
        mAnniversary.setVisibility(View.GONE);
        presenter = new MyServicePresenter(this, getContext());
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage);
        mName.setText(UserUtils.getName());
        ViewUtils2.applyStyle(mMedalCount);
        mPhone.setText(UserUtils.getMobile());
        mPhone.setVisibility(View.GONE);
        // A pull-to-refresh reloads only care hints and medal count. The medal load's completion
        // is what ends the refresh animation.
        mRefresh.setOnRefreshListener(this::refreshData);
        setupRefresh();
        // pageType 0 matches neither branch of openCareHints, so this load only fills the icons
        // and the QR block and opens no page.
        presenter.loadCareHints(0);
        presenter.loadMedalCount();
    }

    private void refreshData() {
        presenter.loadCareHints(0);
        presenter.loadMedalCount();
    }

    @OnClick({R.id.image, R.id.setting, R.id.user_next, R.id.name, R.id.phone,
            R.id.top_view, R.id.wx_card, R.id.more_layout, R.id.medal_layout,
            R.id.event, R.id.medal_bg, R.id.help, R.id.birthday, R.id.anniversary, R.id.qr_button})
    public void onClick(View view) {
        // For birthday and anniversary taps with no hints yet, the request carries the pageType.
        // showCareHints then opens the page once the data arrives, so a single tap is enough.
        switch (view.getId()) {
            case R.id.birthday:
                if (careHints != null)
                    openCareHints(1);
                else
                    presenter.loadCareHints(1);
                break;
            case R.id.anniversary:
                if (careHints != null)
                    openCareHints(2);
                else
                    presenter.loadCareHints(2);
                break;
            case R.id.user_next:
            case R.id.top_view:
            case R.id.image:
            case R.id.name:
            case R.id.phone:
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.wx_card:
                startActivity(new Intent(getContext(), WxCardActivity.class));
                break;
            case R.id.more_layout:
                startActivity(new Intent(getContext(), EstimatedActivity.class));
                break;
            case R.id.medal_layout:
            case R.id.medal_bg:
                Intent intent = new Intent(getContext(), MedalActivity.class);
                // medalCount stays null until loadMedalCount or event 1043 delivers one, so
                // MedalActivity can receive a null extra.
                intent.putExtra("medalCount", medalCount);
                startActivity(intent);
                break;
            case R.id.event:
                startActivity(new Intent(getContext(), EventListActivity.class));
                break;
            case R.id.help:
                Intent intent1 = new Intent(getContext(), WebActivity.class);
                intent1.putExtra("title", "帮助文档");
                intent1.putExtra("webUrl", AppConfig.HELP_URL);
                startActivity(intent1);
                break;
            case R.id.qr_button:
                // With no hints loaded this only starts a load with pageType 0 and opens nothing.
                // The user has to tap again after the data arrives.
                if (careHints == null) {
                    presenter.loadCareHints(0);
                    return;
                }
                AnalyticsUtils.reportServiceEvent(getContext(), "my_haowuqun_entrance_button");
                Intent intent2 = new Intent(getContext(), QrCordActivity.class);
                intent2.putExtra("pageType", 2);
                intent2.putExtra("card", careHints);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Bus codes handled here: 1005 reloads profile, salary and hints; 1024 clears the badge; 1021
     * reloads avatar and name only; 1017 hides loading and reloads hints and medals; 1043 carries
     * a MedalCount. Other codes are ignored.
     */
    @Override
    public void onEvent(EventCode event) {
        switch (event.getCode()) {
            case 1005:
                //刷新用户信息
                Glide.with(mImage).load(UserUtils.getHeadImgUrl()).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(ImageLoader.avatarOptions()).into(mImage);
                mName.setText(UserUtils.getName());
                mPhone.setText(UserUtils.getMobile());
                // Starts the salary load. Its finish callback ends the refresh and calls
                // onLoadEnd.
                presenter.loadSalary();
                presenter.loadCareHints(0);
                break;
            case 1024:
                //刷新未读通知消息数量
                unreadCount = 0;
                updateUnreadBadge();
                break;
            case 1021:
                // 更新用户头像
                Glide.with(mImage).load(UserUtils.getHeadImgUrl()).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(ImageLoader.avatarOptions()).into(mImage);
                mName.setText(UserUtils.getName());
                break;
            case 1017:
                setLoadingVisible(false);
                presenter.loadCareHints(0);
                presenter.loadMedalCount();
                break;
            case 1043:
                // The event data is cast directly, so a 1043 event carrying any other type throws
                // ClassCastException.
                medalCount = (MedalCount) event.getData();
                mMedalCount.setText(medalCount.getUnlocked() + "");
                mMedalTextCount.setText("已获得勋章:" + medalCount.getUnlocked());
                break;
        }
    }

    @Override
    public void showSalary(SalaryTotalBean bean) {
        mRefresh.finishRefresh();
    }

    @Override
    public void showUnreadCount(UnreadCount count) {
        unreadCount = count.getCount();
        updateUnreadBadge();
    }

    /**
     * Values above 99 show "99", 1 to 99 show the number, and 0 or below hide the badge. Example:
     * 150 shows "99", 0 hides it. INVISIBLE keeps the badge's layout space, so neighbouring views
     * do not shift.
     */
    public void updateUnreadBadge() {
        if (unreadCount > 99) {
            mCount.setText("99");
            mCount.setVisibility(View.VISIBLE);
        } else if (unreadCount > 0) {
            mCount.setText(unreadCount + "");
            mCount.setVisibility(View.VISIBLE);
        } else {
            mCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showError(int code, String message) {
        showMessage(message);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void showCareHints(CareHints hints, int pageType) {
        // The hints are stored even when null, so later taps fall back to loading again.
        careHints = hints;
        if (hints != null) {
            if (hints.getBirthday() != null) {
                mBirthday.setVisibility(View.VISIBLE);
            }
            if (hints.getAnniversary() != null) {
                mAnniversary.setVisibility(View.VISIBLE);
            }
            // The QR block is shown only when a qrcode is present and its status is 1; otherwise
            // it is hidden.
            if (hints.getQrcode() != null && hints.getQrcode().getStatus() == 1) {
                mQrView.setVisibility(View.VISIBLE);
                mQrTime.setText(qrTimeText);
            } else {
                mQrView.setVisibility(View.GONE);
            }
        }
        // Runs for every response. pageType 1 or 2 opens the matching page; 0 opens nothing.
        openCareHints(pageType);
    }

    @Override
    public void showMedalCount(MedalCount medalCount) {
        this.medalCount = medalCount;
        mMedalCount.setText(medalCount.getUnlocked() + "");
        mMedalTextCount.setText("已获得勋章:" + medalCount.getUnlocked());
    }

    /**
     * Opens the birthday page for 1 and the anniversary page for 2. It does nothing when hints are
     * null, the card for that type is null, or the pageType is anything else.
     */
    public void openCareHints(int pageType) {
        if (careHints == null) {
            return;
        }
        if (pageType == 1) {
            if (careHints.getBirthday() != null) {
                Intent intent = new Intent(getContext(), CareHintsActivity.class);
                intent.putExtra("pageType", 1);
                intent.putExtra("card", careHints.getBirthday());
                startActivity(intent);
            }
        } else if (pageType == 2) {
            if (careHints.getAnniversary() != null) {
                Intent intent = new Intent(getContext(), CareHintsActivity.class);
                intent.putExtra("pageType", 2);
                intent.putExtra("card", careHints.getAnniversary());
                startActivity(intent);
            }
        }
    }

    private void setupRefresh() {
        mRefresh.setOnScrollOffsetListener((offset) -> onRefreshScroll(offset));
    }

    /**
     * Requires the host activity to be a ServiceMainActivity. It acts only while that activity's
     * getCurrentTab() returns 2; then a drag of more than 60 in either direction (Math.abs) shows
     * the loading state, and anything less hides it.
     */
    private void onRefreshScroll(int offset) {
        int scroll = Math.abs(offset);
        if (((ServiceMainActivity) getActivity()).getCurrentTab() == 2) {
            if (scroll > 60) {
                setLoadingVisible(true);
            } else {
                setLoadingVisible(false);
            }
        }
    }
}
