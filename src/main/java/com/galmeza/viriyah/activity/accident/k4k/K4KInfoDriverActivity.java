/*
 * Collects the driver's name and phone for a new K4K report and checks them against the selected
 * car's policy before the photo step. onCreate deletes pictures held under
 * K4KManager.TEMP_TASK_K4K_ID, shows the car, brand, model and insurer from K4KManager's getMyCar,
 * and prefills the inputs from the current account. The next button runs the form check, then
 * validatePolicy asks the server. Only a valid answer builds a K4KRequest, stores it in K4KManager
 * and opens K4KTakePhotoActivity.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KInfoDriverView;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.utils.ImageUtils;

/**
 * Information Car Driver
 */

public class K4KInfoDriverActivity extends BaseActivity {

    private K4KManager k4KManager;
    private K4KInfoDriverView view;

    private K4KModel k4kModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        k4kModel = new K4KModel(this);
        k4KManager = K4KManager.getInstance();
        // Removes pictures stored under the temporary task id before this report begins.
        k4KManager.deletePicture(K4KManager.TEMP_TASK_K4K_ID);

        view = new K4KInfoDriverView(this);
        setTitle(view.wordClaim.getTitleCarDriver());
        init();
        addMenuRight();
        setDefault();
    }

    private void init(){
        GraphCar graphCar = K4KManager.getInstance().getMyCar();

        // With no car selected, the car, brand, model and insurer rows keep what the layout sets.
        if (graphCar!=null) {
            view.tvCarRegis.setText(graphCar.getRegisFront()+ " "+ graphCar.getRegisBack());
            if (graphCar.getProvince()!=null) view.tvCarRegisProvince.setText(graphCar.getProvince().getName());
            if (graphCar.getBrand()!=null) view.tvBrand.setText(graphCar.getBrand().getName());
            if (graphCar.getModel()!=null) view.tvModel.setText(graphCar.getModel().getName());

            if (graphCar.getPolicy()!=null) {
                GraphPolicy policy = graphCar.getPolicy();
                if (policy.getInsurer()!=null) {
                    view.tvInsuranceCompany.setText(policy.getInsurer().getName());
                    ImageUtils.displayImage(this, view.ivLogoInsuranceCompany, policy.getInsurer().getLogo());
                }
            }

            if (graphCar.getBrand()!=null) ImageUtils.displayImage(this, view.ivLogoBrand, graphCar.getBrand().getLogo());
        }
    }

    /**
     * Prefills first name, last name and phone from the current account, passing each through
     * stringNotNull; with no account the inputs keep their layout values.
     */
    private void setDefault(){
        GraphAccountInfo account = new AccountDB().getCurrentAccount();
        if (account!=null) {
            view.edtName.setText(stringNotNull(account.getFirstName()));
            view.edtPhone.setText(stringNotNull(account.getMobile_no()));
            view.edtLastName.setText(stringNotNull(account.getLastName()));
        }
    }

    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout viewRight = (LinearLayout) inflater.inflate(R.layout.item_menu_next, null);
        new ItemNextView(this, viewRight);

        addMenuRight(viewRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A request is sent only when the form check passes; the car id is read from
                // getMyCar at tap time.
                if (view.validate()) {
                    validatePolicy(k4KManager.getMyCar().getCarId(),
                            view.edtName.getText().toString(),
                            view.edtLastName.getText().toString(),
                            view.edtPhone.getText().toString());
                }


            }
        });
    }

    /**
     * Progress is shown until the server answers, and both outcomes dismiss it.
     */
    private void validatePolicy(long carId, String firstName, String lastName, String phone) {
        progressDialog.show();

        k4kModel.validatePolicy(carId, firstName, lastName, phone, new K4KModel.ValidatePolicyCallback() {
            @Override
            public void onSuccess(GraphPolicy policy, boolean isValid, String message) {

                progressDialog.dismiss();

                // A false isValid shows the server's message and keeps the user on this screen.
                if (isValid) {

                    // The request carries the temporary task id and reads the driver fields from
                    // the inputs again when the answer arrives.
                    K4KRequest k4KRequest = new K4KRequest();
                    k4KRequest.setTaskId(K4KManager.TEMP_TASK_K4K_ID);
                    k4KRequest.setDriverFirstName(view.edtName.getText().toString());
                    k4KRequest.setDriverLastName(view.edtLastName.getText().toString());
                    k4KRequest.setDriverNumber(view.edtPhone.getText().toString());
                    k4KRequest.setCarId(k4KManager.getMyCar().getCarId());

                    // Stored in K4KManager, where the party-fault screen later reads it through
                    // getDataK4K and adds its choice.
                    k4KManager.setDataK4K(k4KRequest);

                    startActivity(new Intent(K4KInfoDriverActivity.this, K4KTakePhotoActivity.class));

                } else {
                    CreateDialog dialog = new CreateDialog(K4KInfoDriverActivity.this);
                    dialog.alert(message);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                CreateDialog dialog = new CreateDialog(K4KInfoDriverActivity.this);
                dialog.alert(message);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_k4_kinfo_driver2;
    }
}
