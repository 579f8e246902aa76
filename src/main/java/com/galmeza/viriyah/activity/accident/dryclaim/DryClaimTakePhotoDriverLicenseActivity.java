/*
 * Shows exactly two driver licence slots, front then back, in a two-column grid and lets each slot
 * be captured through PreviewPicture. addData rebuilds mTaskPicture from DryClaimManager, taking
 * the first stored picture of each side, or a placeholder carrying that side's picture type when
 * none exists. The adapter holds the same list, so it is refreshed in place. The camera result is
 * forwarded to PreviewPicture, and leaving reports RESULT_OK only when checkPictureLicense accepts
 * both slots.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.DryClaimPhotoAdapter;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;

import java.util.ArrayList;
import java.util.List;

public class DryClaimTakePhotoDriverLicenseActivity extends BaseActivity {


    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    DryClaimPhotoAdapter dryClaimPhotoAdapter;

    /**
     * Shared with the adapter; addData keeps the front picture at index 0 and the back at index 1.
     */
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    PreviewPicture previewPicture;
    PictureTypeDB pictureTypeDB;
    DryClaimManager dryClaimManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_take_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();
        dryClaimManager = DryClaimManager.getInstance();
        setTitle(Language.getInstance(this).getWordClaim().getMenuCarDriverLicense());
        iniDryClaimPhoto();
        addData();
    }

    private void iniDryClaimPhoto() {
        dryClaimPhotoAdapter = new DryClaimPhotoAdapter(this, mTaskPicture);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(false);
        rvPhoto.setAdapter(dryClaimPhotoAdapter);
        dryClaimPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View v, final int position) {
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = mTaskPicture.get(position);
                    // The type id is set on both stored pictures and placeholders, so each slot
                    // captures its own side.
                    TaskImageType imageType = TaskImageType.fromCode(taskPicture.getTaskImage().getType().getId());
                    previewPicture.takePhoto(dryClaimManager.getTaskId(), taskPicture, null, imageType, true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture currentTaskPicture) {
                            // A returned picture with id 0 is removed and both slots are rebuilt
                            // from the manager; otherwise it replaces the tapped slot at the same
                            // position.
                            if (currentTaskPicture.getId() == 0L) {
                                mTaskPicture.remove(currentTaskPicture);
                                addData();
                            } else {
                                mTaskPicture.set(position, currentTaskPicture);
                            }
                            dryClaimPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Clearing first means repeated calls always leave exactly two entries.
     */
    private void addData() {
        mTaskPicture.clear();
        List<TaskPicture> taskPictureFront = dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_FRONT);
        // When several front pictures are stored, only the first is shown.
        if (taskPictureFront.size() > 0) {
            mTaskPicture.add(taskPictureFront.get(0));
        } else {
            // The placeholder has no path, so checkPictureLicense treats it as not captured.
            TaskPicture taskPicture = new TaskPicture();
            GraphTaskImage image = new GraphTaskImage();
            BaseLookupGraph type = pictureTypeDB.getPictureType(TaskImageType.DRIVER_LICENSE_FRONT.getCode());
            image.setName(type.getName());
            image.setType(type);
            image.setDescription(type.getName());
            taskPicture.setTaskImage(image);
            mTaskPicture.add(taskPicture);
        }

        List<TaskPicture> taskPictureBack = dryClaimManager.getTaskPicture(TaskImageType.DRIVER_LICENSE_BACK);
        if (taskPictureBack.size() > 0) {
            mTaskPicture.add(taskPictureBack.get(0));
        } else {
            TaskPicture taskPicture = new TaskPicture();
            GraphTaskImage image = new GraphTaskImage();
            BaseLookupGraph type = pictureTypeDB.getPictureType(TaskImageType.DRIVER_LICENSE_BACK.getCode());
            image.setName(type.getName());
            image.setType(type);
            image.setDescription(type.getName());
            taskPicture.setTaskImage(image);
            mTaskPicture.add(taskPicture);
        }
        dryClaimPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onBackMenu() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (checkPictureLicense()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * For example, a front picture with approval false that has not been edited fails, and a slot
     * with no approval and a null path fails; an approved picture, or a captured picture not yet
     * reviewed, passes.
     */
    private boolean checkPictureLicense() {
        for (TaskPicture taskPicture : mTaskPicture) {
            if (taskPicture.getTaskImage().isApproved() != null) {
                if (!taskPicture.getTaskImage().isApproved() && !taskPicture.isEdited()) {
                    return false;
                }
            } else if (taskPicture.getPath() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture returns early, so PreviewPicture never sees it.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // 77: camera capture started by PreviewPicture
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            previewPicture.onResultFormCamera();
        }
    }


}
