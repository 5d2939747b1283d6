/*
 * Wraps dialog show, dismiss and cancel listeners so that the dialog reaches each one only through
 * a weak reference. Each static proxy overload picks the wrapper class that matches the listener's
 * type. A wrapper forwards the callback while the listener is still strongly held elsewhere, and
 * does nothing once it has been collected. The caller therefore owns the listener's lifetime: a
 * listener kept only by the dialog, such as an inline lambda, can be cleared, and its callbacks
 * then stop.
 */
package com.bribetra.android.edu.component.bottom_dialog_frame;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class DialogInterfaceProxy {

    public static DialogInterface.OnShowListener proxy(DialogInterface.OnShowListener listener) {
        return new ProxyOnShowListener(listener);
    }

    public static class ProxyOnShowListener implements DialogInterface.OnShowListener {

        /**
         * Holds the listener weakly. A null listener gives a reference whose get() is always null,
         * so onShow never forwards.
         */
        private WeakReference<DialogInterface.OnShowListener> mProxyRef;

        public ProxyOnShowListener(DialogInterface.OnShowListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Reads the referent once into a local, so it cannot be cleared between the null check
            // and the call.
            DialogInterface.OnShowListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

    public static DialogInterface.OnDismissListener proxy(DialogInterface.OnDismissListener listener) {
        return new ProxyOnDismissListener(listener);
    }

    public static class ProxyOnDismissListener implements DialogInterface.OnDismissListener {

        private WeakReference<DialogInterface.OnDismissListener> mProxyRef;

        public ProxyOnDismissListener(DialogInterface.OnDismissListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public static DialogInterface.OnCancelListener proxy(DialogInterface.OnCancelListener listener) {
        return new ProxyOnCancelListener(listener);
    }

    public static class ProxyOnCancelListener implements DialogInterface.OnCancelListener {

        private WeakReference<DialogInterface.OnCancelListener> mProxyRef;

        public ProxyOnCancelListener(DialogInterface.OnCancelListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            DialogInterface.OnCancelListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }
}
