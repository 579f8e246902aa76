/*
 * Finds ProfileView's menu view and pager in a root view and assigns them to its fields; unbind
 * sets both fields back to null.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.MenuProfile;

public class ProfileView_ViewBinding implements Unbinder {
  private ProfileView target;

  @UiThread
  public ProfileView_ViewBinding(ProfileView target) {
    // Searches from the window's decor view, so the whole window is the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileView_ViewBinding(ProfileView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.menuProfile = Utils.findRequiredViewAsType(source, R.id.menuProfile, "field 'menuProfile'", MenuProfile.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuProfile = null;
    target.mPager = null;
  }
}
