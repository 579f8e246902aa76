/*
 * Wires K4KTakePhotoActivity's rvPhoto, faAddPhoto and lnResult fields to views found by id under
 * a root view, and clears them again in unbind. Construct it on the UI thread after the activity's
 * views exist, then call unbind once; a second unbind throws.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KTakePhotoActivity_ViewBinding implements Unbinder {
    private K4KTakePhotoActivity target;

    @UiThread
    public K4KTakePhotoActivity_ViewBinding(K4KTakePhotoActivity target) {
        // Searches the whole window through its decor view, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public K4KTakePhotoActivity_ViewBinding(K4KTakePhotoActivity target, View source) {
        this.target = target;

        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.faAddPhoto = Utils.findRequiredViewAsType(source, R.id.fa_add_photo, "field 'faAddPhoto'", FloatingActionButton.class);
        target.lnResult = Utils.findRequiredViewAsType(source, R.id.ln_result, "field 'lnResult'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        K4KTakePhotoActivity target = this.target;
        // Nulling target right after this check makes any repeat call fail here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPhoto = null;
        target.faAddPhoto = null;
        target.lnResult = null;
    }
}
