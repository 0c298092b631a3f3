/*
 * Backs the goods management list. It keeps ManageItem entries of three view types in the
 * inherited items list and creates a holder to match each type. The activity appends a tip and
 * then goods rows. Each ItemView shows name, count, date, inviter and status. Its button reports
 * status, position and goods id through OnGoodsActionListener, and tapping the name posts bus
 * event 1032 with the shop user id. updateQrcStatus changes a stored row's status and rebinds the
 * list, so the new state comes from the GoodsManage record.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.goods.GoodsManage;
import com.prirara.zixun.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 好物群管理
 */
public class GoodsManageAdapter extends BaseAdapter {
    /**
     * Receives button taps from every goods row; it is set once in the constructor.
     */
    private OnGoodsActionListener listener;

    /**
     * These view type values are passed by ManageItem to FootItem, and updateQrcStatus compares
     * getPosition against TYPE_ITEM.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_TIP = 2;// 提示
    private static final int TYPE_LINE = 3;// 分割线

    public GoodsManageAdapter(Context context, OnGoodsActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown viewType falls through to return null.
        switch (viewType) {
            case TYPE_ITEM:
                return new ItemView(inflateFullWidthView(R.layout.item_goods_manage_item));
            case TYPE_TIP:
                return new TipView(inflateFullWidthView(R.layout.item_goods_manage_tip));
            case TYPE_LINE:
                // LineView takes its layout from LineView.getLayoutRes, and the 16 is passed on to
                // it unchanged.
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 16);
        }
        return null;
    }

    /**
     * Each add method appends at the end and rebinds the whole list through notifyDataSetChanged.
     */
    public void addLine() {
        ManageItem lineItem = new ManageItem(TYPE_LINE);
        items.add(lineItem);
        notifyDataSetChanged();
    }

    /**
     * The activity calls this right after clearItems, so the tip comes before all goods rows.
     */
    public void addTip() {
        ManageItem item = new ManageItem(TYPE_TIP);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItem(GoodsManage goods, int canAudit) {
        ManageItem item = new ManageItem(TYPE_ITEM);
        // canAudit is stored as the row's type; ItemView.bindData reads only the goods record.
        item.setType(canAudit);
        item.setGoods(goods);
        items.add(item);
        notifyDataSetChanged();
    }


    /**
     * pos must index an existing entry. An entry whose getPosition is not TYPE_ITEM, such as the
     * tip or a line, is left alone, but the list is still rebound. Example: if pos 3 holds a goods
     * row with status 0 and status 1 is passed, its button becomes 已开启 and its label 显示中.
     */
    public void updateQrcStatus(int status, int pos) {
        Selectable item = items.get(pos);
        if (item.getPosition() == TYPE_ITEM) {
            ((ManageItem) items.get(pos)).getGoods().setQrcStatus(status);
        }
        notifyDataSetChanged();
    }

    class ItemView extends BaseViewHolder<ManageItem> {

        @BindView(R.id.name)
        TextView mName;// 店主名
        @BindView(R.id.count)
        TextView mCount;// 好物数量
        @BindView(R.id.time)
        TextView mTime;// 变更时间
        @BindView(R.id.invite)
        TextView mInvite;// 邀请人
        @BindView(R.id.down_time)
        TextView mDownTime;// 审核时间倒计时
        @BindView(R.id.button)
        TextView mButton;// 审核按钮
        @BindView(R.id.type)
        TextView mType;// 状态 0:待审核，1：显示中，2：已拒绝， 3:已过期

        public ItemView(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context, ManageItem item, int position) {
            mName.setText(item.getGoods().getName());
            mTime.setText(item.getGoods().getUpgradeDate());
            // Appending "" turns the int into text; setText with a bare int would treat it as a
            // string resource id.
            mCount.setText(item.getGoods().getCount() + "");
            mInvite.setText(item.getGoods().getInviter().getRealName());
            //待审核，显示中，已结束，已拒绝
            bindStatus(item.getGoods().getQrcStatus(), mButton, mTime,mType,item.getGoods().getQrcStatusName());
            // The countdown is visible only while the row is pending (status 0), although its text
            // is set for every status.
            if (item.getGoods().getQrcStatus() == 0) {
                mDownTime.setVisibility(View.VISIBLE);
            } else {
                mDownTime.setVisibility(View.GONE);
            }
            mDownTime.setText(DateUtils.formatRemainingTime(item.getGoods().getRemaining()));
            // The lambda reads qrcStatus when tapped, not when bound, so it reports the current
            // status of the stored record.
            mButton.setOnClickListener(view -> {
                listener.onAction(item.getGoods().getQrcStatus(),position,item.getGoods().getId());
            });
            mName.setOnClickListener(view -> postShopEvent(item,view));
        }

        private void postShopEvent(ManageItem item,View view) {
            // Subscribers get code 1032 with getShopUserId as data, posted on the default
            // EventBus.
            EventCode eventCode = new EventCode(1032);
            eventCode.setData(item.getGoods().getShopUserId());
            EventBus.getDefault().post(eventCode);
        }

    }

    class TipView extends BaseViewHolder<ManageItem> {
        @BindView(R.id.text)
        TextView mText;

        public TipView(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context, ManageItem item, int pos) {
            // The text is fixed; the bound item and position are ignored.
            mText.setText("打开“服务管家展示二维码”，可享受：\n1、平台帮助解决疑难订单售后问题，提高服务管家和店主满意度； \n2、爆款素材分享、新功能上线宣讲及答疑等");
        }
    }

    /**
     * One list entry. Its constructor value is the view type handed to FootItem. Goods rows carry
     * their GoodsManage record and canAudit; tip and line entries carry neither.
     */
    class ManageItem extends FootItem {
        /**
         * canAudit for goods rows; it stays 0 for tip and line entries.
         */
        private int type;
        private int count;
        private String label;
        private String date;// 日期
        private String remark;// 备注
        /**
         * Null for tip and line entries; updateQrcStatus checks the entry type before
         * dereferencing it.
         */
        private GoodsManage goods;

        public ManageItem(int position) {
            super(position);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public GoodsManage getGoods() {
            return goods;
        }

        public void setGoods(GoodsManage goods) {
            this.goods = goods;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDate() {
            return date;
        }


        public void setDate(String date) {
            this.date = date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * type is the row's qrcStatus at tap time, pos is the bound position, and suid is the goods id
     * from getId.
     */
    public interface OnGoodsActionListener {
        void onAction(int type, int pos, long suid);
    }

    /**
     * 待审核，显示中，已拒绝，已过期
     */
    private void bindStatus(int status, TextView button, TextView time, TextView type, String statusName) {
        if (status == 0) {
            button.setText("审核");
            button.setBackgroundResource(R.drawable.shape_goods_manage_button);
            time.setVisibility(View.VISIBLE);
            type.setText("待审核");
        } else if (status == 1) {
            button.setText("已开启");
            button.setBackgroundResource(R.drawable.shape_goods_manage_unbutton);
            time.setVisibility(View.VISIBLE);
            type.setText("显示中");
        } else if (status == 2) {
            button.setText("开启");
            button.setBackgroundResource(R.drawable.shape_goods_manage_button);
            time.setVisibility(View.GONE);
            type.setText("已拒绝");
        } else if (status == 3) {
            button.setText("已结束");
            button.setBackgroundResource(R.drawable.shape_goods_manage_unbutton);
            time.setVisibility(View.VISIBLE);
            type.setText("已过期");
        }
    }

}
