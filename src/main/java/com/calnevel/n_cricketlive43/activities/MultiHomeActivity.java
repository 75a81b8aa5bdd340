/*
 * Hosts the main screen, where a bottom navigation bar swaps one of five match fragments into
 * main_container and sets the title text for each tab. onCreate first places a
 * MultipleMatchFragment on the back stack. Later tab picks replace it without adding back stack
 * entries, so onBackPressed uses the isback flag to return to the home tab once before finishing.
 * A header image shows and opens a promotional link when SplashActivity's ad settings allow it,
 * and each onStart builds an InternetStateChecker.
 */
package com.calnevel.n_cricketlive43.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.fragments.All_Live_MatchFragment;
import com.calnevel.n_cricketlive43.fragments.Cric_infoFragment;
import com.calnevel.n_cricketlive43.fragments.MultipleMatchFragment;
import com.calnevel.n_cricketlive43.fragments.ResultsFragment;
import com.calnevel.n_cricketlive43.fragments.UpcomingMatchFragment;
import com.calnevel.n_cricketlive43.utility.BaseActivity;
import com.calnevel.n_cricketlive43.utility.CricketExpert;

public class MultiHomeActivity extends BaseActivity  implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Holds only the first MultipleMatchFragment; onNavigationItemSelected works with its own
     * local variable instead.
     */
    Fragment fragment;
    /**
     * Both fields end up referring to the same view, since each is looked up with
     * R.id.bottom_navigation.
     */
    BottomNavigationView navView,bNavigationView;
    ImageView img_ads,imgdrawer,icmore;
    FragmentManager fragmentManager;
    SharedPreferences mPrefrences;
    /**
     * Read from the launching intent's "int_key" extra, and 0 when the extra is absent.
     */
    int int_key;
    /**
     * Set to the menu id of the last selected tab; stays 0 until a tab is selected.
     */
    int currentTabId =  0;
    TextView title;

    /**
     * True after a non-home tab is selected; onBackPressed uses it to send the user to the home
     * tab once before the activity finishes.
     */
    boolean isback = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ly);
        mPrefrences = CricketExpert.getInstance().getPrefrences();

        // Keeps the display on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Runs before this.fragment is assigned, so its loadFragment call receives null and
        // returns without a transaction; the first fragment is placed further down.
        mInitResources();

        int_key=getIntent().getIntExtra("int_key",0);

        title = findViewById(R.id.title);
        imgdrawer = findViewById(R.id.imgdrawer);
        Glide.with(getBaseContext())
                .load(R.mipmap.runningball)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(imgdrawer);
        icmore = findViewById(R.id.img_more);
        img_ads = findViewById(R.id.img_ads);
        // The banner image loads only when ads are enabled, a model exists and its qureka value is
        // non-empty; otherwise nothing is loaded into img_ads.
        if(SplashActivity.res_ads && SplashActivity.adsModel != null){
            if(!SplashActivity.adsModel.getQureka().equals("")) {
                Glide.with(this).load(SplashActivity.adsModel.getImage()).into(img_ads);
            }
        }
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(SplashActivity.res_ads && SplashActivity.adsModel != null){
                    if(!SplashActivity.adsModel.getQureka().equals("")) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.addDefaultShareMenuItem();
                        builder.setToolbarColor(ContextCompat.getColor(MultiHomeActivity.this, R.color.purple_500));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // Pins the custom tab to the Chrome package; the tab opens the model's
                        // redirect URL, not the qureka value checked above.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(MultiHomeActivity.this, Uri.parse(SplashActivity.adsModel.getRedirectUrl()));
                    }
                }

            }
        });
        icmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ins = new Intent(MultiHomeActivity.this, More_Activity.class);
                startActivity(ins);
            }
        });

        // Unlike tab switches, this first transaction is added to the back stack, which leaves one
        // entry for onBackPressed to count.
        fragment = new MultipleMatchFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment,fragment.toString());
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.commit();

        navView = findViewById(R.id.bottom_navigation);
        // Registers this activity again on the same view that mInitResources already set up.
        navView.setOnNavigationItemSelectedListener(this);
    }



    private void mInitResources() {

        bNavigationView = findViewById(R.id.bottom_navigation);

        bNavigationView.setOnNavigationItemSelectedListener(this);

        loadFragment(this.fragment, "");
    }



    /**
     * Every selection builds a new fragment instance, so tab state is not kept between switches.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
       Fragment fragment = null;
        switch (item.getItemId()) {


            case R.id.navigation_home:
                currentTabId = item.getItemId();
                fragment = new MultipleMatchFragment();
                title.setText(getResources().getString(R.string.app_name));
                break;

            case R.id.navigation_live:
                currentTabId = item.getItemId();
                fragment = new All_Live_MatchFragment();
                title.setText("Live Match");
                // Non-home tabs set isback, and selecting home leaves it unchanged, so after
                // tapping home from another tab one back press reselects home and only the next
                // one finishes.
                isback = true;
                break;

            case R.id.navigation_result:
                currentTabId = item.getItemId();
                fragment = new ResultsFragment();
                title.setText("Results");
                isback = true;
                break;

            case R.id.navigation_upcoming:
                currentTabId = item.getItemId();

                fragment = new UpcomingMatchFragment();
                title.setText("UpComing Matches");
                isback = true;
                break;

            case R.id.navigation_series:
                currentTabId = item.getItemId();
                fragment = new Cric_infoFragment();
                title.setText("Info");
                isback = true;
                break;

        }
        // Replaces the current fragment without a back stack entry.
        loadFragment(fragment,fragment.toString());
        return true;
    }




    @Override
    public void onBackPressed() {

        // Tab switches add no entries, so after onCreate the count is 1 and this branch runs only
        // if another transaction has pushed more.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            Log.i("StartActivity",
                    "popping backstack");
            fragmentManager.popBackStack();
        } else if (isback){
            // setSelectedItemId runs onNavigationItemSelected for the home item, which loads a
            // fresh MultipleMatchFragment and restores the app-name title; clearing isback
            // afterwards makes the next back press finish.
            navView.setSelectedItemId(R.id.navigation_home);
            isback = false;

        }
        else {

            Log.i("StartActivity",
                    "nothing on backstack, calling super");
            // Calls finish() instead of super.onBackPressed(), so the remaining back stack entry
            // is not popped first.
            finish();
        }

    }


    /**
     * Returns false and commits nothing for a null fragment; otherwise it commits a replace into
     * main_container, tagged with the fragment's toString().
     */
    private boolean loadFragment(Fragment fragment, String backstacktag) {

        if (fragment != null) {
            FragmentTransaction sft = getSupportFragmentManager().beginTransaction();
            sft.replace(R.id.main_container, fragment, fragment.toString());
            // Complete the changes added above
            sft.commit();

            return true;
        }
        return false;
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Builds a new InternetStateChecker each time the activity becomes visible.
        new InternetStateChecker.Builder(this).build();
    }

}
