/*
 * Assigns StatusTaskViewMain's two view fields from ids under a source view and nulls them again
 * on unbind. A lookup throws if its id is absent from the layout or the view has the wrong type.
 */
package com.galmeza.viriyah.fragment.statustask.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.MenuStatusTask;

public class StatusTaskViewMain_ViewBinding implements Unbinder {
  private StatusTaskViewMain target;

  @UiThread
  public StatusTaskViewMain_ViewBinding(StatusTaskViewMain target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.menuStatusTask = Utils.findRequiredViewAsType(source, R.id.menu_status_task, "field 'menuStatusTask'", MenuStatusTask.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusTaskViewMain target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.menuStatusTask = null;
  }
}
