/*
 * Turns the activity_practicechosen_result layout into one object that holds typed references to
 * its views. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up twelve required views by id under that root, wraps the title bar in its own
 * ItemTitlebarBinding, and hands everything to the private constructor. Because the constructor is
 * reached only from bind, every field is set once and is non-null. If any view is absent, bind
 * throws instead of returning a partial object.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityPracticechosenResultBinding implements ViewBinding {
    /**
     * Built by ItemTitlebarBinding.bind from the included title bar view, so that bar's own
     * children are reached through this nested binding rather than through fields here.
     */
    @NonNull
    public final ItemTitlebarBinding Title;
    @NonNull
    public final ImageView ivCongratulations;
    @NonNull
    public final LinearLayout llAnswerError;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RoundTextView rtvQuestionAnalysis;
    @NonNull
    public final TextView tvAccuracy;
    @NonNull
    public final TextView tvCorrectNumber;
    @NonNull
    public final TextView tvSubstribute;
    @NonNull
    public final TextView tvTotalNumber;
    @NonNull
    public final TextView tvTotalscore;
    @NonNull
    public final TextView tvUseranswerscore;
    @NonNull
    public final TextView tvWrongNumber;
    /**
     * Kept private and exposed only through getRoot; it is the view given to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPracticechosenResultBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivCongratulations,
            @NonNull LinearLayout llAnswerError, @NonNull RecyclerView recycleView,
            @NonNull RoundTextView rtvQuestionAnalysis, @NonNull TextView tvAccuracy,
            @NonNull TextView tvCorrectNumber, @NonNull TextView tvSubstribute,
            @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalscore,
            @NonNull TextView tvUseranswerscore, @NonNull TextView tvWrongNumber) {
        this.rootView = rootView;
        this.Title = Title;
        this.ivCongratulations = ivCongratulations;
        this.llAnswerError = llAnswerError;
        this.recycleView = recycleView;
        this.rtvQuestionAnalysis = rtvQuestionAnalysis;
        this.tvAccuracy = tvAccuracy;
        this.tvCorrectNumber = tvCorrectNumber;
        this.tvSubstribute = tvSubstribute;
        this.tvTotalNumber = tvTotalNumber;
        this.tvTotalscore = tvTotalscore;
        this.tvUseranswerscore = tvUseranswerscore;
        this.tvWrongNumber = tvWrongNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPracticechosenResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the layout standalone, with no parent
        // to resolve its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPracticechosenResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the layout's own root, and bind needs that root.
        // The parent is still passed so the root's layout parameters are resolved against it.
        View root = inflater.inflate(R.layout.activity_practicechosen_result, parent, false);
        if (attachToParent) {
            // Attaching needs a real parent: a null parent with attachToParent true throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPracticechosenResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the missing view's id for the error below. Lookups run in field order, so if
        // tv_accuracy and tv_wrongNumber are both absent, only tv_accuracy is reported.
        missingId: {
            id = R.id.Title;
            // The title bar is fetched as a plain View and only then bound, because it is an
            // included layout with its own binding class.
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // ItemTitlebarBinding.bind runs its own checks and can throw for a view missing inside
            // the title bar, before any later id here is tried.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.iv_congratulations;
            ImageView ivCongratulations = ViewBindings.findChildViewById(rootView, id);
            if (ivCongratulations == null) {
                break missingId;
            }

            id = R.id.ll_answer_error;
            LinearLayout llAnswerError = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerError == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rtv_question_analysis;
            RoundTextView rtvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (rtvQuestionAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_correctNumber;
            TextView tvCorrectNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectNumber == null) {
                break missingId;
            }

            id = R.id.tv_substribute;
            TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
            if (tvSubstribute == null) {
                break missingId;
            }

            id = R.id.tv_totalNumber;
            TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            id = R.id.tv_totalscore;
            TextView tvTotalscore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalscore == null) {
                break missingId;
            }

            id = R.id.tv_useranswerscore;
            TextView tvUseranswerscore = ViewBindings.findChildViewById(rootView, id);
            if (tvUseranswerscore == null) {
                break missingId;
            }

            id = R.id.tv_wrongNumber;
            TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongNumber == null) {
                break missingId;
            }

            // The cast requires this layout's root to be a LinearLayout; any other root type
            // throws ClassCastException even when all ids were found.
            return new ActivityPracticechosenResultBinding((LinearLayout) rootView, binding_Title,
                    ivCongratulations, llAnswerError, recycleView, rtvQuestionAnalysis,
                    tvAccuracy, tvCorrectNumber, tvSubstribute, tvTotalNumber, tvTotalscore,
                    tvUseranswerscore, tvWrongNumber);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // "package:type/entry" name, so a missing tv_accuracy gives a message ending in
        // "id/tv_accuracy".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view therefore fails at bind time with the resource name, not later as an
        // anonymous null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
