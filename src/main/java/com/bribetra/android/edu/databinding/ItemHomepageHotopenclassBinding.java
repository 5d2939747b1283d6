package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the item_homepage_hotopenclass.xml layout file.
 */
public final class ItemHomepageHotopenclassBinding implements ViewBinding {
    /**
     * Root is held as a ConstraintLayout, which is what getRoot returns.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivTeacherPicture;

    public final RoundTextView rtvTrylisten;

    public final RoundTextView rtvWatch;

    public final TextView tvExplain;

    /**
     * Creates a new instance of ItemHomepageHotopenclassBinding from the provided root view
     * and views.
     *
     * @param rootView The root view of the layout.
     * @param ivTeacherPicture The ImageView for the teacher's picture.
     * @param rtvTrylisten The RoundTextView rtv_trylisten.
     * @param rtvWatch The RoundTextView rtv_watch.
     * @param tvExplain The TextView for the explanation text.
     */
    private ItemHomepageHotopenclassBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTeacherPicture, @NonNull RoundTextView rtvTrylisten,
            @NonNull RoundTextView rtvWatch, @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.ivTeacherPicture = ivTeacherPicture;
        this.rtvTrylisten = rtvTrylisten;
        this.rtvWatch = rtvWatch;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemHomepageHotopenclassBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemHomepageHotopenclassBinding.
     */
    @NonNull
    public static ItemHomepageHotopenclassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemHomepageHotopenclassBinding from the given LayoutInflater and
     * parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemHomepageHotopenclassBinding.
     */
    @NonNull
    public static ItemHomepageHotopenclassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root itself.
        View root = inflater.inflate(R.layout.item_homepage_hotopenclass, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemHomepageHotopenclassBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemHomepageHotopenclassBinding.
     */
    @NonNull
    public static ItemHomepageHotopenclassBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order iv_teacher_picture, rtv_trylisten, rtv_watch, tv_explain and
        // stop at the first missing view.
        missingId: {
            id = R.id.iv_teacher_picture;
            ImageView ivTeacherPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherPicture == null) {
                break missingId;
            }

            // id is updated ahead of each find so that a break reports this view.
            id = R.id.rtv_trylisten;
            RoundTextView rtvTrylisten = ViewBindings.findChildViewById(rootView, id);
            if (rtvTrylisten == null) {
                break missingId;
            }

            id = R.id.rtv_watch;
            RoundTextView rtvWatch = ViewBindings.findChildViewById(rootView, id);
            if (rtvWatch == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            // All four children exist here; the cast throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new ItemHomepageHotopenclassBinding((ConstraintLayout) rootView, ivTeacherPicture,
                    rtvTrylisten, rtvWatch, tvExplain);
        }
        // Turns the id of the missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
