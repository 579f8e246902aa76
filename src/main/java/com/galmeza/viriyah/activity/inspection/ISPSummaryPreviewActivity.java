/*
 * Loads one inspection task by id and shows it read-only: owner name, phone, plate and province,
 * insurer name and logo, two reference numbers, the signature and four horizontal strips of
 * photos. onCreate hides the root view and starts getTaskDetail. Its success callback reveals the
 * root and hands the response to init, which fills the text fields and then calls initPicture.
 * initPicture splits the response's pictures into accessory, body-part, damage and document groups
 * through spiltPictureGroup. Each non-empty group gets its own adapter, all sharing the
 * adapterItemClicked listener that opens a dialog for the tapped photo; an empty group hides its
 * strip.
 */
package com.galmeza.viriyah.activity.inspection;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphPictureType;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.view.ISPSummaryView;
import com.galmeza.viriyah.adapter.ISPPhotoPreviewAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.DialogTakePicture;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomAdapterItemClickedListener;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.manager.UtilsManager;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ISPSummaryPreviewActivity extends BaseActivity {
    /**
     * Wrapper holding the bound widgets of R.layout.activity_ispsummary; it is built in onCreate
     * before any of its fields are touched.
     */
    ISPSummaryView view;
    /**
     * Task id sent to getTaskDetail; getExtra sets it from the "task_id" extra, and it stays ""
     * when the intent has no extras.
     */
    String taskId = "";
    IspManager ispManager;
    InspectionModel inspectionModel;
    GraphWordISP wordISP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordISP = Language.getInstance(this).getWordIsp();
        ispManager = IspManager.getInstance();
        view = new ISPSummaryView(this);
        // The root stays hidden until the task detail arrives, so a failed request never shows
        // empty fields; nothing in this class makes the re-signature icon visible again.
        view.root.setVisibility(View.GONE);
        view.ivReSignature.setVisibility(View.GONE);
        // inspectionModel must exist before getTaskDetail, which uses it at once.
        inspectionModel = new InspectionModel(this);
        setTitle(wordISP.getTitleSummary());
        getTaskDetail();
    }

    /**
     * Fills the header from the response; a null response leaves every field as the layout set it
     * and skips the signature and photo setup.
     */
    private void init(final InspectionResponse inspectionResponse) {
        if (inspectionResponse != null) {
            // Name and plate are joined from two parts with a space, e.g. front "1AB" and back
            // "1234" become "1AB 1234"; a null part prints as the text null.
            view.tvDriverName.setText(inspectionResponse.getPolicyFirstName() + " " + inspectionResponse.getPolicyLastName());
            view.tvPhone.setText(inspectionResponse.getPolicyPhoneNumber());
            view.tvCarRegis.setText(inspectionResponse.getCarRegisFront() + " " + inspectionResponse.getCarRegisBack());
            // Province and insurer are optional; when absent, their views keep the layout's text
            // and no logo is loaded.
            if (inspectionResponse.getProvince() != null) {
                GraphProvince province = inspectionResponse.getProvince();
                view.tvCarRegisProvince.setText(province.getName());
            }
            if (inspectionResponse.getInsurer() != null) {
                GraphInsuranceCompany insuranceCompany = inspectionResponse.getInsurer();
                view.tvInsuranceCompany.setText(insuranceCompany.getName());
                ImageUtils.displayImage(this, view.ivInsure, insuranceCompany.getLogo());
            }

            // Reference 1 is shown only when IspManager accepts it as a notice number, and
            // reference 2 only when it passes the agent-number check; a rejected value leaves its
            // view untouched.
            if (IspManager.getInstance().isFormatNoticeNo(stringNotNull(inspectionResponse.getRef1()))) {
                view.tvRef1.setText(stringNotNull(inspectionResponse.getRef1()));
            }
            if (IspManager.getInstance().isFormatAgentNo(stringNotNull(inspectionResponse.getRef2()))) {
                view.tvRef2.setText(stringNotNull(inspectionResponse.getRef2()));
            }
        }

        if (inspectionResponse == null) {
            return;
        }
        final GraphPictureSignature signature = inspectionResponse.getPictureSignature();
        if (signature != null) {
            ImageUtils.displayImage(this, view.imageSignature, signature.getPicturePath());
        }
        // Each strip gets a horizontal LinearLayoutManager before initPicture attaches adapters,
        // since a RecyclerView without a layout manager lays out no items.
        setHorizontal(view.rvPreviewPictureBodypart);
        setHorizontal(view.rvPreviewPictureDocument);
        setHorizontal(view.rvPreviewPictureDamage);
        setHorizontal(view.rvPreviewPictureAccessories);
        initPicture(inspectionResponse.getPictures());
    }

    private void initPicture(List<GraphTaskImage> pictures) {
        List<TaskPicture> pictureAccessoriesList = spiltPictureGroup(pictures, TaskImageGroup.ACCESSORY);
        List<TaskPicture> pictureBodyPartList = spiltPictureGroup(pictures, TaskImageGroup.BODY_PART);
        final List<TaskPicture> pictureDamageList = spiltPictureGroup(pictures, TaskImageGroup.DAMAGE);
        final List<TaskPicture> pictureDocumentList = spiltPictureGroup(pictures, TaskImageGroup.DOCUMENT);

        // Body-part photos are sorted twice: first by picture-type sort value, then, in the
        // non-empty branch below, by seq. Collections.sort is stable, so the final order is by
        // seq, with ties kept in type order. For example, (seq 1, sort 5), (seq 2, sort 1), (seq
        // 1, sort 2) ends as (seq 1, sort 2), (seq 1, sort 5), (seq 2, sort 1).
        Collections.sort(pictureBodyPartList, new Comparator<TaskPicture>() {
            @Override
            public int compare(TaskPicture pic1, TaskPicture pic2) {
                return pic1.getTaskImage().getType().getSort() - pic2.getTaskImage().getType().getSort();
            }
        });

        if (pictureAccessoriesList.size() > 0) {
            final ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(ISPSummaryPreviewActivity.this, pictureAccessoriesList);
            view.rvPreviewPictureAccessories.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderAccessories.setVisibility(View.GONE);
        }

        if (pictureBodyPartList.size() > 0) {
            Collections.sort(pictureBodyPartList, new Comparator<TaskPicture>() {
                @Override
                public int compare(TaskPicture taskPicture, TaskPicture t2) {
                    return taskPicture.getTaskImage().getSeq() - t2.getTaskImage().getSeq();
                }
            });
            final ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(ISPSummaryPreviewActivity.this, pictureBodyPartList);
            view.rvPreviewPictureBodypart.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderBodyparts.setVisibility(View.GONE);
        }

        // Damage is the one group that also toggles rlDamage: it is hidden when damage photos
        // exist, and shown, with the strip hidden, when there are none.
        if (pictureDamageList.size() > 0) {
            final ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(ISPSummaryPreviewActivity.this, pictureDamageList);
            view.rvPreviewPictureDamage.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
            view.rlDamage.setVisibility(View.GONE);
        } else {
            view.lnSliderDamages.setVisibility(View.GONE);
            view.rlDamage.setVisibility(View.VISIBLE);
        }

        if (pictureDocumentList.size() > 0) {
            final ISPPhotoPreviewAdapter adapter = new ISPPhotoPreviewAdapter(ISPSummaryPreviewActivity.this, pictureDocumentList);
            view.rvPreviewPictureDocument.setAdapter(adapter);
            adapter.addItemClickedListener(adapterItemClicked);
        } else {
            view.lnSliderBodyDocuments.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter named view shadows the activity's view field, so inside this method view is
     * the passed RecyclerView.
     */
    private void setHorizontal(RecyclerView view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(ISPSummaryPreviewActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        view.setLayoutManager(layoutManager);
    }

    public class CustomComparator implements Comparator<GraphPictureType> {
        @Override
        public int compare(GraphPictureType o1, GraphPictureType o2) {
            return o1.getSort() - o2.getSort();
        }
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskId = extras.getString("task_id", "");
        }
    }

    /**
     * Shows the progress dialog and requests the task; both callbacks dismiss it. Success reveals
     * the root before init fills it. Failure shows the message in an alert and leaves the root
     * hidden.
     */
    private void getTaskDetail() {
        progressDialog.show();
        inspectionModel.getTaskDetail(taskId, new InspectionModel.TaskDetailCallback() {
            @Override
            public void onSuccess(InspectionResponse inspectionResponse) {
                view.root.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
                init(inspectionResponse);
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                new CreateDialog(ISPSummaryPreviewActivity.this).alert(message);
            }
        });
    }

    /**
     * Returns a new list with one TaskPicture wrapper for each image whose type group equals the
     * group's code, in input order; images of other groups are dropped. A null list, an image with
     * a null type or a type with a null group throws NullPointerException.
     */
    private List<TaskPicture> spiltPictureGroup(List<GraphTaskImage> graphTaskImageList, TaskImageGroup taskImageGroup) {
        List<TaskPicture> list = new ArrayList<>();
        for (GraphTaskImage image : graphTaskImageList) {
            if (image.getType().getGroup().equals(taskImageGroup.getCode())) {
                TaskPicture picture = new TaskPicture();
                picture.setTaskImage(image);
                list.add(picture);
            }
        }
        return list;
    }

    /**
     * One listener instance is shared by all four adapters; it is created when the activity object
     * is built, so it exists before any adapter is made.
     */
    private ICustomAdapterItemClickedListener<TaskPicture> adapterItemClicked = new ICustomAdapterItemClickedListener<TaskPicture>() {
        @Override
        public void onItemClicked(View item, int position, final TaskPicture picture) {
            final DialogTakePicture dialogTakePicture = new DialogTakePicture(ISPSummaryPreviewActivity.this);
            // The dialog shows the image UtilsManager picks for the picture; the part label is set
            // only when the image has a type.
            dialogTakePicture.setPictureShow(UtilsManager.getImageDisplayByTaskPicture(picture));
            if (picture.getTaskImage().getType() != null) {
                dialogTakePicture.setPart(picture.getTaskImage().getType().getName());
            }
            // The close icon is the only dismiss action wired here.
            dialogTakePicture.setIvCloseDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogTakePicture.dismiss();
                }
            });
            dialogTakePicture.show();
        }
    };

    /**
     * Layout resource this activity supplies through its BaseActivity override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ispsummary;
    }
}
