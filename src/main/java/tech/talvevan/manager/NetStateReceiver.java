/*
 * On each broadcast, checks whether Wi-Fi and mobile data are connected and passes one code to
 * NetStateChangeManager.onNetWorkStateChanged: 4 for both, 3 for Wi-Fi only, 2 for mobile only, 1
 * for neither. Below API 21 it looks up each type directly; from API 21 it scans every network the
 * system lists. The intent's contents are not read, so every broadcast triggers a fresh query.
 */
package tech.talvevan.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * the broadcast receiver for network state change events
 */
public class NetStateReceiver extends BroadcastReceiver {
    /**
     * Only the API level picks the path. Both send exactly one state call, unless
     * ConnectivityManager is unavailable, in which case nothing is sent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 21) {
            getNetWorkState(context);
        } else {
            getNetWorkStateApi21(context);
        }
    }

    /**
     * send event to listeners
     * see{@link NetStateChangeManager.NetStateValue}
     */
    protected void getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // getNetworkInfo(type) returns null for a type the device lacks, such as a Wi-Fi-only
        // tablet: that type counts as not connected.
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo dataInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isWifiConnect = wifiInfo != null && wifiInfo.isConnected();
        boolean isDataConnect = dataInfo != null && dataInfo.isConnected();

        // Wi-Fi and mobile are tested together, so having both maps to 4 rather than to either
        // single state.
        if (isWifiConnect && isDataConnect) {
            NetStateChangeManager.onNetWorkStateChanged(4);
        } else if (isWifiConnect && !isDataConnect) {
            NetStateChangeManager.onNetWorkStateChanged(3);
        } else if (!isWifiConnect && isDataConnect) {
            NetStateChangeManager.onNetWorkStateChanged(2);
        } else {
            NetStateChangeManager.onNetWorkStateChanged(1);
        }
    }

    /**
     * send event to listeners of {@link tech.talvevan.manager.NetStateChangeManager} after API21.
     * see{@link NetStateChangeManager.NetStateValue}
     */
    protected void getNetWorkStateApi21(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // Several networks of one type only set the same flag, and types other than Wi-Fi and
        // mobile, such as ethernet, count as neither.
        Network[] network = manager.getAllNetworks();
        boolean hasWifi = false;
        boolean hasCellular = false;
        NetworkInfo networkInfo;
        for (Network net : network) {
            // The network can disconnect between listing and lookup, so this info can be null: skip it.
            networkInfo = manager.getNetworkInfo(net);
            if (networkInfo == null) {
                continue;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
                hasWifi = true;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected()) {
                hasCellular = true;
            }
        }

        // Same mapping as the pre-21 path, so listeners see the same codes on every API level.
        if (hasWifi) {
            if (hasCellular) {
                NetStateChangeManager.onNetWorkStateChanged(4);
            } else {
                NetStateChangeManager.onNetWorkStateChanged(3);
            }
        } else {
            if (hasCellular) {
                NetStateChangeManager.onNetWorkStateChanged(2);
            } else {
                NetStateChangeManager.onNetWorkStateChanged(1);
            }
        }
    }
}
