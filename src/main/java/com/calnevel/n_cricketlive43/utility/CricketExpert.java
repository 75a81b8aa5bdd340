package com.calnevel.n_cricketlive43.utility;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application; keeps itself as the app-wide context and gives the default preferences.
 */
public class CricketExpert extends Application {

    private static CricketExpert mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static CricketExpert getInstance() {
        return mInstance;
    }

    public SharedPreferences getPrefrences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
