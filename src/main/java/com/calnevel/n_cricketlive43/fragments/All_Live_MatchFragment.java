/*
 * Shows the matches that are live now in a list and fetches them again once a second while the
 * fragment is in use. onCreateView builds the list and starts a single-thread scheduler. Each tick
 * calls getAllMatches, which sends an asynchronous Retrofit request. On a 200 reply it refills the
 * shared dataMatches list in place, stores footer strings in preferences and switches the
 * empty-state views. Polling runs from onCreateView or onResume until onStop, and a null
 * mScheduler marks it as stopped. A tap on a row goes to checkAds, which uses the static tap
 * counter in SplashActivity to choose between opening the match with an interstitial and opening
 * it through load_data.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.MultipleMatchAdapter;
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

public class All_Live_MatchFragment extends BaseFragment {

    private View view;
    SwipeRefreshLayout swipeView;
    RecyclerView recycler;
    SharedPreferences mPrefrences;
    MultipleMatchAdapter mAdapter;
    /**
     * At run time this holds MultimatchPojo entries, which the click handlers cast back. The same
     * instance is given to the adapter, so it is cleared and refilled in place rather than
     * replaced, and that lets notifyDataSetChanged show the new rows.
     */
    ArrayList<Object> dataMatches;
    TextView livematchtext;
    int mAdOneTimer = 0;
    /**
     * A non-null value means polling is running. stopTimer sets it back to null so that mCallApi
     * can build a new executor.
     */
    ScheduledExecutorService mScheduler;
    ScheduledFuture<?> mScheduledFuture;
    LottieAnimationView animationView;
    ArrayList<GetUpcomingMatchesPojo.AllMatch> upcomingMatches;

    @Override
    public void onStart() {
        super.onStart();
        // BaseFragment.onStart, reached through super, also builds a checker, so each start of
        // this fragment builds two.
        new InternetStateChecker.Builder(getContext()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_live_multiple_match, container, false);
        livematchtext = view.findViewById(R.id.livematchtext);
        animationView = view.findViewById(R.id.animationView);
        mPrefrences = CricketExpert.getInstance().getPrefrences();
        // This must run before showProgress, because it is what assigns swipeView. If swipeView
        // were still null, showProgress would do nothing.
        mInitResources();
        showProgress(swipeView);
        // The initial delay is zero, so the first fetch starts at once, on the scheduler's thread.
        mCallApi();
        // This only closes a dialog opened by mStartProgress. The spinner started above belongs to
        // the swipe layout, and hideProgress clears it in the request callbacks.
        mProgressClose();
        return view;
    }

    private void mInitResources() {
        dataMatches = new ArrayList<>();
        recycler = view.findViewById(R.id.recyclerMatches);
        // The adapter gets the same list object that getAllMatches refills, together with the
        // static teamURL from BaseFragment.
        mAdapter = new MultipleMatchAdapter(getActivity(), dataMatches, teamURL);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // The touch listener reports adapter positions, and these are used directly as indexes
        // into dataMatches.
        recycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                Log.e("", "");
            }

            @Override
            public void onClick(View view, int position) {
                // The string argument is null here, so load_data always receives null from a tap.
                checkAds(null,position);
            }
        }));
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // The pull gesture is turned off, so the spinner is driven only by showProgress and
        // hideProgress.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
    }


    /**
     * SplashActivity.increment counts taps toward adsModel.getCounter(). For example, with counter
     * 3 and increment 1, taps one and two go through load_data and raise increment to 2 and then
     * 3. Tap three matches, opens the match, shows the interstitial and resets increment to 1. The
     * string argument is only passed on to load_data.
     */
    private void checkAds(String string,int position) {
        // When ads are off, the else branch opens the match straight away and the tap counter is
        // not touched.
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // When the counter matches but the ad type is neither "admob" nor empty, the tap
                // goes through load_data and the counter does not move.
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    // If no interstitial is loaded yet, the tap falls back to load_data and the
                    // counter stays at its target value. The next tap therefore tries again to
                    // show the ad.
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        // The counter is reset before the match is opened, so an exception while
                        // building the intent still counts as a completed cycle.
                        SplashActivity.increment = 1;
                        try {
                            Intent mIntent = new Intent(getActivity(), HomeActivity.class);
                            MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
                            mIntent.putExtra("MatchId", "" + match.getMatchid());

                            // Title example: "A vs B 3rd Match | x" becomes "A vs B 3rd ", cut
                            // before the first "Match" with the trailing space kept. Without
                            // "Match", "A 120/3 C.RR 6.5 | x" gives "A 120/3 C.RR 6.5 " before the
                            // bar. Splitting that on the regex "C.RR" leaves "A 120/3 ", and
                            // dropping the last character gives "A 120/3". If a title has neither
                            // "Match" nor "|", indexOf returns -1, substring throws, and the catch
                            // below means no activity is started.
                            if (match.getJsondata().length() > 0) {
                                MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                                if (matchData != null) {
                                    Jsondata jsondata = matchData.getJsondata();
                                    // When the inner jsondata is null, neither "Match" nor
                                    // "MatchType" is set, and only MatchId and MatchT go out.
                                    if (jsondata != null) {
                                        String title = "";
                                        if (jsondata.getTitle().contains("Match")) {
                                            title = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("Match")));
                                        } else {
                                            String titleBeforeBar = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                                            if (titleBeforeBar.contains("C.RR")) {
                                                // split takes a regular expression, so the dot in
                                                // "C.RR" matches any character.
                                                String titleParts[] = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|"))).split("C.RR");
                                                if (titleParts[0] != null) {
                                                    title = title + titleParts[0].substring(0, titleParts[0].length() - 1);
                                                }
                                            } else {
                                                title = title + jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                                            }
                                        }
                                        mIntent.putExtra("Match", title);
                                        mIntent.putExtra("MatchType", "Live");
                                    }
                                } else {
                                    mIntent.putExtra("MatchType", "Result");
                                    mIntent.putExtra("Match", match.getTitle());
                                }
                            } else {
                                mIntent.putExtra("MatchType", "Result");
                                mIntent.putExtra("Match", match.getTitle());
                            }
                            mIntent.putExtra("MatchT", "" + match.getMatchtype());
                            startActivity(mIntent);
                        } catch (Exception e) {
                            Log.d("", "");
                        }
                        // The interstitial is shown after the catch, so it appears even when
                        // starting HomeActivity failed.
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    }else{
                        load_data(string,position);
                    }
                } else {
                    load_data(string,position);
                }
            }else{
                // Each tap below the target moves the counter up by one and opens the match
                // without an ad.
                SplashActivity.increment = SplashActivity.increment + 1;
                load_data(string,position);
            }
        } else {
            try {
                Intent mIntent = new Intent(getActivity(), HomeActivity.class);
                MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
                mIntent.putExtra("MatchId", "" + match.getMatchid());

                // These are the same title rules as in the ad branch, with no counter or ad
                // involved.
                if (match.getJsondata().length() > 0) {
                    MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                    if (matchData != null) {
                        Jsondata jsondata = matchData.getJsondata();
                        if (jsondata != null) {
                            String title = "";
                            if (jsondata.getTitle().contains("Match")) {
                                title = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("Match")));
                            } else {
                                String titleBeforeBar = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                                if (titleBeforeBar.contains("C.RR")) {
                                    String titleParts[] = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|"))).split("C.RR");
                                    if (titleParts[0] != null) {
                                        title = title + titleParts[0].substring(0, titleParts[0].length() - 1);
                                    }
                                } else {
                                    title = title + jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                                }
                            }
                            mIntent.putExtra("Match", title);
                            mIntent.putExtra("MatchType", "Live");
                        }
                    } else {
                        mIntent.putExtra("MatchType", "Result");
                        mIntent.putExtra("Match", match.getTitle());
                    }
                } else {
                    mIntent.putExtra("MatchType", "Result");
                    mIntent.putExtra("Match", match.getTitle());
                }
                mIntent.putExtra("MatchT", "" + match.getMatchtype());
                startActivity(mIntent);
            } catch (Exception e) {
                Log.d("", "");
            }
        }
    }

    /**
     * Opens the match with the same title rules as checkAds. Then, when the ads model's
     * getQureka() value is non-empty, it also launches that value as a URL in a Custom Tab.
     */
    private void load_data(String string, int position) {
        try {
            Intent mIntent = new Intent(getActivity(), HomeActivity.class);
            // Any failure while building or starting this intent is swallowed. The Custom Tab step
            // below still runs because it sits outside the try.
            MultimatchPojo match = (MultimatchPojo) dataMatches.get(position);
            mIntent.putExtra("MatchId", "" + match.getMatchid());

            if (match.getJsondata().length() > 0) {
                MainJsonData matchData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                if (matchData != null) {
                    Jsondata jsondata = matchData.getJsondata();
                    if (jsondata != null) {
                        String title = "";
                        if (jsondata.getTitle().contains("Match")) {
                            title = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("Match")));
                        } else {
                            String titleBeforeBar = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                            if (titleBeforeBar.contains("C.RR")) {
                                String titleParts[] = jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|"))).split("C.RR");
                                if (titleParts[0] != null) {
                                    title = title + titleParts[0].substring(0, titleParts[0].length() - 1);
                                }
                            } else {
                                title = title + jsondata.getTitle().substring(0, (jsondata.getTitle().indexOf("|")));
                            }
                        }
                        mIntent.putExtra("Match", title);
                        mIntent.putExtra("MatchType", "Live");
                    }
                } else {
                    mIntent.putExtra("MatchType", "Result");
                    mIntent.putExtra("Match", match.getTitle());
                }
            } else {
                mIntent.putExtra("MatchType", "Result");
                mIntent.putExtra("Match", match.getTitle());
            }
            mIntent.putExtra("MatchT", "" + match.getMatchtype());
            startActivity(mIntent);
        } catch (Exception e) {
            Log.d("", "");
        }
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // The intent is pinned to one fixed browser package instead of letting the system
            // choose a handler.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    private void mCallApi() {
        try {
            // The null check keeps at most one scheduler per fragment, so calling this again from
            // onResume does not stack a second polling loop.
            if (mScheduler == null) {
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // The rate is fixed at one second. Each tick enqueues a new request without
                // waiting for the previous reply, so replies can arrive out of order.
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
    public void onStop() {
        super.onStop();
        // Polling stops here, and onResume starts it again.
        stopTimer();
    }

    private void stopTimer() {
        if (mScheduler != null) {
            // cancel(true) interrupts a tick that is running. shutdownNow stops the executor,
            // which can't take tasks again, and that is why the field is set back to null.
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    public void getAllMatches() {

        try {
            if (isNetworkAvailable()) {
                // Each tick builds a new Retrofit instance and HTTP client against the static
                // Crick base URL, through BaseFragment.mGetRetroObject.
                Call<ArrayList<MultimatchPojo>> call = mGetRetroObject(Crick).getAllLiveMatchs();
                // On Android, Retrofit delivers enqueue callbacks on the main thread, so these
                // callbacks touch views directly.
                call.enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                        try {
                            // A reply other than 200 leaves the list, the adapter and the
                            // empty-state views exactly as they were.
                            if (response.code() == 200) {
                                // The list is cleared and refilled on every 200 reply, so it
                                // always mirrors the latest reply rather than adding to earlier
                                // ones.
                                dataMatches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    MainJsonData matchData = new Gson().fromJson(response.body().get(i).getJsondata(), MainJsonData.class);
                                    if (matchData != null && matchData.getJsondata() != null) {
                                        Jsondata jsondata = matchData.getJsondata();
                                        Log.e("gggggggggg", jsondata.getBowler());
                                        // Entries whose jsondata parses to null or lacks the inner
                                        // jsondata, or whose bowler value is "0", are left out of
                                        // the list.
                                        if (!jsondata.getBowler().equals("0")) {
                                            if (response.body().get(i).getJsondata().length() > 0) {
                                                // The same JSON string is parsed a second time here,
                                                // only to read the footer fields.
                                                MainJsonData matchData1 = new Gson().fromJson(response.body().get(i).getJsondata(), MainJsonData.class);
                                                if (matchData1 != null) {
                                                    Jsondata matchList1 = matchData1.getJsondata();
                                                    // Each footer value is stored only when it is
                                                    // non-empty, so an empty field keeps what was saved
                                                    // before. When several entries carry footers, the
                                                    // last one in the reply wins.
                                                    if (!TextUtils.isEmpty(matchList1.getCricketExpertfooter())) {
                                                        mSetSharedData("starMainfooter", matchList1.getCricketExpertfooter());
                                                    }
                                                    if (!TextUtils.isEmpty(matchList1.getCricketExpertfooterurl())) {
                                                        mSetSharedData("starMainfooterurl", matchList1.getCricketExpertfooterurl());
                                                    }
                                                    if (!TextUtils.isEmpty(matchList1.getCricketExpertfooterredirect())) {
                                                        mSetSharedData("starMainfooterredirect", matchList1.getCricketExpertfooterredirect());
                                                    }
                                                }
                                            }
                                            // An entry is added whether or not it had footer
                                            // fields. Only the bowler check and the parse checks
                                            // above decide membership.
                                            dataMatches.add(response.body().get(i));
                                        }
                                    }
                                }
                                // The adapter is notified once, after the whole list has been
                                // rebuilt, rather than once per entry.
                                mAdapter.notifyDataSetChanged();
                                hideProgress(swipeView);
                                // With zero rows the text and the animation are shown in place of
                                // the list, and any row brings the list back.
                                if (dataMatches.size() == 0) {
                                    livematchtext.setVisibility(View.VISIBLE);
                                    animationView.setVisibility(View.VISIBLE);
                                } else {
                                    livematchtext.setVisibility(View.GONE);
                                    animationView.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception inside the parse loop ends here. The empty-state views
                            // are shown even if the list was partly refilled before the exception.
                            Log.e("onFailure ", "" + e.getMessage());
                            livematchtext.setVisibility(View.VISIBLE);
                            animationView.setVisibility(View.VISIBLE);
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                        // A failed request shows the empty-state views but leaves the previous
                        // rows in the adapter.
                        Log.e("onFailure ", "" + t.getMessage());
                        livematchtext.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.VISIBLE);
                        hideProgress(swipeView);
                    }
                });
            } else {
                // This branch runs on every tick, so while offline the toast repeats once per
                // second. The tick runs on the scheduler's thread, so the views are touched on the
                // UI thread.
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                    livematchtext.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.VISIBLE);
                    hideProgress(swipeView);
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * A write happens only when the stored value is empty or different. For example, stored "A"
     * with new "A" gives no write, while stored "A" with new "B", or stored "" with new "A", is
     * written. apply() saves in the background, and a null mPrefrences skips everything.
     */
    public void mSetSharedData(String mKey, String mValue) {
        if (mPrefrences != null) {
            if (TextUtils.isEmpty(mPrefrences.getString(mKey, ""))) {
                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(mKey, mValue);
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

    @Override
    public void onResume() {
        // A no-op if polling is already running.
        mCallApi();
        super.onResume();
        // The root view has to be focusable and focused to receive key events, and the back key
        // listener depends on that.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A back press on key-down starts MultiHomeActivity and consumes the event.
                    // All other keys and actions return false and keep their default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        startActivity(new Intent(getActivity(), MultiHomeActivity.class));
                        return true;
                    }
                }
                return false;
            }
        });


    }

}
