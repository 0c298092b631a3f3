/*
 * Builds a medal list of nine row kinds from a flat list of DragItemData entries, each tagged with
 * a type constant that createItemHolder maps to a holder. The usual order is addDragHeader, then
 * refreshList or the add helpers. That puts the drag row first, then a title row, medal rows
 * padded with placeholders to full rows of three, and an action row. Edit mode is shared state:
 * the drag row's listener sets it, MedalItem holders read it, and listeners are told its negation.
 * Medal taps open one of two detail activities, chosen by screen width, and pass the medal list
 * and the id.
 */
package com.prirara.zixun.activity.medal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.medal.item.DragActionListener;
import com.prirara.zixun.activity.medal.item.DragBottomView;
import com.prirara.zixun.activity.medal.item.DragItemData;
import com.prirara.zixun.activity.medal.item.DragTitleView;
import com.prirara.zixun.activity.medal.item.DragUnlockTopView;
import com.prirara.zixun.activity.medal.item.DragView;
import com.prirara.zixun.activity.medal.item.MedalStanceView;
import com.prirara.zixun.activity.medal.item.UnlockItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.SerMedalList;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalAdapter extends BaseAdapter {

    /**
     * Type tags held by each DragItemData. createItemHolder switches on them, and the slot code
     * finds rows by comparing getPosition() with them.
     */
    private static final int TYPE_DRAG = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_MEDAL = 3;
    private static final int TYPE_ACTION = 4;
    private static final int TYPE_PLACEHOLDER = 5;
    private static final int TYPE_UNLOCK = 6;
    private static final int TYPE_FOOTER = 7;
    private static final int TYPE_EMPTY3 = 8;
    private static final int TYPE_MORE_EMPTY = 9;

    /**
     * MedalItem reads this on each bind and click to show the add button and block detail taps.
     * The drag listener, setEditMode and exitEditMode change it.
     */
    private boolean editMode;

    /**
     * The drag row's entry. refreshList re-adds it and exitEditMode updates it, so addDragHeader
     * must run before either.
     */
    private DragItemData dragItem;

    /**
     * Holds the main-medal arrangement. Its getUnlockedMedals supplies mainMedals, the saved list
     * and the main list sent to the detail page.
     */
    MedalDragAdapter medalManager;

    /**
     * availableMedals is rebuilt by refreshList as allMedals minus mainMedals.
     */
    private List<Medal> allMedals = new ArrayList<>();
    private List<Medal> mainMedals = new ArrayList<>();
    private List<Medal> availableMedals = new ArrayList<>();
    /**
     * Set by setLockedMedals and sent to the locked detail page.
     */
    public List<Medal> lockedMedals;

    private EditModeListener editModeListener;
    private MedalSelectionListener selectListener;
    MedalSaveListener changeListener;
    private EmptyClickListener emptyClickListener;

    public MedalAdapter(Context context) {
        super(context);

        // This one manager goes to every DragView holder, and its events come back through
        // medalListener.
        medalManager = new MedalDragAdapter(context);
        medalManager.setActionListener(medalListener);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DRAG:
                return new DragView(inflateFullWidthView(DragView.getLayoutId()), dragListener, medalManager);

            case TYPE_TITLE:
                return new DragTitleView(inflateFullWidthView(DragTitleView.getLayoutId()));

            case TYPE_MEDAL:
                return new MedalItem(inflateFullWidthView(R.layout.item_medal_view));

            case TYPE_ACTION:
                return new DragBottomView(inflateFullWidthView(DragBottomView.getLayoutId()));

            case TYPE_PLACEHOLDER:
                return new MedalStanceView(inflateFullWidthView(MedalStanceView.getLayoutId()));

            case TYPE_UNLOCK:
                return new UnlockItem(inflateFullWidthView(UnlockItem.getLayoutId()), medalListener);
            case TYPE_FOOTER:
                return new DragUnlockTopView(inflateFullWidthView(DragUnlockTopView.getLayoutId()));
            case TYPE_EMPTY3:
                return new EmptyView(inflateFullWidthView(R.layout.item_medal_empty));
            case TYPE_MORE_EMPTY:
                return new MoreEmptyView(inflateFullWidthView(R.layout.item_medal_more_empty));
            default:
                return null;
        }
    }

    /**
     * Membership is tested with contains, so it depends on Medal equality. items is cleared first,
     * so fillSlots finds no placeholders and appends every available medal. Example: 5 available
     * medals give 5 medal rows and 1 placeholder, between the title row and the action row.
     */
    public void refreshList() {
        availableMedals.clear();
        for (Medal medal : allMedals) {
            if (!mainMedals.contains(medal)) {
                availableMedals.add(medal);
            }
        }

        items.clear();

        // Re-adds the same entry, so the drag row keeps its medals and editing state.
        items.add(dragItem);

        addHeaderItem();
        fillSlots(availableMedals);

        addActionItem();
        notifyDataSetChanged();
    }

    /**
     * Stores the reference. It takes effect at the next refreshList.
     */
    public void setAllMedals(List<Medal> allMedals) {
        this.allMedals = allMedals;
    }

    public void setMainMedals(List<Medal> mainMedals) {
        this.mainMedals = mainMedals;
    }

    /**
     * Receives events from medalManager and UnlockItem holders. Select opens the unlocked detail,
     * deselect opens the locked detail, and refresh reloads the main list before rebuilding.
     */
    private MedalCallback medalListener = new MedalCallback() {
        @Override
        public void onMedalSelected(long id) {
            openDetail(id);
        }

        @Override
        public void onMedalDeselected(long id) {
            openLockedDetail(id);
        }

        @Override
        public void onRefresh() {
            reloadMainMedals();
            refreshList();
        }
    };

    /**
     * The page gets availableMedals with lock false, the manager's current main list and the
     * tapped id under "longid".
     */
    public void openDetail(long id) {
        SerMedalList list = new SerMedalList();
        list.setList(availableMedals);
        list.setLock(false);
        list.setMainList(medalManager.getUnlockedMedals());

        Intent intent = createDetailIntent();
        intent.putExtra("list", list);
        intent.putExtra("longid", id);
        context.startActivity(intent);
    }

    /**
     * The locked counterpart sends lockedMedals with lock true and no main list.
     */
    private void openLockedDetail(long id) {
        SerMedalList list = new SerMedalList();
        list.setList(lockedMedals);
        list.setLock(true);

        Intent intent = createDetailIntent();
        intent.putExtra("list", list);
        intent.putExtra("longid", id);
        context.startActivity(intent);
    }

    private Intent createDetailIntent() {
        if (isLargeScreen()) {
            return new Intent(context, MedalDetailActivity.class);
        } else {
            return new Intent(context, MedalDetailSmallActivity.class);
        }
    }

    /**
     * Example: a width of 1080 selects MedalDetailSmallActivity, while 2000 or more selects
     * MedalDetailActivity.
     */
    private boolean isLargeScreen() {
        // 尺寸大于等于2000时使用大屏详情页
        int width = RecyclerViewUtils.getScreenWidth(context);
        LogUtils.log("TAGGGGGGGG", (Object) ("" + width));
        return width >= 2000;
    }

    /**
     * Handed to each DragView holder.
     */
    DragActionListener dragListener = new DragActionListener() {
        @Override
        public void onEditFinished() {
            if (selectListener != null) {
                selectListener.onSelectionChanged(medalManager.getUnlockedMedals());
            }
        }

        @Override
        public void onEditStateChanged(boolean edit) {
            // The state is stored before notifyDataSetChanged() and the save callback, so holders
            // bound there see the new mode.
            editMode = edit;
            notifyDataSetChanged();
            // The arrangement is reported as saved only when leaving edit mode, not when entering
            // it.
            if (!editMode) {
                List<Medal> list = medalManager.getUnlockedMedals();

                if (changeListener != null) {
                    changeListener.onMedalsSaved(list);
                }
            }
            // The listener receives the negation, so true means editing has ended.
            if (editModeListener != null) {
                editModeListener.onEditModeChanged(!editMode);
            }
        }
    };

    /**
     * Takes the manager's list as the new main list. The next refreshList excludes these medals
     * from availableMedals.
     */
    private void reloadMainMedals() {
        mainMedals = medalManager.getUnlockedMedals();
    }

    /**
     * Appends a TYPE_EMPTY3 row whose label is the title, which EmptyView displays.
     */
    public void addTitle(String title) {
        DragItemData data = new DragItemData(TYPE_EMPTY3);
        data.setChecked(true);
        data.setLabel(title);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * The same list goes to both the row and the manager. The row is appended, so it is first only
     * if items is empty.
     */
    void addDragHeader(List<Medal> medals) {
        dragItem = new DragItemData(TYPE_DRAG);
        dragItem.setMedals(medals);
        medalManager.setMedals(medals);
        dragItem.setChecked(true);
        items.add(dragItem);
        notifyDataSetChanged();
    }

    /**
     * Every add helper calls notifyDataSetChanged, so a batch of appends redraws the whole list
     * once per row.
     */
    public void addMedal(Medal medal) {
        DragItemData data = new DragItemData(TYPE_MEDAL);
        data.setMedal(medal);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addHeaderItem() {
        DragItemData data = new DragItemData(TYPE_TITLE);
        data.setChecked(true);
        items.add(data);
        notifyDataSetChanged();
    }

    void addActionItem() {
        DragItemData data = new DragItemData(TYPE_ACTION);
        data.setChecked(true);
        items.add(data);
        notifyDataSetChanged();
    }

    private void addPlaceholder() {
        DragItemData data = new DragItemData(TYPE_PLACEHOLDER);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * An empty list adds one more-empty row with no padding. Otherwise existing placeholders are
     * replaced in order, returning once the list is used up. Leftovers are appended and the rows
     * are padded to a multiple of three.
     */
    void fillSlots(List<Medal> medals) {
        if (medals.size() == 0) {
            addMoreEmptyItem();
            return;
        }
        int listIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_PLACEHOLDER) {
                DragItemData data = new DragItemData(TYPE_MEDAL);
                data.setMedal(medals.get(listIndex));
                items.set(i, data);
                listIndex++;
                if (listIndex == medals.size()) {
                    return;
                }
            }
        }
        for (int i = listIndex; i < medals.size(); i++) {
            addMedal(medals.get(i));
        }

        // 勋章数量补齐
        int itemCount = 0;
        // Counts every TYPE_MEDAL row in items, not only the rows added by this call.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_MEDAL) {
                itemCount++;
            }
        }
        // 3个一排
        int stance = 0;
        // Example: 7 medal rows give 7 % 3 = 1, so 2 placeholders fill the last row. 6 rows give
        // 0.
        if (itemCount % 3 != 0) {
            stance = 3 - itemCount % 3;
        }
        for (int i = 0; i < stance; i++) {
            addPlaceholder();
        }
    }

    public void addMoreEmptyItem() {
        DragItemData data = new DragItemData(TYPE_MORE_EMPTY);
        data.setChecked(true);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first action row and does not notify.
     */
    void removeActionItem() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_ACTION) {
                items.remove(i);
                return;
            }
        }
    }

    // 没有占位时补两个占位，否则移除倒数第三项
    public void adjustPlaceholders() {
        // Example: with 10 items and at least one placeholder, index 7 is removed. Only the adding
        // branch notifies, through addPlaceholder.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_PLACEHOLDER) {
                count++;
            }
        }
        if (count == 0) {
            addPlaceholder();
            addPlaceholder();
        } else {
            items.remove(items.size() - 3);
        }
    }

    public void setEditModeListener(EditModeListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    /**
     * Unlike the drag listener, this does not notify or touch the manager. The listener still gets
     * the negation.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editModeListener != null) {
            editModeListener.onEditModeChanged(!this.editMode);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * position is captured at bind time, and the bounds check ignores positions past the end. On
     * success the manager takes the medal into a main slot, and the rebuild moves it out of the
     * available rows.
     */
    public void onMedalAddClick(int position) {
        if (position >= items.size()) {
            return;
        }
        Selectable item = items.get(position);
        if (item instanceof DragItemData) {
            Medal medal = ((DragItemData) item).getMedal();
            // 如果主勋章有空位，则放入主勋章
            if (medalManager.fillPlaceholder(medal)) {
                reloadMainMedals();
                refreshList();
            } else {
                // 否则，飘窗提示勋章已满
                Toast.makeText(context, "主勋章没有虚位啦~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resets edit mode in three places: the adapter, the drag row and the manager. dragItem must
     * already be set.
     */
    public void exitEditMode() {
        editMode = false;
        dragItem.setEditing(false);
        medalManager.setEditMode(false);
        notifyDataSetChanged();
    }

    public List<Medal> getMedalList() {
        return medalManager.getUnlockedMedals();
    }

    public void addMoreItem() {
        DragItemData data = new DragItemData(TYPE_FOOTER);
        data.setChecked(true);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Uses the same slot logic as fillSlots, but builds TYPE_UNLOCK rows and pads by counting
     * every TYPE_UNLOCK row. Example: 4 unlock rows add 2 placeholders.
     */
    public void setLockedMedals(List<Medal> lockedMedals) {
        this.lockedMedals = lockedMedals;
        int listIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_PLACEHOLDER) {
                DragItemData data = new DragItemData(TYPE_UNLOCK);
                data.setMedal(lockedMedals.get(listIndex));
                items.set(i, data);
                listIndex++;
                if (listIndex == lockedMedals.size()) {
                    return;
                }
            }
        }
        for (int i = listIndex; i < lockedMedals.size(); i++) {
            addUnlockItem(lockedMedals.get(i));
        }

        // 勋章数量补齐
        int itemCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPosition() == TYPE_UNLOCK) {
                itemCount++;
            }
        }
        // 3个一排
        int stance = 0;
        if (itemCount % 3 != 0) {
            stance = 3 - itemCount % 3;
        }
        for (int i = 0; i < stance; i++) {
            addPlaceholder();
        }
    }

    public void addUnlockItem(Medal medal) {
        DragItemData data = new DragItemData(TYPE_UNLOCK);
        data.setMedal(medal);
        items.add(data);
        notifyDataSetChanged();
    }

    public void setEmptyClickListener(EmptyClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    /**
     * Holder for TYPE_MEDAL rows.
     */
    public class MedalItem extends BaseViewHolder<DragItemData> {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.add)
        ImageView add;
        @BindView(R.id.view)
        ConstraintLayout mView;

        public MedalItem(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, final DragItemData c, final int position) {
            // The add button is shown only in edit mode.
            add.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Uses the position from this bind, which onMedalAddClick checks against the current
            // size.
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMedalAddClick(position);
                }
            });

            ImageLoader.loadImage(c.getMedal().getImage(), image);
            text.setText(c.getMedal().getName());
            text.setTextColor(context.getResources().getColor(R.color.white));

            // The row and its text both open the detail page, and editMode is read at click time,
            // so taps do nothing while editing.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editMode) {
                        openDetail(c.getMedal().getId());
                    }
                }
            });
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editMode) {
                        openDetail(c.getMedal().getId());
                    }
                }
            });
        }
    }

    /**
     * Holder for TYPE_EMPTY3 title rows.
     */
    public class EmptyView extends BaseViewHolder<DragItemData> {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.image)
        ImageView mImage;

        public EmptyView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, DragItemData item, int position) {
            mText.setText(item.getLabel());
            // Both the text and the image forward to emptyClickListener when one is set.
            mText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != emptyClickListener) {
                        emptyClickListener.onEmptyClick();
                    }
                }
            });
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != emptyClickListener) {
                        emptyClickListener.onEmptyClick();
                    }
                }
            });
        }
    }

    /**
     * Binds nothing, so the row shows only its layout.
     */
    public class MoreEmptyView extends BaseViewHolder<DragItemData> {
        public MoreEmptyView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, DragItemData item, int position) {

        }
    }

    /**
     * setEditMode and the drag listener both pass the negation of edit mode.
     */
    public interface EditModeListener {
        void onEditModeChanged(boolean editMode);
    }

    public interface MedalSelectionListener {
        void onSelectionChanged(List<Medal> newList);
    }

    /**
     * Called with the manager's list when edit mode is turned off.
     */
    public interface MedalSaveListener {
        void onMedalsSaved(List<Medal> newList);
    }

    public interface EmptyClickListener {
        void onEmptyClick();
    }

    public void setSelectListener(MedalSelectionListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setChangeListener(MedalSaveListener changeListener) {
        this.changeListener = changeListener;
    }
}
