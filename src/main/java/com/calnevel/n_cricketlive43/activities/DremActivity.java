/*
 * Home screen whose two buttons lead to IplTeamActivity and MultiHomeActivity, while back leads to
 * SkipActivity; all three go through checkAds. When SplashActivity.res_ads is set, it loads native
 * and interstitial ads and creates the app-open manager only if the static SplashActivity.openads
 * flag is still false. checkAds counts navigations in the static SplashActivity.increment and
 * shows the shared interstitial when that count reaches the ad model's counter. Otherwise
 * load_data navigates and may also open the ad model's Qureka URL in a Chrome custom tab. The app
 * cache directory is wiped when the activity is destroyed.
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

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.AppOpenManager;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.io.File;

public class DremActivity extends AppCompatActivity {
    Button dreamteam, livescore;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drem);
        dreamteam = findViewById(R.id.dreamteam);
        livescore = findViewById(R.id.livescore);

        customNativeAds = new CustomNativeAds(DremActivity.this);
        customInterstitialAds = new CustomInterstitialAds(DremActivity.this);
        new InternetStateChecker.Builder(DremActivity.this).build();
        // When res_ads is false, no ads are loaded and checkAds navigates without counting.
        if (SplashActivity.res_ads) {
            // openads is static, so the first screen to get here creates the AppOpenManager and
            // later ones skip it while the flag stays true.
            if (!SplashActivity.openads) {
                SplashActivity.openads = true;
                new AppOpenManager(DremActivity.this);
            }
            customInterstitialAds.loadInterstitialAds();
            customNativeAds.loadNativeAds(false);
        }
        // Position codes shared by checkAds and load_data: 0 opens IplTeamActivity, 1 SkipActivity
        // and 2 MultiHomeActivity; any other value opens nothing.
        dreamteam.setOnClickListener(view -> checkAds(0));
        livescore.setOnClickListener(view -> {
            checkAds(2);
        });
    }

    /**
     * Decides whether this navigation shows an interstitial. Example with counter 3 and increment
     * 1: the first and second taps raise increment to 2 and then 3, and each goes through
     * load_data. The third tap matches, so if an interstitial is loaded, increment resets to 1,
     * the target opens and the ad shows. If the counter matches but no interstitial is loaded, or
     * the ad type is neither "admob" nor empty, increment is left as it is, so the next tap
     * matches again.
     */
    private void checkAds(int position) {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // An empty ad type is handled the same as "admob".
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;
                        if (position == 0) {
                            startActivity(new Intent(this, IplTeamActivity.class));
                        } else if (position == 1) {
                            startActivity(new Intent(this, SkipActivity.class));
                        } else if (position == 2) {
                            startActivity(new Intent(this, MultiHomeActivity.class));
                        }
                        // The static interstitial is shared with other activities and is shown
                        // only after the target activity has been started.
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    } else {
                        load_data(position);
                    }
                } else {
                    load_data(position);
                }
            } else {
                // increment is static, so taps counted in IplTeamActivity add to the same total.
                SplashActivity.increment = SplashActivity.increment + 1;
                load_data(position);
            }
        } else {
            // With ads off, navigation is direct: no counting and no custom tab.
            if (position == 0) {
                startActivity(new Intent(DremActivity.this, IplTeamActivity.class));
            } else if (position == 1) {
                startActivity(new Intent(DremActivity.this, SkipActivity.class));
            } else if (position == 2) {
                startActivity(new Intent(DremActivity.this, MultiHomeActivity.class));

            }
        }
    }

    /**
     * Navigates by position, then opens the ad model's Qureka URL in a custom tab whenever that
     * string is non-empty, so the tab launches on top of the newly started screen.
     */
    private void load_data(int position) {
        if (position == 0) {
            startActivity(new Intent(DremActivity.this, IplTeamActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(DremActivity.this, SkipActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(DremActivity.this, MultiHomeActivity.class));
        }
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Restricts the custom tab to the Chrome package instead of letting the system choose
            // a browser.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not call super, so this screen is not finished; it goes to SkipActivity
        // through the same ad counting.
        checkAds(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wipes the app's whole cache directory each time this activity is destroyed.
        deleteCache(this);
    }

    /**
     * Exceptions thrown while deleting are caught and printed rather than passed to the caller.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete removes only empty
     * directories. Returns false for null or for a path that is neither a file nor a directory. It
     * stops at the first child that fails, leaving later siblings and the parent in place. The
     * root passed in is deleted as well.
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
        // Builds the internet checker again on each start, in addition to the one built in
        // onCreate.
        new InternetStateChecker.Builder(DremActivity.this).build();
    }
}
