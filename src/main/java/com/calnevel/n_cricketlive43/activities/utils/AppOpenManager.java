/*
 * Keeps at most one loaded app-open ad and shows it when the app comes back to the foreground. The
 * constructor registers for lifecycle callbacks and starts a load. The started and stopped
 * callbacks track a set of started activities, and the stop that empties the set marks the app as
 * in the background. The next start then calls showAdIfAvailable, which shows the held ad on
 * currentActivity or else starts a load; dismissing the ad clears it and loads the next one.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calnevel.n_cricketlive43.activities.SplashActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the app-open ad each time the app comes back to the foreground, as spleshOpenManager does
 * at launch. It follows the app's activities through the Application's lifecycle callbacks and
 * loads with the app-open key that key_openads selects.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application application;
    private final Set<Activity> startedActivities = new HashSet<>();
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    /**
     * Set only by the shown callback and cleared on dismissal; while true, no second show starts
     * over a visible ad.
     */
    private boolean isShowingAd = false;
    private boolean inBackground = false;

    public AppOpenManager(Activity activity) {
        currentActivity = activity;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void showAdIfAvailable() {
        // With no loaded ad, no current activity, or an ad already up, the else branch starts a
        // load instead.
        if (!isShowingAd && appOpenAd != null && currentActivity != null) {
            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared before fetchAd, because fetchAd returns at once while an ad is held.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    /**
     * Loads with the primary key while key_openads is 1 and with the second key once it is 2; a
     * failure on the primary key moves to the second one and tries again.
     */
    public void fetchAd() {
        // Returns while an ad is held, and also before SplashActivity.adsModel exists, since the
        // ad unit ids come from it.
        if (appOpenAd != null || SplashActivity.adsModel == null) {
            return;
        }
        String adUnitId = SplashActivity.key_openads == 1
                ? SplashActivity.adsModel.getAppOpenAds() : SplashActivity.adsModel.getAppOpenAds1();
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Retries only once: after the switch to 2, a second failure loads nothing
                        // more, and because key_openads is static every later fetch uses the
                        // second key.
                        if (SplashActivity.key_openads == 1) {
                            SplashActivity.key_openads = 2;
                            fetchAd();
                        }
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The first activity started after all were stopped means the app came back.
        boolean returned = inBackground && startedActivities.isEmpty();
        startedActivities.add(activity);
        if (returned) {
            inBackground = false;
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // remove returns false for an activity that was never tracked, such as one started before
        // registration, so its stop cannot mark the app as backgrounded.
        if (startedActivities.remove(activity) && startedActivities.isEmpty() && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so a newer current activity
        // is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
