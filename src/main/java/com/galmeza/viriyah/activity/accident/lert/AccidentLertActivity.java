/*
 * Sends an accident alert through the screen inherited from LertActivity, using that base class's
 * view words for the title and button. After the parent's lert runs, the request goes to
 * LertModel.lertAccident while a progress dialog is shown. The outcome decides the next step: if a
 * phone number comes back it is dialled, otherwise the success screen opens, and any error is
 * shown as an alert.
 */
package com.galmeza.viriyah.activity.accident.lert;

import android.content.Intent;
import android.os.Bundle;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.LertModel;
import com.galmeza.consumerlibrary.request.LertRequest;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.lert.LertActivity;
import com.galmeza.viriyah.common.CallUtils;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.utils.Constant;

public class AccidentLertActivity extends LertActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(view.wordLert.getTitleLert());
        view.btnLertBroken.setText(view.wordLert.getBtnLert());
    }

    @Override
    public void lert(LertRequest lertRequest) {
        super.lert(lertRequest);
        progressDialog.show();
        LertModel lertModel = new LertModel(this);
        lertModel.lertAccident(lertRequest, new LertModel.AccidentLertCallback() {
            @Override
            public void onSuccess(String phone) {
                progressDialog.dismiss();
                // A null or empty phone counts as plain success. Any other value is dialled
                // through CallUtils, and this screen stays open.
                if (phone != null && !phone.isEmpty()) {
                    CallUtils callUtils = new CallUtils(AccidentLertActivity.this);
                    callUtils.callPhone(phone);
                } else {
                    Intent intent = new Intent(AccidentLertActivity.this, SuccessActivity.class);
                    // The number 5002 is passed both as the extra and as the request code. Because
                    // finish() follows straight after, the success screen takes this screen's
                    // place instead of reporting back to it.
                    intent.putExtra(Constant.REQUEST_CODE, 5002);
                    startActivityForResult(intent, 5002);
                    AccidentLertActivity.this.finish();
                }

            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                // A fresh CreateDialog is built for each failure to show the returned message.
                CreateDialog createDialog = new CreateDialog(AccidentLertActivity.this);
                createDialog.alert(error);
            }
        });
    }
}
