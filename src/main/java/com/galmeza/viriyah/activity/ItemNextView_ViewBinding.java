/*
 * Connects ItemNextView's text field to the TextView with id text, and clears the field again on
 * unbind. Binding happens once in the constructor, and unbind may run only once afterwards.
 */
package com.galmeza.viriyah.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ItemNextView_ViewBinding implements Unbinder {
  private ItemNextView target;

  @UiThread
  public ItemNextView_ViewBinding(ItemNextView target) {
    // With no root view given, the window's decor view is searched, which covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemNextView_ViewBinding(ItemNextView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, so a layout
    // change fails right here.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemNextView target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
