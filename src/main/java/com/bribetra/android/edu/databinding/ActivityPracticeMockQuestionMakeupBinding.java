/*
 * Binds the views of the activity_practice_mock_question_makeup layout, whose root must be a
 * CoordinatorLayout. inflate creates the tree and delegates to bind. bind finds the Title include
 * and thirteen further views one id at a time and builds the binding only when all fourteen are
 * present. The first missing id is turned into a NullPointerException carrying its resource name,
 * and no later ids are tried after it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so every instance passes the null checks in bind and none of its
 * public fields is null.
 */
public final class ActivityPracticeMockQuestionMakeupBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding built by ItemTitlebarBinding.bind from the view found under id Title.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final FloatingActionButton fabPictureSelector;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llCount;

    /**
     * rtvConfirm is required alongside the four rtvNext/rtvPre views, so a layout lacking any of
     * these five fails in bind.
     */
    @NonNull
    public final RoundTextView rtvConfirm;

    @NonNull
    public final RoundTextView rtvNext;

    @NonNull
    public final RoundTextView rtvNextForbid;

    @NonNull
    public final RoundTextView rtvPre;

    @NonNull
    public final RoundTextView rtvPreForbid;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountTotal;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final WebView webViewQuestion;

    /**
     * Only assigns the references checked in bind. Several parameters share a type, so the
     * argument order in bind is what ties each view to its field.
     */
    private ActivityPracticeMockQuestionMakeupBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull FloatingActionButton fabPictureSelector,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCount,
            @NonNull RoundTextView rtvConfirm, @NonNull RoundTextView rtvNext,
            @NonNull RoundTextView rtvNextForbid, @NonNull RoundTextView rtvPre,
            @NonNull RoundTextView rtvPreForbid, @NonNull TextView tvCount,
            @NonNull TextView tvCountTotal, @NonNull TextView tvScore, @NonNull TextView tvType,
            @NonNull WebView webViewQuestion) {
        this.rootView = rootView;
        this.Title = Title;
        this.fabPictureSelector = fabPictureSelector;
        this.linearLayout = linearLayout;
        this.llCount = llCount;
        this.rtvConfirm = rtvConfirm;
        this.rtvNext = rtvNext;
        this.rtvNextForbid = rtvNextForbid;
        this.rtvPre = rtvPre;
        this.rtvPreForbid = rtvPreForbid;
        this.tvCount = tvCount;
        this.tvCountTotal = tvCountTotal;
        this.tvScore = tvScore;
        this.tvType = tvType;
        this.webViewQuestion = webViewQuestion;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ XML attributes are not turned into LayoutParams, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityPracticeMockQuestionMakeupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false, keeping the returned view the layout root. A
     * true attachToParent with a null parent throws at addView.
     */
    @NonNull
    public static ActivityPracticeMockQuestionMakeupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_practice_mock_question_makeup, parent, false);
        if (attachToParent) {
            // Attached by hand after inflating, because inflating with attachToRoot true would
            // return the parent and bind would then look at the wrong tree.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reads the tree without modifying it. Lookups run in constructor order, so the first missing
     * view in that order is the one reported.
     */
    @NonNull
    public static ActivityPracticeMockQuestionMakeupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Falling out of this block, by break or by a failed Title check, bypasses the return.
        // Control then reaches the throw with id naming the failed lookup.
        missingId: {
            id = R.id.Title;
            View TitlergId = ViewBindings.findChildViewById(rootView, id);
            if (TitlergId != null) {
                ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitlergId);
                id = R.id.fab_picture_selector;
                FloatingActionButton fabPictureSelector = ViewBindings.findChildViewById(rootView, id);
                if (fabPictureSelector == null) {
                    break missingId;
                }

                id = R.id.linear_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout == null) {
                    break missingId;
                }

                // For example, if ll_count and tv_count are both absent, ll_count is found missing
                // first and reported, and tv_count is never checked.
                id = R.id.ll_count;
                LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
                if (llCount == null) {
                    break missingId;
                }

                id = R.id.rtv_confirm;
                RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (rtvConfirm == null) {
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

                id = R.id.tv_score;
                TextView tvScore = ViewBindings.findChildViewById(rootView, id);
                if (tvScore == null) {
                    break missingId;
                }

                id = R.id.tv_type;
                TextView tvType = ViewBindings.findChildViewById(rootView, id);
                if (tvType == null) {
                    break missingId;
                }

                // Last lookup; passing it means all fourteen required views were found.
                id = R.id.web_view_question;
                WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
                if (webViewQuestion == null) {
                    break missingId;
                }

                // The cast is the root's only type check. A non-CoordinatorLayout root throws
                // ClassCastException here, not the missing-view exception.
                return new ActivityPracticeMockQuestionMakeupBinding((CoordinatorLayout) rootView,
                        Title, fabPictureSelector, linearLayout, llCount, rtvConfirm, rtvNext,
                        rtvNextForbid, rtvPre, rtvPreForbid, tvCount, tvCountTotal, tvScore, tvType,
                        webViewQuestion);
            }
        }
        // getResourceName maps the failed numeric id to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
