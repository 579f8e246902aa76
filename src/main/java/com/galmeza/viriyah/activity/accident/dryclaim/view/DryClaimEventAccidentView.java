/*
 * Holds the accident description field and sets its hint from the claim word set. getWordClaim
 * returns that same word set to callers.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.widget.EditText;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class DryClaimEventAccidentView extends BaseView {
    @BindView(R.id.edt_accident_desc)
    public EditText edtAccidentDesc;
    GraphWordClaim wordClaim;

    public DryClaimEventAccidentView(Activity act) {
        super(act);
        // edtAccidentDesc is used right after super(act), so it must already be bound by then.
        wordClaim = Language.getInstance(this).getWordClaim();
        edtAccidentDesc.setHint(wordClaim.getPhDescribeAccident());
    }

    public GraphWordClaim getWordClaim() {
        return wordClaim;
    }
}
