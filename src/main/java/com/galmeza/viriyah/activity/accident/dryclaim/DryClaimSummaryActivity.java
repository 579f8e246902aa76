/*
 * Shows a summary of the claim held by the shared DryClaimManager singleton: text fields, then
 * three horizontal photo rows for driver licence, licence plate and damage. onCreate builds the
 * view holder, sets the title, wires the signature tap, fills the text in init and then loads the
 * photos in initPicture. init installs the horizontal LinearLayoutManager on each row before
 * initPicture attaches adapters. The arrow handlers (nextItem and backItem) cast that layout
 * manager back to LinearLayoutManager. Tapping any photo opens a dialog showing it, and the arrow
 * buttons scroll their row by one item past the visible edge.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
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
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;
import com.galmeza.viriyah.utils.DataUtils;
import com.galmeza.viriyah.utils.ImageUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DryClaimSummaryActivity extends BaseActivity {

    /**
     * Singleton source of both the claim record and its pictures; set in onCreate before any
     * method that reads it.
     */
    DryClaimManager dryClaimManager;
    /**
     * Holder for every widget used here, so it must exist before addSignClicked, init and
     * initPicture run.
     */
    private DryClaimSummaryView view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DryClaimSummaryView(this);
        this.setTitle(view.getWordClaim().getTitleSummary() );
        dryClaimManager = DryClaimManager.getInstance();
        // Order matters: init sets the layout managers that the slider buttons later cast, and
        // initPicture only adds adapters.
        addSignClicked();
        init();
        initPicture();
    }

    private void addSignClicked(){
        view.frSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain startActivity, so nothing comes back to this screen from the signature
                // step.
                Intent i = new Intent(DryClaimSummaryActivity.this, DrySignatureActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * With no claim, every text view keeps its layout default, but the three photo rows still get
     * their layout managers.
     */
    private void init() {
        DryClaimTB dryClaim =  dryClaimManager.getDryClaim();
        // Read once here so the cause list is only touched when the claim exists.
        RealmList<CauseOfLosses> causeOfLosses = dryClaim != null ? dryClaim.getCauseOfLosses() : null;


        if( dryClaim != null) {
            if (dryClaim.getCarProvinceId() != null) {
                // The province id is resolved to a name through ProvinceDB; an unknown id leaves
                // the field unchanged rather than blank.
                GraphProvince province = new ProvinceDB().getProvince(dryClaim.getCarProvinceId());
                if (province != null)
                    view.tvCarRegisProvince.setText(province.getName());
            }
            if (dryClaim.getCarInsurerId() != null) {
                // The insurer id is resolved the same way, and both the name and the logo come
                // from the found company.
                GraphInsuranceCompany insureComp = new InsuranceDB().getInsuranceCompany(dryClaim.getCarInsurerId());
                if (insureComp != null) {
                    view.tvInsuranceCompany.setText(insureComp.getName());
                    ImageUtils.displayImage(this, view.ivInsure, insureComp.getLogo());
                }
            }
            // Pairs are shown only when both halves exist, e.g. front "AB" and back "123" give "AB
            // 123"; one missing half skips the field entirely.
            if (dryClaim.getCarRegisBack() != null && dryClaim.getCarRegisFront() != null)
                view.tvCarRegis.setText(dryClaim.getCarRegisFront() + " " + dryClaim.getCarRegisBack());
            if (dryClaim.getCarOwnerPolicyFirstName() != null && dryClaim.getCarOwnerPolicyLastName() != null)
                view.tvPolicyOwn.setText(dryClaim.getCarOwnerPolicyFirstName() + " " + dryClaim.getCarOwnerPolicyLastName());
            if (dryClaim.getCarOwnerPolicyNumber() != null)
                view.tvPolicyOwnPhone.setText(dryClaim.getCarOwnerPolicyNumber());
            if (dryClaim.getCarPolicyNo() != null)
                view.tvPolicyNo.setText(dryClaim.getCarPolicyNo());
            if (dryClaim.getDriverFirstName() != null && dryClaim.getDriverLastName() != null)
                view.tvDriverName.setText(dryClaim.getDriverFirstName() + " " + dryClaim.getDriverLastName());
            if (dryClaim.getDriverNumber() != null)
                view.tvPhone.setText(dryClaim.getDriverNumber());
            // Day and time are both derived from the same accident datetime value by DataUtils.
            view.tvDay.setText(DataUtils.dateSlash(dryClaim.getAccidentDatetime()));
            view.tvTime.setText(DataUtils.dateToTime(dryClaim.getAccidentDatetime()));
            view.tvLocation.setText(dryClaim.getAccidentPlace());
            if ( causeOfLosses != null) {
                view.tvCause.setText(getCauseOfLossesToString(causeOfLosses));
            }
            view.tvDetail.setText(dryClaim.getAccidentDesc());
        }

        setHorizontal(view.rvPreviewPictureDriverLicense);
        setHorizontal(view.rvPreviewPictureLicensePlate);
        setHorizontal(view.rvPreviewPictureDamage);

    }

    /**
     * Appends each name followed by a newline, the last one included: names "Rear" and "Side" give
     * "Rear\nSide\n"; an empty list gives "".
     */
    private String getCauseOfLossesToString(RealmList<CauseOfLosses> causeOfLosses) {
        String text = "";
        for (CauseOfLosses causeOfLossesL:
                causeOfLosses) {
            text = text + causeOfLossesL.getName() +"\n";
        }
        return text;
    }


    /**
     * Each row is shown only if it has pictures, and its arrows appear only above two pictures;
     * every adapter shares one click listener.
     */
    private void initPicture(){
        // Holds at most the first front picture and the first back picture, so between zero and
        // two items.
        List<TaskPicture> pictureDriverLicense = new ArrayList<>();
        // Every lookup result is read with size() directly, so getTaskPicture must return a list,
        // possibly empty, never null.
        List<TaskPicture> pictureDriverLicenseFront =  dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_FRONT);
        if (pictureDriverLicenseFront.size() > 0)
            pictureDriverLicense.add(pictureDriverLicenseFront.get(0));
        List<TaskPicture> pictureDriverLicenseBack =  dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_BACK);
        if (pictureDriverLicenseBack.size() > 0)
            pictureDriverLicense.add(pictureDriverLicenseBack.get(0));
        List<TaskPicture> pictureLicensePlate = dryClaimManager.getTaskPicture(TaskImageType.LICENSE_PLATE);
        List<TaskPicture> pictureDamaged =  dryClaimManager.getTaskPicture(TaskImageType.DAMAGE);

        // Empty list hides the whole slider row; otherwise arrows show only for more than two
        // pictures, e.g. three damage photos show arrows, two do not.
        if (pictureDriverLicense.size() > 0) {
            if (pictureDriverLicense.size() > 2) {
                view.ivLeftSliderDriverLicense.setVisibility(View.VISIBLE);
                view.ivRightSliderDriverLicense.setVisibility(View.VISIBLE);
            } else {
                view.ivLeftSliderDriverLicense.setVisibility(View.GONE);
                view.ivRightSliderDriverLicense.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapterDriverLicense = new ISPPhotoPreviewAdapter(this, pictureDriverLicense);
            view.rvPreviewPictureDriverLicense.setAdapter(adapterDriverLicense);
            adapterDriverLicense.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderDriverLicense.setVisibility(View.GONE);
        }

        if (pictureLicensePlate.size() > 0) {
            if (pictureLicensePlate.size() > 2) {
                view.ivLeftSliderLicensePlate.setVisibility(View.VISIBLE);
                view.ivRightSliderLicensePlate.setVisibility(View.VISIBLE);
            } else {
                view.ivLeftSliderLicensePlate.setVisibility(View.GONE);
                view.ivRightSliderLicensePlate.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapterLicensePlate = new ISPPhotoPreviewAdapter(this, pictureLicensePlate);
            view.rvPreviewPictureLicensePlate.setAdapter(adapterLicensePlate);
            adapterLicensePlate.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderLicensePlate.setVisibility(View.GONE);
        }

        if (pictureDamaged.size() > 0) {
            if (pictureDamaged.size() > 2) {
                view.ivLeftSliderDamage.setVisibility(View.VISIBLE);
                view.ivRightSliderDamage.setVisibility(View.VISIBLE);
            } else {
                view.ivLeftSliderDamage.setVisibility(View.GONE);
                view.ivRightSliderDamage.setVisibility(View.GONE);
            }
            ISPPhotoPreviewAdapter adapterDamaged = new ISPPhotoPreviewAdapter(this, pictureDamaged);
            view.rvPreviewPictureDamage.setAdapter(adapterDamaged);
            adapterDamaged.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderDamages.setVisibility(View.GONE);
        }

    }



    /**
     * Shared by all three adapters; the tapped picture's image and its task image name fill a
     * fresh dialog each time.
     */
    private ICustomAdapterItemClickedListener<TaskPicture> adapterItemClicked = new ICustomAdapterItemClickedListener<TaskPicture>() {
        @Override
        public void onItemClicked(View v, int position, TaskPicture itemValue) {
            final DialogTakePicture dialogTakePicture = new DialogTakePicture(DryClaimSummaryActivity.this);
            dialogTakePicture.setPictureShow( UtilsManager.getImageDisplayByTaskPicture(itemValue));
            dialogTakePicture.setPart(itemValue.getTaskImage().getName());

            // The close icon only dismisses; nothing about the picture is changed.
            dialogTakePicture.setIvCloseDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogTakePicture.dismiss();
                }
            });

            dialogTakePicture.show();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_summary;
    }


    /**
     * Horizontal and not reversed, so position 0 sits at the left edge; the arrow handlers depend
     * on this manager type.
     */
    private void setHorizontal(RecyclerView recycleView){
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
    /**
     * Each arrow id maps to backItem or nextItem on its own row; this.view is used because the
     * parameter shadows the field.
     */
    @OnClick({R.id.iv_left_slider_driver_license, R.id.iv_right_slider_driver_license, R.id.iv_left_slider_license_plate,  R.id.iv_right_slider_license_plate,R.id.iv_left_slider_damage, R.id.iv_right_slider_damage})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left_slider_driver_license:
                backItem(this.view.rvPreviewPictureDriverLicense);
                break;
            case R.id.iv_right_slider_driver_license:
                nextItem(this.view.rvPreviewPictureDriverLicense);
                break;

            case R.id.iv_left_slider_license_plate:
                backItem(this.view.rvPreviewPictureLicensePlate);
                break;
            case R.id.iv_right_slider_license_plate:
                nextItem(this.view.rvPreviewPictureLicensePlate);
                break;
            case R.id.iv_left_slider_damage:
                backItem(this.view.rvPreviewPictureDamage);
                break;
            case R.id.iv_right_slider_damage:
                nextItem(this.view.rvPreviewPictureDamage);
                break;
        }
    }

    /**
     * Scrolls to one past the last visible item, e.g. items 0 and 1 visible gives
     * scrollToPosition(2), bringing item 2 into view.
     */
    private void nextItem(RecyclerView rvP) {
        RecyclerView.LayoutManager layoutManager = rvP.getLayoutManager();
        LinearLayoutManager recyclerViewLinearLayoutManager = getLinerLayoutForRecyclerView(rvP);
        int lastRvItem = recyclerViewLinearLayoutManager.findLastVisibleItemPosition();
        layoutManager.scrollToPosition(lastRvItem + 1);
    }

    /**
     * Scrolls to one before the first visible item, e.g. first visible 3 gives
     * scrollToPosition(2).
     */
    private void backItem(RecyclerView rvP) {
        RecyclerView.LayoutManager layoutManager = rvP.getLayoutManager();
        LinearLayoutManager recyclerViewLinearLayoutManager = getLinerLayoutForRecyclerView(rvP);
        int firstRvItem = recyclerViewLinearLayoutManager.findFirstVisibleItemPosition();
        layoutManager.scrollToPosition(firstRvItem - 1);
    }

    /**
     * The cast holds only because setHorizontal installed a LinearLayoutManager; any other manager
     * type throws ClassCastException, and a missing one returns null.
     */
    private LinearLayoutManager getLinerLayoutForRecyclerView(RecyclerView rv) {
        return (LinearLayoutManager) rv.getLayoutManager();
    }

}
