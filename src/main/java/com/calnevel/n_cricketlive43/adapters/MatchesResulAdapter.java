/*
 * Shows finished-match results and native ads mixed in one RecyclerView list. getItemViewType
 * picks a type per element by checking whether it is a NativeAd. onCreateViewHolder then inflates
 * either the ad layout holding a TemplateView or the result layout. onBindViewHolder checks the
 * same element again and casts it to fill whichever holder it got. Result rows take their texts
 * from a MatchResultModel.AllMatch and load their team logos through Glide, while ad rows hand the
 * NativeAd to the template.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.app.Activity;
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
import com.calnevel.n_cricketlive43.model.MatchResultModel;

import java.util.ArrayList;

public class MatchesResulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of an ad row: getItemViewType returns it for a NativeAd, and onCreateViewHolder
     * inflates the ad layout for it.
     */
    private static final int UnifiedNativeAd = 2;
    /**
     * Every element must be a NativeAd or a MatchResultModel.AllMatch: anything else gets type 0
     * and fails the cast in onBindViewHolder with a ClassCastException.
     */
    ArrayList<Object> matchResults;
    /**
     * Glide is scoped to this Activity, so image loads follow its lifecycle.
     */
    private Activity context;

    public MatchesResulAdapter(Activity context,ArrayList<Object> matchResults) {
        this.matchResults=matchResults;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, so 2 means the element is a NativeAd and 0 means a
        // result row.
        if (viewType == UnifiedNativeAd) {
            view = inflater.inflate(R.layout.nad_layout, parent, false);
            return new TemplateViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_matches_result, parent, false);
            return new ViewHolder(view);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the element rather than from the holder's class. Both
        // come from getItemViewType, so each cast below matches the holder made for that position.
        if (getItemViewType(position) == UnifiedNativeAd) {
            TemplateViewHolder nativeAdHolder = (TemplateViewHolder) holder;
            NativeAd nativeAd = (NativeAd) matchResults.get(position);
            // A new default style is built on every ad bind and set on the template before the ad.
            NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().build();
            nativeAdHolder.template.setStyles(styles);
            nativeAdHolder.template.setNativeAd(nativeAd);
        } else {
        ViewHolder matchesHolder = (ViewHolder) holder;
        // Result rows copy title, venue, time, team names and result straight from the model.
        MatchResultModel.AllMatch m = (MatchResultModel.AllMatch) matchResults.get(position);
        matchesHolder.txtTitle.setText(m.getTitle());
        matchesHolder.txtVenue.setText(m.getVenue());
        matchesHolder.txtMatchTime.setText(m.getMatchtime());
        matchesHolder.txtTeamAName.setText(m.getTeamA());
        matchesHolder.txtTeamBName.setText(m.getTeamB());
        matchesHolder.txtResult.setText(m.getResult());
        if (m.getTeamAImage()!=null) {
            // The URL is the model's image base plus the team image name. If the name is null, the
            // view is cleared of whatever a recycled holder last showed.
            Glide.with(context).load(m.getImageUrl()+m.getTeamAImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.noti_icon)
                            .centerInside()
                            .error(R.drawable.noti_icon))
                    .into(matchesHolder.imgTeamA);
        } else {
            Glide.with(context).clear(matchesHolder.imgTeamA);
        }
        // Team B follows team A's pattern, including the clear, so neither logo of a reused row
        // survives.
        if (m.getTeamBImage() != null) {
            Glide.with(context).load(m.getImageUrl() + m.getTeamBImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.noti_icon)
                            .centerInside()
                            .error(R.drawable.noti_icon))
                    .into(matchesHolder.imgTeamB);
        } else {
            Glide.with(context).clear(matchesHolder.imgTeamB);
        }
    }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: a list of AllMatch, NativeAd, AllMatch gives the types 0, 2, 0.
        if (matchResults.get(position) instanceof NativeAd) {
            return UnifiedNativeAd;
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        // Ads and results both take positions, so both are counted.
        return matchResults.size();
    }
    /**
     * Holder for a result row; it looks up the text and logo views once.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtVenue;
        TextView txtResult;
        TextView txtMatchTime;
        TextView txtTitle;
        TextView txtTeamAName;
        TextView txtTeamBName;
        ImageView imgTeamA;
        ImageView imgTeamB;
        FrameLayout frameLayout;
        RelativeLayout rlupcoming;


        public ViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
            txtVenue = itemView.findViewById(R.id.txtVenue);
            txtMatchTime = itemView.findViewById(R.id.txtMatchTime);
            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);

            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);

        }
    }

    /**
     * Being a non-static inner class, each ad holder keeps a reference to its adapter.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        TemplateView template;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            template = itemView.findViewById(R.id.gnt_small_template_view);
            // The template is made visible on creation, whatever the inflated layout sets.
            template.setVisibility(View.VISIBLE);
        }
    }
}
