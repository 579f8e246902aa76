/*
 * Lists a task's accessory photos in a two-column grid and lets the user retake them or add more.
 * onCreate builds the list in a fixed order: seven accessory slots AC01 to AC07, then the task's
 * saved "other" accessory pictures, then one placeholder for a new "other" photo. That list is
 * handed to the adapter. Tapping a tile checks camera permission, then starts PreviewPicture with
 * the task id, the tile's picture, the last known location and the picture's type. It also
 * registers a callback that edits the list at the tapped position and refreshes the adapter.
 * onActivityResult passes a successful camera result on to PreviewPicture.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.adapter.ISPPhotoAdapter;
import com.galmeza.viriyah.common.Language;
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

public class ISPAccessoryPhotoActivity extends BaseActivity  {

    /**
     * The order of this array fixes the order and seq numbers of the first seven tiles: AC01 is
     * seq 1 at index 0, and AC07 is seq 7 at index 6.
     */
    public static final TaskImageType[] imageType = new TaskImageType[]{TaskImageType.AC01, TaskImageType.AC02,
            TaskImageType.AC03, TaskImageType.AC04, TaskImageType.AC05, TaskImageType.AC06, TaskImageType.AC07};
    /**
     * The type shared by user-added accessory pictures; the list can hold any number of them after
     * the fixed slots.
     */
    TaskImageType imageTypeOther = TaskImageType.ACCESSORY_OTHER;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R.id.fa_add_photo)
    FloatingActionButton faAddPhoto;

    /**
     * The latest location from the callback registered in onCreate. It stays null until the first
     * update arrives and is passed to takePhoto as it is.
     */
    private Location mLocation;
    private PictureTypeDB pictureTypeDB;
    private IspManager ispManager;
    private ISPPhotoAdapter ispPhotoAdapter;
    private PreviewPicture previewPicture;
    /**
     * Handed to the adapter in initPartPhoto. The callbacks change this list, index it with the
     * tapped adapter position, and then call notifyDataSetChanged.
     */
    private List<TaskPicture> mTaskPicture = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_isp_take_photo;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Language.getInstance(this).getWordIsp().getLbMenuCarAccessory());
        // These helpers are created before addData, which needs pictureTypeDB and ispManager, and
        // before the placeholder is appended, which needs pictureTypeDB.
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();
        ispManager = IspManager.getInstance();
        addData();
        // The placeholder goes last, after the saved pictures. For example, with two saved "other"
        // pictures the list holds 7 + 2 + 1 = 10 items, and the placeholder sits at index 9, the
        // right cell of the fifth grid row.
        mTaskPicture.add(addOtherPhoto());
        initPartPhoto();
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location currentLocation) {
                mLocation = currentLocation;
            }
        });
    }
    private void initPartPhoto(){
        ispPhotoAdapter = new ISPPhotoAdapter(this, mTaskPicture);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(false);
        rvPhoto.setAdapter(ispPhotoAdapter);
        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(final View view, final int position) {
                // Without camera permission, the tap does nothing.
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = mTaskPicture.get(position);
                    GraphTaskImage graphTaskImage = taskPicture.getTaskImage();
                    // The type is looked up from the picture's own type id, so fixed slots and
                    // "other" pictures both take this path.
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation,TaskImageType.fromCode(graphTaskImage.getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture taskPicture) {
                            // When the id is 0, an "other" picture is removed from the list, while
                            // a fixed slot keeps its place with its path cleared.
                            if (taskPicture.getId() == 0) {
                                if (imageTypeOther.getCode().equals(taskPicture.getTaskImage().getType().getId())) {
                                    mTaskPicture.remove(taskPicture);
                                } else {
                                    taskPicture.setPath("");
                                    mTaskPicture.set(position, taskPicture);
                                }
                            } else {
                                // When the id is not 0, tapping the plus tile turns it into a
                                // normal picture and appends a fresh plus tile, so one new-photo
                                // tile stays at the end. Any other tile is replaced at its
                                // position.
                                if (taskPicture.isPlusPicture()){
                                    taskPicture.setIsPlusPicture(false);
                                    TaskPicture otherPicture = addOtherPhoto();
                                    otherPicture.setIsPlusPicture(true);
                                    mTaskPicture.add(otherPicture);
                                } else {
                                    mTaskPicture.set(position, taskPicture);
                                }
                            }
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }
    private void addData(){
        // For each fixed slot, reuse the task's stored picture, or build an empty one with seq i+1
        // whose name and type come from the picture-type table.
        for (int i = 0; i < imageType.length; i++) {
            TaskPicture taskPicture = ispManager.getTaskPicture(TaskImageType.fromCode(imageType[i].getCode()));
            if (taskPicture == null ) {
                taskPicture  = new TaskPicture();
                taskPicture.setSeq(i+1);
                GraphTaskImage graphTaskImage = new GraphTaskImage();
                graphTaskImage.setSeq(i+1);
                BaseLookupGraph pictureType = pictureTypeDB.getPictureType(imageType[i].getCode());
                graphTaskImage.setName(pictureType.getName());
                graphTaskImage.setType(pictureType);
                taskPicture.setTaskImage(graphTaskImage);
            }
            this.mTaskPicture.add(taskPicture);
        }
        // Stored "other" pictures follow the seven fixed slots, in the order ispManager returns
        // them.
        List<TaskPicture> taskPictureOther = ispManager.getTaskPictures(TaskImageType.fromCode(imageTypeOther.getCode()));
        this.mTaskPicture.addAll(taskPictureOther);
    }
    private void addMoreClicked(){
        faAddPhoto.setVisibility(View.VISIBLE);
        faAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = addOtherPhoto();
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation,TaskImageType.fromCode(taskPicture.getTaskImage().getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture taskPicture) {
                            mTaskPicture.add(taskPicture);
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds an "other" picture flagged as the plus tile, named and typed from the picture-type
     * table. Unlike the fixed slots, it gets no seq.
     */
    private TaskPicture addOtherPhoto(){
        TaskPicture taskPicture = new TaskPicture();
        taskPicture.setPlusPicture(true);
        GraphTaskImage graphTaskImage = new GraphTaskImage();
        BaseLookupGraph pictureType = pictureTypeDB.getPictureType(imageTypeOther.getCode());
        graphTaskImage.setName(pictureType.getName());
        graphTaskImage.setType(pictureType);
        taskPicture.setTaskImage(graphTaskImage);
        return taskPicture;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of 0 is Activity.RESULT_CANCELED, so a cancelled camera, or any other
        // cancelled request, returns here before any handling.
        if (resultCode == 0) {
            return;
        }
        // 77 is the camera request code
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == RESULT_OK) {
            previewPicture.onResultFormCamera();
        }
    }
}
