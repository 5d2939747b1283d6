/*
 * Bottom sheet dialog that routes every cancel, dismiss and show listener set on it through
 * DialogInterfaceProxy, so the dialog keeps each listener only weakly.
 */
package com.bribetra.android.edu.component.bottom_dialog_frame;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProxyBottomSheetDialog extends BottomSheetDialog {
    public ProxyBottomSheetDialog(Context context) {
        super(context);
    }

    public ProxyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected ProxyBottomSheetDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // Passing null still installs a wrapper around null that forwards nothing. A real listener
        // keeps firing only while the caller also holds it strongly.
        super.setOnCancelListener(DialogInterfaceProxy.proxy(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(DialogInterfaceProxy.proxy(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(DialogInterfaceProxy.proxy(listener));
    }
}
