/*
 * Assigns ChooseCarActivity's three view fields by id and type from a source view and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the source,
 * and each lookup throws if its view is missing or has another type.
 */
package com.galmeza.viriyah.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ChooseCarActivity_ViewBinding implements Unbinder {
  private ChooseCarActivity target;

  @UiThread
  public ChooseCarActivity_ViewBinding(ChooseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarActivity_ViewBinding(ChooseCarActivity target, View source) {
    this.target = target;

    target.rvChooseCar = Utils.findRequiredViewAsType(source, R.id.rv_choose_car, "field 'rvChooseCar'", RecyclerView.class);
    target.faAddCar = Utils.findRequiredViewAsType(source, R.id.fa_add_car, "field 'faAddCar'", FloatingActionButton.class);
    target.lnResult = Utils.findRequiredViewAsType(source, R.id.ln_result, "field 'lnResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarActivity target = this.target;
    // unbind can run only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChooseCar = null;
    target.faAddCar = null;
    target.lnResult = null;
  }
}
