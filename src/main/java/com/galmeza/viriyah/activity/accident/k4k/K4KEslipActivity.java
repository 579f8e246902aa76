/*
 * Fetches one K4K task by id and fills the e-slip layout with the driver, car, policy and insurer
 * details of both parties, plus a QR code. Loading starts from getExtra, or from permissionGranted
 * once write permission is granted, and continues in getTaskDetail's callback. That callback
 * stores three image URLs in pathImageLoad and hands off to loadImageToView. loadImageToView loads
 * them one by one through displayImage and loadNext, which share the three load flags. Only when
 * all three flags are true is the slip shown and, unless it was opened from the K4K status flow,
 * saved at once as an image; from the status flow the save waits for the menu button.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphCarOwner;
import com.galmeza.consumerlibrary.graph.GraphCarParties;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.consumerlibrary.response.K4KResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KEslipView;
import com.galmeza.viriyah.common.ImageProcess;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageSave;
import com.galmeza.viriyah.utils.QRCode;
import com.galmeza.viriyah.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;

import java.io.File;

/**
 * Shows the e-slip for one K4K task and saves it as an image once the signature and both insurer
 * logos have finished loading.
 */
public class K4KEslipActivity extends BaseActivity {

    /**
     * Holds the e-slip's child views and wording; created in onCreate and read by the fill, load
     * and save steps.
     */
    K4KEslipView viewRoot;
    /**
     * Task id from the intent's task_id extra, or an empty string when that key is absent; it is
     * sent in the task-detail request and shown as the task number.
     */
    String taskId;
    /**
     * True when the intent's Constant.REQUEST_CODE extra is true; then the slip is not saved
     * automatically, the save dialog saves and closes, and useBack returns true.
     */
    private boolean isComeFromK4Kstatus = false;
    /**
     * Set by loadNext when the own insurer logo finishes loading, whether it succeeded or failed;
     * the next two flags work the same way, and none of the three is ever reset.
     */
    private boolean isLoadLogoSuccess = false;
    private boolean isLoadLogoThirdPartySuccess = false;
    private boolean isLoadSignatureSuccess = false;
    /**
     * Set once task detail has been shown; permissionGranted uses it to choose between opening the
     * save dialog and fetching the task.
     */
    private boolean isSyncAndSetView = false;
    /**
     * Image URLs by slot: 0 is the signature, 1 the own insurer logo, 2 the third-party insurer
     * logo; a slot stays null when the response lacks that part.
     */
    String[] pathImageLoad = new String[3];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewRoot = new K4KEslipView(this);
        setTitle(viewRoot.wordClaim.getTitleSlip());
        addMenuRight();
    }

    @Override
    protected void getExtra() {
        super.getExtra();

        taskId = getIntent().getExtras().getString("task_id", "");
        isComeFromK4Kstatus  = getIntent().getExtras().getBoolean(Constant.REQUEST_CODE);

        // The fetch only starts here if write permission is already held; otherwise
        // permissionGranted can start it after a later grant.
        if (permissions.checkPermissionWriteExternal()) {
            getTaskDetail();
        }
    }

    private void getTaskDetail() {
        // The progress dialog stays up through the three image loads and is dismissed only in
        // onFailure or once loadImageToView finds every image done.
        progressDialog.show();
        K4KModel model = new K4KModel(this);
        model.getTaskDetail(taskId, new K4KModel.TaskDetailCallback() {
            @Override
            public void onSuccess(K4KResponse response) {
                // setView must run first because it fills pathImageLoad, which loadImageToView
                // reads.
                setView(response);
                loadImageToView(pathImageLoad);
                // Set after the image chain has begun, so a grant arriving later opens the save
                // dialog instead of fetching again.
                isSyncAndSetView = true;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                dialog.alert(message);
            }
        });
    }

    private void setView(K4KResponse response) {
        if (response != null) {
            viewRoot.tvDayLost.setText(response.getAccidentDate());
            viewRoot.tvTimeLost.setText(response.getAccidentTime());

            // A null or empty notice code hides the whole notice row; otherwise the label, a space
            // and the code are joined, e.g. label "Task" and code "N01" give "Task N01".
            if (response.getNoticeCode() == null || response.getNoticeCode().isEmpty()) {
                viewRoot.linearNoticeNo.setVisibility(View.GONE);
            } else {
                String lbTask = viewRoot.getWordClaim().getLbTask() +" ";
                lbTask += stringNotNull(response.getNoticeCode());
                viewRoot.tvNoticeNo.setText(lbTask);
            }

            // Task ID
            viewRoot.tvNoTask.setText(taskId);

            // The QR code encodes the task id from the response, while the row above shows the id
            // from the intent.
            generatorQcCode(response.getTaskId());

            // Picture Signature
            GraphPictureSignature pictureSignature = response.getPictureSignature();
            if (pictureSignature != null) {
                pathImageLoad[0] = pictureSignature.getPicturePath();
            }

            // Car Owner

            GraphCarOwner carOwner = response.getCarOwner();
            if (carOwner != null) {
                GraphPartyFault partyFault = carOwner.getPartyFault();
                if (partyFault != null) {
                    // The fault name is shown in brackets, e.g. "X" becomes "(X)".
                    viewRoot.tvCasePartyFault.setText("("+partyFault.getName()+")");
                }
                viewRoot.tvNameDrive.setText(carOwner.getDriverFirstName()+ " "+carOwner.getDriverLastName());
                viewRoot.tvTel.setText(carOwner.getDriverNumber());

                GraphCar car = carOwner.getCarInfo();

                if (car != null) {
                    viewRoot.tvLicensePlate.setText(car.getRegisFront() + " " +car.getRegisBack());

                    GraphProvince province = car.getProvince();
                    if (province != null) {
                        viewRoot.tvLicenseProvince.setText(province.getName());
                    }

                    GraphPolicy policy = car.getPolicy();
                    if (policy != null) {
                        viewRoot.tvPolicyNo.setText(stringNotNull(policy.getCode()));

                        viewRoot.tvOwnerPolicyName.setText(stringNotNull(policy.getOwnerFirstName())+ " "+stringNotNull(policy.getOwnerLastName()));
                        viewRoot.tvOwnerPolicyTel.setText(stringNotNull(policy.getOwnerPhoneNumber()));

                        GraphInsuranceCompany company = policy.getInsurer();
                        if (company != null) {
                            viewRoot.tvInsurance.setText(company.getName());
                            pathImageLoad[1] = company.getLogo();
                        }

                        // The footer sits inside the own-policy branch, so it stays unset when the
                        // owner, car or policy is missing; each "|" starts a new line, e.g. "A|B"
                        // shows as two lines.
                        if (response.getTemplateEslip() != null) {
                            String footer = response.getTemplateEslip().getFooter();
                            if (Utils.isNotNull(footer)) {
                                if (footer.indexOf("|") >= 0) {
                                    footer  = footer.replace("|", "\n");
                                }
                                viewRoot.tvTitleContact.setText(footer);
                            }
                        }

                    }
                }
            }

            // Car Party
            setViewThirdParty(response);
        }
    }

    /**
     * Fills the other car's fault, driver, plate, province, policy and insurer views the same way
     * the owner section does, and stores that insurer's logo URL in slot 2; no footer or signature
     * is set here.
     */
    private void setViewThirdParty(K4KResponse response) {
        if (response != null) {

            // Car Parties
            GraphCarParties carParties = response.getCarParties();
            if (carParties != null) {
                GraphPartyFault partyFault = carParties.getPartyFault();
                if (partyFault != null) {
                    viewRoot.tvCasePartyFaultThirdParty.setText("("+partyFault.getName()+")");
                }
                viewRoot.tvNameDriveThirdParty.setText(carParties.getDriverFirstName()+ " "+carParties.getDriverLastName());
                viewRoot.tvTelThirdParty.setText(carParties.getDriverNumber());

                GraphCar car = carParties.getCarInfo();
                if (car != null) {
                    viewRoot.tvLicensePlateThirdParty.setText(car.getRegisFront() + " " +car.getRegisBack());

                    GraphProvince province = car.getProvince();
                    if (province != null) {
                        viewRoot.tvLicenseProvinceThirdParty.setText(province.getName());
                    }

                    GraphPolicy policy = car.getPolicy();
                    if (policy != null) {
                        viewRoot.tvPolicyNoThirdParty.setText(stringNotNull(policy.getCode()));
                        viewRoot.tvOwnerPolicyNameThirdParty.setText(stringNotNull(policy.getOwnerFirstName())+ " "+stringNotNull(policy.getOwnerLastName()));
                        viewRoot.tvOwnerPolicyTelThirdParty.setText(stringNotNull(policy.getOwnerPhoneNumber()));

                        GraphInsuranceCompany company = policy.getInsurer();

                        if (company != null) {
                            viewRoot.tvInsuranceThirdParty.setText(company.getName());
                            pathImageLoad[2] = company.getLogo();
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the three images one at a time in a fixed order: signature, then our logo, then the
     * third-party logo. Each Glide callback calls back in here, so each call starts only the first
     * image whose flag is still false. A failed load also sets its flag, so the next call moves on
     * to the next slot.
     */
    private void loadImageToView(String[] pathImages) {
        if (!isLoadSignatureSuccess) {
            displayImage(viewRoot.ivSignature, pathImages[0]);
            return;
        }
        if (!isLoadLogoSuccess) {
            displayImage(viewRoot.ivInsurance, pathImages[1]);
            return;
        }
        if (!isLoadLogoThirdPartySuccess) {
            displayImage(viewRoot.ivInsuranceThirdParty, pathImages[2]);
            return;
        }

        // Reached only when all three flags are true: it closes the progress dialog opened in
        // getTaskDetail and reveals the slip.
        progressDialog.dismiss();
        viewRoot.layoutRootKnock.setVisibility(View.VISIBLE);

        // From the status flow the slip is only shown here, and saving waits for the save dialog.
        if (!isComeFromK4Kstatus) {
            saveEslip();
        }
    }


    /**
     * Adds a save button to the title bar; a tap opens the save dialog only if write permission is
     * held, and otherwise permissionGranted can open it after a grant.
     */
    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout viewRight = (LinearLayout) inflater.inflate(R.layout.item_menu_save, null);
        TextView tvTitle = viewRight.findViewById(R.id.tv_title_menu);
        tvTitle.setText(wordCommon.getBtnSave());
        addMenuRight(viewRight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissions.checkPermissionWriteExternal()) {
                    AlertToSaveEslip();
                }
            }
        });
    }

    /**
     * On OK, the status flow tries to save and closes; the other flow writes nothing here, since
     * its save comes from loadImageToView, and returns to MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an existing MainActivity.
     */
    private void AlertToSaveEslip() {
        CreateDialog alert = new CreateDialog(this);
        alert.alert(viewRoot.wordClaim.getLbMessageSaveEslipK4kToGallery(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (isComeFromK4Kstatus) {
                    // saveEslip() runs in the background and returns without saving unless all
                    // three images have finished loading.
                    saveEslip();
                    // finish() runs right after the background task starts, without waiting for
                    // the write.
                    finish();
                } else {
                    Intent intent = new Intent(K4KEslipActivity.this , MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }


            }
        });
    }

    /**
     * Set when the background save task ends, even when no file could be created.
     */
    boolean isSaveSuccess = false;

    /**
     * Saves the rendered layoutRootKnock to a new public image file off the main thread. Nothing
     * is written until every image flag is true, so no image is still loading. An image that
     * failed to load is saved as its placeholder.
     */
    private void saveEslip() {
        Log.d("Eslip", "isComeFromK4Kstatus "+isComeFromK4Kstatus);
        Log.d("Eslip", "isLoadLogoSuccess "+isLoadLogoSuccess);
        Log.d("Eslip", "isLoadLogoThirdPartySuccess "+isLoadLogoThirdPartySuccess);
        Log.d("Eslip", "isLoadSignatureSuccess "+isLoadSignatureSuccess);

        if (!isLoadLogoSuccess || !isLoadLogoThirdPartySuccess || !isLoadSignatureSuccess)
            return;

        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // A null file means nothing is written, though onPostExecute still runs.
                File file = ImageProcess.createImageFilePublic(K4KEslipActivity.this);
                if (file != null) {
                    new ImageSave(K4KEslipActivity.this).saveEslip(viewRoot.layoutRootKnock, file.getAbsolutePath());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                isSaveSuccess = true;
                cancel(true);
            }
        }.execute();

    }

    /**
     * Encodes the text as a QR bitmap; a WriterException or a null bitmap leaves ivQrcode
     * unchanged.
     */
    private void generatorQcCode(String no) {
        Bitmap bitmap;
        try {
            bitmap = QRCode.encodeAsBitmap(no);
            if (bitmap != null) viewRoot.ivQrcode.setImageBitmap(bitmap);
        } catch (WriterException ignored) {
        }
    }

    private void displayImage(final ImageView imageView, String path) {

        // Each image shows ic_thumb_insure until its load ends, is scaled with fitCenter, and is
        // cached on disk as both source data and decoded result (DiskCacheStrategy.ALL).
        RequestOptions options = new RequestOptions().fitCenter()
                .placeholder(R.drawable.ic_thumb_insure)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A custom ViewTarget is used so that both the success and the failure callback call
        // loadNext, which starts the next image.
        Glide.with(K4KEslipActivity.this).load(path).apply(options).into(new ViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                // getCurrent() gives the drawable's current state or frame; for a plain drawable
                // that is the drawable itself.
                imageView.setImageDrawable(resource.getCurrent());
                loadNext(imageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed slot is done too, so the next call moves on instead of retrying it.
                loadNext(imageView);
            }
        });
    }

    /**
     * Matches the view by reference against the three image views, marks that slot done, then
     * re-enters loadImageToView to start the next pending slot or finish.
     */
    private void loadNext(ImageView imageView) {
        if (imageView == viewRoot.ivInsurance)
            isLoadLogoSuccess = true;
        else if (imageView == viewRoot.ivInsuranceThirdParty)
            isLoadLogoThirdPartySuccess = true;
        else if (imageView == viewRoot.ivSignature)
            isLoadSignatureSuccess = true;

        loadImageToView(pathImageLoad);
    }

    @Override
    protected void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        // Once task detail is shown, a grant opens the save dialog; before that, it starts the
        // fetch that getExtra could not.
        if (isSyncAndSetView)
            AlertToSaveEslip();
        else
            getTaskDetail();
    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    @Override
    protected boolean useBack() {
        // Returns true only when the screen was opened from the K4K status flow.
        if (isComeFromK4Kstatus)
            return true;
        else
            return false;
    }


    @Override
    protected void onBackMenu() {
        super.onBackMenu();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knock_eslip;
    }
}
