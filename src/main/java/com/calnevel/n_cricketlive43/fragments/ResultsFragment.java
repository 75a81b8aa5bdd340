/*
 * Shows finished matches in a list that is fetched page by page, ten rows at a time, and opens a
 * match screen when a row is tapped. onCreateView sets up the list and pull-to-refresh, then
 * requests rows 1–10. Each successful response appends rows to dataMatches and moves from and to
 * forward, so each refresh asks for the next page. After the first page arrives, a native ad may
 * be loaded and spliced into the same list, which is why dataMatches holds Object and taps are
 * checked for type. Taps pass through an interstitial counter shared in SplashActivity before
 * HomeActivity starts with the match's extras.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.MatchesResulAdapter;
import com.calnevel.n_cricketlive43.model.MatchResultModel;
import com.calnevel.n_cricketlive43.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsFragment extends BaseFragment {
    private View view;
    MatchesResulAdapter mAdapter;
    RecyclerView recycler;
    SwipyRefreshLayout swipeView;
    /**
     * Bounds of the next page to request, sent as start and end. Each page that loads moves both
     * by 10, so 1–10 becomes 11–20; a page that fails is asked for again on the next refresh.
     */
    int from, to;
    /**
     * Holds MatchResultModel.AllMatch rows and NativeAd objects in display order. The adapter and
     * the tap handler share this same list, so tap positions index it directly.
     */
    ArrayList<Object> dataMatches;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_match_result, container, false);

        // Must run before the first request, because the response callback writes into dataMatches
        // and recycler, which this method creates and finds.
        mInitResources();
        // Start at the first page; each loaded page advances these values.
        from = 1;
        to = 10;

        getAllMatches(1, 10);

        return view;
    }

    private void gloadNativeAd() {
        // The ad unit id comes from the model that SplashActivity holds. The listener below runs
        // when the ad arrives, which is after the first page is already in dataMatches.
        AdLoader.Builder builder = new AdLoader.Builder(getContext().getApplicationContext(), SplashActivity.adsModel.getNativeKey());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Put the ad before every fourth entry
                for (int i = 0; i < dataMatches.size(); i++) {
                    if (i % 4 == 0) {
                        dataMatches.add(i, unifiedNativeAd);
                    }

                }
                if (mAdapter != null) {
                    // Insertions shift every later row, so the whole list is redrawn rather than
                    // single items.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A failed load leaves dataMatches with match rows only.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }


    private void mInitResources() {
        dataMatches = new ArrayList<>();

        recycler = view.findViewById(R.id.recyclerMatches);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Positions from the touch listener index dataMatches, ad rows included; checkAds filters
        // those out.
        recycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                checkAds(position);

            }

            @Override
            public void onLongClick(View view, int position) {
                Log.e("sfdsf", "");
            }
        }));

        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh acts as load-more. The spinner is dismissed at once and the page held in
        // the fields is requested; the callback decides whether any rows are added.
        swipeView.setOnRefreshListener(direction -> {
            swipeView.setRefreshing(false);
            getAllMatches(from, to);
        });
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }


    private void checkAds(int position) {
        // A native ad's row is no match to open.
        if (!(dataMatches.get(position) instanceof MatchResultModel.AllMatch)) {
            return;
        }
        if (SplashActivity.res_ads) {
            // With counter 3 and increment at 1, the first tap raises increment to 2 and the
            // second to 3. The third tap matches, shows the ad and resets increment to 1. If the
            // counter is reached but no interstitial is loaded, increment stays where it is, so
            // the next tap checks again.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;

                        // The extras identify the match for HomeActivity; MatchType is "Result"
                        // for every tap from this list.
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        MatchResultModel.AllMatch matchObj = (MatchResultModel.AllMatch) dataMatches.get(position);
                        intent.putExtra("MatchId", "" + matchObj.getMatchId());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", matchObj.getMatchtype());
                        intent.putExtra("Match", "" + matchObj.getTitle());
                        startActivity(intent);

                        // The interstitial is shown only after the match screen has been started.
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    } else {
                        load_data(position);

                    }
                } else {
                    load_data(position);
                }
            } else {
                SplashActivity.increment += 1;
                load_data(position);

            }
        } else {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            MatchResultModel.AllMatch matchObj = (MatchResultModel.AllMatch) dataMatches.get(position);
            intent.putExtra("MatchId", "" + matchObj.getMatchId());
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT", matchObj.getMatchtype());
            intent.putExtra("Match", "" + matchObj.getTitle());
            startActivity(intent);
        }
    }


    /**
     * Starts HomeActivity with the same extras as a direct tap. Then, if the ad model's
     * getQureka() string is non-empty, it opens that string as a URL in a Custom Tab set to the
     * Chrome package, with a share item and the purple_500 toolbar.
     */
    private void load_data(int position) {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        MatchResultModel.AllMatch matchObj = (MatchResultModel.AllMatch) dataMatches.get(position);
        intent.putExtra("MatchId", "" + matchObj.getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", matchObj.getMatchtype());
        intent.putExtra("Match", "" + matchObj.getTitle());
        startActivity(intent);

        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));

        }
    }

    /**
     * Requests rows from..to and appends every non-empty page to dataMatches, unless an earlier
     * request has loaded that page already. A new adapter is built over the whole list each time.
     */
    public void getAllMatches(int from, int to) {
        // The outer catch only covers building and enqueuing the call; errors in the response
        // reach the callback and are logged there.
        try {
            // With no network a toast is shown and from and to stay as they are, so the next
            // refresh asks for the same page.
            if (isNetworkAvailable()) {
                // The server receives the page bounds as start and end, for example 11 and 20 for
                // the second page.
                final HashMap<String, String> map = new HashMap<>();
                map.put("start", "" + from);
                map.put("end", "" + to);
                Call<MatchResultModel> call = mGetRetroObject(Crick).getAllMatchesResult(map);
                call.enqueue(new Callback<MatchResultModel>() {
                    @Override
                    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                        try {
                            // Responses other than 200 change nothing. A null body throws inside
                            // the try and is only logged.
                            if (response.code() == 200) {
                                // An empty page, or one already loaded, leaves the list unchanged.
                                if (from == ResultsFragment.this.from && response.body().getAllMatch().size() > 0) {
                                    // Example: a 1–10 request that returns rows moves the fields
                                    // to 11–20. If two refreshes both sent 11–20, the first
                                    // response moves the fields to 21–30, and the second then
                                    // fails the from check, so its rows are not added twice.
                                    ResultsFragment.this.from = from + 10;
                                    ResultsFragment.this.to = to + 10;
                                    for (int pos = 0; pos < response.body().getAllMatch().size(); pos++) {
                                        dataMatches.add(response.body().getAllMatch().get(pos));
                                    }
                                    Log.e(" dataMatches ", "" + dataMatches.size());
                                    mAdapter = new MatchesResulAdapter(getActivity(), dataMatches);
                                    recycler.setAdapter(mAdapter);
                                    // Scrolls toward index from, the start number of the page just
                                    // requested, for example 11 for the second page.
                                    recycler.smoothScrollToPosition(from);
                                    mAdapter.notifyDataSetChanged();
                                    // The ad load starts once the first page is in the list, so
                                    // the ad has rows to go between.
                                    if (SplashActivity.res_ads && from == 1) {
                                        // Later pages are appended after the ads and get none,
                                        // since from is 1 only for the first page.
                                        gloadNativeAd();
                                    }

                                }
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("ResultsFragment", "" + e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchResultModel> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });

            } else {
                showToast("No internet! Please try again");
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events. The listener is set
        // again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down is handled, so one back press starts MultiHomeActivity once
                // rather than on both down and up. Returning true marks that press as consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        startActivity(new Intent(getActivity(), MultiHomeActivity.class));
                        return true;
                    }
                }

                return false;
            }
        });
    }

    private void checkAds() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivity.increment = 1;
                        startActivity(new Intent(getActivity(), MultiHomeActivity.class));
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    } else {
                        load_data();
                    }
                } else {
                    load_data();
                }
            } else {
                SplashActivity.increment += 1;
                load_data();

            }
        } else {
            startActivity(new Intent(getActivity(), MultiHomeActivity.class));
        }
    }

    private void load_data() {
        startActivity(new Intent(getActivity(), MultiHomeActivity.class));
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(SplashActivity.adsModel.getQureka()));

        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Attach a listener to check for changes in internet
        new InternetStateChecker.Builder(getContext()).build();
    }
}
