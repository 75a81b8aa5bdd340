/*
 * Turns the cricket-info menu into navigation: each of five buttons, and the Back key, passes a
 * fixed position to checkAds, which opens the matching screen. When SplashActivity.res_ads is on,
 * checkAds counts clicks in the shared static SplashActivity.increment against
 * adsModel.getCounter() to decide when to show the loaded interstitial. Otherwise it hands off to
 * load_data, which opens the same screen and then may open the getQureka() link in a Custom Tab.
 * Positions 0–4 come from the buttons and 5 only from Back, which opens MultiHomeActivity instead
 * of leaving.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.IplTeamActivity;
import com.calnevel.n_cricketlive43.activities.IplWinnerActivity;
import com.calnevel.n_cricketlive43.activities.MultiHomeActivity;
import com.calnevel.n_cricketlive43.activities.RecordCornerActivity;
import com.calnevel.n_cricketlive43.activities.SplashActivity;
import com.calnevel.n_cricketlive43.activities.VenueActivity;
import com.calnevel.n_cricketlive43.activities.utils.CustomInterstitialAds;
import com.calnevel.n_cricketlive43.activities.utils.CustomNativeAds;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

public class Cric_infoFragment extends Fragment {

    View view;

   CustomNativeAds customNativeAds;

    RelativeLayout btn_series;
    RelativeLayout btn_team;
    RelativeLayout btn_winner;
    RelativeLayout btn_venues;
    RelativeLayout btn_record;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container because the fragment manager attaches the
        // returned view itself.
        view = inflater.inflate(R.layout.cric_infofragment,container,false);
         customNativeAds=new CustomNativeAds(getActivity());
        new InternetStateChecker.Builder(getActivity()).build();
        btn_series = view.findViewById(R.id.btn_series);
        btn_team = view.findViewById(R.id.btn_team);
        btn_winner = view.findViewById(R.id.btn_winner);
        btn_venues = view.findViewById(R.id.btn_venues);
        btn_record =view.findViewById(R.id.btn_record);


        // Native ads are requested only when the ads flag from SplashActivity is on, the same flag
        // that gates the interstitial counting in checkAds.
        if (SplashActivity.res_ads) {
            customNativeAds.loadNativeAds(true);
        }

        // The button-to-position mapping here (series 0, team 1, winner 2, venues 3, record 4)
        // must match the branches in checkAds and load_data.
        btn_series.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(0);

            }
        });

        btn_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(1);

            }
        });

        btn_winner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(2);

            }
        });

        btn_venues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(3);
            }
        });

        btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAds(4);
            }
        });
        return view;
    }

    // Opens the selected screen; shows an interstitial every "counter" clicks when ads are enabled.
    private void checkAds(int position) {
        if (SplashActivity.res_ads)
        {
            // With counter 3 and increment reset to 1, clicks one and two take the else branch
            // (increment becomes 2, then 3) and open screens directly, and click three matches
            // here. Any position outside 0–5 opens nothing on any path.
            if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){

                // An empty ad type is treated the same as "admob". Any other type falls to
                // load_data without resetting increment, so it stays equal to the counter and each
                // later click comes back here.
                if (SplashActivity.adsModel.getAdtype().equals("admob")||SplashActivity.adsModel.getAdtype().equals("")){
                    if (CustomInterstitialAds.ginterstitialAd!=null){

                        // Reset only when the ad will actually be shown. If no interstitial is
                        // loaded, increment keeps matching the counter and the next click tries
                        // again.
                        SplashActivity.increment=1;


                        if (position==0){
                            // Position 0 swaps a fragment into main_container rather than starting
                            // an activity, and addToBackStack lets Back restore this menu.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .addToBackStack(null)
                                    .replace(R.id.main_container, new SeriesMatchFragment(), "SeriesDetail")
                                    .commit();
                        }
                        else if (position==1){
                            startActivity(new Intent(getActivity(), IplTeamActivity.class));
                        }
                        else if (position==2){
                            startActivity(new Intent(getActivity(), IplWinnerActivity.class));
                        }
                        else if (position==3){
                            startActivity(new Intent(getActivity(), VenueActivity.class));
                        }
                        else if (position==4){
                            startActivity(new Intent(getActivity(), RecordCornerActivity.class));
                        }
                        else if (position==5){
                            startActivity(new Intent(getActivity(), MultiHomeActivity.class));
                        }


                        // The ad is shown after the screen has been started or the transaction
                        // committed, so it appears over the new screen. In this branch load_data
                        // is skipped, so the getQureka() link is not opened.
                        CustomInterstitialAds.ginterstitialAd.show(getActivity());
                    }
                    else {
                        load_data(position);
                    }
                }
                else {
                    load_data(position);
                }
            }
            else{
                SplashActivity.increment++;
                load_data(position);
            }
        }
        else{

            // With ads off, positions map to the same screens as load_data, but the getQureka()
            // link is never opened.
            if (position==0){
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.main_container, new SeriesMatchFragment(), "SeriesDetail")
                        .commit();
            }

            else if (position==1){
                startActivity(new Intent(getActivity(), IplTeamActivity.class));
            }
            else if (position==2){
                startActivity(new Intent(getActivity(), IplWinnerActivity.class));
            }
            else if (position==3){
                startActivity(new Intent(getActivity(), VenueActivity.class));
            }
            else if (position==4){
                startActivity(new Intent(getActivity(), RecordCornerActivity.class));
            }
            else if (position==5){
                startActivity(new Intent(getActivity(), MultiHomeActivity.class));
            }


        }

    }

    /**
     * Opens the screen for position, then, regardless of position, opens the getQureka() link if
     * one is set. This happens whether the call came from a counted click or from a missing
     * interstitial.
     */
    private void load_data(int position) {
        if (position==0){
            getActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.main_container, new SeriesMatchFragment(), "SeriesDetail")
                    .commit();
        }
        else if (position==1){
            startActivity(new Intent(getActivity(), IplTeamActivity.class));
        }
        else if (position==2){
            startActivity(new Intent(getActivity(), IplWinnerActivity.class));
        }
        else if (position==3){
            startActivity(new Intent(getActivity(), VenueActivity.class));
        }
        else if (position==4){
            startActivity(new Intent(getActivity(), RecordCornerActivity.class));
        }
        else if (position==5){
            startActivity(new Intent(getActivity(), MultiHomeActivity.class));
        }

        // Only a non-empty value is parsed as a URI and launched, so an empty string turns the
        // extra tab off.
        if (!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.addDefaultShareMenuItem();
            builder.setToolbarColor( ContextCompat.getColor(getActivity(), R.color.purple_500));
            CustomTabsIntent customTabsIntent = builder.build();
            // Setting the package limits the Custom Tab intent to that one browser package instead
            // of letting the system choose.
            customTabsIntent.intent.setPackage("com.android.chrome");

            customTabsIntent.launchUrl(getActivity(),
                    Uri.parse(SplashActivity.adsModel.getQureka()));
        }

    }
    @Override
    public void onResume() {
        super.onResume();

        // A view receives key events only while focused, so without these two calls the Back
        // listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Filtering on ACTION_DOWN runs checkAds once per press instead of again on
                // ACTION_UP.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (keyCode == KeyEvent.KEYCODE_BACK){

                        checkAds(5);
                        // Returning true consumes Back, so the default back handling does not run
                        // and MultiHomeActivity opens instead.
                        return true;
                    }

                }
                return false;
            }
        });
    }
}
