// Stand-in for Android-PickerView's TimePickerView: one wheel per shown date field, each kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] values = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews();
        // without setRangDate the range is 1900 .. 2100, as in the library
        if (options.startDate == null) {
            options.startDate = Calendar.getInstance();
            options.startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate == null) {
            options.endDate = Calendar.getInstance();
            options.endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
            if (options.type[i]) {
                final int index = i;
                wheels[i] = addWheel(options.labels[i]);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[index] = newVal;
                    updateWheels();
                });
            }
        }
        updateWheels();
    }

    /**
     * Each field's range follows the fields before it: it starts at startDate's value only while all
     * earlier fields equal startDate's, and likewise ends at endDate's. Values out of range are clamped.
     */
    private void updateWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : calendar.getActualMinimum(field);
            int max = atEnd ? end.get(field) : calendar.getActualMaximum(field);
            values[i] = Math.max(min, Math.min(max, values[i]));
            calendar.set(field, values[i]);
            atStart = atStart && values[i] == min;
            atEnd = atEnd && values[i] == max;
            if (wheels[i] != null) {
                // months are 0-based in Calendar
                int shift = field == Calendar.MONTH ? 1 : 0;
                String label = mPickerOptions.isCenterLabel ? "" : mPickerOptions.labels[i];
                String[] items = new String[max - min + 1];
                for (int k = 0; k < items.length; k++) {
                    items[k] = (min + k + shift) + label;
                }
                setItems(wheels[i], min, items, values[i]);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
