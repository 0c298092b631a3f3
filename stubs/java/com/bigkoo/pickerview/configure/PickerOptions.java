// Stand-in for Android-PickerView's PickerOptions: the settings a builder collects and its picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    // year, month, day, hour, minute, second
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public int option1;
    public int option2;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean cancelable = true;
    public boolean isCenterLabel = true;
}
