/*
 * Lists ten fixed cricket record categories in a RecyclerView and opens RecordPreviewActivity with
 * the chosen label as the "record" extra. Item taps and back presses both go through the counter
 * SplashActivity.increment. When that counter reaches adsModel.getCounter() and an AdMob
 * interstitial is loaded, the counter resets to 1 and the interstitial is shown after the
 * navigation. Otherwise the navigation happens and, when the qureka value is non-empty, that value
 * is opened as a URL in a Chrome custom tab. ButterKnife binds rvList and ivBack, while img_ads is
 * looked up directly.
 */
package com.calnevel.n_cricketlive43.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.util.ArrayList;

public class RecordCornerActivity extends AppCompatActivity {

    /**
     * Holds String labels typed as Object; onBindViewHolder and checkAds turn them back into text
     * with String.valueOf.
     */
    ArrayList<Object> recordNames = new ArrayList<>();
    RecordAdapter mAdapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    ImageView img_ads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_corner);
        // Fills the @BindView fields from the inflated layout, so it must follow setContentView
        // and come before ivBack is used.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the back arrow follows the same ad
                // counter as the system back key.
                onBackPressed();
            }
        });
        img_ads = findViewById(R.id.img_ads);
        if(SplashActivity.res_ads && SplashActivity.adsModel != null){
            if(!SplashActivity.adsModel.getQureka().equals("")) {
                Glide.with(this).load(SplashActivity.adsModel.getImage()).into(img_ads);
            }
        }
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(SplashActivity.res_ads && SplashActivity.adsModel != null){
                    if(!SplashActivity.adsModel.getQureka().equals("")) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.addDefaultShareMenuItem();
                        builder.setToolbarColor(ContextCompat.getColor(RecordCornerActivity.this, R.color.purple_500));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        // Opens the model's redirect URL here, whereas load_data and load_data1
                        // open the qureka value.
                        customTabsIntent.launchUrl(RecordCornerActivity.this, Uri.parse(SplashActivity.adsModel.getRedirectUrl()));
                    }
                }
            }
        });

        recordNames.clear();
        // The order of these adds sets the order of rows on screen and the position that a tap
        // passes to checkAds.
        recordNames.add("Most Sixes");
        recordNames.add("Highest Scores");
        recordNames.add("Best Batting Strike Rate");
        recordNames.add("Most Fifties");
        recordNames.add("Most Centuries");
        recordNames.add("Fastest Fifties");
        recordNames.add("Fastest Centuries");
        recordNames.add("Most Wickets");
        recordNames.add("Best Bowling Inn.");
        recordNames.add("Best Bowling Economy");

        // The adapter keeps this same list instance, so both recordNames fields always hold the
        // same items.
        mAdapter = new RecordAdapter(recordNames);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);
    }

    /**
     * Inflates record_list_row for every position and uses a single view type, so the cast in
     * onBindViewHolder always gets a MyViewHolder.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<Object> recordNames;

        public RecordAdapter(ArrayList<Object> recordNames) {
            this.recordNames = recordNames;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.record_list_row, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final MyViewHolder holder1 = (MyViewHolder) holder;

            holder1.ivName.setText(String.valueOf(recordNames.get(position)));

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time and indexes recordNames directly.
                    checkAds(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recordNames.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder {

            TextView ivName;

            public MyViewHolder(View itemView) {
                super(itemView);
                ivName = itemView.findViewById(R.id.ivName);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Every branch of checkAds1 ends in super.onBackPressed, so back always closes the
        // activity; the ad logic only decides what is shown alongside it.
        checkAds1();
    }

    /**
     * Trace with getCounter() 3 and increment 1: the first press bumps increment to 2 and runs
     * load_data1, the second press bumps it to 3, and the third matches. If adtype is "admob" or
     * empty and an interstitial is loaded, increment resets to 1. If the counters match but no
     * interstitial is ready, increment stays at 3, so the next press checks the same condition
     * again.
     */
    private void checkAds1(){
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                if(SplashActivity.adsModel.getAdtype().equals("admob") ||
                        SplashActivity.adsModel.getAdtype().equals("")){
                    if(CustomInterstitialAds.ginterstitialAd!=null){
                        SplashActivity.increment = 1;

                        // The activity is finished before show() is called, with this activity
                        // passed as the show context.
                        super.onBackPressed();
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    }else{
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

    /**
     * Finishes first, then launches a custom tab with getQureka() as the URL; an empty qureka
     * value means only the finish happens.
     */
    private void load_data1(){
        super.onBackPressed();
        if(!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(RecordCornerActivity.this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(RecordCornerActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    /**
     * Uses the same counter steps as checkAds1, but each path starts RecordPreviewActivity for the
     * tapped position instead of finishing.
     */
    private void checkAds(int position){
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                if(SplashActivity.adsModel.getAdtype().equals("admob") ||
                        SplashActivity.adsModel.getAdtype().equals("")){
                    if(CustomInterstitialAds.ginterstitialAd!=null){
                        SplashActivity.increment = 1;
                        // The preview activity is started before the interstitial's show() is
                        // called.
                        Intent intent = new Intent(this, RecordPreviewActivity.class);
                        intent.putExtra("record", String.valueOf(recordNames.get(position)));
                        startActivity(intent);
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    }else{
                        load_data(position);
                    }
                } else {
                    load_data(position);
                }
            }else {
                SplashActivity.increment++;
                load_data(position);
            }
        }else {
            Intent intent = new Intent(this, RecordPreviewActivity.class);
            intent.putExtra("record", String.valueOf(recordNames.get(position)));
            startActivity(intent);
        }
    }

    /**
     * Starts the preview for the position, then opens the qureka URL in a Chrome tab when that
     * value is non-empty, so both screens are launched one after the other.
     */
    private void load_data(int position){
        Intent intent = new Intent(this, RecordPreviewActivity.class);
        intent.putExtra("record", String.valueOf(recordNames.get(position)));
        startActivity(intent);
        if(!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(RecordCornerActivity.this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(RecordCornerActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Builds a new InternetStateChecker on each start.
        new InternetStateChecker.Builder(this).build();
    }

}
