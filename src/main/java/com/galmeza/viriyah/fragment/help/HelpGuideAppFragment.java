/*
 * Shows the help guide as a paged carousel with a dot indicator and a "next step" button, handing
 * out one shared instance from newInstance until onDestroy clears it. onCreateView gives the pager
 * a negative page margin so neighbouring pages show at the edges, then attaches GuideAdapter and
 * the indicator. A page listener re-points the button at the following page whenever a page is
 * selected. A posted runnable selects page 0 once the pager has been laid out.
 */
package com.galmeza.viriyah.fragment.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.GuideAdapter;

import me.relex.circleindicator.CircleIndicator;

public class HelpGuideAppFragment extends Fragment {
    static HelpGuideAppFragment fragment;
    public GuideAdapter guideAdapter;

    public CircleIndicator indicator;
    public ViewPager viewPager;
    Button btnNextStep;
    private boolean isActive = false;
    private boolean isOnPageScrolled = false;

    /**
     * Builds a fragment only when the static slot is empty; onDestroy nulls the slot so the next
     * call creates a fresh one.
     */
    public static HelpGuideAppFragment newInstance() {
        if (fragment == null) {
            fragment = new HelpGuideAppFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_guide_app, container, false);

        viewPager = view.findViewById(R.id.pager_help_guide);

        indicator = view.findViewById(R.id.indicator);

        btnNextStep = view.findViewById(R.id.btn_next_step_guide);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Division happens before multiplication, so a 1080 px wide screen gives 1080 / 10 * 2 =
        // 216, and a 1085 px screen also gives 216.
        int margin = metrics.widthPixels / 10 * 2;

        viewPager.setClipToPadding(false);
        // With padding clipping off, this negative margin makes adjacent pages overlap the current
        // one by the computed margin.
        viewPager.setPageMargin(-margin);

        viewPager.setOffscreenPageLimit(3);
        guideAdapter = new GuideAdapter(getActivity(), viewPager, getChildFragmentManager());

        viewPager.setAdapter(guideAdapter);
        guideAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setButton(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setViewPager(viewPager);
        // Selecting the page that is already current does not fire onPageSelected, so setButton(0)
        // is called here directly to give the button its first listener.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
                setButton(0);
            }
        });

        return view;
    }

    /**
     * Each call replaces the button's listener with one bound to this position; on the last page
     * position + 1 is past the end and ViewPager clamps it, so the tap stays on the last page.
     */
    private void setButton(final int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position + 1);
            }
        };
        btnNextStep.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.fragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
