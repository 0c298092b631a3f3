/*
 * Shows the network-wide ranking summary for one product over a time range, using the values
 * passed to newInstance. initViews reads those arguments and builds a WarRankShopPresenterImpl
 * with this fragment as its view. It then asks the presenter for the summary at start and on each
 * pull-to-refresh. Results come back through showRankSummary, which writes the user's own rank
 * sentence and fills the WarRankAdapter. onDataLoaded ends the refresh animation, and the other
 * callbacks of the shared view contract are left empty here.
 */
package com.prirara.zixun.activity.war_room;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.manage.RealUser;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.SpannableUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.fragment_war_rank)
public class WarRankFragment extends BaseFragment  implements WarRankShopContract.WarRankShopView {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.column1)
    TextView mColumn1;
    @BindView(R.id.column2)
    TextView mColumn2;
    @BindView(R.id.bottom_name)
    TextView mBottomName;
    @BindView(R.id.bottom_count)
    TextView mBottomCount;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.my)
    TextView mMyName;
    @BindView(R.id.my_image)
    ImageView mMyImage;

    private WarRankAdapter adapter;
    private String spuId = "";
    private String startTime;
    private String endTime;

    WarRankShopContract.WarRankShopPresenter presenter;
    /**
     * Packs the product id and both time bounds under the keys spu, time and time2, which
     * initViews reads back with getArguments.
     */
    public static WarRankFragment newInstance(String spuId, String startTime, String endTime) {
        WarRankFragment fragment = new WarRankFragment();
        Bundle args = new Bundle();
        args.putString("spu", spuId);
        args.putString("time", startTime);
        args.putString("time2", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // User type 0 gets the 运营管家 column title and its own analytics event; every other type
        // gets 服务管家. getRoleTitle repeats the same choice for the rank sentence.
        if (UserUtils.getUserType() == 0){
            mColumn1.setText("运营管家");
            AnalyticsUtils.reportUserEvent(getContext(), "baokuan_top_AllManager");
        }
        else {
            mColumn1.setText("服务管家");
            AnalyticsUtils.reportUserEvent(getContext(), "baokuan_top_AllServiceManager");
        }



        presenter = new WarRankShopPresenterImpl(this, getContext());
        ViewUtils2.setBold(mBottomCount);
        spuId = getArguments().getString("spu");
        startTime= getArguments().getString("time");
        endTime= getArguments().getString("time2");
       adapter = new WarRankAdapter(getContext());
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mMyImage);
        ViewUtils.setTypeface(new TextView[]{ mBottomCount});
        setLinearLayout(mRecyclerView);
        mMyName.setText(UserUtils.getName());

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The bound views are set to null on unbind, so a refresh callback arriving after
                // that skips the load.
                if(null == mRefresh)return;
                presenter.loadRankSummary(spuId, startTime, endTime );
            }
        });

        mRecyclerView.setAdapter(adapter);
        // The adapter is attached before this first request, so the summary callback has a list to
        // fill.
        presenter.loadRankSummary(spuId, startTime, endTime);
    }

    @Override
    public void showRankService(WarRankServiceBean bean) {

    }

    @Override
    public void showRankDetail(WarRankServiceBean bean) {

    }




    @Override
    public void showRankSummary(WarRankServiceBean bean) {

        // Clearing comes before the null check, so a null result still empties the list but leaves
        // the rank texts as they were.
        adapter.clearItems();
       if (null ==  bean)return;
        mBottomCount.setText(bean.getRank()+"");
        mText1.setText("");
        // A rank of 0 shows the 超越全网 percentage sentence instead of a place number; any other rank
        // shows 全网…排名第 followed by that rank.
        if (bean.getRank() == 0 ){
            mText1.append(SpannableUtils.buildSpannable("超越全网",
                    MoneyUtils.formatPercent(bean.getPercentage()), "的" + getRoleTitle()+"！"));
        }
        else {
            mText1.append(SpannableUtils.buildSpannable("全网" + getRoleTitle()+"排名第",
                    bean.getRank()+"", ""));
        }
        // 前四名合成顶部列表，其余逐条添加并带上名次
        List< RealUser > list = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i ++){

                if (i < 4){
                    list.add(bean.getList().get(i).getUser());
                    // The grouped top list is handed over once: at index 3 when there are four or
                    // more entries, or at the last index when there are fewer. With 6 entries,
                    // users 1 to 4 form the top list and the rest are added as ranks 5 and 6. With
                    // 2 entries, only a top list of 2 is added, and an empty list adds nothing.
                    if ( i == 3 ||  bean.getList().size() - 1 == i )
                        adapter.addTopRankList(list);
                }
                else {
                    adapter.addRankItem(bean.getList().get(i).getUser(), i+1);
                }

        }

    }

    public String getRoleTitle(){
        if (UserUtils.getUserType() == 0){
           return "运营管家";
        }
        else {
            return "服务管家";
        }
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
