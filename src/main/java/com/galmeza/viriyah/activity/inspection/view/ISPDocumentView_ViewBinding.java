/*
 * Butter Knife binding for ISPDocumentView: it assigns the eight bound views, four titles and four
 * lists, from their ids under a source view and nulls them again on unbind.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPDocumentView_ViewBinding implements Unbinder {
  private ISPDocumentView target;

  @UiThread
  public ISPDocumentView_ViewBinding(ISPDocumentView target) {
    // Without an explicit source, the target window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISPDocumentView_ViewBinding(ISPDocumentView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not the
    // expected class, so a layout missing any of the four sections fails here rather than later in
    // the ISPDocumentView constructor.
    target.tvTitleChassis = Utils.findRequiredViewAsType(source, R.id.tv_title_chassis, "field 'tvTitleChassis'", TextView.class);
    target.rvChassis = Utils.findRequiredViewAsType(source, R.id.rv_photo_chassis, "field 'rvChassis'", RecyclerView.class);
    target.tvTitleDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_license, "field 'tvTitleDriverLicense'", TextView.class);
    target.tvTitleIDCard = Utils.findRequiredViewAsType(source, R.id.tv_title_id_card, "field 'tvTitleIDCard'", TextView.class);
    target.tvTitleOther = Utils.findRequiredViewAsType(source, R.id.tv_title_other, "field 'tvTitleOther'", TextView.class);
    target.rvDriverLicense = Utils.findRequiredViewAsType(source, R.id.rv_photo_driver_license, "field 'rvDriverLicense'", RecyclerView.class);
    target.rvIDCard = Utils.findRequiredViewAsType(source, R.id.rv_photo_id_card, "field 'rvIDCard'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_photo_other, "field 'rvOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPDocumentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so any later unbind call throws instead of
    // clearing twice.
    this.target = null;

    target.tvTitleChassis = null;
    target.rvChassis = null;
    target.tvTitleDriverLicense = null;
    target.tvTitleIDCard = null;
    target.tvTitleOther = null;
    target.rvDriverLicense = null;
    target.rvIDCard = null;
    target.rvOther = null;
  }
}
