/*
 * Shows the matches of a series, mixing match rows with native ad rows taken from one list.
 * getItemViewType inspects each element: a NativeAd gets the ad layout and TemplateViewHolder, and
 * anything else is cast to SeriesMatchModel. Tapping a match row calls checkAds. checkAds reads
 * and updates the static ad state in SplashActivity and CustomInterstitialAds, then opens
 * HomeActivity with the match extras. Depending on that state, it may also show an interstitial or
 * open the getQureka URL in a custom tab.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NativeTemplateStyle;
import com.calnevel.n_cricketlive43.activities.utils.TemplateView;
import com.calnevel.n_cricketlive43.model.newclasss.SeriesMatchModel;

import java.util.ArrayList;

public class SeriesMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds NativeAd and SeriesMatchModel objects in display order. Any other type fails the cast
     * in onBindViewHolder.
     */
    ArrayList<Object> seriesMatches;
    String imageUrl;
    /**
     * View type returned for ad rows; onCreateViewHolder and onBindViewHolder both branch on this
     * value.
     */
    private static final int UnifiedNativeAd = 2;

    Context context;

    public SeriesMatchesAdapter(Context context, ArrayList<Object> seriesMatches, String imageUrl) {
        this.seriesMatches = seriesMatches;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * View type for match rows; it reaches the default branch of onCreateViewHolder.
     */
    static final int MATCH_VIEW_TYPE = 0;
    static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the ad type gets the native ad layout; every other type value inflates a match row.
        switch (viewType) {
            case UnifiedNativeAd:
                View nativeAdView = inflater.inflate(R.layout.nad_layout, parent, false);
                return new TemplateViewHolder(nativeAdView);
            default:
                View view = inflater.inflate(R.layout.adapter_matches_result, parent, false);
                return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == UnifiedNativeAd) {
            TemplateViewHolder nativeAdHolder = (TemplateViewHolder) holder;
            NativeAd nativeAd = (NativeAd) seriesMatches.get(position);
            // The builder is given no settings, so the template uses its default style.
            NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().
                    build();
            nativeAdHolder.template.setStyles(styles);
            nativeAdHolder.template.setNativeAd(nativeAd);
        } else {
            ViewHolder matchesHolder = (ViewHolder) holder;
            final SeriesMatchModel seriesMatchModel = (SeriesMatchModel) seriesMatches.get(position);
            // Example: teams "IND" and "AUS" with title "1st T20" show "IND Vs AUS 1st T20".
            matchesHolder.txtTitle.setText(seriesMatchModel.getTeama() + " Vs " + seriesMatchModel.getTeamb() + " " + seriesMatchModel.getTitle());
            matchesHolder.txtVenue.setText(seriesMatchModel.getVenue());
            matchesHolder.txtMatchTime.setText(seriesMatchModel.getMatchtime());
            matchesHolder.txtTeamAName.setText(seriesMatchModel.getTeama());
            matchesHolder.txtTeamBName.setText(seriesMatchModel.getTeamb());

            // A null image name clears the view. An empty one still requests imageUrl alone, and
            // the error drawable covers the failure.
            if (seriesMatchModel.getTeamaimage() != null) {
                Glide.with(context).load(imageUrl + seriesMatchModel.getTeamaimage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon)).into(matchesHolder.imgTeamA);

            } else Glide.with(context).clear(matchesHolder.imgTeamA);

            if (seriesMatchModel.getTeambimage() != null) {
                Glide.with(context).load(imageUrl + seriesMatchModel.getTeambimage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon)).into(matchesHolder.imgTeamB);

            } else Glide.with(context).clear(matchesHolder.imgTeamB);

            // The result line is removed from layout when it is null or empty, so an unplayed
            // match takes less room.
            if (seriesMatchModel.getResult() != null && seriesMatchModel.getResult().length() > 0) {
                matchesHolder.txtResult.setText(seriesMatchModel.getResult());
                matchesHolder.txtResult.setVisibility(View.VISIBLE);
            } else {
                matchesHolder.txtResult.setVisibility(View.GONE);
            }
            // The listener captures this row's model, so a tap opens the match bound at that
            // moment.
            matchesHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAds(seriesMatchModel);
                }
            });
        }
    }


    /**
     * Decides row type by the element's runtime class, not by its position.
     */
    @Override
    public int getItemViewType(int position) {
        if (seriesMatches.get(position) instanceof NativeAd) {
            return UnifiedNativeAd;
        }

        return MATCH_VIEW_TYPE;
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        TemplateView template;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            template = itemView.findViewById(R.id.gnt_small_template_view);
            // Makes the template visible as soon as the holder is created.
            template.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Gates an interstitial on a tap counter. When ads are on and SplashActivity.increment equals
     * the configured counter, the ad type is "admob" or empty, and an interstitial is loaded,
     * increment resets to 1 and the ad shows. Example with counter 3 and increment 1: the first
     * tap makes it 2, the second 3, and the third shows the ad. With increment already equal but
     * no loaded ad, increment stays unchanged, so each later tap retries.
     */
    private void checkAds(SeriesMatchModel seriesMatchModel) {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("MatchId", "" + seriesMatchModel.getMatchid());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", seriesMatchModel.getMatchtype());
                        intent.putExtra("Match", "" + seriesMatchModel.getTitle());
                        context.startActivity(intent);

                        // The ad is shown after HomeActivity is started. The cast requires this
                        // adapter's context to be an Activity.
                        CustomInterstitialAds.ginterstitialAd.show((Activity) context);


                    } else {
                        load_data(seriesMatchModel);
                    }
                } else {
                    load_data(seriesMatchModel);
                }
            } else {
                // Below the counter, the tap is only counted before the match opens.
                SplashActivity.increment += 1;
                load_data(seriesMatchModel);
            }
        } else {
            // With ads off, the match opens directly and no custom tab is launched.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("MatchId", "" + seriesMatchModel.getMatchid());
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT", seriesMatchModel.getMatchtype());
            intent.putExtra("Match", "" + seriesMatchModel.getTitle());
            context.startActivity(intent);
        }
    }

    /**
     * Opens the match in HomeActivity with the same four extras as checkAds. A non-empty getQureka
     * value then also opens in a custom tab, which requires getQureka to be non-null.
     */
    private void load_data(SeriesMatchModel seriesMatchModel) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("MatchId", "" + seriesMatchModel.getMatchid());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", seriesMatchModel.getMatchtype());
        intent.putExtra("Match", "" + seriesMatchModel.getTitle());
        context.startActivity(intent);
        if (!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Pins the custom tab intent to that one browser package.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    @Override
    public int getItemCount() {
        return seriesMatches.size();
    }

    /**
     * Match row holder; the left and right side views hold team A and team B.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtVenue;
        TextView txtMatchTime;
        TextView txtTeamAName;
        TextView txtTeamBName;
        TextView txtResult;
        ImageView imgTeamA;
        ImageView imgTeamB;
        RelativeLayout card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtVenue = itemView.findViewById(R.id.txtVenue);
            txtResult = itemView.findViewById(R.id.txtResult);
            txtMatchTime = itemView.findViewById(R.id.txtMatchTime);
            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

}
