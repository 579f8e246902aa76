/*
 * Screen section for a single damage photo. It binds a description input, a photo preview, a
 * delete button and the form container, and fills the labels from the claim word set for the
 * current language. The two validate methods report their result both by tinting the form
 * container and by returning a boolean.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.entity.TaskPicture;

public class DryClaimTakePhotoDamageDetailView extends BaseView {


    /**
     * Loaded once in the constructor and returned by getWordClaim; nothing shown here reloads it
     * if the language changes later.
     */
    GraphWordClaim wordClaim;


    @BindView(R.id.tv_title_damage_detail)
    public TextViewCustom tvTitleDamageDetail;
    @BindView(R.id.edt_photo_detail)
    public EditTextCustom edtPhotoDetail;
    @BindView(R.id.tv_title_damage_picture)
    public TextViewCustom tvTitleDamagePicture;
    @BindView(R.id.iv_picture_damage)
    public ImageView ivPictureDamage;
    @BindView(R.id.ln_form_take_photo)
    public LinearLayout lnFormTakePhoto;
    @BindView(R.id.fa_delete_photo)
    public FloatingActionButton faDeletePhoto;


    public DryClaimTakePhotoDamageDetailView(Activity context) {
        super(context);
        wordClaim = Language.getInstance(context).getWordClaim();

        // These calls need the bound fields to be set by the time super(context) returns;
        // otherwise they throw NullPointerException.
        this.tvTitleDamageDetail.setText(wordClaim.getLbDamageDesc());
        this.edtPhotoDetail.setHint(wordClaim.getPhDamage());
        this.tvTitleDamagePicture.setText(wordClaim.getLbPhoto());

    }

    public boolean validate(TaskPicture justTakePhoto) {
        if (justTakePhoto == null) {
            lnFormTakePhoto.setBackgroundResource(colorRequire);
            return false;
        } else {
            lnFormTakePhoto.setBackgroundResource(colorNormal);
            return true;
        }
    }

    public boolean validateEdit(TaskPicture takePhoto) {
        // A picture with a nonzero id but no path counts as missing: id 7 with a null path fails,
        // while id 0 with a null path passes.
        if (takePhoto == null || (takePhoto.getId() != 0 && takePhoto.getPath() == null)) {
            lnFormTakePhoto.setBackgroundResource(colorRequire);
            return false;
        } else {
            lnFormTakePhoto.setBackgroundResource(colorNormal);
            return true;
        }
    }

    public GraphWordClaim getWordClaim() {
        return wordClaim;
    }
}
