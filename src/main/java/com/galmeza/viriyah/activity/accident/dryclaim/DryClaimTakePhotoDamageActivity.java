/*
 * Shows the damage photos of the current dry claim in a two-column grid and sends each tap either
 * to a preview or to the detail screen. onCreate wires the add button, builds the adapter over
 * mTaskPicture, then fills that list from DryClaimManager. The adapter keeps a reference to the
 * same list, so getPhoto refreshes it in place. A rejected picture opens a preview whose retake
 * leads to the detail screen, an approved one opens a read-only preview, and any other opens the
 * detail screen directly. Each RESULT_OK from the detail screen reloads the list, and leaving
 * reports RESULT_OK only when at least one photo exists.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.DryClaimPhotoAdapter;
import com.galmeza.viriyah.adapter.GridSpacingItemDecoration;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.DialogTakePicture;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;

import java.util.ArrayList;
import java.util.List;

public class DryClaimTakePhotoDamageActivity extends BaseActivity {


    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.fa_add_photo)
    FloatingActionButton faAddPhoto;


    DryClaimPhotoAdapter dryClaimPhotoAdapter;
    DryClaimManager dryClaimManager;

    /**
     * Shared with the adapter, which renders this exact list instance, so it must be mutated
     * rather than reassigned.
     */
    List<TaskPicture> mTaskPicture = new ArrayList<>();
    TaskImageType imageType;
    PreviewPicture previewPicture;

    DialogTakePicture dialogTakePicture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_take_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatingActionAddPhotoClicked();
        previewPicture = new PreviewPicture(this);
        setTitle(Language.getInstance(this).getWordClaim().getMenuCarDamage());
        // Fixes the category, so DryClaimManager and PreviewPicture only see damage pictures on
        // this screen.
        imageType = TaskImageType.DAMAGE;
        dryClaimManager = DryClaimManager.getInstance();
        initPhoto();
        getPhoto();
        floatingActionAddPhotoClicked();
    }

    /**
     * clear followed by addAll keeps the list object the adapter was given; assigning a new list
     * would leave the grid showing the old contents.
     */
    private void getPhoto() {
        List<TaskPicture> mTaskPictureDamage = dryClaimManager.getTaskPicture(imageType);
        this.mTaskPicture.clear();
        this.mTaskPicture.addAll(mTaskPictureDamage);
        dryClaimPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * The null guard makes the grid setup and click listener run once, even if this is called
     * again.
     */
    private void initPhoto() {
        if (dryClaimPhotoAdapter == null) {
            dryClaimPhotoAdapter = new DryClaimPhotoAdapter(this, mTaskPicture, false);
            rvPhoto.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
            rvPhoto.addItemDecoration(new GridSpacingItemDecoration(this));
            rvPhoto.setNestedScrollingEnabled(false);
            rvPhoto.setHasFixedSize(false);
            rvPhoto.setAdapter(dryClaimPhotoAdapter);
            dryClaimPhotoAdapter.addItemClickedListener(new ICustomItemClickedListener() {
                @Override
                public void onItemClicked(View v, final int position) {
                    // Checked in this order: uploaded and rejected allows a retake, uploaded and
                    // approved is view-only, and anything else, including a picture not yet
                    // reviewed (isApproved null), goes straight to editing.
                    if (checkFlowEdit(mTaskPicture.get(position))) {
                        previewPicture(position, true);
                    } else if (checkFlowIsApproved(mTaskPicture.get(position))) {
                        previewPicture(position, false);
                    } else {
                        Intent intent = new Intent(DryClaimTakePhotoDamageActivity.this, DryClaimTakePhotoDamageDetailActivity.class);
                        intent.putExtra("id", mTaskPicture.get(position).getId());
                        startActivityForResult(intent, 0);
                    }
                }
            });
        }
    }

    /**
     * Opens the preview of the tapped picture; with isEdit true the retake button opens the detail
     * screen for that picture's id, with isEdit false retake does nothing.
     */
    private void previewPicture(final int position, final boolean isEdit) {
        previewPicture.takePhoto(dryClaimManager.getTaskId(), mTaskPicture.get(position), null, imageType, false, true);
        previewPicture.addPreviewPictureReTake(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    Intent intent = new Intent(DryClaimTakePhotoDamageActivity.this, DryClaimTakePhotoDamageDetailActivity.class);
                    intent.putExtra("id", mTaskPicture.get(position).getId());
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    /**
     * True only for a picture that has a server id (pictureId not 0) and is explicitly not
     * approved; a null approval gives false here and in checkFlowIsApproved.
     */
    private boolean checkFlowEdit(TaskPicture taskPicture) {
        return taskPicture.getTaskImage() != null &&
                taskPicture.getTaskImage().getPictureId() != 0L &&
                taskPicture.getTaskImage().isApproved() != null && !taskPicture.getTaskImage().isApproved();
    }

    private boolean checkFlowIsApproved(TaskPicture taskPicture) {
        return taskPicture.getTaskImage() != null &&
                taskPicture.getTaskImage().getPictureId() != 0L &&
                taskPicture.getTaskImage().isApproved() != null && taskPicture.getTaskImage().isApproved();
    }

    private void floatingActionAddPhotoClicked() {
        faAddPhoto.setVisibility(View.VISIBLE);
        faAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DryClaimTakePhotoDamageActivity.this, DryClaimTakePhotoDamageDetailActivity.class);
                // An id of 0 tells the detail screen to start a new picture instead of loading
                // one.
                intent.putExtra("id", 0);
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onBackMenu() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // For example, two photos give RESULT_OK and an empty list gives RESULT_CANCELED; either
        // way the screen closes.
        if (mTaskPicture.size() > 0) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK only after a save or delete, so a plain back-out does
        // not trigger a reload.
        if (resultCode == Activity.RESULT_OK) {
            getPhoto();
        }
    }
}
