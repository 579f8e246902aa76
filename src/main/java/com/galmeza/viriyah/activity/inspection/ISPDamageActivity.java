/*
 * Lists the damage photos of the current inspection task in a two-column grid and lets the user
 * open or add one in ISPDamageDetailActivity. onCreate wires the adapter before the first load,
 * loads the DAMAGE pictures from IspManager, and then binds the "no damage" checkbox, whose
 * changes are written back to the stored inspection. Every detail screen is started with request
 * code 0, and any RESULT_OK reloads the list. The no-damage row is shown only while the list is
 * empty.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.galmeza.consumerlibrary.request.InspectionRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.view.ISPDamageView;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.adapter.ISPPhotoAdapter;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.table.Inspection;

import java.util.ArrayList;
import java.util.List;

public class ISPDamageActivity extends BaseActivity {

    IspManager ispManager;
    ISPDamageView view;

    /**
     * Backing list shared with the adapter; getDamagePhoto refills it in place so the adapter
     * keeps the same reference.
     */
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    ISPPhotoAdapter ispPhotoAdapter;
    PreviewPicture previewPicture;
    TaskImageType imageType;
    Location mLocation;
    Inspection inspection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new ISPDamageView(this);
        ispManager = IspManager.getInstance();
        imageType = TaskImageType.DAMAGE;
        setTitle(view.getWordISP().getLbMenuCarDamage());
        previewPicture = new PreviewPicture(this);

        // Must run before getDamagePhoto, which calls notifyDataSetChanged on the adapter created
        // here.
        initDamagePhoto();
        getDamagePhoto();
        floatingActionAddPhotoClicked();

        // Keeps mLocation at the latest location reported through the base activity.
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });

        // Falls back to a new Inspection so isCheckNoDamage can be read when nothing is stored for
        // the task.
        inspection = ispManager.getInspection(ispManager.getTaskId());
        if(inspection == null ){
            inspection = new Inspection();
        }

        // Runs after getDamagePhoto, so the stored flag overrides the false that checkHavePhoto
        // set on an empty list; the listener is attached only afterwards, so neither call saves
        // anything.
        view.cbNoDamage.setChecked(inspection.isCheckNoDamage());
        view.cbNoDamage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Rebuilds the request from the inspection returned at click time, or from an
                // empty one, so only the no-damage flag changes before saving.
                InspectionRequest inspectionRequest = null;
                Inspection inspection = ispManager.getInspection();
                if(inspection != null ){
                    inspectionRequest = inspection.toRequest();
                }else{
                    inspectionRequest = new InspectionRequest();
                }
                inspectionRequest.setCheckNoDamage(b);
                ispManager.saveInspection(Inspection.toRealm(inspectionRequest));
            }
        });
    }

    private void getDamagePhoto() {
        List<TaskPicture> taskPictures = ispManager.getTaskPictures(imageType);
        mTaskPicture.clear();
        mTaskPicture.addAll(taskPictures);
        ispPhotoAdapter.notifyDataSetChanged();
        checkHavePhoto();
    }

    private void initDamagePhoto() {
        // Guarded so repeated calls neither recreate the adapter nor add a second spacing
        // decoration.
        if (ispPhotoAdapter == null) {
            ispPhotoAdapter = new ISPPhotoAdapter(this, mTaskPicture, false);
            view.rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            view.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
            view.rvPhoto.setNestedScrollingEnabled(false);
            view.rvPhoto.setHasFixedSize(false);
            view.rvPhoto.setAdapter(ispPhotoAdapter);
            ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    // Picks the flow from the task image. A nonzero pictureId with approved false
                    // gives a preview whose retake opens the detail screen, and approved true
                    // gives a preview only. Anything else, such as a null task image, pictureId 0
                    // or a null approval, opens the detail screen directly.
                    if (checkFlowEdit(mTaskPicture.get(position))) {
                        previewPicture(position, true);
                    } else if (checkFlowIsApproved(mTaskPicture.get(position))) {
                        previewPicture(position, false);
                    } else {
                        Intent intent = new Intent(ISPDamageActivity.this, ISPDamageDetailActivity.class);
                        intent.putExtra("id", mTaskPicture.get(position).getId());
                        startActivityForResult(intent, 0);
                    }
                }
            });
        }
        checkHavePhoto();
    }

    private void previewPicture(final int position, final boolean isEdit) {
        // Shows the existing picture with no location attached.
        previewPicture.takePhoto(ispManager.getTaskId(), mTaskPicture.get(position), null, imageType, false, true);
        // Retake opens the detail screen only in the edit flow; for approved pictures the button
        // does nothing.
        previewPicture.addPreviewPictureReTake(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    Intent intent = new Intent(ISPDamageActivity.this, ISPDamageDetailActivity.class);
                    intent.putExtra("id", mTaskPicture.get(position).getId());
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    /**
     * isApproved is a Boolean that can be null, so it is null-checked before unboxing; null makes
     * both checks false and falls through to the direct-edit branch in the click handler.
     */
    private boolean checkFlowEdit(TaskPicture taskPicture) {
        return taskPicture.getTaskImage() != null
                && taskPicture.getTaskImage().getPictureId() != 0
                && taskPicture.getTaskImage().isApproved() != null
                && !taskPicture.getTaskImage().isApproved();
    }

    private boolean checkFlowIsApproved(TaskPicture taskPicture) {
        return taskPicture.getTaskImage() != null
                && taskPicture.getTaskImage().getPictureId() != 0
                && (taskPicture.getTaskImage().isApproved() != null
                && taskPicture.getTaskImage().isApproved());
    }

    /**
     * With photos the no-damage row is hidden. With none it is shown and unchecked, and once the
     * listener is attached that uncheck saves false, because CompoundButton notifies only when the
     * state actually changes.
     */
    private void checkHavePhoto() {
        if (mTaskPicture.size() > 0) {
            view.lnNoDamage.setVisibility(View.GONE);
        } else {
            view.cbNoDamage.setChecked(false);
            view.lnNoDamage.setVisibility(View.VISIBLE);
        }
    }

    private void floatingActionAddPhotoClicked() {
        view.frAddDamagePhoto.setVisibility(View.VISIBLE);
        view.frAddDamagePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ISPDamageActivity.this, ISPDamageDetailActivity.class);
                // id 0 tells the detail screen to create a new picture instead of loading one.
                intent.putExtra("id", 0);
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launch uses request code 0, so only the result code is checked; cancelling or
        // backing out of the detail screen leaves the list as it was.
        if (resultCode == RESULT_OK) {
            getDamagePhoto();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_isp_damage_take_photo;
    }
}
