/*
 * Assigns HomeView's eleven view fields by looking up their ids under a source view, and nulls the
 * same fields on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if
 * the id is missing from the layout or the view cannot be cast to the field's type; the quoted
 * field name tells which one failed. No assignment depends on another, so their order does not
 * matter. unbind clears target first, so a repeated call throws IllegalStateException.
 */
package com.galmeza.viriyah.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  @UiThread
  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // The constructor must run on the UI thread, as @UiThread marks, and source must be the
    // inflated home layout.
    target.frHomeAccident = Utils.findRequiredViewAsType(source, R.id.fr_home_accident, "field 'frHomeAccident'", FrameLayout.class);
    target.frHomeBroken = Utils.findRequiredViewAsType(source, R.id.fr_home_broken, "field 'frHomeBroken'", FrameLayout.class);
    target.frHomeIsp = Utils.findRequiredViewAsType(source, R.id.fr_home_isp, "field 'frHomeIsp'", FrameLayout.class);
    target.tvHomeAccident = Utils.findRequiredViewAsType(source, R.id.tv_home_accident, "field 'tvHomeAccident'", TextView.class);
    target.tvHomeBroken = Utils.findRequiredViewAsType(source, R.id.tv_home_broken, "field 'tvHomeBroken'", TextView.class);
    target.tvHomeIsp = Utils.findRequiredViewAsType(source, R.id.tv_home_isp, "field 'tvHomeIsp'", TextView.class);
    target.tvTitleHome = Utils.findRequiredViewAsType(source, R.id.tv_title_home, "field 'tvTitleHome'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvHaveCar = Utils.findRequiredViewAsType(source, R.id.tv_home_have_car, "field 'tvHaveCar'", TextView.class);
    target.tvHomeAddCar = Utils.findRequiredViewAsType(source, R.id.tv_home_add_car, "field 'tvHomeAddCar'", TextView.class);
    target.linearAddCar = Utils.findRequiredViewAsType(source, R.id.ln_add_car, "field 'linearAddCar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // wordMain and formatHaveCar are not touched; only the view fields are cleared.
    target.frHomeAccident = null;
    target.frHomeBroken = null;
    target.frHomeIsp = null;
    target.tvHomeAccident = null;
    target.tvHomeBroken = null;
    target.tvHomeIsp = null;
    target.tvTitleHome = null;
    target.tvSubTitle = null;
    target.tvHaveCar = null;
    target.tvHomeAddCar = null;
    target.linearAddCar = null;
  }
}
