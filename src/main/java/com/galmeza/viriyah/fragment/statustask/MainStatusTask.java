/*
 * Hosts three status-task tabs in a ViewPager, Inspection at 0, NA at 1 and K4K at 2, and keeps
 * the pager position, the menu highlight and the child loading in step. Menu clicks, user swipes
 * and a pending push type all go through setCurrentPage, which posts the change to the pager.
 * Creating the view first posts the Inspection tab and then the tab chosen by checkFlowIsPush.
 * Posted runnables run in order, so the second one is what ends up on screen. NA and Inspection
 * start loading only when setCurrentPage calls isActive() on their shared instances.
 */
package com.galmeza.viriyah.fragment.statustask;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.StatusTaskPageAdapter;
import com.galmeza.viriyah.fragment.statustask.view.StatusTaskViewMain;
import com.galmeza.viriyah.push.PushMessagingService;
import com.galmeza.viriyah.push.manage.PushNotificationManage;

public class MainStatusTask extends Fragment {

    public StatusTaskPageAdapter mPagerAdapter;
    StatusTaskViewMain viewRoot;
    private final int K4K = 2;
    private final int NA = 1;
    private final int ISP = 0;
    /**
     * Stays false until the user drags the pager, so onPageSelected ignores page changes made by
     * setCurrentItem before that. It is reset when the view is destroyed.
     */
    private boolean isActive =  false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_status_task, container, false);
        viewRoot = new StatusTaskViewMain(getActivity(), view);

        init();
        initMenuStatusTask();
        checkFlowIsPush();

        return view;
    }

    private void init() {

        //Manage Page
        mPagerAdapter = new StatusTaskPageAdapter(getChildFragmentManager());
        viewRoot.mPager.setAdapter(mPagerAdapter);
        // A limit of 1 keeps one page alive on each side of the current one. With three pages, NA
        // in the middle keeps both of the others.
        viewRoot.mPager.setOffscreenPageLimit(1);
        viewRoot.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Flag for detect tab active, set data to adapter
                if (!isActive) {
                    // Only a real offset, in both the fraction and the pixels, counts as a drag. A
                    // callback with zero offset leaves the flag false.
                    if (positionOffset > 0 && positionOffsetPixels > 0) {
                        isActive = true;
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Re-runs setCurrentPage for the page swiped to, so the menu highlight follows and
                // NA or Inspection get their isActive() call.
                if (isActive) {
                    if (position == K4K) {
                        setCurrentPage(K4K);
                    } else if (position == NA) {
                        setCurrentPage(NA);
                    } else {
                        setCurrentPage(ISP);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * A pending push type clears the shared tab instances and opens its tab. With no push type,
     * K4K opens. Any other push type also opens K4K.
     */
    private void checkFlowIsPush() {
        PushMessagingService.PushType pushType = PushNotificationManage.getInstance(getActivity()).getStatusTaskPushType();
        if (pushType != null) {

            // Nulling the shared instances makes the next newInstance calls, including the one in
            // the posted setCurrentPage runnable, build new fragments.
            K4KStatusTaskFragment.clearInstance();
            NaStatusTaskFragment.clearInstance();
            InspectionStatusTaskFragment.clearInstance();

            if (pushType.equals(PushMessagingService.PushType.Inspection)) {
                setCurrentPage(ISP);
            } else if (pushType.equals(PushMessagingService.PushType.NA)) {
                setCurrentPage(NA);
            } else {
                setCurrentPage(K4K);
            }

            // Runs right away, before the posted tab switch, which executes later from the pager's
            // queue.
            mPagerAdapter.notifyDataSetChanged();

        } else {
            setCurrentPage(K4K);
        }

        // Runs in both branches, so a push type steers the tab only once.
        PushNotificationManage.getInstance(getActivity()).clearPushType();
    }

    private void setCurrentPage(final int position) {
        // Posting defers the switch until the pager's message queue runs it, after the current
        // creation pass. Several requests are applied in the order they were posted.
        viewRoot.mPager.post(new Runnable() {
            @Override
            public void run() {
                // K4K gets no isActive() call because its fragment fetches when its view is
                // created. NA and Inspection load on their first isActive() call.
                if (position == K4K) {
                    viewRoot.mPager.setCurrentItem(K4K);
                    viewRoot.menuStatusTask.btnKnockSelected();
                } else if (position == NA) {
                    viewRoot.mPager.setCurrentItem(NA);
                    viewRoot.menuStatusTask.btnNASelected();
                    NaStatusTaskFragment.newInstance().isActive();
                } else {
                    viewRoot.mPager.setCurrentItem(ISP);
                    viewRoot.menuStatusTask.btnInspectionSelected();
                    InspectionStatusTaskFragment.newInstance().isActive();
                }
            }
        });
    }

    private void initMenuStatusTask() {

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the K4K and NA buttons, including the Inspection button,
                // selects Inspection.
                if (v == viewRoot.menuStatusTask.btnKncok()) {
                    setCurrentPage(K4K);
                } else if (v == viewRoot.menuStatusTask.btnNa()) {
                    setCurrentPage(NA);
                } else {
                    setCurrentPage(ISP);
                }
            }
        };

        // This Inspection selection is posted before the one from checkFlowIsPush, so it is
        // replaced on screen. It still calls isActive() on the Inspection instance. Example with
        // no push: Inspection is selected and loads, then K4K is selected.
        setCurrentPage(ISP);

        viewRoot.menuStatusTask.btnKnock(clickListener);
        viewRoot.menuStatusTask.btnNA(clickListener);
        viewRoot.menuStatusTask.btnInspection(clickListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is recreated, the user must drag again before swipes drive
        // setCurrentPage.
        isActive =  false;
    }

}
