/*
 * Binds the six views of DryClaimTakePhotoDamageDetailView by ID under a root view, and unbind
 * clears them. The one-argument constructor searches the target's window decor view. A missing
 * view, or a view of another class, makes the lookup throw with the quoted field name.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimTakePhotoDamageDetailView_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null here means the bindings were already cleared.
   */
  private DryClaimTakePhotoDamageDetailView target;

  @UiThread
  public DryClaimTakePhotoDamageDetailView_ViewBinding(
      DryClaimTakePhotoDamageDetailView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimTakePhotoDamageDetailView_ViewBinding(
      DryClaimTakePhotoDamageDetailView target, View source) {
    this.target = target;

    // Follows the same order and classes as the target's @BindView fields; if a field's declared
    // type changes, the class passed here must change with it.
    target.tvTitleDamageDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_damage_detail, "field 'tvTitleDamageDetail'", TextViewCustom.class);
    target.edtPhotoDetail = Utils.findRequiredViewAsType(source, R.id.edt_photo_detail, "field 'edtPhotoDetail'", EditTextCustom.class);
    target.tvTitleDamagePicture = Utils.findRequiredViewAsType(source, R.id.tv_title_damage_picture, "field 'tvTitleDamagePicture'", TextViewCustom.class);
    target.ivPictureDamage = Utils.findRequiredViewAsType(source, R.id.iv_picture_damage, "field 'ivPictureDamage'", ImageView.class);
    target.lnFormTakePhoto = Utils.findRequiredViewAsType(source, R.id.ln_form_take_photo, "field 'lnFormTakePhoto'", LinearLayout.class);
    target.faDeletePhoto = Utils.findRequiredViewAsType(source, R.id.fa_delete_photo, "field 'faDeletePhoto'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimTakePhotoDamageDetailView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, validate and validateEdit on the target throw NullPointerException at
    // lnFormTakePhoto.
    target.tvTitleDamageDetail = null;
    target.edtPhotoDetail = null;
    target.tvTitleDamagePicture = null;
    target.ivPictureDamage = null;
    target.lnFormTakePhoto = null;
    target.faDeletePhoto = null;
  }
}
