/*
 * Binds the activity_profile_curriculum_list layout to an object that exposes its title bar
 * binding, a TabLayout and a ViewPager. inflate builds the layout and passes its root to bind.
 * bind checks the three ids in order and throws on the first one that is missing. On success it
 * creates the object through the private constructor, so every field is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProfileCurriculumListBinding implements ViewBinding {
    @NonNull
    public final ItemTitlebarBinding Title;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A ViewPager, not a ViewPager2, looked up under the camel-case id viewPager.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootView;

    private ActivityProfileCurriculumListBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        // Stores only views that bind has confirmed exist; the constructor is reachable only from
        // there.
        this.rootView = rootView;
        this.Title = Title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attachment; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind; attaching
        // happens afterwards only if requested.
        View root = inflater.inflate(R.layout.activity_profile_curriculum_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileCurriculumListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Assigning id before each lookup lets a break report exactly which view was absent; title
        // bar first, then tabLayout, then viewPager.
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; a different root type throws
            // ClassCastException.
            return new ActivityProfileCurriculumListBinding((LinearLayout) rootView, binding_Title,
                    tabLayout, viewPager);
        }
        // A missing tabLayout gives a message ending in "id/tabLayout", the resource name that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
