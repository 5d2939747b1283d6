/*
 * Wraps the activity_main layout, giving typed access to a CommonTabLayout, a ViewPager2 and the
 * LinearLayout root. Inflating builds the tree and passes its root to bind. bind finds both views
 * or throws, naming the first missing one.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout indicator;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTabLayout indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's root, not the parent, comes back for bind.
        // Attaching is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * indicator is checked before view_pager. If both are missing, the message therefore names
     * indicator.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.indicator;
            CommonTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Constructed only after both lookups succeed. The cast assumes the tree's root is a
            // LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, indicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
