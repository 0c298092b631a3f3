/*
 * Shows the sales and returns lists for one page type, time and user in a two-page ViewPager, with
 * two tab buttons above it and a title built from the same inputs. contentType (1 for sales, 2 for
 * returns) is the shared state: swiping pages and tapping tabs both set it and refresh the title
 * and tab styles. It is also passed on when the search screen opens. The intent extras are read
 * only in initView, so buildTitle, createFragments and the search intent see their values only
 * after initView has run.
 */
package com.prirara.zixun.activity.order_sale;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_order_sale_detail)
public class OrderSaleDetailActivity extends BaseActivity {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.right)
    RelativeLayout mRight;


    /**
     * Read from the intent in initView. It is null when the caller passed no name extra.
     */
    private String name;
    private long userId;

    private long timestamp;//时间
    private int pageType;

    @Override
    public void initView() {
        mRight.setVisibility(View.VISIBLE);

        // When an extra is absent, the defaults are userId -1, pageType 0 and timestamp 0.
        // pageType 0 gives the plain base title.
        userId=getIntent().getLongExtra("userId",-1);
        name=getIntent().getStringExtra("name");
        pageType=getIntent().getIntExtra("pageType",0);
        timestamp=getIntent().getLongExtra("timestamp",0);

        updateTabs(0);
        // The fragments are built here, after the extras are read, because createFragments passes
        // pageType, timestamp, userId and name to each page.
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index maps to contentType as index + 1: page 0 is sales (1) and page 1 is
                // returns (2). This depends on the fragment order in createFragments.
                contentType=position+1;
                mTitle.setText(buildTitle());
                updateTabs(position);
                // Only arriving on the returns page posts event 1038, which carries contentType 2.
                // Going back to page 0 posts nothing.
                if(position==1)
                {
                    EventCode eventCode=new EventCode(1038);
                    eventCode.setData(contentType);
                    EventBus.getDefault().post(eventCode);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTitle.setText(buildTitle());
    }

    /**
     * Picks a prefix by pageType, then appends a suffix by contentType. Types 10, 1 and 5 format
     * timestamp as year and month; types 2 and 6 add the day. Type 10 also puts name first, and
     * any other type keeps the base text 商品. contentType 1 appends 销售 and every other value
     * appends 退货. For example, pageType 6 with contentType 2 gives the full date, then 社群精选商品,
     * then 退货.
     */
    public String buildTitle() {
        String title="商品";

        if(pageType ==10)
        {
            title=name+ DateUtils.formatDate(timestamp,"yyyy年MM月")+"商品";
        }
        else if(pageType ==1)
        {
            title=DateUtils.formatDate(timestamp,"yyyy年MM月")+"社群普通商品";
        }else if(pageType ==2)
        {
            title=DateUtils.formatDate(timestamp,"yyyy年MM月dd日")+"社群普通商品";
        }else if(pageType ==5)
        {
            title=DateUtils.formatDate(timestamp,"yyyy年MM月")+"社群精选商品";

        }else if(pageType ==6)
        {
            title=DateUtils.formatDate(timestamp,"yyyy年MM月dd日")+"社群精选商品";
        }

        if(contentType==1)
        {
            title=title+"销售";
        }else  {
            title=title+"退货";
        }
        return title;
    }

    @OnClick({R.id.button1,R.id.button2,R.id.left_button,R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // setCurrentItem also fires onPageSelected when the page actually changes. That
                // repeats the tab, title and contentType update, and for button2 it also posts
                // event 1038. Tapping the tab of the page already shown runs only the update here.
                updateTabs(0);
                contentType = 1;
                mTitle.setText(buildTitle());
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                updateTabs(1);
                contentType = 2;
                mTitle.setText(buildTitle());
                mPager.setCurrentItem(1);

                break;
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // The search screen receives the same extras plus the current contentType, so it
                // knows whether sales or returns were being viewed.
                Intent intent=new Intent(this,OrderSaleSearchActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("name",name);
                intent.putExtra("pageType",pageType);
                intent.putExtra("timestamp",timestamp);
                intent.putExtra("contentType",contentType);
                startActivity(intent);
                break;
        }
    }

    public void updateTabs(int index) {

        // For user type 0, the selected tab gets tip_red text and the theme border. For any other
        // type it gets blue text and the blue border. The other tab gets text6 and the c9 border,
        // and an index other than 0 or 1 leaves both tabs unhighlighted.
        if(UserUtils.getUserType()==0)
        {
            mButton1.setTextColor(getResources().getColor(index==0?R.color.tip_red:R.color.text6));
            mButton2.setTextColor(getResources().getColor(index==1?R.color.tip_red:R.color.text6));


            mButton1.setBackgroundResource(index == 0 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
            mButton2.setBackgroundResource(index == 1 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        }else {
            mButton1.setTextColor(getResources().getColor(index==0?R.color.blue:R.color.text6));
            mButton2.setTextColor(getResources().getColor(index==1?R.color.blue:R.color.text6));


            mButton1.setBackgroundResource(index == 0 ? R.drawable.shape_border_blue_2 : R.drawable.shape_border_c9_2);
            mButton2.setBackgroundResource(index == 1 ? R.drawable.shape_border_blue_2 : R.drawable.shape_border_c9_2);
        }
    }

    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        // Both pages share pageType, timestamp, userId and name. They differ only in the second
        // argument: 1 for sales and 2 for returns.
        list.add(OrderSaleDetailFragment.newInstance(pageType,1,timestamp,userId,name));
        list.add(OrderSaleDetailFragment.newInstance(pageType,2,timestamp,userId,name));
        return list;
    }
    /**
     * Starts at 1 because field initializers run at construction, before initView. The first title
     * built therefore ends with the sales suffix, matching page 0, which is shown first.
     */
    private int contentType = 1;
}
