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

/**
 * A view binding class for the item_filter_practice_title.xml layout file.
 */
public final class ItemFilterPracticeTitleBinding implements ViewBinding {
    /**
     * Holds the inflated root; getRoot returns this exact view.
     */
    private final LinearLayout rootView;

    public final TextView tvTitle;

    /**
     * Creates a new instance of ItemFilterPracticeTitleBinding from the provided root view and TextView.
     *
     * @param rootView The root view of the layout.
     * @param tvTitle The TextView view.
     */
    private ItemFilterPracticeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemFilterPracticeTitleBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemFilterPracticeTitleBinding.
     */
    @NonNull
    public static ItemFilterPracticeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemFilterPracticeTitleBinding from the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemFilterPracticeTitleBinding.
     */
    @NonNull
    public static ItemFilterPracticeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate from adding the view itself; attachment is done below
        // only when requested.
        View root = inflater.inflate(R.layout.item_filter_practice_title, parent, false);
        // If attachToParent is true with a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemFilterPracticeTitleBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemFilterPracticeTitleBinding.
     */
    @NonNull
    public static ItemFilterPracticeTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id so that a break reports the view that was actually
        // missing.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new ItemFilterPracticeTitleBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as NullPointerException naming the resource of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
