/*
 * Shows one category of fixed IPL records, chosen by the "record" extra. ButterKnife binds the
 * back button and the list, the title is looked up by hand, and addlist fills recordList with
 * {player, record} pairs through add before the adapter receives that list. The category text must
 * match a case label exactly; any other value, a missing extra included, leaves the list empty.
 * Each start builds the no-internet checker.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import java.util.ArrayList;

/**
 * Shows the IPL records (till the 2023 season) of the category named by the "record" extra, one
 * of RecordCornerActivity's labels.
 */
public class RecordPreviewActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    TextView txtTitle;
    /**
     * Each entry is {player, record}.
     */
    ArrayList<String[]> recordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_preview);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // ivBack and rvList stay null until then.
        ButterKnife.bind(this);
        // txtTitle has no @BindView, so it is found by hand.
        txtTitle = findViewById(R.id.txtTitle);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String record = getIntent().getStringExtra("record");
        txtTitle.setText(record);
        // String.valueOf turns a missing extra into "null", which matches no case, so the switch
        // gets a non-null string and the list stays empty instead of the switch throwing.
        addlist(String.valueOf(record));

        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(new RecordPreviewAdapter(recordList));
    }

    /**
     * Keeps the two-element layout that onBindViewHolder reads by index: 0 is the player, 1 the
     * record.
     */
    private void add(String player, String value) {
        recordList.add(new String[]{player, value});
    }

    public void addlist(String record) {
        // Cleared so a repeat call replaces the rows rather than adding to them.
        recordList.clear();
        // Labels match only by exact text, case and punctuation included, as with "Best Bowling
        // Inn." and its dot; there is no default, so an unknown label adds nothing.
        switch (record) {
            case "Most Sixes":
                add("Chris Gayle", "357 sixes");
                add("AB de Villiers", "251 sixes");
                add("Kieron Pollard", "223 sixes");
                break;
            case "Highest Scores":
                add("Chris Gayle (RCB)", "175* vs Pune Warriors, 2013");
                add("Brendon McCullum (KKR)", "158* vs RCB, 2008");
                add("Quinton de Kock (LSG)", "140* vs KKR, 2022");
                add("AB de Villiers (RCB)", "133* vs MI, 2015");
                add("KL Rahul (KXIP)", "132* vs RCB, 2020");
                break;
            case "Best Batting Strike Rate":
                add("Andre Russell (KKR)", "204.81 in the 2019 season (510 runs)");
                // The same player can appear twice in one category; entries are rows, not unique
                // keys.
                add("Andre Russell (KKR)", "Career strike rate above 170, the highest");
                add("AB de Villiers", "Career strike rate 151.68");
                break;
            case "Most Fifties":
                add("David Warner", "60+ fifties, the most in the IPL");
                add("AB de Villiers", "40 fifties");
                break;
            case "Most Centuries":
                add("Virat Kohli (RCB)", "7 centuries");
                add("Chris Gayle", "6 centuries");
                add("Jos Buttler (RR)", "5 centuries");
                add("KL Rahul", "4 centuries");
                add("Shane Watson", "4 centuries");
                break;
            case "Fastest Fifties":
                add("Yashasvi Jaiswal (RR)", "13 balls vs KKR, 2023");
                add("KL Rahul (KXIP)", "14 balls vs DC, 2018");
                add("Pat Cummins (KKR)", "14 balls vs MI, 2022");
                add("Yusuf Pathan (KKR)", "15 balls vs SRH, 2014");
                add("Sunil Narine (KKR)", "15 balls vs RCB, 2017");
                break;
            case "Fastest Centuries":
                add("Chris Gayle (RCB)", "30 balls vs Pune Warriors, 2013");
                add("Yusuf Pathan (RR)", "37 balls vs MI, 2010");
                add("David Miller (KXIP)", "38 balls vs RCB, 2013");
                add("Adam Gilchrist (Deccan Chargers)", "42 balls vs MI, 2008");
                add("AB de Villiers (RCB)", "43 balls vs Gujarat Lions, 2016");
                break;
            case "Most Wickets":
                add("Yuzvendra Chahal", "187 wickets");
                add("Dwayne Bravo", "183 wickets");
                add("Lasith Malinga (MI)", "170 wickets");
                break;
            case "Best Bowling Inn.":
                add("Alzarri Joseph (MI)", "6/12 vs SRH, 2019");
                add("Sohail Tanvir (RR)", "6/14 vs CSK, 2008");
                add("Adam Zampa (RPS)", "6/19 vs SRH, 2016");
                add("Anil Kumble (RCB)", "5/5 vs RR, 2009");
                add("Akash Madhwal (MI)", "5/5 vs LSG, 2023");
                break;
            case "Best Bowling Economy":
                add("Sunil Narine (KKR)", "Career economy under 7 over 150+ matches");
                add("Rashid Khan", "Career economy under 7");
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reuses this screen's checker and checks the connection again.
        new InternetStateChecker.Builder(this).build();
    }

    /**
     * Binds each pair to one record_preview_row: index 0 to the name and index 1 to the value.
     */
    public class RecordPreviewAdapter extends RecyclerView.Adapter<RecordPreviewAdapter.MyViewHolder> {

        private ArrayList<String[]> recordList;

        public RecordPreviewAdapter(ArrayList<String[]> recordList) {
            this.recordList = recordList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_preview_row, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvName.setText(recordList.get(position)[0]);
            holder.tvValue.setText(recordList.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            // Zero for an unknown category, so the screen shows only its title and an empty list.
            return recordList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvValue;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvValue = itemView.findViewById(R.id.tvValue);
            }
        }
    }
}
