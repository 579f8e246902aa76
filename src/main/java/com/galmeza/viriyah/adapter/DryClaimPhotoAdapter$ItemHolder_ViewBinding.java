/*
 * Binds the picture, part name, root layout and alert icon of a claim photo row to
 * DryClaimPhotoAdapter.ItemHolder by id, and clears those fields on unbind. Construction fails
 * through findRequiredViewAsType when a view is missing or has an unexpected type.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimPhotoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DryClaimPhotoAdapter.ItemHolder target;

  @UiThread
  public DryClaimPhotoAdapter$ItemHolder_ViewBinding(DryClaimPhotoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPictureDamage, "field 'ivPicture'", ImageView.class);
    target.tvNamePart = Utils.findRequiredViewAsType(source, R.id.tvNamePart, "field 'tvNamePart'", TextView.class);
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", RelativeLayout.class);
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.ivAlert, "field 'ivAlert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimPhotoAdapter.ItemHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvNamePart = null;
    target.lnRoot = null;
    target.ivAlert = null;
  }
}
