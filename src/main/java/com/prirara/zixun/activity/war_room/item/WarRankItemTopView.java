/*
 * Renders the top of a ranking as up to four user slots taken from the item's real-user list.
 * Slots 1 to 3 each have an avatar, border, tip image and name, and slot 4 has an avatar, rank
 * text and name. bindData first hides every slot, then reveals and fills one slot per available
 * user in list order. With two users, slots 1 and 2 show while 3 and 4 stay invisible, and users
 * beyond the fourth are ignored. A tap on a shown name or avatar posts EventBus event 1032 with
 * that user's id.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.manage.RealUser;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

public class WarRankItemTopView extends BaseViewHolder<WarRoomItem> {

    /**
     * The layout must provide all fifteen ids bound below.
     */
    public static int getRankTopLayoutId() {
        return R.layout.item_war_rank_top;
    }

    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.image1_border)
    ImageView mImageBorder1;
    @BindView(R.id.image2_border)
    ImageView mImageBorder2;
    @BindView(R.id.image3_border)
    ImageView mImageBorder3;
    @BindView(R.id.image_tip1)
    ImageView mImageTip1;
    @BindView(R.id.image_tip2)
    ImageView mImageTip2;
    @BindView(R.id.image_tip3)
    ImageView mImageTip3;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.name3)
    TextView mName3;

    @BindView(R.id.name4)
    TextView mName4;
    /**
     * The field name differs from its id: mPos is bound to pos4, the rank label of the fourth
     * slot.
     */
    @BindView(R.id.pos4)
    TextView mPos;
    @BindView(R.id.image4)
    ImageView mImage4;

    public WarRankItemTopView(View itemView) {
        super(itemView);
        ViewUtils2.setNumberTypeface(mPos);
    }

    @Override
    protected void bindData(Context context, final WarRoomItem data, int position) {
        // Hiding every slot first matters when bindData runs again on this holder with fewer users
        // than before, because slots filled by the earlier bind would otherwise stay visible.
        setItemsVisible(false, mImage1, mImageBorder1, mImageTip1, mName1);
        setItemsVisible(false, mImage2, mImageBorder2, mImageTip2, mName2);
        setItemsVisible(false, mImage3, mImageBorder3, mImageTip3, mName3);
        // The fourth slot has no border or tip view, so mPos fills two of the four parameters.
        setItemsVisible(false, mImage4, mPos, mPos, mName4);
        // Each check reveals one more slot. For example, size 3 passes the first three checks and
        // fails the fourth, so only slot 4 stays hidden.
        if (data.getRealUsers().size() > 0) {
            setItemsVisible(true, mImage1, mImageBorder1, mImageTip1, mName1);
            // List elements are cast to RealUser, so every entry must be a RealUser or the cast
            // throws ClassCastException.
            ImageLoader.loadImage(((RealUser) data.getRealUsers().get(0)).getHeadimgurl(), mImage1);
            mName1.setText(((RealUser) data.getRealUsers().get(0)).getRealName());
            // Listeners receive the item, not the user, and re-read the user by index when tapped,
            // so they see the list as it is at click time.
            mName1.setOnClickListener(view -> postFirstUserNameClick(data, view));
            mImage1.setOnClickListener(view -> postFirstUserImageClick(data, view));
        }
        if (data.getRealUsers().size() > 1) {
            setItemsVisible(true, mImage2, mImageBorder2, mImageTip2, mName2);
            ImageLoader.loadImage(((RealUser) data.getRealUsers().get(1)).getHeadimgurl(), mImage2);
            mName2.setText(((RealUser) data.getRealUsers().get(1)).getRealName());
            mName2.setOnClickListener(view -> postSecondUserNameClick(data, view));
            mImage2.setOnClickListener(view -> postSecondUserImageClick(data, view));
        }
        if (data.getRealUsers().size() > 2) {
            setItemsVisible(true, mImage3, mImageBorder3, mImageTip3, mName3);
            ImageLoader.loadImage(((RealUser) data.getRealUsers().get(2)).getHeadimgurl(), mImage3);
            mName3.setText(((RealUser) data.getRealUsers().get(2)).getRealName());
            mName3.setOnClickListener(view -> postThirdUserNameClick(data, view));
            mImage3.setOnClickListener(view -> postThirdUserImageClick(data, view));
        }
        if (data.getRealUsers().size() > 3) {
            setItemsVisible(true, mImage4, mPos, mPos, mName4);
            ImageLoader.loadImage(((RealUser) data.getRealUsers().get(3)).getHeadimgurl(), mImage4);
            mName4.setText(((RealUser) data.getRealUsers().get(3)).getRealName());
            mName4.setOnClickListener(view -> postFourthUserNameClick(data, view));
            mImage4.setOnClickListener(view -> postFourthUserImageClick(data, view));
        }
    }

    /**
     * Reads user 0's id when the click happens, boxes it as a Long and posts it on the default
     * EventBus under code 1032. The other seven handlers differ only in the index they read.
     */
    private static void postFirstUserNameClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(0)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
    /**
     * Posts exactly the event that a tap on the first name posts.
     */
    private static void postFirstUserImageClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(0)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private static void postSecondUserNameClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(1)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
    private static void postSecondUserImageClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(1)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private static void postThirdUserNameClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(2)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
    private static void postThirdUserImageClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(2)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private static void postFourthUserNameClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(3)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
    private static void postFourthUserImageClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(((RealUser) data.getRealUsers().get(3)).getId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Shows or hides four views together. Hidden views use INVISIBLE so they keep their layout
     * space, and passing the same view twice is harmless.
     */
    public void setItemsVisible(boolean visible, View view1, View view2, View view3, View view4){
        view1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        view2.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        view3.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        view4.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
