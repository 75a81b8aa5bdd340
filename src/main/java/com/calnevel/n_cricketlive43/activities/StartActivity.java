/*
 * Landing screen after the splash. When res_ads is set it creates a single AppOpenManager per
 * process and preloads the interstitial and native ads. Start and back both go through checkAds,
 * which counts actions in SplashActivity.increment against adsModel.getCounter() and shows the
 * preloaded interstitial only on the matching action. On other actions load_data navigates
 * directly and may open the configured web page in a Chrome custom tab. The cache directory is
 * deleted when the activity is destroyed.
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

import com.calnevel.n_cricketlive43.PrivacyPolicy;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.AppOpenManager;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.io.File;

public class StartActivity extends AppCompatActivity {
    Button btnStart;
    Button ivShare, ivPrc;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        btnStart = findViewById(R.id.btnStart);
        ivShare = findViewById(R.id.ivShare);
        ivPrc = findViewById(R.id.ivPr);

        customNativeAds = new CustomNativeAds(this);
        customInterstitialAds = new CustomInterstitialAds(this);

        new InternetStateChecker.Builder(StartActivity.this)
                .build();

        // Ads are set up only when the splash marked the ad configuration as loaded.
        if (SplashActivity.res_ads) {

            // SplashActivity.openads survives across StartActivity instances, so the
            // AppOpenManager is created at most once per process.
            if (!SplashActivity.openads) {
                SplashActivity.openads = true;
                new AppOpenManager(this);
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

        ivPrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });

        // Shares a plain-text message with the app name and its Play Store link through the system
        // chooser flow of ACTION_SEND.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + getResources().getString(R.string.app_name) + " App at: https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
    }



    /**
     * flag 0 is the start button and flag 1 the back key; any other value starts nothing.
     * Dereferences adsModel whenever res_ads is true, so it expects the configuration to be
     * loaded. Example with counter 3: clicks one and two raise increment to 2 and 3 and take
     * load_data; click three matches, so with an AdMob type and a loaded ad increment returns to 1
     * and the ad shows.
     */
    private void checkAds(int flag) {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") ||
                        SplashActivity.adsModel.getAdtype().equals("")) {
                    // When no interstitial is loaded, increment stays at the counter value, so the
                    // next action matches again and retries the ad.
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment =1;
                        // The next screen is started before the ad is shown, so the interstitial
                        // appears on top of it.
                        if (flag==0) {
                            if (SplashActivity.adsModel != null) {
                                // A native counter of 1 goes straight to MultiHomeActivity; any
                                // other value goes through SkipActivity first.
                                if (SplashActivity.adsModel.getNativeCounter() == 1) {
                                    startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
                                } else {
                                    startActivity(new Intent(StartActivity.this, SkipActivity.class));

                                }
                            } else {
                                startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
                            }
                        }else if(flag==1){
                            startActivity(new Intent(StartActivity.this, popActivity.class));
                        }
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    } else {
                        load_data(flag);
                    }
                } else {
                    load_data(flag);
                }
            } else {
                SplashActivity.increment++;

                load_data(flag);
            }
        } else {

            if (flag==0) {
                if (SplashActivity.adsModel != null) {
                    if (SplashActivity.adsModel.getNativeCounter() == 1) {
                        startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
                    } else {
                        startActivity(new Intent(StartActivity.this, SkipActivity.class));
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
                }
            }else if(flag==1){
                startActivity(new Intent(StartActivity.this, popActivity.class));
            }
        }
    }

    /**
     * Navigates with the same routing as checkAds, then opens adsModel.getQureka() in a custom tab
     * when it is non-empty; the getQureka call expects adsModel to be non-null.
     */
    private void load_data(int flag) {
        if (flag==0) {
            if (SplashActivity.adsModel != null) {
                if (SplashActivity.adsModel.getNativeCounter() == 1) {
                    startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
                } else {
                    startActivity(new Intent(StartActivity.this, SkipActivity.class));
                }
            } else {
                startActivity(new Intent(StartActivity.this, MultiHomeActivity.class));
            }
        }else if(flag==1){
            startActivity(new Intent(StartActivity.this, popActivity.class));
        }

        if (!SplashActivity.adsModel.getQureka().equals("")) {

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the package makes the tab open in Chrome instead of letting the system
            // choose a browser.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    @Override
    public void onBackPressed() {
        exitConfirmDialog();
    }

    private void exitConfirmDialog() {
        checkAds(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteCache(StartActivity.this);
    }

    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: every child must be removed before the directory itself, and the first
     * failure stops the walk and returns false. A null path or one that is neither a file nor a
     * directory also returns false.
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

    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the connectivity check is repeated and not
        // just done in onCreate.
        new InternetStateChecker.Builder(StartActivity.this)
                .build();
    }

}
