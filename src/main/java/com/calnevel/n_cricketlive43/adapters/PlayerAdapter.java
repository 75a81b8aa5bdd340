/*
 * Shows a batting scorecard: each row gives one player's name, dismissal text, runs, balls, fours,
 * sixes, a computed strike rate and a photo. The list and the image base URL come from the caller.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its views once. onBindViewHolder then
 * fills those views from the player at that position.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The adapter keeps the caller's list reference without copying it, so the caller's later edits
 * show once the adapter is notified.
 */
public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {
    private ArrayList<GetAllPlayersPojo.Playerslist> playerList;
    /**
     * Base URL that each player's image name is appended to.
     */
    private String imgURL;

    private Context context;

    public PlayerAdapter(Context context, ArrayList<GetAllPlayersPojo.Playerslist> playerList, String imgUrl) {
        this.playerList = playerList;
        this.context = context;
        imgURL = imgUrl;
    }


    @Override
    public PlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_player_item, parent, false);
        return new PlayerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerAdapter.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed. The row then keeps whatever the
        // recycled holder showed for the fields not yet set.
        try {
            final GetAllPlayersPojo.Playerslist player = playerList.get(position);
            // An isnotout value of exactly 1 marks the batter with a trailing "*". Both branches
            // set every text color, so a recycled holder never keeps an earlier color.
            if (player.getIsnotout() == 1) {
                holder.txtPlayerName.setText(player.getPlayerName() + "*");
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.txtPlayerName.setText(player.getPlayerName());
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.white));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.white));
            }


            // The dismissal line appears only when the text is non-null and not blank after
            // trimming; otherwise it is removed from layout.
            if (player.getOutby() != null && player.getOutby().trim().length() > 0) {

                holder.outBy.setText("" + player.getOutby());
                holder.outBy.setVisibility(View.VISIBLE);
            } else {
                holder.outBy.setVisibility(View.GONE);
            }

            holder.txtPlayerScore.setText("" + player.getRuns());
            holder.txtPlayerBalls.setText("" + player.getBalls());
            holder.txtPlayerFours.setText("" + player.getFour());
            holder.txtPlayerSix.setText("" + player.getSix());
            // Strike rate is runs per 100 balls, e.g. 45 runs off 30 balls gives 45 / 30 * 100 =
            // 150. DecimalFormat uses the default locale's pattern, so 33 off 40 shows as "82.5".
            // Zero runs skips the division and shows "0.00".
            if (player.getRuns() != 0) {
                DecimalFormat f = new DecimalFormat();
                double strikeRate = (double) player.getRuns() / player.getBalls() * 100;
                holder.txtPlayerSR.setText("" + f.format(strikeRate));
            } else {
                holder.txtPlayerSR.setText("0.00");
            }

            // The view is cleared when the image name is null or empty. The URL is plain
            // concatenation, so imgURL must already end with any separator it needs.
            if (!TextUtils.isEmpty(player.getPlayerImage()))
                Glide.with(context).load(imgURL + player.getPlayerImage()).apply(new RequestOptions().
                        placeholder(R.drawable.icon).centerInside()).error(R.drawable.icon).
                        into(holder.imgPlayer);
            else Glide.with(context).clear(holder.imgPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw list entry; an out-of-range position throws from ArrayList.get.
     */
    public Object getItem(int pos) {
        return playerList.get(pos);
    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row, not on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPlayerName;
        TextView txtPlayerScore;
        TextView txtPlayerBalls;
        TextView txtPlayerFours;
        TextView txtPlayerSix;
        TextView txtPlayerSR;
        TextView outBy;
        ImageView imgPlayer;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPlayerName = itemView.findViewById(R.id.txtPlayerName);
            txtPlayerScore = itemView.findViewById(R.id.txtPlayerScore);
            txtPlayerBalls = itemView.findViewById(R.id.txtPlayerBalls);
            txtPlayerFours = itemView.findViewById(R.id.txtPlayerFours);
            txtPlayerSix = itemView.findViewById(R.id.txtPlayerSix);
            txtPlayerSR = itemView.findViewById(R.id.txtPlayerSR);
            outBy = itemView.findViewById(R.id.outBy);
            imgPlayer = itemView.findViewById(R.id.img_player);
        }
    }


}
