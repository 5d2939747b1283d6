/*
 * Binds the activity_profile_curriculum_exchange_code layout to an object that holds its title bar
 * binding, a RoundButton, an EditText and a LinearLayout. Calls flow from inflate to bind to the
 * private constructor. bind confirms each required id in order and builds the nested title bar
 * binding. Any missing view makes bind throw, so callers never receive a binding with null fields.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

import ezy.ui.view.RoundButton;

public final class ActivityProfileCurriculumExchangeCodeBinding implements ViewBinding {
    @NonNull
    public final ItemTitlebarBinding Title;
    /**
     * Typed as the library RoundButton, so the view under btn_confirm must be of that class for
     * the lookup to be usable.
     */
    @NonNull
    public final RoundButton btnConfirm;
    @NonNull
    public final EditText etExchange;
    @NonNull
    public final LinearLayout llBtnContainer;
    /**
     * The LinearLayout handed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind reaches this, with all four views already checked for null.
     */
    private ActivityProfileCurriculumExchangeCodeBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull RoundButton btnConfirm,
            @NonNull EditText etExchange, @NonNull LinearLayout llBtnContainer) {
        this.rootView = rootView;
        this.Title = Title;
        this.btnConfirm = btnConfirm;
        this.etExchange = etExchange;
        this.llBtnContainer = llBtnContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileCurriculumExchangeCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileCurriculumExchangeCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the returned view is the layout's own root; with
        // true the parent would come back and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_profile_curriculum_exchange_code, parent,
                false);
        if (attachToParent) {
            // Only valid with a non-null parent; a null parent here throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileCurriculumExchangeCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is saved before its lookup, so a break leaves it naming the missing view. The
        // order is title bar, btn_confirm, et_exchange, ll_btn_container, and only the first gap
        // is reported.
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // The nested bind can throw on its own if the title bar layout lacks one of its views.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.btn_confirm;
            RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_exchange;
            EditText etExchange = ViewBindings.findChildViewById(rootView, id);
            if (etExchange == null) {
                break missingId;
            }

            id = R.id.ll_btn_container;
            LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBtnContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException despite every
            // view being present.
            return new ActivityProfileCurriculumExchangeCodeBinding((LinearLayout) rootView,
                    binding_Title, btnConfirm, etExchange, llBtnContainer);
        }
        // Builds the message from the "package:type/entry" name; a missing et_exchange yields one
        // ending in "id/et_exchange".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
