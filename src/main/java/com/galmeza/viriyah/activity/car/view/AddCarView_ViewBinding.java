/*
 * Binds AddCarView's pager, indicator and next-step button from a source view, which defaults to
 * the target's window decor view, and nulls them again in unbind. Each lookup is required and
 * typed, so a missing id or a view of another class makes binding fail. The ids must match the
 * @BindView ids in AddCarView.
 */
package com.galmeza.viriyah.activity.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

import me.relex.circleindicator.CircleIndicator;

public class AddCarView_ViewBinding implements Unbinder {
    private AddCarView target;

    @UiThread
    public AddCarView_ViewBinding(AddCarView target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarView_ViewBinding(AddCarView target, View source) {
        this.target = target;

        target.btnNextStepAddCar = Utils.findRequiredViewAsType(source, R.id.btn_next_step_add_car,
            "field 'btnNextStepAddCar'", Button.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pagerAddCar, "field 'mPager'",
            ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'",
            CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarView target = this.target;
        // Only the first unbind succeeds. target is nulled before the fields, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNextStepAddCar = null;
        target.mPager = null;
        target.indicator = null;
    }
}
