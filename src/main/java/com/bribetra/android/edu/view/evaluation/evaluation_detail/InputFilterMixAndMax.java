/*
 * Keeps an EditText to numbers between min and max with at most two decimal places, taking one
 * character per edit. Each edit is rebuilt into the text it would produce and parsed as a
 * BigDecimal. Returning null keeps the typed input, and returning an empty string drops it.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_detail;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;

public class InputFilterMixAndMax implements InputFilter {

    private BigDecimal max, min;

    public InputFilterMixAndMax(BigDecimal min, BigDecimal max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // An insertion longer than one character, such as a paste, is dropped whole.
            if (source.length() > 1){
                return "";
            }
            //  把输入的内容进行分割查看小数点后面有几位小数，当小数点后面长度等于2的时候，无法再输入新的内容。
            String[] strings = dest.toString().split("\\.");
            if (strings.length > 1) {
                String str = strings[1];
                String sString = dest.toString();
                final int before = sString.indexOf(".");
                // Only edits to the right of the point are blocked once two decimals exist, so
                // "1.25" still takes a "3" at the start and becomes "31.25".
                if (str.length() >= 2 && dstart > before) {
                    ToastUtils.showShort("小数点后最多只能录入两位");
                    return "";
                }
            }
            StringBuilder proposed = new StringBuilder(dest.toString());
            proposed.replace(dstart, dend, source.toString());
            // Text that does not parse, such as a lone "." or a field emptied by a delete, throws
            // here and falls through to the final empty return.
            BigDecimal input = new BigDecimal(proposed.toString());
            // 判断输入的值是否在限制范围内
            if (isInRange(min, max, input)) {
                return null;
            } else {
                ToastUtils.showShort("录入分值过大");
                return "";
            }
        } catch (NumberFormatException nfe) {
        }
        return "";
    }


    private boolean isInRange(BigDecimal a, BigDecimal b, BigDecimal c) {
        return c.compareTo(b) <= 0 && c.compareTo(a) >= 0;
    }
}
