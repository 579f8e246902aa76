/*
 * Shows the user's profile as pages of fragments in a ViewPager, supplied by ProfilePageAdapter.
 * Fragments can place a right-hand toolbar button through onCreateOptionsMenu. Activity results
 * and permission results go through super first. They are then passed to the ProfileFragment
 * currently shown, which getShownProfileFragment finds by scanning the support FragmentManager.
 */
package com.galmeza.viriyah.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.account.view.ProfileView;
import com.galmeza.viriyah.adapter.ProfilePageAdapter;
import com.galmeza.viriyah.fragment.ProfileFragment;

import android.support.v4.app.Fragment;

import java.util.List;

public class ProfileActivity extends BaseActivity {

    public PagerAdapter mPagerAdapter;
    ProfileView viewRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewRoot = new ProfileView(this);
        setTitle(viewRoot.getWordUser().getTitleProfile());

        mPagerAdapter = new ProfilePageAdapter(getSupportFragmentManager());
        viewRoot.mPager.setAdapter(mPagerAdapter);
        // A limit of 1 keeps one page on each side of the current page alive in the ViewPager.
        viewRoot.mPager.setOffscreenPageLimit(1);
        // All three callbacks are empty, so page changes start nothing here.
        viewRoot.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * This is not the framework's menu callback, just a method that shares the name. The
     * layoutMenu layout must contain tv_title_menu. The click is passed to listener with the
     * inflated menu view, not the view that was clicked. A null listener leaves a button that does
     * nothing.
     */
    public void onCreateOptionsMenu(String titleMenu, int layoutMenu, final View.OnClickListener listener) {
        final LinearLayout menuView = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutMenu, null);
        TextView title = menuView.findViewById(R.id.tv_title_menu);
        title.setText(titleMenu);
        addMenuRight(menuView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(menuView);
            }
        });
    }

    @Override
    protected void onBackMenu() {
        // The back menu item simply closes the activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first. The result then goes to the ProfileFragment shown in the pager.
        super.onActivityResult(requestCode, resultCode, data);
        ProfileFragment fragment = getShownProfileFragment();
        // When no visible ProfileFragment is found, the result goes no further than super.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the first ProfileFragment that is added and has its user-visible hint set, or null
     * if there is none. It guards against getFragments returning null.
     */
    private ProfileFragment getShownProfileFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null)
            for (Fragment f : fragments)
                if (f instanceof ProfileFragment && f.isAdded() && f.getUserVisibleHint())
                    return (ProfileFragment) f;
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are routed the same way as activity results, after super.
        ProfileFragment fragment = getShownProfileFragment();
        if (fragment != null)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }
}
