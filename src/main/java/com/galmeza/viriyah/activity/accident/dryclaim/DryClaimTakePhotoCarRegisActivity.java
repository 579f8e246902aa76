/*
 * Lets the user capture license-plate photos for the dry claim task held in DryClaimManager, shown
 * in a two-column grid. onCreate wires the add button, builds the grid adapter over mTaskPicture,
 * and then loads the manager's stored plate pictures into that list. The add button and taps on
 * grid items both build a GraphTaskImage typed from PictureTypeDB and hand it to
 * PreviewPicture.takePhoto. The registered callback then adds, replaces or removes the list entry.
 * Camera results return through onActivityResult to PreviewPicture, and leaving the screen reports
 * RESULT_OK only when the list holds at least one picture.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphPictureType;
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

public class DryClaimTakePhotoCarRegisActivity extends BaseActivity{
    
  
    @BindView(R.id.rv_photo) RecyclerView rvPhoto;
    @BindView(R.id.fa_add_photo) FloatingActionButton faAddPhoto;


    DryClaimPhotoAdapter dryClaimPhotoAdapter;
    /**
     * Backing list passed to the adapter. It is only changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    PreviewPicture previewPicture;
    PictureTypeDB pictureTypeDB;
    DryClaimManager dryClaimManager;
    /**
     * Every picture built here uses this type. Its code selects the PictureTypeDB record and the
     * pictures loaded from the manager.
     */
    final TaskImageType imageType = TaskImageType.LICENSE_PLATE;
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
        setTitle(Language.getInstance(this).getWordClaim().getMenuCarLicense());
        // The adapter must exist, created in iniDryClaimPhoto, before getPhoto calls
        // notifyDataSetChanged on it.
        floatingActionAddPhotoClicked();
        iniDryClaimPhoto();
        getPhoto();
    }

    @Override
    protected void onBackMenu() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Tells the caller whether any plate picture is listed.
        if (mTaskPicture.size() > 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void iniDryClaimPhoto() {
        dryClaimPhotoAdapter = new DryClaimPhotoAdapter(this ,mTaskPicture );
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(false);
        rvPhoto.setAdapter(dryClaimPhotoAdapter);
        dryClaimPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {
                // Does nothing unless the camera permission check passes.
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = mTaskPicture.get(position);
                    GraphTaskImage graphTaskImage = taskPicture.getTaskImage();
                    // An existing image object is reused so its other fields are kept. Its name,
                    // type and description are overwritten from the plate picture type.
                    if (graphTaskImage == null) {
                        graphTaskImage = new GraphTaskImage();
                    }
                    GraphPictureType graphPictureType = pictureTypeDB.getPictureType(imageType.getCode());
                    graphTaskImage.setName(graphPictureType.getName());
                    graphTaskImage.setType(graphPictureType);
                    graphTaskImage.setDescription(graphPictureType.getName());
                    taskPicture.setTaskImage(graphTaskImage);
                    previewPicture.takePhoto(dryClaimManager.getTaskId(), taskPicture, null , imageType, true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture pictureCallBack) {
                            // A returned id of 0 removes the picture from the list by object
                            // equality. Any other id replaces the entry at the tapped position,
                            // which is captured as final.
                            if (pictureCallBack.getId() == 0L) {
                                mTaskPicture.remove(pictureCallBack);
                            } else {
                                mTaskPicture.set(position, pictureCallBack);
                            }
                            dryClaimPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }
    private void floatingActionAddPhotoClicked() {
        faAddPhoto.setVisibility(View.VISIBLE);
        faAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = new TaskPicture();
                    GraphTaskImage graphTaskImage = new GraphTaskImage();
                    GraphPictureType graphPictureType = pictureTypeDB.getPictureType(imageType.getCode());
                    graphTaskImage.setName(graphPictureType.getName());
                    graphTaskImage.setType(graphPictureType);
                    graphTaskImage.setDescription(graphPictureType.getName());
                    taskPicture.setTaskImage(graphTaskImage);
                    previewPicture.takePhoto(dryClaimManager.getTaskId(), taskPicture, null , imageType, true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture pictureCallBack) {
                            // Each callback appends the returned picture as a new grid entry.
                            mTaskPicture.add(pictureCallBack);
                            dryClaimPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void getPhoto() {
        // Replaces the list contents with the pictures the manager holds for the plate type.
        List<TaskPicture> list = dryClaimManager.getTaskPicture(imageType);
        mTaskPicture.clear();
        mTaskPicture.addAll(list);
        dryClaimPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. A successful camera capture is passed to
        // previewPicture.onResultFormCamera to finish the capture that takePhoto started.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            // camera capture request
            case TakePhoto.TAKE_PICTURE:
                if(resultCode==RESULT_OK){
                    previewPicture.onResultFormCamera();
                }
                break;
        }
    }
}
