/*
 * Loads one Google interstitial at a time into the static ginterstitialAd, where popActivity picks
 * it up and shows it. A single load callback, kept in a field, handles both the key fallback and
 * reloading. A failed load on the primary id switches SplashActivity.key_InterstitialAds to 2 and
 * retries with the backup id. A dismissed ad either opens ExitActivity, when a caller set exit_int
 * to 1 before showing it, or starts the next load. The static ads flag records whether the last
 * load chain ended with an ad or with both ids failing.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calnevel.n_cricketlive43.ExitActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;

public class CustomInterstitialAds {

   Context context;
   /**
    * Set to null as soon as an ad is shown, so the null check in callers does not find the same ad
    * again; a new one appears only after the reload that dismissal starts.
    */
   public  static InterstitialAd ginterstitialAd;
   InterstitialAdLoadCallback interstitialAdLoadCallback;
   public static boolean ads = true;
   public CustomInterstitialAds(Context context){
       this.context = context;
   };

   public void loadInterstitialAds(){
       // Nothing loads when ads are off, the model has not arrived, or adtype names another
       // network.
       if(SplashActivity.res_ads && SplashActivity.adsModel != null){
           if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")){
               load_GinterstitialAd();
           }

       }
   }
    public void load_GinterstitialAd() {
        SplashActivity.addtype = "admob";
        // Stored in a field so that the reloads in the failure and dismissal handlers pass this
        // same callback, which repeats the fallback and dismissal logic for each later ad.
        interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ads = true;
                ginterstitialAd = interstitialAd;
                ginterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        ginterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                        // exit_int is consumed here and reset to 0, so only the dismissal that
                        // follows the exit button opens ExitActivity; other dismissals preload the
                        // next ad with the current key.
                        if (SplashActivity.exit_int == 1) {
                            SplashActivity.exit_int = 0;
                            context.startActivity(new Intent(context,ExitActivity.class));
                        }else {
                            if (SplashActivity.key_InterstitialAds == 1) {
                                InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
                            } else if (SplashActivity.key_InterstitialAds == 2) {
                                InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey1(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        ginterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Example: with key 1, a failed load sets it to 2 and retries on the backup id; if
                // that fails too, ads becomes false and this handler starts no further load. The
                // key stays at 2 for later loads.
                if (SplashActivity.key_InterstitialAds == 1) {
                    SplashActivity.key_InterstitialAds = 2;
                    InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey1(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
                } else if(SplashActivity.key_InterstitialAds == 2){
                    ads = false;
                }
            }
        };
        // Starts from the key that key_InterstitialAds selects, so once the primary key has failed
        // the backup key is used.
        InterstitialAd.load(context, SplashActivity.key_InterstitialAds == 2 ? SplashActivity.adsModel.getInterstitialKey1() : SplashActivity.adsModel.getInterstitialKey(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
    }
}
