/*
 * Two-tab switcher for profile and trip that inflates menu_profile and fills this frame with it.
 * The selected tab is disabled with white text, and the other is enabled with the menu text color.
 * The constructor selects profile and installs handlers with no caller listener, so taps switch
 * the highlight before a caller attaches its own.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.viriyah.R;

public class MenuProfile extends FrameLayout {

    private FrameLayout rootView;
    private TextView tvProfile,tvTrip;
    private LinearLayout lnProfile,lnTrip;
    public MenuProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the XML root's layout params are dropped; addView supplies
        // MATCH_PARENT explicitly.
        rootView = (FrameLayout) inflater.inflate(R.layout.menu_profile, null);
        tvProfile = rootView.findViewById(R.id.tv_profile);
        tvTrip = rootView.findViewById(R.id.tv_trip);
        lnProfile = rootView.findViewById(R.id.ln_profile);
        lnTrip = rootView.findViewById(R.id.ln_trip);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        btnProfileSelected();
        init();
    }

    private void init(){
        btnProfile(null);
        btnTrip(null);
    }

    /**
     * Replaces any earlier handler. The highlight switches first, then the listener receives
     * lnProfile rather than the clicked view argument.
     */
    public void btnProfile(final OnClickListener listener) {
        lnProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnProfileSelected();
                if(listener != null){
                    listener.onClick(lnProfile);
                }
            }
        });
    }
    public void btnTrip( final OnClickListener listener) {
        lnTrip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTripSelected();
                if(listener != null){
                    listener.onClick(lnTrip);
                }
            }
        });
    }





    public void btnProfileSelected(){
        // A disabled view does not fire click events, so tapping the already-selected tab does
        // nothing.
        lnProfile.setEnabled(false);
        tvProfile.setTextColor(Color.WHITE);

        lnTrip.setEnabled(true);
        tvTrip.setTextColor(getResources().getColor(R.color.color_text_menu_profile));

    }
    public void btnTripSelected(){

        lnProfile.setEnabled(true);
        tvProfile.setTextColor(getResources().getColor(R.color.color_text_menu_profile));

        lnTrip.setEnabled(false);
        tvTrip.setTextColor(Color.WHITE);
    }



}
