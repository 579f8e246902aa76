/*
 * Shows the claim slip for the response held in DryClaimManager and lets the user save it as an
 * image. onCreate fills the text and logo views once from that response. The save button checks
 * the write-storage permission and then asks for confirmation. The confirmation runs saveSlip,
 * which renders the slip layout into a new public image file in the background and then closes the
 * screen. Closing clears the stored response in onDestroy.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphClaimItem;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.response.DryClaimResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimSlipView;
import com.galmeza.viriyah.common.ImageProcess;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.utils.DataUtils;
import com.galmeza.viriyah.utils.ImageSave;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.List;

public class DryClaimSlipActivity extends BaseActivity {
    DryClaimSlipView viewRoot;
    DryClaimModel claimModel;
    /**
     * Set by the logo load callbacks: true after the insurer logo loads, false if that load fails.
     */
    private boolean isLoadLogoSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_slip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewRoot = new DryClaimSlipView(this);
        claimModel = new DryClaimModel(this);
        setTitle(viewRoot.getWordClaim().getTitleNaSlip());
        addMenuRight();
        // With no stored response, none of the slip fields are filled.
        DryClaimResponse dryClaimResponse = DryClaimManager.getInstance().getDryClaimResponse();
        if (dryClaimResponse != null) {
            setView(dryClaimResponse);
        }
    }

    private void addMenuRight() {
        addMenuRight(viewRoot.getWordCommon().getBtnSave(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving only continues when the check passes here; permissionGranted opens the
                // same dialog, so granting access later resumes the save.
                if (permissions.checkPermissionWriteExternal()) {
                    AlertToSaveSlip();
                }
            }
        });
    }

    /**
     * Each nested object is checked before use, so a missing car, policy, insurer or province
     * leaves only its own fields unset.
     */
    private void setView(DryClaimResponse dryClaimResponse) {
        if (dryClaimResponse == null) {
            return;
        }
        GraphCar carInfo = dryClaimResponse.getCarInfo();
        if (carInfo != null) {
            viewRoot.tvLicensePlate.setText(carInfo.getRegisFront() + " " + carInfo.getRegisBack());
            GraphPolicy policy = carInfo.getPolicy();
            if (policy != null) {
                GraphInsuranceCompany company = policy.getInsurer();
                if (company != null) {
                    viewRoot.tvHeaderInsurance.setText(company.getName());
                    displayImage(viewRoot.ivHeaderInsurance, company.getLogo());
                }
                viewRoot.tvPolicyNo.setText(policy.getCode());
            }
            GraphProvince province = carInfo.getProvince();
            if (province != null) {
                viewRoot.tvProvince.setText(province.getName());
            }
        }
        // The damage list is shown only when both the causes of loss and the claim items are
        // present.
        if (dryClaimResponse.getClaimCauseOfLosses() != null && dryClaimResponse.getClaimItem() != null) {
            viewRoot.tvDamageDesc.setText(getClaimItemToString(dryClaimResponse.getClaimItem()));
        }
        if (dryClaimResponse.getNoticeCode() != null &&
                !dryClaimResponse.getNoticeCode().isEmpty()) {
            viewRoot.tvNoticeNo.setText(dryClaimResponse.getNoticeCode());
        }

        viewRoot.tvDay.setText(DataUtils.dateSlash(dryClaimResponse.getAccidentDatetime()));
        viewRoot.tvTime.setText(dryClaimResponse.getAccidentTime());
        viewRoot.tvDayNotice.setText(DataUtils.dateSlash(dryClaimResponse.getNoticeDatetime()));
        viewRoot.tvTimeNotice.setText(dryClaimResponse.getNoticeTime());
        viewRoot.tvDriver.setText(dryClaimResponse.getDriverFirstName() + " " + dryClaimResponse.getDriverLastName());
        viewRoot.tvDeductExcess.setText(dryClaimResponse.getDeductExcessMessage());

        if (dryClaimResponse.getTemplateEslip() != null) {
            String footer = dryClaimResponse.getTemplateEslip().getFooter();
            // The template marks line breaks with '|', e.g. "A|B" becomes two lines.
            footer = footer.replace("|", "\n");
            viewRoot.tvNote.setText(footer);
            // These labels, including the notice-by value, are set only when the slip template is
            // present.
            viewRoot.tvNoticeBy.setText(dryClaimResponse.getNoticeCodeBy());
            viewRoot.tvTitleNoticeBy.setText(dryClaimResponse.getTemplateEslip().getInsuranceApprover());
            viewRoot.tvTitleDriver.setText(dryClaimResponse.getTemplateEslip().getDriverTitle());
            viewRoot.tvTitleDeductExcess.setText(dryClaimResponse.getTemplateEslip().getDeductTitle());
            viewRoot.tvTitleNoticeNo.setText(dryClaimResponse.getTemplateEslip().getNoticeTitle());
        }
    }

    /**
     * Numbers only items whose name passes isNotNull, so numbering stays consecutive: items A, (no
     * name), B give "1. A descA\n2. B descB\n". Every line, including the last, ends with a
     * newline, and an empty list gives "".
     */
    private String getClaimItemToString(List<GraphClaimItem> list) {
        String text = "";
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            GraphClaimItem claimItem = list.get(i);
            if (isNotNull(claimItem.getItemName())) {
                index++;
                text += String.valueOf(index) + ". "
                        + claimItem.getItemName() + " "
                        + claimItem.getItemDesc() + "\n";
            }
        }
        return text;
    }

    private void saveSlip() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                File fileImage = ImageProcess.createImageFilePublic(DryClaimSlipActivity.this);
                // If no file could be created nothing is written, but onPostExecute still closes
                // the screen.
                if (fileImage != null) {
                    ImageSave save = new ImageSave(DryClaimSlipActivity.this);
                    save.saveEslip(viewRoot.layoutRootSlip, fileImage.getAbsolutePath());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                cancel(true);
                // Finishing leads to onDestroy, which clears the stored response.
                finish();
            }
        }.execute();
    }

    private void displayImage(ImageView iv, String url) {
        // Caches both source and transformed images and shows a placeholder until loading ends;
        // the custom target sets the drawable itself so it can record whether the header logo
        // loaded.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_thumb_insure)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(url)
                .apply(options)
                .into(new

                              ViewTarget<ImageView, Drawable>(iv) {
                                  @Override
                                  public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                      iv.setImageDrawable(resource.getCurrent());

                                      // Only the header logo view updates the flag; other image
                                      // views loaded through this method leave it unchanged.
                                      if (iv == viewRoot.ivHeaderInsurance) {
                                          isLoadLogoSuccess = true;
                                      }
                                  }

                                  @Override
                                  public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                      super.onLoadFailed(errorDrawable);
                                      if (iv == viewRoot.ivHeaderInsurance) {
                                          isLoadLogoSuccess = false;
                                      }
                                  }
                              }

                );
    }

    /**
     * Asks for confirmation; only the OK button's listener starts saveSlip.
     */
    private void AlertToSaveSlip() {
        new

                CreateDialog(this)
                .

                        alert(viewRoot.getWordClaim().getLbMessageSaveEslipNaToGallery(), wordCommon.getBtnOk(), new
                                DialogInterface
                                        .

                                                OnClickListener() {
                                            @Override

                                            public void onClick(DialogInterface
                                                                        dialog,
                                                                int which) {
                                                saveSlip();
                                            }

                                        });
    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    @Override
    protected void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        // Shows the save confirmation once access is granted, for any request code.
        AlertToSaveSlip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the response once the screen is closed means a later open of this screen finds
        // null unless a new response is stored first.
        if (isFinishing()) {
            DryClaimManager.getInstance().clearDryClaimResponse();
        }
    }
}
