/*
 * Callback contract: takes the new connectivity state as a boolean and returns a boolean.
 */
package com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog;

public interface ConnectivityReceiverListener {
	boolean onNetworkConnectionChanged(boolean isConnected);
}
