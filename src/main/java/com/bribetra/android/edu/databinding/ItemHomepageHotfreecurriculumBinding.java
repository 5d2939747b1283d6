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
 * A view binding class for the item_homepage_hotfreecurriculum.xml layout file.
 */
public final class ItemHomepageHotfreecurriculumBinding implements ViewBinding {
    /**
     * Root layout of the row; getRoot returns it as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivTeacherImg;

    public final RoundTextView rtvGuankan;

    public final RoundTextView rtvHotTrylisten;

    public final TextView tvCurriculumName;

    /**
     * Creates a new instance of ItemHomepageHotfreecurriculumBinding from the provided root view
     * and views.
     *
     * @param rootView The root view of the layout.
     * @param ivTeacherImg The ImageView for the teacher's image.
     * @param rtvGuankan The RoundTextView rtv_guankan.
     * @param rtvHotTrylisten The RoundTextView rtv_hot_trylisten.
     * @param tvCurriculumName The TextView for the curriculum name.
     */
    private ItemHomepageHotfreecurriculumBinding(@NonNull LinearLayout rootView,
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
     * Inflates a new instance of ItemHomepageHotfreecurriculumBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemHomepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomepageHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemHomepageHotfreecurriculumBinding from the given LayoutInflater and
     * parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemHomepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomepageHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned root is this layout, not the parent.
        View root = inflater.inflate(R.layout.item_homepage_hotfreecurriculum, parent, false);
        // Attaching needs a non-null parent; a null one makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemHomepageHotfreecurriculumBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemHomepageHotfreecurriculumBinding.
     */
    @NonNull
    public static ItemHomepageHotfreecurriculumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Children are checked in the order iv_teacherImg, rtv_guankan, rtv_hot_trylisten,
        // tv_curriculumName; the first absent one is reported.
        missingId: {
            id = R.id.iv_teacherImg;
            ImageView ivTeacherImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherImg == null) {
                break missingId;
            }

            // The id is set before each lookup so a break leaves it naming the absent view.
            id = R.id.rtv_guankan;
            RoundTextView rtvGuankan = ViewBindings.findChildViewById(rootView, id);
            if (rtvGuankan == null) {
                break missingId;
            }

            // Each find is typed by its target variable, so the id must refer to a RoundTextView
            // here.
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

            // Reached only with all four children found; the cast throws if the root is not a
            // LinearLayout.
            return new ItemHomepageHotfreecurriculumBinding((LinearLayout) rootView, ivTeacherImg,
                    rtvGuankan, rtvHotTrylisten, tvCurriculumName);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
