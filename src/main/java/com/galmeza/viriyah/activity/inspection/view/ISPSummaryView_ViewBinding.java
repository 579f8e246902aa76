/*
 * Connects an ISPSummaryView to the widgets of its layout and later disconnects them. Construction
 * looks up each id in a source view tree with ButterKnife's Utils.findRequiredViewAsType and
 * stores the typed result in the matching public field of the target. unbind() reverses this by
 * setting the same fields to null and dropping its own reference to the target. The one-argument
 * constructor searches the target's window decor view, so the layout must already be attached to
 * that window. Binding must come before unbinding, and unbind() may run only once per instance.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

/**
 * Implementing butterknife.Unbinder lets a holder release every widget reference with one unbind()
 * call, without knowing the field list.
 */
public class ISPSummaryView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Once null, it marks the bindings as already
   * cleared.
   */
  private ISPSummaryView target;

  @UiThread
  public ISPSummaryView_ViewBinding(ISPSummaryView target) {
    // Delegates with getWindow().getDecorView() as the search root. If the window's content does
    // not yet contain the summary layout, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit source view, so a caller can bind against any tree holding these ids
   * instead of the window's decor view.
   */
  @UiThread
  public ISPSummaryView_ViewBinding(ISPSummaryView target, View source) {
    // Stored before the lookups so that unbind() can reach the same target later.
    this.target = target;

    // findRequiredViewAsType finds the id within source and casts the view to the given class. A
    // missing id or a view of another type throws IllegalStateException, with the quoted field
    // description in the message. Lookups run top to bottom, so the first failure leaves the later
    // fields unassigned.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvTitleDriverName = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_name, "field 'tvTitleDriverName'", TextViewCustom.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextViewCustom.class);
    target.tvTitleDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_phone, "field 'tvTitleDriverPhone'", TextViewCustom.class);
    // tvPhone is filled from id tv_driver_phone. A failure here reports the field as tvPhone,
    // while the id is named separately.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvPhone'", TextViewCustom.class);
    target.tvTitleDriverCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis, "field 'tvTitleDriverCarRegis'", TextViewCustom.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextViewCustom.class);
    target.tvTitleDriverCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis_province, "field 'tvTitleDriverCarRegisProvince'", TextViewCustom.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextViewCustom.class);
    target.ivInsure = Utils.findRequiredViewAsType(source, R.id.iv_insure, "field 'ivInsure'", ImageView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insurance_company, "field 'tvInsuranceCompany'", TextViewCustom.class);
    target.tvTitleItemPreviewPictureBodypart = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_bodypart, "field 'tvTitleItemPreviewPictureBodypart'", TextViewCustom.class);
    // Only the RecyclerView widget is found here. No adapter or layout manager is attached by this
    // class.
    target.rvPreviewPictureBodypart = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_bodypart, "field 'rvPreviewPictureBodypart'", RecyclerView.class);
    target.ivLeftSliderBodypart = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_bodypart, "field 'ivLeftSliderBodypart'", ImageView.class);
    target.ivRightSliderBodypart = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_bodypart, "field 'ivRightSliderBodypart'", ImageView.class);
    target.lnSliderBodyparts = Utils.findRequiredViewAsType(source, R.id.ln_slider_bodyparts, "field 'lnSliderBodyparts'", LinearLayout.class);
    target.tvTitleItemPreviewPictureDocument = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_document, "field 'tvTitleItemPreviewPictureDocument'", TextViewCustom.class);
    target.rvPreviewPictureDocument = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_document, "field 'rvPreviewPictureDocument'", RecyclerView.class);
    target.ivLeftSliderDocument = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_document, "field 'ivLeftSliderDocument'", ImageView.class);
    target.ivRightSliderDocument = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_document, "field 'ivRightSliderDocument'", ImageView.class);
    // Container ids mix naming styles, for example ln_slider_bodyparts against
    // ln_sliderBodyDocuments. Each id must match the layout's id exactly as written.
    target.lnSliderBodyDocuments = Utils.findRequiredViewAsType(source, R.id.ln_sliderBodyDocuments, "field 'lnSliderBodyDocuments'", LinearLayout.class);
    target.tvTitleItemPreviewPictureDamage = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_damage, "field 'tvTitleItemPreviewPictureDamage'", TextViewCustom.class);
    target.rvPreviewPictureDamage = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_damage, "field 'rvPreviewPictureDamage'", RecyclerView.class);
    target.ivLeftSliderDamage = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_damage, "field 'ivLeftSliderDamage'", ImageView.class);
    target.ivRightSliderDamage = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_damage, "field 'ivRightSliderDamage'", ImageView.class);
    target.lnSliderDamages = Utils.findRequiredViewAsType(source, R.id.ln_sliderDamages, "field 'lnSliderDamages'", LinearLayout.class);
    target.tvTitleItemPreviewPictureAccessories = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_accessories, "field 'tvTitleItemPreviewPictureAccessories'", TextViewCustom.class);
    target.rvPreviewPictureAccessories = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_accessories, "field 'rvPreviewPictureAccessories'", RecyclerView.class);
    // The accessory slider images bind to the unsuffixed iv_left_slider and iv_right_slider ids.
    target.ivLeftSlider = Utils.findRequiredViewAsType(source, R.id.iv_left_slider, "field 'ivLeftSlider'", ImageView.class);
    target.ivRightSlider = Utils.findRequiredViewAsType(source, R.id.iv_right_slider, "field 'ivRightSlider'", ImageView.class);
    target.lnSliderAccessories = Utils.findRequiredViewAsType(source, R.id.ln_sliderAccessories, "field 'lnSliderAccessories'", LinearLayout.class);
    target.tvTitleSignature = Utils.findRequiredViewAsType(source, R.id.tv_title_signature, "field 'tvTitleSignature'", TextViewCustom.class);
    target.frSignature = Utils.findRequiredViewAsType(source, R.id.frSignature, "field 'frSignature'", FrameLayout.class);
    target.imageSignature = Utils.findRequiredViewAsType(source, R.id.imageSignature, "field 'imageSignature'", ImageView.class);
    // Looked up as TextViewCustom, so the layout element with this id must be that type or a
    // subclass of it, despite the iv prefix.
    target.ivReSignature = Utils.findRequiredViewAsType(source, R.id.ivReSignature, "field 'ivReSignature'", TextViewCustom.class);
    target.frSignatureRoot = Utils.findRequiredViewAsType(source, R.id.frSignatureRoot, "field 'frSignatureRoot'", FrameLayout.class);
    target.lnBottom = Utils.findRequiredViewAsType(source, R.id.lnBottom, "field 'lnBottom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitleRef1 = Utils.findRequiredViewAsType(source, R.id.tv_title_ref1, "field 'tvTitleRef1'", TextViewCustom.class);
    target.tvTitleRef2 = Utils.findRequiredViewAsType(source, R.id.tv_title_ref2, "field 'tvTitleRef2'", TextViewCustom.class);
    target.tvRef1 = Utils.findRequiredViewAsType(source, R.id.tv_ref1, "field 'tvRef1'", TextViewCustom.class);
    target.tvRef2 = Utils.findRequiredViewAsType(source, R.id.tv_ref2, "field 'tvRef2'", TextViewCustom.class);
    target.tvNoDamage = Utils.findRequiredViewAsType(source, R.id.tv_no_damage, "field 'tvNoDamage'", TextViewCustom.class);
    target.tvTitleDamage = Utils.findRequiredViewAsType(source, R.id.tv_title_damage, "field 'tvTitleDamage'", TextViewCustom.class);
    // Reaching this point without an exception means every @BindView field of ISPSummaryView is
    // non-null.
    target.rlDamage = Utils.findRequiredViewAsType(source, R.id.rl_damage, "field 'rlDamage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first, while the nulling below still reaches
    // the view object.
    ISPSummaryView target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the widget fields, so this binding no longer holds the ISPSummaryView and
    // cannot unbind it again.
    this.target = null;

    // Nulling drops the target's references to its widgets. Code that dereferences these fields
    // after unbind() gets a NullPointerException.
    target.root = null;
    target.tvTitleDriverName = null;
    target.tvDriverName = null;
    target.tvTitleDriverPhone = null;
    target.tvPhone = null;
    target.tvTitleDriverCarRegis = null;
    target.tvCarRegis = null;
    target.tvTitleDriverCarRegisProvince = null;
    target.tvCarRegisProvince = null;
    target.ivInsure = null;
    target.tvInsuranceCompany = null;
    target.tvTitleItemPreviewPictureBodypart = null;
    target.rvPreviewPictureBodypart = null;
    target.ivLeftSliderBodypart = null;
    target.ivRightSliderBodypart = null;
    target.lnSliderBodyparts = null;
    target.tvTitleItemPreviewPictureDocument = null;
    target.rvPreviewPictureDocument = null;
    target.ivLeftSliderDocument = null;
    target.ivRightSliderDocument = null;
    target.lnSliderBodyDocuments = null;
    target.tvTitleItemPreviewPictureDamage = null;
    target.rvPreviewPictureDamage = null;
    target.ivLeftSliderDamage = null;
    target.ivRightSliderDamage = null;
    target.lnSliderDamages = null;
    target.tvTitleItemPreviewPictureAccessories = null;
    target.rvPreviewPictureAccessories = null;
    target.ivLeftSlider = null;
    target.ivRightSlider = null;
    target.lnSliderAccessories = null;
    target.tvTitleSignature = null;
    target.frSignature = null;
    target.imageSignature = null;
    target.ivReSignature = null;
    target.frSignatureRoot = null;
    target.lnBottom = null;
    target.rlRoot = null;
    target.tvTitleRef1 = null;
    target.tvTitleRef2 = null;
    target.tvRef1 = null;
    target.tvRef2 = null;
    target.tvNoDamage = null;
    target.tvTitleDamage = null;
    // The nulling list matches the binding list in the constructor field for field. A field bound
    // there but missing here would keep its widget reference after unbind().
    target.rlDamage = null;
  }
}
