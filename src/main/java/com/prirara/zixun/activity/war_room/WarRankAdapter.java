/*
 * Builds the war-room rank list from five kinds of rows. Each add method wraps its arguments in a
 * WarRoomItem tagged with one of the type constants, appends it to the inherited items list and
 * redraws the whole list. createItemHolder later maps that same constant back to a row view
 * inflated at full width. The constant is the only link between an add method and the holder its
 * row gets, so a new row kind needs both a new case and a new add method. Items only pile up here,
 * since nothing in this adapter removes them.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.war_room.item.WarCardHeaderView;
import com.prirara.zixun.activity.war_room.item.WarCardItem;
import com.prirara.zixun.activity.war_room.item.WarRankItemPosView;
import com.prirara.zixun.activity.war_room.item.WarRankItemTopView;
import com.prirara.zixun.activity.war_room.item.WarRankItemView;
import com.prirara.zixun.activity.war_room.item.WarRoomItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.manage.RealUser;
import com.prirara.zixun.bean.war_room.WarRankService;

import java.util.List;

public class WarRankAdapter extends BaseAdapter {

    /**
     * Row-type tags shared by the add methods and createItemHolder; each value must stay distinct
     * and have a matching case in the switch.
     */
    private static final int TYPE_RANK_POS = 0x01;
    private static final int TYPE_RANK_ITEM = 0x02;
    private static final int TYPE_TOP = 0x03;
    private static final int TYPE_CARD_HEADER = 0x04;
    private static final int TYPE_CARD_ITEM = 0x05;

    public WarRankAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the holder class and its layout from the tag the add method stored; a type outside
        // the five constants falls through to the null return below.
        switch (viewType) {
            case TYPE_RANK_POS:
                return new WarRankItemPosView(inflateFullWidthView(WarRankItemPosView.getRankPosLayoutId()));
            case TYPE_RANK_ITEM:
                return new WarRankItemView(inflateFullWidthView(WarRankItemView.getRankLayoutId()));
            case TYPE_TOP:
                return new WarRankItemTopView(inflateFullWidthView(WarRankItemTopView.getRankTopLayoutId()));
            case TYPE_CARD_HEADER:
                return new WarCardHeaderView(inflateFullWidthView(WarCardHeaderView.getLayoutId()));
            case TYPE_CARD_ITEM:
                return new WarCardItem(inflateFullWidthView(WarCardItem.getCardLayoutId()));
        }
        return null;
    }


    /**
     * The card's number is kept in the priority field. Every add calls notifyDataSetChanged, so
     * adding n rows in a loop redraws the whole list n times.
     */
    public void addCardHeader(int number, String detailUrl, String liveUrl, String imageUrl, String name) {
        WarRoomItem item = new WarRoomItem(TYPE_CARD_HEADER);
        item.setName(name);
        item.setImageUrl(imageUrl);
        item.setPriority(number);
        item.setDetailUrl(detailUrl);
        item.setLiveUrl(liveUrl);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * For a card line the number goes into level and the text into name, the same name field that
     * headers use for their title.
     */
    public void addCardItem(int number, String content) {
        WarRoomItem item = new WarRoomItem(TYPE_CARD_ITEM);
        item.setLevel(number);
        item.setName(content);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A single item carries the whole user list, so the top view gets one row however many users
     * are passed.
     */
    public void addTopRankList(List<RealUser> realUsers) {
        WarRoomItem item = new WarRoomItem(TYPE_TOP);
        item.setRealUsers(realUsers);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The caller supplies level; name and avatar URL are copied from the user at add time, so
     * later changes to that user don't reach the row.
     */
    public void addRankItem(RealUser user, int level) {
        WarRoomItem item = new WarRoomItem(TYPE_RANK_ITEM);
        item.setLevel(level);
        // The user's id is stored in the sequence field.
        item.setSequence(user.getId());
        item.setName(user.getRealName());
        item.setImageUrl(user.getHeadimgurl());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The quantity becomes text by string concatenation, so qty 12 is stored as "12". getUser() is
     * read three times and must return a user each time.
     */
    public void addRankPosItem(WarRankService rankService, int level) {
        WarRoomItem item = new WarRoomItem(TYPE_RANK_POS);
        item.setLevel(level);
        item.setName(rankService.getUser().getRealName());
        item.setImageUrl(rankService.getUser().getHeadimgurl());
        item.setExtraInfo(rankService.getQty() + "");
        item.setSequence(rankService.getUser().getId());
        items.add(item);
        notifyDataSetChanged();
    }
}
