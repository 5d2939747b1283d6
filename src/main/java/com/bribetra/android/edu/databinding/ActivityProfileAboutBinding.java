/*
 * Binds the activity_profile_about layout to an object that exposes its title bar binding and one
 * TextView. inflate builds the layout and passes its root to bind. bind checks that both required
 * ids exist under the root, then uses the private constructor. If either is missing, it throws
 * with that id's resource name.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityProfileAboutBinding implements ViewBinding {
    @NonNull
    public final ItemTitlebarBinding Title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind after both views were found non-null.
     */
    private ActivityProfileAboutBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.Title = Title;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so that inflate returns the layout root instead of the parent; the optional
        // attach is done by hand next, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the id being searched when a break happens, so the error names the missing
        // view; the title bar is checked before tv_content.
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityProfileAboutBinding((LinearLayout) rootView, binding_Title,
                    tvContent);
        }
        // A missing tv_content gives a message ending in "id/tv_content", the "package:type/entry"
        // name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
