/*
 * Hosts the two-tab help screen. HelpViewMain supplies the bound tab menu and pager. init attaches
 * HelpPageAdapter, adds a listener that highlights the tab matching the selected page, and posts a
 * selection of page 0. initMenu turns tab taps into page changes. The isActive flag blocks tab
 * highlighting until the pager reports a real scroll, and onDestroyView clears the flag again.
 */
package com.galmeza.viriyah.fragment.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.HelpPageAdapter;
import com.galmeza.viriyah.fragment.help.view.HelpViewMain;

public class MainHelpFragment extends Fragment {

    private HelpViewMain viewRoot;

    public HelpPageAdapter mPagerAdapter;

    private boolean isActive = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_help, container, false);
        viewRoot = new HelpViewMain(getActivity(), view);
        init();
        initMenu();
        return view;
    }

    private void init() {
        mPagerAdapter = new HelpPageAdapter(getChildFragmentManager(), getActivity());
        viewRoot.mPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewRoot.mPager.setOffscreenPageLimit(2);
        viewRoot.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // isActive turns true only on a scroll callback with a positive offset, in both
                // fraction and pixels. Until then, onPageSelected leaves the tab highlight as it
                // is.
                if (!isActive) {
                    if (positionOffset > 0 && positionOffsetPixels > 0) {
                        isActive = true;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (isActive) {
                    setSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewRoot.mPager.setSwipeable(false);
        viewRoot.mPager.post(new Runnable() {
            @Override
            public void run() {
                viewRoot.mPager.setCurrentItem(0);
            }
        });

    }


    /**
     * Position 0 highlights tab one; every other position highlights tab two.
     */
    private void setSelected(int pos) {
        if (pos == 0) {
            viewRoot.menuTwoTabHelp.btnTabOneSelected();
        } else {
            viewRoot.menuTwoTabHelp.btnTabTwoSelected();
        }
    }


    private void initMenu() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares view identity against the two buttons the menu returns; clicks from any
                // other view do nothing.
                if (v == viewRoot.menuTwoTabHelp.btnTabOne()) {
                    viewRoot.mPager.setCurrentItem(0);
                } else if (v == viewRoot.menuTwoTabHelp.btnTabTwo()) {
                    viewRoot.mPager.setCurrentItem(1);
                }
            }
        };
        viewRoot.menuTwoTabHelp.btnTabOne(clickListener);
        viewRoot.menuTwoTabHelp.btnTabTwo(clickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is rebuilt, tab syncing again waits for the first real scroll.
        isActive = false;
    }
}
