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
 * A view binding class for the item_homepage_notice.xml layout file.
 */
public final class ItemHomepageNoticeBinding implements ViewBinding {
    /**
     * Root of the notice row; both text fields are found beneath it.
     */
    private final LinearLayout rootView;

    public final TextView tvHomepageNoticeDate;

    public final TextView tvHomepageNoticeTitle;

    /**
     * Creates a new instance of ItemHomepageNoticeBinding from the provided root view and views.
     *
     * @param rootView The root view of the layout.
     * @param tvHomepageNoticeDate The TextView for the notice date.
     * @param tvHomepageNoticeTitle The TextView for the notice title.
     */
    private ItemHomepageNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvHomepageNoticeDate, @NonNull TextView tvHomepageNoticeTitle) {
        this.rootView = rootView;
        this.tvHomepageNoticeDate = tvHomepageNoticeDate;
        this.tvHomepageNoticeTitle = tvHomepageNoticeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemHomepageNoticeBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemHomepageNoticeBinding.
     */
    @NonNull
    public static ItemHomepageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemHomepageNoticeBinding from the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemHomepageNoticeBinding.
     */
    @NonNull
    public static ItemHomepageNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_homepage_notice, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemHomepageNoticeBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemHomepageNoticeBinding.
     */
    @NonNull
    public static ItemHomepageNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The date view is checked before the title; if both are missing only the date id is
        // reported.
        missingId: {
            id = R.id.tv_homepage_notice_date;
            TextView tvHomepageNoticeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHomepageNoticeDate == null) {
                break missingId;
            }

            // id is reassigned so that a missing title is named, not the date found above.
            id = R.id.tv_homepage_notice_title;
            TextView tvHomepageNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomepageNoticeTitle == null) {
                break missingId;
            }

            // Both text views are present here; the root cast throws if it is not a LinearLayout.
            return new ItemHomepageNoticeBinding((LinearLayout) rootView, tvHomepageNoticeDate,
                    tvHomepageNoticeTitle);
        }
        // Names the missing view by resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
