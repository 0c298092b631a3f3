/*
 * Lists the unlocked medals in a three-column grid and lets the user change the main medals in an
 * edit mode. MedalListPresenter loads page 1 into onMedalListLoaded, which keeps the main list as
 * a baseline, fills the adapter and passes the main list up to MedalActivity. An empty result or
 * an error shows a message with a retry item. Edit-mode selections go through MedalSortPresenter,
 * whose success callback ends edit mode, and event 1041 from the detail page refreshes the header.
 */
package com.prirara.zixun.activity.medal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.MedalList;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.fragment_unlock_medal)
public class UnlockMedalFragment extends BaseFragment implements MedalContract.UnlockView, MedalSelectionContract.MedalSelectionView {

    private MedalContract.UnlockPresenter unlockPresenter;
    private MedalSelectionContract.MedalSelectionPresenter medalListPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MedalAdapter adapter;
    /**
     * A value above 0 opens that medal's detail after the first load, then is reset.
     */
    private long pendingMedalId;
    /**
     * Baseline main list from the last load or save, compared with each new edit-mode selection.
     */
    private List<Medal> mainMedals;

    /**
     * Stores the id in the arguments, where initViews reads it back.
     */
    public static Fragment newInstance(long medalId) {
        UnlockMedalFragment fragment = new UnlockMedalFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("medalId", medalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {

        // getArguments() is null unless the fragment was built through newInstance, so this line
        // fails for any other construction.
        pendingMedalId = getArguments().getLong("medalId");

        unlockPresenter = new MedalListPresenter(this, getContext());
        medalListPresenter = new MedalSortPresenter(this, getContext());

        adapter = new MedalAdapter(getContext());
        adapter.setFootThreshold(15);
        // The span lookup reads adapter when the grid lays out, so adapter must be assigned first.
        setupLayoutManager(mRecyclerView, 3);
        mRecyclerView.setAdapter(adapter);
        adapter.setChangeListener(selectionListener);
        unlockPresenter.loadPage(1);

        adapter.setEmptyClickListener(new MedalAdapter.EmptyClickListener() {
            @Override
            public void onEmptyClick() {
                unlockPresenter.loadPage(1);
            }
        });

        setupSelectionListener();
        adapter.setSelectListener(new MedalAdapter.MedalSelectionListener() {
            @Override
            public void onSelectionChanged(List<Medal> newSelection) {
                // When the presenter reports the lists as different, the new selection is sent.
                // Otherwise edit mode ends without a request.
                if (medalListPresenter.isDifferentMedals(mainMedals, newSelection)) {
                    medalListPresenter.updateMedals(newSelection);
                } else {
                    adapter.exitEditMode();
                    // After leaving edit mode without a change, this shows the activity's right
                    // button again, as onSetMainSuccess does after a saved change.
                    setActivityLoading(true);
                }
            }
        });
    }

    /**
     * Selected items span the full row of gridCount columns, and all others take one cell. With 3
     * columns, a selected item fills a row by itself. Every adapter item must implement
     * Selectable, or the cast throws.
     */
    public void setupLayoutManager(RecyclerView recyclerView, int gridCount) {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), gridCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Selectable item = (Selectable) adapter.getItems().get(position);
                return item.isSelected() ? gridCount : 1; // 获取当前itemType的占的个数
            }
        });
    }

    MedalAdapter.MedalSaveListener selectionListener = new MedalAdapter.MedalSaveListener() {
        @Override
        public void onMedalsSaved(List<Medal> medals) {
            sendMedalsToActivity(medals);
        }
    };

    /**
     * Does nothing when the fragment is detached; otherwise it casts the host to MedalActivity, so
     * the fragment can only live in that activity.
     */
    public void sendMedalsToActivity(List<Medal> medals) {
        MedalActivity activity = (MedalActivity) getActivity();
        if (activity == null) return;
        activity.updateMedals(medals);
    }

    public void setupSelectionListener() {
        adapter.setEditModeListener(new MedalAdapter.EditModeListener() {
            @Override
            public void onEditModeChanged(boolean editMode) {
                // Passes the edit-mode state straight to the visibility of the activity's right
                // button.
                setActivityLoading(editMode);
            }
        });
    }

    public void setActivityLoading(boolean isVisible) {
        MedalActivity activity = (MedalActivity) getActivity();
        if (activity == null) return;
        activity.setRightVisible(isVisible);
    }

    @Override
    public void onMedalListLoaded(MedalList medalList) {
        // Kept as the baseline for the isDifferentMedals comparison.
        mainMedals = medalList.getMainList();
        List<Medal> allMedals = medalList.getList();

        List<Medal> temp = new ArrayList<>();
        // temp is a separate list handed to the adapter and the activity, so adding or removing
        // items there leaves the baseline list unchanged.
        temp.addAll(mainMedals);

        // The placeholder appears only when both lists are empty; clearItems first drops any
        // earlier content.
        if (mainMedals.size() == 0 && allMedals.size() == 0) {
            // 没有数据
            adapter.clearItems();
            adapter.addMoreItem();
            adapter.addTitle("您还没有获得勋章\n获得勋章后可以分享哦~ ");
            adapter.addActionItem();

        } else {
            // 有数据
            sendMedalsToActivity(temp); // 发送数据
            adapter.addDragHeader(temp);
            adapter.setMainMedals(temp);

            adapter.setAllMedals(allMedals);
            adapter.refreshList();
        }

        // Resetting to 0 after opening means a later reload does not open the detail again.
        if (pendingMedalId > 0) {
            adapter.openDetail(pendingMedalId);
            pendingMedalId = 0;
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        // Any error replaces the list with a message and a retry item, whose click reloads page 1
        // through the empty-click listener.
        adapter.clearItems();
        adapter.addMoreItem();
        adapter.addTitle("网络请求失败，请稍后再试");
        adapter.addActionItem();
    }

    @Override
    public void onRequestComplete() {
    }

    // 收到状态改变事件更新adapter中的数据
    @Override
    public void onEvent(EventCode event) {
        // MedalDetailSmallActivity.onSetMainSuccess posts 1041 with the new main list as payload1.
        if (event.getCode() == 1041) {
            List<Medal> selectedMedals = (List) event.getPayload1();
            adapter.addDragHeader(selectedMedals);
            sendMedalsToActivity(selectedMedals);
            adapter.setMainMedals(selectedMedals);
            adapter.refreshList();
        }
    }

    // 收到修改成功事件退出编辑模式，同时更新数据
    @Override
    public void onSetMainSuccess() {
        adapter.exitEditMode();
        // The adapter's list after editing becomes the baseline for the next isDifferentMedals
        // check.
        mainMedals = adapter.getMedalList();
        sendMedalsToActivity(mainMedals);
        setActivityLoading(true);
    }
}
