// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry here: the
// settings the builder collects for an OptionsPickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = Color.BLUE;
    public int textColorConfirm = Color.BLUE;
    public int textColorCenter = Color.BLACK;
    public int dividerColor = Color.LTGRAY;
    /** Text size of the options in sp; 0 keeps the wheel's own size. */
    public int textSizeContent;
    public boolean cancelable = true;
    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public boolean isDialog;
}
