/*
 * Shows the dry-claim signature screen. It binds a signature frame, its root frame, an image, a
 * title and a save button, and fills the title and button from the current language's claim words.
 * The two setters let a caller swap the save label for the common send-data label.
 */
package com.galmeza.viriyah.activity.accident;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class SignatureView extends BaseView {
    public GraphWordClaim wordClaim;
    @BindView(R.id.frSignature)
    public FrameLayout frSignature;
    @BindView(R.id.frSignatureRoot)
    public FrameLayout frSignatureRoot;
    @BindView(R.id.imageSignature)
    public ImageView imageSignature;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.tv_title_signature)
    TextView tvTitleSignature;

    private GraphWordCommon wordCommon;

    /**
     * These lookups run after super(activity), so tvTitleSignature and btnSave must already be
     * bound by then or the setText calls throw.
     */
    public SignatureView(Activity activity) {
        super(activity);
        wordClaim = Language.getInstance(activity).getWordClaim();
        wordCommon =Language.getInstance(activity).getWordCommon();
        tvTitleSignature.setText(wordClaim.getLbSignature());
        btnSave.setText(wordClaim.getBtnSaveSignature());
    }
    public void setBtnSaveIsp(){
        btnSave.setText(wordCommon.getBtnSendData());
    }

    public void setBtnSaveNa() {
        btnSave.setText(wordCommon.getBtnSendData());
    }
}
