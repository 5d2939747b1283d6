package com.bribetra.android.edu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/** Helpers of the teacher-service, evaluation and points tests (J32-J36, J55). */
public abstract class TeacherTestBase extends VipTestBase {

    /**
     * The pull-to-refresh a list screen starts in code: SmartRefreshLayout refreshes only through a
     * header and the app sets none, so the refresh its header would run is run here.
     */
    protected static void pullToRefresh(android.app.Activity screen) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = screen.findViewById(R.id.refresh_layout);
        try {
            // Reads the listener the screen set, through its private field; a reflective failure
            // becomes an AssertionError, so callers need no throws clause.
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(srl)).onRefresh(srl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The list's row at the position, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        // Width exactly 1080, height at most 4000: only rows inside that height get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Null for a position outside the laid-out rows, which fails below.
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position);
        }
        return row;
    }
}
