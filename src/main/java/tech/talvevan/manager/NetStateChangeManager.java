/*
 * Static fan-out of network-state changes. Listeners are added to and removed from one shared
 * list, and each change is passed to every listener on the list at that moment.
 */
package tech.talvevan.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.IntDef;

/**
 * 网络状态变化分发: NetStateReceiver reports each change here, and every registered
 * {@link OnNetStateChangedListener} is told the new state.
 */
public class NetStateChangeManager {

    /**
     * Source-retained, so lint alone limits callers to the values 1 to 4; nothing is checked at
     * runtime.
     */
    @IntDef({1, 2, 3, 4})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetStateValue {
    }

    /**
     * The copy-on-write list lets a listener unregister during dispatch without an exception,
     * because the loop walks a snapshot. Duplicates are kept, so a listener registered twice is
     * called twice.
     */
    private static final List<OnNetStateChangedListener> LISTENERS = new CopyOnWriteArrayList<>();

    private NetStateChangeManager() {
    }

    public static void registerListener(OnNetStateChangedListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregisterListener(OnNetStateChangedListener listener) {
        LISTENERS.remove(listener);
    }

    public static void onNetWorkStateChanged(@NetStateValue int state) {
        for (OnNetStateChangedListener listener : LISTENERS) {
            listener.onNetWorkStateChanged(state);
        }
    }
}
