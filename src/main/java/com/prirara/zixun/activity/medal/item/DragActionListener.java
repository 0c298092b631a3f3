/*
 * DragView sends its edit-button events here: starting edit mode and finishing it.
 */
package com.prirara.zixun.activity.medal.item;

public interface DragActionListener {


    void onEditFinished();


    void onEditStateChanged(boolean editing);
}
