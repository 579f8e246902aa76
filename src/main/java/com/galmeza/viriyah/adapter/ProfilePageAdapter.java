/*
 * Feeds a ViewPager two fragments, built on demand.
 */
package com.galmeza.viriyah.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galmeza.viriyah.fragment.ProfileFragment;
import com.galmeza.viriyah.fragment.TripFragment;

/**
 * The profile screen's two pages: the profile form, then the trips.
 */
public class ProfilePageAdapter extends FragmentPagerAdapter {

    private final int NUM_ITEMS = 2;

    public ProfilePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for a page whose fragment is not already held,
        // and any position other than 0 gets the trips page, which with a count of 2 means
        // position 1.
        switch (position) {
            case 0:
                return ProfileFragment.newInstance();
            default:
                return TripFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
}
