/*
 * Supplies a two-page help pager: position 0 is the app guide fragment and position 1 is a web
 * view loading the FAQ URL taken from UrlManager for the stored context.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galmeza.viriyah.fragment.WebViewFragment;
import com.galmeza.viriyah.fragment.help.HelpGuideAppFragment;
import com.galmeza.viriyah.manager.UrlManager;

public class HelpPageAdapter extends FragmentStatePagerAdapter {

    private final int NUM_ITEMS = 2;
    private Context context;

    public HelpPageAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return HelpGuideAppFragment.newInstance();
        } else if(position == 1){
            return WebViewFragment.newInstance(UrlManager.getInstance(context).getFaq());
        }

        // Not reached while getCount stays 2, since the pager only asks for positions 0 and 1.
        return null;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on each notifyDataSetChanged, so the FAQ URL is read again then.
        return POSITION_NONE;
    }

}
