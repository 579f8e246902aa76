/*
 * Wires the five views of an ISPMainAdapter row holder from its inflated row and clears them again
 * on unbind. The constructor looks up each view by id and casts it to its field type, throwing
 * when a view is missing or has the wrong type. unbind nulls the same fields and throws if called
 * a second time.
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

public class ISPMainAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ISPMainAdapter.ItemHolder target;

  @UiThread
  public ISPMainAdapter$ItemHolder_ViewBinding(ISPMainAdapter.ItemHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the id is absent or the
    // type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // The holder's ivLogo field is bound to the ivLogoType id, not an id of the same name.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogoType, "field 'ivLogo'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPMainAdapter.ItemHolder target = this.target;
    // A second unbind is refused, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivLogo = null;
    target.ivCheck = null;
    target.root = null;
  }
}
