/*
 * Binds the home screen's views into public fields and fills their labels from the localized main
 * word set. ButterKnife.bind must come first in the constructor, since each setText after it
 * dereferences a bound field. The three framed menu entries and the add-car row are bound but get
 * no listeners here. formatHaveCar is built for callers to fill with a car count, while tvHaveCar
 * starts out showing the no-car text.
 */
package com.galmeza.viriyah.fragment.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class HomeView {
    public GraphWordMain wordMain;
    public String formatHaveCar;

    @BindView(R.id.fr_home_accident)
    public FrameLayout frHomeAccident;
    @BindView(R.id.fr_home_broken)
    public FrameLayout frHomeBroken;
    @BindView(R.id.fr_home_isp)
    public FrameLayout frHomeIsp;

    @BindView(R.id.tv_home_accident)
    public TextView tvHomeAccident;
    @BindView(R.id.tv_home_broken)
    public TextView tvHomeBroken;
    @BindView(R.id.tv_home_isp)
    public TextView tvHomeIsp;
    @BindView(R.id.tv_title_home)
    public TextView tvTitleHome;
    @BindView(R.id.tv_sub_title)
    public TextView tvSubTitle;

    @BindView(R.id.tv_home_have_car)
    public TextView tvHaveCar;
    @BindView(R.id.tv_home_add_car)
    public TextView tvHomeAddCar;

    @BindView(R.id.ln_add_car)
    public LinearLayout linearAddCar;

    public HomeView(Context context, final View view) {
        ButterKnife.bind(this, view);
        wordMain = Language.getInstance(context).getWordMain();

        tvHomeAccident.setText(wordMain.getMenuCarCrash());
        tvHomeBroken.setText(wordMain.getMenuCarBroken());
        tvHomeIsp.setText(wordMain.getMenuCarInspection());

        tvTitleHome.setText(wordMain.getLbMain());
        tvSubTitle.setText(wordMain.getLbSubMain());

        // With a have-car label "A" and unit "B" this gives "A %s B", so
        // String.format(formatHaveCar, 2) yields "A 2 B"; the labels must not contain % since they
        // become part of the pattern.
        formatHaveCar = wordMain.getLbHaveCar() + " %s " + wordMain.getLbCarUnit();
        tvHaveCar.setText(wordMain.getLbHaveNoCar());
        tvHomeAddCar.setText(wordMain.getBtnAddCar());
    }
}
