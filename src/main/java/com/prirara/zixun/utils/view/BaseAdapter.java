/*
 * DragSortGridView casts its adapter to this type. During a drag, moveItem is called once per
 * step, from the item's current position to the one under the finger, and the grid calls
 * notifyDataSetChanged afterwards.
 */
package com.prirara.zixun.utils.view;

/**
 * Adapter for DragSortGridView: besides the usual list adapter members it moves an item when a
 * drag ends on another position.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {

    public abstract void moveItem(int fromPosition, int toPosition);
}
