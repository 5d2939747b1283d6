/*
 * The Builder puts the titles and the outside-touch flag into the fragment arguments, so
 * onCreateDialog can rebuild the same view whenever the dialog is created. The listener travels
 * only as a field. Every button sets isCancel before dismissing, and the framework's onDismiss
 * feeds notifyDismiss, whose notified flag limits the listener to one onDismiss per instance.
 */
package com.bribetra.android.edu.component.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 底部弹出的操作菜单：一组按钮加一个取消按钮。点按钮后菜单关闭，
 * 监听器先收到 onOtherButtonClick，再收到 onDismiss（点取消或点外部关闭时 isCancel 为 true）。
 */
public class ActionSheetReWrite extends DialogFragment {
    private static final String TAG = "actionSheet";
    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    /**
     * Not stored in the arguments, so a newly created instance has no listener until
     * setActionSheetListener is called on it.
     */
    private ActionSheetListener mListener;
    /**
     * Starts true so that a dismissal without any button, such as an outside touch or the back
     * key, reports isCancel true.
     */
    private boolean isCancel = true;
    /**
     * Stops a second onDismiss call from reaching the listener twice.
     */
    private boolean notified = false;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(context, args));
        // A missing key reads as false from the Bundle.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE));
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so only the rounded white groups show inside the padding, not the
            // dialog theme's own window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with full width and wrapped height pins the sheet to the screen's
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View createView(Context context, Bundle args) {
        // 10 dp is both the outer padding and the gap above the cancel button; at density 2.0 that
        // is 20 px.
        int padding = dp(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(roundBackground(context));
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        // With no titles, because setOtherButtonTitles was never called, the group stays empty and
        // only the cancel button shows.
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                // Copied to a final local so each click lambda reports its own button's position.
                final int index = i;
                // Dividers go only between buttons: three titles give two 1-pixel lines, above the
                // second and the third.
                if (i > 0) {
                    View divider = new View(context);
                    divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    group.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                TextView button = createButton(context, titles[i], Color.parseColor("#007aff"));
                button.setOnClickListener(v -> {
                    // Cleared before dismiss so that the later notifyDismiss reports isCancel
                    // false; the listener gets onOtherButtonClick first, then onDismiss.
                    isCancel = false;
                    if (mListener != null) {
                        mListener.onOtherButtonClick(ActionSheetReWrite.this, index);
                    }
                    dismiss();
                });
                group.addView(button);
            }
        }
        root.addView(group);

        // A null cancel title gives a blank button that still dismisses.
        TextView cancel = createButton(context, args.getString(ARG_CANCEL_BUTTON_TITLE), Color.parseColor("#ff3b30"));
        cancel.setBackground(roundBackground(context));
        cancel.setOnClickListener(v -> {
            isCancel = true;
            dismiss();
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = padding;
        root.addView(cancel, cancelParams);
        return root;
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 14);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private GradientDrawable roundBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(context, 8));
        return drawable;
    }

    private int dp(Context context, int value) {
        // Converts dp to pixels by the display density and truncates: 14 dp at density 2.75 is
        // 38.5, giving 38.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called by the framework however the dialog closed, whether by a button, cancel, an
        // outside touch or the back key.
        notifyDismiss();
    }

    /**
     * 监听器在 onDismiss 里也会调 dismiss，已关闭时不再重复；状态已保存时也可关闭
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    private void notifyDismiss() {
        if (notified) {
            return;
        }
        notified = true;
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
    }

    public static class Builder {
        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        /**
         * Defaults to false, so the sheet closes on an outside touch only when this setter enabled
         * it.
         */
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The arguments are set before show because onCreateDialog reads them with
         * requireArguments. show commits the fragment asynchronously, so the returned sheet has no
         * dialog yet when this returns.
         */
        public ActionSheetReWrite show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            ActionSheetReWrite actionSheet = new ActionSheetReWrite();
            actionSheet.setArguments(args);
            actionSheet.setActionSheetListener(mListener);
            actionSheet.show(mFragmentManager, TAG);
            return actionSheet;
        }
    }

    public interface ActionSheetListener {

        /**
         * isCancel is false only when a button from the titles list was tapped.
         */
        void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel);

        /**
         * index is the zero-based position in the titles given to setOtherButtonTitles; this call
         * comes before onDismiss.
         */
        void onOtherButtonClick(ActionSheetReWrite actionSheet, int index);
    }
}
