/*
 * Binds a list of MatchOddsModel.Matchst entries to rows of the adapter_match_odds layout.
 * onCreateViewHolder inflates a row, and its ViewHolder finds the eight text views once.
 * onBindViewHolder then copies the entry's sessions, batting team, rates, overs and score into
 * them and cuts a time out of its sub-date. The list is kept as passed in, so getItemCount,
 * getItem and binding all read the caller's list.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.MatchOddsModel;

import java.util.ArrayList;

public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later changes to the list are seen on the
     * next read.
     */
    ArrayList<MatchOddsModel.Matchst> oddsMatches;
    Context context;

    public MatchOddsAdapter(Context context,ArrayList<MatchOddsModel.Matchst> oddsMatches) {
        this.oddsMatches=oddsMatches;
        this.context = context;
    }

    @Override
    public MatchOddsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_match_odds, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(MatchOddsAdapter.ViewHolder holder, int position) {
        // position runs from 0 to size minus one, as reported by getItemCount.
        MatchOddsModel.Matchst m = oddsMatches.get(position);
        holder.sessionA.setText(m.getSessionA());
        holder.sessionB.setText(m.getSessionB());
        holder.battingteam.setText(m.getBattingteam());
        holder.mrateA.setText(m.getMrateA());
        holder.mrateB.setText(m.getMrateB());
        holder.overs.setText(m.getOvers());
        holder.score.setText(m.getScore());
        // The sub-date is read three times here and must not be null.
        if (m.getSubdate().contains(" ") && m.getSubdate().lastIndexOf(":") > m.getSubdate().indexOf(" ")) {
          // Shows the text from the first space up to the last colon, e.g. "x 14:30:00" gives "
          // 14:30", leading space kept. A date with no space, or no colon after it, shows no time.
          holder.time.setText(m.getSubdate().substring((m.getSubdate().indexOf(" ")),m.getSubdate().lastIndexOf(":") ));
        } else {
          // Clearing is needed because holders are reused; without it, a row with no time would
          // keep the previous row's.
          holder.time.setText("");
        }
    }
    /**
     * Returns the raw entry as Object; RecyclerView itself never calls this, so callers must cast
     * the result.
     */
    public Object getItem(int position) {
        return oddsMatches.get(position);
    }
    @Override
    public int getItemCount() {
        return oddsMatches.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView sessionA;
        TextView sessionB;

        TextView battingteam;
        TextView mrateA;
        TextView mrateB;

        TextView overs;
        TextView score;
        TextView time;

        /**
         * The views are looked up once per holder, so each bind only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            sessionA = itemView.findViewById(R.id.SessionA);
            sessionB = itemView.findViewById(R.id.SessionB);

            battingteam = itemView.findViewById(R.id.Battingteam);
            mrateA = itemView.findViewById(R.id.MrateA);
            mrateB = itemView.findViewById(R.id.MrateB);

            overs = itemView.findViewById(R.id.oversions);
            score = itemView.findViewById(R.id.Score);
            time = itemView.findViewById(R.id.time);
        }
    }

}
