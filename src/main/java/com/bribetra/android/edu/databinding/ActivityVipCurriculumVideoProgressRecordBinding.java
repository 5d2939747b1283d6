/*
 * Holds typed references to the views of the activity_vip_curriculum_video_progress_record layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind finds the title include,
 * the no_data container, the RecyclerView and the SmartRefreshLayout by id and hands them to the
 * private constructor, so every public field is set once and is never null. If a required child
 * cannot be found, bind throws instead of returning a partial binding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipCurriculumVideoProgressRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityVipCurriculumVideoProgressRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout noData,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.Title = Title;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCurriculumVideoProgressRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCurriculumVideoProgressRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params. Attaching
        // is done separately below, so root stays the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_vip_curriculum_video_progress_record, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent on this path throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCurriculumVideoProgressRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing leaves the block with its id set.
        int id;
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // The included title bar is wrapped in its own binding class, so callers reach its
            // children through Title instead of a raw View.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.no_data;
            LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityVipCurriculumVideoProgressRecordBinding((LinearLayout) rootView, binding_Title, noData,
                    recyclerView, refreshLayout);
        }
        // Converts the numeric id of the view that was not found into its resource name, so the
        // exception message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
