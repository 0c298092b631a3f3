/*
 * Builds a RecyclerView list of management entries whose rows use one of two holder kinds, chosen
 * from the current user type. The constructor takes an action listener from the shared
 * LayerAnimations config for the matching holder kind, collapses the shared expandable state and
 * resets the config. addItem wraps each ManageBean in a LayerItemModel tagged with the same view
 * type, and createItemHolder turns that tag into a holder carrying the matching listener. refresh
 * and clearItems also reset the shared config.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.hierarchy.ManageBean;
import com.prirara.zixun.main.layer.item.HierarchItem;
import com.prirara.zixun.main.layer.item.HierarchServiceItem;
import com.prirara.zixun.main.layer.item.LayerItemModel;
import com.prirara.zixun.main.layer.item.LayerAnimations;
import com.prirara.zixun.main.layer.item.animation.AnimationConfig;
import com.prirara.zixun.utils.UserUtils;

public class HierarchyAdapter extends BaseAdapter {
    private static final int TYPE_HIERARCHY = 0;
    private static final int TYPE_SERVICE = 1;
    /**
     * Display type copied into each model that addItem creates; it starts at 2 until setType
     * changes it, and rows already added keep the value they were given.
     */
    private int type = 2;

    private AnimationConfig.ItemActionListener<HierarchItem> hierarchBuilder;
    private AnimationConfig.ItemActionListener<HierarchServiceItem> serviceBuilder;

    public HierarchyAdapter(Context context) {
        super(context);
        // Only the listener for the holder kind this user type produces is fetched, and the other
        // field stays null; addItem picks the view type with the same check.
        if (UserUtils.getUserType() == 0) {
            hierarchBuilder = LayerAnimations.config().listener();
        } else {
            serviceBuilder = LayerAnimations.config().listener();
        }
        LayerAnimations.config().expandable().setExpanded(false);
        LayerAnimations.config().reset();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the one stored in the LayerItemModel by addItem; any value other than the
        // two constants returns null.
        switch (viewType) {
            case TYPE_HIERARCHY:
                return new HierarchItem(inflateFullWidthView(HierarchItem.getLayout()), hierarchBuilder);
            case TYPE_SERVICE:
                return new HierarchServiceItem(inflateFullWidthView(HierarchServiceItem.getLayoutId()), serviceBuilder);
        }
        return null;
    }

    public void refresh(){
        LayerAnimations.config().reset();
    }

    public void addItem(ManageBean manageBean, boolean identity, String templateContent){
        // The view type is re-read from the user type on every call, so rows match the listener
        // chosen in the constructor only while that type is unchanged; identity becomes the
        // checked flag and templateContent the subtitle.
        LayerItemModel itemModel = new LayerItemModel(UserUtils.getUserType() == 0 ? TYPE_HIERARCHY : TYPE_SERVICE);
        itemModel.setManage(manageBean);
        itemModel.setSubtitle(templateContent);
        itemModel.setChecked(identity);
        itemModel.setDisplayType(type);
        items.add(itemModel);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        // Rows are cleared first, then the shared animation config is reset, as the constructor
        // and refresh do.
        super.clearItems();
        LayerAnimations.config().reset();
    }
}
