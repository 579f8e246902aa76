/*
 * Provides the form for the current task's car and policy details. onCreate sets up the spinners
 * and restores the last branch and agent code. It prefills the owner fields from the current
 * account, then overwrites fields from the stored Inspection when one exists. Spinner callbacks
 * cache each selection in fields, and choosing a brand rebuilds the model spinner for that brand.
 * Save validates the form, stores the branch and agent codes in preferences, builds a new
 * Inspection that keeps the stored no-damage flag, saves it through IspManager and closes. Back
 * asks for confirmation first.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.view.ISPInputDetailView;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.utils.Utils;

public class ISPInputDetailActivity extends BaseActivity {
    ISPInputDetailView viewRoot;
    private IspManager ispManager;
    /**
     * These fields are set only by the spinner callbacks in initSpinner and initSpinnerModel, and
     * they hold the latest selection of each spinner.
     */
    private GraphProvince graphProvinceToSend;
    private GraphInsuranceCompany graphInsuranceCompanyToSend;
    private GraphCarBrand graphCarBrandToSend;
    private GraphCarModel graphCarModelToSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewRoot = new ISPInputDetailView(this);
        ispManager = IspManager.getInstance();
        setTitle(viewRoot.wordISP.getLbMenuCarInformation());
        // The menu and spinners are set up before any values are restored into the view.
        addMenuRight();
        initSpinner();

        viewRoot.setLastBranchWithAgentCode();
        // setDefault runs before the stored inspection is read, so stored owner values win. Each
        // one wins only when Utils.isNotNull accepts it; otherwise the account value stays.
        setDefault();
        Inspection inspection = ispManager.getInspection(ispManager.getTaskId());

        if (inspection != null) {
            // Mileage and plate parts are set from the stored inspection with no null check,
            // unlike the owner fields below.
            viewRoot.edtMileageInputIsp.setText(inspection.getCarMile());
            viewRoot.edtLicensePlateXXX.setText(inspection.getCarRegisFront());
            viewRoot.edtLicensePlateXXXX.setText(inspection.getCarRegisBack());

            if (Utils.isNotNull(inspection.getPolicyFirstName())) {
                viewRoot.edtOwnerPolicyNameInputIsp.setText(inspection.getPolicyFirstName());
            }
            if (Utils.isNotNull(inspection.getPolicyLastName())) {
                viewRoot.edtOwnerPolicyLastNameInputIsp.setText(inspection.getPolicyLastName());
            }
            if (Utils.isNotNull(inspection.getPolicyPhoneNumber())) {
                viewRoot.edtOwnerPolicyTelInputIsp.setText(inspection.getPolicyPhoneNumber());
            }

            if (inspection.getCarBrandId()!= null) {
                viewRoot.searchSpinnerBrand.setSelectionSpinner(inspection.getCarBrandId());
            }
            if (inspection.getCarModelId()!= null) {
                viewRoot.searchSpinnerModel.setSelectionSpinner(inspection.getCarModelId());
            }
            if (inspection.getCarRegisProvinceCode()!= null) {
                viewRoot.searchSpinnerProvince.setSelectionSpinner(inspection.getCarRegisProvinceCode());
            }

            // On save, ref2 is written as branch text followed by agent text and ref1 as the
            // notice number; these calls hand both back to the view.
            viewRoot.spitAgentNo(inspection.getRef2());
            viewRoot.spitNoticeNo(inspection.getRef1());
        }


    }

    private void addMenuRight() {
        addMenuRight(wordCommon.getBtnSave(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is read or saved unless the view's validation passes.
                if (viewRoot.validate()) {
                    String licensePlateXXX = viewRoot.edtLicensePlateXXX.getText().toString();
                    String licensePlateXXXX = viewRoot.edtLicensePlateXXXX.getText().toString();
                    String milesInput = viewRoot.edtMileageInputIsp.getText().toString();
                    String textOwnerName = viewRoot.edtOwnerPolicyNameInputIsp.getText().toString();
                    String textOwnerLastName = viewRoot.edtOwnerPolicyLastNameInputIsp.getText().toString();
                    String textPhoneNumber = viewRoot.edtOwnerPolicyTelInputIsp.getText().toString();
                    String noticeNo = viewRoot.getNoticeNo();
                    // The agent reference joins both fields with no separator: branch "01" and
                    // agent "2345" give "012345".
                    String agentNo = viewRoot.edtAgentBranch.getText().toString() + viewRoot.edtAgentNo.getText().toString();


                    // Branch and agent codes are also kept separately in shared preferences,
                    // applied before the inspection is saved.
                    SharedPreferences.Editor preferend = ISPInputDetailActivity.this.preferences.edit();
                    preferend.putString("viriyah_PREF_SYNC_BRANCH_CODE", viewRoot.edtAgentBranch.getText().toString());
                    preferend.putString("viriyah_PREF_SYNC_AGENT_CODE", viewRoot.edtAgentNo.getText().toString());
                    preferend.apply();

                    // A new Inspection is built from scratch, so the no-damage flag is copied from
                    // the stored one to keep it; it defaults to false when none is stored.
                    boolean isNoDamage = false;
                    if(ISPInputDetailActivity.this.ispManager.getInspection(ISPInputDetailActivity.this.ispManager.getTaskId()) != null){
                        isNoDamage = ISPInputDetailActivity.this.ispManager.getInspection(ISPInputDetailActivity.this.ispManager.getTaskId()).isCheckNoDamage();
                    }

                    Inspection inspection = new Inspection();
                    // An empty mileage field is saved as "0".
                    inspection.setCarMile(milesInput.isEmpty() ? "0" : milesInput);
                    inspection.setCarRegisFront(licensePlateXXX);
                    inspection.setCarRegisBack(licensePlateXXXX);
                    inspection.setPolicyInsId("IN0025");
                    // Brand, model and province ids come from the cached spinner selections, not
                    // from the view.
                    inspection.setCarBrandId(graphCarBrandToSend.getId());
                    inspection.setCarModelId(graphCarModelToSend.getId());
                    inspection.setCarRegisProvinceCode(graphProvinceToSend.getId());
                    inspection.setPolicyFirstName(textOwnerName);
                    inspection.setPolicyLastName(textOwnerLastName);
                    inspection.setPolicyPhoneNumber(textPhoneNumber);
                    inspection.setRef2(agentNo);
                    inspection.setRef1(noticeNo);
                    inspection.setCheckNoDamage(isNoDamage);
                    ispManager.saveInspection(inspection);
                    // The screen closes right after saving.
                    finish();
                }
            }
        });
    }

    private void initSpinner() {
        viewRoot.searchSpinnerProvince.init(SearchSpinner.TypeSpinner.PROVINCE);
        viewRoot.searchSpinnerProvince.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T lookupGraph) {
                graphProvinceToSend = (GraphProvince) lookupGraph;
                // A province selection also shows its name in the license preview label.
                viewRoot.clearSpinner(viewRoot.searchSpinnerProvince);
                viewRoot.tvPreviewLicense.setText(graphProvinceToSend.getName());
            }
        });

        viewRoot.searchSpinnerInsurance.init(SearchSpinner.TypeSpinner.ISP_INSURANCE);
        viewRoot.searchSpinnerInsurance.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T lookupGraph) {
                graphInsuranceCompanyToSend = (GraphInsuranceCompany) lookupGraph;
                viewRoot.clearSpinner(viewRoot.searchSpinnerInsurance);
            }
        });

        viewRoot.searchSpinnerBrand.init(SearchSpinner.TypeSpinner.BRAND);
        viewRoot.searchSpinnerBrand.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T lookupGraph) {
                // A brand selection clears both the brand and model spinners, then reloads the
                // model spinner for the new brand id, so the model list always follows the chosen
                // brand.
                graphCarBrandToSend = (GraphCarBrand) lookupGraph;
                viewRoot.clearSpinner(viewRoot.searchSpinnerBrand);
                viewRoot.clearSpinner(viewRoot.searchSpinnerModel);
                initSpinnerModel(graphCarBrandToSend.getId());
            }
        });


    }

    /**
     * Runs on every brand selection; it re-initialises the model spinner for that brand and
     * registers a fresh selection callback.
     */
    private void initSpinnerModel(String id) {
        viewRoot.searchSpinnerModel.init(SearchSpinner.TypeSpinner.MODEL, id);
        viewRoot.searchSpinnerModel.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T lookupGraph) {
                graphCarModelToSend = (GraphCarModel) lookupGraph;
                viewRoot.clearSpinner(viewRoot.searchSpinnerModel);
            }
        });
    }

    private void setDefault() {
        // Each account value is passed through stringNotNull before it fills an owner field.
        final GraphAccountInfo account = new AccountDB().getCurrentAccount();
        if (account != null) {
            viewRoot.edtOwnerPolicyNameInputIsp.setText(stringNotNull(account.getFirstName()));
            viewRoot.edtOwnerPolicyTelInputIsp.setText(stringNotNull(account.getMobile_no()));
            viewRoot.edtOwnerPolicyLastNameInputIsp.setText(stringNotNull(account.getLastName()));
        }
    }

    @Override
    protected void onBackMenu() {
        // The first listener only dismisses the dialog; the second closes the screen without
        // saving.
        new CreateDialog(this).alert2Button(wordCommon.getLbConfirm(), wordCommon.getBtnNo(),
                wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
    }

    /**
     * The hardware back key goes through the same confirmation as the menu's back action.
     */
    @Override
    public void onBackPressed() {
        onBackMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ispinput_detail_activty;
    }
}
