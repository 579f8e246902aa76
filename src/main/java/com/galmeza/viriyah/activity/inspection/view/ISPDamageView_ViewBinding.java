/*
 * Butter Knife binding for ISPDamageView: it finds the six views by id under a source view,
 * assigns them to the fields and clears them on unbind.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPDamageView_ViewBinding implements Unbinder {
  private ISPDamageView target;

  @UiThread
  public ISPDamageView_ViewBinding(ISPDamageView target) {
    // The default source is the target window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISPDamageView_ViewBinding(ISPDamageView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another type,
    // so the layout and the field types must agree.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvAddDamage = Utils.findRequiredViewAsType(source, R.id.tv_add_damage, "field 'tvAddDamage'", TextView.class);
    // Field and id names differ here: fr_add_damage feeds frAddDamagePhoto, and
    // ln_check_box_no_damage feeds lnNoDamage.
    target.frAddDamagePhoto = Utils.findRequiredViewAsType(source, R.id.fr_add_damage, "field 'frAddDamagePhoto'", FrameLayout.class);
    target.lnNoDamage = Utils.findRequiredViewAsType(source, R.id.ln_check_box_no_damage, "field 'lnNoDamage'", LinearLayout.class);
    target.cbNoDamage = Utils.findRequiredViewAsType(source, R.id.cb_no_damage, "field 'cbNoDamage'", CheckBox.class);
    target.tvNoDamage = Utils.findRequiredViewAsType(source, R.id.tv_no_damage, "field 'tvNoDamage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPDamageView target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.tvAddDamage = null;
    target.frAddDamagePhoto = null;
    target.lnNoDamage = null;
    target.cbNoDamage = null;
    target.tvNoDamage = null;
  }
}
