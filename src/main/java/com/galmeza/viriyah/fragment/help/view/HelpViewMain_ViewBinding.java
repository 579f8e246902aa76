/*
 * Fills HelpViewMain's pager and tab-menu fields from a source view, and unbind sets both fields
 * to null. A second unbind throws instead of clearing twice.
 */
package com.galmeza.viriyah.fragment.help.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CustomViewPager;
import com.galmeza.viriyah.customview.MenuTwoTab;

public class HelpViewMain_ViewBinding implements Unbinder {
  private HelpViewMain target;

  @UiThread
  public HelpViewMain_ViewBinding(HelpViewMain target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.menuTwoTabHelp = Utils.findRequiredViewAsType(source, R.id.menu_two_tab_help, "field 'menuTwoTabHelp'", MenuTwoTab.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpViewMain target = this.target;
    // The target reference is dropped before the fields are cleared, so any later unbind call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTwoTabHelp = null;
    target.mPager = null;
  }
}
