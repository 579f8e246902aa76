/*
 * Connects the three category rows of DryClaimSelectTypePhotoActivity to its onClick method
 * through ButterKnife, keeping each row view so its listener can be removed on unbind.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimSelectTypePhotoActivity_ViewBinding implements Unbinder {
  private DryClaimSelectTypePhotoActivity target;

  private View viewDriverLicense;

  private View viewLicensePlate;

  private View viewDamage;

  @UiThread
  public DryClaimSelectTypePhotoActivity_ViewBinding(DryClaimSelectTypePhotoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so this must
    // run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSelectTypePhotoActivity_ViewBinding(final DryClaimSelectTypePhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method, if the id is missing from the layout; the
    // debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.rl_driver_license, "method 'onClick'");
    viewDriverLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license_plate, "method 'onClick'");
    viewLicensePlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_damage, "method 'onClick'");
    viewDamage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails at once instead of touching nulled fields; removing the listeners
    // drops the views' references back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDriverLicense.setOnClickListener(null);
    viewDriverLicense = null;
    viewLicensePlate.setOnClickListener(null);
    viewLicensePlate = null;
    viewDamage.setOnClickListener(null);
    viewDamage = null;
  }
}
