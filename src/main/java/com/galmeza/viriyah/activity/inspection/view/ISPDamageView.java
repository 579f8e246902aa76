/*
 * Holds the widgets of the damage photo step: a photo list, an add-damage button and a no-damage
 * checkbox row. The constructor labels them from the ISP and common word sets, which the getters
 * then expose.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class ISPDamageView extends BaseView {

    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;

    @BindView(R.id.tv_add_damage)
    public TextView tvAddDamage;

    @BindView(R.id.fr_add_damage)
    public FrameLayout frAddDamagePhoto;

    @BindView(R.id.ln_check_box_no_damage)
    public LinearLayout lnNoDamage;
    @BindView(R.id.cb_no_damage)
    public CheckBox cbNoDamage;
    /**
     * Package-private, unlike the other bound fields; the binding class sits in this package, so
     * it can still assign it.
     */
    @BindView(R.id.tv_no_damage)
    TextView tvNoDamage;
    GraphWordISP wordISP;
    GraphWordCommon wordCommon;

    public ISPDamageView(Activity activity) {
        super(activity);
        // Both word sets are read once here, and both labels are set from them before the
        // constructor returns.
        wordISP = Language.getInstance(activity).getWordIsp();
        wordCommon = Language.getInstance(activity).getWordCommon();
        tvAddDamage.setText(wordCommon.getBtnAddMoreCarDamage());
        tvNoDamage.setText(wordISP.getLbNoDamageFound());
    }

    public GraphWordISP getWordISP() {
        return wordISP;
    }

    public GraphWordCommon getWordCommon() {
        return wordCommon;
    }
}
