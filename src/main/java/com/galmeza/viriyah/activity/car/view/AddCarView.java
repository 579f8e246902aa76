/*
 * Holds the add-car screen's pager, its circle indicator and its next-step button, plus the car
 * wording for the active language. The wording is loaded once at construction and returned
 * unchanged by getWordCarInfo.
 */
package com.galmeza.viriyah.activity.car.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

import me.relex.circleindicator.CircleIndicator;

public class AddCarView extends BaseView {

    @BindView(R.id.pagerAddCar)
    public ViewPager mPager;

    @BindView(R.id.btn_next_step_add_car)
    public Button btnNextStepAddCar;

    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    /**
     * Public, and also returned by getWordCarInfo; both give the same object.
     */
    public GraphWordCarInfo wordCarInfo;


    public AddCarView(Activity activity) {
        super(activity);
        this.wordCarInfo = Language.getInstance(activity).getWordCarInfo();
    }

    public GraphWordCarInfo getWordCarInfo() {
        return wordCarInfo;
    }
}
