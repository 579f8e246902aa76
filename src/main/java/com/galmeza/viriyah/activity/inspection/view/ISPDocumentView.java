/*
 * Holds the widgets of the document photo step: four titled photo lists for chassis, driver
 * license, ID card and other documents. The constructor sets the four titles from the ISP word
 * set; it sets no adapter or layout manager on the lists.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class ISPDocumentView extends BaseView {

    @BindView(R.id.tv_title_chassis)
    public TextView tvTitleChassis;
    /**
     * The id is rv_photo_chassis while the field is rvChassis; the other three lists follow the
     * same rv_photo_ prefix.
     */
    @BindView(R.id.rv_photo_chassis)
    public RecyclerView rvChassis;
    @BindView(R.id.tv_title_driver_license)
    public TextView tvTitleDriverLicense;
    @BindView(R.id.tv_title_id_card)
    public TextView tvTitleIDCard;
    @BindView(R.id.tv_title_other)
    public TextView tvTitleOther;
    @BindView(R.id.rv_photo_driver_license)
    public RecyclerView rvDriverLicense;
    @BindView(R.id.rv_photo_id_card)
    public RecyclerView rvIDCard;
    @BindView(R.id.rv_photo_other)
    public RecyclerView rvOther;
    GraphWordISP wordISP;

    public ISPDocumentView(Activity activity) {
        super(activity);
        // The word set comes from the Language instance for the passed activity and is kept for
        // getWordISP.
        wordISP = Language.getInstance(activity).getWordIsp();
        tvTitleDriverLicense.setText(wordISP.getLbDriverCard());
        tvTitleIDCard.setText(wordISP.getLbIdCard());
        tvTitleOther.setText(wordISP.getLbOther());
        tvTitleChassis.setText(wordISP.getLbChassis());
    }

    public GraphWordISP getWordISP() {
        return wordISP;
    }
}
