/*
 * Hosts the medal grid and its edit button inside a list row. The constructor wires a shared
 * MedalDragAdapter into a three-column DragSortGridView and subscribes to the adapter's changes.
 * bind then copies the row's edit flag onto the button text and colour, the fixed trailing-cell
 * count and the empty hint. Tapping the button while not editing flips the flag, pads the adapter
 * and tells the listener. Tapping it while editing only calls onEditFinished, and the caller ends
 * editing.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.medal.MedalDragAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.view.DragSortGridView;

public class DragView extends BaseViewHolder<DragItemData> {

    public static int getLayoutId() {

        return R.layout.item_drag_view;
    }


    @BindView(R.id.dragSortGridView)
    DragSortGridView mDragSortGridView;

    @BindView(R.id.edit_button)
    TextView mEditButton;

    @BindView(R.id.empty_text)
    TextView mEmptyText;

    private DragActionListener listener;
    private MedalDragAdapter adapter;

    public DragView(View itemView, DragActionListener listener, MedalDragAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.listener = listener;

        mDragSortGridView.setDragModel(1);
        mDragSortGridView.setNumColumns(3);


        mDragSortGridView.setOnDragSelectListener(new DragSortGridView.OnDragSelectListener() {
            @Override
            public void onDragSelected(View dragView) {
                // Starting a drag posts an EventCode on the default EventBus.
                EventBus.getDefault().post(new EventCode(1040));
            }

            @Override
            public void onDragDeselected(View dragView) {

            }
        });

        mDragSortGridView.setAdapter(adapter);
        // Six trailing cells stay fixed until bind sets the count from the row's state.
        mDragSortGridView.setFootNoPositionChangeItemCount(6);

        adapter.setOnChangeListener(adapterListener);
    }


    @Override
    protected void bind(Context context, DragItemData item, int position) {


        mEditButton.setText(item.isEditing() ? "完成" : "编辑");
        mEditButton.setTextColor(context.getResources().getColor(item.isEditing() ? R.color.FFB000 : R.color.white));

        if (item.isEditing()) {
            // While editing, the fixed count equals the number of slots, e.g. four medals padded
            // with two slots give two.
            mDragSortGridView.setFootNoPositionChangeItemCount(adapter.countPlaceholders());
            mEmptyText.setVisibility(View.GONE);

        } else {
            mDragSortGridView.setFootNoPositionChangeItemCount(6);
            mEmptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }

        mEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!item.isEditing()) {
                    item.setEditing(!item.isEditing());
                    adapter.applyEditMode(item.isEditing());
                    listener.onEditStateChanged(item.isEditing());

                } else {
                    listener.onEditFinished();
                }
            }
        });

        // Posts a notify that redraws the grid 10 ms after each bind.
        mEditButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 10);


        mEmptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);


    }

    /**
     * Keeps the fixed-cell count in step when the adapter clears a medal or fills a slot, since
     * both change how many slots there are.
     */
    MedalDragAdapter.OnMedalsChangedListener adapterListener = new MedalDragAdapter.OnMedalsChangedListener() {
        @Override
        public void onMedalsChanged() {
            mDragSortGridView.setFootNoPositionChangeItemCount(adapter.countPlaceholders());
        }
    };
}
