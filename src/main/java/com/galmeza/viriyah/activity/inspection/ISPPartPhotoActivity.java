/*
 * Collects the five body-part photos of the current inspection task (front, left, behind, right,
 * top) in a two-column grid. addData builds one TaskPicture per imageType entry: it reuses the
 * picture IspManager already stores, or else creates a placeholder whose name and type come from
 * PictureTypeDB. Tapping a cell with camera permission hands that picture to PreviewPicture along
 * with the latest location. The camera result is forwarded back to PreviewPicture through
 * onActivityResult, and its callback replaces the tapped cell. ISPMainActivity checks the
 * body-part row only when all five pictures are stored.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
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

public class ISPPartPhotoActivity extends BaseActivity {

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    IspManager ispManager;
    GraphWordISP wordISP;
    PreviewPicture previewPicture;
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    ISPPhotoAdapter ispPhotoAdapter;
    PictureTypeDB pictureTypeDB;


    /**
     * Sample images are matched by position with imageType, so entry i illustrates view i; the two
     * arrays must keep the same order and length.
     */
    public static final int[] partsEx = {
            R.drawable.carsd_01,
            R.drawable.carsd_08,
            R.drawable.carsd_04,
            R.drawable.carsd_09,
            R.drawable.carsd_07
    };
    /**
     * This order sets both the grid order and each placeholder's sequence number, i+1, e.g.
     * LEFT_CAR gets seq 2.
     */
    public static final TaskImageType[] imageType = {
            TaskImageType.FRONT_CAR,
            TaskImageType.LEFT_CAR,
            TaskImageType.BEHIND_CAR,
            TaskImageType.RIGHT_CAR,
            TaskImageType.TOP_CAR
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordISP = Language.getInstance(this).getWordIsp();
        previewPicture = new PreviewPicture(this);
        pictureTypeDB = new PictureTypeDB();
        ispManager = IspManager.getInstance();
        addData();
        initPartPhoto();
        setTitle(wordISP.getLbMenuCarBodyPart());

        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location mLocation) {
                // Stores the latest fix in the inherited mLocation, which is read at tap time; a
                // photo taken before any update gets whatever value mLocation already held.
                ISPPartPhotoActivity.this.mLocation = mLocation;
            }
        });
    }


    private void initPartPhoto() {
        ispPhotoAdapter = new ISPPhotoAdapter(this, mTaskPicture);
        ispPhotoAdapter.setImageSample(partsEx);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(false);
        rvPhoto.setAdapter(ispPhotoAdapter);
        ispPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, final int position) {
                // Without camera permission the tap does nothing.
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture taskPicture = mTaskPicture.get(position);
                    GraphTaskImage taskImage = taskPicture.getTaskImage();
                    previewPicture.takePhoto(ispManager.getTaskId(), taskPicture, mLocation, TaskImageType.fromCode(taskImage.getType().getId()), true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture updatedPicture) {
                            // An id of 0 is treated as no stored picture: the path is emptied
                            // before the picture replaces the cell at the tapped position captured
                            // by this callback.
                            if (updatedPicture.getId() == 0) updatedPicture.setPath("");
                            mTaskPicture.set(position, updatedPicture);
                            ispPhotoAdapter.notifyDataSetChanged();
                        }
                    });
                }


            }
        });
    }


    private void addData() {
        for (int i = 0; i < imageType.length; i++) {
            // A stored picture for this view is reused as is, so previously taken photos reappear
            // in the grid.
            TaskPicture taskPicture = ispManager.getTaskPicture(TaskImageType.fromCode(imageType[i].getCode()));
            if (taskPicture == null) {
                taskPicture = new TaskPicture();
                int j = i + 1;
                taskPicture.setSeq(j);
                GraphTaskImage taskImage = new GraphTaskImage();
                // A placeholder takes its name and picture type from master data, keyed by the
                // view's code.
                BaseLookupGraph pt = pictureTypeDB.getPictureType(imageType[i].getCode());
                taskImage.setSeq(j);
                taskImage.setName(pt.getName());
                taskImage.setType(pt);
                taskPicture.setTaskImage(taskImage);
            }
            mTaskPicture.add(taskPicture);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results return early, so PreviewPicture is told only about a completed camera
        // capture.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // 77: camera request code
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == RESULT_OK) {
            previewPicture.onResultFormCamera();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_isp_take_photo;
    }

}
