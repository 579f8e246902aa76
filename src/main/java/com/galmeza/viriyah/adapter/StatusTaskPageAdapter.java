/*
 * Supplies the three status task fragments to a ViewPager, creating a new fragment instance each
 * time the pager asks for a page. Because getItemPosition always answers POSITION_NONE, a
 * notifyDataSetChanged makes the pager destroy every current page and call getItem again. As a
 * result, each refresh rebuilds all fragments.
 */
package com.galmeza.viriyah.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.galmeza.viriyah.fragment.statustask.InspectionStatusTaskFragment;
import com.galmeza.viriyah.fragment.statustask.K4KStatusTaskFragment;
import com.galmeza.viriyah.fragment.statustask.NaStatusTaskFragment;

/**
 * Pager with the inspection, NA and K4K status pages, in MainStatusTask's positions 0, 1 and 2.
 */
public class StatusTaskPageAdapter extends FragmentStatePagerAdapter {

    private final int NUM_ITEMS = 3;

    public StatusTaskPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return InspectionStatusTaskFragment.newInstance();
                case 1:
                    return NaStatusTaskFragment.newInstance();
                case 2:
                    return K4KStatusTaskFragment.newInstance();
            default:
                // Positions past 2 give null; getCount keeps the pager within 0 to 2.
                return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Logs each page removal before the base class saves that fragment's state and removes it.
        Log.d("StatusTaskPageAdapter", "destroy!");
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, which forces the rebuild on each data change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

}
