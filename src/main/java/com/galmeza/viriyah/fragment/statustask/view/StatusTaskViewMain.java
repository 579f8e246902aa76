/*
 * Holds the pager and status menu views of a status screen; the constructor only passes the
 * activity and root view to BaseViewFragment and adds no setup of its own.
 */
package com.galmeza.viriyah.fragment.statustask.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.MenuStatusTask;
import com.galmeza.viriyah.fragment.BaseViewFragment;

public class StatusTaskViewMain extends BaseViewFragment {
    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.menu_status_task)
    public MenuStatusTask menuStatusTask;

    public StatusTaskViewMain(Activity act, View view) {
        super(act, view);
    }
}
