/*
 * Butter Knife binding for DryClaimInputAccidentView. The constructor looks up each of the view's
 * eleven @BindView ids under a root view and stores the result in the matching public field, and
 * unbind() drops them again. A lookup fails at once when an id is missing or the view has the
 * wrong type, rather than leaving a null field to crash later. Each binding serves one target and
 * can be unbound only once.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

public class DryClaimInputAccidentView_ViewBinding implements Unbinder {
  private DryClaimInputAccidentView target;

  /**
   * Uses the target's window decor view as the search root, so the layout must already be set on
   * that window when this runs.
   */
  @UiThread
  public DryClaimInputAccidentView_ViewBinding(DryClaimInputAccidentView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimInputAccidentView_ViewBinding(DryClaimInputAccidentView target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view
    // found is not a TextView.
    target.tvTitleAccidentDate = Utils.findRequiredViewAsType(source, R.id.tv_title_accident_date, "field 'tvTitleAccidentDate'", TextView.class);
    target.tvTitleAccidentTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_title_accident_time_date, "field 'tvTitleAccidentTimeDate'", TextView.class);
    target.tvTitleCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_title_current_location, "field 'tvTitleCurrentLocation'", TextView.class);
    target.tvTitlePointAccident = Utils.findRequiredViewAsType(source, R.id.tv_title_point_accident, "field 'tvTitlePointAccident'", TextView.class);
    target.tvTitleSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_spinner_province, "field 'tvTitleSpinnerProvince'", TextView.class);
    // Each lookup stands alone, so the order of these assignments does not matter.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'scrollView'", ScrollView.class);
    target.lnCurrentLocation = Utils.findRequiredViewAsType(source, R.id.ln_current_location, "field 'lnCurrentLocation'", LinearLayout.class);
    target.searchSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.search_spinner_province_dry_claim, "field 'searchSpinnerProvince'", SearchSpinner.class);
    target.edtAccidentDate = Utils.findRequiredViewAsType(source, R.id.edt_accident_date, "field 'edtAccidentDate'", EditText.class);
    target.edtAccidentTimeDate = Utils.findRequiredViewAsType(source, R.id.edt_accident_time_date, "field 'edtAccidentTimeDate'", EditText.class);
    target.edtCurrentLocation = Utils.findRequiredViewAsType(source, R.id.edt_current_location, "field 'edtCurrentLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second call hit the null check and throw
    // instead of doing nothing.
    DryClaimInputAccidentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; wordClaim stays set, and any use of a view field after this
    // finds null.
    target.tvTitleAccidentDate = null;
    target.tvTitleAccidentTimeDate = null;
    target.tvTitleCurrentLocation = null;
    target.tvTitlePointAccident = null;
    target.tvTitleSpinnerProvince = null;
    target.scrollView = null;
    target.lnCurrentLocation = null;
    target.searchSpinnerProvince = null;
    target.edtAccidentDate = null;
    target.edtAccidentTimeDate = null;
    target.edtCurrentLocation = null;
  }
}
