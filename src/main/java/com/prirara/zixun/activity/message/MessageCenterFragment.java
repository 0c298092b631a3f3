/*
 * Shows one paged list of notices for the page type that newInstance sets, loading 30 at a time
 * through the presenter. A refresh, or a 1056 event for this page type, resets to page 1, and
 * scrolling near the end asks for the next page. showNotices replaces or appends items.
 * onDataLoaded then advances pageNum only after a full page and marks the end once a shorter page
 * arrives.
 */
package com.prirara.zixun.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.activity.message.item.MessageLinkListener;
import com.prirara.zixun.jpush.PushNavigator;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * @des 固定类型的消息列表
 */
@LayoutId(layoutId = R.layout.fragment_message_center)
public class MessageCenterFragment extends BaseFragment implements NoticeContract.View2 {


    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MessageAdapter adapter;

    private String pageType;

    private int pageNum = 1;
    private int pageSize = 30;

    NoticeContract.Presenter presenter;

    @Override
    public void initViews() {
        // Arguments exist only when the fragment is created through newInstance.
        pageType = getArguments().getString("pageType");
        presenter = new NoticeListPresenter(this, getContext());

        adapter = new MessageAdapter(getContext(), itemClickListener);
        adapter.setFootText("仅展示最近半年的消息");
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNum makes showNotices clear the list instead of appending.
                pageNum = 1;
                requestData();
            }
        });

        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // loadMoreListener is a field initializer, so it already exists when initViews runs.
        mRecyclerView.addOnScrollListener(loadMoreListener);

        requestData();
    }


    /**
     * Links containing messagecenter are ignored, so a tap on one does nothing here; other links
     * open through PushNavigator.
     */
    MessageLinkListener itemClickListener = new MessageLinkListener() {
        @Override
        public void onTargetUrl(String targetUrl) {
            if (targetUrl.contains("messagecenter")){
                return;
            }
            PushNavigator.openUrl(targetUrl, getContext(), 1);
        }
    };


    private void requestData() {
        presenter.loadNotices(pageType, pageNum, pageSize);
    }

    public static Fragment newInstance(String parentCode) {
        Fragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", parentCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A full page means more may follow. With 30 items pageNum goes from 1 to 2; with 12 it stays,
     * and both the adapter and the scroll listener stop asking for more.
     */
    public void onDataLoaded(int size) {
        if (size == pageSize && size != 0) {
            pageNum++;
        }

        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    @Override
    public void showNotices(NoticeList noticePage) {
        mRefresh.finishRefreshing();
        int size = noticePage.getMessageList().size();
        // pageNum still holds the page just requested, because onDataLoaded advances it only
        // afterwards.
        if (pageNum == 1) {
            adapter.clearItems();
        } else {
            // For later pages the footer comes off and the new items are appended after the
            // earlier ones.
            adapter.removeFootItem();
        }
        if (size == 0 && pageNum == 1) {
            // An empty first page shows the empty state, whose action does nothing.
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addNoticeItem(noticePage.getMessageList().get(i));
            }
        }

        onDataLoaded(size);
    }

    @Override
    public void onEvent(EventCode code) {
        // The activity posts event 1056 when a new intent names a parentCode; only the fragment
        // whose pageType equals that code reloads.
        if (code.getCode() == 1056) {
            String parentCode = (String) code.getData();
            if (parentCode == null) {
                return;
            }
            if (parentCode.equals(pageType)) {
                pageNum = 1;
                requestData();
            }
        }
    }


    @Override
    public void showPageMenu(NoticePageList noticePageList) {

    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onRequestFinished() {
        // Stops the refresh indicator when the presenter reports the request finished.
        mRefresh.finishRefreshing();
    }

    /**
     * 滑动到底部时加载下一页
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            requestData();
        }
    };

}
