/*
 * Adapts one list of Selectable items to a RecyclerView, using each item's getPosition value as
 * its view type. createHolder maps TYPE_FOOT to a footer holder, TYPE_EMPTY to an EmptyView and
 * any other type to the subclass's createItemHolder. bindItem then hands each holder its item.
 * Empty states replace or extend the list with a StatusItem. setNoMore appends a footer whose text
 * follows the no-more flag, and removeFootItem takes a trailing footer off again.
 */
package com.prirara.zixun.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirara.zixun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :  list基类
 * </pre>
 */

public abstract class BaseAdapter extends RecyclerView.Adapter implements OnItemClickListener {

    /**
     * Reserved view types; subclass item types must differ from both, or createHolder sends those
     * items to the footer or empty holders.
     */
    public static final int TYPE_FOOT = 10011;
    public static final int TYPE_EMPTY = 10012;

    /**
     * Public and returned as is by getItems, so outside changes need a notify call before the
     * RecyclerView shows them.
     */
    public final List<Selectable> items = new ArrayList<>();

    //加载更多是否可用
    private boolean loadMoreEnabled;
    private boolean noMore;

    /**
     * Footers bound at this position or earlier hide their bg view.
     */
    private int footThreshold = 10;

    private String footText = "已经是最后一条数据!!";

    private boolean footTransparent = false;

    public Context context;
    public OnItemClickListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull
            ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns BaseViewHolder instances.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    /**
     * With this constructor the adapter is its own listener, so holders given the listener report
     * to the empty onItemClick unless a subclass overrides it.
     */
    public BaseAdapter(Context context) {
        this.context = context;
        this.listener = this;
    }

    public BaseAdapter(Context context, OnItemClickListener l) {
        this.context = context;
        this.listener = l;
    }

    public void setFootText(String text) {
        this.footText = text;
    }

    @NonNull
    public BaseViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOT:
                return createFootHolder();
            case TYPE_EMPTY:
                return new EmptyView(context);
            default:
                return createItemHolder(parent, viewType);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the whole list with a single empty-state item, dropping any loaded data; addEmpty
     * and addEmptyIcon append instead.
     */
    public void setEmpty(String text, int img, ActionListener a) {
        items.clear();
        items.add(StatusItem.create(text, img, a, TYPE_EMPTY));
        notifyDataSetChanged();
    }

    public void setFootThreshold(int n) {
        footThreshold = n;
    }

    public void setEmptyIcon(int type, ActionListener a) {
        items.clear();
        items.add(StatusItem.createForType(type, a, TYPE_EMPTY));
        notifyDataSetChanged();
    }

    public void addEmpty(String text, int img, ActionListener a) {
        items.add(StatusItem.create(text, img, a, TYPE_EMPTY));
        notifyDataSetChanged();
    }

    public void addEmptyIcon(int type, ActionListener a) {
        items.add(StatusItem.createForType(type, a, TYPE_EMPTY));
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's getPosition value as the view type, not its index; a FootItem built
        // with TYPE_FOOT returns 10011.
        return items.get(position).getPosition();
    }

    public abstract BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType);


    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }


    /**
     * Inflating with a null parent leaves the root without layout params, so full-width,
     * wrap-height params are set by hand. The two branches differ only in the layout file.
     */
    public BaseViewHolder createFootHolder() {
        if (footTransparent) {
            View view = View.inflate(context, R.layout.item_recycleview_foot_transparent, null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new FootViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_recycleview_foot, null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new FootViewHolder(view);
        }
    }


    /**
     * Unlike the helpers below, this inflates against the parent without attaching to it, then
     * replaces the params with wrap width and full height.
     */
    public View createSwipeMenuView(@LayoutRes int lId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(lId, parent, false);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    public boolean isFullSpan(int position) {
        return false;
    }


    public void bindItem(BaseViewHolder viewHolder, int position) {

        viewHolder.bindHolder(this.context, items.get(position), position);
    }

    /**
     * These helpers share the null-parent inflate and differ only in the size they set: full
     * width, wrap, full height, caller-supplied, or fixed width with full height.
     */
    public View inflateFullWidthView(@LayoutRes int id) {
        View view = View.inflate(context, id, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    public View inflateWrapView(@LayoutRes int id) {
        View view = View.inflate(context, id, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    public View inflateMatchHeightView(@LayoutRes int id) {
        View view = View.inflate(context, id, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    public View inflateCustomView(@LayoutRes int id, int width, int height) {
        View view = View.inflate(context, id, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        view.setLayoutParams(params);
        return view;
    }


    public View inflateFixedWidthView(@LayoutRes int id, int width) {
        View view = View.inflate(context, id, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    public List<Selectable> getItems() {
        return this.items;
    }


    /**
     * Each call appends a new footer and keeps any earlier one. The item is marked checked; its
     * text is footText when noMore is set, otherwise the load-more prompt.
     */
    public void addFootItem() {
        FootItem foot = new FootItem(TYPE_FOOT);
        foot.setChecked(true);
        if (isNoMore()) {
            foot.setText(footText);
        } else {
            foot.setText("上拉加载更多");
        }
        items.add(foot);
        notifyDataSetChanged();
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }


    public boolean isNoMore() {
        return noMore;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        //刷新列表
        addFootItem();
    }

    /**
     * Like setNoMore, but it also picks the footer layout; the choice only affects holders that
     * createFootHolder makes later.
     */
    public void setNoMoreAndTransparent(boolean noMore, boolean isTransparent) {
        this.noMore = noMore;
        this.footTransparent = isTransparent;
        //刷新列表
        addFootItem();
    }

    /**
     * Does nothing while load-more is off or the list is empty. Otherwise it removes the last item
     * only if it is a footer, and refreshes the list either way.
     */
    public void removeFootItem() {
        if (!loadMoreEnabled) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        Selectable last = items.get(items.size() - 1);
        if (last.getPosition() == TYPE_FOOT) {
            items.remove(items.size() - 1);
        }
        notifyDataSetChanged();
    }

    class FootViewHolder extends BaseViewHolder<FootItem> {

        @BindView(R.id.text)
        TextView mText;

        @BindView(R.id.bg)
        RelativeLayout mBg;

        public FootViewHolder(View view) {
            super(view, listener);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(Context ctx, FootItem a, int position) {
            mText.setText(a.getText());

            // With the default threshold of 10, a footer bound at position 8 hides mBg and one
            // bound at position 25 shows it.
            if (position <= footThreshold) {
                mBg.setVisibility(View.GONE);
            } else {
                mBg.setVisibility(View.VISIBLE);
            }
        }
    }

}
