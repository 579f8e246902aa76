/*
 * Wires the five views of an ISPPhotoAdapter picture holder from its inflated cell, and nulls them
 * again on unbind. Each lookup throws when the id is missing from the layout or the view's type
 * differs from the field's. unbind may run only once; a second call throws IllegalStateException.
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

public class ISPPhotoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ISPPhotoAdapter.ItemHolder target;

  @UiThread
  public ISPPhotoAdapter$ItemHolder_ViewBinding(ISPPhotoAdapter.ItemHolder target, View source) {
    this.target = target;

    // The holder's ivPicture field comes from the ivPictureDamage id, so layout and field names
    // differ here.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPictureDamage, "field 'ivPicture'", ImageView.class);
    target.tvNamePart = Utils.findRequiredViewAsType(source, R.id.tvNamePart, "field 'tvNamePart'", TextView.class);
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", RelativeLayout.class);
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.ivAlert, "field 'ivAlert'", ImageView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.ivSample, "field 'ivSample'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPPhotoAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the next unbind call hit the already-cleared check.
    this.target = null;

    target.ivPicture = null;
    target.tvNamePart = null;
    target.lnRoot = null;
    target.ivAlert = null;
    target.ivSample = null;
  }
}
