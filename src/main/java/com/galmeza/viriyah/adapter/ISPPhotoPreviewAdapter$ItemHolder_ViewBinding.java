/*
 * Wires the five views of an ISP photo preview row into the holder's fields, then clears them
 * again. The constructor looks up each view by id in the row view and stores it on the holder.
 * unbind nulls those same fields. unbind may run only once per binding, because a second call
 * finds the target already cleared and throws.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPPhotoPreviewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ISPPhotoPreviewAdapter.ItemHolder target;

  @UiThread
  public ISPPhotoPreviewAdapter$ItemHolder_ViewBinding(ISPPhotoPreviewAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field if the id is absent from the
    // row or the view has another type.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPictureDamage, "field 'ivPicture'", ImageView.class);
    target.tvNamePart = Utils.findRequiredViewAsType(source, R.id.tvNamePart, "field 'tvNamePart'", TextView.class);
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", LinearLayout.class);
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.ivAlert, "field 'ivAlert'", ImageView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.ivSample, "field 'ivSample'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPPhotoPreviewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvNamePart = null;
    target.lnRoot = null;
    target.ivAlert = null;
    target.ivSample = null;
  }
}
