package com.bribetra.android.edu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;



/** Helpers of the VIP and teacher-service job tests: toasts, list rows, the stand-in's clock. */
public abstract class VipTestBase extends AppTest {

    /** Lays the list out and clicks its row at the position, as a tap does. */
    protected static void clickRow(RecyclerView list, int position) {
        click(rowAt(list, position));
    }

    /** The list's row at the position, laid out as on a phone screen. */
    protected static View rowAt(RecyclerView list, int position) {
        // A horizontal list gets 20000 px so that many rows fit side by side; a vertical one gets
        // the phone width, 1080.
        int width = list.getLayoutManager().canScrollHorizontally() ? 20000 : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        // scrollToPosition takes effect only at the next layout, hence the second measure and
        // layout.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position);
        }
        return row;
    }

    /** The first answer option (a RoundRelativeLayout) of a question screen. */
    protected static View firstOption(View root) {
        // Depth-first, so the first RoundRelativeLayout in child order is returned, whatever it
        // holds.
        if (root instanceof RoundRelativeLayout) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = firstOption(((ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Presses the positive button of the latest dialog (framework or AndroidX alert). */
    protected static void confirm() {
        android.app.Dialog d = dialog();
        // The AndroidX type is checked first; any other dialog is cast to the framework
        // AlertDialog.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Lets the work the click started run before the caller checks it.
        settle();
    }
}
