/*
 * Shows the shop ranking list for one product, loaded through WarRankShopPresenterImpl's
 * loadRankDetail with the product id and time range passed to newInstance. Loads run at start, on
 * pull-to-refresh, and after the user picks a day in the button's bottom sheet. Results come back
 * through showRankDetail, which refills the adapter and keeps the data in rankBean. An event with
 * code 1059 makes shareRank post that data as an order-2 WarSection inside an event with code
 * 1057.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.WarSection;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.fragment_war_rank_shop)
public class WarRankShopFragment extends BaseFragment implements WarRankShopContract.WarRankShopView {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.column1)
    TextView mColumn1;
    @BindView(R.id.column2)
    TextView mColumn2;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.bottom_name)
    TextView mBottomName;
    @BindView(R.id.bottom_count)
    TextView mBottomCount;


    WarRankShopContract.WarRankShopPresenter presenter;
    private WarRankAdapter adapter;
    private String spuId = "";
    private String startTime;
    private String endTime;
    /**
     * Starts as 累计, the first option, so the wheel opens on position 0 until a day is picked.
     */
    private String selectedTime = "累计";
    private ActionSheetDialog timeDialog;
    private WarRankServiceBean rankBean;

    /**
     * Stores the id and time bounds under spu, time and time2; initViews reads them from the
     * arguments, so the fragment needs to be created through here.
     */
    public static WarRankShopFragment newInstance(String spuId, String startTime, String endTime) {
        WarRankShopFragment fragment = new WarRankShopFragment();
        Bundle args = new Bundle();
        args.putString("spu", spuId);
        args.putString("time", startTime);
        args.putString("time2", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "baokuan_top_myshoper");
        spuId = getArguments().getString("spu");
        startTime = getArguments().getString("time");
        endTime = getArguments().getString("time2");

        presenter = new WarRankShopPresenterImpl(this, getContext());
        ViewUtils2.setBold(mBottomCount);
        ViewUtils.setTypeface(new TextView[]{mBottomCount});
        adapter = new WarRankAdapter(getContext());
        setLinearLayout(mRecyclerView);
        // A refresh repeats the detail load with the current startTime, which the time sheet may
        // have changed since start.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    if(null == mRefresh){
                        return;
                    }
                    presenter.loadRankDetail(spuId, startTime, endTime);
            }
        });


        mRecyclerView.setAdapter(adapter);
        presenter.loadRankDetail(spuId, startTime, endTime);
    }


    @OnClick({R.id.button})
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            showTimeDialog(getContext());
        }
    }

    /**
     * The sheet's view and listeners are rebuilt on each call, with the wheel placed on the label
     * saved in selectedTime.
     */
    public void showTimeDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);
        final WheelView wheelView = view.findViewById(R.id.wv1);
        List<String> list = getTimeOptions();
        wheelView.setItems(list, DateUtils.indexOf(selectedTime, list));
        TextView okButton = (TextView) view.findViewById(R.id.tv_ok);
        ViewUtils.setTypeface(new TextView[]{okButton});
        TextView cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
                // OK stores the wheel's choice, shows it on the button and reloads the list for it:
                // 累计 sends no day, the entry at position p the day p - 1 days before today.
                selectedTime = wheelView.getSelectedItem();
                mButton.setText(selectedTime);
                // Position 0 (累计) gives daysBack -1 and a null start. Position 7 gives 6 and the
                // date six days back, 6 × 86400000 ms, computed in long because of the 1000L.
                int daysBack = wheelView.getSelectedPosition() - 1;
                startTime = daysBack < 0 ? null : DateUtils.format(System.currentTimeMillis() - daysBack * 24 * 3600 * 1000L, "yyyy-MM-dd");
                presenter.loadRankDetail(spuId, startTime, endTime);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        // A second tap while the sheet is showing keeps the open sheet and discards the view just
        // built; only a closed or absent sheet is replaced.
        if (timeDialog != null && timeDialog.isShowing()) { //当已经显示的情况下跳出
            return;
        }
        timeDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        timeDialog.setContentView(view);
        timeDialog.show();
    }

    /**
     * Returns 8 labels: 累计, then 7 days from today backward in M月d日 form, matching the positions
     * the OK handler turns into dates.
     */
    public List<String> getTimeOptions() {
        List<String> list = new ArrayList<>();
        list.add("累计");
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            list.add(DateUtils.formatTime(currentTime, "M月d日"));
            currentTime = currentTime - 24 * 3600 * 1000;
        }
        return list;
    }

    @Override
    public void onEvent(EventCode eventCode) {
        // Code 1059 is this fragment's share trigger; other codes are ignored.
        if (eventCode.getCode() == 1059) {
            shareRank();
        }
    }

    /**
     * Collects each listed user's real name in list order, stamps the footer with rankBean's
     * statistics time, and posts the section as payload1 of a 1057 event. It reads rankBean, so it
     * depends on showRankDetail having run with a non-null result.
     */
    public void shareRank() {
        WarSection section = new WarSection();
        section.setOrder(2);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rankBean.getList().size(); i++) {
            list.add(rankBean.getList().get(i).getUser().getRealName());
        }
        section.setItems(list);
        section.setFooter("统计时间" + DateUtils.formatTime(rankBean.getStatistical(), "yyyy.MM.dd HH:mm"));
        EventCode eventCode = new EventCode(1057);
        eventCode.setPayload1(section);
        EventBus.getDefault().post(eventCode);
    }


    @Override
    public void showRankService(WarRankServiceBean bean) {

    }

    @Override
    public void showRankDetail(WarRankServiceBean rankBean) {
        // A null result returns before clearing, so the current list and rankBean stay untouched.
        if (null == rankBean) {
            return;
        }
        adapter.clearItems();
        this.rankBean = rankBean;
        for (int i = 0; i < rankBean.getList().size(); i++) {
            // Ranks are passed 1-based, so index 0 is shown as position 1.
            adapter.addRankPosItem(rankBean.getList().get(i), i + 1);
        }
    }

    @Override
    public void showRankSummary(WarRankServiceBean bean) {

    }

    @Override
    public void showError(int code, String msg) {


    }

    @Override
    public void onDataLoaded() {
        // Ends the pull-to-refresh animation when the view is told its data has loaded.
        mRefresh.finishRefresh();
    }


}
