/*
 * Registers a listener with NetStateChangeManager and sends two connectivity broadcasts: first
 * with Robolectric's default network, then after all networks are cleared. The listener must
 * receive the two states in that order. The listener is removed afterwards.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tech.talvevan.manager.NetStateChangeManager;
import tech.talvevan.manager.OnNetStateChangedListener;

/** The manifest's receiver turns a connectivity broadcast into the state its listeners get. */
public class NetStateReceiverTest extends AppTest {

    @Test
    public void connectivityChangeReachesTheListeners() {
        List<Integer> states = new ArrayList<>();
        // The method reference appends each reported state to the list in the order it arrives.
        OnNetStateChangedListener listener = states::add;
        NetStateChangeManager.registerListener(listener);
        try {
            Context app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // settle lets the receiver deliver the first state before the networks are changed.
            settle();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).clearAllNetworks();
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            settle();
            // Robolectric's default network is mobile only (2); with none left it is 1
            assertEquals(List.of(2, 1), states);
        } finally {
            // The manager keeps listeners statically, so removing the listener in finally stops it
            // from collecting states in later tests even when the assertion fails.
            NetStateChangeManager.unregisterListener(listener);
        }
    }
}
