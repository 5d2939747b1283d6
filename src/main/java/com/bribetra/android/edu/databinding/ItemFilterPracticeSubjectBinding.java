package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * A view binding class for the item_filter_practice_subject.xml layout file.
 */
public final class ItemFilterPracticeSubjectBinding implements ViewBinding {
    /**
     * The root is held as its concrete layout type so getRoot can return it without a cast at the
     * call site.
     */
    private final RoundLinearLayout rootView;

    public final RoundLinearLayout roundLinearLayout;

    public final TextView tvText;

    /**
     * Creates a new instance of ItemFilterPracticeSubjectBinding from the provided root view.
     *
     * @param rootView The root view of the layout.
     * @param roundLinearLayout The round linear layout view.
     * @param tvText The text view.
     */
    private ItemFilterPracticeSubjectBinding(@NonNull RoundLinearLayout rootView,
            @NonNull RoundLinearLayout roundLinearLayout, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.roundLinearLayout = roundLinearLayout;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemFilterPracticeSubjectBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemFilterPracticeSubjectBinding.
     */
    @NonNull
    public static ItemFilterPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemFilterPracticeSubjectBinding from the given LayoutInflater and
     * parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemFilterPracticeSubjectBinding.
     */
    @NonNull
    public static ItemFilterPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent still supplies layout params but the root
        // is returned rather than the parent.
        View root = inflater.inflate(R.layout.item_filter_practice_subject, parent, false);
        // When attachToParent is true, parent must be non-null despite the Nullable mark, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemFilterPracticeSubjectBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemFilterPracticeSubjectBinding.
     */
    @NonNull
    public static ItemFilterPracticeSubjectBinding bind(@NonNull View rootView) {
        // The root itself is the round layout, so this cast throws ClassCastException if the
        // layout's top element is a different type.
        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;

        // Leaves the block with the id of the first missing view.
        int id;
        // The block exits either by returning a full binding or by breaking with id set to the
        // view that was not found.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemFilterPracticeSubjectBinding((RoundLinearLayout) rootView, roundLinearLayout, tvText);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a null return, so callers
        // never see a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
