/*
 * Sets ISPMainView's list and cancel-button fields from ids under a source view, throwing if
 * either is missing or has the wrong type, and nulls them on unbind. wordISP is never touched by
 * the binding.
 */
package com.galmeza.viriyah.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPMainView_ViewBinding implements Unbinder {
  private ISPMainView target;

  @UiThread
  public ISPMainView_ViewBinding(ISPMainView target, View source) {
    this.target = target;

    target.rvIspMain = Utils.findRequiredViewAsType(source, R.id.rv_isp_main, "field 'rvIspMain'", RecyclerView.class);
    target.btnCancelTask = Utils.findRequiredViewAsType(source, R.id.btn_cancel_task, "field 'btnCancelTask'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISPMainView target = this.target;
    // Only the first unbind succeeds; after it the binding holds no target and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIspMain = null;
    target.btnCancelTask = null;
  }
}
