/*
 * Presents three photo categories (driver licence, licence plate, damage), sends each one to its
 * own capture screen for a result, and decides whether the user may go on to the summary screen.
 * Photo counts and edit flags come from the shared DryClaimManager singleton, and each row's
 * markers are updated through DryClaimSelectTypePhotoView. A boolean extra switches between two
 * modes. In new-claim mode every category only needs enough pictures. In edit mode
 * checkIsEditPicture decides for each category, and leaving the screen discards the stored task.
 * Results from the capture screens re-run the same checks, so the rows reflect the latest
 * pictures.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimSelectTypePhotoView;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.utils.Constant;

public class DryClaimSelectTypePhotoActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell which
     * capture screen returned, so each must stay distinct.
     */
    public final static int INDEX_REQUEST_DRIVER_LICENSE = 0;
    public final static int INDEX_REQUEST_LICENSE_PLATE = 1;
    public final static int INDEX_REQUEST_DAMAGE = 2;
    /**
     * Set from the intent extra in getExtra; true selects the edit-mode checks and makes onDestroy
     * delete the task when the screen finishes.
     */
    boolean isComeFromNaStatusForEdit = false;
    DryClaimSelectTypePhotoView view;
    DryClaimManager dryClaimManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_type_take_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DryClaimSelectTypePhotoView(this);
        setTitle(view.getWordClaim().getTitleTakePhoto());
        dryClaimManager = DryClaimManager.getInstance();
        addMenuRight();
        // View and manager are assigned above because validateEditPicture uses both; in edit mode
        // this runs once at start so the rows already show which pictures still need editing. The
        // flag only has an effect here if getExtra has already run by this point.
        if (isComeFromNaStatusForEdit) {
            validateEditPicture();
        }
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle leaves the flag false, which is new-claim mode; getBoolean also yields
        // false when the key is absent.
        if (bundle != null) {
            isComeFromNaStatusForEdit = bundle.getBoolean(Constant.REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the edit flow discards the task and its pictures; a configuration change does
        // not. Both deletes read the task id from the manager, so they must come before clear().
        if (isComeFromNaStatusForEdit && isFinishing()) {
            DryClaimManager dryClaimManager  = DryClaimManager.getInstance();
            dryClaimManager.deleteTask(dryClaimManager.getTaskId());
            dryClaimManager.deletePicture(dryClaimManager.getTaskId());
            dryClaimManager.clear();
        }
    }

    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so the base addMenuRight can attach it; the ItemNextView
        // instance is given the layout and not kept.
        LinearLayout layoutMenuLeft = (LinearLayout) inflater.inflate(R.layout.item_menu_next, null);
        new ItemNextView(this, layoutMenuLeft);
        addMenuRight(layoutMenuLeft, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode and new-claim mode use different gates; either way the summary screen
                // only opens when the chosen check returns true.
                if (isComeFromNaStatusForEdit) {
                    if (validateEditPicture()) {
                        goToNextStep();
                    }
                } else {
                    if (validate()) {
                        goToNextStep();
                    }
                }
            }
        });
    }

    private void goToNextStep() {
        Intent intent = new Intent(this, DryClaimSummaryActivity.class);
        startActivity(intent);
    }

    private boolean validate() {
        // Short-circuits: checking stops at the first category that fails, so only that category
        // gets its edit marker from validatePicture. The two licence calls use the same combined
        // count, so they pass or fail together.
        return validatePicture(TaskImageType.DRIVER_LICENSE_BACK) &&
                validatePicture(TaskImageType.DRIVER_LICENSE_FRONT) &&
                validatePicture(TaskImageType.LICENSE_PLATE) &&
                validatePicture(TaskImageType.DAMAGE);

    }

    private boolean validateEditPicture() {
        // Each result is stored before combining so all four checks run and every row is updated,
        // unlike the short-circuit in validate. Because checkIsEditPicture returns false when
        // checkHaveEdit gives false, one such category makes this false as well.
        boolean driverLicenceBackIsChange = checkIsEditPicture(TaskImageType.DRIVER_LICENSE_BACK);
        boolean driverLicenceFrontIsChange = checkIsEditPicture(TaskImageType.DRIVER_LICENSE_FRONT);
        boolean licencePlateIsChange = checkIsEditPicture(TaskImageType.LICENSE_PLATE);
        boolean damageIsChange = checkIsEditPicture(TaskImageType.DAMAGE);
        return driverLicenceBackIsChange && driverLicenceFrontIsChange && licencePlateIsChange && damageIsChange;
    }

    /**
     * Decides whether one category passes in edit mode. checkHaveEdit may give null, false or
     * true. When it gives true, the picture must already be edited (both sides for either licence
     * type), otherwise the row is marked for editing and the check fails.
     */
    private boolean checkIsEditPicture(TaskImageType imageType) {
        if (!isComeFromNaStatusForEdit) {
            return false;
        }
        // Stays null for a type not matched below, which notNull then treats as passing.
        Boolean isCheck = null;
        boolean isImage = false;
        if (imageType.equals(TaskImageType.DRIVER_LICENSE_FRONT)) {
            isCheck = dryClaimManager.checkHaveEdit(TaskImageType.DRIVER_LICENSE_FRONT);
            if (isCheck != null && isCheck) {
                // Front and back licence are judged together, and in both licence branches the
                // marker is set on the back-licence row.
                if (!dryClaimManager.isHaveEdit(TaskImageType.DRIVER_LICENSE_FRONT) || !dryClaimManager.isHaveEdit(TaskImageType.DRIVER_LICENSE_BACK)) {
                    view.editPicture(TaskImageType.DRIVER_LICENSE_BACK, true);
                    isImage = false;
                } else {
                    view.editPicture(TaskImageType.DRIVER_LICENSE_BACK, false);
                    isImage = true;
                }
            } else {
                isImage = true;
            }
        } else if (imageType.equals(TaskImageType.DRIVER_LICENSE_BACK)) {
            isCheck = dryClaimManager.checkHaveEdit(TaskImageType.DRIVER_LICENSE_BACK);
            if (isCheck != null && isCheck) {
                if (!dryClaimManager.isHaveEdit(TaskImageType.DRIVER_LICENSE_FRONT) || !dryClaimManager.isHaveEdit(TaskImageType.DRIVER_LICENSE_BACK)) {
                    view.editPicture(TaskImageType.DRIVER_LICENSE_BACK, true);
                    isImage = false;
                } else {
                    view.editPicture(TaskImageType.DRIVER_LICENSE_BACK, false);
                    isImage = true;
                }
            } else {
                isImage = true;
            }
        } else if (imageType.equals(TaskImageType.LICENSE_PLATE)) {
            isCheck = dryClaimManager.checkHaveEdit(TaskImageType.LICENSE_PLATE);
            if (isCheck != null && isCheck) {
                if (!dryClaimManager.isHaveEdit(TaskImageType.LICENSE_PLATE)) {
                    view.editPicture(TaskImageType.LICENSE_PLATE, true);
                    isImage = false;
                } else {
                    view.editPicture(TaskImageType.LICENSE_PLATE, false);
                    isImage = true;
                }
            } else {
                isImage = true;
            }
        } else if (imageType.equals(TaskImageType.DAMAGE)) {
            isCheck = dryClaimManager.checkHaveEdit(TaskImageType.DAMAGE);
            if (isCheck != null && isCheck) {
                if (!dryClaimManager.isHaveEdit(TaskImageType.DAMAGE)) {
                    view.editPicture(TaskImageType.DAMAGE, true);
                    isImage = false;
                } else {
                    view.editPicture(TaskImageType.DAMAGE, false);
                    isImage = true;
                }
            } else {
                isImage = true;
            }
        }
        // Runs on every path after the branches; in onActivityResult this comes after
        // validatePicture, so this false argument is the last one the row receives.
        view.hiddenAlert(imageType, false);
        // Traced: isCheck null with isImage true gives true; false with true gives false; true
        // with false gives false; true with true gives true.
        return notNull(isCheck) && isImage;
    }

    private boolean notNull(Boolean value) {
        // A null check result counts as passing.
        if (value == null) {
            return true;
        }
        return value;
    }

    private boolean validatePicture(TaskImageType imageType) {
        // Both licence types share one rule: back plus front pictures must total at least 2, e.g.
        // 1 + 1 = 2 passes and 1 + 0 = 1 fails; every other type needs at least one picture.
        if (imageType.equals(TaskImageType.DRIVER_LICENSE_BACK) || imageType.equals(TaskImageType.DRIVER_LICENSE_FRONT)) {
            int size1 = dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_BACK).size();
            int size2 = dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_FRONT).size();
            if ((size1 + size2) >= 2) {
                view.hiddenAlert(imageType, true);
                return true;
            }
        } else {
            int size = dryClaimManager.getTaskPicture(imageType).size();
            if (size > 0) {
                view.hiddenAlert(imageType, true);
                return true;
            }
        }
        // Reached only when the count is too low; marks the row for the given type with
        // editPicture(true).
        view.editPicture(imageType, true);
        return false;
    }

    @OnClick({R.id.rl_driver_license,
            R.id.rl_license_plate,
            R.id.rl_damage})
    public void onClick(View view) {
        // Each listed row opens its capture screen with its own request code; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.rl_driver_license:
                goToTakePhotoDriverLicense();
                break;
            case R.id.rl_license_plate:
                goToTakePhotoCarRegis();
                break;
            case R.id.rl_damage:
                goToTakePhotoDamage();
                break;
        }
    }

    private void goToTakePhotoDriverLicense() {
        Intent intent = new Intent(this, DryClaimTakePhotoDriverLicenseActivity.class);
        startActivityForResult(intent, INDEX_REQUEST_DRIVER_LICENSE);
    }

    private void goToTakePhotoCarRegis() {
        Intent intent = new Intent(this, DryClaimTakePhotoCarRegisActivity.class);
        startActivityForResult(intent, INDEX_REQUEST_LICENSE_PLATE);
    }

    private void goToTakePhotoDamage() {
        Intent intent = new Intent(this, DryClaimTakePhotoDamageActivity.class);
        startActivityForResult(intent, INDEX_REQUEST_DAMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the category is rechecked and, in edit mode, its edit state refreshed; order
        // matters because checkIsEditPicture's hiddenAlert(false) must follow validatePicture's
        // hiddenAlert(true).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INDEX_REQUEST_DRIVER_LICENSE:
                    validatePicture(TaskImageType.DRIVER_LICENSE_FRONT);
                    validatePicture(TaskImageType.DRIVER_LICENSE_BACK);
                    if (isComeFromNaStatusForEdit) {
                        checkIsEditPicture(TaskImageType.DRIVER_LICENSE_FRONT);
                        checkIsEditPicture(TaskImageType.DRIVER_LICENSE_BACK);
                    }
                    break;
                case INDEX_REQUEST_LICENSE_PLATE:
                    validatePicture(TaskImageType.LICENSE_PLATE);
                    if (isComeFromNaStatusForEdit) {
                        checkIsEditPicture(TaskImageType.LICENSE_PLATE);
                    }
                    break;
                case INDEX_REQUEST_DAMAGE:
                    validatePicture(TaskImageType.DAMAGE);
                    if (isComeFromNaStatusForEdit) {
                        checkIsEditPicture(TaskImageType.DAMAGE);
                    }
                    break;
            }
        } else {
            // Any other result, such as backing out of the capture screen, calls hiddenAlert with
            // true for the row in new-claim mode only; for the licence only the front type is
            // passed.
            if (!isComeFromNaStatusForEdit) {
                switch (requestCode) {
                    case INDEX_REQUEST_DRIVER_LICENSE:
                        view.hiddenAlert(TaskImageType.DRIVER_LICENSE_FRONT, true);
                        break;
                    case INDEX_REQUEST_LICENSE_PLATE:
                        view.hiddenAlert(TaskImageType.LICENSE_PLATE, true);
                        break;
                    case INDEX_REQUEST_DAMAGE:
                        view.hiddenAlert(TaskImageType.DAMAGE, true);
                        break;
                }
            }
        }
    }

}
