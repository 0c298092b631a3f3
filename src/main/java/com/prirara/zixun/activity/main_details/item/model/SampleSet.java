/*
 * Holds a numeric level, which defaults to 70, and a list of timestamped samples; the list starts
 * empty and setSamples replaces it with the caller's list.
 */
package com.prirara.zixun.activity.main_details.item.model;

import java.util.ArrayList;
import java.util.List;

public class SampleSet {
    private double level = 70;
    private List<TimedSample> samples = new ArrayList<>();

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public List<TimedSample> getSamples() {
        return samples;
    }

    public void setSamples(List<TimedSample> samples) {
        this.samples = samples;
    }
}
