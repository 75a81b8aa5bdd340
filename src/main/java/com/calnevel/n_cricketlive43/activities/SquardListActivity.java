/*
 * Shows one team's squad as a scrolling list, chosen by the "Team" extra on the launching intent,
 * and can mix native ads into it and run ad or browser-tab logic on back navigation. onCreate
 * fills the shared SquardList from one of eight hard-coded builder methods and wraps that list in
 * the inner adapter. When the static ad flag on SplashActivity is on, it also starts a native ad
 * load whose callback later inserts ad rows into the same list and refreshes the adapter. The
 * adapter picks each row's layout by whether the row's last model value is a NativeAd. Back
 * presses, from the header icon or the system, go through checkAds, which uses static state on
 * SplashActivity to show an interstitial, open a configured URL in a custom tab, or just leave.
 */
package com.calnevel.n_cricketlive43.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NativeTemplateStyle;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.activities.utils.TemplateView;
import com.calnevel.n_cricketlive43.model.SquardListModel;

import java.util.ArrayList;

/**
 * Three pieces of code write or read SquardList: the team builder chosen in onCreate, the native
 * ad callback and the adapter. The adapter keeps the same list reference rather than its own copy,
 * so any change to the list must be followed by a notify call on mAdapter or the RecyclerView will
 * show stale rows.
 */
public class SquardListActivity extends AppCompatActivity {

    /**
     * Holds the raw "Team" extra as received. It is compared case-insensitively twice, once in
     * onCreate to choose the builder and again in the ad callback to choose the ad row's values,
     * so both if/else chains must list the same keys.
     */
    String team;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Holds player rows and, once an ad loads, ad rows too. The adapter reads its size and
     * elements directly, so the order here is the on-screen order.
     */
    ArrayList<SquardListModel> SquardList = new ArrayList<>();
    /**
     * Created only at the end of onCreate. The native ad callback calls notifyDataSetChanged on
     * it, so that path relies on the ad arriving after onCreate has returned.
     */
    SquardListAdapter mAdapter;
    /**
     * Boxed Integer passed as the last value of every player row. Because it is not a NativeAd,
     * getItemViewType returns 0 for those rows and they get the player layout; a loaded NativeAd
     * in the same slot is what marks a row as an ad.
     */
    Object nativ_ads = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squard_list);
        // Must follow setContentView: ButterKnife looks up ivBack and rvList in the layout that
        // call inflated, and both stay null without this line.
        ButterKnife.bind(this);

        // The header back icon takes the same checkAds path as the system back key, so both give
        // the same interstitial and custom-tab behaviour.
        ivBack.setOnClickListener(v -> {
            checkAds();
        });
        // The ad request is started before team is read and before the list is filled. The
        // callback runs later and reads the team, the list and mAdapter as they are at that time.
        // If the flag is off, no ad rows are ever added.
        if (SplashActivity.res_ads) {
            gloadNativeAd();

        }

        // The launching intent must carry a "Team" string extra. Both getExtras() and the returned
        // string are used without a null check.
        team = getIntent().getExtras().getString("Team");

        // equalsIgnoreCase means "mi", "MI" and "Mi" all choose the same builder. A key that
        // matches none of the eight branches leaves SquardList empty, so the screen shows no rows,
        // and a later ad callback has nothing to loop over and adds nothing.
        if (team.equalsIgnoreCase("Mi")) {

            // MUMBAI INDIANS SQUARD

            addMumbaiData();

        } else if (team.equalsIgnoreCase("Csk")) {

            // CHENNAI SUPER KING SQUARD

            addCskData();

        } else if (team.equalsIgnoreCase("Kkr")) {

            // KOLKATA KNIGHT SQUARD

            addKkrData();

        } else if (team.equalsIgnoreCase("Srh")) {

            // SUNRISERS HYDERABAD SQUARD

            addSrhData();

        } else if (team.equalsIgnoreCase("Rcb")) {

            // ROYAL CHALLENGER BANGLORE SQUARD

            addRcbData();

        } else if (team.equalsIgnoreCase("Dc")) {

            // DELHI CAPITAL SQUARD

            addDcData();

        } else if (team.equalsIgnoreCase("Kxip")) {

            // KING XI PUNJAB SQUARD

            addKxipData();

        } else if (team.equalsIgnoreCase("RR")) {

            // RAJASTHAN ROYALS SQUARD

            addRrData();

        }

        // The adapter is built only after the list is filled, so the first layout pass already
        // sees the whole squad. A later ad insertion updates the view through
        // notifyDataSetChanged, not through a new adapter.
        mAdapter = new SquardListAdapter(SquardList);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);
    }

    /**
     * Requests a single native ad with the key held in SplashActivity.adsModel. On success the
     * callback below places that one NativeAd object into several list slots. On failure nothing
     * happens, and the screen keeps showing the player rows only.
     */
    private void gloadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), SplashActivity.adsModel.getNativeKey());
        // The callback gets one NativeAd and reuses the same instance for every ad row it inserts.
        // It changes SquardList in place while iterating by index, which is why it re-reads size()
        // on each pass rather than caching it.
        builder.forNativeAd(
                nativeAd -> {
                    // insert the loaded native ad at every fourth position of the list
                    for (int i = 0; i < SquardList.size(); i++) {
                        // Each insertion shifts the rows after it by one, so every block of four
                        // positions holds one ad and three players. With the 24-row "Mi" list, ads
                        // go in at 0, 4, 8 and so on up to 28. That is 8 inserts, giving 32 rows.
                        // The loop ends when i reaches 32, and rows 29 to 31 are players. The loop
                        // ends because i gains 4 for each added row.
                        if (i % 4 == 0) {
                            if (team.equalsIgnoreCase("Mi")) {
                                // Only the final argument affects how this row is shown. The
                                // adapter routes any row whose last value is a NativeAd to the ad
                                // layout and never reads the other values in the ad branch. The
                                // team colour and images are simply kept in line with the team's
                                // own rows.
                                SquardList.add(i, new SquardListModel(R.drawable.iplmi1_rohit, "", "", R.drawable.iplcaptain, "", "", "", "", R.color.mi, nativeAd));

                            } else if (team.equalsIgnoreCase("Csk")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplcsk1_dhoni, "", "", R.drawable.iplcaptain, " ", "", " ", "", R.color.csk, nativeAd));

                            } else if (team.equalsIgnoreCase("Kkr")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplkkr1_dk, "", "", R.drawable.iplcaptain, " ", "", "", "", R.color.kkr, nativeAd));

                            } else if (team.equalsIgnoreCase("Srh")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplsrh1_williamson, "", "", R.drawable.iplcaptain, "", "", "  ", "", R.color.srh, nativeAd));

                            } else if (team.equalsIgnoreCase("Rcb")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplrcb1_virat, "", "", R.drawable.iplcaptain, "", "", "  ", "", R.color.rcb, nativeAd));

                            } else if (team.equalsIgnoreCase("Dc")) {
                                SquardList.add(i, new SquardListModel(R.drawable.ipldc1_iyer, "", "", R.drawable.iplcaptain, "", "", "   ", "", R.color.dc, nativeAd));

                            } else if (team.equalsIgnoreCase("Kxip")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplkxip1_rahul, "", "", R.drawable.iplcaptain, "", "", "", "", R.color.kxip, nativeAd));

                            } else if (team.equalsIgnoreCase("RR")) {
                                SquardList.add(i, new SquardListModel(R.drawable.iplrr13_smith, "", "", R.drawable.iplcaptain, "", "", "", "", R.color.rr, nativeAd));
                            }
                        }
                    }
                    // A full refresh is used because the inserts are spread through the list and
                    // every player row after position 0 has moved. Without it, the RecyclerView
                    // keeps its old count and positions and would bind the wrong rows.
                    mAdapter.notifyDataSetChanged();
                });
        // Builds default NativeAdOptions, so the ad's image and choices settings are left at the
        // SDK defaults.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        // onAdFailedToLoad is left empty, so a failed load leaves SquardList and the adapter
        // exactly as onCreate built them, with no retry.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        // Starts the asynchronous request. Success is delivered through the forNativeAd callback
        // registered above, not through a return value.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Decides what a back press does, using the static counters shared through SplashActivity.
     * With the ad flag on, a press whose increment differs from the counter adds one to increment
     * and leaves through load_data. Example with counter 3 and increment starting at 1: the first
     * press makes it 2, the second makes it 3, and the third matches and tries the interstitial.
     * With the flag off, the activity just goes back.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {
            // The counter gate uses ==, not >=. If the interstitial is not ready when they match,
            // increment is neither reset nor raised, so each later press tries the interstitial
            // again until one shows.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // An ad type of "admob" or an empty string allows the interstitial. Any other
                // value skips the interstitial even when the counter matches, and goes straight to
                // load_data.
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        // Resetting to 1 restarts the count, so the next interstitial needs the
                        // same number of presses again. The activity is finished through
                        // super.onBackPressed before show() is called on the static interstitial,
                        // with this activity passed as the host.
                        SplashActivity.increment = 1;
                        super.onBackPressed();
                        CustomInterstitialAds.ginterstitialAd.show(SquardListActivity.this);
                    } else {
                        load_data();
                    }
                } else {
                    load_data();
                }
            } else {
                // Adds one to the shared count before leaving, so presses made on other screens
                // that share SplashActivity.increment count toward the same threshold.
                SplashActivity.increment++;
                load_data();
            }
        } else {
            // With the ad flag off there is no counting and no custom tab. The activity goes back
            // directly.
            super.onBackPressed();
        }
    }

    /**
     * Leaves the screen and then, if the ads model supplies a non-empty URL, opens it in a custom
     * tab.
     */
    private void load_data() {
        // super.onBackPressed is called here, not this.onBackPressed. The override below sends
        // back presses into checkAds, so calling the override would loop back through the ad logic
        // instead of leaving.
        super.onBackPressed();
        // An empty string from the ads model means no tab is opened, and the back press only
        // closes the screen.
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // The tab gets the default share menu item and a toolbar coloured with the app's
            // purple_500 resource, resolved against this activity's theme through ContextCompat.
            intentBuilder.addDefaultShareMenuItem();
            intentBuilder.setToolbarColor(ContextCompat.getColor(SquardListActivity.this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            // Setting a package on the underlying intent limits the tab to that one browser
            // package instead of letting the system choose a handler.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(SquardListActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }
    // PLAYER LIST MUMBAIINDIAN SQUARD

    private void addMumbaiData() {
        // MUMBAI INDIANS SQUARD
        SquardList.clear();
        // Each row passes, in order: a profile drawable, the player name, price text, a badge
        // drawable, role, batting style, bowling style, nationality, the team colour resource and
        // the shared nativ_ads marker. The price and style strings are display text only; nothing
        // parses them, and the spaces around some of them are shown as written because setText
        // does not trim.
        SquardList.add(new SquardListModel(R.drawable.iplmi1_rohit, "Rohit Sharma", "Price : ₹15 crore", R.drawable.iplcaptain, " Batsman", "Right-handed ", "  Right-arm off-spin  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Digvijay Deshmukh", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast-medium  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi3_dekock, "Quinton de Kock", "Price : ₹2.8 crore", R.drawable.iplplane, "  Wicketkeeper batsman  ", "Left-handed", "", "South African", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi4_tare, "Aditya Tare", "Price : ₹20 lakh", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi5_tiwary, "Saurabh Tiwary", "Price : ₹50 lakh", R.drawable.iplblankbg, " Batsman", "  Left-handed  ", "", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi6_bumrah, "Jasprit Bumrah", "Price : ₹7 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi7_kulkarni, "Dhawal Kulkarni", "Price : ₹75 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium fast  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi8_coulter_nile, "Nathan Coulter-Nile", "Price : ₹8 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "Australian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi9_boult, "Trent Boult", "Price : ₹2.2 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Left-arm fast-medium  ", "New Zealander", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi10_jayant, "Jayant Yadav", "Price : ₹50 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi11_suryakumar, "Suryakumar Yadav", "Price : ₹3.2 crore", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm medium  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipl2021mi12_krunal, "Krunal Pandya", "Price : ₹8.8 crore", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Left-arm orthodox  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi13_pollard, "Kieron Pollard", "Price : ₹5.4 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium  ", "West Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi14_malinga, "Lasith Malinga", "Price : ₹2 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "Sri Lankan", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi15_chahar, "Rahul Chahar", "Price : ₹1.9 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Leg break googly  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi16_lynn, "Chris Lynn", "Price : ₹2 crore", R.drawable.iplplane, "Batsman", "Right-handed", "  left-arm orthodox  ", "Australian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi17_hardik, "Hardik Pandya", "Price : ₹11 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipl2021mi18_rutherford, "Sherfane Rutherford", "Price : ₹2 crore", R.drawable.iplplane, "Batsman", "Left-handed", "  Right-arm fast-medium  ", "West Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi19_singh, "Anmolpreet Singh", "Price : ₹80 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off-break  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipl2021mi20_msohin, "Mohsin Khan", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Left-arm medium-fast  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi21_mcclenaghan, "Mitchell McClenaghan", "Price : ₹1 crore", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm medium-fast  ", "New Zealander", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Balwant Rai Singh", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Leg-break googly  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi23_roy, "Anukul Roy", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Slow left-arm orthodox  ", "Indian", R.color.mi, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplmi24_kishan, "Ishan Kishan", "Price : ₹6.2 crore", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Right-arm medium  ", "Indian", R.color.mi, nativ_ads));
    }

    // PLAYER LIST CHENNAI SUPER KING SQUARD

    private void addCskData() {
        // CHENNAI SUPER KING SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Csk" key with 24 rows. As in each builder, clear() runs
        // first, so calling the builder again replaces the list instead of appending a second
        // copy. The first row is the only one given the iplcaptain badge.
        SquardList.add(new SquardListModel(R.drawable.iplcsk1_dhoni, "MS Dhoni", "Price : ₹15 crore", R.drawable.iplcaptain, "  Wicketkeeper batsman  ", "Right-handed", "  Right-arm medium  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk2_rayudu, "Ambati Rayudu", "Price : ₹2.2 crore", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk3_asif, "KM Asif", "Price : ₹40 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk4_chahar, "Deepak Chahar", "Price : ₹80 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm medium  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk5_bravo, "Dwayne Bravo", "Price : ₹6.4 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "West Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk6_duplasis, "Faf du Plessis", "Price : ₹1.6 crore", R.drawable.iplplane, "Batsman", "Right-handed", "  Right-arm leg spin  ", "South African", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk7_harbhajan, "Harbhajan Singh", "Price : ₹2 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk8_tahir, "Imran Tahir", "Price : ₹1 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Leg-spinner  ", "South African", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk9_narayan, "Narayan Jagadeesan", "Price : ₹20 lakh", R.drawable.iplblankbg, "  Wicket-keeper batsman  ", "Right-handed", "", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk10_karn, "Karn Sharma", "Price : ₹5 crore", R.drawable.iplblankbg, " All-rounder", " Left-handed", "  Right-arm leg spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk11_kedar, "Kedar Jadhav", "Price : ₹7.8 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk12_ngidi, "Lungi Ngidi", "Price : ₹50 lakh", R.drawable.iplplane, " Bowler", "Right-handed", "  Right-arm fast  ", "South African", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk13_santner, "Mitchell Santner", "Price : ₹50 lakh", R.drawable.iplplane, "Bowling all-rounder", " Left-handed", "  Left-arm orthodox  ", " New Zealander", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk14_kumar, "Monu Kumar", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm Medium  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk15_vijoy, "Murali Vijay", "Price : ₹2 crore", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk16_jadeja, "Ravindra Jadeja", "Price : ₹7 crore", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Left-arm orthodox spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk17_gaikwad, "Ruturaj Gaikwad", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm offbreak  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk18_watson, "Shane Watson", "Price : ₹4 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "Australian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk19_thakur, "Shardul Thakur", "Price : ₹2.6 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcsk20_raina, "Suresh Raina", "Price : ₹11 crore", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Right-arm off-spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Sam Curran", "Price : ₹5.5 crore", R.drawable.iplplane, "Bowling All-rounder", "Left-handed", "  Left-arm medium-fast  ", "English", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Piyush Chawla", "Price : ₹6.75 crore", R.drawable.iplblankbg, "Bowling All-rounder", "Left-handed", "  Right-arm leg spin  ", "Indian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Josh Hazlewood", "Price : ₹2 crore", R.drawable.iplplane, "Bowler", "Left-handed", "  Right-arm fast-medium  ", "Australian", R.color.csk, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "R Sai Kishore", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm Leg Spin  ", "Indian", R.color.csk, nativ_ads));

    }

    // PLAYER LIST ROYAL CHALLENGES BANGLORE SQUARD

    private void addRcbData() {
        // ROYAL CHALLENGER BANGLORE SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Rcb" key with 21 rows. With an ad loaded, the insertion loop
        // adds 7 ad rows at positions 0, 4, 8, 12, 16, 20 and 24, for 28 rows in total.
        SquardList.add(new SquardListModel(R.drawable.iplrcb1_virat, "Virat Kohli", "Price : ₹17 crore", R.drawable.iplcaptain, "Batsman", "Right-handed", "  Right-arm medium  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb2_abd, "AB de Villiers", "Price : ₹11 crore", R.drawable.iplplane, "Wicketkeeper batsman", "Right-handed", "  Right-arm medium  ", "South African", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb3_padikkal, "Devdutt Padikkal", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Right-arm offbreak  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb4_mannsingh, "Gurkeerat Mann Singh", "Price : ₹50 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplcb5_moeen, "Moeen Ali", "Price : ₹1.7 crore", R.drawable.iplplane, "Batting all-rounder", "Left-handed", "  Right-arm off-break  ", "English", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb6_siraj, "Mohammed Siraj", "Price : ₹2.6 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium-fast  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb7_saini, "Navdeep Saini", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb8_patel, "Parthiv Patel", "Price : ₹1.7 crore", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Left-handed", "", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb9_negi, "Pawan Negi", "Price : ₹1 crore", R.drawable.iplblankbg, "Bowling All-rounder", "Left-handed", "  Left-arm orthodox spin  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb10_dube, "Shivam Dube", "Price : ₹5 crore", R.drawable.iplblankbg, " All-rounder", " Left-handed", "  Right-arm medium-fast  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb11_umesh, "Umesh Yadav", "Price : ₹4.2 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium fast  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb12_sundar, "Washington Sundar", "Price : ₹3.2 crore", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Right-arm off-break   ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb13_chahal, "Yuzvendra Chahal", "Price : ₹6 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm leg spin  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb14_finch, "Aaron Finch", "Price : ₹4.4 crore", R.drawable.iplplane, "Batsman", "Right-handed", "  Left-arm medium  ", "Australian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb15_morris, "Chris Morris", "Price : ₹10 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "South African", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Josh Philippe", "Price : ₹20 lakh", R.drawable.iplplane, "  Wicketkeeper batsman  ", "Right-handed", "", "Australian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Kane Richardson", "Price : ₹4 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm medium fast  ", "Australian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb18_pavan, "Pavan Deshpande", "Price : 5 Core rs", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Right-arm offbreak  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrcb19_steyn, "Dale Steyn", "Price : ₹2 crore", R.drawable.iplplane, "Bowler", "Left-handed", "  Right-arm fast  ", "South African", R.color.rcb, nativ_ads));
        // The role is an empty string here, so the detail dialog shows a blank role line; nothing
        // substitutes a placeholder.
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Shahbaz Ahmed", "Price : ₹20 lakh", R.drawable.iplblankbg, "", "Left-handed", "  Left-arm orthodox  ", "Indian", R.color.rcb, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Isuru Udana", "Price : ₹50 lakh", R.drawable.iplplane, "Bowling All-rounder", "Right-handed", "  Left-arm fast-medium  ", "Sri Lankan", R.color.rcb, nativ_ads));

    }

    // PLAYER LIST KOLKATA KNIGHT RIDERS SQUARD

    private void addKkrData() {
        // KOLKATA KNIGHT RIDERS SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Kkr" key with 23 rows. Several rows use the generic
        // iplempty_profile drawable for the profile image. That drawable is what both Glide and
        // the detail dialog show for them.
        SquardList.add(new SquardListModel(R.drawable.iplkkr1_dk, "Dinesh Karthik", "Price : ₹7.4 crore", R.drawable.iplcaptain, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr2_mavi, "Shivam Mavi", "Price : ₹3 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm fast  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr3_warrier, "Sandeep Warrier", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr4_kuldeep, "Kuldeep Yadav", "Price : ₹5.8 crore", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm orthodox spin  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Eoin Morgan", "Price : ₹5.25 crore", R.drawable.iplplane, "Batsman", "Left-handed", "  Right-arm medium  ", "English", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Pat Cummins", "Price : ₹15.5 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "Australian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr7_gurney, "Harry Gurney", "Price : ₹75 lakh", R.drawable.iplplane, "Bowler", "Right-handed", "  Left-arm fast-medium  ", "English", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr8_narine, "Sunil Narine", "Price : ₹8.5 crore", R.drawable.iplplane, "Bowler", "Left-handed", "  Right-arm off-spin  ", "West Indian", R.color.kkr, nativ_ads));
        // Here the bowling style has no padding while the batting style has three spaces on each
        // side. Both are passed to setText unchanged, so on-screen spacing differs from row to
        // row.
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Varun Chakravarthy", "Price : ₹4 crore", R.drawable.iplblankbg, "Bowler", "   Right-handed   ", "Leg-break", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Rahul Tripathi", "Price : ₹60 lakh", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr11_russel, "Andre Russell", "Price : ₹7 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "   Right-arm fast   ", "West Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr12_ferguson, "Lockie Ferguson", "Price : ₹1.6 crore", R.drawable.iplplane, "Bowler", "Right-handed", "   Right-arm fast   ", "New Zealander", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr13_krishna, "Prasidh Krishna", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "   Right-arm fast   ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr14_gill, "Shubman Gill", "Price : ₹1.8 crore", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr15_rana, "Nitish Rana", "Price : ₹3.4 crore", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Right-arm off-break  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr16_lad, "Siddhesh Lad", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr17_nagarkoti, "Kamlesh Nagarkoti", "Price : ₹3.2 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkkr18_rinku, "Rinku Singh", "Price : ₹80 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off break  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "M Siddharth", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Left-arm orthodox  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Chris Green", "Price : ₹20 lakh", R.drawable.iplplane, "Bowling All-rounder", "Right-handed", "  Right-arm off-break  ", "Australian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Tom Banton", "Price : ₹1 crore", R.drawable.iplplane, "  Wicketkeeper-Batsman  ", "Left-handed", "", "English", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Pravin Tambe", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm leg spin  ", "Indian", R.color.kkr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Nikhil Naik", "Price :  ₹20 lakh", R.drawable.iplblankbg, "  Wicketkeeper-batsman  ", "Right-handed", "", "Indian", R.color.kkr, nativ_ads));

    }

    // PLAYER LIST RAJASTHAN ROYALS SQUARD

    private void addRrData() {
        // RAJASTHAN ROYALS SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Rr" key with 25 rows. Row order here is the display order
        // before ad insertion, so the iplcaptain row stays on top, shifted to position 1 if an ad
        // takes position 0.
        SquardList.add(new SquardListModel(R.drawable.iplrr13_smith, "Steve Smith", "Price : ₹12 crore", R.drawable.iplcaptain, "All-rounder", "Right-handed", "  Right-arm leg spin  ", "Australian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr1_rajpoot, "Ankit Rajpoot", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr2_stokes, "Ben Stokes", "Price : ₹12.5 crore", R.drawable.iplplane, "All-rounder", "Left-handed", "  Right-arm fast-medium  ", "English", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr3_archer, "Jofra Archer", "Price : ₹7.2 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "English", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr4_buttler, "Jos Buttler", "Price : ₹4.4 crore", R.drawable.iplplane, "  Wicketkeeper-batsman  ", "Right-handed", "", "English", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr5_lomror, "Mahipal Lomror", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Left-arm spin  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr6_vohra, "Manan Vohra", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm medium  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr7_markande, "Mayank Markande", "Price : ₹2 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm leg break  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr8_tewatia, "Rahul Tewatia", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "   Right-handed   ", "Leg-spinner", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr9_parag, "Riyan Parag", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "Leg break", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr10_sanju, "Sanju Samson", "Price : ₹8 crore", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr11_singh, "Shashank Singh", "Price : ₹30 lakh", R.drawable.iplblankbg, "Batsman", "  Right-handed  ", "", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr12_gopal, "Shreyas Gopal", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm leg spin  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr14_aaron, "Varun Aaron", "Price : ₹2.4 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr15_uthappa, "Robin Uthappa", "Price : ₹3 crore", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm medium  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr16_unadkat, "Jaydev Unadkat", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Left-arm medium fast  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Yashasvi Jaiswal", "Price : ₹2.4 crore", R.drawable.iplblankbg, "Batsman", "   Left-handed   ", " Leg break", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Anuj Rawat", "Price : ₹80 lakh", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Left-handed", "", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Akash Singh", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Left-arm medium-fast  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Kartik Tyagi", "Price : ₹1.3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm Medium Fast  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr21_miller, "David Miller", "Price : ₹75 lakh", R.drawable.iplplane, "Batsman", "Left-handed", "  Right-arm off-spin  ", "South African", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr22_thomas, "Oshane Thomas", "Price : ₹50 lakh", R.drawable.iplplane, "Bowler", "Left-handed", "  Right-arm fast  ", "West Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Anirudha Joshi", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Right-arm off-spin  ", "Indian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr24_tye, "Andrew Tye", "Price : ₹1 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "Australian", R.color.rr, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplrr25_tomcurran, "Tom Curran", "Price : ₹1 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium fast  ", "English", R.color.rr, nativ_ads));

    }

    // PLAYER LIST DELHI CAPITALS SQUARD

    private void addDcData() {
        // DELHI CAPITALS SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Dc" key with 22 rows. With an ad loaded, inserts happen at 0,
        // 4, …, 28, 8 in all, for 30 rows, and the last row is a player.
        SquardList.add(new SquardListModel(R.drawable.ipldc1_iyer, "Shreyas Iyer", "Price : ₹7 crore", R.drawable.iplcaptain, "Batsman", "Right-handed", "  Right-arm off-break  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc2_rabada, "Kagiso Rabada", "Price : ₹4.2 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "South African", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Jason Roy", "Price : ₹1.5 crore", R.drawable.iplplane, "Batsman", "   Right-handed   ", "", "English", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc4_lamichhane, "Sandeep Lamichhane", "Price : ₹20 lakh", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm leg-spin  ", " Nepalese", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc5_ishant, "Ishant Sharma", "Price : ₹1.1 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium fast  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc6_rahane, "Ajinkya Rahane", "Price : ₹4 crore", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm medium  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Chris Woakes", "Price : ₹1.5 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm fast-medium  ", "English", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc8_ashwin, "Ravichandran Ashwin", "Price : ₹7.6 crore", R.drawable.iplblankbg, "Bowling all-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc9_dhawan, "Shikhar Dhawan", "Price : ₹5.2 crore", R.drawable.iplblankbg, "Batsman", "   Left-handed   ", "", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Alex Carey", "Price : ₹2.4 crore", R.drawable.iplplane, "  Wicketkeeper batsman  ", " Left-handed", "", "Australian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Shimron Hetmyer", "Price : ₹7.75 crore", R.drawable.iplplane, "Batsman", "   Left-handed   ", "", "west Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Marcus Stoinis", "Price : ₹4.8 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium-fast  ", "Australian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc13_mohit, "Mohit Sharma", "Price : ₹50 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc14_shaw, "Prithvi Shaw", "Price : ₹1.2 crore", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Tushar Deshpande", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "   Right-arm Medium   ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc16_khan, "Avesh Khan", "Price : ₹70 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm Medium Fast  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc17_axar, "Axar Patel", "Price : ₹5 crore", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Left-arm orthodox spin  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Lalith Yadav", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-break  ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc19_rishabh, "Rishabh Pant", "Price : ₹8 crore", R.drawable.iplblankbg, "  Wicketkeeper-batsman  ", "Left-handed", "", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc20_harshal, "Harshal Patel", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "Right-handed", "   Right-arm medium   ", "Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc21_keemo, "Keemo Paul", "Price : ₹50 lakh", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm medium-fast  ", "West Indian", R.color.dc, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.ipldc22_amit, "Amit Mishra", "Price : ₹4 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm leg spin  ", "Indian", R.color.dc, nativ_ads));

    }

    // PLAYER LIST SUNRISERS HYDERABAD SQUARD

    private void addSrhData() {
        // SUNRISERS HYDERABAD SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Srh" key with 25 rows. The team colour resource is passed on
        // every row but is not read by the adapter code here.
        SquardList.add(new SquardListModel(R.drawable.iplsrh1_williamson, "Kane Williamson", "Price : ₹3 crore", R.drawable.iplcaptain, "Batsman", "Right-handed", "  Right-arm off-spin  ", "New Zealander", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh2_abhishek, "Abhishek Sharma", "Price : ₹55 lakh", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Left-arm orthodox  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh3_thampi, "Basil Thampi", "Price : ₹95 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast medium  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh4_bhuvi, "Bhuvneshwar Kumar", "Price : ₹8.5 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "   Right-arm medium   ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh5_stanlake, "Billy Stanlake", "Price : ₹50 lakh", R.drawable.iplplane, "Bowler", "Left-handed", "   Right-arm fast   ", "Australian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh6_warner, "David Warner", "Price : ₹12 crore", R.drawable.iplplane, "Batsman", "Left-handed", "  Right-arm leg spin  ", "Australian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh7_jonny, "Jonny Bairstow", "Price : ₹2.2 crore", R.drawable.iplplane, "  Wicketkeeper Batsman  ", "Right-handed", "", "English", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh8_manish, "Manish Pandey", "Price : ₹11 crore", R.drawable.iplblankbg, "Batsman", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh9_nabi, "Mohammad Nabi", "Price : ₹1 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm off break  ", "Afghan", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh10_rashid, "Rashid Khan", "Price : ₹9 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm leg spin  ", "Afghan", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh11_sandeep, "Sandeep Sharma", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh12_nadeem, "Shahbaz Nadeem", "Price : ₹3.2 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Left-arm orthodox spin  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh13_goswami, "Shreevats Goswami", "Price : ₹1 crore", R.drawable.iplblankbg, "Wicketkeeper batsman", " Left-handed", "  Right-arm off-spin  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh14_kaul, "Siddarth Kaul", "Price : ₹3.8 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium fast  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh15_khaleel, "Khaleel Ahmed", "Price : ₹3 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Left-arm medium pace  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh16_natarajan, "T Natarajan", "Price : ₹50 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm medium-fast  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplsrh17_shankar, "Vijay Shankar", "Price : ₹3.2 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-break  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Wriddhiman Saha", "Price : ₹1.2 crore", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Virat Singh", "Price : ₹1.9 crore", R.drawable.iplblankbg, "Batsman", "Left-handed", "  Right-arm leg spin  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Priyam Garg", "Price : ₹1.9 crore", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Mitchell Marsh", "Price : ₹2 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "   Right-arm medium   ", "Australian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Sandeep Bavanaka", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Left-handed", "  Left-arm orthodox  ", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Fabian Allen", "Price : ₹50 lakh", R.drawable.iplplane, "All-rounder", "Right-handed", "  Left-arm orthodox  ", "West Indian", R.color.srh, nativ_ads));
        // An empty role string is passed, so the dialog's role field is blank for this row.
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Abdul Samad", "Price : ₹20 lakh", R.drawable.iplblankbg, "", "  Right-handed  ", "Legbreak", "Indian", R.color.srh, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Sanjay Yadav", "Price : ₹20 lakh", R.drawable.iplblankbg, "Batsman", "  Left-handed  ", "", "Indian", R.color.srh, nativ_ads));

    }

    // PLAYER LIST KING XI PUNJAB SQUARD

    private void addKxipData() {
        // KING XI PUNJAB SQUARD
        SquardList.clear();
        // Rebuilds the list for the "Kxip" key with 25 rows. Because the other builders clear()
        // first and onCreate runs only one branch, only this team's rows are in the list when the
        // adapter is built.
        SquardList.add(new SquardListModel(R.drawable.iplkxip1_rahul, "KL Rahul", "Price : ₹11 crore", R.drawable.iplcaptain, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip2_brar, "Harpreet Brar", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm orthodox  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Deepak Hooda", "Price : ₹50 lakh", R.drawable.iplblankbg, "Bowling All-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip4_mandeep, "Mandeep Singh", "Price : ₹1.4 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm medium  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Glenn Maxwell", "Price : ₹10.75 crore", R.drawable.iplplane, "All-rounder", "Right-handed", "  Right-arm off-spin  ", "Australian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Sheldon Cottrell", "Price : ₹8.5 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Left-arm fast-medium  ", "West Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Ishan Porel", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast-medium  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip8_nair, "Karun Nair", "Price : ₹5.6 crore", R.drawable.iplplane, "Batting All-rounder", "Right-handed", "  Right-arm off-spin  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Tajinder Singh", "Price : ₹20 lakh", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off-break  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Ravi Bishnoi", "Price : ₹2 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm leg spin  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip11_arshdeep, "Arshdeep Singh", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Left-arm medium-fast  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Jimmy Neesham", "Price : ₹50 lakh", R.drawable.iplplane, "All-rounder", "Left-handed", "  Right-arm medium  ", "New Zealander", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "Chris Jordan", "Price : ₹3 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm medium fast  ", "English", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip13_mujeeb, "Mujeeb Ur Rahman", "Price : ₹4 crore", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm off break  ", "Afghan", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip14_sarfaraz, "Sarfaraz Khan", "Price : ₹25 lakh", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "Legbreak", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplempty_profile, "PrabhSimran Singh", "Price : ₹55 lakh", R.drawable.iplblankbg, "  Wicketkeeper batsman  ", "Right-handed", "", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip16_maynak, "Mayank Agarwal", "Price : ₹1 crore", R.drawable.iplblankbg, "Batsman", "   Right-handed   ", "", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip17_shami, "Mohammad Shami", "Price : ₹4.8 crore", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm medium  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip18_nalkande, "Darshan Nalkande", "Price : ₹30 lakh", R.drawable.iplblankbg, "Bowler", "Right-handed", "  Right-arm fast-medium  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip19_pooran, "Nicholas Pooran", "Price : ₹4.2 crore", R.drawable.iplplane, "Batsman", "   Left-handed   ", "", "West Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip20_gayle, "Chris Gayle", "Price : ₹2 crore", R.drawable.iplplane, "All-rounder", "Left-handed", "   Right-arm off-spin   ", "West Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip21_murugan, "Murugan Ashwin", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "   Right-handed   ", "Leg-break", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip22_suchith, "Jagadeesha Suchith", "Price : ₹20 lakh", R.drawable.iplblankbg, "Bowler", "Left-handed", "  Slow left-arm orthodox  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip23_gowtham, "Krishnappa Gowtham", "Price : ₹6.2 crore", R.drawable.iplblankbg, "All-rounder", "Right-handed", "  Right-arm off break  ", "Indian", R.color.kxip, nativ_ads));
        SquardList.add(new SquardListModel(R.drawable.iplkxip24_viljoen, "Hardus Viljoen", "Price : ₹75 lakh", R.drawable.iplplane, "Bowler", "Right-handed", "  Right-arm fast  ", "South African", R.color.kxip, nativ_ads));

    }

    /**
     * Binds SquardList to two row layouts: a player row with name, price and two Glide-loaded
     * images, and a native ad row. Tapping a player row opens a dialog with that player's details.
     * It is an inner class so that it can use the activity as the Glide and Dialog context.
     */
    public class SquardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<SquardListModel> squardList;

        /**
         * View-type code for ad rows. Player rows use 0, so the two codes must stay distinct for
         * onCreateViewHolder and onBindViewHolder to pick matching layouts and holder classes.
         */
        private static final int UnifiedNativeAd = 2;

        /**
         * Stores the caller's list reference. Later inserts by the ad callback are visible here at
         * once, and getItemCount reads the live size.
         */
        public SquardListAdapter(ArrayList<SquardListModel> squardList) {
            this.squardList = squardList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == UnifiedNativeAd) {
                View nativeLayoutView = inflater.inflate(R.layout.nad_layout, parent, false);
                return new TemplateViewHolder(nativeLayoutView);
            }
            View view = inflater.inflate(R.layout.squard_list_row, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // A row is an ad only if its last model value is a NativeAd instance. The Integer
            // marker used by player rows fails this test, so they fall through to type 0.
            if (squardList.get(position).getnativ_ads() instanceof NativeAd) {
                return UnifiedNativeAd;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed from the same list element, so the branch taken matches the
            // holder class that onCreateViewHolder created for this position.
            int viewType = getItemViewType(position);
            SquardListModel recyclerViewItem = squardList.get(position);
            if (viewType == UnifiedNativeAd) {
                NativeAd nativeAd = (NativeAd) recyclerViewItem.getnativ_ads();
                TemplateViewHolder adHolder = (TemplateViewHolder) holder;
                // A style built with no options keeps the template view's own default look. It is
                // applied before setNativeAd so the ad is drawn with it.
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                adHolder.template.setStyles(styles);
                adHolder.template.setNativeAd(nativeAd);
            } else {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                SquardListModel squardListModel = squardList.get(position);

                myViewHolder.tvPlayerName.setText(squardListModel.getPlayer_name());
                myViewHolder.ivPlayerPrice.setText(squardListModel.getPlayer_price());
                // Both images are loaded from drawable resource ids through Glide using the
                // activity, so the loads follow the activity's lifecycle.
                Glide.with(SquardListActivity.this).load(squardListModel.getPlayer_status()).into(myViewHolder.ivPlayerStatus);

                Glide.with(SquardListActivity.this).load(squardListModel.getPlayer_profile()).into(myViewHolder.ivPlayer);
                // The listener reads the row again with getAdapterPosition at tap time, not the
                // bind-time position. If ad rows were inserted after binding, the position still
                // points to the tapped player.
                myViewHolder.itemView.setOnClickListener(v -> {
                    // DIALOG BOX

                    Dialog dialog = new Dialog(SquardListActivity.this);
                    dialog.setContentView(R.layout.iplplayer_details_dialog);
                    // Replaces the dialog window's default background with a transparent one, so
                    // only the inflated layout's own drawing is visible around the content.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // DIALOG - PlayerImage

                    ImageView Dplayer_pic = dialog.findViewById(R.id.Dplayer_pic);
                    // The dialog image is set directly from the drawable id with setImageResource,
                    // not through Glide as the list row does.
                    Dplayer_pic.setImageResource(squardList.get(myViewHolder.getAdapterPosition()).getPlayer_profile());

                    // DIALOG - PlayerName

                    TextView Dplayer_name = dialog.findViewById(R.id.Dplayer_name);
                    Dplayer_name.setText(squardList.get(myViewHolder.getAdapterPosition()).getPlayer_name());

                    // DIALOG - Player Role

                    TextView DP_Role = dialog.findViewById(R.id.DP_Role);
                    DP_Role.setText(squardList.get(myViewHolder.getAdapterPosition()).getRole());

                    // DIALOG - Player Batting StYle

                    TextView DP_battingStyle = dialog.findViewById(R.id.DP_battingStyle);
                    DP_battingStyle.setText(squardList.get(myViewHolder.getAdapterPosition()).getBatting_style());

                    // DIALOG - Player Bowling StYle

                    TextView DP_bowlingStyle = dialog.findViewById(R.id.DP_bowlingStyle);
                    DP_bowlingStyle.setText(squardList.get(myViewHolder.getAdapterPosition()).getBowling_style());

                    // DIALOG - Player Nationality

                    TextView DP_nationality = dialog.findViewById(R.id.DP_nationality);
                    DP_nationality.setText(squardList.get(myViewHolder.getAdapterPosition()).getNationality());

                    // Set before show() so the window uses the DialogAnimation style when it
                    // appears.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();

                    // Looked up after show(). The close button only dismisses this dialog
                    // instance; a new dialog is built on each tap.
                    Button btnDialog = dialog.findViewById(R.id.btnDialog);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                });
            }

        }

        @Override
        public int getItemCount() {

            // The count includes ad rows, since they live in the same list as the players.
            return squardList.size();
        }

        /**
         * Holds the four views of a player row, looked up once per holder and reused when
         * RecyclerView recycles the row for another position.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvPlayerName, ivPlayerPrice;

            ImageView ivPlayerStatus, ivPlayer;

            public MyViewHolder(View view) {
                super(view);

                tvPlayerName = view.findViewById(R.id.tvPlayerName);
                // ivPlayerPrice is a TextView despite its prefix, and it receives the price
                // string.
                ivPlayerPrice = view.findViewById(R.id.ivPlayerPrice);
                ivPlayerStatus = view.findViewById(R.id.ivPlayerStatus);
                ivPlayer = view.findViewById(R.id.ivPlayer);
            }
        }

        /**
         * Holder for ad rows. It keeps the template view that onBindViewHolder styles and fills
         * with the NativeAd.
         */
        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            TemplateView template;

            public TemplateViewHolder(View view) {
                super(view);
                template = view.findViewById(R.id.gnt_small_template_view);
                // The template is made visible when the holder is created, so an ad row shows as
                // soon as setNativeAd fills it.
                template.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the system back key into the same ad and custom-tab flow as the header icon. checkAds
     * and load_data call super.onBackPressed to actually leave, which avoids calling this override
     * again.
     */
    @Override
    public void onBackPressed() {
        checkAds();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Builds a new InternetStateChecker with this activity each time the activity starts,
        // including when the user returns to it, not only on the first launch.
        new InternetStateChecker.Builder(SquardListActivity.this).build();
    }
}
