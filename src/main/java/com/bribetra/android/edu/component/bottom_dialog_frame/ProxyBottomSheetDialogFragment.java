/*
 * Hosts a ProxyBottomSheetDialog with the fragment's theme, so listeners set on the dialog are
 * held weakly.
 */
package com.bribetra.android.edu.component.bottom_dialog_frame;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ProxyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an attached context the stock dialog is returned, and its listeners are held
        // normally.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new ProxyBottomSheetDialog(getContext(), getTheme());
    }
}
