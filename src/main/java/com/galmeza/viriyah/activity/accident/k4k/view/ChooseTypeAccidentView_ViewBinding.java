/*
 * Binds ChooseTypeAccidentView's three option rows and six title and description texts to views
 * looked up by id, then releases them in unbind. Each lookup requires the view to exist with the
 * named type, so a layout missing any of the nine ids fails at construction rather than later.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ChooseTypeAccidentView_ViewBinding implements Unbinder {
    private ChooseTypeAccidentView target;

    @UiThread
    public ChooseTypeAccidentView_ViewBinding(ChooseTypeAccidentView target) {
        // Uses the target's window decor view as the search root, which covers every view in that
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTypeAccidentView_ViewBinding(ChooseTypeAccidentView target, View source) {
        this.target = target;

        // The quoted field name only feeds the error message raised when the id is missing or the
        // view has another type.
        target.lnK4k = Utils.findRequiredViewAsType(source, R.id.ln_k4k, "field 'lnK4k'", LinearLayout.class);
        target.lnFrsClaim = Utils.findRequiredViewAsType(source, R.id.ln_frs_claim, "field 'lnFrsClaim'", LinearLayout.class);
        target.lnDryClaim = Utils.findRequiredViewAsType(source, R.id.ln_dry_claim, "field 'lnDryClaim'", LinearLayout.class);
        target.tvTitleFrsClaim = Utils.findRequiredViewAsType(source, R.id.tv_title_frs_claim, "field 'tvTitleFrsClaim'", TextView.class);
        target.tvTitleDryClaim = Utils.findRequiredViewAsType(source, R.id.tv_title_dry_claim, "field 'tvTitleDryClaim'", TextView.class);
        target.tvDescDryClaim = Utils.findRequiredViewAsType(source, R.id.tv_desc_dry_claim, "field 'tvDescDryClaim'", TextView.class);
        target.tvDescFrsClaim = Utils.findRequiredViewAsType(source, R.id.tv_desc_frs_claim, "field 'tvDescFrsClaim'", TextView.class);
        target.tvTitleK4k = Utils.findRequiredViewAsType(source, R.id.tv_title_k4k, "field 'tvTitleK4k'", TextView.class);
        target.tvDescK4k = Utils.findRequiredViewAsType(source, R.id.tv_desc_k4k, "field 'tvDescK4k'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTypeAccidentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before clearing means a second unbind call hits the check
        // above and throws.
        this.target = null;

        // Each option row and text field is set to null, so this view object no longer holds any
        // of the bound views.
        target.lnK4k = null;
        target.lnFrsClaim = null;
        target.lnDryClaim = null;
        target.tvTitleFrsClaim = null;
        target.tvTitleDryClaim = null;
        target.tvDescDryClaim = null;
        target.tvDescFrsClaim = null;
        target.tvTitleK4k = null;
        target.tvDescK4k = null;
    }
}
