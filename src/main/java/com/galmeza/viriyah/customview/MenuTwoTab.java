/*
 * Generic two-tab switcher with caller-set titles, inflated from menu_two_tab. Tab one starts
 * selected. Click wrappers switch the highlight (disabled tab with white text) and then forward
 * the tapped container to an optional listener.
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

public class MenuTwoTab extends FrameLayout {
    private FrameLayout rootView;
    private TextView tvTabOne,tvTabTwo;
    private LinearLayout lnTabOne,lnTabTwo;
    public MenuTwoTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the root's XML params are ignored and the explicit MATCH_PARENT
        // params below apply.
        rootView = (FrameLayout) inflater.inflate(R.layout.menu_two_tab, null);
        tvTabOne = rootView.findViewById(R.id.tv_tab_one);
        tvTabTwo = rootView.findViewById(R.id.tv_tab_two);
        lnTabOne = rootView.findViewById(R.id.ln_tab_one);
        lnTabTwo = rootView.findViewById(R.id.ln_tab_two);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        btnTabOneSelected();
        // Attaches wrappers without caller listeners, so the highlight switches even before
        // callers register their own.
        init();
    }

    private void init(){
        btnTabOne(null);
        btnTabTwo(null);
    }


    public void setTitleTabOne(String title){
        tvTabOne.setText(title);
    }
    public void setTitleTabTwo(String title){
        tvTabTwo.setText(title);
    }


    /**
     * Replaces any earlier handler. The highlight updates before the listener runs, and a null
     * listener gives highlight-only behavior.
     */
    public void btnTabOne(final OnClickListener listener) {
        lnTabOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               btnTabOneSelected();
                if(listener != null){
                    listener.onClick(lnTabOne);
                }
            }
        });
    }
    public void btnTabTwo( final OnClickListener listener) {
        lnTabTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTabTwoSelected();
                if(listener != null){
                    listener.onClick(lnTabTwo);
                }
            }
        });
    }

    /**
     * A listener set directly on this container bypasses the wrapper, so the highlight no longer
     * changes for that tab.
     */
    public LinearLayout btnTabOne() {
        return lnTabOne;
    }

    public LinearLayout btnTabTwo() {
        return lnTabTwo;
    }

    /**
     * Disabling the selected tab means repeated taps on it fire no click.
     */
    public void btnTabOneSelected(){
        lnTabOne.setEnabled(false);
        tvTabOne.setTextColor(Color.WHITE);

        lnTabTwo.setEnabled(true);
        tvTabTwo.setTextColor(getResources().getColor(R.color.color_text_menu_profile));
    }
    public void btnTabTwoSelected(){
        lnTabTwo.setEnabled(false);
        tvTabTwo.setTextColor(Color.WHITE);

        lnTabOne.setEnabled(true);
        tvTabOne.setTextColor(getResources().getColor(R.color.color_text_menu_profile));
    }


}
