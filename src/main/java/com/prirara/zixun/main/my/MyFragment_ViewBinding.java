package com.prirara.zixun.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Binds each view found in source to its MyFragment field and routes every click to
 * target.onClick(View). unbind() undoes all of it.
 */
public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;
    /**
     * Each view that gets a click listener is also kept here so unbind() can detach it. Views
     * bound only to a field, such as mRefresh, are not kept.
     */
    private View imageView;
    private View settingView;
    private View nameView;
    private View phoneView;
    private View birthdayView;
    private View anniversaryView;
    private View userNextView;
    private View topView;
    private View wxCardView;
    private View goodsView;
    private View moreLayoutView;
    private View messageView;
    private View goodsManageView;
    private View honorRankingView;
    private View medalLayoutView;
    private View eventView;
    private View medalBgView;

    /**
     * Must run on the main thread, after the layout holding every id below has been inflated into
     * source.
     */
    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id. The string only names the
        // field and method in that error. castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
        target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
        this.imageView = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has run the
        // reset posted by the previous one, so a fast double tap reaches onClick once. All these
        // listeners call the same onClick, so it must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "field 'mSet' and method 'onClick'");
        target.mSet = Utils.castView(view, R.id.setting, "field 'mSet'", ImageView.class);
        this.settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
        target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
        this.nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onClick'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
        this.phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These views only need a field, so each is fetched and cast in one call with no listener.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
        target.mMonth12 = Utils.findRequiredViewAsType(source, R.id.month12, "field 'mMonth12'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'onClick'");
        target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", ImageView.class);
        this.birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.anniversary, "field 'mAnniversary' and method 'onClick'");
        target.mAnniversary = Utils.castView(view, R.id.anniversary, "field 'mAnniversary'", ImageView.class);
        this.anniversaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mMedalCount = Utils.findRequiredViewAsType(source, R.id.medal_count, "field 'mMedalCount'", TextView.class);
        target.mMedalTextCount = Utils.findRequiredViewAsType(source, R.id.medal_text_count, "field 'mMedalTextCount'", TextView.class);
        // From here on views get a click handler but no field on MyFragment. Only this binder
        // holds them.
        view = Utils.findRequiredView(source, R.id.user_next, "method 'onClick'");
        this.userNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_view, "method 'onClick'");
        this.topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_card, "method 'onClick'");
        this.wxCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods, "method 'onClick'");
        this.goodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_layout, "method 'onClick'");
        this.moreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
        this.messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_manage, "method 'onClick'");
        this.goodsManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.honor_ranking, "method 'onClick'");
        this.honorRankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.medal_layout, "method 'onClick'");
        this.medalLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.event, "method 'onClick'");
        this.eventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.medal_bg, "method 'onClick'");
        this.medalBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Call it once, while the views still exist. Overrides must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // target is cleared before anything else, so a second call always fails here and never
        // touches the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment does not keep the old view tree after its view is
        // gone.
        target.mImage = null;
        target.mSet = null;
        target.mName = null;
        target.mPhone = null;
        target.mRefresh = null;
        target.mMonth = null;
        target.mMonth12 = null;
        target.mCount = null;
        target.mBirthday = null;
        target.mAnniversary = null;
        target.mMedalCount = null;
        target.mMedalTextCount = null;

        // Each listener is removed before its field is nulled, since the field is the only handle
        // left to the view. The listeners capture target, so a view that outlives this binder
        // would otherwise keep the fragment reachable.
        imageView.setOnClickListener(null);
        imageView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        anniversaryView.setOnClickListener(null);
        anniversaryView = null;
        userNextView.setOnClickListener(null);
        userNextView = null;
        topView.setOnClickListener(null);
        topView = null;
        wxCardView.setOnClickListener(null);
        wxCardView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;
        moreLayoutView.setOnClickListener(null);
        moreLayoutView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        goodsManageView.setOnClickListener(null);
        goodsManageView = null;
        honorRankingView.setOnClickListener(null);
        honorRankingView = null;
        medalLayoutView.setOnClickListener(null);
        medalLayoutView = null;
        eventView.setOnClickListener(null);
        eventView = null;
        medalBgView.setOnClickListener(null);
        medalBgView = null;
    }
}
