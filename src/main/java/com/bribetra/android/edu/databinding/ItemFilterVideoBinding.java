package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * A view binding class for the item_filter_video.xml layout file.
 */
public final class ItemFilterVideoBinding implements ViewBinding {
    /**
     * Root container; every child field below is found beneath it.
     */
    private final LinearLayout rootView;

    public final ImageView ivDel;

    public final LinearLayout llDel;

    public final VideoView vvVideo;

    /**
     * Creates a new instance of ItemFilterVideoBinding from the provided root view and views.
     *
     * @param rootView The root view of the layout.
     * @param ivDel The ImageView iv_del.
     * @param llDel The LinearLayout ll_del.
     * @param vvVideo The VideoView for the video.
     */
    private ItemFilterVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull LinearLayout llDel, @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.llDel = llDel;
        this.vvVideo = vvVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemFilterVideoBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemFilterVideoBinding.
     */
    @NonNull
    public static ItemFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemFilterVideoBinding from the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemFilterVideoBinding.
     */
    @NonNull
    public static ItemFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the view is not yet attached.
        View root = inflater.inflate(R.layout.item_filter_video, parent, false);
        // A null parent with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemFilterVideoBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemFilterVideoBinding.
     */
    @NonNull
    public static ItemFilterVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Views are checked in the order iv_del, ll_del, vv_video; the first one not found is the
        // one named in the error.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            // id must be reassigned before each lookup, or a failure would name the previous,
            // found view.
            id = R.id.ll_del;
            LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.vv_video;
            VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvVideo == null) {
                break missingId;
            }

            // All three children are non-null here, so every public field of the binding is set.
            return new ItemFilterVideoBinding((LinearLayout) rootView, ivDel, llDel, vvVideo);
        }
        // Resolves the numeric id of the missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
