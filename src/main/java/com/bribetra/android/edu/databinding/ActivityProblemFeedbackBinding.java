/*
 * Turns the activity_problem_feedback layout into one object holding typed references to nine of
 * its views. The inflate overloads create the view tree and pass its root to bind. bind checks for
 * each required id in turn and binds the title bar through its own ItemTitlebarBinding. On success
 * it builds the object through the private constructor; on the first missing id it throws with
 * that id's resource name. getRoot returns the same LinearLayout bind was given.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityProblemFeedbackBinding implements ViewBinding {
    /**
     * Wraps the included title bar; made by ItemTitlebarBinding.bind, so its children are reached
     * through this nested binding.
     */
    @NonNull
    public final ItemTitlebarBinding Title;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llSeelctpicture;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView rtvSubmit;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPictureSelectCount;
    @NonNull
    public final TextView tvWordCount;
    @NonNull
    public final TextView tvWordTotal;
    /**
     * Private root, exposed only by getRoot; it is the argument of bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind, so every argument has passed a null check before it is stored.
     */
    private ActivityProblemFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull EditText etContent,
            @NonNull LinearLayout llSeelctpicture, @NonNull RecyclerView recyclerView,
            @NonNull RoundTextView rtvSubmit, @NonNull TextView tvContent,
            @NonNull TextView tvPictureSelectCount, @NonNull TextView tvWordCount,
            @NonNull TextView tvWordTotal) {
        this.rootView = rootView;
        this.Title = Title;
        this.etContent = etContent;
        this.llSeelctpicture = llSeelctpicture;
        this.recyclerView = recyclerView;
        this.rtvSubmit = rtvSubmit;
        this.tvContent = tvContent;
        this.tvPictureSelectCount = tvPictureSelectCount;
        this.tvWordCount = tvWordCount;
        this.tvWordTotal = tvWordTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent resolves the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind; with
        // true it would return the parent. Passing parent still lets it resolve layout parameters.
        View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup writes id first, so breaking out leaves the unresolved id in place for the
        // exception after the block. Only the first missing view, in this order, is reported.
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Binding the title bar runs that layout's own required-view checks, which can throw
            // before et_content is looked up.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ll_seelctpicture;
            LinearLayout llSeelctpicture = ViewBindings.findChildViewById(rootView, id);
            if (llSeelctpicture == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rtv_submit;
            RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rtvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_picture_select_count;
            TextView tvPictureSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureSelectCount == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            id = R.id.tv_word_total;
            TextView tvWordTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvWordTotal == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; otherwise a ClassCastException
            // is thrown here.
            return new ActivityProblemFeedbackBinding((LinearLayout) rootView, binding_Title,
                    etContent, llSeelctpicture, recyclerView, rtvSubmit, tvContent,
                    tvPictureSelectCount, tvWordCount, tvWordTotal);
        }
        // Converts the numeric id into its "package:type/entry" name, so a missing tv_word_total
        // yields a message ending in "id/tv_word_total".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
