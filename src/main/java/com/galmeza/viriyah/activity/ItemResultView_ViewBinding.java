/*
 * Binds the result panel's six views onto ItemResultView's public fields and releases them.
 * Construction finds each view by id under a source view and fails if one is missing or has the
 * wrong type. unbind clears target first, then nulls every bound field, and rejects a second call.
 */
package com.galmeza.viriyah.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ItemResultView_ViewBinding implements Unbinder {
    private ItemResultView target;

    @UiThread
    public ItemResultView_ViewBinding(ItemResultView target) {
        // With no explicit root, the target's window decor view is searched, so every id must be
        // in that window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemResultView_ViewBinding(ItemResultView target, View source) {
        this.target = target;

        // The quoted names appear in the exception message when a lookup fails.
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvDesc'", TextView.class);
        target.tvSubBottom = Utils.findRequiredViewAsType(source, R.id.tv_result_sub_bottom, "field 'tvSubBottom'", TextView.class);
        target.tvSubBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sub_bottom_1, "field 'tvSubBottom1'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemResultView target = this.target;
        // Guards against unbinding twice; the fields were already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvSubBottom = null;
        target.tvSubBottom1 = null;
        target.ivIcon = null;
    }
}
