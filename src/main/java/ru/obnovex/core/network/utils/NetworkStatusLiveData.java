package ru.obnovex.core.network.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import ru.obnovex.core.common.BaseApplication;

/**
 * True while the device is online, false while it is offline. The connectivity broadcast is
 * listened to only while the LiveData is active; the current state is read on each activation, and
 * a value is set only when the state changes.
 */
public class NetworkStatusLiveData extends LiveData<Boolean> {

    private final Context context = BaseApplication.getContext();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        update();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    private void update() {
        boolean online = NetworkUtils.hasInternetConnection(context);
        if (getValue() == null || getValue() != online)
            setValue(online);
    }
}
