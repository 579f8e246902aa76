/*
 * Shows a summary of the CarRequest received from AddCarActivity and, when the user confirms,
 * sends it through CarModel.saveCar. Names and logos are resolved from the local insurance,
 * province, brand and model master data using the ids in the request. After a successful save it
 * opens SuccessActivity, telling it whether the car was new (2002) or updated (2003). When that
 * screen returns RESULT_OK, this activity finishes with result 2002, which AddCarActivity passes
 * on.
 */
package com.galmeza.viriyah.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.car.view.AddCarConfirmView;
import com.galmeza.viriyah.realm.database.masterdata.CarBrandDB;
import com.galmeza.viriyah.realm.database.masterdata.CarModelDB;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageUtils;

public class AddCarConfirm extends BaseActivity {

    AddCarConfirmView view;
    CarRequest carRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setColorToolbar(R.color.bg_yellow);
        setTitle(" ");
        view = new AddCarConfirmView(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra, carRequest stays null and init() leaves the summary unfilled.
            carRequest = intent.getParcelableExtra("parcelable_extra");

        }

        init();
        setBtnAddCarSuccess();
    }

    private void init() {
        if(carRequest != null) {
            // Each id in the request is looked up separately, and the model lookup takes the brand
            // id as well as the model id.
            GraphInsuranceCompany insuranceCompany = new InsuranceDB().getInsuranceCompany(carRequest.getPolicy().getInsId());
            GraphProvince graphProvince = new ProvinceDB().getProvince(carRequest.getCarRegisProvinceCode());
            GraphCarBrand brand = new CarBrandDB().getCarBrand(carRequest.getCarBrandId());
            GraphCarModel model = new CarModelDB().getCarModel(carRequest.getCarBrandId(), carRequest.getCarModelId());

            // The summary is filled only when the insurance company is found, and its feature
            // flags decide which of the five feature indicators the view shows.
            if (insuranceCompany != null) {

                view.isFeatureInspection(insuranceCompany.getConfigFeature().isFeatureIsp());
                view.isFeatureKnock(insuranceCompany.getConfigFeature().isFeatureK4k());
                view.isFeatureLert(insuranceCompany.getConfigFeature().isFeatureLert());
                view.isFeatureNa(insuranceCompany.getConfigFeature().isFeatureDry());
                view.isFeatureRoadSide(insuranceCompany.getConfigFeature().isFeatureRoadside());

                // The plate is shown as the front and back parts joined by a space: parts AB and
                // 1234 give AB 1234.
                view.tvCarRegis.setText(carRequest.getCarRegisFont() + " " + carRequest.getCarRegisBack());
                view.tvCarRegisProvince.setText(graphProvince.getName());
                ImageUtils.displayImage(AddCarConfirm.this, view.ivLogoInsurance, insuranceCompany.getLogo());
                ImageUtils.displayImage(AddCarConfirm.this, view.ivLogoBrand, brand.getLogo());
                view.tvInsuranceName.setText(insuranceCompany.getName());
                view.tvModelName.setText(model.getName());
                view.tvBrandName.setText(brand.getName());
            }
        }
    }

    private void setBtnAddCarSuccess() {
        view.btnAddCarSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog covers the save and is dismissed first in both callbacks.
                progressDialog.show();
                new CarModel(AddCarConfirm.this).saveCar(carRequest, new com.galmeza.consumerlibrary.Callback() {
                    @Override
                    public void onSuccess(ClaimDiMessage response) {
                        progressDialog.dismiss();
                        Intent intent = new Intent(AddCarConfirm.this, SuccessActivity.class);
                        // A carId of 0 is handled as a new car, which sends the new-car broadcast
                        // and gives SuccessActivity the code 2002; any other id gets 2003.
                        if (carRequest.getCarId() == 0) {
                            Intent intentNewCar = new Intent();
                            intentNewCar.setAction("anywaretogo.claimdiconsumer.intent.action.add_new_car");
                            sendBroadcast(intentNewCar);
                            intent.putExtra(Constant.REQUEST_CODE, 2002);
                        } else {
                            intent.putExtra(Constant.REQUEST_CODE, 2003);
                        }
                        startActivityForResult(intent, 2002);
                    }

                    @Override
                    public void onFailure(ClaimDiMessage error) {
                        progressDialog.dismiss();
                        dialog.alert(error);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the launched success screen, whatever the request code, ends this
        // screen with 2002 so the add flow can close too.
        if (RESULT_OK == resultCode) {
            setResult(2002);
            finish();
        }
    }

}
