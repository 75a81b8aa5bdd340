/*
 * Shows a fixed, in-code table of IPL seasons in a vertical RecyclerView with back navigation.
 * addlist fills winnerList newest season first, and the adapter receives that same list object, so
 * each row shows the season, the winner and "Runner-up: " followed by the runner-up. No network
 * data is loaded; each start only builds the no-internet checker.
 */
package com.calnevel.n_cricketlive43.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.util.ArrayList;

/**
 * Lists the IPL seasons with their winners and runners-up.
 */
public class IplWinnerActivity extends AppCompatActivity {

    ImageView ivBack;
    RecyclerView rvList;
    /**
     * Each entry is {season, winner, runner-up}.
     */
    ArrayList<String[]> winnerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipl_winner);
        ivBack = findViewById(R.id.ivBack);
        rvList = findViewById(R.id.rvList);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Filled before the adapter is attached, so the first layout already has every row; the
        // adapter is never notified of changes.
        addlist();
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(new WinnerAdapter(winnerList));
    }

    public void addlist() {
        // Clearing first means a second call to addlist rebuilds the rows rather than doubling
        // them.
        winnerList.clear();
        // Insertion order is display order, so row 0 is the newest season; each array needs three
        // entries because onBindViewHolder reads indexes 0 to 2.
        winnerList.add(new String[]{"2023", "Chennai Super Kings", "Gujarat Titans"});
        winnerList.add(new String[]{"2022", "Gujarat Titans", "Rajasthan Royals"});
        winnerList.add(new String[]{"2021", "Chennai Super Kings", "Kolkata Knight Riders"});
        winnerList.add(new String[]{"2020", "Mumbai Indians", "Delhi Capitals"});
        winnerList.add(new String[]{"2019", "Mumbai Indians", "Chennai Super Kings"});
        winnerList.add(new String[]{"2018", "Chennai Super Kings", "Sunrisers Hyderabad"});
        winnerList.add(new String[]{"2017", "Mumbai Indians", "Rising Pune Supergiant"});
        winnerList.add(new String[]{"2016", "Sunrisers Hyderabad", "Royal Challengers Bangalore"});
        winnerList.add(new String[]{"2015", "Mumbai Indians", "Chennai Super Kings"});
        winnerList.add(new String[]{"2014", "Kolkata Knight Riders", "Kings XI Punjab"});
        winnerList.add(new String[]{"2013", "Mumbai Indians", "Chennai Super Kings"});
        winnerList.add(new String[]{"2012", "Kolkata Knight Riders", "Chennai Super Kings"});
        winnerList.add(new String[]{"2011", "Chennai Super Kings", "Royal Challengers Bangalore"});
        winnerList.add(new String[]{"2010", "Chennai Super Kings", "Mumbai Indians"});
        winnerList.add(new String[]{"2009", "Deccan Chargers", "Royal Challengers Bangalore"});
        winnerList.add(new String[]{"2008", "Rajasthan Royals", "Chennai Super Kings"});
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reuses this screen's checker and checks the connection again.
        new InternetStateChecker.Builder(this).build();
    }

    /**
     * Binds each {season, winner, runner-up} array to one inflated ipl_winner_row, reading the
     * same list the activity filled.
     */
    public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.MyViewHolder> {

        private ArrayList<String[]> winnerList;

        public WinnerAdapter(ArrayList<String[]> winnerList) {
            this.winnerList = winnerList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ipl_winner_row, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // An entry {season, W, R} shows the season, then W, then "Runner-up: R".
            String[] season = winnerList.get(position);
            holder.tvSeason.setText(season[0]);
            holder.tvWinner.setText(season[1]);
            holder.tvRunnerUp.setText("Runner-up: " + season[2]);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list: sixteen after addlist.
            return winnerList.size();
        }

        /**
         * Looks up the three text views once per inflated row, so binding only sets text.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvSeason, tvWinner, tvRunnerUp;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvSeason = itemView.findViewById(R.id.tvSeason);
                tvWinner = itemView.findViewById(R.id.tvWinner);
                tvRunnerUp = itemView.findViewById(R.id.tvRunnerUp);
            }
        }
    }
}
