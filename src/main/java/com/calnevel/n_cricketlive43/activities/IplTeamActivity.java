/*
 * Team picker screen: eight team images each open SquardListActivity with a "Team" extra holding a
 * short team code, and both the back image and system back leave the screen. All taps go through
 * checkAds, which shares the static SplashActivity.increment counter with DremActivity, so
 * navigations on both screens add to one count toward the ad model's threshold. At the threshold
 * the interstitial held statically by CustomInterstitialAds is shown if one is loaded. Other
 * navigations go through load_data, which also opens the ad model's Qureka URL in a Chrome custom
 * tab when it is set. This screen loads only native ads, so it shows whichever interstitial
 * another screen loaded.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

public class IplTeamActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through IplTeamActivity_ViewBinding;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivCsk)
    ImageView ivCsk;
    @BindView(R.id.ivDelhi)
    ImageView ivDelhi;
    @BindView(R.id.ivKolkata)
    ImageView ivKolkata;
    @BindView(R.id.ivMumbai)
    ImageView ivMumbai;
    @BindView(R.id.ivPanjab)
    ImageView ivPanjab;
    @BindView(R.id.ivRajasthan)
    ImageView ivRajasthan;
    @BindView(R.id.ivRcb)
    ImageView ivRcb;
    @BindView(R.id.ivSrh)
    ImageView ivSrh;
    CustomNativeAds customNativeAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipl_team);
        // Must run after setContentView so the views exist; binding fails if any required view is
        // missing from the layout.
        ButterKnife.bind(this);
        customNativeAds = new CustomNativeAds(IplTeamActivity.this);
        // Native ads load only when res_ads is set; unlike DremActivity, no interstitial is loaded
        // here.
        if (SplashActivity.res_ads) {
            customNativeAds.loadNativeAds(true);
        }
        // Position codes shared by checkAds and load_data: 0 to 7 select Mi, Csk, Kkr, Srh, Rcb,
        // Dc, Kxip and RR, and 8 means leave the screen.
        ivBack.setOnClickListener(view -> checkAds(8));
        ivMumbai.setOnClickListener(view -> checkAds(0));
        ivCsk.setOnClickListener(view -> checkAds(1));
        ivKolkata.setOnClickListener(view -> checkAds(2));
        ivSrh.setOnClickListener(view -> checkAds(3));
        ivRcb.setOnClickListener(view -> checkAds(4));
        ivDelhi.setOnClickListener(view -> checkAds(5));
        ivPanjab.setOnClickListener(view -> checkAds(6));
        ivRajasthan.setOnClickListener(view -> checkAds(7));
    }
    /**
     * Uses the same counting as DremActivity. While increment is below the ad model's counter, it
     * is raised by one and load_data navigates. Once they are equal and an "admob" or untyped
     * interstitial is loaded, increment resets to 1, the navigation happens here and the ad is
     * shown. Example with counter 2 and increment 1: the first tap makes increment 2 and navigates
     * through load_data; the second tap matches and shows the ad.
     */
    private void checkAds(int position) {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;
                        if (position == 0) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            // The same eight team codes are repeated in this branch, the ads-off
                            // branch and load_data, so a change to one must be made in all three.
                            intent.putExtra("Team", "Mi");
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Csk");
                            startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Kkr");
                            startActivity(intent);
                        } else if (position == 3) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Srh");
                            startActivity(intent);
                        } else if (position == 4) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Rcb");
                            startActivity(intent);
                        } else if (position == 5) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Dc");
                            startActivity(intent);
                        } else if (position == 6) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "Kxip");
                            startActivity(intent);
                        } else if (position == 7) {
                            Intent intent = new Intent(this, SquardListActivity.class);
                            intent.putExtra("Team", "RR");
                            startActivity(intent);
                        } else if (position == 8) {
                            // Calls super rather than this class's onBackPressed, because the
                            // override calls checkAds(8) again and would loop.
                            super.onBackPressed();
                        }
                        // Runs after the navigation or back call above, whatever the position,
                        // including 8.
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    } else {
                        // With no loaded interstitial, increment stays at the threshold, so the
                        // next tap tries again.
                        load_data(position);
                    }
                } else {
                    load_data(position);
                }
            } else {
                SplashActivity.increment = SplashActivity.increment + 1;
                load_data(position);
            }
        } else {
            // With ads off, navigates directly with no counting and no custom tab.
            if (position == 0) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Mi");
                startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Csk");
                startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Kkr");
                startActivity(intent);
            } else if (position == 3) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Srh");
                startActivity(intent);
            } else if (position == 4) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Rcb");
                startActivity(intent);
            } else if (position == 5) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Dc");
                startActivity(intent);
            } else if (position == 6) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "Kxip");
                startActivity(intent);
            } else if (position == 7) {
                Intent intent = new Intent(this, SquardListActivity.class);
                intent.putExtra("Team", "RR");
                startActivity(intent);
            } else if (position == 8) {
                super.onBackPressed();
            }
        }
    }
    /**
     * Navigates the same way as checkAds, then opens the Qureka URL in a Chrome custom tab when it
     * is non-empty; for position 8 the tab opens after this screen's back handling has run.
     */
    private void load_data(int position) {
        if (position == 0) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Mi");
            startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Csk");
            startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Kkr");
            startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Srh");
            startActivity(intent);
        } else if (position == 4) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Rcb");
            startActivity(intent);
        } else if (position == 5) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Dc");
            startActivity(intent);
        } else if (position == 6) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "Kxip");
            startActivity(intent);
        } else if (position == 7) {
            Intent intent = new Intent(this, SquardListActivity.class);
            intent.putExtra("Team", "RR");
            startActivity(intent);
        } else if (position == 8) {
            super.onBackPressed();
        }
        // equals is called on the returned value, so getQureka must not return null; an empty
        // string means no tab is opened.
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }



    @Override
    public void onBackPressed() {
        // Routes back through the ad counter as position 8; each path through checkAds ends in
        // super.onBackPressed.
        checkAds(8);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Builds the internet checker on each start.
        new InternetStateChecker.Builder(IplTeamActivity.this).build();
    }

}
