/*
 * Shows the splash screen, checks that a network is present, then fetches the ad configuration for
 * this package and picks the next screen. refresh_check loops through a non-cancelable retry
 * dialog until a network exists, then calls callAds. A null body or a failed call clears res_ads
 * and opens StartActivity or AcceptPrivacyPolicy, depending on the stored "firstTime" flag. A
 * non-null body sets res_ads, calls appOpenManager.open_ads() and starts loadScoreUrls. The public
 * static fields hold state that StartActivity and VenueActivity read later.
 */
package com.calnevel.n_cricketlive43.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.calnevel.n_cricketlive43.AcceptPrivacyPolicy;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.AdsModel;
import com.calnevel.n_cricketlive43.activities.utils.ApiClient;
import com.calnevel.n_cricketlive43.activities.utils.ApiInterface;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.spleshOpenManager;
import com.calnevel.n_cricketlive43.fragments.BaseFragment;
import com.calnevel.n_cricketlive43.model.CategoryResponse;
import com.calnevel.n_cricketlive43.retrofit.APIClientData;
import com.calnevel.n_cricketlive43.utility.BaseActivity;

import java.io.UnsupportedEncodingException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    private Handler handler;
    public static int data, exit_int;
    /**
     * Starts at 1 and becomes 2 once this activity is destroyed.
     */
    public static int open = 1;
    public static int key_nativeAds = 1;
    public static int key_openads = 1;
    public static int key_InterstitialAds = 1;
    public static int key_InterstitialAds1 = 1;
    /**
     * Set by StartActivity the first time it creates an AppOpenManager, so later StartActivity
     * instances in the same process skip that step.
     */
    public static boolean openads;
    /**
     * True when the ad configuration counts as loaded; other screens check it before touching
     * adsModel or loading ads.
     */
    public static boolean res_ads = true;
    boolean netconnection;
    @SuppressLint("StaticFieldLeak")
    public static AdsModel adsModel;


    public static boolean app = true;
    AlertDialog alertDio;
    /**
     * Counts ad-eligible navigation actions in the other screens, which compare it against
     * adsModel.getCounter(); reset to 1 here and after each interstitial is shown.
     */
    public static int increment;
    public static int splashAds;
    public static String addtype;
    ApiInterface apiInterface;

    spleshOpenManager appOpenManager;
    /**
     * False on a fresh install, because the preference read below defaults to false.
     */
    public static boolean firstTime_Boolean;
    public static boolean custum_url;
    CustomInterstitialAds customInterstitialAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        custum_url=true;


        // These counters are reset on every splash launch, so the interstitial cadence restarts
        // with each run.
        increment=1;
        splashAds=0;
        addtype="";


        firstTime_Boolean = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this)
                .getBoolean("firstTime", false);

        appOpenManager = new spleshOpenManager(SplashActivity.this);
        customInterstitialAds = new CustomInterstitialAds(SplashActivity.this);

        // ApiClient.getClient declares UnsupportedEncodingException, which is only logged here.
        try {
            apiInterface = ApiClient.getClient().create(ApiInterface.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        refresh_check();

    }

    /**
     * Re-entered from the dialog's retry button, so it runs once for each attempt until a network
     * is found.
     */
    private void refresh_check() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only checks that an active network exists, not that it is connected; with no network the
        // flow stops here and waits for retry.
        if (activeNetwork == null) {
            View dialoglayout = getLayoutInflater().inflate(R.layout.no_internet_dialog, null);

            // Non-cancelable, so back or an outside tap cannot dismiss it; the retry button is the
            // only way forward.
            alertDio = new AlertDialog.Builder(this)
                    .setView(dialoglayout)
                    .setCancelable(false)
                    .show();

            alertDio.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout tryagain = dialoglayout.findViewById(R.id.retry_1);
            tryagain.setVisibility(View.VISIBLE);
            tryagain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDio.dismiss();
                    refresh_check();

                }
            });

        } else {
            // A retry reaches here after its own dismiss, so this guard only closes a dialog that
            // is still showing.
            if (alertDio != null && alertDio.isShowing()) {
                alertDio.dismiss();
            }
            callAds();
        }

    }

    /**
     * Sends the getkey request; the body carries pname and page 1 only when res_ads is set and
     * adsModel exists, otherwise an empty JSON object goes out.
     */
    public void loadScoreUrls() {
        JsonObject mJsonObject = new JsonObject();
        if (res_ads && adsModel!=null) {

            mJsonObject.addProperty("pname",adsModel.getRewarded());
            mJsonObject.addProperty("page",1);

        }

        try {
            Call<CategoryResponse> call = APIClientData.getInterface().getkey(mJsonObject);
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    // On success the first msg entry supplies the image URL stored in both
                    // BaseFragment.Crick and BaseFragment.CrickReg; failures and unsuccessful
                    // responses change nothing.
                    if (response.isSuccessful() && response.body() != null) {
                        CategoryResponse responseData = response.body();
                        BaseFragment.Crick = responseData.msg.get(0).getImage_url();
                        BaseFragment.CrickReg = responseData.msg.get(0).getImage_url();

                        BaseFragment.imageURL="http://scores.example/ManagePlaying/PlayerImage/";
                        BaseFragment.teamURL="http://scores.example/ManagePlaying/TeamImages/";
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the package name as a multipart form field and routes the user from the reply.
     */
    private void callAds() {

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("package_name",getApplicationContext().getPackageName())
                .build();


        apiInterface.getAds(requestBody).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {


                // Retrofit returns a null body for non-2xx responses, so an HTTP error takes the
                // same path as an empty reply.
                adsModel = response.body();


                if (adsModel==null) {
                    res_ads = false;

                    if (firstTime_Boolean){
                        Intent dIntent = new Intent(SplashActivity.this, StartActivity.class);
                        startActivity(dIntent);

                    }else {
                        Intent myIntent = new Intent(SplashActivity.this, AcceptPrivacyPolicy.class);
                        startActivity(myIntent);
                    }

                } else {
                    res_ads = true;

                    // In this branch the activity starts no screen itself; it hands off to
                    // appOpenManager and also fetches the score URLs.
                    appOpenManager.open_ads();
                    loadScoreUrls();
                }
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {

                res_ads = false;
                if (firstTime_Boolean) {

                    Intent dIntent = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(dIntent);
                } else {
                    Intent myIntent = new Intent(SplashActivity.this, AcceptPrivacyPolicy.class);
                    startActivity(myIntent);
                }
            }
        });

    }

    protected void onDestroy() {
        super.onDestroy();
        open = 2;
    }

    /**
     * True when any active network is reported, using the same test as refresh_check.
     */
    public boolean networkStatus() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null;
    }

    /**
     * Sends the task to the background instead of finishing, so back cannot cut the splash flow
     * short.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }


}
