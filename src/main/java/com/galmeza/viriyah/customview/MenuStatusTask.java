/*
 * Three-tab status bar (knock, na, inspection) whose labels come from the Language main word
 * table. Selecting a tab disables it with white text and enables the other two in the grey-brown
 * color, so only one tab is highlighted at a time. Click wrappers update the highlight before
 * calling the caller's listener. Getters expose the raw containers.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class MenuStatusTask extends FrameLayout{

    private FrameLayout rootView;
    private TextView tvKncok,tvNa,tvInspection;
    private LinearLayout lnKncok,lnNa,lnInspection;
    private GraphWordMain wordMain;
    private Context context;
    public MenuStatusTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must be fetched before the labels below are set.
        wordMain = Language.getInstance(context).getWordMain();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the XML root's params are ignored and addView supplies
        // MATCH_PARENT.
        rootView = (FrameLayout) inflater.inflate(R.layout.menu_status_task, null);
        tvKncok = rootView.findViewById(R.id.tv_knock);
        tvNa = rootView.findViewById(R.id.tv_na);
        tvInspection = rootView.findViewById(R.id.tv_inspection);
        lnKncok = rootView.findViewById(R.id.ln_knock);
        lnNa = rootView.findViewById(R.id.ln_na);
        lnInspection = rootView.findViewById(R.id.ln_inspection);
        tvNa.setText(wordMain.getMenuTaskNa());
        tvInspection.setText(wordMain.getMenuTaskInspection());
        tvKncok.setText(wordMain.getMenuTaskK4K());
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // Knock starts selected, and init attaches wrappers without caller listeners.
        btnKnockSelected();
        init();
    }

    private void init(){
        btnKnock(null);
        btnNA(null);
        btnInspection(null);
    }

    /**
     * Setting a listener directly on a returned container replaces the wrapper, so the highlight
     * stops updating for that tab.
     */
    public LinearLayout btnNa() {
        return lnNa;
    }

    public LinearLayout btnKncok() {
        return lnKncok;
    }

    public LinearLayout btnInspection() {
        return lnInspection;
    }

    /**
     * Each call replaces the previous handler. The listener receives the container, not the view
     * argument.
     */
    public void btnKnock( final OnClickListener listener) {
        lnKncok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnKnockSelected();
                if(listener != null){
                    listener.onClick(lnKncok);
                }
            }
        });
    }
    public void btnNA(final OnClickListener listener) {
        lnNa.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnNASelected();
                if(listener != null){
                    listener.onClick(lnNa);
                }
            }
        });
    }
    public void btnInspection( final OnClickListener listener) {
        lnInspection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnInspectionSelected();
                if(listener != null){
                    listener.onClick(lnInspection);
                }
            }
        });
    }

    /**
     * Each selection method sets one tab and clears the other two, keeping exactly one
     * highlighted.
     */
    public void btnKnockSelected(){
        setViewSelected(lnKncok,tvKncok);
        setViewUnSelected(lnInspection,tvInspection);
        setViewUnSelected(lnNa,tvNa);
    }
    public void btnNASelected(){
        setViewSelected(lnNa,tvNa);
        setViewUnSelected(lnKncok,tvKncok);
        setViewUnSelected(lnInspection,tvInspection);
    }
    public void btnInspectionSelected(){
        setViewSelected(lnInspection,tvInspection);
        setViewUnSelected(lnKncok,tvKncok);
        setViewUnSelected(lnNa,tvNa);
    }

    private void setViewSelected(LinearLayout ln,TextView tv){
        // Disabling the selected tab stops it from firing clicks again until another tab is
        // chosen.
        ln.setEnabled(false);
        tv.setTextColor(Color.WHITE);
    }
    private void setViewUnSelected(LinearLayout ln,TextView tv){
        ln.setEnabled(true);
        tv.setTextColor(ContextCompat.getColor(context,R.color.greyishBrown));
    }


}
