package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the item_homemorepage_hotfreecurriculum.xml layout file.
 */
public final class ItemHomemorepageHotfreecurriculumBinding implements ViewBinding {
    /**
     * Root layout of the row; the four child fields are looked up under it.
     */
    private final LinearLayout rootView;

    public final ImageView ivTeacherImg;

    public final RoundTextView rtvGuankan;

    public final RoundTextView rtvHotTrylisten;

    public final TextView tvCurriculumName;

    /**
     * Creates a new instance of ItemHomemorepageHotfreecurriculumBinding from the provided root view
     * and views.
     *
     * @param rootView The root view of the layout.
     * @param ivTeacherImg The ImageView for the teacher's image.
     * @param rtvGuankan The RoundTextView rtv_guankan.
     * @param rtvHotTrylisten The RoundTextView rtv_hot_trylisten.
     * @param tvCurriculumName The TextView for the curriculum name.
     */
    private ItemHomemorepageHotfreecurriculumBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTeacherImg, @NonNull RoundTextView rtvGuankan,
            @NonNull RoundTextView rtvHotTrylisten, @NonNull TextView tvCurriculumName) {
        this.rootView = rootView;
        this.ivTeacherImg = ivTeacherImg;
        this.rtvGuankan = rtvGuankan;
        this.rtvHotTrylisten = rtvHotTrylisten;
        this.tvCurriculumName = tvCurriculumName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemHomemorepageHotfreecurriculumBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemHomemorepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomemorepageHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemHomemorepageHotfreecurriculumBinding from the given LayoutInflater
     * and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemHomemorepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomemorepageHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the row root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_homemorepage_hotfreecurriculum, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemHomemorepageHotfreecurriculumBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemHomemorepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomemorepageHotfreecurriculumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is iv_teacherImg, rtv_guankan, rtv_hot_trylisten, tv_curriculumName; the
        // first missing one stops the search.
        missingId: {
            id = R.id.iv_teacherImg;
            ImageView ivTeacherImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherImg == null) {
                break missingId;
            }

            // The id is updated before each find so the error message names the view that failed.
            id = R.id.rtv_guankan;
            RoundTextView rtvGuankan = ViewBindings.findChildViewById(rootView, id);
            if (rtvGuankan == null) {
                break missingId;
            }

            // The expected type comes from the assignment; a view of another class under this id
            // would fail the cast inside findChildViewById's caller.
            id = R.id.rtv_hot_trylisten;
            RoundTextView rtvHotTrylisten = ViewBindings.findChildViewById(rootView, id);
            if (rtvHotTrylisten == null) {
                break missingId;
            }

            id = R.id.tv_curriculumName;
            TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurriculumName == null) {
                break missingId;
            }

            // Only reached when every child was found; the root cast throws if the root is not a
            // LinearLayout.
            return new ItemHomemorepageHotfreecurriculumBinding((LinearLayout) rootView, ivTeacherImg,
                    rtvGuankan, rtvHotTrylisten, tvCurriculumName);
        }
        // Builds a readable name from the id last assigned, which is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
