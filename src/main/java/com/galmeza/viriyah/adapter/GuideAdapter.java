/*
 * Pages guide fragments in a carousel whose page count is fixed by the length of
 * UrlManager.urlGuideline at construction. Each page starts at scale 0.9 for the first position
 * and 0.7 for the rest. A wrapped page-change listener then animates the current and next page
 * scales between those values while the pager scrolls. instantiateItem and destroyItem keep a
 * position-to-fragment map, and the scroll code reads the live root views through it.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.fragment.help.ItemGuideFragment;
import com.galmeza.viriyah.manager.UrlManager;

public class GuideAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private int countItem = 0;
    private ViewPager pager;
    private float scale;

    /**
     * Holds only the fragments currently attached to the pager, keyed by position; getRootView
     * reads from it, so pages outside it cannot be scaled.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public GuideAdapter(Context context, ViewPager pager, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.pager = pager;
        countItem = UrlManager.urlGuideline.length;
    }

    @Override
    public int getCount() {
        return countItem;
    }


    @Override
    public Fragment getItem(int position) {
        try {
            // The starting scales match the ends of the scroll interpolation, so a page looks the
            // same before and after the first scroll event reaches it.
            if (position == 0) {
                scale = 0.9f;
            } else {
                scale = 0.7f;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return ItemGuideFragment.newInstance(context, position, scale);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scales move linearly with the offset: at 0.5 both the current and the next page
                // are at 0.8, and at 1 they have swapped to 0.7 and 0.9.
                if (positionOffset >= 0f && positionOffset <= 1f) {
                    try {
                        CarouselLinearLayout cur = getRootView(position);
                        // On the last page, or when a fragment has no view yet, this lookup
                        // throws; the catch then skips scaling for that event.
                        CarouselLinearLayout next = getRootView(position + 1);

                        cur.setScaleBoth(0.9f - 0.2f * positionOffset);
                        next.setScaleBoth(0.7f + 0.2f * positionOffset);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // The caller's listener always runs after the scaling attempt, whether or not it
                // succeeded.
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    private Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Fails with an exception when no fragment is registered at the position or its view is not
     * created.
     */
    private CarouselLinearLayout getRootView(int position) {
        return (CarouselLinearLayout)
                this.getRegisteredFragment(position)
                        .getView().findViewById(R.id.root_container);
    }


}
