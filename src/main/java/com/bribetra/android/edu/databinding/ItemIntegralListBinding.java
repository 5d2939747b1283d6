package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * A view binding class for the item_integral_list.xml layout file.
 */
public final class ItemIntegralListBinding implements ViewBinding {
    /**
     * Root held as ConstraintLayout, the type getRoot returns.
     */
    private final ConstraintLayout rootView;

    public final TextView tvIntegral;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Creates a new instance of ItemIntegralListBinding from the provided root view and views.
     *
     * @param rootView The root view of the layout.
     * @param tvIntegral The TextView for the integral value.
     * @param tvTime The TextView for the time.
     * @param tvTitle The TextView for the title.
     */
    private ItemIntegralListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvIntegral, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvIntegral = tvIntegral;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemIntegralListBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemIntegralListBinding.
     */
    @NonNull
    public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemIntegralListBinding from the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemIntegralListBinding.
     */
    @NonNull
    public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind gets this layout's root, not the parent.
        View root = inflater.inflate(R.layout.item_integral_list, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemIntegralListBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemIntegralListBinding.
     */
    @NonNull
    public static ItemIntegralListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order tv_integral, tv_time, tv_title; the first absent one is
        // reported.
        missingId: {
            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            // id is reassigned before each find so a break names the missing view, not the last
            // found one.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all three text views found; the cast throws if the root is not a
            // ConstraintLayout.
            return new ItemIntegralListBinding((ConstraintLayout) rootView, tvIntegral, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with its resource name, never as a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
