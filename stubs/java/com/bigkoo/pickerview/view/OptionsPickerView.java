// Stand-in for Android-PickerView's OptionsPickerView: two linked wheels, the second listing the options of
// the item chosen in the first.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> options2Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (wheel1 == null) {
            wheel1 = addWheel(null);
            wheel2 = addWheel(null);
            // the second wheel keeps its index, clamped to the new list
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> updateWheel2(wheel2.getValue()));
        }
        setItems(wheel1, 0, texts(options1Items), mPickerOptions.option1);
        updateWheel2(mPickerOptions.option2);
    }

    private void updateWheel2(int option2) {
        setItems(wheel2, 0, texts(options2Items.get(wheel1.getValue())), option2);
    }

    private String[] texts(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void returnData(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
    }
}
