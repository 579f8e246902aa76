/*
 * Binds the photo activity's grid and add-photo button, searching the activity's window decor view
 * by default, and clears both fields in unbind.
 */
package com.galmeza.viriyah.activity.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ISPAccessoryPhotoActivity_ViewBinding implements Unbinder {
    private ISPAccessoryPhotoActivity target;

    @UiThread
    public ISPAccessoryPhotoActivity_ViewBinding(ISPAccessoryPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ISPAccessoryPhotoActivity_ViewBinding(ISPAccessoryPhotoActivity target, View source) {
        this.target = target;

        // Both lookups are required and typed, so the activity's layout must contain rv_photo as a
        // RecyclerView and fa_add_photo as a FloatingActionButton.
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'",
            RecyclerView.class);
        target.faAddPhoto = Utils.findRequiredViewAsType(source, R.id.fa_add_photo, "field 'faAddPhoto'",
            FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ISPAccessoryPhotoActivity target = this.target;
        // A repeat unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPhoto = null;
        target.faAddPhoto = null;
    }
}
