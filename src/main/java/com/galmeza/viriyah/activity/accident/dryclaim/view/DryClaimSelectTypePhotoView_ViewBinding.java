/*
 * Butter Knife binding for DryClaimSelectTypePhotoView. It resolves the view's nine @BindView ids
 * under a root view into the matching public fields, and unbind() sets them back to null. A
 * missing id or a view of the wrong type fails while the binding is being built. Each binding is
 * tied to one target and can be unbound only once.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimSelectTypePhotoView_ViewBinding implements Unbinder {
  private DryClaimSelectTypePhotoView target;

  @UiThread
  public DryClaimSelectTypePhotoView_ViewBinding(DryClaimSelectTypePhotoView target) {
    // Defaults the search root to the target's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSelectTypePhotoView_ViewBinding(DryClaimSelectTypePhotoView target, View source) {
    this.target = target;

    // The title fields are looked up as TextViewCustom, so the layout views behind these ids must
    // be that class or a subclass of it.
    target.tvTitleDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_license, "field 'tvTitleDriverLicense'", TextViewCustom.class);
    target.rlDriverLicense = Utils.findRequiredViewAsType(source, R.id.rl_driver_license, "field 'rlDriverLicense'", RelativeLayout.class);
    target.tvTitleLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_title_license_plate, "field 'tvTitleLicensePlate'", TextViewCustom.class);
    target.rlLicensePlate = Utils.findRequiredViewAsType(source, R.id.rl_license_plate, "field 'rlLicensePlate'", RelativeLayout.class);
    // These three icons are the views that editPicture and hiddenAlert change, so each id must
    // point at the icon inside its own tile.
    target.ivAlertEditPictureDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_alert_edit_picture_driver_license, "field 'ivAlertEditPictureDriverLicense'", ImageView.class);
    target.ivAlertEditPictureLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_alert_edit_picture_license_plate, "field 'ivAlertEditPictureLicensePlate'", ImageView.class);
    target.ivAlertEditPictureDamge = Utils.findRequiredViewAsType(source, R.id.iv_alert_edit_picture_damage, "field 'ivAlertEditPictureDamge'", ImageView.class);
    target.tvTitleDamage = Utils.findRequiredViewAsType(source, R.id.tv_title_damage, "field 'tvTitleDamage'", TextViewCustom.class);
    target.rlDamage = Utils.findRequiredViewAsType(source, R.id.rl_damage, "field 'rlDamage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared first, so a repeated unbind throws
    // IllegalStateException.
    DryClaimSelectTypePhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its views; wordClaim is not a bound view and stays set.
    target.tvTitleDriverLicense = null;
    target.rlDriverLicense = null;
    target.tvTitleLicensePlate = null;
    target.rlLicensePlate = null;
    target.ivAlertEditPictureDriverLicense = null;
    target.ivAlertEditPictureLicensePlate = null;
    target.ivAlertEditPictureDamge = null;
    target.tvTitleDamage = null;
    target.rlDamage = null;
  }
}
