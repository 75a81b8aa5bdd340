/*
 * Shows a mixed list of upcoming matches and native ads in a RecyclerView. getItemViewType picks
 * the row type from the runtime class of each entry, onCreateViewHolder inflates the ad template
 * or the match layout for that type, and onBindViewHolder casts the entry and holder back to the
 * same pair and fills them. The list is kept by reference, so entries the caller adds or removes
 * appear only after the adapter is notified.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NativeTemplateStyle;
import com.calnevel.n_cricketlive43.activities.utils.TemplateView;
import com.calnevel.n_cricketlive43.model.newclasss.GetUpcomingMatchesPojo;

import java.util.ArrayList;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the ad rows. getItemViewType returns it for every NativeAd entry.
     */
    private static final int UnifiedNativeAd = 2;
    /**
     * Entries are either NativeAd or GetUpcomingMatchesPojo.AllMatch; the Object element type lets
     * both share one list, and adapter positions index straight into it.
     */
    ArrayList<Object> upcomingMatches;

    /**
     * Passed to Glide.with, so image loads follow this activity's lifecycle.
     */
    private Activity context;
    private boolean mCheckLive;
    private static final int MENU_ITEM_VIEW_TYPE = 2;

    public UpcomingMatchAdapter(Activity context, ArrayList<Object> upcomingMatches, boolean mCheckLive) {
        this.upcomingMatches = upcomingMatches;
        this.context = context;
        this.mCheckLive = mCheckLive;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the view according to the view type
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than UnifiedNativeAd gets the match layout, so the 0 from
        // getItemViewType needs no branch of its own.
        if (viewType == UnifiedNativeAd) {
            // nad_layout must contain gnt_small_template_view, because TemplateViewHolder looks it
            // up and calls setVisibility on it right away.
            return new UpcomingMatchAdapter.TemplateViewHolder(inflater.inflate(R.layout.nad_layout, parent, false));
        } else {
            // inflate the layout
            View view = inflater.inflate(R.layout.adapter_upcoming_item, parent, false);
            return new ViewHolder(view);
        }
    }

    // class for the general view
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle, txtVenue, txtMatchTime, txtTeamAName, txtTeamBName,txtResult;
        ImageView imgTeamA, imgTeamB;
        RelativeLayout RlUpcoming;
        FrameLayout frameLayout;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtResult = view.findViewById(R.id.txtResult);
            txtVenue = view.findViewById(R.id.txtVenue);
            txtMatchTime = view.findViewById(R.id.txtMatchTime);
            txtTeamAName = view.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = view.findViewById(R.id.txtRightSideTeam);
            imgTeamA = view.findViewById(R.id.leftSideTeamImg);
            imgTeamB = view.findViewById(R.id.rightSideTeamImg);

        }
    }

    // class for the Template view
    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        TemplateView template;


        public TemplateViewHolder(View view) {
            super(view);
            template = view.findViewById(R.id.gnt_small_template_view);
            // The template is made visible whenever a holder is created, so an ad row shows even
            // if the layout starts it hidden.
            template.setVisibility(View.VISIBLE);

        }
    }

    // this method is used to set the view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the entry keeps the casts below matched to the holder that
        // onCreateViewHolder made for the same kind of entry.
        int viewType = getItemViewType(position);

        if (viewType == UnifiedNativeAd) {
            // create a variable for the Template View Holder
            UpcomingMatchAdapter.TemplateViewHolder templateViewHolder = (UpcomingMatchAdapter.TemplateViewHolder) holder;
            NativeAd nativeAd = (NativeAd) upcomingMatches.get(position);

            // An empty Builder gives the template its default styling, and a new style object is
            // built on every bind.
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();


            templateViewHolder.template.setStyles(styles);
            templateViewHolder.template.setNativeAd(nativeAd);

        } else {
            // create a variable for General View Holder
            UpcomingMatchAdapter.ViewHolder generalViewHolder = (UpcomingMatchAdapter.ViewHolder) holder;
            // Every entry that is not a NativeAd is cast to AllMatch, so an entry of any other
            // class throws ClassCastException here.
            GetUpcomingMatchesPojo.AllMatch upcomingMatch = (GetUpcomingMatchesPojo.AllMatch) upcomingMatches.get(position);

            generalViewHolder.txtTitle.setText(upcomingMatch.getTitle());
            generalViewHolder.txtVenue.setText(upcomingMatch.getVenue());
            generalViewHolder.txtMatchTime.setText(upcomingMatch.getMatchtime());
            generalViewHolder.txtTeamAName.setText(upcomingMatch.getTeamA());
            generalViewHolder.txtTeamBName.setText(upcomingMatch.getTeamB());

            // The URL is the match's image base plus the file name. A null name clears the view of a
            // recycled row's image, and the icon covers loading and failure.
            if (upcomingMatch.getTeamAImage() != null) {

                // Plain concatenation adds no separator, so the base from getImageUrl must end
                // with one unless the file name starts with it.
                Glide.with(context)
                        .load(upcomingMatch.getImageUrl() + upcomingMatch.getTeamAImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon)
                                .centerInside()
                                .error(R.drawable.icon))
                        .into(generalViewHolder.imgTeamA);


            } else Glide.with(context).clear(generalViewHolder.imgTeamA);
            if (upcomingMatch.getTeamBImage() != null) {

                Glide.with(context)
                        .load(upcomingMatch.getImageUrl() + upcomingMatch.getTeamBImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon)
                                .centerInside()
                                .error(R.drawable.icon))
                        .into(generalViewHolder.imgTeamB);


            } else Glide.with(context).clear(generalViewHolder.imgTeamB);
            // A null or empty result hides the line; a result made only of spaces has length above
            // 0 and is still shown.
            if (upcomingMatch.getResult()!=null&&upcomingMatch.getResult().length()>0){
                generalViewHolder.txtResult.setText(upcomingMatch.getResult());
                generalViewHolder.txtResult.setVisibility(View.VISIBLE);

            }else  generalViewHolder.txtResult.setVisibility(View.GONE);

        }
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("sdsd","");

    }

    // this method is used for item view type
    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Every NativeAd entry becomes type UnifiedNativeAd and everything else type 0.
        if (upcomingMatches.get(position) instanceof NativeAd) {
            viewType = UnifiedNativeAd;
        } else {
            viewType = 0;
        }

        return viewType;
    }


    @Override
    public int getItemCount() {
        // Ads count as rows, so the count is the number of matches plus the number of ads in the
        // list.
        return upcomingMatches.size();
    }
}
