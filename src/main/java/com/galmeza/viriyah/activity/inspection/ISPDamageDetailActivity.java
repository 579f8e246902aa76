/*
 * Creates a new damage photo or edits an existing one, chosen by the id extra, where 0 means new.
 * Tapping the image starts a capture through PreviewPicture, whose callback replaces
 * currentTaskPicture and redraws it. The Save menu validates the picture, writes the description
 * and saves it through PreviewPicture. A successful save or delete sets RESULT_OK before
 * finishing, which makes ISPDamageActivity reload its list, while confirming the back dialog
 * finishes without a result.
 */
package com.galmeza.viriyah.activity.inspection;

import android.app.Activity;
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
import com.galmeza.viriyah.activity.inspection.view.DamageDetailView;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.ImageUtils;

public class ISPDamageDetailActivity extends BaseActivity {

    /**
     * Id of the picture being edited, read as a long extra; 0 selects the new-picture flow in
     * onCreate, in the save menu and in onActivityResult.
     */
    long id;
    DamageDetailView view;
    Location mLocation;

    TaskImageType imageType;
    IspManager ispManager;
    TaskPicture currentTaskPicture;
    PreviewPicture previewPicture;
    PictureTypeDB pictureTypeDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DamageDetailView(this);
        setTitle(view.getWordISP().getTitleCarDamage());
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();
        imageType = TaskImageType.DAMAGE;
        ispManager = IspManager.getInstance();
        // An existing picture is loaded from IspManager and must carry a task image; the delete
        // button is offered only while its approval is still null.
        if (this.id != 0) {
            currentTaskPicture = ispManager.getTaskPicture(this.id);
            if (currentTaskPicture.getTaskImage().isApproved() == null) {
                deleteClicked();
            }
        }
        addMenuRight();
        taskPhotoClicked();
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });

        // For a new picture currentTaskPicture is still null here, so initPhoto returns without
        // drawing anything.
        initPhoto(currentTaskPicture);
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        this.id = getIntent().getLongExtra("id", 0);
    }

    // Menu
    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout menu = (LinearLayout) inflater.inflate(R.layout.item_menu_save, null);

        TextView tvTitleMenu = menu.findViewById(R.id.tv_title_menu);
        tvTitleMenu.setText(this.wordCommon.getBtnSave());

        addMenuRight(menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New pictures are checked with validate and existing ones with validateEdit,
                // whose failure asks the user to retake the photo.
                if (id == 0) {
                    if (view.validate(currentTaskPicture)) {
                        save();
                    }
                } else {
                    if (view.validateEdit(currentTaskPicture)) {
                        save();
                    } else {
                        dialog.alert(wordCommon.getLbValidateReTakePhoto());
                    }
                }
            }
        });

    }

    // Detail
    private void initPhoto(TaskPicture taskPicture) {
        if (taskPicture == null) {
            return;
        }
        // Prefers the picture's local path and falls back to the task image path. For example, an
        // empty local path with a task image path set displays the task image path, and if both
        // are empty no image is loaded.
        String path = "";
        if (taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()) {
            path = taskPicture.getPath();
        } else if (taskPicture.getTaskImage() != null) {
            path = taskPicture.getTaskImage().getPath();
        }

        if (path != null && !path.isEmpty()) {
            ImageUtils.displayImage(this, view.ivPictureDamage, path);
        }
        // Expects every picture that reaches this point to have a task image, since the
        // description is read without a null check.
        view.edtPhotoDetail.setText(taskPicture.getTaskImage().getDescription());
    }

    private void taskPhotoClicked() {
        view.ivPictureDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    private void takePhoto() {
        // Does nothing unless the camera permission check passes.
        if (permissions.checkPermissionsCamera()) {
            // The first capture of a new picture creates it with an empty task image so the fields
            // below can be filled.
            if (currentTaskPicture == null) {
                currentTaskPicture = new TaskPicture();
                GraphTaskImage taskImage = new GraphTaskImage();
                currentTaskPicture.setTaskImage(taskImage);
            }

            GraphTaskImage taskImage = currentTaskPicture.getTaskImage();
            // Name and type come from the picture type looked up by the DAMAGE code; the
            // description is taken, trimmed, from the text field at capture time.
            BaseLookupGraph baseLookup = pictureTypeDB.getPictureType(imageType.getCode());
            taskImage.setName(baseLookup.getName());
            taskImage.setDescription(view.edtPhotoDetail.getText().toString().trim());
            taskImage.setType(baseLookup);
            currentTaskPicture.setTaskImage(taskImage);

            previewPicture.takePhoto("0",currentTaskPicture, mLocation, imageType, false, false);
            // The callback swaps in the picture returned by the preview and redraws it, so later
            // saves and deletes use that instance.
            previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                @Override
                public void onCallback(TaskPicture taskPicture) {
                    currentTaskPicture = taskPicture;
                    initPhoto(currentTaskPicture);
                }
            });
        }
    }

    private void save() {
        // Copies the current text again, untrimmed, so edits made after the capture are saved too.
        currentTaskPicture.getTaskImage().setDescription(view.edtPhotoDetail.getText().toString());
        previewPicture.save(ispManager.getTaskId(), currentTaskPicture,imageType, null, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage results) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            // A failed save leaves the activity open and reports nothing here.
            @Override
            public void onFailure(ClaimDiMessage error) {

            }
        });
    }

    private void deleteClicked() {
        // Called only for existing pictures whose approval is null; the picture is deleted only
        // after the user confirms with Yes.
        view.faDeletePhoto.setVisibility(View.VISIBLE);
        view.faDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CreateDialog(ISPDamageDetailActivity.this).alert2Button(wordCommon.getLbConfirmDeletePhoto(), wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        TaskPictureDB taskPictureDB = new TaskPictureDB();
                        // Deletes the realm form of the current picture; success sets RESULT_OK so
                        // the list reloads, and failure leaves the screen as it is.
                        taskPictureDB.deleteTaskPicture(TaskPicture.toRealm(currentTaskPicture), new Callback() {
                            @Override
                            public void onSuccess(ClaimDiMessage results) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailure(ClaimDiMessage error) {

                            }
                        });
                    }
                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture on a new picture that never got a path discards currentTaskPicture,
        // so the next tap starts from a fresh picture and the save check receives null again.
        if(resultCode == Activity.RESULT_CANCELED) {
            if(id == 0 && currentTaskPicture != null){
                if(currentTaskPicture.getPath() == null || currentTaskPicture.getPath().isEmpty()){
                    currentTaskPicture = null;
                }
            }
            return;
        }

        // Only a successful camera result is handed to previewPicture, after clearing any
        // validation marks on the view.
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == RESULT_OK) {
            view.clearViewValidate();
            previewPicture.onResultFormCamera();
        }
    }

    @Override
    protected void onBackMenu() {
        CreateDialog dialog = new CreateDialog(this);
        // Yes finishes without setResult, so the caller gets RESULT_CANCELED and does not reload;
        // No only closes the dialog.
        dialog.alert2Button(wordCommon.getLbConfirm(), wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key to the same confirmation.
        onBackMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_take_photo_damage_detail;
    }
}
