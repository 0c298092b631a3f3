/*
 * Pairs a name with an integer count. The constructor takes the count before the name, and both
 * fields can change through setters.
 */
package com.prirara.zixun.main.layer.item;

public class NameCount {

    private int count;
    private String name;

    public NameCount(int count, String name) {
        this.count = count;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
