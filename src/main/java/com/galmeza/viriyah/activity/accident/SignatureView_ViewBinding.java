/*
 * Wires SignatureView's fields to the views with matching ids inside a source view, and clears
 * them again on unbind. Each lookup goes through Butterknife's findRequiredViewAsType, which
 * throws if an id is absent or its view has the wrong type, so the layout must hold all five ids.
 */
package com.galmeza.viriyah.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class SignatureView_ViewBinding implements Unbinder {
  private SignatureView target;

  /**
   * Uses the target's window decor view as the source, so the whole window is searched.
   */
  @UiThread
  public SignatureView_ViewBinding(SignatureView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureView_ViewBinding(SignatureView target, View source) {
    this.target = target;

    target.frSignature = Utils.findRequiredViewAsType(source, R.id.frSignature, "field 'frSignature'", FrameLayout.class);
    target.frSignatureRoot = Utils.findRequiredViewAsType(source, R.id.frSignatureRoot, "field 'frSignatureRoot'", FrameLayout.class);
    target.imageSignature = Utils.findRequiredViewAsType(source, R.id.imageSignature, "field 'imageSignature'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvTitleSignature = Utils.findRequiredViewAsType(source, R.id.tv_title_signature, "field 'tvTitleSignature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind call hit the IllegalStateException
    // instead of clearing twice.
    SignatureView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frSignature = null;
    target.frSignatureRoot = null;
    target.imageSignature = null;
    target.btnSave = null;
    target.tvTitleSignature = null;
  }
}
