/*
 * Binds the six widgets of K4KShakeView by id from a root view, which defaults to the target's
 * window decor view, and nulls them on unbind. It can set the package-private ivShake because it
 * sits in the same package.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KShakeView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private K4KShakeView target;

  @UiThread
  public K4KShakeView_ViewBinding(K4KShakeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KShakeView_ViewBinding(K4KShakeView target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if iv_shake is absent or is not an ImageView.
    target.ivShake = Utils.findRequiredViewAsType(source, R.id.iv_shake, "field 'ivShake'", ImageView.class);
    target.lnBtnSearch = Utils.findRequiredViewAsType(source, R.id.ln_btn_search, "field 'lnBtnSearch'", LinearLayout.class);
    target.tvBtnSearch = Utils.findRequiredViewAsType(source, R.id.tv_btn_search, "field 'tvBtnSearch'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_shake_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitleOrWant = Utils.findRequiredViewAsType(source, R.id.tv_title_or_want, "field 'tvTitleOrWant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KShakeView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the animated image and the search button are no longer reachable through the
    // target.
    target.ivShake = null;
    target.lnBtnSearch = null;
    target.tvBtnSearch = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTitleOrWant = null;
  }
}
