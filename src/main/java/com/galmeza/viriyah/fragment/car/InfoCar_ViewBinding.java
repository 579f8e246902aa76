/*
 * Binds InfoCar's three view fields by id from the inflated layout and sets them back to null on
 * unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which uses the field name
 * string in its error. unbind clears target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.galmeza.viriyah.fragment.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class InfoCar_ViewBinding implements Unbinder {
  private InfoCar target;

  @UiThread
  public InfoCar_ViewBinding(InfoCar target, View source) {
    this.target = target;

    target.rvChooseCar = Utils.findRequiredViewAsType(source, R.id.rv_choose_car, "field 'rvChooseCar'", RecyclerView.class);
    target.faAddCar = Utils.findRequiredViewAsType(source, R.id.fa_add_car, "field 'faAddCar'", FloatingActionButton.class);
    target.lnResult = Utils.findRequiredViewAsType(source, R.id.ln_result, "field 'lnResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChooseCar = null;
    target.faAddCar = null;
    target.lnResult = null;
  }
}
