/*
 * Polls the live-line endpoint once a second for the match in HomeActivity.MatchId and paints each
 * response across a scorecard. The scorecard shows team scores and overs, run rates, both batsmen
 * with strike rates, the bowler, the last six balls, a chase target, and the rate and session
 * fields. callAPI starts a single-thread scheduler whose ticks hop to the UI thread and call
 * mGetLiveLineData. stopTimer tears that scheduler down in onPause and onStop, and onResume starts
 * it again. Each Retrofit response carries two JSON strings that Gson turns into Jsondata and
 * Jsonruns, which the handler writes into the views bound by mInitResources. A score change
 * between polls triggers a blink and optional speech, and when SplashActivity's ad flags allow, a
 * native ad, a promo image and a timed interstitial are loaded too.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.HomeActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.model.Jsondata;
import com.calnevel.n_cricketlive43.model.Jsonruns;
import com.calnevel.n_cricketlive43.model.MainJsonData;
import com.calnevel.n_cricketlive43.model.MainJsonRuns;
import com.calnevel.n_cricketlive43.model.newclasss.GetLiveLinePojo;
import com.calnevel.n_cricketlive43.utility.CricketExpert;
import com.calnevel.n_cricketlive43.utility.MyBounceInterpolator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View references are package-private fields filled once by mInitResources. Writes to them happen
 * on the main thread, either through runOnUiThread or from Retrofit's callback, which Android
 * Retrofit delivers on the main thread by default.
 */
public class LivelineFragment extends BaseFragment {
    TextView score;
    TextToSpeech tts;
    /**
     * Scheduler for the one-second poll. A non-null value means a poll loop is live, and callAPI
     * checks exactly that before starting another one.
     */
    ScheduledExecutorService mScheduler;
    /**
     * Scheduler that delays the interstitial. A new one is made for each successful ad load, and
     * it is shut down by the delayed task of its first tick or in onDestroy.
     */
    ScheduledExecutorService adScheduler;
    RelativeLayout mainLLLy;
    CheckBox speaker;
    /**
     * Mirrors the speaker checkbox; textToSpeech says nothing while this is false.
     */
    boolean isSpeak = false;
    NestedScrollView scrollView;
    TextView teama, teamb, overs, ccRR, RR, nonStrikerBatsman, strikerBatsman, bowlerStatus,
            strikerruns, strikerballs, strikerSix, striker4s, nonstrikerruns, nonstrikerballs,
            nonstrikerSix, nonstriker4s, srStriker, srOther;
    TextView scorea, scoreb;
    TextView scoreOver, scorebOver;
    LinearLayout cardviewplayers;
    View view;
    TextView session, sessionOver;
    TextView fav;
    ImageView teamAImg, teamBImg;
    TextView rateA;
    TextView rateB;
    TextView txtLive;
    TextView summary, addContent;
    TextView sessionb, sessionrunx, sessionballx;
    TextView txtBallOne, txtBallTwo, txtBallThree, txtBallFour, txtBallFive, txtBallSix;
    LinearLayout llTest, llODI;
    TextView testteama, testteamb;
    TextView testteamarate1, testteamarate2;
    TextView testteambrate1, testteambrate2, drawRateA, drawRateB;
    Context context;
    /**
     * True when the latest response's score text differs from the previous one, or is the first.
     * setData reads it to choose between animating and speaking, or clearing the animation.
     */
    boolean scoreFlag;
    LinearLayout layout6Balls;
    TextView target;
    Animation animBounce, animLive;
    SwipeRefreshLayout swipeView;
    LinearLayout llAds;
    String mSessionURL = "";
    /**
     * Team A and team B banner names last handed to Glide, so an image is reloaded only when the
     * name changes instead of on every one-second poll.
     */
    String mTeamAUrl = "";
    String mTeamBUrl = "";
    String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    CustomNativeAds customNativeAds;
    /**
     * The currently loaded interstitial. It is cleared once shown and again on dismissal, so the
     * same ad object is not shown a second time.
     */
    InterstitialAd ginterstitialAd1;
    /**
     * Kept in a field so the dismiss and failure handlers can pass the same callback to their
     * reloads and keep the chain going.
     */
    InterstitialAdLoadCallback interstitialAdLoadCallback1;

    SharedPreferences mPrefrences;
    int appCurrentVersion;
    ImageView img_ads;

    /**
     * Inflates the layout, wires the promo image, binds views, then starts ads and polling.
     * onResume calls callAPI again right after this. The null-scheduler guard in callAPI keeps
     * that second call from creating another poll loop while the first is alive.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_live_line_fever, container, false);
        mPrefrences = CricketExpert.getInstance().getPrefrences();

        img_ads = view.findViewById(R.id.img_ads);

        // The promo image is fetched only when ads are on and getQureka() is non-empty; otherwise
        // img_ads keeps whatever the layout gives it.
        if (SplashActivity.res_ads) {
            if (!SplashActivity.adsModel.getQureka().equals(""))
                Glide.with(getActivity()).load(SplashActivity.adsModel.getImage()).into(img_ads);
        }

        // The click handler repeats the same two checks, so with ads off or an empty getQureka()
        // value a tap does nothing.
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.res_ads) {
                    if (!SplashActivity.adsModel.getQureka().equals("")) {
                        // Opens getRedirectUrl() in a Custom Tab with a purple_500 toolbar and the
                        // default share item. It uses the context field, which mInitResources sets
                        // before any click can arrive.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.addDefaultShareMenuItem();
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_500));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // setPackage pins the intent to a single browser package instead of
                        // letting the system choose one.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(context, Uri.parse(SplashActivity.adsModel.getRedirectUrl()));
                    }
                }
            }
        });
        // The native ad helper is built on every create, but loadNativeAds runs only when ads are
        // enabled.
        customNativeAds = new CustomNativeAds(getActivity());
        mInitResources(view);
        if (SplashActivity.res_ads)
            customNativeAds.loadNativeAds(true);
        // checkAds must come after mInitResources, because the interstitial load it may start
        // passes the context field that mInitResources assigns.
        checkAds();
        // Starts the first poll loop; the first fetch fires immediately because the schedule has
        // no initial delay.
        callAPI();
        return view;
    }

    /**
     * Starts the interstitial chain only when ads are enabled, adsModel is present, and the ad
     * type is "admob" or empty.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel != null) {
                if (SplashActivity.adsModel.getAdtype().equals("admob") || SplashActivity.adsModel.getAdtype().equals("")) {
                    load_GinterstitialAd();
                }
            }
        }
    }

    /**
     * Loads an interstitial with the first key and, once loaded, schedules it to show after
     * getIronAppKey() seconds, parsed as a long. For example, "30" makes the first tick fire at 30
     * seconds and the ad appear about one second later. After dismissal the callback reloads an
     * ad, so the cycle repeats with a fresh scheduler. A value that is not a number makes
     * Long.parseLong throw inside onAdLoaded, before any scheduling.
     */
    private void load_GinterstitialAd() {
        interstitialAdLoadCallback1 = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                ginterstitialAd1 = interstitialAd;
                /*Set Timer for Ads show up*/
                final long newTimer = Long.parseLong(SplashActivity.adsModel.getIronAppKey());

                /*show up Ads Interstitial*/
                if (ginterstitialAd1 != null) {
                    // Initial delay and period are both newTimer seconds, so the first tick waits
                    // the full interval.
                    adScheduler = Executors.newSingleThreadScheduledExecutor();
                    adScheduler.scheduleAtFixedRate
                            (new Runnable() {
                                public void run() {
                                    Log.i("hello", "world");
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Ticks run on the scheduler thread, so the show call
                                            // is moved to the UI thread. A Handler built there,
                                            // bound to the main looper, then delays it one more
                                            // second.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Shutting the scheduler down before showing ends
                                                    // the fixed-rate schedule, so later ticks do not
                                                    // keep trying to show the same ad.
                                                    adScheduler.shutdown();
                                                    ginterstitialAd1.show(getActivity());
                                                }
                                            }, 1000);
                                        }
                                    });
                                }
                            }, newTimer, newTimer, TimeUnit.SECONDS);

                }

                ginterstitialAd1.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                ginterstitialAd1 = null;
                                // The reload picks its key from key_InterstitialAds1: 1 reloads
                                // with the first key and 2 with the second. Any other value leaves
                                // no ad loaded and ends the chain.
                                if (SplashActivity.key_InterstitialAds1 == 1) {
                                    InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey1(), new AdRequest.Builder().build(), interstitialAdLoadCallback1);
                                } else if (SplashActivity.key_InterstitialAds1 == 2) {
                                    InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey2(), new AdRequest.Builder().build(), interstitialAdLoadCallback1);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                ginterstitialAd1 = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // This is the fallback path. A failure on the first key flips key_InterstitialAds1
                // to 2 and retries with the second key. A failure while the flag is already 2 does
                // nothing, so a bad second key cannot cause a retry loop.
                if (SplashActivity.key_InterstitialAds1 == 1) {
                    SplashActivity.key_InterstitialAds1 = 2;
                    InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey2(), new AdRequest.Builder().build(), interstitialAdLoadCallback1);
                }
            }
        };


        // The initial load uses the first key whatever key_InterstitialAds1 holds. The flag only
        // steers the fallback and reloads above.
        InterstitialAd.load(context, SplashActivity.adsModel.getInterstitialKey1(), new AdRequest.Builder().build(), interstitialAdLoadCallback1);
    }

    /**
     * Restarts polling after onPause stopped it, and builds a new TextToSpeech because onPause
     * shut the previous engine down. setLanguage runs only once the engine reports a status other
     * than ERROR.
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void onResume() {
        callAPI();
        tts = new TextToSpeech(getActivity(), status -> {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.UK);
            }
        });
        super.onResume();
    }

    /**
     * Starts the one-second poll loop unless one already exists. Being synchronized, two callers
     * cannot both see a null mScheduler and each create a scheduler.
     */
    private synchronized void callAPI() {
        appCurrentVersion = 12;
        // A detached fragment has no activity to post ticks to, so nothing is started.
        if (getActivity() == null) return;
        if (isNetworkAvailable()) {
            if (mScheduler == null) {
                Log.e("mScheduler ", " CALLED ");
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // Initial delay 0 and period 1 second: the first poll fires at once, then one
                // fires every second until stopTimer cancels the future.
                mScheduledFuture =
                        mScheduler.scheduleAtFixedRate(
                                () -> {
                                    // The fragment can detach between ticks; skipping the tick
                                    // then avoids calling runOnUiThread on a null activity.
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> {
                                            try {
                                                // The counter is read later in the response handler
                                                // and compared with the server's CricketExperttimer
                                                // value to time the custom ad.
                                                mAdOneTimer++;
                                                mGetLiveLineData();
                                            } catch (Exception e) {
                                                Log.e("sd", "");
                                            }
                                        });
                                    }
                                },
                                0,
                                1,
                                TimeUnit.SECONDS);
            }
        } else {
            // With no network when this runs, no loop is started; the next onResume tries again.
            showToast("No internet! Please try again");
        }
    }

    ProgressDialog progressBar;
    /**
     * Tick counter for the custom ad. It grows by one per poll tick across every loop this
     * fragment instance runs and is not reset anywhere here.
     */
    int mAdOneTimer = 0;

    /**
     * Binds every view by id and stores the activity as context, which the Glide and Custom Tab
     * calls use later. It must run before the first response is handled, since the handler writes
     * straight into these fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void mInitResources(View view) {

        llAds = view.findViewById(R.id.llAds);
        llTest = view.findViewById(R.id.llTest);
        llODI = view.findViewById(R.id.llODI);
        testteama = view.findViewById(R.id.TestTeamA);
        testteamb = view.findViewById(R.id.TestTeamB);
        testteamarate1 = view.findViewById(R.id.TestTeamARate1);
        testteamarate2 = view.findViewById(R.id.TestTeamARate2);
        testteambrate1 = view.findViewById(R.id.TestTeamBRate1);
        testteambrate2 = view.findViewById(R.id.TestTeamBRate2);
        drawRateA = view.findViewById(R.id.drawRateA);
        drawRateB = view.findViewById(R.id.drawRateB);
        striker4s = view.findViewById(R.id.striker4s);
        nonstriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonstrikerSix = view.findViewById(R.id.nonstrikerSix);
        context = getActivity();
        mainLLLy = view.findViewById(R.id.mainLLLy);
        speaker = view.findViewById(R.id.Speaker);
        RR = view.findViewById(R.id.RRR);
        scrollView = view.findViewById(R.id.scrollView);
        summary = view.findViewById(R.id.summary);
        srStriker = view.findViewById(R.id.srStriker);
        srOther = view.findViewById(R.id.srOther);
        addContent = view.findViewById(R.id.addContent);
        teama = view.findViewById(R.id.teama);
        teamb = view.findViewById(R.id.teamb);
        overs = view.findViewById(R.id.overs);
        ccRR = view.findViewById(R.id.ccRR);
        scorea = view.findViewById(R.id.score);
        scoreb = view.findViewById(R.id.scoreb);
        scorebOver = view.findViewById(R.id.scorebOver);
        scoreOver = view.findViewById(R.id.scoreOver);
        txtLive = view.findViewById(R.id.liveTxt);
        rateA = view.findViewById(R.id.rate);
        rateB = view.findViewById(R.id.rate2);
        fav = view.findViewById(R.id.fav);
        sessionOver = view.findViewById(R.id.sessionover);
        session = view.findViewById(R.id.session);
        sessionb = view.findViewById(R.id.sessionb);
        sessionrunx = view.findViewById(R.id.sessionrunx);
        sessionballx = view.findViewById(R.id.sessionballx);
        bowlerStatus = view.findViewById(R.id.bowlerstatus);
        strikerBatsman = view.findViewById(R.id.strikerbatsman);
        nonStrikerBatsman = view.findViewById(R.id.batsman);
        strikerruns = view.findViewById(R.id.strikerruns);
        strikerballs = view.findViewById(R.id.strikerballs);
        nonstrikerruns = view.findViewById(R.id.nonstrikerruns);
        nonstrikerballs = view.findViewById(R.id.nonstrikerballs);
        layout6Balls = view.findViewById(R.id.layout6Balls);
        target = view.findViewById(R.id.target);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        txtBallOne = view.findViewById(R.id.textFirstballScore);
        txtBallTwo = view.findViewById(R.id.textSecondballScore);
        txtBallThree = view.findViewById(R.id.textThirdballScore);
        txtBallFour = view.findViewById(R.id.textFourthballScore);
        txtBallFive = view.findViewById(R.id.textFifthballScore);
        txtBallSix = view.findViewById(R.id.textSixthballScore);
        teamAImg = view.findViewById(R.id.img_teamA);
        teamBImg = view.findViewById(R.id.img_teamB);
        cardviewplayers = view.findViewById(R.id.card_view2222);
        score = view.findViewById(R.id.textView99);
        // ScrollingMovementMethod lets the score TextView scroll its own text even though it sits
        // inside the NestedScrollView.
        score.setMovementMethod(new ScrollingMovementMethod());
        speaker.setOnClickListener(v -> {
            if (speaker.isChecked()) {
                isSpeak = true;
            } else {
                isSpeak = false;
            }

        });
        // A touch on the scroll view lets the parent intercept again, while a touch on the score
        // blocks interception. A drag on the score therefore scrolls its text rather than the
        // page. Both listeners return false, so normal touch handling still runs.
        scrollView.setOnTouchListener((v, event) -> {
            score.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });
        score.setOnTouchListener((v, event) -> {
            score.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        animBounce = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        animLive = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        // Pull-to-refresh fetches once outside the schedule. hideProgress in both the response and
        // failure paths ends the refresh indicator.
        swipeView.setOnRefreshListener(() -> mGetLiveLineData());
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);

    }

    /**
     * Handle to the poll task, set together with mScheduler in callAPI and cancelled in stopTimer.
     */
    ScheduledFuture<?> mScheduledFuture;

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Called from both onPause and onStop; after the first call mScheduler is null, so the second
     * does nothing. cancel(true) may interrupt a tick in progress. Nulling mScheduler lets callAPI
     * build a new loop on resume.
     */
    private void stopTimer() {
        if (mScheduler != null) {
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    /**
     * Issues one fetch for HomeActivity.MatchId and does all view updates in onResponse. An
     * exception while building or enqueuing the request is caught and only logged.
     */
    private void mGetLiveLineData() {
        try {
            if (getActivity() == null) return;
            if (!isNetworkAvailable()) return;

            // Raw map request body; the match id is sent as a string through "" + concatenation.
            HashMap hashMap = new HashMap();
            hashMap.put("MatchId", "" + HomeActivity.MatchId);
            mGetRetroObject(Crick).getLiveLineDetail(hashMap).enqueue(new Callback<ArrayList<GetLiveLinePojo>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GetLiveLinePojo>> call, @NonNull Response<ArrayList<GetLiveLinePojo>> response) {
                    try {
                        // Only HTTP 200 is parsed; other codes show the api_error toast. Any
                        // exception while parsing or painting jumps to the catch below, which
                        // hides the refresh spinner. Views written before the throw keep their new
                        // values, and the rest keep the old ones.
                        if (response.code() == 200) {
                            // getJsondata() and getJsonruns() are JSON strings that Gson parses
                            // separately. Only the first list element is used; an empty list
                            // throws IndexOutOfBoundsException into the catch.
                            MainJsonData mainJsonData = new Gson().fromJson(response.body().get(0).getJsondata(), MainJsonData.class);
                            Integer.parseInt(mainJsonData.getJsondata().getAppversion());

                            if (response.body().get(0).getJsondata() == null || response.body().get(0).getJsonruns() == null)
                                return;
                            Jsondata jsondata = mainJsonData.getJsondata();
                            MainJsonRuns mainJsonRuns = new Gson().fromJson(response.body().get(0).getJsonruns(), MainJsonRuns.class);

                            Jsonruns jsonruns = mainJsonRuns.getJsonruns();

                            striker4s.setText(jsondata.getS4());
                            nonstriker4s.setText(jsondata.getNs4());
                            strikerSix.setText(jsondata.getS6());
                            nonstrikerSix.setText(jsondata.getNs6());
                            // The match type "Test", in any case, shows the Test block with its
                            // team rates and draw rates and hides the other one. Every other type
                            // shows the ODI block, which this branch does not fill.
                            if (jsondata.getMatchtype().equalsIgnoreCase("Test")) {
                                llODI.setVisibility(View.GONE);
                                llTest.setVisibility(View.VISIBLE);
                                testteama.setText(jsondata.getTestTeamA());
                                testteamb.setText(jsondata.getTestTeamB());
                                testteamarate1.setText(jsondata.getTestTeamARate1());
                                testteamarate2.setText(jsondata.getTestTeamARate2());
                                testteambrate1.setText(jsondata.getTestTeamBRate1());
                                testteambrate2.setText(jsondata.getTestTeamBRate2());
                                drawRateA.setText(jsondata.getTestdrawRate1());
                                drawRateB.setText(jsondata.getTestdrawRate2());
                            } else {
                                llTest.setVisibility(View.GONE);
                                llODI.setVisibility(View.VISIBLE);
                            }

                            // previousScore starts empty, so the first response counts as a
                            // change. After that scoreFlag is true only when the score text
                            // differs, ignoring case. For example, "4" then "4" gives false, while
                            // "4" then "Wicket" gives true and stores "Wicket".
                            if (previousScore.equalsIgnoreCase("")) {
                                scoreFlag = true;
                                previousScore = jsondata.getScore();
                            } else {
                                newScore = jsondata.getScore();
                                if (!newScore.equalsIgnoreCase(previousScore)) {
                                    scoreFlag = true;
                                    previousScore = jsondata.getScore();
                                } else {
                                    scoreFlag = false;
                                }
                            }

                            // The promo text line is visible only for a non-empty value and is
                            // hidden again when the value empties.
                            if (!TextUtils.isEmpty(jsondata.getCricketexpertAdcontent())) {
                                addContent.setVisibility(View.VISIBLE);
                                addContent.setText(jsondata.getCricketexpertAdcontent());
                            } else {
                                addContent.setVisibility(View.GONE);
                            }

                            if ((jsondata.getScore().contains("break") || jsondata.getScore().contains("time"))
                                    && !jsondata.getLast6Balls().equalsIgnoreCase("------")
                                    && jsondata.getTotalballs().equalsIgnoreCase("00")) {
                                Log.e("sd", "");
                            }
                            // Only a non-empty score updates the team scores, overs and setData;
                            // an empty one leaves the previous values on screen.
                            if (score.getText() != null && jsondata.getScore().length() > 0) {
                                scorea.setText(jsondata.getWicketA());
                                String oversText = "";
                                // The DLS form is split on "(" for both values. For an input like
                                // "DLS (150/6 (18.2 Ovr))", the parts are "DLS ", "150/6 " and
                                // "18.2 Ovr))", so scoreb shows "150/6 " and the overs show "18.2
                                // Ovr". Fewer than three parts make the overs split throw; the
                                // catch swallows it and scorebOver keeps its old text.
                                if (jsondata.getWicketB().contains("dls") || jsondata.getWicketB().contains("DLS")) {
                                    scoreb.setText(jsondata.getWicketB().split("\\(")[1]);
                                    try {
                                        oversText = jsondata.getWicketB().split("\\(")[2].split("\\)")[0];
                                        scorebOver.setText(oversText);

                                    } catch (Exception e) {

                                    }
                                } else {
                                    // Otherwise scoreb takes the text up to the first space, and
                                    // the overs come from inside the first bracket. For example,
                                    // "150/6 (20 Ovr)" gives "150/6" and "20 Ovr". Without a
                                    // bracket the split throws, the catch swallows it, and
                                    // scorebOver is left unchanged.
                                    scoreb.setText(jsondata.getWicketB().split(" ")[0]);
                                    try {
                                        if (jsondata.getBowler().equalsIgnoreCase("0")) {
                                            oversText = jsondata.getWicketB();
                                            oversText = oversText.split("\\(")[1].split("\\)")[0];
                                            scorebOver.setText(oversText);
                                        } else {
                                            oversText = jsondata.getWicketB();
                                            oversText = oversText.split("\\(")[1].split("\\)")[0];
                                            scorebOver.setText(oversText);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                // oversA feeds both the compact over label and the "Overs (...)"
                                // heading; the heading trims it first.
                                scoreOver.setText(jsondata.getOversA());
                                overs.setText("Overs (" + jsondata.getOversA().trim() + ")");

                                setData(jsondata);
                            }
                            // The team A banner is loaded only when it is non-empty and differs
                            // from mTeamAUrl. Its URL is teamURL plus the name, with noti_icon
                            // shown while loading and on error.
                            if (getActivity() != null && !TextUtils.isEmpty(jsondata.getTeamABanner())) {
                                if (!jsondata.getTeamABanner().equals(mTeamAUrl)) {
                                    mTeamAUrl = jsondata.getTeamABanner();
                                    Glide
                                            .with(context)
                                            .load(teamURL + jsondata.getTeamABanner())
                                            .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop()
                                                    .error(R.drawable.noti_icon))
                                            .into(teamAImg);
                                }
                            }
                            // Team B is compared without the empty check, so an empty name that
                            // differs from mTeamBUrl is still requested. A null name throws into
                            // the catch.
                            if (getActivity() != null && !jsondata.getTeamBBanner().equals(mTeamBUrl)) {

                                mTeamBUrl = jsondata.getTeamBBanner();
                                Glide
                                        .with(context)
                                        .load(teamURL + jsondata.getTeamBBanner())
                                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop()
                                                .error(R.drawable.noti_icon))
                                        .into(teamBImg);
                            }
                            // Rates come from the title text before the first "|". With no "|",
                            // indexOf returns -1, substring throws, and the outer catch skips
                            // every update below. "C.RR" and "R.RR" are used as regexes, so their
                            // "." matches any character.
                            if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                String title = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                // Example: a prefix "X C.RR:7.50 R.RR:8.20 " splits on "C.RR" into
                                // "X " and ":7.50 R.RR:8.20 ". Splitting the second part on "R.RR"
                                // gives ":7.50 " and ":8.20 ". The labels end up as "C.RR(7.50)"
                                // and "RR(8.20)". If nothing follows "C.RR", index 1 does not
                                // exist and the throw reaches the outer catch.
                                String[] rateParts = title.split("C.RR");
                                rateParts = rateParts[1].split("R.RR");
                                String crr;
                                String rrr;
                                // When the C.RR part has ":", crr and rrr both start as that value
                                // with colons removed; commas are then removed from crr only.
                                // Without ":", crr is the raw part and rrr falls back to "0.0".
                                if (rateParts[0].contains(":")) {
                                    crr = rateParts[0].replace(":", "");
                                    rrr = crr;
                                    if (crr.contains(",")) {
                                        crr = crr.replace(",", "");
                                    }
                                } else {
                                    crr = rateParts[0];
                                    rrr = "0.0";
                                }

                                try {
                                    // A second part after "R.RR" replaces rrr only when it
                                    // contains ":". Its colons and commas are stripped first.
                                    if (rateParts.length >= 2) {
                                        if (rateParts[1] != null) {
                                            String rrr2 = rateParts[1];
                                            if (rrr2.contains(":")) {
                                                rrr2 = rrr2.replace(":", "");
                                                try {
                                                    if (rrr2.contains(",")) {
                                                        rrr2 = rrr2.replace(",", "");
                                                    }
                                                } catch (Exception e) {
                                                    Log.d("", "");
                                                }
                                                rrr = rrr2;
                                            }

                                            ccRR.setText("C.RR(" + crr.trim() + ")");
                                            RR.setText("RR(" + rrr.trim() + ")");
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.d("", "");
                                }
                                Log.e("aaaaaaaaa", rrr.trim());
                                Log.e("aaaaaaaaa", scorebOver.getText().toString());
                                // When the second team's overs read exactly "0 Ovr", the required
                                // rate shows "0.0" whatever the title said.
                                if (scorebOver.getText().toString().equals("0 Ovr")) {
                                    rrr = "0.0";
                                }
                                ccRR.setText("C.RR(" + crr.trim() + ")");
                                RR.setText("RR(" + rrr.trim() + ")");

                            }


                            // The batsman field holds "striker|non-striker", split at the first
                            // "|". With no "|", substring(0, -1) throws into the catch.
                            strikerBatsman.setText(jsondata.getBatsman().substring(0,
                                    jsondata.getBatsman().indexOf("|")));
                            nonStrikerBatsman.setText(jsondata.getBatsman().substring(jsondata.getBatsman().indexOf("|") + 1));

                            // oversB has the form "runs,runs|balls,balls". The first value goes to
                            // the non-striker and the second, when there is one, to the striker.
                            String newData = jsondata.getOversB().substring(0,
                                    jsondata.getOversB().indexOf("|"));
                            if (newData != null && newData.length() > 0) {
                                String[] str = newData.split(",");
                                // A part made only of commas splits to an empty array: "," hides
                                // the players card and sets nothing. A part with one value updates
                                // only the non-striker, so the striker keeps the previous
                                // response's text.
                                if (str.length > 0) {
                                    if (str[0] != null)
                                        nonstrikerruns.setText(str[0]);
                                    if (str.length > 1)
                                        strikerruns.setText(str[1]);
                                    cardviewplayers.setVisibility(View.VISIBLE);
                                } else {
                                    cardviewplayers.setVisibility(View.GONE);
                                }
                            }
                            // The half after "|" gives balls faced in the same non-striker,
                            // striker order.
                            newData = jsondata.getOversB().substring(jsondata.getOversB().indexOf("|") + 1);
                            if (newData != null && newData.length() > 0) {
                                String[] str = newData.split(",");
                                if (str.length > 0) {
                                    if (str[0] != null)
                                        nonstrikerballs.setText(newData.split(",")[0]);
                                    if (str.length > 1)
                                        strikerballs.setText(newData.split(",")[1]);
                                }
                            }
                            // Strike rate is runs / balls * 100, truncated toward zero by the int
                            // cast and shown as a double. For example, 45 runs off 31 balls is
                            // 145.16…, shown as "145.0". Text that is not an integer throws, and
                            // both rates show "0.0".
                            try {
                                if (!TextUtils.isEmpty(strikerruns.getText()) && !TextUtils.isEmpty(strikerballs.getText())) {
                                    double runs = Integer.parseInt(strikerruns.getText().toString().trim());
                                    double balls = Integer.parseInt(strikerballs.getText().toString().trim());
                                    double strikeRate = (runs / balls) * 100;
                                    strikeRate = (int) strikeRate;
                                    Log.e(" Srike rate ", "" + strikeRate);
                                    srStriker.setText("" + strikeRate);
                                }
                                if (!TextUtils.isEmpty(nonstrikerruns.getText()) && !TextUtils.isEmpty(nonstrikerballs.getText())) {
                                    double runs = Integer.parseInt(nonstrikerruns.getText().toString().trim());
                                    double balls = Integer.parseInt(nonstrikerballs.getText().toString().trim());
                                    double strikeRate = (runs / balls) * 100;
                                    strikeRate = (int) strikeRate;
                                    srOther.setText("" + strikeRate);
                                }
                            } catch (Exception e) {
                                srOther.setText("0.0");
                                srStriker.setText("0.0");
                            }


                            // A null or "0" bowler leaves the bowler line showing its previous
                            // text.
                            if (jsondata.getBowler() != null && !jsondata.getBowler().equals("0")) {
                                bowlerStatus.setText(jsondata.getBowler());
                            }

                            // The target appears only for a non-empty totalballs other than "0"
                            // and "00". For "00" no branch matches, so the target keeps whatever
                            // visibility it had.
                            if (jsondata.getTotalballs() == null) {
                                target.setVisibility(View.GONE);
                            } else if (jsondata.getTotalballs().equalsIgnoreCase("")) {
                                target.setVisibility(View.GONE);
                            } else if (jsondata.getTotalballs().equalsIgnoreCase("0")) {
                                target.setVisibility(View.GONE);
                            } else if (!jsondata.getTotalballs().equalsIgnoreCase("00")) {
                                target.setVisibility(View.VISIBLE);
                                try {
                                    int targetScore = Integer.parseInt(scoreb.getText().toString().substring(0, scoreb.getText().toString().indexOf("/")));
                                    int currentScore = Integer.parseInt(scorea.getText().toString().substring(0, scorea.getText().toString().indexOf("/")));
                                    int totalBalls = Integer.parseInt(jsondata.getTotalballs());
                                    // Worked example: scoreb "150/6", scorea "120/3", totalballs
                                    // "120" and oversA "15.2" give runsNeeded = 150 - 120 + 1 = 31 and
                                    // ballsLeft = (120 - 15 * 6) - 2 = 28, so the text reads "needs
                                    // 31 runs in 28 balls". An oversA without "." throws, and the
                                    // target keeps its old text.
                                    int oversBowled = Integer.parseInt(jsondata.getOversA().substring(0, jsondata.getOversA().indexOf(".")));
                                    int ballsThisOver = Integer.parseInt(jsondata.getOversA().substring(jsondata.getOversA().indexOf(".") + 1));
                                    int runsBehind = targetScore - currentScore;
                                    int runsNeeded = runsBehind + 1;
                                    int ballsBeforeThisOver = totalBalls - (oversBowled * 6);
                                    int ballsLeft = ballsBeforeThisOver - ballsThisOver;
                                    target.setText(jsondata.getTeamA() + " needs " + runsNeeded + " runs in " + ballsLeft + " balls to win");
                                } catch (Exception e) {
                                    Log.d("", "");
                                }

                            }

                            // Jsonruns fields go straight into the rate and session views. A null
                            // summary throws on trim into the catch, skipping the custom ad check
                            // and the preference writes below.
                            rateB.setText(jsonruns.getRateB());
                            rateA.setText(jsonruns.getRateA());
                            session.setText(jsonruns.getSessionA());
                            sessionb.setText(jsonruns.getSessionB());
                            sessionOver.setText(jsonruns.getSessionOver());
                            fav.setText(jsonruns.getFav());
                            summary.setText(jsonruns.getSummary().trim());
                            sessionrunx.setText(jsonruns.getRunxa());
                            sessionballx.setText(jsonruns.getRunxb());
                            // A bowler of "0", any case, hides the last-six-balls row and the live
                            // label; any other value shows them.
                            if (jsondata.getBowler().equalsIgnoreCase("0")) {
                                layout6Balls.setVisibility(View.GONE);
                                txtLive.setVisibility(View.GONE);
                            } else {
                                layout6Balls.setVisibility(View.VISIBLE);
                                txtLive.setVisibility(View.VISIBLE);
                            }
                            // The custom ad is shown when CricketExpert trims to "1", both URLs
                            // are non-empty, and the tick counter equals CricketExperttimer
                            // exactly. For example, a timer of "20" fires only for a response
                            // handled while mAdOneTimer is 20. A non-numeric timer throws into the
                            // catch.
                            if (jsondata.getCricketExpert() != null)
                                if (jsondata.getCricketExpert().trim().equals("1")) {
                                    if (mAdOneTimer == Integer.parseInt(jsondata.getCricketExperttimer().trim())) {
                                        if (!TextUtils.isEmpty(jsondata.getCricketExpertredirecturl()) &&
                                                !TextUtils.isEmpty(jsondata.getCricketExperturl())) {
                                            mShowCustomAds(jsondata.getCricketExperturl().trim(), jsondata.getCricketExpertredirecturl().trim());
                                        }
                                    }
                                }
                            // Footer text and links are persisted under the starMainfooter keys.
                            // Empty values are skipped, so the stored ones survive.
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooter()))
                                mSetSharedData("starMainfooter", jsondata.getCricketExpertfooter());
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterurl()))
                                mSetSharedData("starMainfooterurl", jsondata.getCricketExpertfooterurl());
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterredirect()))
                                mSetSharedData("starMainfooterredirect", jsondata.getCricketExpertfooterredirect());
                            // Ends the pull-to-refresh indicator after a full paint.
                            hideProgress(swipeView);
                        } else {
                            showToast(context, getString(R.string.api_error));
                        }
                    } catch (Exception ex) {
                        Log.e("asaasasasas", ex.getMessage());
                        hideProgress(swipeView);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GetLiveLinePojo>> call, @NonNull Throwable t) {
                    // On a network failure the indicator is stopped and the error logged; the
                    // loop's next tick issues a fresh request.
                    hideProgress(swipeView);
                    Log.e("onFailure ", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Writes the value only when the stored string is empty or differs from it, which avoids an
     * editor commit on every poll. It does nothing while mPrefrences is null, and apply() persists
     * asynchronously.
     */
    public void mSetSharedData(String key, String value) {
        if (mPrefrences != null) {
            if (TextUtils.isEmpty(mPrefrences.getString(key, ""))) {
                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(key, value);
                editor.apply();
            } else { //If not empty
                if (!(mPrefrences.getString(key, "").equals(value))) {
                    SharedPreferences.Editor editor = mPrefrences.edit();
                    editor.putString(key, value);
                    editor.apply();
                }
            }
        }
    }

    /**
     * previousScore holds the last score text seen and drives scoreFlag; newScore holds the latest
     * one while they are compared.
     */
    String newScore = "", previousScore = "";

    /**
     * Writes the score, team names and last six balls, then animates on change. It is called only
     * from the response handler after scoreFlag has been set for the same response.
     */
    @SuppressLint("SetTextI18n")
    public void setData(Jsondata jsondata) {
        score.setText(jsondata.getScore());
        teama.setText(jsondata.getTeamA());
        teamb.setText(jsondata.getTeamB());
        if (jsondata.getLast6Balls() != null || !TextUtils.isEmpty(jsondata.getLast6Balls())) {

            // last6Balls is split on "-". For example, "1-4-WD-0-6-W" fills the six boxes with
            // "1", "4", "wd", "0", "6" and "w". Fewer parts leave the later boxes with earlier
            // text, and parts past the sixth are ignored.
            String[] balls = jsondata.getLast6Balls().split("-");
            if (balls.length > 0) {
                txtBallOne.setText(balls[0].toLowerCase());
                if (balls.length > 1)
                    txtBallTwo.setText(balls[1].toLowerCase());
                if (balls.length > 2)
                    txtBallThree.setText(balls[2].toLowerCase());
                if (balls.length > 3)
                    txtBallFour.setText(balls[3].toLowerCase());
                if (balls.length > 4)
                    txtBallFive.setText(balls[4].toLowerCase());
                if (balls.length > 5)
                    txtBallSix.setText(balls[5].toLowerCase());
            }
        }
        // On a change the blink animation restarts with MyBounceInterpolator and the score is
        // passed to speech. If animLive is null, neither happens.
        if (scoreFlag) {
            if (animLive != null) {
                animLive.setInterpolator(new MyBounceInterpolator(0.1, 15));
                score.startAnimation(animLive);
                textToSpeech(jsondata.getScore());
            }

        } else {
            // With no change, clearAnimation stops any blink still running from an earlier change.
            if (animLive != null)
                score.clearAnimation();
        }
    }

    /**
     * Speaks the score only while the speaker box is checked. Exceptions are swallowed, such as a
     * call made before onResume has created tts or after onPause shut it down.
     */
    private void textToSpeech(String text) {
        try {
            if (isSpeak) {
                String airdata = text;
                // Scores of "4-4-4" and "6-6-6" are spoken as "4 run" and "6 run" instead of the
                // raw text.
                if (airdata.equalsIgnoreCase("4-4-4")) {
                    text = "4 run";
                } else if (airdata.equalsIgnoreCase("6-6-6")) {
                    text = "6 run";
                }
                // Text other than a single digit from 0 to 6 also gets a " run" suffix before the
                // plain utterance that follows.
                if (!airdata.equalsIgnoreCase("0") && !airdata.equalsIgnoreCase("1")
                        && !airdata.equalsIgnoreCase("2") && !airdata.equalsIgnoreCase("3")
                        && !airdata.equalsIgnoreCase("4") && !airdata.equalsIgnoreCase("5")
                        && !airdata.equalsIgnoreCase("6")) {
                    tts.speak(text + " run", TextToSpeech.QUEUE_FLUSH, null);
                }
                tts.speak(text + " ", TextToSpeech.QUEUE_FLUSH, null);
            }
        } catch (Exception ex) {
            Log.d("", "");
        }
    }

    /**
     * Stops polling and releases the speech engine; onResume recreates both.
     */
    @Override
    public void onPause() {
        stopTimer();
        if (tts != null)
            tts.shutdown();
        super.onPause();
    }

    /**
     * The ad scheduler is not touched in onPause or onStop; this is where it is stopped.
     */
    @Override
    public void onDestroy() {
        if (adScheduler != null)
            adScheduler.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds an InternetStateChecker with the current context each time the fragment starts.
        new InternetStateChecker.Builder(getContext()).build();
    }

    AlertDialog alertDialog;

}
