/*
 * Holds the profile screen's menu and pager widgets, bound by id, and loads the user word set so
 * callers can read it through getWordUser() or the public field. The constructor does not set up
 * the widgets.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.MenuProfile;

public class ProfileView extends BaseView {

    @BindView(R.id.menuProfile)
    public MenuProfile menuProfile;
    @BindView(R.id.pager)
    public ViewPager mPager;

    public GraphWordUser wordUser;

    public ProfileView(Activity activity) {
        super(activity);
        wordUser = Language.getInstance(activity).getWordUser();
    }

    public GraphWordUser getWordUser() {
        return wordUser;
    }
}
