/*
 * Connects the four views of a K4K photo row to the holder's fields by id and clears them in
 * unbind. unbind works once; a second call throws because the target is already null.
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

public class K4KPhotoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private K4KPhotoAdapter.ItemHolder target;

  @UiThread
  public K4KPhotoAdapter$ItemHolder_ViewBinding(K4KPhotoAdapter.ItemHolder target, View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPictureDamage, "field 'ivPicture'", ImageView.class);
    target.tvNamePart = Utils.findRequiredViewAsType(source, R.id.tvNamePart, "field 'tvNamePart'", TextView.class);
    // lnRoot is looked up as a RelativeLayout to match the holder's field type, so a row layout
    // where lnRoot is a different view type fails when bound.
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", RelativeLayout.class);
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.ivAlert, "field 'ivAlert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KPhotoAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvNamePart = null;
    target.lnRoot = null;
    target.ivAlert = null;
  }
}
