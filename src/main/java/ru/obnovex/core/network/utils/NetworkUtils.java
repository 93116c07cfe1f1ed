/*
 * Asks the system connectivity service for the active network to tell whether the device is
 * online. A missing context, a missing service or no active network each count as offline.
 */
package ru.obnovex.core.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is connected. A null context counts as offline.
     */
    public static boolean hasInternetConnection(Context context) {
        if (context == null)
            return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is not connected yet gives false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
