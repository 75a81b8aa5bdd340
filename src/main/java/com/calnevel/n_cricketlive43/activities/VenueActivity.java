/*
 * Lists six fixed venues in a RecyclerView and, once a native ad loads, inserts ad rows into the
 * same list. The adapter chooses the row layout by whether an entry's nativ_ads value is a
 * NativeAd. The back arrow and back key both go through checkAds, which uses the same
 * SplashActivity.increment counter as the start screen but finishes this activity instead of
 * opening a new one. The ad load starts before the adapter exists, and its callback expects
 * mAdapter to be set by then.
 */
package com.calnevel.n_cricketlive43.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calnevel.n_cricketlive43.model.VenuesModel;

import java.util.ArrayList;

public class VenueActivity extends AppCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    VenueListAdapter mAdapter;
    ArrayList<VenuesModel> venueList = new ArrayList<>();
    /**
     * Boxed Integer placeholder for non-ad rows; since it is not a NativeAd, getItemViewType
     * treats these rows as venues.
     */
    Object nativ_ads=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue);
        ButterKnife.bind(this);

        if (SplashActivity.res_ads){
            gloadNativeAd();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAds();
            }
        });
        addlist();
        mAdapter = new VenueListAdapter(venueList);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);
    }

    private void gloadNativeAd() {
        // Uses the native ad unit key from the shared adsModel; a failed load is ignored and the
        // list stays free of ads.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),  SplashActivity.adsModel.getNativeKey());
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Insert the ad before every fourth entry.
                        for (int c = 0; c < venueList.size(); c++) {
                            if (c % 4 == 0) {
                                venueList.add(c, new VenuesModel(R.drawable.ipls0,"","","","","",unifiedNativeAd));

                            }
                        }
                        // The adapter holds this same ArrayList, so notifying it is enough to show
                        // the inserted rows.
                        mAdapter.notifyDataSetChanged();

                    }
                });

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    }
                                })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Clears the list first so a repeated call does not duplicate entries; each row uses the
     * nativ_ads placeholder.
     */
    public void addlist() {
        venueList.clear();
        venueList.add(new VenuesModel(R.drawable.ipls0,"Narendra Modi Stadium - Ahmedabad","Royal Challengers Bangalore","Ahmedabad","2021","1,32,000",nativ_ads));
        venueList.add(new VenuesModel(R.drawable.ipls1,"Wankhede Stadium - Mumbai","Royal Challengers Bangalore","Mumbai","2011","33,108",nativ_ads));
        venueList.add(new VenuesModel(R.drawable.ipls8,"M.Chinnaswamy Stadium","Sunrisers Hyderabad","Bengalur","1969","40,000",nativ_ads));
        venueList.add(new VenuesModel(R.drawable.ipls5,"Eden Gardens Stadium","Sunrisers Hyderabad","Kolkata","1864","68,000",nativ_ads));
        venueList.add(new VenuesModel(R.drawable.ipls2,"Feroz Shah Kotla Stadium","Mumbai Indians","Delhi ","1883","41,820",nativ_ads));
        venueList.add(new VenuesModel(R.drawable.ipls7,"M.A.Chidambaram Chepauk Stadium","Sunrisers Hyderabad","Chennai","1996","50,000",nativ_ads));
    }

    @Override
    public void onBackPressed() {
        checkAds();
    }

    /**
     * Same counter cadence as the start screen: with counter 3, the first two back presses raise
     * increment and leave through load_data, and the third shows the interstitial when an AdMob ad
     * is loaded. Without ad configuration it just finishes.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") ||
                        SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment =1;
                        // Finishes before showing the ad, so the interstitial covers the screen
                        // returned to.
                        super.onBackPressed();
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    } else {
                        load_data();
                    }
                } else {
                    load_data();
                }
            } else {
                SplashActivity.increment++;
                load_data();
            }
        } else {
            super.onBackPressed();
        }
    }
    private void load_data() {
        // Finishes first, then opens adsModel.getQureka() in a Chrome custom tab when it is
        // non-empty; the call expects adsModel to be non-null.
        super.onBackPressed();
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        new InternetStateChecker.Builder(VenueActivity.this)
                .build();
    }

    public class VenueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type code for ad rows; venue rows use 0.
         */
        private static final int UnifiedNativeAd = 2;
        /**
         * Same list object as the activity's venueList, so insertions made in the ad callback show
         * up here.
         */
        private ArrayList<VenuesModel> venueList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView ivCapacity, ivOpened, ivLocation,ivName;
            ImageView ivImage;
            public MyViewHolder(View view) {
                super(view);
                ivCapacity = view.findViewById(R.id.ivCapacity);
                ivOpened = view.findViewById(R.id.ivOpened);
                ivLocation = view.findViewById(R.id.ivLocation);
                ivName = view.findViewById(R.id.ivName);
                ivImage = view.findViewById(R.id.ivImage);
            }
        }

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            TemplateView template;

            public TemplateViewHolder(View view) {
                super(view);
                template = view.findViewById(R.id.gnt_small_template_view);
                // Made visible here since the template's layout may start hidden.
                template.setVisibility(View.VISIBLE);

            }
        }

        public VenueListAdapter(ArrayList<VenuesModel> venueList) {
            this.venueList = venueList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = null;

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());


            if (viewType == UnifiedNativeAd) {
                itemView = inflater.inflate(R.layout.nad_layout, parent, false);

                return new TemplateViewHolder(itemView);

            } else {
                itemView = inflater.inflate(R.layout.venue_list_row, parent, false);

                return new MyViewHolder(itemView);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The view type decides the holder cast below, so it must agree with the type
            // onCreateViewHolder produced for this position.
            int viewType = getItemViewType(position);
            VenuesModel venuesModel = venueList.get(position);

            if (viewType == UnifiedNativeAd) {


                TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
                NativeAd nativeAd = (NativeAd) venuesModel.getnativ_ads();
                // Applies a default template style before the ad so the template renders with that
                // style.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                templateViewHolder.template.setStyles(styles);
                templateViewHolder.template.setNativeAd(nativeAd);

            } else {



                MyViewHolder myViewHolder= (MyViewHolder) holder;
                myViewHolder.ivName.setText(venuesModel.getVenueName());
                myViewHolder.ivLocation.setText(venuesModel.getVenueLocation());
                myViewHolder.ivOpened.setText(venuesModel.getVenueOpened());
                myViewHolder.ivCapacity.setText(venuesModel.getVenueCapacity());

                Glide.with(VenueActivity.this).load(venuesModel.getVenueImg()).into(myViewHolder.ivImage);
            }

        }


        /**
         * Ad rows are recognised only by their payload being a NativeAd; every other entry is a
         * venue row.
         */
        public int getItemViewType(int position) {
            if (venueList.get(position).getnativ_ads() instanceof NativeAd) {
                return UnifiedNativeAd;
            } else {
                return 0;
            }
        }


        @Override
        public int getItemCount() {
            return venueList.size();
        }
    }

}
