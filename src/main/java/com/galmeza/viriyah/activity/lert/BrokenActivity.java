/*
 * Roadside-assistance version of the alert screen. It swaps in the roadside title and button text,
 * then sends the request the parent built through LertModel.lertRoadSide while a progress dialog
 * is shown. On success it opens SuccessActivity and closes; on failure it shows the returned
 * message in an alert.
 */
package com.galmeza.viriyah.activity.lert;

import android.content.Intent;
import android.os.Bundle;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.LertModel;
import com.galmeza.consumerlibrary.request.LertRequest;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.utils.Constant;

public class BrokenActivity extends LertActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(view.wordLert.getTitleRoadSide());
        view.btnLertBroken.setText(view.wordLert.getBtnRoadSide());
    }

    @Override
    public void lert(LertRequest lert) {
        // The parent's lert has an empty body, so this call adds nothing before the send.
        super.lert(lert);
        progressDialog.show();
        new LertModel(this).lertRoadSide(lert, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {
                progressDialog.dismiss();
                Intent intent = new Intent(BrokenActivity.this, SuccessActivity.class);
                intent.putExtra(Constant.REQUEST_CODE, 5002);
                // The code 5002 goes both into the extra and into the request code; because finish
                // follows at once, this screen is gone by the time SuccessActivity returns.
                startActivityForResult(intent, 5002);
                finish();
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                new CreateDialog(BrokenActivity.this).alert(message);
            }
        });
    }
}
