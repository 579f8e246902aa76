/*
 * Shows a read-only summary of the inspection held by IspManager: policy holder name and phone,
 * plate and province, insurer name and logo, two reference numbers, and four horizontal strips of
 * pictures grouped by type. The same click listener is shared by the four strips and opens a
 * dialog with the image and its type name. Tapping the signature frame opens ISPSignatureActivity
 * with the task id and edit flag. onCreate prepares the manager, picture type lookup and views
 * before init fills them.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.view.ISPSummaryView;
import com.galmeza.viriyah.adapter.ISPPhotoPreviewAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.DialogTakePicture;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomAdapterItemClickedListener;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.manager.UtilsManager;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ISPSummaryActivity extends BaseActivity {
    ISPSummaryView view;
    PictureTypeDB pictureTypeDB;
    GraphWordISP wordISP;
    IspManager ispManager;
    /**
     * Stays empty when no inspection is stored, and that empty value is what the signature screen
     * then receives.
     */
    String taskId = "";
    /**
     * Null unless the intent has extras, and passed on as-is to the signature screen.
     */
    Boolean editMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ispsummary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordISP = Language.getInstance(this).getWordIsp();
        ispManager = IspManager.getInstance();
        pictureTypeDB = new PictureTypeDB();
        view = new ISPSummaryView(this);
        setTitle(wordISP.getTitleSummary());
        setClickSignature();
        init();
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            editMode = extras.getBoolean("edit_mode",false);
        }
    }

    private void init() {

        Inspection inspection = ispManager.getInspection();

        if (inspection!= null) {
            taskId = inspection.getTaskId();
            view.tvDriverName.setText(inspection.getPolicyFirstName() + " "+  inspection.getPolicyLastName());
            view.tvPhone.setText(inspection.getPolicyPhoneNumber());
            view.tvCarRegis.setText(inspection.getCarRegisFront() + " " +  inspection.getCarRegisBack());

            // Province and insurer lookups run only when their codes are present, so their fields
            // stay blank otherwise.
            if (isNotNull(inspection.getCarRegisProvinceCode())) {
                GraphProvince graphProvince = new ProvinceDB().getProvince(inspection.getCarRegisProvinceCode());
                view.tvCarRegisProvince.setText(graphProvince.getName());
            }

            if (isNotNull(inspection.getPolicyInsId())) {
                GraphInsuranceCompany insuranceCompany = new InsuranceDB().getInsuranceCompany(inspection.getPolicyInsId());
                view.tvInsuranceCompany.setText(insuranceCompany.getName());
                ImageUtils.displayImage(this, view.ivInsure,insuranceCompany.getLogo());
            }

            // Each reference is shown only when it matches its expected format, notice number for
            // ref1 and agent number for ref2; stringNotNull is applied before the check.
            if (IspManager.getInstance().isFormatNoticeNo(stringNotNull(inspection.getRef1()))) {
                view.tvRef1.setText(stringNotNull(inspection.getRef1()));
            }

            if (IspManager.getInstance().isFormatAgentNo(stringNotNull(inspection.getRef2()))) {
                view.tvRef2.setText(stringNotNull(inspection.getRef2()));
            }
        }
        // Every strip gets a horizontal layout manager before initPicture attaches any adapter.
        setHorizontal(view.rvPreviewPictureBodypart);
        setHorizontal(view.rvPreviewPictureDocument);
        setHorizontal(view.rvPreviewPictureDamage);
        setHorizontal(view.rvPreviewPictureAccessories);
        initPicture();
    }

    private void initPicture() {

        List<TaskPicture> listAccessory = ispManager.getTaskPictureByGroups(TaskImageGroup.ACCESSORY);
        List<TaskPicture> listBodyPart = ispManager.getTaskPictureByGroups(TaskImageGroup.BODY_PART);
        List<TaskPicture> listDamage = ispManager.getTaskPictureByGroups(TaskImageGroup.DAMAGE);
        List<TaskPicture> listDocument = ispManager.getTaskPictureByGroups(TaskImageGroup.DOCUMENT);

        // An empty group hides its whole slider instead of showing an empty strip.
        if (listAccessory.size() > 0) {
            ISPPhotoPreviewAdapter previewAdapter = new ISPPhotoPreviewAdapter(this, listAccessory);
            view.rvPreviewPictureAccessories.setAdapter(previewAdapter);
            previewAdapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderAccessories.setVisibility(View.GONE);
        }

        if (listBodyPart.size() > 0) {
            // Ascending by seq: for seq 3 against seq 1, 3 - 1 = 2 is positive, so the seq 1
            // picture comes first.
            Collections.sort(listBodyPart, new Comparator<TaskPicture>() {
                @Override
                public int compare(TaskPicture lhs, TaskPicture rhs) {
                    int rhsSeq = rhs.getTaskImage().getSeq();
                    int lhsSeq = lhs.getTaskImage().getSeq();
                    return lhsSeq-rhsSeq;
                }
            });
            ISPPhotoPreviewAdapter previewAdapter = new ISPPhotoPreviewAdapter(this, listBodyPart);
            view.rvPreviewPictureBodypart.setAdapter(previewAdapter);
            previewAdapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderBodyparts.setVisibility(View.GONE);
        }

        if (listDamage.size() > 0) {
            ISPPhotoPreviewAdapter accidentPhotoPreviewAdapter = new ISPPhotoPreviewAdapter(this, listDamage);
            view.rvPreviewPictureDamage.setAdapter(accidentPhotoPreviewAdapter);
            accidentPhotoPreviewAdapter.addItemClickedListener(adapterItemClicked);
            // Damage is the only group with a second view: rlDamage is hidden when damage pictures
            // exist and shown in place of the slider when there are none.
            view.rlDamage.setVisibility(View.GONE);

        } else {
            view.lnSliderDamages.setVisibility(View.GONE);
            view.rlDamage.setVisibility(View.VISIBLE);
        }

        if (listDocument.size() > 0) {
            ISPPhotoPreviewAdapter documentPreviewAdapter = new ISPPhotoPreviewAdapter(this, listDocument);
            view.rvPreviewPictureDocument.setAdapter(documentPreviewAdapter);
            documentPreviewAdapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderBodyDocuments.setVisibility(View.GONE);
        }


    }

    private  void setHorizontal(RecyclerView rv) {
        // Horizontal, not reversed.
        rv.setLayoutManager(new LinearLayoutManager(ISPSummaryActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Keeps the strip from taking focus from the rest of the screen.
        rv.setFocusable(false);
    }

    private void setClickSignature() {
        view.frSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signatureIntent = new Intent(ISPSummaryActivity.this, ISPSignatureActivity.class);
                signatureIntent.putExtra("task_id", taskId);
                signatureIntent.putExtra("edit_mode", editMode);
                // Started for a result with request code 0, although this class does not handle
                // the result.
                startActivityForResult(signatureIntent, 0);
            }
        });
    }

    /**
     * One listener serves all four adapters, since it needs only the clicked picture.
     */
    private ICustomAdapterItemClickedListener<TaskPicture> adapterItemClicked = new ICustomAdapterItemClickedListener<TaskPicture>() {
        @Override
        public void onItemClicked(View v, int position, TaskPicture taskPicture) {
            final DialogTakePicture dialogTakePicture = new DialogTakePicture(ISPSummaryActivity.this);
            dialogTakePicture.setPictureShow(UtilsManager.getImageDisplayByTaskPicture(taskPicture));
            // The part name is looked up by type id and shown only when the image has a type;
            // otherwise the dialog shows just the picture.
            if (taskPicture.getTaskImage().getType() != null) {
                String typename = pictureTypeDB.getPictureType(taskPicture.getTaskImage().getType().getId()).getName();
                dialogTakePicture.setPart(typename);
            }
            dialogTakePicture.setIvCloseDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogTakePicture.dismiss();
                }
            });
            dialogTakePicture.show();
        }
    };
}
