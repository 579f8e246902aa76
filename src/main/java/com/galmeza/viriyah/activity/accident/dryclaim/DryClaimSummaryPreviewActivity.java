/*
 * Shows a read-only summary of the dry claim response held by the shared DryClaimManager. onCreate
 * builds the view wrapper and, when a response is stored, calls init. init fills the driver, car,
 * policy, accident, cause and signature fields, then sorts the response pictures by type into
 * three horizontal strips. A strip gets left and right arrows only when it holds more than two
 * pictures, and the arrows scroll it one item beyond the visible range. Tapping any picture opens
 * a dialog showing it with its type name.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.response.DryClaimResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimSummaryView;
import com.galmeza.viriyah.adapter.ISPPhotoPreviewAdapter;
import com.galmeza.viriyah.customview.DialogTakePicture;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomAdapterItemClickedListener;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.manager.UtilsManager;
import com.galmeza.viriyah.utils.DataUtils;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DryClaimSummaryPreviewActivity extends BaseActivity {


    /**
     * Holds every widget this screen reads or writes. It must be assigned before setTitle and
     * init, since both read from it.
     */
    private DryClaimSummaryView view;
    DryClaimManager dryClaimManager;
    DryClaimModel dryClaimModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_summary;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view =  new DryClaimSummaryView(this);
        setTitle(view.getWordClaim().getTitleSummary());
        dryClaimManager = DryClaimManager.getInstance();
        dryClaimModel = new DryClaimModel(this);

        // The response must be stored in the manager before this screen starts. Closing the screen
        // clears it, so a later screen finds none unless the manager is filled again; the same
        // screen recreated after a configuration change still finds it.
        DryClaimResponse response = DryClaimManager.getInstance().getDryClaimResponse();
        // With no response, every field keeps its layout text, and the strips get no layout
        // manager or adapter.
        if (response != null) {
            init(response);
        }
    }

    private void init(DryClaimResponse response) {
        GraphCar carInfo = response.getCarInfo();
        List<GraphClaimCauseOfLosses> listCause = response.getClaimCauseOfLosses();
        view.tvDriverName.setText(response.getDriverFirstName() + " " + response.getDriverLastName());
        view.tvPhone.setText(response.getDriverNumber());
        // Each nested object (car, province, policy, insurer) is null-checked on its own, so a
        // partial record still fills the fields it can.
        if (carInfo != null) {
            view.tvCarRegis.setText(carInfo.getRegisFront() + " " + carInfo.getRegisBack());

            if (carInfo.getProvince() != null) {
                view.tvCarRegisProvince.setText(carInfo.getProvince().getName());

            }
            GraphPolicy policy = carInfo.getPolicy();
            if (policy != null) {
                if (policy.getInsurer() != null ) {
                    view.tvInsuranceCompany.setText(policy.getInsurer().getName());
                    ImageUtils.displayImage(this, view.ivInsure, policy.getInsurer().getLogo());
                }
                view.tvPolicyNo.setText(policy.getCode());
                view.tvPolicyOwn.setText(policy.getOwnerFirstName() + " " + policy.getOwnerLastName());
                view.tvPolicyOwnPhone.setText(policy.getOwnerPhoneNumber());
            }
        }

        view.tvDay.setText(DataUtils.dateSlash(response.getAccidentDatetime()));
        view.tvTime.setText(response.getAccidentTime());
        view.tvLocation.setText(response.getAccidentPlace());
        // Without a cause list, the cause field keeps its layout text.
        if (listCause != null) {
            String temp = getCauseOfLossesToString(listCause);
            view.tvCause.setText(temp);
        }
        view.tvDetail.setText(response.getAccidentDesc());

        // The layout managers are set before any adapter and even when no pictures come back.
        // nextItem and backItem cast them to LinearLayoutManager.
        setHorizontal(view.rvPreviewPictureDriverLicense);
        setHorizontal(view.rvPreviewPictureLicensePlate);
        setHorizontal(view.rvPreviewPictureDamage);
        List<GraphTaskImage> listTaskImage = response.getPictures();
        // An empty or missing picture list skips initPicture, so the three strip containers stay
        // visible with no adapter instead of being hidden.
        if (listTaskImage != null  && listTaskImage.size() >0 )  {
            initPicture(listTaskImage);
        }

        GraphPictureSignature graphPictureSignature = response.getPictureSignature();
        // The re-sign prompt is hidden and the signature image is loaded only when a picture path
        // exists. Otherwise the prompt stays shown.
        if (graphPictureSignature != null) {
            if (graphPictureSignature.getPicturePath() != null) {
                view.tvReSignature.setVisibility(View.GONE);
                ImageUtils.displayImage(this, view.imageSignature,graphPictureSignature.getPicturePath());
            }
        }
    }

    /**
     * Appends each non-null cause name followed by a newline, skipping entries with no cause. For
     * example, causes "A" and "B" give "A\nB\n", with a trailing newline, and an empty list gives
     * "".
     */
    private String getCauseOfLossesToString(List<GraphClaimCauseOfLosses> listCause) {
        String temp = "";
        for (int i = 0; i< listCause.size();i++) {
            if (listCause.get(i).getCauseOfLoss() != null) {
                temp += listCause.get(i).getCauseOfLoss().getName() + "\n";
            }
        }
        return temp;
    }
    /**
     * Keeps, in input order, each image whose type id equals the requested TaskImageType code, and
     * wraps each match in a new TaskPicture. Every image needs a non-null type and type id, since
     * both are dereferenced without a check.
     */
    private List<TaskPicture> spiltPictureImageType(List<GraphTaskImage> listTaskImage , TaskImageType type) {
        List<TaskPicture> mList = new ArrayList<>();
        for (GraphTaskImage taskImage : listTaskImage ) {
            if (taskImage.getType().getId().equals(type.getCode())) {
                TaskPicture taskPicture = new TaskPicture();
                taskPicture.setTaskImage(taskImage);
                mList.add(taskPicture);
            }
        }
        return mList;
    }
    /**
     * The driver license strip keeps only the first front and the first back image. For example,
     * three fronts and one back give two pictures. The plate and damage strips keep every matching
     * image.
     */
    private void initPicture(List<GraphTaskImage> listTaskImage ) {
        List<TaskPicture> mListDriverLicense = new ArrayList<>();
        List<TaskPicture> tempDriverLicenseFront = spiltPictureImageType(listTaskImage, TaskImageType.DRIVER_LICENSE_FRONT);
        if (tempDriverLicenseFront.size() > 0) {
            mListDriverLicense.add(tempDriverLicenseFront.get(0));
        }
        List<TaskPicture> tempDriverLicenseBack = spiltPictureImageType(listTaskImage, TaskImageType.DRIVER_LICENSE_BACK);
        if (tempDriverLicenseBack.size() > 0) {
            mListDriverLicense.add(tempDriverLicenseBack.get(0));
        }
        List<TaskPicture> mListLicensePlate = spiltPictureImageType(listTaskImage, TaskImageType.LICENSE_PLATE);
        List<TaskPicture> mListDamages = spiltPictureImageType(listTaskImage, TaskImageType.DAMAGE);
        // This list holds at most two items, so the size check below takes the hidden-arrow
        // branch.
        if (mListDriverLicense.size() > 0) {
            if (mListDriverLicense.size() > 2) {
                view.ivLeftSliderDriverLicense.setVisibility(View.VISIBLE);
                view.ivRightSliderDriverLicense.setVisibility(View.VISIBLE);
                setOnClick(view.ivLeftSliderDriverLicense);
                setOnClick(view.ivRightSliderDriverLicense);
            } else {
                view.ivLeftSliderDriverLicense.setVisibility(View.GONE);
                view.ivRightSliderDriverLicense.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(this, mListDriverLicense);
            view.rvPreviewPictureDriverLicense.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderDriverLicense.setVisibility(View.GONE);
        }
        // Arrows and their click handlers are set up only above two pictures. For example, three
        // plate photos show arrows and two do not.
        if (mListLicensePlate.size()  > 0 ) {
            if (mListLicensePlate.size() > 2) {
                view.ivLeftSliderLicensePlate.setVisibility(View.VISIBLE);
                view.ivRightSliderLicensePlate.setVisibility(View.VISIBLE);
                setOnClick(view.ivLeftSliderLicensePlate);
                setOnClick(view.ivRightSliderLicensePlate);
            } else {
                view.ivLeftSliderLicensePlate.setVisibility(View.GONE);
                view.ivRightSliderLicensePlate.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(this,mListLicensePlate);
            view.rvPreviewPictureLicensePlate.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            // An empty strip hides its whole container, not just the list.
            view.lnSliderLicensePlate.setVisibility(View.GONE);
        }
        if (mListDamages.size() >0) {
            if (mListDamages.size() > 2) {
                view.ivLeftSliderDamage.setVisibility(View.VISIBLE);
                view.ivRightSliderDamage.setVisibility(View.VISIBLE);
                setOnClick(view.ivLeftSliderDamage);
                setOnClick(view.ivRightSliderDamage);
            } else {
                view.ivLeftSliderDamage.setVisibility(View.GONE);
                view.ivRightSliderDamage.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(this,mListDamages);
            view.rvPreviewPictureDamage.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderDamages.setVisibility(View.GONE);
        }
    }


    /**
     * Lays the strip out left to right, not reversed. nextItem and backItem depend on the manager
     * being a LinearLayoutManager.
     */
    private void setHorizontal(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL , false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared response once the screen is closed, so that a later dry claim does not
        // show this one.
        if (isFinishing()) {
            DryClaimManager.getInstance().clearDryClaimResponse();
        }
    }

    /**
     * Scrolls to the item just past the last visible one. For example, with items 0 and 1 visible,
     * it brings item 2 into view.
     */
    private void nextItem(RecyclerView recyclerView){
        LinearLayoutManager layoutManager = getLinerLayoutForRecyclerView(recyclerView);
        int item = layoutManager.findLastVisibleItemPosition()  + 1;
        recyclerView.getLayoutManager().scrollToPosition(item);
    }
    /**
     * Mirrors nextItem. It scrolls to the item just before the first visible one.
     */
    private void backItem(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = getLinerLayoutForRecyclerView(recyclerView);
        int item = layoutManager.findFirstVisibleItemPosition() - 1;
        recyclerView.getLayoutManager().scrollToPosition(item);
    }
    private LinearLayoutManager getLinerLayoutForRecyclerView(RecyclerView recyclerView) {
        return (LinearLayoutManager)recyclerView.getLayoutManager();
    }
    /**
     * Each arrow gets a new listener that dispatches on the clicked view's id, mapping it to its
     * strip and direction. An id outside the six cases does nothing.
     */
    private void setOnClick(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_right_slider_damage:
                        nextItem(view.rvPreviewPictureDamage);
                        break;
                    case R.id.iv_left_slider_damage:
                        backItem(view.rvPreviewPictureDamage);
                        break;
                    case R.id.iv_left_slider_driver_license:
                        backItem(view.rvPreviewPictureDriverLicense);
                        break;
                    case R.id.iv_right_slider_driver_license:
                        nextItem(view.rvPreviewPictureDriverLicense);
                        break;
                    case R.id.iv_right_slider_license_plate:
                        nextItem(view.rvPreviewPictureLicensePlate);
                        break;
                    case R.id.iv_left_slider_license_plate:
                        backItem(view.rvPreviewPictureLicensePlate);
                        break;
                }

            }
        });
    }
    /**
     * Shared by all three strip adapters. Each tap builds a new dialog, sets the picture, and sets
     * the part label only when the image has a type. The dialog's close button dismisses it.
     */
    private ICustomAdapterItemClickedListener<TaskPicture> adapterItemClicked = new ICustomAdapterItemClickedListener<TaskPicture>() {
        @Override
        public void onItemClicked(View view, int position, TaskPicture taskPicture) {
            DialogTakePicture dialog = new DialogTakePicture(DryClaimSummaryPreviewActivity.this);
            dialog.setPictureShow(UtilsManager.getImageDisplayByTaskPicture(taskPicture));
            if (taskPicture.getTaskImage().getType() != null) {
                dialog.setPart(taskPicture.getTaskImage().getType().getName());
            }
            dialog.setIvCloseDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };
}
