/*
 * Asks the user to confirm before sending a car to AddCarActivity, and passes that screen's result
 * back to its own caller. The car arrives as the parcelable_extra extra and is forwarded unchanged
 * on OK. Request code 4106 is sent both as the Constant.REQUEST_CODE extra and as the
 * startActivityForResult code. Cancel just finishes with no result set.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimAlertView;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.utils.Constant;

public class DryClaimAlertActivity extends BaseActivity {
    DryClaimAlertView view;
    GraphCar car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DryClaimAlertView(this);

        init();
    }

    private void init() {
        view.linearOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DryClaimAlertActivity.this, AddCarActivity.class);
                intent.putExtra("parcelable_extra", car);
                intent.putExtra(Constant.REQUEST_CODE, 4106);
                startActivityForResult(intent, 4106);
            }
        });
        view.linearCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void getExtra(){
        super.getExtra();
        // With no extras, car stays null and the OK tap forwards a null extra.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            car = data.getParcelable("parcelable_extra");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 4106 with result 2002 becomes RESULT_OK. Any other pair, including a back
        // press from AddCarActivity, becomes RESULT_CANCELED, and this screen closes in every
        // case.
        if (4106 == requestCode
                && resultCode == 2002) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_na_alert;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }
}
