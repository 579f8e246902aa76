/*
 * Binds ISPMainActivity's rv_isp_main RecyclerView into its rvIspMain field and clears the field
 * again on unbind. The one-argument constructor searches the activity's decor view. Unbinding
 * nulls the target, so a second unbind call throws IllegalStateException.
 */
package com.galmeza.viriyah.activity.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPMainActivity_ViewBinding implements Unbinder {
  private ISPMainActivity target;

  @UiThread
  public ISPMainActivity_ViewBinding(ISPMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISPMainActivity_ViewBinding(ISPMainActivity target, View source) {
    this.target = target;

    target.rvIspMain = Utils.findRequiredViewAsType(source, R.id.rv_isp_main, "field 'rvIspMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIspMain = null;
  }
}
