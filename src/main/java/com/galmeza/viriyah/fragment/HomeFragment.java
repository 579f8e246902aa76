/*
 * Shows the home screen: inflates fragment_home, wraps it in HomeView and routes taps on the
 * accident, broken, inspection and add-car entries. Accident taps send a K4K matching request with
 * the location last given to onLocationChange, and a 403 reply falls back to any pending dry
 * claim. Inspection taps look for unfinished work in IspManager. Pending work goes to
 * ConfirmActivity under request code 1004, 1005 or 1006, and onActivityResult either resumes it or
 * clears it through the matching manager singleton before starting afresh. The car count label
 * loads on creation and reloads after add-car result 2002.
 */
package com.galmeza.viriyah.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ChooseCarActivity;
import com.galmeza.viriyah.activity.ConfirmActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimInputAccidentActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KSummaryActivity;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.activity.inspection.ISPMainActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.fragment.view.HomeView;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.FeatureManager;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.Inspection;

import java.util.List;

public class HomeFragment extends Fragment {
    HomeView view;
    CustomProgressDialog progressDialog;
    K4KModel k4kModel;
    GraphWordCommon wordCommon;
    CarModel carModel;
    /**
     * Last location handed in by onLocationChange; it stays null until the host calls that method,
     * and while null the accident flow only shows an alert.
     */
    Location mLocation;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(view.frHomeAccident)) {
                // The accident entry checks FeatureManager.broken, the same flag as the broken
                // entry below.
                if (FeatureManager.broken.isActive()) {
                    matchLatest();
                } else {
                    new CreateDialog(getActivity()).alert(wordCommon.getLbMenuCommingSoon());
                }

            } else if (v.equals(view.frHomeBroken)) {
                if (FeatureManager.broken.isActive()) {
                    Intent intent = new Intent(getActivity(), ChooseCarActivity.class);
                    intent.putExtra("extra_type", "broken_type");
                    startActivity(intent);

                } else {
                    new CreateDialog(getActivity()).alert(wordCommon.getLbMenuCommingSoon());
                }


            } else if (v.equals(view.frHomeIsp)) {
                if (FeatureManager.isp.isActive()) {
                    IspManager ispManager = IspManager.getInstance();
                    Inspection inspection = ispManager.getInspection();
                    List<TaskPicture> taskPictures = ispManager.getPictureForUpload(ispManager.getTaskId());

                    // Starts a fresh inspection only when there is no saved Inspection and no
                    // pictures waiting for upload for the current task; otherwise ConfirmActivity
                    // asks whether to resume and answers under request code 1005.
                    if (inspection == null && taskPictures.size() == 0) {
                        Intent intent = new Intent(getActivity(), ISPMainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                        intent.putExtra("flag_padding", 1005);
                        startActivityForResult(intent, 1005);
                    }
                } else {
                    new CreateDialog(getActivity()).alert(wordCommon.getLbMenuCommingSoon());
                }


            } else if (v.equals(view.linearAddCar)) {
                Intent intent = new Intent(getActivity(), AddCarActivity.class);
                // onActivityResult matches 4105 with result code 2002 to reload the car count.
                startActivityForResult(intent, 4105);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        view = new HomeView(getActivity(), v);

        progressDialog = new CustomProgressDialog(getActivity());
        k4kModel = new K4KModel(getActivity());
        wordCommon = Language.getInstance(getActivity()).getWordCommon();
        carModel = new CarModel(getActivity());
        view.frHomeBroken.setOnClickListener(onClickListener);
        view.frHomeAccident.setOnClickListener(onClickListener);
        view.frHomeIsp.setOnClickListener(onClickListener);
        view.linearAddCar.setOnClickListener(onClickListener);


        // Sends the car list request right away; the GetCars callback fills tvHaveCar.
        getCars();
        return v;
    }

    public void getCars() {
        carModel.getCars(new GetCars());
    }

    public void onLocationChange(Location location) {
        mLocation = location;
    }

    /**
     * Without a location it shows an alert and sends nothing. A coordinate that is exactly 0 is
     * sent as the string "0"; for example, latitude 13.75 is sent as "13.75".
     */
    private void matchLatest() {
        String latitude = "0";
        String longitude = "0";
        if (mLocation == null) {
            new CreateDialog(getActivity()).alert(wordCommon.getLbMessageNoLocation());
            return;
        }
        if (mLocation != null) {
            if (mLocation.getLatitude() != 0)
                latitude = String.valueOf(mLocation.getLatitude());
        }
        if (mLocation != null) {
            if (mLocation.getLongitude() != 0)
                longitude = String.valueOf(mLocation.getLongitude());
        }

        // The result arrives in K4KMatch, which stores the token on success or looks for a pending
        // dry claim on a 403.
        k4kModel.matchingLatest(latitude, longitude, new K4KMatch());


    }

    /**
     * Shows progress, then asks the server to drop the token that K4KMatch saved;
     * CancelTokenProgress clears local K4K state before the car picker opens.
     */
    private void cancelToken() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getActivity());
        }
        progressDialog.show();

        k4kModel.cancelToken(K4KManager.getInstance().getMyTokenId(), new CancelTokenProgress());
    }

    private class CancelTokenProgress implements Callback {
        @Override
        public void onSuccess(ClaimDiMessage response) {
            progressDialog.dismiss();
            K4KManager instance = K4KManager.getInstance();
            // Local K4K pictures under the temporary task id are removed before clear(), and the
            // user then starts over by choosing a car.
            instance.deletePicture(K4KManager.TEMP_TASK_K4K_ID);
            instance.clear();
            chooseCarAccident();
        }

        @Override
        public void onFailure(ClaimDiMessage response) {
            progressDialog.dismiss();
            new CreateDialog(getActivity()).alert(response);
        }
    }


    private class GetCars implements CarModel.CarsCallback {
        @Override
        public void onSuccess(List<GraphCar> response) {
            // A null or empty list shows the no-car label; otherwise formatHaveCar receives the
            // count, so a list of 3 cars formats with 3.
            if (response != null && response.size() > 0) {
                int count = response.size();
                view.tvHaveCar.setText(String.format(view.formatHaveCar, count));
            } else {
                view.tvHaveCar.setText(view.wordMain.getLbHaveNoCar());
            }
        }

        @Override
        public void onFailure(ClaimDiMessage response) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4105 reloads only on result code 2002; any other result from the add-car screen does
        // nothing.
        if (4105 == requestCode && 2002 == resultCode) {
            getCars();

        } else if (1004 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getActivity(), K4KSummaryActivity.class);
                startActivityForResult(intent, 0);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                cancelToken();
            }
        } else if (1005 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getActivity(), ISPMainActivity.class);
                startActivityForResult(intent, 0);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                IspManager ispManager = IspManager.getInstance();
                ispManager.deleteTask(ispManager.getTaskId());
                ispManager.deletePicture(ispManager.getTaskId());
                ispManager.clear();
                Intent intent = new Intent(getActivity(), ISPMainActivity.class);
                startActivityForResult(intent, 0);
            }
        } else if (1006 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getActivity(), DryClaimInputAccidentActivity.class);
                startActivityForResult(intent, 0);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                DryClaimManager dpm = DryClaimManager.getInstance();
                dpm.deleteTask(dpm.getTaskId());
                dpm.deletePicture(dpm.getTaskId());
                dpm.clear();
                chooseCarAccident();
            }
        }
    }

    private void chooseCarAccident() {
        Intent intent = new Intent(getActivity(), ChooseCarActivity.class);
        intent.putExtra("extra_type", "accident_type");
        startActivity(intent);
    }

    private class K4KMatch implements K4KModel.MatchingCallback {

        @Override
        public void onSuccess(GraphParty party, GraphParty response) {
            progressDialog.dismiss();
            // The user's own token is kept in the K4KManager singleton so that cancelToken can
            // later revoke it.
            K4KManager.getInstance().setMyTokenId(party.getTokenId());
            Intent intent = new Intent(getActivity(), ConfirmActivity.class);
            intent.putExtra("flag_padding", 1004);
            startActivityForResult(intent, 1004);

        }

        @Override
        public void onFailure(ClaimDiMessage errorMessage) {
            progressDialog.dismiss();
            // Only a 403 status takes the dry-claim route; any other failure closes the dialog and
            // shows nothing.
            if (errorMessage.getStatus_code().equals("403")) {
                DryClaimManager dpm = DryClaimManager.getInstance();
                DryClaimTB dryClaimTB = dpm.getDryClaim();
                if (dryClaimTB != null) {
                    // A stored dry claim counts as pending only when accident time, longitude and
                    // latitude are all set; it is then loaded into the manager as a request, and
                    // otherwise it is treated as absent.
                    if (dryClaimTB.getAccidentDatetime() != null && dryClaimTB.getLongitude() != null && dryClaimTB.getLatitude() != null) {
                        dpm.setDataDryClaim(dryClaimTB.toRequest());
                    } else {
                        dryClaimTB = null;
                    }
                }


                List<TaskPicture> taskPictures = dpm.getPictureForUpload(dpm.getTaskId());
                // With no usable dry claim and no pictures waiting, a new accident flow starts;
                // otherwise ConfirmActivity offers to resume under 1006.
                if (dryClaimTB == null && taskPictures.size() == 0) {

                    chooseCarAccident();
                } else {
                    Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                    intent.putExtra("flag_padding", 1006);
                    startActivityForResult(intent, 1006);
                }
            }
        }
    }
}
