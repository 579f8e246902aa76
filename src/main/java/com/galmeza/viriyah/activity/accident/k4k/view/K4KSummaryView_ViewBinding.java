/*
 * Finds the nine widgets K4KSummaryView declares and stores them in its fields, using either a
 * given root or the target's window decor view, and clears them on unbind. The scroll view field
 * is named scrollViewMain while its id is nested_scrollview, so lookups go by the ids quoted here,
 * not by the field names.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KSummaryView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  private K4KSummaryView target;

  @UiThread
  public K4KSummaryView_ViewBinding(K4KSummaryView target) {
    // Delegates with the decor view so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KSummaryView_ViewBinding(K4KSummaryView target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is missing or the widget is of
    // another type.
    target.lnBtnAccept = Utils.findRequiredViewAsType(source, R.id.ln_btn_accept, "field 'lnBtnAccept'", LinearLayout.class);
    target.lnBtnDecline = Utils.findRequiredViewAsType(source, R.id.ln_btn_decline, "field 'lnBtnDecline'", LinearLayout.class);
    target.tvBtnAccept = Utils.findRequiredViewAsType(source, R.id.tv_btn_accept, "field 'tvBtnAccept'", TextView.class);
    target.tvBtnDecline = Utils.findRequiredViewAsType(source, R.id.tv_btn_decline, "field 'tvBtnDecline'", TextView.class);
    target.lnMyInfo = Utils.findRequiredViewAsType(source, R.id.ln_my_info, "field 'lnMyInfo'", LinearLayout.class);
    target.lnPartyInfo = Utils.findRequiredViewAsType(source, R.id.ln_party_info, "field 'lnPartyInfo'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.lnResult = Utils.findRequiredViewAsType(source, R.id.ln_result, "field 'lnResult'", LinearLayout.class);
    target.scrollViewMain = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollViewMain'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KSummaryView target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, showViewResult and showViewMain on the target would hit null fields,
    // so they must not run after unbind.
    target.lnBtnAccept = null;
    target.lnBtnDecline = null;
    target.tvBtnAccept = null;
    target.tvBtnDecline = null;
    target.lnMyInfo = null;
    target.lnPartyInfo = null;
    target.rlRoot = null;
    target.lnResult = null;
    target.scrollViewMain = null;
  }
}
