/*
 * Binds ISPPartPhotoActivity's rv_photo RecyclerView into its rvPhoto field and clears the field
 * again on unbind. The one-argument constructor searches the activity's decor view. Because the
 * target is nulled on the first unbind, calling unbind a second time throws IllegalStateException.
 */
package com.galmeza.viriyah.activity.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPPartPhotoActivity_ViewBinding implements Unbinder {
  private ISPPartPhotoActivity target;

  @UiThread
  public ISPPartPhotoActivity_ViewBinding(ISPPartPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISPPartPhotoActivity_ViewBinding(ISPPartPhotoActivity target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPPartPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
  }
}
