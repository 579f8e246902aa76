/*
 * Holds the views of an alert and fills its texts from the common word set of Language. The alert
 * has a cannot-do title, a message saying there is no policy number, and a cancel label and an
 * enter-now label.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class DryClaimAlertView extends BaseView {
    @BindView(R.id.tv_no_pass_title)
    public TextView tvNoPassTitle;
    @BindView(R.id.tv_no_pass)
    public TextView tvNoPass;
    @BindView(R.id.liner_cancel)
    public LinearLayout linearCancel;
    @BindView(R.id.liner_ok)
    public LinearLayout linearOk;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_edit_policy)
    public TextView tvEditPolicy;

    public GraphWordCommon wordCommon;

    /**
     * The bound text fields are used right after super(act), so they must already be bound by
     * then. The cancel and ok layouts get no text here.
     */
    public DryClaimAlertView(Activity act) {
        super(act);
        wordCommon= Language.getInstance(act).getWordCommon();
        tvNoPassTitle.setText(wordCommon.getLbMessageCannotDo());
        tvNoPass.setText(wordCommon.getLbMessageNotHavePolicyNo());
        tvCancel.setText(wordCommon.getBtnCancel());
        tvEditPolicy.setText(wordCommon.getBtnEnterNow());
    }
}
