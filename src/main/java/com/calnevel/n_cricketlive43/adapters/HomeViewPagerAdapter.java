/*
 * Supplies a two-page pager whose page count comes from the fixed titles array: page 0 is a
 * SeriesFragment and any other index a SeriesPointTableFragment.
 */
package com.calnevel.n_cricketlive43.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calnevel.n_cricketlive43.fragments.SeriesFragment;
import com.calnevel.n_cricketlive43.fragments.SeriesPointTableFragment;

/**
 * Pages a series' matches and its points table; both read SeriesDetailFragment.SeriesId.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"Matches", "Points Table"};

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Each call builds a fresh fragment; FragmentPagerAdapter calls getItem only when its
            // FragmentManager holds no fragment for that position yet.
            return new SeriesFragment();
        }
        return new SeriesPointTableFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
