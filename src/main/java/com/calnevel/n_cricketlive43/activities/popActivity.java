/*
 * Shows a yes/no prompt with a medium native ad and sends the user onward, placing interstitial
 * ads in between through static state kept on SplashActivity (res_ads, adsModel, increment,
 * exit_int). "No" starts StartActivity. "Yes" reaches ExitActivity either directly or through the
 * dismissal handler of CustomInterstitialAds. Back finishes this screen, sometimes under an
 * interstitial and sometimes followed by a Custom Tab. Both ad gates share one counter: increment
 * rises by one per gated action until it equals the server counter, and only then is a loaded
 * interstitial shown and increment reset to 1.
 */
package com.calnevel.n_cricketlive43.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.calnevel.n_cricketlive43.ExitActivity;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

public class popActivity extends AppCompatActivity {


    CustomNativeAds customNativeAds;
    ImageView ivYes,ivNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);
        new InternetStateChecker.Builder(this).build();
        customNativeAds = new CustomNativeAds(this);
        ivYes = findViewById(R.id.rlyes);
        ivNo = findViewById(R.id.rlno);

        // Passing false selects the medium template, so activity_pop must contain
        // gnt_medium_template_view. When ads are off, nothing is loaded and that view keeps the
        // visibility set in the layout.
        customNativeAds.loadNativeAds(false);

        ivNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(popActivity.this,StartActivity.class));

            }
        });

        ivYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAdsOnExit();

            }
        });
    }
    private void checkAdsOnExit() {
        // When ads are off or not yet due, the user goes straight to ExitActivity. Example with
        // counter 3 and increment 1: the first and second taps raise increment to 2 and 3 and exit
        // directly, and the third tap matches and shows the ad if one is loaded.
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")){
                    if(CustomInterstitialAds.ginterstitialAd != null){
                        // Both values are set before show so that the dismissal callback sees
                        // exit_int of 1 and opens ExitActivity after the ad, while increment
                        // starts counting again at 1.
                        SplashActivity.increment = 1;
                        SplashActivity.exit_int = 1;
                        CustomInterstitialAds.ginterstitialAd.show(popActivity.this);
                    }else {
                        startActivity(new Intent(popActivity.this,ExitActivity.class));
                    }
                } else {
                    startActivity(new Intent(popActivity.this,ExitActivity.class));
                }

            }else {
                SplashActivity.increment++;
                startActivity(new Intent(popActivity.this,ExitActivity.class));
            }
        }else {
            startActivity(new Intent(popActivity.this,ExitActivity.class));
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        new InternetStateChecker.Builder(this).build();
    }
    @Override
    public void onBackPressed() {
        checkAds1();

    }
    private void checkAds1() {
        // Same counter gate as checkAdsOnExit, but exit_int is left untouched, so dismissing this ad
        // preloads the next interstitial instead of opening ExitActivity.
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")){
                    if(CustomInterstitialAds.ginterstitialAd != null){
                        SplashActivity.increment = 1;
                        // The default back handling runs first and finishes this screen, and the
                        // ad is then shown with this activity as its host.
                        super.onBackPressed();
                        CustomInterstitialAds.ginterstitialAd.show(popActivity.this);
                    }else {
                        // Each path that shows no ad falls through to load_data1, which also
                        // finishes the screen.
                        load_data1();
                    }
                } else {
                    load_data1();
                }
            }else {
                SplashActivity.increment++;
                load_data1();
            }
        }else {
            super.onBackPressed();
        }
    }

    private void load_data1() {
        // Back always completes before anything else. The Custom Tab opens only for a non-empty
        // qureka value, and setting the Chrome package limits the intent to that browser.
        super.onBackPressed();
        if(!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this,R.color.btn_color));
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }
}
