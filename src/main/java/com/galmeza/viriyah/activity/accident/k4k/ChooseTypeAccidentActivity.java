/*
 * Lets the user pick an accident-claim path (dry claim, K4K or the lert claim) for the car passed
 * in the "car" intent extra, showing only the rows its insurer's config features allow. The
 * dry-claim row leads one of two ways. If the policy has a code, the server validates it, the car
 * is fetched again, and a DryClaimTB built from it is saved through DryClaimManager before the
 * input screen opens. Otherwise an alert screen opens under request code 4105, and a RESULT_OK
 * from it refetches the car and replays the dry-claim click. The K4K row resets the K4KManager
 * singleton and stores mCar there before opening the driver-info screen.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphConfigFeature;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimAlertActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimInputAccidentActivity;
import com.galmeza.viriyah.activity.accident.k4k.view.ChooseTypeAccidentView;
import com.galmeza.viriyah.activity.accident.lert.AccidentLertActivity;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.table.DryClaimTB;

public class ChooseTypeAccidentActivity extends BaseActivity {

    /**
     * Holds the row views and wording; the three rows it exposes are the targets of both the
     * listeners and the visibility rules.
     */
    ChooseTypeAccidentView view;
    /**
     * Set by getExtra from the "car" extra, and replaced by the refetched car when getCarDetail
     * runs with isRefreshCar true.
     */
    GraphCar mCar;
    /**
     * Latest location delivered by the callback registered in onCreate.
     */
    Location mLocation;
    K4KModel k4kModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view must exist before clickListener and setTitle, since both read its fields.
        view = new ChooseTypeAccidentView(this);
        clickListener();
        setTitle(view.wordClaim.getTitleHaveParties());
        k4kModel = new K4KModel(this);

        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });

        // Runs after the view is built because it changes the visibility of the view's rows, and
        // it dereferences mCar without a null check, so the "car" extra must be present.
        checkPermissionCarAccident();
    }

    // Shows only the claim types enabled for the car's insurer
    private void checkPermissionCarAccident(){
        // A car id of 0 skips every rule, so all three rows keep the visibility set by the layout.
        if(mCar.getCarId()!=0){
            GraphPolicy policy = mCar.getPolicy();
            // A missing policy or insurer also leaves the layout defaults in place.
            if(policy == null || policy.getInsurer() == null)
                return;
            InsuranceDB insuranceDB = new InsuranceDB();
            // The insurer is looked up in the local InsuranceDB by the policy insurer's id rather
            // than taken from the policy object.
            GraphInsuranceCompany insuranceCompany = insuranceDB.getInsuranceCompany(policy.getInsurer().getId());
            if(insuranceCompany == null)
                return;
            GraphConfigFeature configFeature = insuranceCompany.getConfigFeature();
            // Each flag drives one row: isFeatureDry controls lnDryClaim, isFeatureK4k controls
            // lnK4k, and isFeatureLert controls lnFrsClaim.
            if(configFeature.isFeatureDry()){
                view.lnDryClaim.setVisibility(View.VISIBLE);
            }else{
                view.lnDryClaim.setVisibility(View.GONE);
            }
            if(configFeature.isFeatureK4k()){
                view.lnK4k.setVisibility(View.VISIBLE);
            }else{
                view.lnK4k.setVisibility(View.GONE);
            }
            if(configFeature.isFeatureLert()){
                view.lnFrsClaim.setVisibility(View.VISIBLE);
            }else{
                view.lnFrsClaim.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        mCar = getIntent().getParcelableExtra("car");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type_accident;
    }


    private void clickListener(){

        view.lnDryClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no car is set.
                if(mCar!=null){
                    GraphPolicy graphPolicy = mCar.getPolicy();
                    // A policy whose code passes isNotNull goes to server validation; a missing
                    // policy or code sends the user to the alert screen instead.
                    if(graphPolicy!=null && isNotNull(graphPolicy.getCode())){
                        validatePolicyCar(mCar.getCarId());
                    }else {
                        Intent intent = new Intent(ChooseTypeAccidentActivity.this, DryClaimAlertActivity.class);
                        intent.putExtra("parcelable_extra",mCar);
                        // The 4105 request code must match the case in onActivityResult, which
                        // refreshes the car when this screen returns RESULT_OK.
                        startActivityForResult(intent , 4105);
                    }
                }
            }
        });

        view.lnFrsClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseTypeAccidentActivity.this, AccidentLertActivity.class);
                intent.putExtra("car",mCar);
                // Request code 0 is not handled in onActivityResult, so the result from this
                // screen is ignored.
                startActivityForResult(intent,0);
            }
        });

        view.lnK4k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() runs before setMyCar, so the car just stored is not wiped by the reset.
                K4KManager.getInstance().clear();
                K4KManager.getInstance().setMyCar(mCar);
                Intent intent = new Intent(ChooseTypeAccidentActivity.this, K4KInfoDriverActivity.class);
                startActivityForResult(intent,0);
            }
        });
    }

    private void validatePolicyCar(final long carid){
        // Dismissed in both callbacks, so the dialog closes on success and on failure alike.
        progressDialog.show();
        new DryClaimModel(this).validatePolicy(carid, new DryClaimModel.ValidatePolicyCallback() {
            @Override
            public void onSuccess(GraphPolicy data, boolean isValidate, String message) {
                progressDialog.dismiss();
                // A valid policy leads to a fresh car fetch with isRefreshCar false, which builds
                // the dry claim; otherwise the server's message is shown.
                if(isValidate){
                    getCarDetail(carid,false);
                }else{
                    dialog.alert(message);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                dialog.alert(claimDiMessage);
            }
        });
    }

    /**
     * isRefreshCar picks between two outcomes: true replaces mCar and replays the dry-claim tap,
     * and false saves a dry-claim record built from the fetched car.
     */
    private void getCarDetail(long carid, final boolean isRefreshCar){
        CarModel carModel = new CarModel(this);
        progressDialog.show();
        carModel.getCar(carid, new CarModel.CarCallback() {
            @Override
            public void onSuccess(GraphCar graphCar) {
                progressDialog.dismiss();
                if(graphCar!=null) {
                    if(isRefreshCar) {
                        mCar = graphCar;
                        // Re-runs the dry-claim listener with the refreshed car, so if its policy
                        // still has no code, the alert screen opens again under 4105.
                        view.lnDryClaim.performClick();
                    }else{
                        // A null policy ends the flow silently once the progress dialog is
                        // dismissed.
                        final GraphPolicy graphPolicy = graphCar.getPolicy();
                        if(graphPolicy!=null){

                            DryClaimManager dryClaimManager = DryClaimManager.getInstance();
                            DryClaimTB dryClaimTB = new DryClaimTB();
                            dryClaimTB.setCarId(graphCar.getCarId());
                            dryClaimTB.setCarPolicyNo(graphPolicy.getCode());
                            dryClaimTB.setCarRegisFront(graphCar.getRegisFront());
                            dryClaimTB.setCarRegisBack(graphCar.getRegisBack());
                            dryClaimTB.setCarOwnerPolicyFirstName(graphPolicy.getOwnerFirstName());
                            dryClaimTB.setCarOwnerPolicyLastName(graphPolicy.getOwnerLastName());
                            dryClaimTB.setCarOwnerPolicyNumber(graphPolicy.getOwnerPhoneNumber());
                            GraphProvince graphProvince = graphCar.getProvince();
                            // Province, brand, model and insurer ids are set only when the
                            // matching object is present; otherwise those fields keep the
                            // DryClaimTB defaults.
                            if(graphProvince!=null){
                                dryClaimTB.setCarProvinceId(graphProvince.getId());
                            }
                            GraphCarBrand graphCarBrand = graphCar.getBrand();
                            if(graphCarBrand!=null){
                                dryClaimTB.setCarBrandId(graphCarBrand.getId());
                            }
                            GraphCarModel graphCarModel = graphCar.getModel();
                            if(graphCarModel!=null){
                                dryClaimTB.setCarModelId(graphCarModel.getId());
                            }
                            GraphInsuranceCompany insuranceCompany = graphPolicy.getInsurer();
                            if(insuranceCompany!=null){
                                dryClaimTB.setCarInsurerId(insuranceCompany.getId());
                            }

                            // The record is stored through the manager before the input screen
                            // starts, because the intent below carries no extras.
                            dryClaimManager.saveDryClaim(dryClaimTB);

                            Intent intent = new Intent(ChooseTypeAccidentActivity.this, DryClaimInputAccidentActivity.class);
                            startActivityForResult(intent, 0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                dialog.alert(claimDiMessage);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 4105 is handled, so results from request code 0 are dropped.
        switch (requestCode){
            case 4105:{
                if(Activity.RESULT_OK==resultCode){
                    // Refetches the same car so that a policy added on the alert screen is seen
                    // before the dry-claim tap is replayed.
                    getCarDetail(mCar.getCarId(), true);
                }
            }break;
        }
    }
}
