/*
 * Gives typed access to the views of the activity_practice_mock_question_analysis layout, whose
 * root must be a CoordinatorLayout. Both inflate overloads build that tree and pass its root to
 * bind. bind looks up thirty required views by id in a fixed order, counting the Title include,
 * which it binds through ItemTitlebarBinding, and hands them all to the private constructor. The
 * first id whose lookup returns null ends the chain and becomes a NullPointerException that names
 * that resource. So a binding object exists only when every listed view was found, and getRoot
 * returns the tree it was built from.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, and no field of a live instance is null.
 */
public final class ActivityPracticeMockQuestionAnalysisBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot with the
     * CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not a view but a nested binding. It is built by ItemTitlebarBinding.bind from whatever view
     * carries the id Title under the root.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final ConstraintLayout clContainerUserAnswer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llContainerAccuracy;

    @NonNull
    public final LinearLayout llContainerAnswernumber;

    @NonNull
    public final LinearLayout llContainerDifficult;

    @NonNull
    public final LinearLayout llContainerMyAnswer;

    @NonNull
    public final LinearLayout llContainerSubjectScore;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * rtvNext, rtvNextForbid, rtvPre and rtvPreForbid are four separate required views. bind fails
     * if any one of them is absent, even though their names come in pairs.
     */
    @NonNull
    public final RoundTextView rtvNext;

    @NonNull
    public final RoundTextView rtvNextForbid;

    @NonNull
    public final RoundTextView rtvPre;

    @NonNull
    public final RoundTextView rtvPreForbid;

    @NonNull
    public final TextView tvAccuracy;

    @NonNull
    public final TextView tvAnswernumber;

    @NonNull
    public final TextView tvCorrectAnswer;

    @NonNull
    public final TextView tvCorrectAnswerOptions;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountTotal;

    @NonNull
    public final TextView tvKnowledgepoint;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSelectedAnswerOption;

    @NonNull
    public final TextView tvSelsectedAnswer;

    @NonNull
    public final TextView tvSubjectScore;

    @NonNull
    public final TextView tvType;

    /**
     * The three WebView fields are the last lookups in bind, so a layout missing one of them fails
     * only after every earlier view has been found.
     */
    @NonNull
    public final WebView webViewAnalysis;

    @NonNull
    public final WebView webViewMyAnswer;

    @NonNull
    public final WebView webViewQuestion;

    /**
     * Stores references that bind has already null-checked and does no lookups of its own. Many
     * parameters share the type TextView or LinearLayout, so a swapped pair in the call from bind
     * would still compile but wire the wrong views to the fields.
     */
    private ActivityPracticeMockQuestionAnalysisBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clContainerUserAnswer,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainerAccuracy,
            @NonNull LinearLayout llContainerAnswernumber, @NonNull LinearLayout llContainerDifficult,
            @NonNull LinearLayout llContainerMyAnswer, @NonNull LinearLayout llContainerSubjectScore,
            @NonNull LinearLayout llCount, @NonNull MaterialRatingBar ratingBar,
            @NonNull RecyclerView recycleView, @NonNull RoundTextView rtvNext,
            @NonNull RoundTextView rtvNextForbid, @NonNull RoundTextView rtvPre,
            @NonNull RoundTextView rtvPreForbid, @NonNull TextView tvAccuracy,
            @NonNull TextView tvAnswernumber, @NonNull TextView tvCorrectAnswer,
            @NonNull TextView tvCorrectAnswerOptions, @NonNull TextView tvCount,
            @NonNull TextView tvCountTotal, @NonNull TextView tvKnowledgepoint,
            @NonNull TextView tvScore, @NonNull TextView tvSelectedAnswerOption,
            @NonNull TextView tvSelsectedAnswer, @NonNull TextView tvSubjectScore,
            @NonNull TextView tvType, @NonNull WebView webViewAnalysis,
            @NonNull WebView webViewMyAnswer, @NonNull WebView webViewQuestion) {
        this.rootView = rootView;
        this.Title = Title;
        this.clContainerUserAnswer = clContainerUserAnswer;
        this.linearLayout = linearLayout;
        this.llContainerAccuracy = llContainerAccuracy;
        this.llContainerAnswernumber = llContainerAnswernumber;
        this.llContainerDifficult = llContainerDifficult;
        this.llContainerMyAnswer = llContainerMyAnswer;
        this.llContainerSubjectScore = llContainerSubjectScore;
        this.llCount = llCount;
        this.ratingBar = ratingBar;
        this.recycleView = recycleView;
        this.rtvNext = rtvNext;
        this.rtvNextForbid = rtvNextForbid;
        this.rtvPre = rtvPre;
        this.rtvPreForbid = rtvPreForbid;
        this.tvAccuracy = tvAccuracy;
        this.tvAnswernumber = tvAnswernumber;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvCorrectAnswerOptions = tvCorrectAnswerOptions;
        this.tvCount = tvCount;
        this.tvCountTotal = tvCountTotal;
        this.tvKnowledgepoint = tvKnowledgepoint;
        this.tvScore = tvScore;
        this.tvSelectedAnswerOption = tvSelectedAnswerOption;
        this.tvSelsectedAnswer = tvSelsectedAnswer;
        this.tvSubjectScore = tvSubjectScore;
        this.tvType = tvType;
        this.webViewAnalysis = webViewAnalysis;
        this.webViewMyAnswer = webViewMyAnswer;
        this.webViewQuestion = webViewQuestion;
    }

    /**
     * Meets ViewBinding.getRoot with a covariant CoordinatorLayout return, so callers need no cast
     * to use coordinator features.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build LayoutParams for the root, so the
     * root's layout_ attributes in the XML are not applied, and nothing is attached.
     */
    @NonNull
    public static ActivityPracticeMockQuestionAnalysisBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so parent serves only to create the root's
     * LayoutParams and attaching happens separately below. Passing attachToParent true therefore
     * requires a non-null parent, because the addView call dereferences it.
     */
    @NonNull
    public static ActivityPracticeMockQuestionAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_practice_mock_question_analysis, parent, false);
        if (attachToParent) {
            // Attaching here rather than through inflate matters: with attachToRoot true,
            // LayoutInflater returns the parent, and bind would then be handed the wrong root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only reads the tree; it creates, changes and attaches nothing. rootView may be any root
     * inflated from this layout, including one produced outside inflate, as long as it is the
     * CoordinatorLayout root.
     */
    @NonNull
    public static ActivityPracticeMockQuestionAnalysisBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Leaving this labelled block, whether by a break or by the Title test failing, skips the
        // return inside it. Code after the block therefore runs only on failure, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.Title;
            View TitlergId = ViewBindings.findChildViewById(rootView, id);
            if (TitlergId != null) {
                // The include is bound as soon as it is found, before any other lookup. Title is
                // the only id tested with != null, because its success branch encloses every
                // remaining lookup.
                ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitlergId);
                // From here on, each view is looked up, and on null the block is left with id
                // still set to that view's id. For example, if cl_container_user_answer is absent,
                // no later id is tried and that name is what gets reported.
                id = R.id.cl_container_user_answer;
                ConstraintLayout clContainerUserAnswer = ViewBindings.findChildViewById(rootView, id);
                if (clContainerUserAnswer == null) {
                    break missingId;
                }

                id = R.id.linear_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout == null) {
                    break missingId;
                }

                id = R.id.ll_container_accuracy;
                LinearLayout llContainerAccuracy = ViewBindings.findChildViewById(rootView, id);
                if (llContainerAccuracy == null) {
                    break missingId;
                }

                id = R.id.ll_container_answernumber;
                LinearLayout llContainerAnswernumber = ViewBindings.findChildViewById(rootView, id);
                if (llContainerAnswernumber == null) {
                    break missingId;
                }

                id = R.id.ll_container_difficult;
                LinearLayout llContainerDifficult = ViewBindings.findChildViewById(rootView, id);
                if (llContainerDifficult == null) {
                    break missingId;
                }

                id = R.id.ll_container_my_answer;
                LinearLayout llContainerMyAnswer = ViewBindings.findChildViewById(rootView, id);
                if (llContainerMyAnswer == null) {
                    break missingId;
                }

                id = R.id.ll_container_subject_score;
                LinearLayout llContainerSubjectScore = ViewBindings.findChildViewById(rootView, id);
                if (llContainerSubjectScore == null) {
                    break missingId;
                }

                // Lookups follow the constructor's parameter order. When both ll_count and
                // tv_count are missing, only ll_count, which is checked first, appears in the
                // exception.
                id = R.id.ll_count;
                LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
                if (llCount == null) {
                    break missingId;
                }

                id = R.id.rating_bar;
                MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                if (ratingBar == null) {
                    break missingId;
                }

                // bind only locates the RecyclerView. It sets no adapter or layout manager on it.
                id = R.id.recycle_view;
                RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
                if (recycleView == null) {
                    break missingId;
                }

                id = R.id.rtv_next;
                RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
                if (rtvNext == null) {
                    break missingId;
                }

                id = R.id.rtv_next_forbid;
                RoundTextView rtvNextForbid = ViewBindings.findChildViewById(rootView, id);
                if (rtvNextForbid == null) {
                    break missingId;
                }

                id = R.id.rtv_pre;
                RoundTextView rtvPre = ViewBindings.findChildViewById(rootView, id);
                if (rtvPre == null) {
                    break missingId;
                }

                id = R.id.rtv_pre_forbid;
                RoundTextView rtvPreForbid = ViewBindings.findChildViewById(rootView, id);
                if (rtvPreForbid == null) {
                    break missingId;
                }

                id = R.id.tv_accuracy;
                TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
                if (tvAccuracy == null) {
                    break missingId;
                }

                id = R.id.tv_answernumber;
                TextView tvAnswernumber = ViewBindings.findChildViewById(rootView, id);
                if (tvAnswernumber == null) {
                    break missingId;
                }

                id = R.id.tv_correct_answer;
                TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
                if (tvCorrectAnswer == null) {
                    break missingId;
                }

                id = R.id.tv_correct_answer_options;
                TextView tvCorrectAnswerOptions = ViewBindings.findChildViewById(rootView, id);
                if (tvCorrectAnswerOptions == null) {
                    break missingId;
                }

                id = R.id.tv_count;
                TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                if (tvCount == null) {
                    break missingId;
                }

                id = R.id.tv_count_total;
                TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
                if (tvCountTotal == null) {
                    break missingId;
                }

                id = R.id.tv_knowledgepoint;
                TextView tvKnowledgepoint = ViewBindings.findChildViewById(rootView, id);
                if (tvKnowledgepoint == null) {
                    break missingId;
                }

                id = R.id.tv_score;
                TextView tvScore = ViewBindings.findChildViewById(rootView, id);
                if (tvScore == null) {
                    break missingId;
                }

                id = R.id.tv_selected_answer_option;
                TextView tvSelectedAnswerOption = ViewBindings.findChildViewById(rootView, id);
                if (tvSelectedAnswerOption == null) {
                    break missingId;
                }

                // This id and tv_selected_answer_option above are two distinct required views. The
                // field names keep each id's spelling, with the underscores turned into camel
                // case.
                id = R.id.tv_selsected_answer;
                TextView tvSelsectedAnswer = ViewBindings.findChildViewById(rootView, id);
                if (tvSelsectedAnswer == null) {
                    break missingId;
                }

                id = R.id.tv_subject_score;
                TextView tvSubjectScore = ViewBindings.findChildViewById(rootView, id);
                if (tvSubjectScore == null) {
                    break missingId;
                }

                id = R.id.tv_type;
                TextView tvType = ViewBindings.findChildViewById(rootView, id);
                if (tvType == null) {
                    break missingId;
                }

                id = R.id.web_view_analysis;
                WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
                if (webViewAnalysis == null) {
                    break missingId;
                }

                id = R.id.web_view_my_answer;
                WebView webViewMyAnswer = ViewBindings.findChildViewById(rootView, id);
                if (webViewMyAnswer == null) {
                    break missingId;
                }

                // Last lookup, so reaching the return below means all thirty checks passed.
                id = R.id.web_view_question;
                WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
                if (webViewQuestion == null) {
                    break missingId;
                }

                // The cast is the only type check on the root. A root of another type throws
                // ClassCastException here, after all lookups succeed, instead of the missing-view
                // NullPointerException.
                return new ActivityPracticeMockQuestionAnalysisBinding((CoordinatorLayout) rootView,
                        Title, clContainerUserAnswer, linearLayout, llContainerAccuracy,
                        llContainerAnswernumber, llContainerDifficult, llContainerMyAnswer,
                        llContainerSubjectScore, llCount, ratingBar, recycleView, rtvNext,
                        rtvNextForbid, rtvPre, rtvPreForbid, tvAccuracy, tvAnswernumber,
                        tvCorrectAnswer, tvCorrectAnswerOptions, tvCount, tvCountTotal,
                        tvKnowledgepoint, tvScore, tvSelectedAnswerOption, tvSelsectedAnswer,
                        tvSubjectScore, tvType, webViewAnalysis, webViewMyAnswer, webViewQuestion);
            }
        }
        // getResourceName turns the numeric id that failed back into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException with the resource name, for example "Missing required
        // view with ID: com.bribetra.android.edu:id/tv_score" when tv_score is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
