/*
 * Shows the matches of the series whose id is in SeriesDetailFragment.SeriesId. Creating the view
 * wires up the list, which at once sends the request. The response fills mRecyclerViewItems,
 * builds a new SeriesMatchesAdapter over it and switches between the list and the no-data view.
 * When SplashActivity.res_ads is set, a native ad is then requested; once it loads, it is spliced
 * into the same list the adapter reads, so the adapter is only notified, not rebuilt. The
 * SwipeRefreshLayout is handed to showProgress and hideProgress as the busy indicator while the
 * request runs.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.SeriesMatchesAdapter;
import com.calnevel.n_cricketlive43.model.newclasss.SeriesMatchModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesFragment extends BaseFragment {

    RecyclerView recycler;
    LinearLayout mainLL;
    LinearLayout noDataLy;
    SwipeRefreshLayout swipeView;

    /**
     * Holds both SeriesMatchModel rows and NativeAd objects, hence the Object element type. The
     * adapter is built over this same list, so items inserted later appear after a notify.
     */
    ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    SeriesMatchesAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // mInitRes sends the request, so a new request goes out each time the view is created.
        View view = layoutInflater.inflate(R.layout.fragment_upcoming_match, viewGroup, false);
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view) {
        noDataLy = view.findViewById(R.id.noDataLy);
        recycler = view.findViewById(R.id.recyclerUpcoming);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // With refreshing off and the swipe gesture disabled, the user can't pull to refresh; the
        // layout only shows progress through showProgress and hideProgress.
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);

        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        // The ad load starts once the matches are in the list, so the ad has rows to go between.
        getAllSeries();
    }

    private void gloadNativeAd() {
        // The ad unit key comes from SplashActivity.adsModel, and the loader is given the
        // application context rather than the fragment's context.
        AdLoader.Builder builder = new AdLoader.Builder(getContext().getApplicationContext(), SplashActivity.adsModel.getNativeKey());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Insert the native ad at every fourth position of the list.
                for (int i = 0; i < mRecyclerViewItems.size(); ++i) {
                    if (i % 4 == 0) {
                        mRecyclerViewItems.add(i, unifiedNativeAd);
                    }
                }
                // The adapter reads this list directly, so a notify is enough to show the inserted
                // ads.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A failed ad load is ignored, and the list keeps only its matches.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .build());

        builder.build().loadAd(new AdRequest.Builder().build());
    }

    private void getAllSeries() {

        try {
            if (isNetworkAvailable()) {
                // Progress shows only when the network check passes; with no network nothing is
                // requested and the view stays as inflated.
                showProgress(swipeView);

                HashMap<String, String> map = new HashMap<String, String>();
                // The series id is read from the static field when the request is built, and it is
                // sent as a string under the seriesid key.
                map.put("seriesid", SeriesDetailFragment.SeriesId + "");


                // Retrofit runs the call off the main thread and on Android delivers onResponse
                // and onFailure on it, which lets the callbacks touch the views.
                mGetRetroObject(Crick).getSeriesMatch(map).enqueue(new Callback<ArrayList<SeriesMatchModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<SeriesMatchModel>> call, Response<ArrayList<SeriesMatchModel>> response) {
                        try {


                            // A null body, as Retrofit gives for a non-2xx response, shows the
                            // no-data view as an empty list does.
                            if (response.body() != null && response.body().size() > 0) {
                                // Clearing makes a later response replace the list rather than
                                // append to it.
                                mRecyclerViewItems.clear();
                                for (int i = 0; i < response.body().size(); ++i) {
                                    mRecyclerViewItems.add(response.body().get(i));
                                }


                                if (mRecyclerViewItems.size() > 0) {

                                    // A new adapter is built for each response over the shared
                                    // list, with teamURL passed in.
                                    mAdapter = new SeriesMatchesAdapter(getActivity(), mRecyclerViewItems, teamURL);
                                    recycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noDataLy.setVisibility(View.GONE);
                                    swipeView.setVisibility(View.VISIBLE);
                                    // A native ad is requested only when SplashActivity.res_ads is
                                    // set.
                                    if (SplashActivity.res_ads) {
                                        gloadNativeAd();
                                    }

                                } else {
                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);

                                }
                            } else {
                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);
                            }
                            // Progress is hidden whether the list or the no-data view ends up
                            // showing.
                            hideProgress(swipeView);
                        } catch (Exception e) {
                            // Any exception while filling the list or the views still clears the
                            // progress indicator, and the views stay as they were.
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<SeriesMatchModel>> call, Throwable t) {
                        // On a network or conversion failure only the progress is cleared; the
                        // no-data view is not shown.
                        hideProgress(swipeView);

                    }
                });
            }

        } catch (Exception se) {
            // Exceptions thrown while building or queuing the request are logged with an empty
            // message and dropped.
            Log.e("sfdsf", "");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new InternetStateChecker is built with the current context each time the fragment
        // starts.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
