/*
 * Shows a list of MultimatchPojo matches as cards labelled Result, Today, Upcoming or Live.
 * onBindViewHolder picks the state in order. A non-blank result wins. Otherwise the match date is
 * compared with today's date, taken when the adapter was built. When the model carries JSON score
 * data, Gson parses it, and a bowler value other than "0" makes the card Live and shows scores,
 * overs and run rates. onCreateViewHolder always inflates adapter_live_matches, and each logo URL
 * is the constructor's image base joined with a name from the model or the parsed data.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.Jsondata;
import com.calnevel.n_cricketlive43.model.Jsonruns;
import com.calnevel.n_cricketlive43.model.MainJsonData;
import com.calnevel.n_cricketlive43.model.MainJsonRuns;
import com.calnevel.n_cricketlive43.model.newclasss.MultimatchPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MultipleMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold only MultimatchPojo: any other element fails the cast in onBindViewHolder, the
     * catch swallows the error, and the row is left unbound.
     */
    ArrayList<Object> matches;
    /**
     * Joined to logo names with nothing in between, so base "a/" plus "ind.png" gives "a/ind.png".
     */
    private String imageUrl;
    private Context context;


    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 2;

    /**
     * Today's date as day, month and four-digit year, fixed when the adapter is created. A list
     * that stays open past midnight keeps calling the earlier day's matches Today.
     */
    private String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


    public MultipleMatchAdapter(Context context, ArrayList<Object> matches, String imageUrl) {
        this.matches = matches;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * viewType is ignored, so every row uses the live-match layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_matches, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        // Any exception while binding is caught here: a null field or malformed JSON. The row then
        // stays as far as it got, possibly showing a recycled holder's old values.
        try {

        ViewHolder viewholder = (ViewHolder) holder;
        MultimatchPojo model = (MultimatchPojo) matches.get(position);
        // Clears the logos a recycled row showed, so a match without image names shows none of
        // another match's.
        Glide.with(context).clear(viewholder.imgTeamA);
        Glide.with(context).clear(viewholder.imgTeamB);

        MainJsonData mainJsonData = null;
        // An empty string leaves mainJsonData null. The row then gets the Today/Upcoming label
        // with the score views hidden, and its title, time and teams from the model.
        if (model.getJsondata().length() > 0) {
            mainJsonData = new Gson().fromJson(model.getJsondata(), MainJsonData.class);
        }

            // A non-blank result overrides everything else. The card is labelled Result, the
            // score, rate and overs views are hidden, and the model's title, time, teams and logos
            // are used even when JSON data was parsed. getResult must not be null, or binding
            // stops in the catch.
            if (model.getResult().trim().length() > 0) {
                viewholder.liveTxt.setVisibility(View.VISIBLE);
                viewholder.liveTxt.setText("Result");
                viewholder.liveTxt.setTextColor(Color.parseColor("#6CD790"));
                viewholder.rateLL.setVisibility(View.GONE);
                viewholder.overs.setVisibility(View.GONE);
                viewholder.txtResult.setVisibility(View.VISIBLE);
                // The "" + prefix turns a null value into the text "null" rather than empty text.
                viewholder.txtResult.setText("" + model.getResult());
                viewholder.scorea.setVisibility(View.GONE);
                viewholder.scoreb.setVisibility(View.GONE);

                viewholder.txtTitle.setText("" + model.getTitle());
                viewholder.txtTime.setText("" + model.getMatchtime());

                viewholder.txtTeamAName.setText("" + model.getTeama());
                viewholder.txtTeamBName.setText("" + model.getTeamb());

                // A logo loads only when its name is non-null; otherwise the clear above leaves
                // the view empty.
                if (model.getTeamaimage() != null) {
                    Glide.with(context).load(imageUrl + model.getTeamaimage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon)
                                    .centerInside()
                                    .error(R.drawable.icon))
                            .into(viewholder.imgTeamA);
                }

                if (model.getTeambimage() != null) {
                    Glide.with(context).load(imageUrl + model.getTeambimage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon)
                                    .centerInside()
                                    .error(R.drawable.icon))
                            .into(viewholder.imgTeamB);
                }

            } else {
                // Not-finished matches hide the result text and take a label by date; the JSON
                // check below may then raise the label to Live.
                viewholder.txtResult.setVisibility(View.GONE);

                // This is a plain text match after trimming, so any other date, including a past
                // one, or any difference in format or padding, counts as Upcoming.
                if (currentDate.trim().equals(model.getMatchdate().trim())) {
                    viewholder.liveTxt.setText("Today");
                    viewholder.scorea.setVisibility(View.GONE);
                    viewholder.scoreb.setVisibility(View.GONE);
                    viewholder.rateLL.setVisibility(View.GONE);
                    viewholder.overs.setVisibility(View.GONE);
                } else {
                    viewholder.liveTxt.setText("Upcoming");
                    viewholder.scorea.setVisibility(View.GONE);
                    viewholder.scoreb.setVisibility(View.GONE);
                    viewholder.rateLL.setVisibility(View.GONE);
                    viewholder.overs.setVisibility(View.GONE);
                }

                // All three labels, Live included, share this colour.
                viewholder.liveTxt.setTextColor(Color.parseColor("#6CD790"));

                // Once data is parsed, the team names and logo URLs come from the JSON, while the
                // title and time still come from the model.
                if (mainJsonData != null) {
                    Jsondata jsondata = mainJsonData.getJsondata();
                    // The runs come from a separate model field that must hold valid JSON;
                    // otherwise the chained getJsonruns or a later read fails and binding ends in
                    // the catch.
                    Jsonruns jsonruns = new Gson().fromJson(model.getJsonruns(), MainJsonRuns.class).getJsonruns();

                    // With a bowler value of "0" the Today or Upcoming label stays, and the score,
                    // overs and rate texts below are still written into views hidden above.
                    if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                        viewholder.liveTxt.setText("Live");
                        viewholder.rateLL.setVisibility(View.VISIBLE);
                        viewholder.scorea.setVisibility(View.VISIBLE);
                        viewholder.scoreb.setVisibility(View.VISIBLE);
                        viewholder.overs.setVisibility(View.VISIBLE);
                        viewholder.liveTxt.setTextColor(Color.parseColor("#6CD790"));
                    }
                    // Team A's score is shown as received; only team B's text gets the DLS split.
                    viewholder.scorea.setText("" + jsondata.getWicketA());
                    // DLS scores are shown as the two bracketed parts on separate lines
                    if ((jsondata.getWicketB().contains("dls") || jsondata.getWicketB().contains("DLS")) && jsondata.getWicketB().split("\\(").length > 2){
                        String wicketB = jsondata.getWicketB();
                        // For "120/5 (18.2) (dls 130)", splitting on "(" gives "120/5 ", "18.2) ",
                        // "dls 130)". The second line shows "dls 130" with the closing bracket
                        // dropped. With fewer than two opening brackets the text shows as it is.
                        String oversPart = wicketB.split("\\(")[1];
                        String dlsPart = wicketB.split("\\(")[2];
                        dlsPart = dlsPart.split("\\)")[0];
                        viewholder.scoreb.setText(oversPart + "\n" + dlsPart);
                    } else {
                        viewholder.scoreb.setText(jsondata.getWicketB());
                    }

                    // Only overs A is trimmed. oversb is filled but its visibility is never
                    // changed here, so it keeps what the layout or the last bind set.
                    viewholder.overs.setText((jsondata.getOversA()).trim());
                    viewholder.oversb.setText("" + jsondata.getOversB());
                    // Run rates are read from the separately parsed runs data.
                    viewholder.rate.setText("" + jsonruns.getRateA());
                    viewholder.rate2.setText("" + jsonruns.getRateB());
                    viewholder.txtTitle.setText("" + model.getTitle());
                    viewholder.txtTime.setText("" + model.getMatchtime());

                    viewholder.txtTeamAName.setText("" + jsondata.getTeamA());
                    viewholder.txtTeamBName.setText("" + jsondata.getTeamB());
                    // Loading depends on the model's image name being non-null, while the URL is
                    // built from the banner in the JSON.
                    if (model.getTeamaimage() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamABanner())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.icon)
                                        .centerInside()
                                        .error(R.drawable.icon))
                                .into(viewholder.imgTeamA);
                    }

                    if (model.getTeambimage() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamBBanner())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.icon)
                                        .centerInside()
                                        .error(R.drawable.icon))
                                .into(viewholder.imgTeamB);
                    }
                } else {
                    // Without JSON data, title, time, team names and logos come straight from the
                    // model, as in the result branch.
                    viewholder.txtTitle.setText("" + model.getTitle());
                    viewholder.txtTime.setText("" + model.getMatchtime());
                    viewholder.txtTeamAName.setText("" + model.getTeama());
                    viewholder.txtTeamBName.setText("" + model.getTeamb());
                    if (model.getTeamaimage() != null) {
                        Glide.with(context).load(imageUrl + model.getTeamaimage())
                                .apply(new RequestOptions().placeholder(R.drawable.icon).centerInside().error(R.drawable.icon))
                                .into(viewholder.imgTeamA);
                    }
                    if (model.getTeambimage() != null) {
                        Glide.with(context).load(imageUrl + model.getTeambimage())
                                .apply(new RequestOptions().placeholder(R.drawable.icon).centerInside().error(R.drawable.icon))
                                .into(viewholder.imgTeamB);
                    }
                }

            }


        } catch (Exception e) {
            Log.d("","");
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Each item's id is its position, so ids follow positions rather than particular matches.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the fifteen views of a match card, looked up once per holder so that binding only sets
     * their content and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTime;
        TextView txtResult;
        LinearLayout rateLL;
        TextView liveTxt;
        TextView txtTitle;
        TextView scorea;
        TextView scoreb;
        TextView rate;
        TextView rate2;
        TextView overs;
        TextView oversb;
        TextView txtTeamAName;
        TextView txtTeamBName;
        ImageView imgTeamA;
        ImageView imgTeamB;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtResult = itemView.findViewById(R.id.txtResult);
            rateLL = itemView.findViewById(R.id.rateLL);
            liveTxt = itemView.findViewById(R.id.liveTxt);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            scorea = itemView.findViewById(R.id.scorea);
            scoreb = itemView.findViewById(R.id.scoreb);
            rate = itemView.findViewById(R.id.rate);
            rate2 = itemView.findViewById(R.id.rate2);
            overs = itemView.findViewById(R.id.overs);
            oversb = itemView.findViewById(R.id.oversb);

            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);

            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }
}
