/*
 * Turns the activity_practicesetting layout into an object with typed references to nine of its
 * views. inflate builds the layout and passes its root to bind. bind finds each required view by
 * id under that root and binds the title bar through ItemTitlebarBinding. It then calls the
 * private constructor, so a returned binding never has a null field. If a view is missing, bind
 * throws with the resource name of the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.view.CustomSettings.CustomNumberPicker;
import com.flyco.roundview.RoundTextView;

public final class ActivityPracticesettingBinding implements ViewBinding {
    /**
     * Nested binding for the included title bar, made by ItemTitlebarBinding.bind inside bind.
     */
    @NonNull
    public final ItemTitlebarBinding Title;
    @NonNull
    public final CustomNumberPicker numberpicker;
    @NonNull
    public final RadioButton rbtPracticeType;
    @NonNull
    public final RadioButton rbtReadType;
    @NonNull
    public final RadioGroup rgpType;
    @NonNull
    public final RoundTextView rtvTest;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final TextView tvSubjectSelect;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after checking every view, so each argument is already known to be
     * non-null.
     */
    private ActivityPracticesettingBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull CustomNumberPicker numberpicker,
            @NonNull RadioButton rbtPracticeType, @NonNull RadioButton rbtReadType,
            @NonNull RadioGroup rgpType, @NonNull RoundTextView rtvTest,
            @NonNull TextView tvSelected, @NonNull TextView tvSubjectSelect,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.Title = Title;
        this.numberpicker = numberpicker;
        this.rbtPracticeType = rbtPracticeType;
        this.rbtReadType = rbtReadType;
        this.rgpType = rgpType;
        this.rtvTest = rtvTest;
        this.tvSelected = tvSelected;
        this.tvSubjectSelect = tvSubjectSelect;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPracticesettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPracticesettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's root and not the parent;
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_practicesetting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPracticesettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after any break it names the view that was not
        // found. The order of lookups decides which id is reported when several are missing.
        missingId: {
            id = R.id.Title;
            // The two RadioButtons and the RadioGroup below are each found by their own id from
            // rootView, so the binding does not depend on how they are nested.
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // May throw on its own if the included title bar lacks one of its required views.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.numberpicker;
            CustomNumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
            if (numberpicker == null) {
                break missingId;
            }

            id = R.id.rbt_practice_type;
            RadioButton rbtPracticeType = ViewBindings.findChildViewById(rootView, id);
            if (rbtPracticeType == null) {
                break missingId;
            }

            id = R.id.rbt_read_type;
            RadioButton rbtReadType = ViewBindings.findChildViewById(rootView, id);
            if (rbtReadType == null) {
                break missingId;
            }

            id = R.id.rgp_type;
            RadioGroup rgpType = ViewBindings.findChildViewById(rootView, id);
            if (rgpType == null) {
                break missingId;
            }

            id = R.id.rtv_test;
            RoundTextView rtvTest = ViewBindings.findChildViewById(rootView, id);
            if (rtvTest == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.tv_subject_select;
            TextView tvSubjectSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectSelect == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, even though
            // every lookup succeeded.
            return new ActivityPracticesettingBinding((LinearLayout) rootView, binding_Title,
                    numberpicker, rbtPracticeType, rbtReadType, rgpType, rtvTest, tvSelected,
                    tvSubjectSelect, viewPager);
        }
        // getResourceName resolves the stored id to its full "package:type/entry" name; a missing
        // view_pager gives a message ending in "id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
