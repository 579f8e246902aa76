/*
 * Creates or edits one damage photo and its description for the current dry claim. A nonzero id
 * extra loads the existing TaskPicture from DryClaimManager and shows the delete button, while id
 * 0 starts empty. Tapping the image builds a TaskPicture of the damage picture type and hands it
 * to PreviewPicture, whose callback returns the captured picture. The camera result comes back
 * through onActivityResult into PreviewPicture, and the last location from registerLocationChanged
 * is attached to the capture. Saving or deleting sets RESULT_OK and finishes, which makes the list
 * screen reload.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimTakePhotoDamageDetailView;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.ImageUtils;

public class DryClaimTakePhotoDamageDetailActivity extends BaseActivity {


    DryClaimTakePhotoDamageDetailView view;
    TaskImageType imageType;
    PreviewPicture previewPicture;
    /**
     * Null for a new picture until the first capture; after that it is the picture that save and
     * delete act on.
     */
    TaskPicture currentTaskPicture;
    /**
     * 0 means a new picture; any other value is the stored picture being edited.
     */
    long id;
    DryClaimManager dryClaimManager;

    PictureTypeDB pictureTypeDB;

    /**
     * Stays null until the first location update, and is passed to the capture as it is.
     */
    Location mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_take_photo_damage_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DryClaimTakePhotoDamageDetailView(this);
        setTitle(view.getWordClaim().getMenuCarDamage());
        addMenuRight();
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();

        imageType = TaskImageType.DAMAGE;
        dryClaimManager = DryClaimManager.getInstance();

        // Edit mode: loads the stored picture and enables deleting; a new picture gets neither.
        if (id != 0) {
            currentTaskPicture = dryClaimManager.getTaskPicture(id);
            deleteClicked();
        }

        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });

        taskPhotoClicked();
        // Does nothing for a new picture, because currentTaskPicture is still null.
        initPhoto(currentTaskPicture);
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        // Falls back to 0 when the extra is absent, which puts the screen in new-picture mode.
        id = getIntent().getLongExtra("id", 0);
    }

    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This local view shadows the field, which is why the listener reaches the field as
        // DryClaimTakePhotoDamageDetailActivity.this.view.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_menu_save, null);
        ((TextView) view.findViewById(R.id.tv_title_menu)).setText(wordCommon.getBtnSave());
        addMenuRight(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode uses validateEdit and shows the retake alert when it fails; new mode
                // uses validate and shows nothing here.
                if (id != 0) {
                    if (DryClaimTakePhotoDamageDetailActivity.this.view.validateEdit(currentTaskPicture)) {
                        save();
                    } else {
                        dialog.alert(wordCommon.getLbValidateReTakePhoto());
                    }
                } else {
                    if (DryClaimTakePhotoDamageDetailActivity.this.view.validate(currentTaskPicture)) {
                        save();
                    }
                }
            }
        });
    }

    private void save() {
        // Copies the current text into the image before saving, since takePhoto only captured the
        // description as it was at capture time.
        currentTaskPicture.getTaskImage().setDescription(view.edtPhotoDetail.getText().toString());
        previewPicture.save(dryClaimManager.getTaskId(), currentTaskPicture, imageType, null, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage claimDiMessage) {
                // Only a successful save sets RESULT_OK and closes; on failure the screen stays
                // open.
                DryClaimTakePhotoDamageDetailActivity.this.setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {

            }
        });
    }

    private void initPhoto(TaskPicture taskPicture) {
        if (taskPicture != null) {

            String path = "";
            // Prefers the local file path and falls back to the task image's path; for example, an
            // empty local path with a task image path shows the stored image, and both empty shows
            // none.
            if (taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()) {
                path = taskPicture.getPath();
            } else if (taskPicture.getTaskImage() != null) {
                path = taskPicture.getTaskImage().getPath();
            }

            if (path != null && !path.isEmpty()) {
                ImageUtils.displayImage(this, view.ivPictureDamage, path);
            }

            // Hides delete for a picture that has a server id but is not approved.
            if (taskPicture.getTaskImage().getPictureId() != 0L && !taskPicture.getTaskImage().isApproved()) {
                view.faDeletePhoto.setVisibility(View.GONE);
            }

            view.edtPhotoDetail.setText(taskPicture.getTaskImage().getDescription());

        }
    }

    private void taskPhotoClicked() {
        view.ivPictureDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
            }
        });
    }

    private void takePhoto() {
        // Nothing happens without camera permission.
        if (permissions.checkPermissionsCamera()) {
            // Creates the picture lazily on the first tap of a new photo; later taps reuse it.
            if (currentTaskPicture == null) {
                currentTaskPicture = new TaskPicture();
                GraphTaskImage image = new GraphTaskImage();
                currentTaskPicture.setTaskImage(image);
            }
            GraphTaskImage image = currentTaskPicture.getTaskImage();

            // The picture type is looked up by the damage code so that the name and type always
            // match this category.
            BaseLookupGraph type = pictureTypeDB.getPictureType(imageType.getCode());

            image.setName(type.getName());
            image.setDescription(view.edtPhotoDetail.getText().toString().trim());
            image.setType(type);
            currentTaskPicture.setTaskImage(image);
            previewPicture.takePhoto("0", currentTaskPicture, mLocation, imageType, false, false);
            // The callback replaces the current picture with the captured one, redraws it and
            // validates it again.
            previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                @Override
                public void onCallback(TaskPicture taskPicture) {
                    currentTaskPicture = taskPicture;
                    initPhoto(currentTaskPicture);
                    view.validate(currentTaskPicture);
                }
            });
        }
    }

    private void deleteClicked() {
        view.faDeletePhoto.setVisibility(View.VISIBLE);
        view.faDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first listener (No) only closes the dialog; the second (Yes) deletes the
                // picture.
                new CreateDialog(DryClaimTakePhotoDamageDetailActivity.this)
                        .alert2Button(wordCommon.getLbConfirmDeletePhoto(),
                                wordCommon.getBtnNo(),
                                wordCommon.getBtnYes(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                        // The picture is converted to its Realm form before
                                        // deletion; success sets RESULT_OK so the list reloads.
                                        new TaskPictureDB().deleteTaskPicture(TaskPicture.toRealm(currentTaskPicture), new Callback() {
                                            @Override
                                            public void onSuccess(ClaimDiMessage claimDiMessage) {
                                                DryClaimTakePhotoDamageDetailActivity.this.setResult(Activity.RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void onFailure(ClaimDiMessage claimDiMessage) {

                                            }
                                        });
                                    }
                                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture of a new picture with no path drops the stub, so the next tap
        // rebuilds it; returning early keeps PreviewPicture from handling a cancel.
        if (resultCode == RESULT_CANCELED) {
            if (id == 0 && currentTaskPicture != null && (currentTaskPicture.getPath() == null || currentTaskPicture.getPath().isEmpty())) {
                currentTaskPicture = null;
            }
            return;
        }
        // 77: camera capture started by PreviewPicture
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            previewPicture.onResultFormCamera();
        }
    }

    /**
     * Asks for confirmation; confirming finishes without setResult, so the list screen gets the
     * default RESULT_CANCELED and does not reload.
     */
    @Override
    protected void onBackMenu() {
        new CreateDialog(this)
                .alert2Button(wordCommon.getLbConfirm(),
                        wordCommon.getBtnNo(),
                        wordCommon.getBtnYes(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                finish();
                            }
                        });
    }
}
