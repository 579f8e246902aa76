/*
 * Holds the help screen's tab menu and pager, bound through ButterKnife annotations. The
 * constructor sets both tab titles from the current language's word table.
 */
package com.galmeza.viriyah.fragment.help.view;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CustomViewPager;
import com.galmeza.viriyah.customview.MenuTwoTab;
import com.galmeza.viriyah.fragment.BaseViewFragment;

public class HelpViewMain extends BaseViewFragment {

    @BindView(R.id.menu_two_tab_help)
    public MenuTwoTab menuTwoTabHelp;
    @BindView(R.id.pager)
    public CustomViewPager mPager;

    private GraphWordMain wordMain;

    public HelpViewMain(Activity activity, View view) {
        super(activity, view);
        // menuTwoTabHelp is used right after super(), so this code depends on the bound fields
        // being filled by the time the superclass constructor returns.
        wordMain = Language.getInstance(activity).getWordMain();

        menuTwoTabHelp.setTitleTabOne(wordMain.getMenuHelpUseTo());
        menuTwoTabHelp.setTitleTabTwo(wordMain.getMenuHelpQuestion());
    }
}
