/*
 * Binds the views of the activity_practice_mock_question layout, rooted at a CoordinatorLayout.
 * inflate builds the tree and passes its root to bind, which checks each required id in turn. The
 * binding is created only when all eleven views are present, counting the Title include. Otherwise
 * bind throws NullPointerException naming the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind through the private constructor, so every public field stays
 * non-null for the binding's lifetime.
 */
public final class ActivityPracticeMockQuestionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the included title layout. It is created from the view with id Title, not
     * looked up field by field here.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPre;

    @NonNull
    public final Button btnShowSubmitDialog;

    @NonNull
    public final FloatingActionButton fabPictureSelector;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayoutCard;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTypeAndScore;

    @NonNull
    public final WebView webViewQuestion;

    /**
     * Pure assignment in the order bind passes the arguments; all null checks happen in bind
     * before this runs.
     */
    private ActivityPracticeMockQuestionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
            @NonNull Button btnShowSubmitDialog, @NonNull FloatingActionButton fabPictureSelector,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCard,
            @NonNull TextView tvCountDown, @NonNull TextView tvNum,
            @NonNull TextView tvTypeAndScore, @NonNull WebView webViewQuestion) {
        this.rootView = rootView;
        this.Title = Title;
        this.btnNext = btnNext;
        this.btnPre = btnPre;
        this.btnShowSubmitDialog = btnShowSubmitDialog;
        this.fabPictureSelector = fabPictureSelector;
        this.linearLayout = linearLayout;
        this.linearLayoutCard = linearLayoutCard;
        this.tvCountDown = tvCountDown;
        this.tvNum = tvNum;
        this.tvTypeAndScore = tvTypeAndScore;
        this.webViewQuestion = webViewQuestion;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPracticeMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build the root's LayoutParams, since inflation always uses
     * attachToRoot false. A true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivityPracticeMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_practice_mock_question, parent, false);
        if (attachToParent) {
            // Attached after inflating so that bind receives the layout root. With attachToRoot
            // true, inflate would return the parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the CoordinatorLayout root of this layout. Missing views raise
     * NullPointerException; a root of another type raises ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityPracticeMockQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this block skips the return, so the code after the block runs only when
        // some lookup failed.
        missingId: {
            id = R.id.Title;
            View TitlergId = ViewBindings.findChildViewById(rootView, id);
            if (TitlergId != null) {
                ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitlergId);
                // If btn_next and btn_pre are both missing, only btn_next is reported, because the
                // first null stops all later lookups.
                id = R.id.btn_next;
                Button btnNext = ViewBindings.findChildViewById(rootView, id);
                if (btnNext == null) {
                    break missingId;
                }

                id = R.id.btn_pre;
                Button btnPre = ViewBindings.findChildViewById(rootView, id);
                if (btnPre == null) {
                    break missingId;
                }

                id = R.id.btn_show_submit_dialog;
                Button btnShowSubmitDialog = ViewBindings.findChildViewById(rootView, id);
                if (btnShowSubmitDialog == null) {
                    break missingId;
                }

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

                id = R.id.linear_layout_card;
                LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutCard == null) {
                    break missingId;
                }

                id = R.id.tv_count_down;
                TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
                if (tvCountDown == null) {
                    break missingId;
                }

                id = R.id.tv_num;
                TextView tvNum = ViewBindings.findChildViewById(rootView, id);
                if (tvNum == null) {
                    break missingId;
                }

                id = R.id.tv_type_and_score;
                TextView tvTypeAndScore = ViewBindings.findChildViewById(rootView, id);
                if (tvTypeAndScore == null) {
                    break missingId;
                }

                // Final check; after it every local is known to be non-null.
                id = R.id.web_view_question;
                WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
                if (webViewQuestion == null) {
                    break missingId;
                }

                // The unchecked cast is the only place the root's type is verified.
                return new ActivityPracticeMockQuestionBinding((CoordinatorLayout) rootView, Title,
                        btnNext, btnPre, btnShowSubmitDialog, fabPictureSelector, linearLayout,
                        linearLayoutCard, tvCountDown, tvNum, tvTypeAndScore, webViewQuestion);
            }
        }
        // id still holds the failed lookup's id, which getResourceName turns into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
