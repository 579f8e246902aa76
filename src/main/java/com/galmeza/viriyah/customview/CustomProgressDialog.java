/*
 * A non-cancelable, untitled loading dialog with a transparent window. It starts the frame
 * animation of its image's background as soon as it is constructed.
 */
package com.galmeza.viriyah.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.galmeza.viriyah.R;

public class CustomProgressDialog extends Dialog {

    private Context context;
    public CustomProgressDialog(Context context) {
        super(context);
        this.context = context;


        // requestWindowFeature must be called before setContentView, otherwise the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.setContentView(R.layout.layout_loading);
        this.setCancelable(false);
        ImageView iv = findViewById(R.id.iv_loading);
        // The image background must be an animation-list drawable, or this cast fails.
        AnimationDrawable an = (AnimationDrawable)iv.getBackground();
        an.start();
    }
}
