/*
 * Holds a row of bar-chart items: the owner calls setMaxValue, then addBar once per bar, and bind
 * sizes each bar against that maximum on a 0 to 1000 scale. One bar is selected through
 * selectedIndex. The first bind of that bar after a load fires onBarSelected, a tap on another bar
 * fires onBarClick and moves the selection, and a tap on the selected bar opens a detail screen.
 * pageType is fixed at construction and picks the bar background, the date format and the detail
 * activity.
 */
package com.prirara.zixun.community;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.community.chartdetailed.ChartDetailedActivity;
import com.prirara.zixun.utils.DateUtils;

public class ChartAdapter extends BaseAdapter {

    private static final int  VIEW_TYPE = 1;
    /**
     * Value that maps to a full-height bar in calcBarHeight; it is 0 until setMaxValue runs, and
     * while it is 0 every bar is flat.
     */
    private double maxValue ;
    /**
     * Set to false the first time the bar at selectedIndex is bound, so onBarSelected fires at
     * most once per load (clearItems sets it again).
     */
    private boolean            animationPending = true;

    private OnBarClickListener         listener7;
    private int                        chartWidth; //柱状图宽度
    private int                        pageType; //页面类型
    /**
     * Starts at -1 and each addBar raises it by one, so after n bars it is n - 1; a tap moves it
     * to the tapped bar.
     */
    public int selectedIndex = -1; //当前选中的Item

    public ChartAdapter(Context context,int chartWidth,int pageType) {
        super(context);
        this.chartWidth = chartWidth;
        this.pageType = pageType;
    }

    /**
     * ViewHolder点击、选中回调接口
     */
    public interface OnBarClickListener {

        /**
         * 点击选中其他item
         * @param position Item的position
         * @param time 该item显示的时间
         * @param value 该item显示的金额
         */
        void onBarClick(int position, long time, double value);

        /**
         * 选中item
         * @param position Item的position
         * @param time 该item显示的时间
         * @param value 该item显示的金额
         */
        void onBarSelected(int position, long time, double value);
    }

    public void setOnBarClickListener(OnBarClickListener listener) {
        this.listener7 = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder's view is inflated from item_bar_chart_view with chartWidth passed along.
        return new BarChartView(inflateFixedWidthView(R.layout.item_bar_chart_view, chartWidth));
    }

    /**
     * 设置Bar最大值
     */
    public void setMaxValue(double maxValue){
        this.maxValue = maxValue ;
    }

    /**
     * A reload adds its bars again, so the selection starts over and the newest bar is selected
     * again when bound.
     */
    @Override
    public void clearItems() {
        selectedIndex = -1;
        animationPending = true;
        super.clearItems();
    }

    /**
     * 动态添加一根bar
     */
    public void addBar(int position,double value, long timestamp){
        //添加数据
        selectedIndex++;
        // When position is 0, as CommunityActivity passes, raising selectedIndex keeps it on the
        // same bar, because every bar at or after position shifts right by one. After seven
        // inserts at 0 it is 6, which is the bar added first.
        BarData data = new BarData(VIEW_TYPE);
        data.setValue(value);
        data.setTimestamp(timestamp);
        items.add(position,data);
        // Rebinds every bar so the highlight follows the shifted positions.
        notifyDataSetChanged();
    }


    /**
     * One bar: its value, its timestamp (0 for the zero-value padding bars CommunityActivity adds)
     * and whether its slide-in is still to play.
     */
    class BarData extends FootItem {
        private double value;
        private long timestamp;
        private boolean animate = true;

        public BarData(int type) {
            super(type);
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }


        public boolean isAnimate() {
            return animate;
        }

        public void setAnimate(boolean animate) {
            this.animate = animate;
        }

    }

    class BarChartView extends BaseViewHolder<BarData> {

        @BindView(R.id.view1)
        TextView mView1;
        @BindView(R.id.value)
        TextView mValue;
        @BindView(R.id.value_bar)
        TextView mValeuBar;
        @BindView(R.id.bottom)
        TextView mBottom;
        @BindView(R.id.constrain)
        ConstraintLayout constraintLayout;
        public BarChartView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, BarData item, int position) {

            //设置背景
            setBarBackground(mValeuBar);

            //选中回调
            if(selectedIndex == position && animationPending){
                // The flag is cleared before the callback, so the rebinds that each
                // notifyDataSetChanged causes do not report this bar again.
                animationPending = false;
                listener7.onBarSelected(position,item.getTimestamp(),item.getValue());
            }

            //设置约束
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);

            //设置控件顶部位置
            int localHeight = calcBarHeight(item.getValue());
            // The two weights always sum to 1000, so the bar takes localHeight/1000 of the height
            // the two views split; a value of half maxValue gives 500 and 500.
            set.setVerticalWeight(R.id.view1, (float) (1000 - localHeight));
            set.setVerticalWeight(R.id.value_bar, (float) localHeight);

            //底部日期文字内容
            mBottom.setText(formatDate(item.getTimestamp()));
            set.applyTo(constraintLayout);

            //选中\未选中背景
            if(selectedIndex == position){
                mView1.setBackgroundResource(R.color.app_bg);
            }else {
                // The else branch matters for recycled holders, which can still carry the
                // highlight of a bar bound earlier.
                mView1.setBackgroundResource(R.color.transparent);
            }

            //刚加入的bar有动画，其他的没有
            if (item.isAnimate()) {
                // The flag lives on the item rather than the holder, so a bar that is bound again,
                // even in another holder, does not slide in a second time.
                item.setAnimate(false);
                Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                mValeuBar.startAnimation(slide);
            }

            //点击事件
            constraintLayout.setOnClickListener(v1 -> onItemClick(item,position,v1));

        }

        private void onItemClick(BarData item ,int position,View view) {
            //无交易跳过此次点击
            if(item.getTimestamp() == 0){
                // Padding bars carry timestamp 0 and can be neither selected nor opened.
                return;
            }
            // A second tap on the selected bar opens its detail; a tap on any other bar only
            // selects it.
            if(selectedIndex == position ){
                //点击显示详情
                openDetail(item.getTimestamp());
            }else {
                //点击标注选中
                if(listener7 !=null){
                    listener7.onBarClick(position,item.getTimestamp(),item.getValue());
                }
                selectedIndex = position;
                // Rebinds all bars so both the old and the new selection repaint their
                // backgrounds.
                notifyDataSetChanged();
            }
        }


    }

    /**
     * 跳转详情
     */
    public void openDetail(long time){
        // Page types 1, 2, 5 and 6 open OrderSaleDetailActivity and every other value opens
        // ChartDetailedActivity; both get the same three extras.
        if(pageType == 1 || pageType == 2 || pageType==5|| pageType==6){
            Intent intent = new Intent(context, OrderSaleDetailActivity.class);
            intent.putExtra("pageType",pageType) ;
            intent.putExtra("contentType",VIEW_TYPE);
            intent.putExtra("timestamp",time);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, ChartDetailedActivity.class);
            intent.putExtra("pageType",pageType);
            intent.putExtra("contentType",VIEW_TYPE);
            intent.putExtra("timestamp",time);
            context.startActivity(intent);
        }
    }

    /**
     * 日期格式
     */
    public String getDateFormat(){
        // Page types 2, 4, 6 and 8 label bars by month and day; all others by year and month.
        String dateFormat = "yy-MM";
        switch (pageType){
            case 4 :
            case 6 :
            case 8 :
            case 2 :
                dateFormat = "MM-dd";
                break;
        }
        return dateFormat;
    }

    /**
     * 格式化日期
     */
    public String formatDate(long timestamp){
        // Padding bars show "00-00" for every page type, since both paths give the same text.
        if(timestamp == 0){
            String date = "00-00";
            switch (pageType){
                case 4 :
                case 6 :
                case 8 :
                case 2 :
                    date =  "00-00";
                    break;
            }
            return date;
        }
        return DateUtils.format(timestamp, getDateFormat());
    }

    /**
     * 根据类型设置不同背景
     */
    public void setBarBackground(View view){

        // Types 3 to 6 use the commission gradient and 1, 2, 7 and 8 the plain gradient; any other
        // value leaves the background as it is.
        switch (pageType){
            case 3:
            case 5 :
            case 4:
            case 6 :
                view.setBackgroundResource(R.drawable.shape_gradient_commission_bar);
                break;
            case 1 :
            case 2 :
                view.setBackgroundResource(R.drawable.shape_gradient_bar);
                break;
            case 7 :
            case 8 :
                view.setBackgroundResource(R.drawable.shape_gradient_bar);
                break;
        }
    }

    /**
     * 计算柱状图控件高度
     */
    public int calcBarHeight(double value){
        if(maxValue == 0){
            return 0;
        }
        if(value == 0){
            //无交易不显示
            return 0;
        }
        // Values above the maximum are capped at full height.
        if(value > maxValue){
            return 1000;
        }
        //计算项目高度(最高1000) 数据与最大点对比
        double height = value / maxValue*1000;
        // Any positive value stays visible at a height of at least 5. With maxValue 2000, a value
        // of 5 gives 2.5 and is raised to 5, while 1500 gives 750.
        if(height >0 && height <5){
            return 5;
        }
        // The cast truncates, so 2000 against a maximum of 3000 gives 666.
        return (int)(value / maxValue*1000);
    }

}
