/*
 * Loads an app-open ad for the splash screen, shows it, and then moves the user to the next
 * screen. open_ads checks the splash's ad flags and calls showAdIfAvailable, which shows a cached
 * ad or calls fetchAd; the load callback stores the ad and calls showAdIfAvailable again. State is
 * shared through static fields here and on SplashActivity: key_openads picks the ad unit, and
 * splashAds 0 means the splash has not moved on yet. Show and load calls use the activity that the
 * constructor stores.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calnevel.n_cricketlive43.AcceptPrivacyPolicy;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.StartActivity;

public class spleshOpenManager extends Application {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static so the failure handler can pass the same callback to the retry load, and the
     * fallback's result reaches these same handlers.
     */
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Holds a loaded ad until it is shown; non-null is what counts as available.
     */
    public static AppOpenAd appOpenAd = null;
    private long loadTime = 0;
    /**
     * Static, so each new instance replaces the activity used by every instance and by pending
     * callbacks.
     */
    public static Activity activity;
    public static boolean open1 = false;
    /**
     * True from display until dismissal, so a second show is not started over a visible ad.
     */
    public static boolean isShowingAd = false;

    public spleshOpenManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * adsModel must be non-null because fetchAd reads the ad unit ids from it.
     */
    public void open_ads() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel != null) {
                showAdIfAvailable();
            }
        }
    }

    public void showAdIfAvailable() {
        // If an ad is already showing, this goes to fetchAd, which returns at once while appOpenAd
        // is still set.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            final FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Only the first dismissal while splashAds is 0 starts a screen;
                            // setting 1 stops later dismissals from starting another.
                            if (SplashActivity.splashAds == 0) {
                                SplashActivity.splashAds = 1;
                                if (SplashActivity.firstTime_Boolean) {
                                    activity.startActivity(new Intent(activity, StartActivity.class));
                                } else {
                                    activity.startActivity(new Intent(activity, AcceptPrivacyPolicy.class));
                                }

                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);

        } else {
            fetchAd();
        }
    }


    public void fetchAd() {
        // Stops a second load from replacing an ad that is still waiting to be shown.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Shows a freshly loaded ad at once, unless one is already showing.
                        showAdIfAvailable();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Retry once with the fallback ad unit
                        if (SplashActivity.key_openads == 1){
                            SplashActivity.key_openads = 2;
                            AppOpenAd.load(activity, SplashActivity.adsModel.getAppOpenAds1(), getAdRequest(),AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                            // The splash waits for the fallback unit's answer before leaving.
                            return;
                        }
                        // Reached once the fallback unit has also failed: primary fails, key
                        // becomes 2, fallback fails, key is 2, so splashAds goes from 0 to 2 and
                        // the next screen starts.
                        if (SplashActivity.splashAds == 0) {
                            SplashActivity.splashAds = 2;
                            if (SplashActivity.firstTime_Boolean) {
                                activity.startActivity(new Intent(activity, StartActivity.class));
                            } else {
                                activity.startActivity(new Intent(activity, AcceptPrivacyPolicy.class));
                            }

                        }
                    }
                };
        // 1 loads the primary unit and 2 the fallback; any other value starts no load, so no
        // callback runs.
        if (SplashActivity.key_openads == 1){
            AppOpenAd.load(activity, SplashActivity.adsModel.getAppOpenAds(), getAdRequest(),AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
        else if (SplashActivity.key_openads == 2){
            AppOpenAd.load(activity, SplashActivity.adsModel.getAppOpenAds1(), getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder()
                .build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
