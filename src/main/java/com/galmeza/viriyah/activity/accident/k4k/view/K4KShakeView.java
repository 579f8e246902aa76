/*
 * Shows the shake-to-find screen: a title, a description, an "or" caption and a search button, all
 * labelled from the claim word set. It also shows an image whose background frame animation starts
 * as soon as the view is built.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class K4KShakeView extends BaseView {
    @BindView(R.id.ln_btn_search)
    public LinearLayout lnBtnSearch;
    @BindView(R.id.tv_btn_search)
    public TextView tvBtnSearch;
    /**
     * Package-private unlike the other fields; the binder in this package can still set it.
     */
    @BindView(R.id.iv_shake)
    ImageView ivShake;
    @BindView(R.id.tv_shake_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_title_or_want)
    public TextView tvTitleOrWant;
    public GraphWordClaim wordClaim;

    public K4KShakeView(Activity activity) {
        super(activity);
        wordClaim = Language.getInstance(this).getWordClaim();
        tvTitle.setText(wordClaim.getLbFindPartiesShack());
        tvDesc.setText(wordClaim.getLbFindPartiesShackDesc());
        tvTitleOrWant.setText(wordClaim.getLbFindPartiesOr());
        tvBtnSearch.setText(wordClaim.getBtnFindParties());
        // The cast throws ClassCastException unless the layout gives iv_shake a frame-animation
        // background; starting it here means the animation runs from construction on.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivShake.getBackground();
        animationDrawable.start();
    }
}
