package com.galmeza.viriyah.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.galmeza.viriyah.fragment.statustask.InspectionStatusTaskFragment;

/**
 * Pager with a single inspection-status page.
 */
public class StatusTaskPageAdapter extends FragmentStatePagerAdapter {

    private final int NUM_ITEMS = 1;

    public StatusTaskPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return InspectionStatusTaskFragment.newInstance();
            // Unreachable while getCount is 1. A second page needs both a case here and a larger
            // NUM_ITEMS.
            default:
                return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.d("StatusTaskPageAdapter", "destroy!");
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every page as removed on notifyDataSetChanged, so the fragment is
        // rebuilt.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

}
