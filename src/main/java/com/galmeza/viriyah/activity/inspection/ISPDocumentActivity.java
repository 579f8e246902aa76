/*
 * Builds a photo screen with four two-column grids: driver license, ID card, other documents and
 * chassis. Each grid is filled from the pictures IspManager holds for the current task, with a
 * placeholder for each image type that has none. When camera permission is granted, tapping a cell
 * asks PreviewPicture to take a photo for that entry with the latest cached location. A callback
 * then replaces the entry in the grid's list and refreshes its adapter. The camera result comes
 * back through onActivityResult. The other-documents grid always ends in a plus entry that turns
 * into a normal entry once filled, and a new plus entry is then appended.
 */
package com.galmeza.viriyah.activity.inspection;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.view.ISPDocumentView;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.adapter.ISPPhotoAdapter;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;

import java.util.ArrayList;
import java.util.List;

public class ISPDocumentActivity extends BaseActivity {

    private PictureTypeDB pictureTypeDB;
    private PreviewPicture previewPicture;
    private IspManager ispManager;

    /**
     * These arrays set which image types each grid shows and in what order; addData walks them
     * front to back.
     */
    private static final TaskImageType[] chassisType = {TaskImageType.CHASSIS};
    private static final TaskImageType[] driverLicenseType = {TaskImageType.DRIVER_LICENSE_TYPE_1, TaskImageType.DRIVER_LICENSE_TYPE_2};
    private static final TaskImageType[] idCardType = {TaskImageType.ID_CARD_FRONT};
    private static final TaskImageType[] docOtherType = {TaskImageType.BOOK_PLATES_FOR_VIRIYAH, TaskImageType.LICENSE_PLATE, TaskImageType.DOC_OTHER};

    private ISPDocumentView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();
        ispManager = IspManager.getInstance();
        view = new ISPDocumentView(this);
        setTitle(view.getWordISP().getLbMenuCarDocument());
        // Each location update is cached in the inherited mLocation, which the click handlers read
        // when a photo is started.
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location mLocation) {
                ISPDocumentActivity.this.mLocation = mLocation;
            }
        });


        // These calls must come after view, ispManager and pictureTypeDB are assigned, since each
        // one reads stored pictures and binds a RecyclerView from the view.
        initDriverLicense();
        initIDCard();
        initOther();
        initChassis();

    }

    /**
     * Appends every stored picture of each type, or a single placeholder when a type has none, so
     * the result has at least type.length entries. For example, two stored DRIVER_LICENSE_TYPE_1
     * pictures and none of type 2 give three entries: the two pictures, then a type-2 placeholder.
     */
    private List<TaskPicture> addData(TaskImageType[] type) {
        List<TaskPicture> list = new ArrayList<>();
        for (int i = 0; i < type.length; i++) {
            List<TaskPicture> taskPictures = ispManager.getTaskPictures(TaskImageType.fromCode(type[i].getCode()));
            if (taskPictures.size() == 0) {
                list.add(addTempData(type[i]));
            } else {
                list.addAll(taskPictures);
            }
        }
        return list;
    }

    /**
     * The placeholder gets its name and type from the PictureTypeDB lookup for the code; that
     * type's id later picks the TaskImageType passed to takePhoto.
     */
    private TaskPicture addTempData(TaskImageType type) {
        TaskPicture taskPicture = new TaskPicture();
        GraphTaskImage taskImage = new GraphTaskImage();
        BaseLookupGraph lookupGraph = pictureTypeDB.getPictureType(type.getCode());
        taskImage.setName(lookupGraph.getName());
        taskImage.setType(lookupGraph);
        taskPicture.setTaskImage(taskImage);
        return taskPicture;
    }

    /**
     * The final list is shared by the adapter and the click callback, so set(position, ...) in the
     * callback changes what the adapter shows once notifyDataSetChanged runs.
     */
    private void initDriverLicense() {
        final List<TaskPicture> picturesDriverLicenseType = addData(driverLicenseType);
        final ISPPhotoAdapter ispPhotoAdapter = new ISPPhotoAdapter(this, picturesDriverLicenseType);
        view.rvDriverLicense.addItemDecoration(new GridSpacingItemDecoration(this));
        view.rvDriverLicense.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        view.rvDriverLicense.setLayoutManager(gridLayoutManager);
        view.rvDriverLicense.setAdapter(ispPhotoAdapter);

        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {
                // Without camera permission the tap does nothing.
                if (permissions.checkPermissionsCamera()) {

                    final TaskPicture taskPicture = picturesDriverLicenseType.get(position);
                    final GraphTaskImage taskImage = taskPicture.getTaskImage();
                    // The image type comes from the entry's own type id, so a placeholder and a
                    // stored picture of the same type map to the same TaskImageType.
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation, TaskImageType.fromCode(taskImage.getType().getId()), true);
                    // The callback is registered on the shared previewPicture right after
                    // takePhoto, and it fires later with the picture that replaces the tapped
                    // slot.
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture picture) {
                            // A returned id of 0 counts as no saved picture, so the path is
                            // blanked before the entry goes back into its slot.
                            if (picture.getId() == 0) {
                                picture.setPath("");
                            }
                            picturesDriverLicenseType.set(position, picture);
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }

    /**
     * Same tap-to-photo flow as the driver-license grid, for the single chassis type.
     */
    private void initChassis() {
        final List<TaskPicture> chassisTypes = addData(chassisType);
        final ISPPhotoAdapter ispPhotoAdapter = new ISPPhotoAdapter(this, chassisTypes);
        view.rvChassis.addItemDecoration(new GridSpacingItemDecoration(this));
        view.rvChassis.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        view.rvChassis.setLayoutManager(gridLayoutManager);
        view.rvChassis.setAdapter(ispPhotoAdapter);

        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {

                if (permissions.checkPermissionsCamera()) {
                    final TaskPicture taskPicture = chassisTypes.get(position);
                    final GraphTaskImage taskImage = taskPicture.getTaskImage();
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation, TaskImageType.fromCode(taskImage.getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture picture) {
                            if (picture.getId() == 0) {
                                picture.setPath("");
                            }
                            chassisTypes.set(position, picture);
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }

    /**
     * Same tap-to-photo flow for the front of the ID card.
     */
    private void initIDCard() {
        final List<TaskPicture> picturesIDCardType = addData(idCardType);
        final ISPPhotoAdapter ispPhotoAdapter = new ISPPhotoAdapter(this, picturesIDCardType);
        view.rvIDCard.addItemDecoration(new GridSpacingItemDecoration(this));
        view.rvIDCard.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        view.rvIDCard.setLayoutManager(gridLayoutManager);
        view.rvIDCard.setAdapter(ispPhotoAdapter);

        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {

                if (permissions.checkPermissionsCamera()) {
                    final TaskPicture taskPicture = picturesIDCardType.get(position);
                    final GraphTaskImage taskImage = taskPicture.getTaskImage();
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation, TaskImageType.fromCode(taskImage.getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture picture) {
                            if (picture.getId() == 0) {
                                picture.setPath("");
                            }
                            picturesIDCardType.set(position, picture);
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * addData returns at least one entry per type here, so index is at least 2. If the last entry
     * is a stored picture (id not 0), a new DOC_OTHER placeholder is appended as the plus entry.
     * Otherwise the trailing DOC_OTHER placeholder itself becomes the plus entry. For example, two
     * stored DOC_OTHER pictures give book plates, license plate, doc 1, doc 2 and a new plus
     * entry: five cells.
     */
    private void initOther() {
        final List<TaskPicture> picturesOtherType = addData(docOtherType);
        int index = picturesOtherType.size() - 1;
        if (picturesOtherType.get(index).getId() != 0) {
            TaskPicture taskPicture = addTempData(TaskImageType.DOC_OTHER);
            taskPicture.setIsPlusPicture(true);
            picturesOtherType.add(taskPicture);
        } else {
            picturesOtherType.get(index).setIsPlusPicture(true);
        }

        final ISPPhotoAdapter ispPhotoAdapter = new ISPPhotoAdapter(this, picturesOtherType);
        view.rvOther.addItemDecoration(new GridSpacingItemDecoration(this));
        // This is the only grid here with nested scrolling turned off.
        view.rvOther.setNestedScrollingEnabled(false);
        view.rvOther.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        view.rvOther.setLayoutManager(gridLayoutManager);
        view.rvOther.setAdapter(ispPhotoAdapter);


        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {

                if (permissions.checkPermissionsCamera()) {
                    final TaskPicture taskPicture = picturesOtherType.get(position);
                    final GraphTaskImage taskImage = taskPicture.getTaskImage();
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation, TaskImageType.fromCode(taskImage.getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture picture) {
                            // With no saved picture, a DOC_OTHER entry that is not the plus entry
                            // is removed and the reference is nulled, so the set below is skipped.
                            // Other types and the plus entry keep their slot with a blank path.
                            if (picture.getId() == 0) {
                                if (picture.getTaskImage().getType().getId().equals(TaskImageType.DOC_OTHER.getCode()) && !picture.isPlusPicture()) {
                                    picturesOtherType.remove(picture);
                                    picture = null;
                                } else {
                                    picture.setPath("");
                                }

                            } else {
                                // After a saved photo the plus entry becomes a normal entry and a
                                // fresh plus placeholder is appended, so the grid keeps one add
                                // slot at the end. For example, with three entries and the plus at
                                // index 2, index 2 becomes normal and a new plus goes to index 3.
                                if (picture.isPlusPicture()) {
                                    picture.setIsPlusPicture(false);

                                    TaskPicture newImage = addTempData(TaskImageType.DOC_OTHER);
                                    newImage.setIsPlusPicture(true);
                                    picturesOtherType.add(newImage);

                                } else {
                                    picture.setIsPlusPicture(false);
                                }
                            }

                            // Only a picture that was not removed is written back to its position.
                            if(picture != null){
                                picturesOtherType.set(position, picture);
                            }
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 is Activity.RESULT_CANCELED, so a cancelled camera stops here. Only
        // an OK result for TakePhoto.TAKE_PICTURE is handed to PreviewPicture.
        if (resultCode == 0) {
            return;
        }

        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            previewPicture.onResultFormCamera();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_isp_doc_take_photo;
    }
}
