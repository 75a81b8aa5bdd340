/*
 * Lists every series returned by getAllSeries() and opens SeriesDetailFragment for the tapped one,
 * passing its id and name as the SeriesId and SeriesTitle arguments. A tap goes through checkAds,
 * which uses the shared counters in SplashActivity to decide whether an interstitial comes with
 * the navigation. checkAds may in turn use load_data, which can also open a Chrome custom tab at
 * the getQureka() URL. dataSeries must exist before the response arrives, so onCreateView runs
 * mInitResources ahead of getAllSeries. While the fragment is resumed, a back key-down shows
 * Cric_infoFragment.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.SeriesAdapter;
import com.calnevel.n_cricketlive43.model.newclasss.AllSeriesModel;
import com.calnevel.n_cricketlive43.utility.CricketExpert;
import com.calnevel.n_cricketlive43.utility.RecyclerTouchListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesMatchFragment extends BaseFragment {

    RecyclerView recyclerSeries;
    View view;
    SeriesAdapter seriesAdapter;
    /**
     * Filled by the response and indexed by the click position, so a tapped position maps straight
     * to its series.
     */
    ArrayList<AllSeriesModel> dataSeries;
    SharedPreferences mPrefrences;
    SwipeRefreshLayout swipeView;


    private void getAllSeries() {
        // Crick stays null when the launch got no ads config: there is nothing to ask, and the
        // list stays empty.
        if (Crick == null) {
            hideProgress(swipeView);
            return;
        }
        if (getActivity() != null) {
            if (isNetworkAvailable()) {
                showProgress(swipeView);
                // Results are appended, not swapped in. dataSeries is new for each created view,
                // so one view holds one response.
                mGetRetroObject(Crick).getAllSeries().enqueue(new Callback<ArrayList<AllSeriesModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<AllSeriesModel>> call, Response<ArrayList<AllSeriesModel>> response) {

                        // Progress is hidden here only for a non-empty list or a failed answer (no
                        // body); an empty result skips hideProgress.
                        if (response.body() == null) {
                            hideProgress(swipeView);
                        } else if (response.body().size() > 0) {


                            for (int i = 0; i < response.body().size(); ++i) {

                                dataSeries.add(response.body().get(i));

                            }
                            // A new adapter is bound over the filled list on each non-empty
                            // response.
                            seriesAdapter = new SeriesAdapter(getActivity(), dataSeries);
                            recyclerSeries.setAdapter(seriesAdapter);
                            Log.e("asdsdsdsdsd", "" + dataSeries.size());
                            seriesAdapter.notifyDataSetChanged();
                            hideProgress(swipeView);

                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<AllSeriesModel>> call, Throwable t) {
                        // On failure only the progress is cleared, and the list stays empty.
                        hideProgress(swipeView);


                    }
                });

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is kept in a field because mInitResources looks up its children from it.
        view = layoutInflater.inflate(R.layout.series_match, viewGroup, false);
        mPrefrences = CricketExpert.getInstance().getPrefrences();

        mInitResources();
        // Progress shows before the request; getAllSeries shows it again when the network check
        // passes.
        showProgress(swipeView);
        getAllSeries();
        mProgressClose();
        return view;
    }

    private void mInitResources() {
        // A fresh list for each created view, so rows from an earlier view are not carried over.
        dataSeries = new ArrayList<>();
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        recyclerSeries = view.findViewById(R.id.recyclerUpcommingMatches);
        recyclerSeries.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSeries.setItemAnimator(new DefaultItemAnimator());
        recyclerSeries.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerSeries,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        try {
                            // Any exception from navigation, showing the ad or the custom tab is
                            // caught and logged with an empty message, and the tap is dropped.
                            checkAds(position);
                        } catch (Exception e) {
                            Log.e("sfdsf", "");
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        Log.e("sfdsf", "");


                    }
                }));
        // Pull-to-refresh is disabled, so the layout serves only as the progress indicator.
        swipeView.setEnabled(false);

        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    /**
     * With ads on, SplashActivity.increment counts taps up to adsModel.getCounter(). Below that
     * count, a tap raises it and opens the series through load_data. At the count, for the admob
     * or empty ad type with a loaded interstitial, the count resets, the detail opens and the ad
     * shows over it. With a counter of 3 and the count at 1, taps one and two raise it to 2 and 3,
     * and the third tap shows the ad. With ads off, the detail opens with no ad and no custom tab.
     */
    private void checkAds(int position) {
        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                // At the threshold with any other ad type, the tap goes through load_data and
                // the counter stays.
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        // Starting again at 1 means the ad comes back every getCounter() taps, for
                        // example every third tap when the counter is 3.
                        SplashActivity.increment = 1;
                        SeriesDetailFragment seriesDetailFragment = new SeriesDetailFragment();
                        Bundle args = new Bundle();
                        args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                        args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                        seriesDetailFragment.setArguments(args);
                        // The detail transaction is committed before the interstitial shows, so
                        // the detail is what remains once the ad is dismissed.
                        getActivity().getSupportFragmentManager().beginTransaction().
                                addToBackStack(null).
                                replace(R.id.main_container, seriesDetailFragment, "SeriesDetail").
                                commit();
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());

                    } else {
                        load_data(position);

                    }
                } else {
                    load_data(position);
                }
            } else {
                SplashActivity.increment = SplashActivity.increment + 1;
                load_data(position);
            }
        } else {
            SeriesDetailFragment seriesDetailFragment = new SeriesDetailFragment();
            Bundle args = new Bundle();
            args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
            args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
            seriesDetailFragment.setArguments(args);
            getActivity().getSupportFragmentManager().beginTransaction().
                    addToBackStack(null).
                    replace(R.id.main_container, seriesDetailFragment, "SeriesDetail").
                    commit();
        }

    }

    /**
     * Opens the detail for the tapped series. Then, when getQureka() is non-empty, it launches
     * that URL in a custom tab on top of the detail; an empty string means no tab.
     */
    private void load_data(int position) {
        SeriesDetailFragment seriesDetailFragment = new SeriesDetailFragment();
        Bundle args = new Bundle();
        args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
        args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
        seriesDetailFragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction().
                addToBackStack(null).
                replace(R.id.main_container, seriesDetailFragment, "SeriesDetail").
                commit();

        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the package makes the tab open in Chrome rather than the user's default
            // browser.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to get the key events the listener below needs;
        // this is redone on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back on key-down replaces the content with Cric_infoFragment and adds that
                    // change to the back stack. Returning true stops further handling of that
                    // key-down; key-up and other keys return false.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        Cric_infoFragment cric_infoFragment = new Cric_infoFragment();
                        getActivity().getSupportFragmentManager().beginTransaction().
                                addToBackStack(null).
                                replace(R.id.main_container, cric_infoFragment, "SeriesDetail").
                                commit();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new InternetStateChecker is built with the current context each time the fragment
        // starts.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
