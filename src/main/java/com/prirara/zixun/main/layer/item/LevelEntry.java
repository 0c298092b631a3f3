/*
 * Holds a kind, a label and a level as one mutable value. The constructor sets all three, and each
 * setter replaces one of them without any check.
 */
package com.prirara.zixun.main.layer.item;

public class LevelEntry {

    private int kind;
    private String label;
    private int level;

    public LevelEntry(int kind, String label, int level) {
        this.kind = kind;
        this.label = label;
        this.level = level;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
