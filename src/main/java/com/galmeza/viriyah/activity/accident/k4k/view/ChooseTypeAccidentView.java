/*
 * Builds the accident-type choice screen with three option rows, and fills each row's title and
 * description with localized words from the claim word set. The text is set only once, in the
 * constructor, after the base class has bound the views.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class ChooseTypeAccidentView extends BaseView {

    /**
     * Kept public so callers can read the same localized word set the labels came from.
     */
    public GraphWordClaim wordClaim;

    @BindView(R.id.ln_k4k)
    public LinearLayout lnK4k;

    @BindView(R.id.ln_frs_claim)
    public LinearLayout lnFrsClaim;

    @BindView(R.id.ln_dry_claim)
    public LinearLayout lnDryClaim;

    @BindView(R.id.tv_title_frs_claim)
    public TextView tvTitleFrsClaim;

    @BindView(R.id.tv_title_dry_claim)
    public TextView tvTitleDryClaim;

    @BindView(R.id.tv_desc_dry_claim)
    public TextView tvDescDryClaim;

    @BindView(R.id.tv_desc_frs_claim)
    public TextView tvDescFrsClaim;

    @BindView(R.id.tv_title_k4k)
    public TextView tvTitleK4k;

    @BindView(R.id.tv_desc_k4k)
    public TextView tvDescK4k;

    public ChooseTypeAccidentView(Activity mActivity) {
        super(mActivity);
        // The @BindView fields are read right after super returns, so the base constructor must
        // have bound them or setText throws NullPointerException.
        wordClaim = Language.getInstance(mActivity).getWordClaim();
        tvTitleK4k.setText(wordClaim.getMenuK4k());
        tvDescK4k.setText(wordClaim.getMenuK4kDesc());
        tvTitleFrsClaim.setText(wordClaim.getMenuCallInsurer());
        tvDescFrsClaim.setText(wordClaim.getMenuCallInsurrerDesc());
        tvTitleDryClaim.setText(wordClaim.getMenuHaveNoParties());
        tvDescDryClaim.setText(wordClaim.getMenuHaveNoPartiesDesc());
    }
}
