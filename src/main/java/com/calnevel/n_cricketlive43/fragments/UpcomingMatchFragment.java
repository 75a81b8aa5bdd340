/*
 * Loads the upcoming matches over Retrofit into one Object list that UpcomingMatchAdapter shares.
 * When SplashActivity.res_ads is set, it also loads a native ad and splices it into that same
 * list. mInitRes runs from onCreateView, wires the views and starts both loads at once. They can
 * finish in either order, so an ad that lands before the matches finds an empty list and is not
 * placed. A pull on the SwipeRefreshLayout repeats only the match fetch.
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
import com.calnevel.n_cricketlive43.adapters.UpcomingMatchAdapter;
import com.calnevel.n_cricketlive43.model.newclasss.GetUpcomingMatchesPojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upcoming tab: lists the upcoming matches, with native ads in the same list. A pull reloads
 * the list.
 */
public class UpcomingMatchFragment extends BaseFragment {

    RecyclerView recycler;
    LinearLayout noDataLy;
    SwipeRefreshLayout swipeView;

    /**
     * Holds GetUpcomingMatchesPojo.AllMatch items and NativeAd objects; the adapter shares it.
     */
    ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Stays null until the first response with items; every later such response builds a new
     * adapter over the same list object.
     */
    UpcomingMatchAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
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
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // A pull runs the same fetch as the first load, so its network check and progress handling
        // apply too.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUpcomingMatches();
            }
        });

        // The fetch starts before the ad request, but both are asynchronous, so nothing fixes
        // which callback runs first.
        getUpcomingMatches();

        if (SplashActivity.res_ads) {
            gloadNativeAd();
        }
    }

    private void gloadNativeAd() {
        // getContext() is dereferenced here, so this must run while the fragment is attached; the
        // ad unit key comes from SplashActivity.adsModel.
        AdLoader.Builder builder = new AdLoader.Builder(getContext().getApplicationContext(), SplashActivity.adsModel.getNativeKey());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Same placement as SeriesFragment: an ad at every fourth slot of the growing list.
                for (int i = 0; i < mRecyclerViewItems.size(); ++i) {
                    // With five matches the loop inserts at i = 0 (size 6), skips 1 to 3, inserts
                    // at i = 4 (size 7) and stops at 8, giving ad, m0, m1, m2, ad, m3, m4; the
                    // same NativeAd object fills every slot.
                    if (i % 4 == 0) {
                        mRecyclerViewItems.add(i, unifiedNativeAd);
                    }
                }
                // If the matches have not arrived, the list has been changed but no adapter exists
                // to redraw yet.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    private void getUpcomingMatches() {
        try {
            // Without a network the spinner stops and the list and views stay as they were.
            if (!isNetworkAvailable()) {
                hideProgress(swipeView);
                return;
            }
            showProgress(swipeView);
            // Retrofit delivers these callbacks on the main thread, so they can touch the views
            // directly.
            mGetRetroObject(Crick).getUpcomingMatches().enqueue(new Callback<GetUpcomingMatchesPojo>() {
                @Override
                public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
                    try {
                        // A reload replaces the list, dropping any ads inserted before it.
                        mRecyclerViewItems.clear();
                        // All three checks must pass: a null body, a success that is false or
                        // null, or a null list all leave the cleared list empty, so the no-data
                        // panel shows.
                        if (response.body() != null && Boolean.TRUE.equals(response.body().getSuccess()) && response.body().getAllMatch() != null) {
                            mRecyclerViewItems.addAll(response.body().getAllMatch());
                        }
                        if (mRecyclerViewItems.size() > 0) {
                            mAdapter = new UpcomingMatchAdapter(getActivity(), mRecyclerViewItems, true);
                            recycler.setAdapter(mAdapter);
                            noDataLy.setVisibility(View.GONE);
                            swipeView.setVisibility(View.VISIBLE);
                        } else {
                            noDataLy.setVisibility(View.VISIBLE);
                            swipeView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while filling the list is logged, and execution still
                        // reaches hideProgress below.
                        Log.e("UpcomingMatch", "" + e);
                    }
                    hideProgress(swipeView);
                }

                @Override
                public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
                    // A failed call keeps whatever list was shown before.
                    hideProgress(swipeView);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the call, not those from the
            // callbacks.
            hideProgress(swipeView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a new checker on every start, with the fragment's current context.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
