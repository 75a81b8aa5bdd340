/*
 * Shows live matches in a horizontal list that refreshes by polling, plus a list of upcoming
 * matches fetched once, and routes taps to detail screens through an interstitial-ad counter.
 * onCreateView wires the views, starts a one-second scheduler whose ticks call getAllMatches, and
 * requests upcoming matches once; onResume restarts the scheduler after onStop has shut it down.
 * Each successful live poll clears and refills dataMatches, the same list the adapter holds, and
 * then notifies the adapter. Both checkAds overloads share the static counter on SplashActivity:
 * they either open the target screen and show a loaded interstitial, or fall through to load_data,
 * which opens the screen and may launch a custom tab.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.IplTeamActivity;
import com.calnevel.n_cricketlive43.activities.IplWinnerActivity;
import com.calnevel.n_cricketlive43.activities.RecordCornerActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.StartActivity;
import com.calnevel.n_cricketlive43.activities.VenueActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.MultipleMatchAdapter;
import com.calnevel.n_cricketlive43.adapters.UpcomingMatchAdapter;
import com.calnevel.n_cricketlive43.model.Jsondata;
import com.calnevel.n_cricketlive43.model.MainJsonData;
import com.calnevel.n_cricketlive43.model.newclasss.GetUpcomingMatchesPojo;
import com.calnevel.n_cricketlive43.model.newclasss.MultimatchPojo;
import com.calnevel.n_cricketlive43.utility.CricketExpert;
import com.calnevel.n_cricketlive43.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleMatchFragment extends BaseFragment {
    /**
     * Non-null only while polling runs. mCallApi checks it so it never builds a second scheduler,
     * and stopTimer sets it back to null so the next onResume can start a fresh one.
     */
    ScheduledExecutorService mScheduler;
    /**
     * Handle of the fixed-rate task, which stopTimer cancels with interruption before it shuts the
     * executor down.
     */
    ScheduledFuture<?> mScheduledFuture;
    /**
     * The adapter holds this same list, so getAllMatches edits it in place and never replaces it.
     * The tap handlers index it by adapter position and cast each entry to MultimatchPojo.
     */
    ArrayList<Object> dataMatches;
    RecyclerView recycler;
    RecyclerView recyclerUpcoming;
    MultipleMatchAdapter mAdapter;
    View view;
    SwipeRefreshLayout swipeView;
    SharedPreferences mPrefrences;
    RelativeLayout ivRecord,ivTeam,ivVenues,ivIplWinner;
    UpcomingMatchAdapter upcomingMatchAdapter;
    /**
     * Replaced by a new list on each successful upcoming-matches response, and a new adapter is
     * bound to it.
     */
    ArrayList<Object> upcomingMatches;

    /**
     * Counts polling ticks. It is raised once per tick.
     */
    int mAdOneTimer = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters here: mInitResources must run before showProgress and mCallApi, because it
        // assigns swipeView, dataMatches and mAdapter, which those calls and the first immediate
        // poll use.
        view = inflater.inflate(R.layout.activity_multiple_match, container, false);
        mPrefrences= CricketExpert.getInstance().getPrefrences();
        mInitResources();
        showProgress(swipeView);
        mCallApi();
        mProgressClose();
        // Upcoming matches are fetched only here, once per view creation, while live matches are
        // polled.
        getUpcomingMatches();
        ivIplWinner = view.findViewById(R.id.ivIplWinner);
        ivRecord = view.findViewById(R.id.ivRecord);
        ivTeam = view.findViewById(R.id.ivTeam);
        ivVenues = view.findViewById(R.id.ivVenues);
        // Native ads load only when the SplashActivity.res_ads flag is set.
        customNativeAds = new CustomNativeAds(getActivity());
        if (SplashActivity.res_ads) {
            customNativeAds.loadNativeAds(true);
        }

        ivIplWinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile passes a code from 0 to 3, which checkAds and load_data map to
                // IplWinnerActivity, IplTeamActivity, VenueActivity and RecordCornerActivity in
                // that order.
                checkAds(0);
            }
        });
        ivTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(1);

            }
        });
        ivVenues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(2);
            }
        });
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(3);
            }
        });
        return view;
    }

    /**
     * Gates navigation behind the shared tap counter. With ads off, the screen opens directly.
     * With ads on, a tap where SplashActivity.increment equals the configured counter shows a
     * loaded interstitial and resets increment to 1; any other tap adds one and goes through
     * load_data. Example with counter 3, starting from increment 1: taps one and two raise it to 2
     * and then 3, and tap three shows the ad and resets it to 1.
     */
    private void checkAds(int opNum) {
        if (SplashActivity.res_ads) {
            // When increment already equals the counter but the ad type is neither admob nor
            // empty, or no interstitial is loaded, increment is left as it is. Every later tap
            // then takes load_data until an interstitial is available.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        // Reset before navigating, so the next cycle counts up from 1 again.
                        SplashActivity.increment = 1;
                        if(opNum==0){
                            startActivity(new Intent(getActivity(), IplWinnerActivity.class));
                        }else if(opNum==1){
                            startActivity(new Intent(getActivity(), IplTeamActivity.class));
                        }else if(opNum==2){
                            startActivity(new Intent(getActivity(), VenueActivity.class));
                        }else if(opNum==3){
                            startActivity(new Intent(getActivity(), RecordCornerActivity.class));
                        }
                        // The target activity is started first, and the interstitial is shown
                        // afterwards from this activity.
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    } else {
                        load_data(opNum);
                    }

                } else {
                    load_data(opNum);
                }

            } else {
                // The count rises only on taps that have not reached the counter value.
                SplashActivity.increment += 1;
                load_data(opNum);
            }
        } else {
            // Same mapping as load_data, but with no custom tab. Codes outside 0 to 3 open
            // nothing.
            if(opNum==0){
                startActivity(new Intent(getActivity(), IplWinnerActivity.class));
            }else if(opNum==1){
                startActivity(new Intent(getActivity(), IplTeamActivity.class));
            }else if(opNum==2){
                startActivity(new Intent(getActivity(), VenueActivity.class));
            }else if(opNum==3){
                startActivity(new Intent(getActivity(), RecordCornerActivity.class));
            }
        }
    }

    /**
     * Opens the screen for opNum. Then, when adsModel.getQureka() is non-empty, it parses that
     * value as a URI and launches it in a custom tab. Because the tab starts after the activity,
     * it appears above it.
     */
    private void load_data(int opNum) {
        if(opNum==0){
            startActivity(new Intent(getActivity(), IplWinnerActivity.class));
        }else if(opNum==1){
            startActivity(new Intent(getActivity(), IplTeamActivity.class));
        }else if(opNum==2){
            startActivity(new Intent(getActivity(), VenueActivity.class));
        }else if(opNum==3){
            startActivity(new Intent(getActivity(), RecordCornerActivity.class));
        }

        if (!SplashActivity.adsModel.getQureka().equals("")) {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    CustomNativeAds customNativeAds;

    /**
     * Builds both lists and the refresh widget, so view must already be inflated.
     */
    private void mInitResources()
    {
        dataMatches = new ArrayList<>();
        recyclerUpcoming = view.findViewById(R.id.recyclerUpcommingMatches);
        recyclerUpcoming.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
        recycler = view.findViewById(R.id.recyclerMatches);
        // The adapter receives dataMatches itself, so after notifyDataSetChanged it shows whatever
        // clear and add have left in that list.
        mAdapter = new MultipleMatchAdapter(getActivity(), dataMatches, teamURL);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Taps go to checkAds(String, int). Any exception it throws, such as from title parsing,
        // is caught and only logged, so no screen opens for that tap.
        recycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                Log.e("sds", "");
            }

            @Override
            public void onClick(View view, int position) {
                try {
                    checkAds("str",position);
                } catch (Exception e) {
                    Log.d("", "");
                }
            }
        }));
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // The layout serves only as a progress indicator: pull-to-refresh is disabled and
        // refreshing starts off.
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
    }

    /**
     * Match-list counterpart of checkAds(int). It keeps the same counter rules, but the
     * destination is HomeActivity, with extras built from the dataMatches entry at the tapped
     * position. The interstitial path and the ads-off path build those extras inline, with the
     * same logic as load_data(String, int) but without the custom tab.
     */
    private void checkAds(String str, int position) {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        // The cast relies on every entry being a MultimatchPojo. That holds
                        // because getAllMatches adds only response items to the list.
                        MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
                        intent.putExtra("MatchId", "" + match.getMatchid());
                        // An empty jsondata string marks the match as a result, and the plain
                        // title is passed as Match.
                        if (match.getJsondata().length() > 0) {
                            MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                            if (matchData != null) {
                                Jsondata jsondata = matchData.getJsondata();
                                if (jsondata != null) {
                                    String teams = "";
                                    // The team names are the title text before the first Match.
                                    // For example, "A vs B Match 4 | x" gives "A vs B ", keeping
                                    // the trailing space.
                                    if (jsondata.getTitle().contains("Match")) {
                                        teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                    } else {
                                        // Without Match, the cut is made at the first |. If the
                                        // title has neither, indexOf returns -1 and substring
                                        // throws, and the click listener catches that.
                                        teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                        if (teams.contains("C.RR")) {
                                            // split takes a regular expression, so the dot in C.RR
                                            // matches any character. The last character of the
                                            // first part is then dropped: "A 120/3 C.RR 6.00 "
                                            // splits to "A 120/3 ", which becomes "A 120/3".
                                            String titleParts[] = teams.split("C.RR");
                                            if (titleParts[0] != null) {
                                                teams = "" + titleParts[0].substring(0, titleParts[0].length() - 1);
                                            } else {
                                                teams = "";
                                            }
                                        } else {
                                            teams = "" + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                        }
                                    }
                                    intent.putExtra("Match", teams);
                                    intent.putExtra("MatchType", "Live");
                                }
                            } else {
                                // Gson returns null when the stored text is a JSON null, and the
                                // match is then treated as a result.
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", match.getTitle());
                            }
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", match.getTitle());
                        }
                        // MatchT is always added, using string concatenation, so a null match type
                        // arrives as the text null.
                        intent.putExtra("MatchT", "" + match.getMatchtype());
                        startActivity(intent);
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    } else {
                        load_data(str, position);
                    }

                } else {
                    load_data(str, position);
                }

            } else {
                SplashActivity.increment += 1;
                load_data(str, position);
            }
        } else {
            // With ads off, HomeActivity opens directly, with no counter change and no custom tab.
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
            intent.putExtra("MatchId", "" + match.getMatchid());
            if (match.getJsondata().length() > 0) {
                MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                if (matchData != null) {
                    Jsondata jsondata = matchData.getJsondata();
                    if (jsondata != null) {
                        String teams = "";
                        if (jsondata.getTitle().contains("Match")) {
                            teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                        } else {
                            teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                            if (teams.contains("C.RR")) {
                                String titleParts[] = teams.split("C.RR");
                                if (titleParts[0] != null) {
                                    teams = "" + titleParts[0].substring(0, titleParts[0].length() - 1);
                                } else {
                                    teams = "";
                                }
                            } else {
                                teams = "" + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                            }
                        }
                        intent.putExtra("Match", teams);
                        intent.putExtra("MatchType", "Live");
                    }
                } else {
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("Match", match.getTitle());
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", match.getTitle());
            }
            intent.putExtra("MatchT", "" + match.getMatchtype());
            startActivity(intent);
        }

    }

    /**
     * Fallback navigation for match taps that show no interstitial. It builds the same
     * HomeActivity extras as checkAds, starts the activity, and then opens the getQureka() URI in
     * a custom tab if that value is non-empty.
     */
    private void load_data(String str, int position) {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
        intent.putExtra("MatchId", "" + match.getMatchid());
        if (match.getJsondata().length() > 0) {
            MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
            if (matchData != null) {
                Jsondata jsondata = matchData.getJsondata();
                // If the outer object parses but has no inner Jsondata, neither Match nor
                // MatchType is added, and only MatchId and MatchT are sent.
                if (jsondata != null) {
                    String teams = "";
                    if (jsondata.getTitle().contains("Match")) {
                        teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                    } else {
                        teams = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                        if (teams.contains("C.RR")) {
                            String titleParts[] = teams.split("C.RR");
                            if (titleParts[0] != null) {
                                teams = "" + titleParts[0].substring(0, titleParts[0].length() - 1);
                            } else {
                                teams = "";
                            }
                        } else {
                            teams = "" + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                        }
                    }
                    intent.putExtra("Match", teams);
                    intent.putExtra("MatchType", "Live");
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", match.getTitle());
            }
        } else {
            intent.putExtra("MatchType", "Result");
            intent.putExtra("Match", match.getTitle());
        }
        intent.putExtra("MatchT", "" + match.getMatchtype());
        startActivity(intent);

        // Launched after startActivity, so the tab opens on top of HomeActivity.
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    /**
     * Starts polling at most once: while mScheduler is non-null this schedules nothing, so the
     * calls from onCreateView and onResume do not stack. The first tick runs at once and then one
     * runs each second, all on the single scheduler thread.
     */
    private void mCallApi() {


        try {
            if (mScheduler == null) {
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // getAllMatches only enqueues the request, so each tick returns quickly. A new
                // request can therefore start every second while earlier ones are still in flight.
                mScheduledFuture = mScheduler.scheduleAtFixedRate(() -> {
                    mAdOneTimer++;
                    getAllMatches();
                }, 0, 1, TimeUnit.SECONDS);
            }

        } catch (Exception e) {
            Log.d("", "");
        }
    }
    @Override
    public void onResume() {
        // Called before super.onResume. After onStop has cleared mScheduler this restarts polling;
        // otherwise it does nothing.
        mCallApi();
        super.onResume();
        // The root view must be focusable and hold focus for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() { // to handle back button
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Back opens StartActivity and consumes the press, so default back
                        // handling does not run. Key-up events and other keys return false.
                        startActivity(new Intent(getActivity(), StartActivity.class));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops whenever the fragment stops, and onResume starts it again.
        stopTimer();
    }

    private void stopTimer() {
        if (mScheduler != null) {
            // cancel(true) interrupts a tick that is running, shutdownNow stops the executor, and
            // clearing the field lets mCallApi build a new one.
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    /**
     * Runs on the scheduler thread at each tick. When online, it enqueues the live-matches
     * request. A 200 response replaces dataMatches in the order received and copies three footer
     * strings from the matches' embedded JSON into preferences. Other status codes and failures
     * leave the current list untouched.
     */
    public void getAllMatches() {


        try {
            if (isNetworkAvailable()) {
                Call<ArrayList<MultimatchPojo>> call = mGetRetroObject(Crick).getAllLiveMatchs();
                call.enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                        try {


                            if (response.code() == 200) {

                                // Cleared only after a 200 status, so a failed poll keeps the last
                                // good data on screen.
                                dataMatches.clear();
                                for (int h = 0; h < response.body().size(); h++) {
                                    // Each response item is added whether or not its jsondata
                                    // parses; parsing here only feeds the footer preferences.
                                    if (response.body().get(h).getJsondata().length() > 0) {
                                        MainJsonData matchData = new Gson().fromJson(response.body().get(h).getJsondata(), MainJsonData.class);
                                        if (matchData != null && matchData.getJsondata() != null) {
                                            Jsondata jsondata = matchData.getJsondata();

                                            // Items are handled in order, so when several carry a
                                            // non-empty footer, the last one written wins. Empty
                                            // values never overwrite a stored one.
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooter())) {
                                                mSetSharedData("starMainfooter", "" + jsondata.getCricketExpertfooter());
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterurl())) {
                                                mSetSharedData("starMainfooterurl", "" + jsondata.getCricketExpertfooterurl());
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterredirect())) {
                                                mSetSharedData("starMainfooterredirect", "" + jsondata.getCricketExpertfooterredirect());
                                            }

                                        }
                                    }
                                    // The list was just cleared and grows by one on each pass, so
                                    // index h always equals its size and this appends. For
                                    // example, three items go in at 0, 1 and 2.
                                    dataMatches.add(h, response.body().get(h));
                                }
                                // The adapter shows the new contents only after this notify, and
                                // hideProgress then runs on every successful poll.
                                mAdapter.notifyDataSetChanged();
                                hideProgress(swipeView);

                            }
                        } catch (Exception e) {
                            // If an exception stops the loop, the list may hold only the items
                            // added so far, and the adapter is not notified.
                            Log.e("onFailureasasas ", "" + e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                        Log.e("onFailureasassggggggg ", "" + t.getMessage());
                    }
                });
            } else {
                // The tick runs on the scheduler's thread, so the toast is shown on the UI thread.
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Writes mValue under mKey only when the stored string is empty or differs, so repeated polls
     * with the same footer text cause no write. Both branches apply the same edit. With no
     * preferences object, nothing is stored.
     */
    public void mSetSharedData(String mKey, String mValue) {
        if (mPrefrences != null) {

            if (TextUtils.isEmpty(mPrefrences.getString(mKey, ""))) {

                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(mKey, mValue);
                // apply commits in the background, so this returns without waiting for the disk
                // write.
                editor.apply();
            } else {
                if (!mPrefrences.getString(mKey, "").equals(mValue)) {
                    SharedPreferences.Editor editor = mPrefrences.edit();
                    editor.putString(mKey, mValue);
                    editor.apply();

                }
            }
        }

    }

    /**
     * Fetches upcoming matches once. It skips when the fragment has no activity or there is no
     * network; on success it builds a fresh list and adapter. Progress is hidden on a non-empty
     * list, on an exception and on failure, but a false success flag or an empty list leaves it
     * unchanged.
     */
    private void getUpcomingMatches() {
        try {
            if(getActivity()!=null){
                if (isNetworkAvailable()) {
                    showProgress(swipeView);
                    Call<GetUpcomingMatchesPojo> getUpcomingMatchesPojoCall = mGetRetroObject(Crick).getUpcomingMatches();
                    getUpcomingMatchesPojoCall.enqueue(new Callback<GetUpcomingMatchesPojo>() {
                        @Override
                        public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {

                            try {
                                // Retrofit gives a null body for a non-2xx reply, so this call
                                // then throws, and the catch hides progress.
                                if (response.body().getSuccess()) {
                                    upcomingMatches = new ArrayList<>();
                                    int l = response.body().getAllMatch().size();
                                    if (l > 0) {
                                        for (int i = 0; i < l; i++) {
                                            upcomingMatches.add(response.body().getAllMatch().get(i));
                                        }
                                        // A new adapter is created for each response instead of
                                        // updating an existing one.
                                        upcomingMatchAdapter = new UpcomingMatchAdapter(getActivity(), upcomingMatches, true);
                                        recyclerUpcoming.setAdapter(upcomingMatchAdapter);
                                        upcomingMatchAdapter.notifyDataSetChanged();
                                        hideProgress(swipeView);
                                    }
                                }

                            } catch (Exception e) {
                                hideProgress(swipeView);
                            }
                        }

                        @Override
                        public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
                            hideProgress(swipeView);
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new checker is built on every onStart, including each return to this screen.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
