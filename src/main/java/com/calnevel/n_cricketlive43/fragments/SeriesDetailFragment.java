/*
 * Shows a series as tabs over a pager whose pages come from HomeViewPagerAdapter, after reading
 * the series id and title from the fragment arguments.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.HomeViewPagerAdapter;
import com.calnevel.n_cricketlive43.utility.NonSwipeableViewPager;

public class SeriesDetailFragment extends BaseFragment {
    TabLayout tabLayout;
    NonSwipeableViewPager viewPager;
    HomeViewPagerAdapter viewPagerAdapter;
    /**
     * Static, so every instance of this class shares the value that was read last.
     */
    static String SeriesId;
    String SeriesTitle;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v=inflater.inflate(R.layout.activity_series_list, container, false);
        // Without arguments, SeriesId keeps any earlier instance's value and SeriesTitle stays
        // null.
        if (getArguments()!=null) {
            SeriesId = getArguments().getString("SeriesId");
            SeriesTitle = getArguments().getString("SeriesTitle");
        }
        mInitResources(v);

        return v;
    }

    private void mInitResources(View v) {
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.pager);
        // The child fragment manager ties the pager's fragments to this fragment rather than to
        // the activity.
        viewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(viewPagerAdapter);

        // Builds one tab per adapter page, titled from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Attach a listener to check for changes in internet
        new InternetStateChecker.Builder(getContext()).build();
    }


}
