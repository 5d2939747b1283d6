package com.bribetra.android.edu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;

/** Helpers of the teacher-service, evaluation and points tests (J32-J36, J55). */
public abstract class TeacherTestBase extends VipTestBase {

    /** Each test has a new Application; blankj's ActivityUtils and ToastUtils work through the one they were given. */
    @Before
    public void utilsOnThisApplication() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Lets delayed work run (a pull-to-refresh started by code animates before it loads). */
    protected static void later() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        settle();
    }

    /** The list's row at the position, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position);
        }
        return row;
    }
}
