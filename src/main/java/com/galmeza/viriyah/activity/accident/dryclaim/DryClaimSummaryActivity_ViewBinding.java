/*
 * Connects the activity's six slider arrow views to its onClick method and disconnects them again
 * in unbind. Each view is looked up by id from the source view, kept in a field, and given a
 * debouncing listener that forwards the tapped view to target.onClick. unbind clears the target,
 * removes each listener and drops the references, and may succeed only once.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimSummaryActivity_ViewBinding implements Unbinder {
  private DryClaimSummaryActivity target;

  /**
   * Each field keeps one arrow view so unbind can later remove the listener from it.
   */
  private View view2131230962;

  private View view2131230984;

  private View view2131230963;

  private View view2131230985;

  private View view2131230960;

  private View view2131230982;

  @UiThread
  public DryClaimSummaryActivity_ViewBinding(DryClaimSummaryActivity target) {
    // Uses the window's decor view as the root, so all six ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSummaryActivity_ViewBinding(final DryClaimSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found, and the text names the method that needed the
    // view in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_slider_driver_license, "method 'onClick'");
    view2131230962 = view;
    // The debouncing listener ignores a repeated click that arrives too soon after one already
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_slider_driver_license, "method 'onClick'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_slider_license_plate, "method 'onClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_slider_license_plate, "method 'onClick'");
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_slider_damage, "method 'onClick'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_slider_damage, "method 'onClick'");
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing listeners breaks the link from the views back to the activity through the
    // listeners' reference to target.
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
