/*
 * Collects the accident photos for the current K4K task before the party-fault step. The list
 * starts from the pictures K4KManager holds offline and is shown in a two-column grid. It is
 * shared with K4KPhotoAdapter, so each change is followed by notifyDataSetChanged and
 * checkHavePhoto. Tapping a photo retakes it and the floating button adds a new one, both through
 * PreviewPicture, which receives the camera result from onActivityResult. The next menu moves on
 * only when validate passes.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.model.AuthenticationModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.Config;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.ItemResultView;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.adapter.K4KPhotoAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class K4KTakePhotoActivity extends BaseActivity {


    @BindView(R.id.ln_result)
    LinearLayout lnResult;
    ItemResultView itemResultView;
    GraphWordClaim wordClaim;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.fa_add_photo)
    FloatingActionButton faAddPhoto;
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    K4KPhotoAdapter k4KPhotoAdapter;
    PreviewPicture previewPicture;


    /**
     * Latest location from the location callback. It stays null until the first update and is
     * passed as it is to each photo.
     */
    private Location mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_k4_ktake_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemResultView = new ItemResultView(this);
        this.wordClaim = Language.getInstance(this).getWordClaim();
        setTitle(wordClaim.getTitleTakePhoto());
        this.previewPicture = new PreviewPicture(this);

        addMenuRight();
        floatingActionAddPhotoClicked();
        initPhotoK4K();
        // Must run after initPhotoK4K, because the list is filled only there.
        checkHavePhoto();

        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });

    }

    /**
     * Switches between the grid and the empty-state view. Any photo shows the grid; an empty list
     * hides it and shows the no-photo message in gray.
     */
    private void checkHavePhoto() {
        if (mTaskPicture.size() > 0) {
            lnResult.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.VISIBLE);
        } else {
            rvPhoto.setVisibility(View.GONE);
            itemResultView.setView(R.drawable.ic_x_validate_pass, "", wordCommon.getLbMessageNotHavePhoto(), null, null);
            lnResult.setVisibility(View.VISIBLE);
            itemResultView.tvDesc.setTextColor(Utils.getColor(this, R.color.gray_dark));
        }
    }


    private void initPhotoK4K() {
        // Copies the offline pictures into this activity's list; a null or empty result leaves the
        // list empty. The adapter is handed this same list, which is why later add, set and remove
        // calls only need notifyDataSetChanged.
        List<TaskPicture> temp = K4KManager.getInstance().getPictureOffline();

        if (temp != null && temp.size() > 0) {
            mTaskPicture.addAll(temp);
        }


        k4KPhotoAdapter = new K4KPhotoAdapter(K4KTakePhotoActivity.this, mTaskPicture);
        rvPhoto.setLayoutManager(new GridLayoutManager(K4KTakePhotoActivity.this, 2, GridLayoutManager.VERTICAL, false));
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(K4KTakePhotoActivity.this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(false);
        rvPhoto.setAdapter(k4KPhotoAdapter);


        k4KPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {

            @Override
            public void onItemClicked(View v, final int position) {
                // Retakes the tapped picture only when the camera permission check passes. A
                // picture without image data first gets one with an empty name and description. In
                // the callback, an id of 0 removes that picture from the list, and any other id
                // replaces the entry at the tapped position.
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture data = mTaskPicture.get(position);
                    GraphTaskImage taskImage = data.getTaskImage();
                    if (taskImage == null) {
                        taskImage = new GraphTaskImage();
                        taskImage.setName("");
                        taskImage.setDescription("");
                    }
                    data.setTaskImage(taskImage);
                    previewPicture.takePhoto(
                            K4KManager.getInstance().getDataK4K().getTaskId(),
                            data, mLocation, TaskImageType.K4K, true);
                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture data) {
                            if (data.getId() == 0) {
                                mTaskPicture.remove(data);
                            } else {
                                mTaskPicture.set(position, data);
                            }
                            k4KPhotoAdapter.notifyDataSetChanged();
                            checkHavePhoto();
                        }
                    });
                }
            }
        });


    }

    /**
     * Adds the next button to the toolbar. Pressing it opens K4KPartyFaultActivity without
     * finishing this screen, or shows the take-photo validation alert when validate fails.
     */
    private void addMenuRight() {
        LinearLayout nextView = (LinearLayout) LayoutInflater
                .from(this)
                .inflate(R.layout.item_menu_next, null);
        new ItemNextView(this, nextView);
        addMenuRight(nextView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (validate()) {
                    startActivity(new Intent(K4KTakePhotoActivity.this, K4KPartyFaultActivity.class));
                } else {
                    new CreateDialog(K4KTakePhotoActivity.this).alert(wordClaim.getLbValidateTakePhoto());
                }
            }
        });

    }

    /**
     * Allows moving on with at least one photo; in Developer mode an empty list is accepted as
     * well.
     */
    private boolean validate() {
        if (mTaskPicture.size() > 0) {
            return true;
        }
        if (Config.MODE == AuthenticationModel.ApplicationMode.Developer) {
            return true;
        }
        return false;
    }

    private void floatingActionAddPhotoClicked() {
        faAddPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A new picture gets a single-space name and description, an empty damage level
                // code, and a type whose group and id are the K4K codes. Whatever the callback
                // returns is appended to the end of the list.
                if (permissions.checkPermissionsCamera()) {
                    TaskPicture data = new TaskPicture();
                    GraphTaskImage taskImage = data.getTaskImage();
                    if (taskImage == null) {
                        taskImage = new GraphTaskImage();
                    }

                    taskImage.setName(" ");
                    taskImage.setDescription(" ");
                    taskImage.setDamage_level_code("");
                    BaseLookupGraph type = new BaseLookupGraph();
                    type.setGroup(TaskImageGroup.K4K.getCode());
                    type.setId(TaskImageType.K4K.getCode());
                    taskImage.setType(type);

                    data.setTaskImage(taskImage);

                    previewPicture.takePhoto(K4KManager.getInstance().getDataK4K().getTaskId(),
                            data, mLocation, TaskImageType.K4K, true);

                    previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                        @Override
                        public void onCallback(TaskPicture data) {
                            mTaskPicture.add(data);
                            k4KPhotoAdapter.notifyDataSetChanged();
                            checkHavePhoto();

                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns at once. Only an OK result for TakePhoto.TAKE_PICTURE is
        // handed to previewPicture, and other request codes are ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == TakePhoto.TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            previewPicture.onResultFormCamera();
        }
    }
}
