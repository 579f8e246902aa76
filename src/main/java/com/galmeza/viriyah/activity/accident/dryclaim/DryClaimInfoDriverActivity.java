/*
 * Collects the driver's name and phone for a dry claim, shown beside read-only car details taken
 * from the saved draft. onCreate fills the car section from the stored DryClaimTB and the
 * master-data tables and adds the next item. setDefault then fills the editable fields from the
 * draft, or failing that from the current account. The next item validates, copies the three
 * fields into DryClaimManager's request, saves it under DRY_CLAIM_ID and opens
 * DryClaimSelectTypePhotoActivity.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.AuthenticationModel;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KInfoDriverView;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.realm.database.masterdata.CarBrandDB;
import com.galmeza.viriyah.realm.database.masterdata.CarModelDB;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.utils.ImageUtils;

public class DryClaimInfoDriverActivity extends BaseActivity {

    private K4KInfoDriverView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new K4KInfoDriverView(this);

        setTitle(view.wordClaim.getTitleCarDriver());
        init();
        addMenuRight();

        // Developer-mode test values are set before setDefault, so they stay only where setDefault
        // finds nothing to write. With draft names present, edtName shows the draft name, not
        // "name". With no draft names and no account, "name" remains.
        if (AuthenticationModel.getAppliactionMode() == AuthenticationModel.ApplicationMode.Developer){
            view.edtName.setText("name");
            view.edtPhone.setText("0900000000");
            view.edtLastName.setText("lastname");
        }

        setDefault();
    }

    private void init() {
        // init view
        DryClaimTB k4KTB = DryClaimManager.getInstance().getDryClaim();
        if (k4KTB != null){
            // Java string concatenation turns a null part into the text null, so front "AB" with
            // no back shows "AB null".
            String carRegistration = k4KTB.getCarRegisFront() + " " + k4KTB.getCarRegisBack();
            view.tvCarRegis.setText(carRegistration);

            // Each lookup runs only when its id is set, and the label is filled only when the
            // master table returns a record.
            if (k4KTB.getCarProvinceId() != null){
                ProvinceDB provinceDB = new ProvinceDB();
                GraphProvince province = provinceDB.getProvince(k4KTB.getCarProvinceId());
                if (province != null){
                    view.tvCarRegisProvince.setText(province.getName());
                }
            }

            if (k4KTB.getCarBrandId() != null){
                CarBrandDB carBrandDB = new CarBrandDB();
                GraphCarBrand carBrand = carBrandDB.getCarBrand(k4KTB.getCarBrandId());
                if (carBrand != null){
                    view.tvBrand.setText(carBrand.getName());
                    ImageUtils.displayImage(DryClaimInfoDriverActivity.this,view.ivLogoBrand,carBrand.getLogo());

                    // The model lookup sits inside the brand branch because it needs the found
                    // brand's id. Without a brand record, the model stays blank even if a model id
                    // is saved.
                    if (k4KTB.getCarModelId() != null){
                        CarModelDB carModelDB = new CarModelDB();
                        GraphCarModel carModel = carModelDB.getCarModel(carBrand.getId(), k4KTB.getCarModelId());
                        if (carModel != null){
                            view.tvModel.setText(carModel.getName());
                        }
                    }
                }
            }

            if (k4KTB.getCarInsurerId() != null){
                InsuranceDB insuranceDB = new InsuranceDB();
                GraphInsuranceCompany company = insuranceDB.getInsuranceCompany(k4KTB.getCarInsurerId());
                if (company != null){
                    view.tvInsuranceCompany.setText(company.getName());
                    ImageUtils.displayImage(DryClaimInfoDriverActivity.this,view.ivLogoInsuranceCompany,company.getLogo());
                }
            }
        }

    }

    /**
     * Reads the draft without a null check, so a draft must exist by this point.
     */
    private void setDefault() {
        AccountDB accountDB = new AccountDB();
        GraphAccountInfo u = accountDB.getCurrentAccount();
        DryClaimTB k4KTB = DryClaimManager.getInstance().getDryClaim();
        // Draft names are used only as a pair. If the draft's first name is set but its last name
        // is null, both fields come from the account, or stay as they were if there is no account.
        if (k4KTB.getDriverFirstName() != null && k4KTB.getDriverLastName() != null){
            view.edtName.setText(stringNotNull(k4KTB.getDriverFirstName()));
            view.edtLastName.setText(stringNotNull(k4KTB.getDriverLastName()));
        }else{
            if (u != null){
                view.edtName.setText(stringNotNull(u.getFirstName()));
                view.edtLastName.setText(stringNotNull(u.getLastName()));
            }
        }

        // The phone falls back on its own, independent of the name choice.
        if (k4KTB.getDriverNumber() != null){
            view.edtPhone.setText(stringNotNull(k4KTB.getDriverNumber()));
        }else{
            if (u != null){
                view.edtPhone.setText(stringNotNull(u.getMobile_no()));
            }
        }

    }

    private void addMenuRight() {
        final LinearLayout itemLayout = (LinearLayout) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_menu_next, null);
        ItemNextView item = new ItemNextView(this, itemLayout);

        addMenuRight(itemLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validate returns false, nothing is saved and the screen stays.
                if (view.validate()){
                    save();
                    Intent intent = new Intent(DryClaimInfoDriverActivity.this, DryClaimSelectTypePhotoActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void save() {
        DryClaimManager manager = DryClaimManager.getInstance();
        // Only the three driver fields are set here; the rest of the request is left as
        // DryClaimManager holds it.
        DryClaimRequest u = manager.getDataDryClaim();
        u.setDriverFirstName(view.edtName.getText().toString());
        u.setDriverLastName(view.edtLastName.getText().toString());
        u.setDriverNumber(view.edtPhone.getText().toString());
        DryClaimTB dryClaimTB = DryClaimTB.toRealm(u);
        dryClaimTB.setId(DryClaimManager.DRY_CLAIM_ID);
        manager.saveDryClaim(dryClaimTB);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_k4_kinfo_driver2;
    }
}
