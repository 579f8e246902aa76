/*
 * Attaches the three views of a left menu row (text, icon and notification marker) to the holder's
 * fields, and clears them in unbind. A second unbind throws, since the first one has already
 * nulled the target.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class MenuLeftAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MenuLeftAdapter.ItemHolder target;

  @UiThread
  public MenuLeftAdapter$ItemHolder_ViewBinding(MenuLeftAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Each lookup fails with an error naming the field if the id is missing from the row layout or
    // the view has the wrong type.
    target.ivAlertNotification = Utils.findRequiredViewAsType(source, R.id.iv_alert_notification, "field 'ivAlertNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuLeftAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.ivMenu = null;
    target.ivAlertNotification = null;
  }
}
