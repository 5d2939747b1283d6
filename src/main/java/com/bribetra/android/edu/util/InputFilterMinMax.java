package com.bribetra.android.edu.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter用来过滤EditText显示的内容，我们需要定制个类InputFilterMinMax过滤EditText只允许输入固定范围的数字。
 */
public class InputFilterMinMax implements InputFilter {
    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException if either string is not a plain integer.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }
    /**
     * @param source 新输入的字符串
     * @param start 新输入的字符串起始下标，一般为0
     * @param end 新输入的字符串终点下标，一般为source长度
     * @param dest 输入之前文本框内容
     * @param dstart 被替换内容的起始坐标
     * @param dend 被替换内容的终点坐标
     * @return 输入内容
     * 如果需要光标在点的末尾，只需要在onCreate实现，代码如下
     * ete.setText(et.getText().toString());
     * ete.setSelection(et.getText().length());
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        try {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString()
                    + newVal.substring(dstart, newVal.length());
            // A lone minus sign is let through only when negatives are allowed, since parseInt
            // would reject it and block typing a negative number.
            if (newVal.equalsIgnoreCase("-") && min < 0) {
                // 如果是负数，直接返回
                return null;
            }
            // Empty text after a delete also fails parseInt and is rejected, so the field cannot
            // be cleared to nothing through this filter.
            int input = Integer.parseInt(newVal);
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Returning an empty string drops the typed characters; returning null keeps them as
        // typed.
        return "";
    }


    private boolean isInRange(int a, int b, int c) {
        // Bounds may be given in either order; both ends are inclusive, so (10, 1) accepts 1
        // through 10.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }



}
