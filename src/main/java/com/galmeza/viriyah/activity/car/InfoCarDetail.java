/*
 * Displays a saved GraphCar on the same layout and view class as the add-car confirmation, then
 * offers editing. Details come from the local master data by the car's insurer, province, brand
 * and model ids, and brand and model are optional. The button, relabelled as edit, opens
 * AddCarActivity with the car and request code 4105. Because that code is not 4106, the editor
 * opens on its first step in plain edit mode, and a 2002 result from it closes this screen with
 * 2002.
 */
package com.galmeza.viriyah.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.car.view.AddCarConfirmView;
import com.galmeza.viriyah.realm.database.masterdata.CarBrandDB;
import com.galmeza.viriyah.realm.database.masterdata.CarModelDB;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageUtils;

public class InfoCarDetail extends BaseActivity {

    AddCarConfirmView view;
    GraphCar graphCar;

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
            // Without this extra, graphCar is null and init() shows nothing.
            graphCar = intent.getParcelableExtra("parcelable_extra");

        }
        init();
        setBtnAddCarSuccess();
    }

    private void init() {

        if(graphCar != null) {
            GraphInsuranceCompany insuranceCompany = new InsuranceDB().getInsuranceCompany(graphCar.getPolicy().getInsurer().getId());
            GraphProvince graphProvince = new ProvinceDB().getProvince(graphCar.getProvince().getId());
            // A missing brand or model becomes an empty id for the model lookup and leaves brand
            // null, and the null checks below then skip those widgets.
            GraphCarBrand brand = graphCar.getBrand() != null ? new CarBrandDB().getCarBrand(graphCar.getBrand().getId()) : null;
            GraphCarModel model = new CarModelDB().getCarModel(graphCar.getBrand() != null ? graphCar.getBrand().getId():"", graphCar.getModel() != null ? graphCar.getModel().getId() : "");

            // Nothing is shown unless the insurer is found in the local data.
            if (insuranceCompany != null) {

                // The insurer's feature configuration switches the view's five feature indicators.
                view.isFeatureInspection(insuranceCompany.getConfigFeature().isFeatureIsp());
                view.isFeatureKnock(insuranceCompany.getConfigFeature().isFeatureK4k());
                view.isFeatureLert(insuranceCompany.getConfigFeature().isFeatureLert());
                view.isFeatureNa(insuranceCompany.getConfigFeature().isFeatureDry());
                view.isFeatureRoadSide(insuranceCompany.getConfigFeature().isFeatureRoadside());

                view.tvCarRegis.setText(graphCar.getRegisFront() + " " +graphCar.getRegisBack());
                view.tvCarRegisProvince.setText(graphProvince.getName());
                ImageUtils.displayImage(InfoCarDetail.this, view.ivLogoInsurance, insuranceCompany.getLogo());
                if (brand != null) {
                    ImageUtils.displayImage(InfoCarDetail.this, view.ivLogoBrand, brand.getLogo());
                }
                view.tvInsuranceName.setText(insuranceCompany.getName());
                if(model != null){
                    view.tvModelName.setText(model.getName());
                }
                if(brand != null) {
                    view.tvBrandName.setText(brand.getName());
                }
            }
        }
    }

    private void setBtnAddCarSuccess() {
        view.btnAddCarSuccess.setText(wordCommon.getBtnEdit());
        view.btnAddCarSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(InfoCarDetail.this, AddCarActivity.class);
                intent.putExtra("parcelable_extra", graphCar);
                // AddCarActivity's checkFlowEditAddCar reads this extra, and there only 4106 would
                // set isEditPolicyCar. The presence of extras alone turns on edit mode.
                intent.putExtra(Constant.REQUEST_CODE, 4105);
                startActivityForResult(intent, 4105);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddCarActivity forwards 2002 after a successful save, so each screen back to this one
        // closes and passes 2002 to its own caller.
        if (4105 == requestCode && 2002 == resultCode){
            setResult(2002);
            finish();
        }
    }

}
