/*
 * Binds the confirmation screen's views onto ConfirmView's fields and later clears them. The
 * constructors look up seven views by id under a source view and fail at construction if any is
 * missing or of the wrong type. unbind nulls the same fields so the target no longer holds the
 * views, and it may run only once per binding.
 */
package com.galmeza.viriyah.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ConfirmView_ViewBinding implements Unbinder {
  private ConfirmView target;

  @UiThread
  public ConfirmView_ViewBinding(ConfirmView target) {
    // Uses the target's window decor view as the search root, so every id must be present in that
    // window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmView_ViewBinding(ConfirmView target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when this lookup fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.lnDoContinue = Utils.findRequiredViewAsType(source, R.id.ln_do_continue, "field 'lnDoContinue'", LinearLayout.class);
    target.lnDoNot = Utils.findRequiredViewAsType(source, R.id.ln_do_not, "field 'lnDoNot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pending_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDoContinue = Utils.findRequiredViewAsType(source, R.id.tv_do_continue, "field 'tvDoContinue'", TextView.class);
    target.tvDoNot = Utils.findRequiredViewAsType(source, R.id.tv_do_not_task, "field 'tvDoNot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmView target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.lnDoContinue = null;
    target.lnDoNot = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDoContinue = null;
    target.tvDoNot = null;
  }
}
