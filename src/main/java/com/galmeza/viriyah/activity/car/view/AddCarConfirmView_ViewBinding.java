/*
 * Connects AddCarConfirmView's public view fields to views found under a source view, and clears
 * them again later. The one-argument constructor uses the target's window decor view as the source
 * and passes it to the two-argument constructor, which does every lookup in one pass. unbind
 * undoes this by nulling each field that was set, and it can succeed only once for each binding
 * object.
 */
package com.galmeza.viriyah.activity.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class AddCarConfirmView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind runs; a null value afterwards marks the bindings as cleared.
     */
    private AddCarConfirmView target;

    @UiThread
    public AddCarConfirmView_ViewBinding(AddCarConfirmView target) {
        // Searching the whole decor view means every id must already be in the window's view tree
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarConfirmView_ViewBinding(AddCarConfirmView target, View source) {
        this.target = target;

        // Each lookup is required and typed, so an id missing from source, or a view of another
        // class, makes binding fail, and the quoted field name identifies which field failed.
        // These ids must match the @BindView ids in AddCarConfirmView one for one.
        target.btnAddCarSuccess = Utils.findRequiredViewAsType(source, R.id.btn_add_car_success,
            "field 'btnAddCarSuccess'", Button.class);
        target.ivKnockIsOk = Utils.findRequiredViewAsType(source, R.id.iv_knock_is_ok, "field 'ivKnockIsOk'",
            ImageView.class);
        target.ivNaIsOk = Utils.findRequiredViewAsType(source, R.id.iv_na_is_ok, "field 'ivNaIsOk'", ImageView.class);
        target.ivRoadSideIsOk = Utils.findRequiredViewAsType(source, R.id.iv_roadside_is_ok, "field 'ivRoadSideIsOk'",
            ImageView.class);
        target.ivInspectionIsOk = Utils.findRequiredViewAsType(source, R.id.iv_inspection_is_ok, "field 'ivInspectionIsOk'",
            ImageView.class);
        target.ivLertIsOk = Utils.findRequiredViewAsType(source, R.id.iv_lert_is_ok, "field 'ivLertIsOk'",
            ImageView.class);
        target.tvKnockIsOk = Utils.findRequiredViewAsType(source, R.id.tv_knock_is_ok, "field 'tvKnockIsOk'",
            TextView.class);
        target.tvNaIsOk = Utils.findRequiredViewAsType(source, R.id.tv_na_is_ok, "field 'tvNaIsOk'", TextView.class);
        target.tvRoadSideIsOk = Utils.findRequiredViewAsType(source, R.id.tv_roadside_is_ok, "field 'tvRoadSideIsOk'",
            TextView.class);
        target.tvInspectionIsOk = Utils.findRequiredViewAsType(source, R.id.tv_inspection_is_ok, "field 'tvInspectionIsOk'",
            TextView.class);
        target.tvLertIsOk = Utils.findRequiredViewAsType(source, R.id.tv_lert_is_ok, "field 'tvLertIsOk'",
            TextView.class);
        target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'",
            TextView.class);
        target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province,
            "field 'tvCarRegisProvince'", TextView.class);
        target.ivLogoBrand = Utils.findRequiredViewAsType(source, R.id.iv_logo_brand, "field 'ivLogoBrand'",
            ImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrandName'",
            TextView.class);
        target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModelName'",
            TextView.class);
        // The insurance, brand and registration views are bound here even though
        // AddCarConfirmView's constructor never writes to them.
        target.ivLogoInsurance = Utils.findRequiredViewAsType(source, R.id.iv_logo_insuranceCompany,
            "field 'ivLogoInsurance'", ImageView.class);
        target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany,
            "field 'tvInsuranceName'", TextView.class);
        target.tvTitleAddCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_status,
            "field 'tvTitleAddCarStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarConfirmView target = this.target;
        // A second unbind on the same object throws instead of doing nothing, because the first
        // call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the view no longer holds its
        // widgets. Any field added to the lookups above needs a matching line here.
        target.btnAddCarSuccess = null;
        target.ivKnockIsOk = null;
        target.ivNaIsOk = null;
        target.ivRoadSideIsOk = null;
        target.ivInspectionIsOk = null;
        target.ivLertIsOk = null;
        target.tvKnockIsOk = null;
        target.tvNaIsOk = null;
        target.tvRoadSideIsOk = null;
        target.tvInspectionIsOk = null;
        target.tvLertIsOk = null;
        target.tvCarRegis = null;
        target.tvCarRegisProvince = null;
        target.ivLogoBrand = null;
        target.tvBrandName = null;
        target.tvModelName = null;
        target.ivLogoInsurance = null;
        target.tvInsuranceName = null;
        target.tvTitleAddCarStatus = null;
    }
}
