/*
 * Shows a points table: each row gives one team's name, points, wins, losses, no-results, matches
 * played and net run rate. The rows come from the caller's list. onBindViewHolder copies each
 * field of the row at that position into the TextViews that ViewHolder cached.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.newclasss.PointsTableModel;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.ViewHolder> {
    ArrayList<PointsTableModel.Pointsst> pointsRows;
    String imageUrl;

    Context context;

    /**
     * The list is stored by reference, so row count and content follow the caller's list.
     */
    public PointsTableAdapter(Context context, ArrayList<PointsTableModel.Pointsst> pointsRows, String imageUrl) {
        this.pointsRows = pointsRows;
        this.context = context;
        this.imageUrl = imageUrl;
    }


    @Override
    public PointsTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_table, parent, false);
        return new PointsTableAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointsTableAdapter.ViewHolder holder, int position) {
        // Each value is joined to "" before setText. If a getter returns an int, setText would
        // otherwise treat it as a string resource id. A null value prints as "null".
        final PointsTableModel.Pointsst pointsst = pointsRows.get(position);
        holder.teamName.setText("" + pointsst.getTeamName());
        holder.teamPoints.setText("" + pointsst.getPts());
        holder.teamWins.setText("" + pointsst.getWon());
        holder.teamLoss.setText("" + pointsst.getLost());
        holder.teamNrs.setText("" + pointsst.getNR());
        holder.teamPlay.setText("" + pointsst.getMatches());
        holder.teamNRR.setText("" + pointsst.getNRR());
    }

    /**
     * Returns the row model at pos; an invalid pos throws from ArrayList.get.
     */
    public Object getItem(int pos) {
        return pointsRows.get(pos);
    }

    @Override
    public int getItemCount() {
        return pointsRows.size();
    }

    /**
     * Holds the seven column TextViews of one table row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView teamName;
        TextView teamPoints;
        TextView teamWins;
        TextView teamLoss;
        TextView teamNrs;
        TextView teamPlay;
        TextView teamNRR;

        public ViewHolder(View itemView) {
            super(itemView);

            teamName = itemView.findViewById(R.id.teamName);
            teamPoints = itemView.findViewById(R.id.teamPoints);
            teamWins = itemView.findViewById(R.id.teamWins);
            teamLoss = itemView.findViewById(R.id.teamLoss);
            teamNrs = itemView.findViewById(R.id.teamNrs);
            teamPlay = itemView.findViewById(R.id.teamPlay);
            teamNRR = itemView.findViewById(R.id.teamNRR);
        }
    }

}
