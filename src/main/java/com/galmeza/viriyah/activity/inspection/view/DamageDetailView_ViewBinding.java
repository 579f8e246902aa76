/*
 * Butter Knife binding for DamageDetailView: the constructor looks up each @BindView id under a
 * source view and assigns it to the matching field, and unbind clears those fields again.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DamageDetailView_ViewBinding implements Unbinder {
  private DamageDetailView target;

  @UiThread
  public DamageDetailView_ViewBinding(DamageDetailView target) {
    // Without an explicit source, lookups start from the target's window decor view, so ids
    // anywhere in that window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DamageDetailView_ViewBinding(DamageDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under the source
    // or the view is not of the given class; the quoted text names the field in that message.
    target.faDeletePhoto = Utils.findRequiredViewAsType(source, R.id.fa_delete_photo, "field 'faDeletePhoto'", FloatingActionButton.class);
    target.tvTitleDamageDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_damage_detail, "field 'tvTitleDamageDetail'", TextViewCustom.class);
    target.tvTitleDamagePicture = Utils.findRequiredViewAsType(source, R.id.tv_title_damage_picture, "field 'tvTitleDamagePicture'", TextViewCustom.class);
    target.edtPhotoDetail = Utils.findRequiredViewAsType(source, R.id.edt_photo_detail, "field 'edtPhotoDetail'", EditText.class);
    target.ivPictureDamage = Utils.findRequiredViewAsType(source, R.id.iv_picture_damage, "field 'ivPictureDamage'", ImageView.class);
    target.lnFormTakePhoto = Utils.findRequiredViewAsType(source, R.id.ln_form_take_photo, "field 'lnFormTakePhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DamageDetailView target = this.target;
    // Target is cleared before the fields, so a second unbind call fails with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faDeletePhoto = null;
    target.tvTitleDamageDetail = null;
    target.tvTitleDamagePicture = null;
    target.edtPhotoDetail = null;
    target.ivPictureDamage = null;
    target.lnFormTakePhoto = null;
  }
}
