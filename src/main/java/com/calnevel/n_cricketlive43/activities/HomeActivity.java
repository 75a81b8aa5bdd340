/*
 * Opens one match: reads the intent extras into the header and the static MatchId, builds a
 * five-page ViewPager with tabs and, once the pages exist, makes two Retrofit calls keyed by
 * MatchId. The players response is split into two teams that fill the Team A and Team B pages and
 * rename their tabs, and the full list goes to the scorecard page. The odds response goes to the
 * Odds page. The fragments are created with the activity and the adapter hands out those same
 * instances, so the callbacks update what is on screen.
 */
package com.calnevel.n_cricketlive43.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.fragments.BaseFragment;
import com.calnevel.n_cricketlive43.fragments.InnigsBFragment;
import com.calnevel.n_cricketlive43.fragments.LivelineFragment;
import com.calnevel.n_cricketlive43.fragments.ScorecardFragment;
import com.calnevel.n_cricketlive43.fragments.TeamAFragment;
import com.calnevel.n_cricketlive43.fragments.TeamBFragment;
import com.calnevel.n_cricketlive43.model.MatchOddsModel;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Match detail: live line, each team's batting, the match odds and the innings scorecard in tabs.
 * The extras MatchId, Match (title), MatchType ("Live"/"Result") and MatchT (e.g. "Test") come
 * from the match lists.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Static, so LivelineFragment reads the id of the match opened last.
     */
    public static String MatchId;

    ImageView ivBack;
    TextView txtTitle, txtMatchType;
    TabLayout tabLayout;
    ViewPager viewPager;

    LivelineFragment livelineFragment = new LivelineFragment();
    TeamAFragment teamAFragment = new TeamAFragment();
    TeamBFragment teamBFragment = new TeamBFragment();
    InnigsBFragment innigsBFragment = new InnigsBFragment();
    ScorecardFragment scorecardFragment = new ScorecardFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        MatchId = getIntent().getStringExtra("MatchId");
        String matchType = getIntent().getStringExtra("MatchType");
        String matchT = getIntent().getStringExtra("MatchT");

        ivBack = findViewById(R.id.ivBack);
        txtTitle = findViewById(R.id.txtTitle);
        txtMatchType = findViewById(R.id.txtMatchType);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);

        txtTitle.setText(getIntent().getStringExtra("Match"));
        // The header combines the two types: MatchT "Test" with MatchType "Live" gives "Test -
        // Live"; with no MatchT only MatchType shows, and with MatchT but no MatchType it shows
        // alone.
        txtMatchType.setText(TextUtils.isEmpty(matchT) ? matchType
                : matchT + (TextUtils.isEmpty(matchType) ? "" : " - " + matchType));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All five pages stay created, so the team, odds and scorecard pages can be filled before
        // they are shown.
        viewPager.setOffscreenPageLimit(4);
        // The adapter returns the fragments held in this activity's fields, so the network
        // callbacks below update the same objects the pager shows.
        viewPager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
        // Tab labels come from the adapter's page titles; the players callback later renames tabs
        // 1 and 2.
        tabLayout.setupWithViewPager(viewPager);

        // Posted runnables run after the first layout, which creates the pages and their views.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                getPlayers();
                getMatchOdds();
            }
        });
    }

    /**
     * Fetches every player of the match asynchronously through
     * teamAFragment.mGetRetroObject(BaseFragment.Crick); a failed call does nothing, so the pages
     * keep what they showed.
     */
    private void getPlayers() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // "" + MatchId turns a null id into the text "null" rather than putting a null value
            // in the map.
            map.put("MatchId", "" + MatchId);
            teamAFragment.mGetRetroObject(BaseFragment.Crick).getPlayers(map).enqueue(new Callback<GetAllPlayersPojo>() {
                @Override
                public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                    try {
                        // A missing body or list throws here and lands in the catch, which only
                        // logs it and leaves the pages unchanged.
                        ArrayList<GetAllPlayersPojo.Playerslist> players = response.body().getPlayerslist();
                        ArrayList<GetAllPlayersPojo.Playerslist> teamA = new ArrayList<>();
                        ArrayList<GetAllPlayersPojo.Playerslist> teamB = new ArrayList<>();
                        // The first player's team is team A; every other player belongs to team B.
                        for (GetAllPlayersPojo.Playerslist player : players) {
                            // Each player is compared with the first one: teams X, X, Y, Z put
                            // both X players in team A and the Y and Z players in team B.
                            if (TextUtils.equals(player.getTeamName(), players.get(0).getTeamName())) {
                                teamA.add(player);
                            } else {
                                teamB.add(player);
                            }
                        }
                        teamAFragment.updatePlayerList(teamA);
                        teamBFragment.updatePlayerList(teamB);
                        // Tabs 1 and 2 are the Team A and Team B pages; a label changes only when
                        // that team has players, otherwise the fixed title stays.
                        if (teamA.size() > 0) {
                            tabLayout.getTabAt(1).setText(teamA.get(0).getTeamName());
                        }
                        if (teamB.size() > 0) {
                            tabLayout.getTabAt(2).setText(teamB.get(0).getTeamName());
                        }
                        // The scorecard gets the whole unsplit list in server order.
                        scorecardFragment.updatePlayerList(players);
                    } catch (Exception e) {
                        Log.e("HomeActivity", "" + e);
                    }
                }

                @Override
                public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            Log.e("HomeActivity", "" + e);
        }
    }

    /**
     * Fetches the match odds the same way; only a non-null match list reaches the Odds page, and a
     * failed call changes nothing.
     */
    private void getMatchOdds() {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("MatchId", "" + MatchId);
            teamAFragment.mGetRetroObject(BaseFragment.Crick).getMatchOdds(map).enqueue(new Callback<MatchOddsModel>() {
                @Override
                public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response) {
                    try {
                        if (response.body().getMatchst() != null) {
                            innigsBFragment.updateMatchOddsList(response.body().getMatchst());
                        }
                    } catch (Exception e) {
                        Log.e("HomeActivity", "" + e);
                    }
                }

                @Override
                public void onFailure(Call<MatchOddsModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            Log.e("HomeActivity", "" + e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reuses this screen's checker and checks the connection again.
        new InternetStateChecker.Builder(this).build();
    }

    /**
     * Fixed five-page adapter: positions 0 to 4 index both arrays, so they must keep the same
     * length and order.
     */
    class MatchPagerAdapter extends FragmentPagerAdapter {

        /**
         * This order matches the titles below and tab indexes 1 and 2 used in getPlayers.
         */
        private final Fragment[] pages = {livelineFragment, teamAFragment, teamBFragment, innigsBFragment, scorecardFragment};
        private final String[] titles = {"Live Line", "Team A", "Team B", "Odds", "Scorecard"};

        MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
