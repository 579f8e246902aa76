/*
 * Supplies the three steps of adding a car as ViewPager pages, in order: license plate, then brand
 * and model, then insurance. getItem builds each page from the step class's newInstance factory.
 * getItemPosition returns POSITION_NONE, so each data-set change makes the pager drop and recreate
 * its pages. addOnPageChangeListener wraps a caller's listener: while the pager scrolls, it scales
 * the root containers of the current and next page between 0.9 and 0.7, then passes every event on
 * unchanged. The scaling finds pages through getRootView and getPositionFragment, which map
 * positions the same way getItem does.
 */
package com.galmeza.viriyah.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.fragment.car.AddCarStepBrandModel;
import com.galmeza.viriyah.fragment.car.AddCarStepInsurance;
import com.galmeza.viriyah.fragment.car.AddCarStepLicensePlate;

public class AddCarPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed page count. getItem and getPositionFragment handle exactly positions 0 to 2 and return
     * null for any other position.
     */
    final private int NUM_ITEMS = 3;

    public AddCarPageAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public int getCount()
    {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position)
    {
        if (position == 0)
            return AddCarStepLicensePlate.newInstance();
        else if (position == 1)
            return AddCarStepBrandModel.newInstance();
        else if (position == 2)
            return AddCarStepInsurance.newInstance();
        else
            return null;
    }

    /**
     * Registers a page change listener on the pager that scales the current and next page
     * while scrolling, then forwards every event to the given listener.
     */
    public void addOnPageChangeListener(ViewPager vp, final ViewPager.OnPageChangeListener onPageChangeListener)
    {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionPixels)
            {
                // The offset is the fraction scrolled from the page at position toward the next
                // one; scaling only runs inside the 0 to 1 range.
                if (positionOffset >= 0 && positionOffset <= 1) {
                    // Any failure in finding or scaling either page is caught and printed, so the
                    // forwarded call below still runs. Such failures include a fragment without a
                    // view, or position + 1 being 3, which gives a null fragment.
                    try {
                        //Shrink the current page and grow the next one according to the positionOffset
                        CarouselLinearLayout root = getRootView(position);
                        final float scale;
                        CarouselLinearLayout rootRight = getRootView(position + 1);
                        // Linear interpolation. At offset 0 the current page is 0.9 and the next
                        // is 0.7. At offset 0.5 both are 0.8. At offset 1 the two values have
                        // swapped, and the two scales always add up to 1.6.
                        scale = 0.9f - positionOffset * (0.9f - 0.7f);
                        root.setScaleBoth(scale);
                        rootRight.setScaleBoth(0.7f + positionOffset * (0.9f - 0.7f));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //After we update the views, pass the scroll down to your original implementation.
                onPageChangeListener.onPageScrolled(position, positionOffset, positionPixels);
            }

            @Override
            public void onPageSelected(final int position)
            {
                onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state)
            {
                onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Looks up R.id.root_container inside the view of the fragment that getPositionFragment
     * returns. A null fragment or a null view throws here, and onPageScrolled catches it.
     */
    private CarouselLinearLayout getRootView(final int position)
    {
        return (CarouselLinearLayout)getPositionFragment(position).getView()
                .findViewById(R.id.root_container);
    }

    /**
     * Uses the same position-to-step order as getItem and returns null past position 2.
     */
    private Fragment getPositionFragment(int position)
    {
        Fragment fragment;
        switch (position)
        {
            case 0:
                fragment = AddCarStepLicensePlate.newInstance();
                break;

            case 1:
                fragment = AddCarStepBrandModel.newInstance();
                break;

            case 2:
                fragment = AddCarStepInsurance.newInstance();
                break;

            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    /**
     * With every item reported as gone, the pager never keeps an existing page across
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

}
