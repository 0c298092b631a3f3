/*
 * List adapter for the reward rules screen. AwardRulesActivity appends rows one at a time: section
 * titles, a subtitle, ladder header and rows, and goods. Each add method wraps its text or goods
 * in an item tagged with a view type, appends it to the inherited items list and refreshes the
 * whole list. createItemHolder maps the same type constants back to holders, whose bind reads the
 * fields that the matching add method set.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.TitleView;
import com.prirara.zixun.activity.myreward.item.GoodsView;
import com.prirara.zixun.activity.myreward.item.RewardRecord;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.RewardGoods;
import com.prirara.zixun.utils.ViewUtils2;

public class AwardRulesAdapter extends BaseAdapter {

    /**
     * The five types are consecutive values 0 to 4. Each one needs a case in createItemHolder.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_SUBTITLE = TYPE_TITLE + 1;
    private static final int TYPE_GOODS = TYPE_SUBTITLE + 1;
    private static final int TYPE_LADDER = TYPE_GOODS + 1;
    private static final int TYPE_LADDER_TITLE = TYPE_LADDER + 1;

    public AwardRulesAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(TitleView.getLayoutId()));
            case TYPE_SUBTITLE:
                return new TitleView1(inflateFullWidthView(R.layout.item_award_rules_title));
            case TYPE_GOODS:
                return new GoodsView(inflateFullWidthView(GoodsView.getLayoutId()));
            case TYPE_LADDER:
                return new LadderView(inflateFullWidthView(R.layout.item_award_rules_ladder));
            case TYPE_LADDER_TITLE:
                return new LadderTitleView(inflateFullWidthView(R.layout.item_award_rules_ladder_title));
            // An unknown type yields no holder. Only the five constants above are ever added by
            // this class.
            default://获取 item holder 结果为空
                return null;
        }
    }

    /**
     * The main title uses IncomeGoodsItem's remark, which the shared TitleView displays. The other
     * rows use RewardRecord.
     */
    public void addTitle(String text) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_TITLE);
        item.setRemark(text);
        items.add(item);
        // Each add refreshes the whole list, so the activity's loops redraw once for every
        // appended row.
        notifyDataSetChanged();
    }

    public void addSubtitle(String text) {
        RewardRecord item = new RewardRecord(TYPE_SUBTITLE);
        item.setName(text);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addGoods(RewardGoods goods) {
        RewardRecord item = new RewardRecord(TYPE_GOODS);
        item.setGoods(goods);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The header and the ladder rows store the left text in remark and the right text in
     * description. LadderTitleView and LadderView read the same two fields.
     */
    public void addLadderTitle(String text1, String text2) {
        RewardRecord item = new RewardRecord(TYPE_LADDER_TITLE);
        item.setRemark(text1);
        item.setDescription(text2);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addLadder(String text1, String text2) {
        RewardRecord item = new RewardRecord(TYPE_LADDER);
        item.setRemark(text1);
        item.setDescription(text2);
        items.add(item);
        notifyDataSetChanged();
    }

    class TitleView1 extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.text)
        TextView mText;

        public TitleView1(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, RewardRecord item, int position) {
            mText.setText(item.getName());
        }
    }

    class LadderView extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.sale)
        TextView mSale;
        @BindView(R.id.reward)
        TextView mReward;

        public LadderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, RewardRecord item, int position) {
            // Applies ViewUtils2's typeface to both columns before the text is set.
            ViewUtils2.setTypeface(mSale, mReward);
            mSale.setText(item.getRemark());
            mReward.setText(item.getDescription());
        }
    }

    class LadderTitleView extends BaseViewHolder<RewardRecord> {
        @BindView(R.id.text1)
        TextView mText1;
        @BindView(R.id.text2)
        TextView mText2;

        public LadderTitleView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, RewardRecord item, int position) {
            mText1.setText(item.getRemark());
            mText2.setText(item.getDescription());
        }
    }
}
