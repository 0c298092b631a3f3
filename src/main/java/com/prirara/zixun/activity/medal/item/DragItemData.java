/*
 * Row model for the medal drag list. The type passed to the FootItem constructor picks the row
 * kind, and the row carries one medal, a medal list, a label and an edit flag. DragView reads and
 * flips the edit flag, and the medal rows read the single medal.
 */
package com.prirara.zixun.activity.medal.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.medal.Medal;

import java.util.List;

public class DragItemData extends FootItem {

    private Medal medal ;
    private List<Medal> medals ;
    private String label = "";
    private boolean editing = false;

    public DragItemData(int type) {
        super(type);
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Medal> getMedals() {
        return medals;
    }

    public void setMedals(List<Medal> medals) {
        this.medals = medals;
    }


    public Medal getMedal() {
        return medal;
    }

    public void setMedal(Medal medal) {
        this.medal = medal;
    }


    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
