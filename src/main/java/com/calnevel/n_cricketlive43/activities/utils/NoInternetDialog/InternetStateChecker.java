/*
 * Keeps one checker per Context in a static map; Builder.build returns that checker, creating it
 * on first use, and runs the connection check again each time. The checker listens for
 * connectivity broadcasts and, on each broadcast and each build, shows or dismisses its own dialog
 * through onNetworkConnectionChanged. For LifecycleOwner contexts, ON_DESTROY unregisters the
 * receiver, removes the map entry and dismisses the dialog.
 */
package com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the connection for one screen and keeps a non-cancelable "no internet" dialog up while
 * it is offline. Screens build it on every start, so each context gets one checker that re-checks
 * the state on each build; it stops watching when the screen is destroyed.
 */
public class InternetStateChecker implements ConnectivityReceiverListener {

    private static final Map<Context, InternetStateChecker> checkers = new HashMap<>();

    private final Context context;
    private AlertDialog dialog;
    /**
     * Held in a field so the same receiver object that is registered can later be unregistered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkConnectionChanged(isConnected());
        }
    };

    private InternetStateChecker(Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Only lifecycle owners, such as the AppCompat screens here, get the cleanup on destroy.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    context.unregisterReceiver(receiver);
                    checkers.remove(context);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as offline, and so does a network that exists but is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Shows the dialog when offline and dismisses it when back online; returns the state.
     */
    @Override
    public boolean onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            // Dismisses only a visible dialog; the object is kept, and a later offline state finds
            // it hidden and builds a new one.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (dialog == null || !dialog.isShowing()) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("No internet connection")
                    .setMessage("Please check your connection. This message closes once you are back online.")
                    .setCancelable(false)
                    .show();
        }
        return isConnected;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public InternetStateChecker build() {
            // Keyed by the Context object itself, so each activity instance gets its own checker
            // and a recreated activity is a new key.
            InternetStateChecker checker = checkers.get(context);
            if (checker == null) {
                checker = new InternetStateChecker(context);
                checkers.put(context, checker);
            }
            // Runs for an existing checker too, so returning to a screen updates the dialog at
            // once rather than waiting for the next broadcast.
            checker.onNetworkConnectionChanged(checker.isConnected());
            return checker;
        }
    }
}
