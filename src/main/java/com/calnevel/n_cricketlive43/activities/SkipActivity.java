/*
 * Shows a start screen whose start button and back press both pass through an ad-pacing check
 * before opening the next screen, and whose rate button opens a rating dialog. Ad setup and pacing
 * rely on static state in SplashActivity: res_ads, openads, adsModel and the shared increment
 * counter. checkAds either shows a loaded interstitial or falls back to load_data, which navigates
 * and may open a link in a custom tab. Destroying the activity wipes the app's cache directory.
 */
package com.calnevel.n_cricketlive43.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.AppOpenManager;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.io.File;

public class SkipActivity extends AppCompatActivity {

    Button btnStart,ivPrc,ivShare;
    Button ivRate1;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        btnStart = findViewById(R.id.btnStart);
        ivRate1 = findViewById(R.id.ivRate1);

        customNativeAds = new CustomNativeAds(SkipActivity.this);
        customInterstitialAds = new CustomInterstitialAds(SkipActivity.this);

        // Built here and again in onStart, so a checker is created on each create and each start.
        new InternetStateChecker.Builder(SkipActivity.this).build();

        // Ads are set up only when res_ads is on. Because openads is static and set before the
        // manager is built, the first activity to see it false creates the app-open manager and
        // later ones skip it.
        if (SplashActivity.res_ads) {
            if (SplashActivity.openads) {

            } else {
                SplashActivity.openads = true;
                new AppOpenManager(SkipActivity.this);
            }

            customInterstitialAds.loadInterstitialAds();
            customNativeAds.loadNativeAds(false);

        }

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               checkAds(0);
            }
        });

        ivRate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built and shown on every tap, and the submit callback does
                // nothing with the feedback.
                new RatingDialog.Builder(SkipActivity.this)
                        .session(1).threshold(4)
                        .ratingBarColor(R.color.btn_color)
                        .playstoreUrl("https://play.google.com/store/apps/details?id=com.live.cricket.live.crick.liveiplscore")
                        .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {

                            @Override
                            public void onFormSubmitted(String feedback) {

                            }

                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * type 0 leads to DremActivity and type 1 to StartActivity. Any other value starts nothing but
     * still advances the counter.
     */
    private void checkAds(int type) {
        if (SplashActivity.res_ads) {
            // The shared counter paces the interstitials. With a counter of 3 and increment at 1,
            // the first two presses raise increment to 2 and then 3 and only navigate. The third
            // press matches and shows the ad.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {

                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        // Resetting to 1 restarts the count, so the next ad comes after another
                        // full cycle.
                        SplashActivity.increment=1;
                        if (type == 0) {
                            // The screen is started before the ad is shown, so navigation needs no
                            // ad callback.
                            startActivity(new Intent(SkipActivity.this, DremActivity.class));
                        } else if (type == 1) {
                          startActivity(new Intent(SkipActivity.this,StartActivity.class));
                        }
                        CustomInterstitialAds.ginterstitialAd.show(SkipActivity.this);
                    } else {
                        // Here increment is left unchanged, so the next press matches again and
                        // retries the ad.
                        load_data(type);
                    }
                } else {
                    load_data(type);
                }
            } else {
                SplashActivity.increment++;
                load_data(type);
            }
        } else {
            // With ads off, this only navigates and never opens a link.
            if (type == 0) {
                startActivity(new Intent(SkipActivity.this, DremActivity.class));
            } else if (type == 1) {
               startActivity(new Intent(SkipActivity.this,StartActivity.class));
            }
        }
    }

    /**
     * An empty link value from the ad model means that only navigation happens.
     */
    private void load_data(int type) {
        if (type == 0) {
            startActivity(new Intent(SkipActivity.this, DremActivity.class));
        } else if (type == 1) {
            startActivity(new Intent(SkipActivity.this,StartActivity.class));
        }

        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(SkipActivity.this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Setting the package limits the tab to the browser package named here.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(SkipActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }

    }

    @Override
    public void onBackPressed() {
       // super is not called, so back never closes this screen by default and always goes through
       // checkAds to StartActivity.
       checkAds(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The whole cache directory, including the directory itself, is removed each time this
        // activity is destroyed.
        deleteCache(SkipActivity.this);
    }

    public static void deleteCache(Context context) {
        try {
            // Any failure is printed and swallowed, so onDestroy always completes.
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, since a directory can only be deleted once it is empty. It stops at the
     * first child that fails and leaves the rest. It returns false for null or for a path that is
     * neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    protected void onStart() {
        super.onStart();
        new InternetStateChecker.Builder(SkipActivity.this).build();
    }
}
