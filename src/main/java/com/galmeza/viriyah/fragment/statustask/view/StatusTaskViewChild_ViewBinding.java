/*
 * Fills StatusTaskViewChild's public view fields by looking up each id under a source view, and
 * clears them again on unbind. The constructor must run on the UI thread with a view whose layout
 * holds all seven ids with compatible types. Utils.findRequiredViewAsType throws otherwise, and
 * the quoted field name in each call identifies the failing lookup. unbind works once: the first
 * call nulls target, so a second call throws.
 */
package com.galmeza.viriyah.fragment.statustask.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class StatusTaskViewChild_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-unbound
   * flag.
   */
  private StatusTaskViewChild target;

  @UiThread
  public StatusTaskViewChild_ViewBinding(StatusTaskViewChild target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_status, "field 'recyclerView'", RecyclerView.class);
    target.rlAlertResult = Utils.findRequiredViewAsType(source, R.id.rl_result_alert, "field 'rlAlertResult'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_status, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextViewCustom.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextViewCustom.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ButtonCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear the target's fields after the binding has already
    // dropped its own reference.
    StatusTaskViewChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields on the holder throws NullPointerException until it is
    // bound again.
    target.recyclerView = null;
    target.rlAlertResult = null;
    target.swipeRefreshLayout = null;
    target.ivResultIcon = null;
    target.tvResultTitle = null;
    target.tvResultDesc = null;
    target.btn = null;
  }
}
