/*
 * Feeds a drag-sortable grid of medals, where each entry is either a medal or an empty slot.
 * Entering edit mode pads the list with slots up to six entries, and leaving it keeps only type 1
 * entries. While editing, a medal's clear icon swaps it for a slot at the end, and fillPlaceholder
 * puts a given medal into the first slot; both then fire the change listener and redraw. Outside
 * edit mode, tapping a medal's image or name reports its id to the action listener. moveItem
 * reorders the list during a drag.
 */
package com.prirara.zixun.activity.medal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.view.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

// Medal type 1 is a shown medal, type 2 an empty slot.
public class MedalDragAdapter extends BaseAdapter {

    /**
     * getView reads this to show clear icons and to ignore selection taps. It is set only through
     * applyEditMode.
     */
    private boolean editing = false;

    /**
     * setMedals keeps the caller's list itself, so padding, moves and clears change that list too.
     * Leaving edit mode swaps in a new list.
     */
    List<Medal> medals = new ArrayList<>();

    private MedalCallback actionListener;

    private Context context;
    private OnMedalsChangedListener changeListener;

    public MedalDragAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies out the type 1 entries in display order and skips slots, e.g. [A, slot, B] gives [A,
     * B].
     */
    public List<Medal> getUnlockedMedals() {
        List<Medal> unlockedMedals = new ArrayList<>();
        for (Medal medal : medals) {
            if (medal.getType() == 1) {
                unlockedMedals.add(medal);
            }
        }
        return unlockedMedals;
    }


    public void setEditMode(boolean edit) {
        applyEditMode(edit);
    }

    public void setOnChangeListener(OnMedalsChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void moveItem(int fromposition, int toposition) {

        // Removing and then inserting into the shortened list shifts the entries in between by
        // one, e.g. moving 0 to 2 in [A, B, C] gives [B, C, A]. No notify is sent here.
        Medal medal = medals.remove(fromposition);//删除拖动项
        medals.add(toposition, medal);//插入到目的位置
    }

    public void setMedals(List<Medal> medals) {
        this.medals = medals;
        notifyDataSetChanged();
    }

    public void applyEditMode(boolean edit) {
        editing = edit;

        if (editing) {
            // Pads to six entries. With four medals, two type 2 slots are appended; with six or
            // more, size is zero or negative and nothing is added.
            int size = 6 - medals.size();
            for (int i = 0; i < size; i++) {
                Medal medal = new Medal();
                medal.setType(2);
                medals.add(medal);
            }
            notifyDataSetChanged();
        } else {

            // Leaving edit mode builds a new list of type 1 entries only, so every slot is
            // dropped, including one left by the clear icon.
            List<Medal> temp = new ArrayList<>();
            for (int i = 0; i < medals.size(); i++) {
                if (medals.get(i).getType() == 1) {

                    temp.add(medals.get(i));
                }
            }
            medals = temp;
            notifyDataSetChanged();

        }
    }


    /**
     * Counts the entries that are not type 1. DragView passes this to
     * setFootNoPositionChangeItemCount as the number of trailing cells.
     */
    public int countPlaceholders() {

        int count = 0;

        for (int i = 0; i < medals.size(); i++) {
            if (medals.get(i).getType() != 1) {

                count += 1;
            }
        }

        return count;
    }

    @Override
    public int getCount() {
        return medals.size();
    }

    public Medal getMedal(int pos) {
        // Negative positions return null. Any other position goes straight to List.get.
        if (pos < 0) return null;
        return medals.get(pos);
    }

    @Override
    public Object getItem(int position) {
        return getMedal(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so the listeners
        // below capture this call's position and medal.
        final Medal medal = medals.get(position);

        if (medal.getType() == 1) {
            View view = View.inflate(context, R.layout.item_drag_item1, null);


            final ImageView imageView = view.findViewById(R.id.image);
            final TextView textView = view.findViewById(R.id.text);
            final ImageView imageView1 = view.findViewById(R.id.clear);


            imageView1.setVisibility(editing ? View.VISIBLE : View.GONE);

            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces this entry with a slot at the end, then asks the action listener to
                    // refresh.
                    replaceWithPlaceholder(position);
                    if (actionListener != null) {
                        actionListener.onRefresh();
                    }
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps in edit mode are ignored. Otherwise the medal id goes to the action
                    // listener.
                    if (!editing) {
                        if (actionListener != null) {

                            actionListener.onMedalSelected(medal.getId());
                        }
                    }
                }
            });

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!editing) {
                        if (actionListener != null) {

                            actionListener.onMedalSelected(medal.getId());
                        }
                    }
                }
            });

            ImageLoader.load(medal.getImage(), imageView);
            textView.setText(medal.getName());
            textView.setTextColor(context.getResources().getColor(R.color.white));
            return view;

        } else if (medal.getType() == 2) {

            // Slots reuse the medal layout with a fixed icon, a placeholder label, grey text and a
            // hidden clear icon. They get no click handlers.
            View view = View.inflate(context, R.layout.item_drag_item1, null);

            final ImageView imageView = view.findViewById(R.id.image);
            final TextView textView = view.findViewById(R.id.text);
            ImageView imageView1 = view.findViewById(R.id.clear);
            imageView1.setVisibility(View.GONE);

            imageView.setImageResource(R.mipmap.icon_drag_null);
            textView.setText("虚位以待");
            textView.setTextColor(context.getResources().getColor(R.color.text9));
            return view;
        }

        // Any type other than 1 or 2 yields null.
        return null;
    }

    /**
     * Removing at i and appending a slot keeps the size the same, e.g. [A, B, C] cleared at 0
     * becomes [B, C, slot], so later medals move up by one.
     */
    private void replaceWithPlaceholder(int i) {

        medals.remove(i);

        Medal medal = new Medal();
        medal.setType(2);

        medals.add(medal);
        changeListener.onMedalsChanged();
        notifyDataSetChanged();
    }

    /**
     * Returns false when there is no non-type-1 entry. Otherwise it scans from index 0 and
     * replaces the first such entry in place, e.g. [A, slot, slot] with M becomes [A, M, slot].
     * The change listener and a redraw follow.
     */
    public boolean fillPlaceholder(Medal medal) {

        if (countPlaceholders() > 0) {

            boolean done = false;

            for (int i = 0; i < medals.size(); i++) {
                if (medals.get(i).getType() != 1) {
                    medals.remove(i);
                    medals.add(i, medal);
                    done = true;
                    break;
                }
            }
            if (done) {

                changeListener.onMedalsChanged();
                notifyDataSetChanged();
                return true;

            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public void setActionListener(MedalCallback listener) {
        this.actionListener = listener;
    }

    public interface OnMedalsChangedListener {

        void onMedalsChanged();
    }

}
