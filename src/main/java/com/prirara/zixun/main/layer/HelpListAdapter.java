/*
 * Builds a list of help headings at three levels from a HelpList, keeping only entries meant for
 * the current user type. Each kept entry becomes a LayerItemModel carrying the view type that
 * matches its code. createItemHolder later turns that type back into a HelpTitle1, HelpTitle2 or
 * HelpTitle3 holder, each inflated at full width.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.hierarchy.HelpList;
import com.prirara.zixun.bean.hierarchy.HelpText;
import com.prirara.zixun.main.layer.item.HelpTitle1;
import com.prirara.zixun.main.layer.item.HelpTitle2;
import com.prirara.zixun.main.layer.item.HelpTitle3;
import com.prirara.zixun.main.layer.item.LayerItemModel;
import com.prirara.zixun.utils.UserUtils;

public class HelpListAdapter extends BaseAdapter {

    /**
     * The view type values equal the help codes that addHelpList maps, so an entry with code 2
     * becomes an item of TYPE_HELP_TITLE2 and later gets a HelpTitle2 holder.
     */
    private static final int TYPE_HELP_TITLE1 = 1;
    private static final int TYPE_HELP_TITLE2 = 2;
    private static final int TYPE_HELP_TITLE3 = 3;

    public HelpListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HELP_TITLE1:
                return new HelpTitle1(inflateFullWidthView(HelpTitle1.getLayout()));
            case TYPE_HELP_TITLE2:
                return new HelpTitle2(inflateFullWidthView(HelpTitle2.getLayout()));
            case TYPE_HELP_TITLE3:
                return new HelpTitle3(inflateFullWidthView(HelpTitle3.getLayout()));
        }
        // A view type other than 1, 2 or 3 yields a null holder.
        return null;
    }

    public void addHelpList(HelpList Helplist) {
        // Entries are appended in list order, after whatever items are already present, so calling
        // this twice with the same list shows every heading twice. Entries whose code is not 1, 2
        // or 3 are dropped silently.
        for (int i = 0; i < Helplist.getList().size(); i++) {
            HelpText helpText = Helplist.getList().get(i);
            // identity -1 applies to every user type
            if (helpText.getIdentity() == -1 || helpText.getIdentity() == UserUtils.getUserType()) {
                if (helpText.getCode() == 1) {
                    addTitleLevel1(helpText.getContent());
                } else if (helpText.getCode() == 2) {
                    addTitleLevel2(helpText.getContent());
                } else if (helpText.getCode() == 3) {
                    addTitleLevel3(helpText.getContent());
                }

            }
        }
    }

    /**
     * Each add notifies a full data change, so a HelpList with n kept entries triggers n
     * whole-list refreshes.
     */
    public void addTitleLevel1(String title) {
        LayerItemModel itemModel = new LayerItemModel(TYPE_HELP_TITLE1);
        itemModel.setLabel(title);
        items.add(itemModel);
        notifyDataSetChanged();
    }

    public void addTitleLevel2(String title) {
        LayerItemModel itemModel = new LayerItemModel(TYPE_HELP_TITLE2);
        itemModel.setLabel(title);
        items.add(itemModel);
        notifyDataSetChanged();
    }

    public void addTitleLevel3(String title) {
        LayerItemModel itemModel = new LayerItemModel(TYPE_HELP_TITLE3);
        itemModel.setLabel(title);
        items.add(itemModel);
        notifyDataSetChanged();
    }
}
