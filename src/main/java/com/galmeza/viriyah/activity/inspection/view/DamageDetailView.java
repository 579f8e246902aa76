/*
 * Holds the widgets of a damage detail form, with a photo area, a description field and a delete
 * button, and labels them from the claim word set. validate and validateEdit mark the photo area
 * with colorRequire when no usable picture is given and restore colorNormal otherwise, returning
 * the same verdict as a boolean. clearViewValidate removes the mark without checking anything.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.entity.TaskPicture;

public class DamageDetailView extends BaseView {

    @BindView(R.id.fa_delete_photo)
    public FloatingActionButton faDeletePhoto;
    @BindView(R.id.tv_title_damage_detail)
    public TextViewCustom tvTitleDamageDetail;
    @BindView(R.id.tv_title_damage_picture)
    public TextViewCustom tvTitleDamagePicture;
    @BindView(R.id.edt_photo_detail)
    public EditText edtPhotoDetail;
    @BindView(R.id.iv_picture_damage)
    public ImageView ivPictureDamage;
    @BindView(R.id.ln_form_take_photo)
    public LinearLayout lnFormTakePhoto;
    /**
     * ISP word set kept for callers through getWordISP; the constructor itself labels the views
     * from the claim word set.
     */
    GraphWordISP wordISP;

    /**
     * The bound fields are read right after super(activity), so they must already be bound when
     * the super constructor returns.
     */
    public DamageDetailView(Activity activity) {
        super(activity);
        wordISP = Language.getInstance(this).getWordIsp();
        GraphWordClaim graphWordClaim = Language.getInstance(this).getWordClaim();
        tvTitleDamageDetail.setText(graphWordClaim.getLbDamageDesc());
        tvTitleDamagePicture.setText(graphWordClaim.getLbPhoto());
        edtPhotoDetail.setHint(graphWordClaim.getPhDamage());
    }

    /**
     * Only a null picture fails; any non-null TaskPicture passes, whatever it holds.
     */
    public boolean validate(TaskPicture taskImage) {
        if (taskImage == null) {
            lnFormTakePhoto.setBackgroundResource(colorRequire);
            return false;
        } else {
            lnFormTakePhoto.setBackgroundResource(colorNormal);
            return true;
        }
    }

    // A saved picture (non-zero id) is only valid once it has a local path
    public boolean validateEdit(TaskPicture picture) {
        // For example, id 0 with no path passes, id 12 with no path fails, and id 12 with a path
        // passes.
        if (picture == null || (picture.getId() != 0 && picture.getPath() == null)) {
            lnFormTakePhoto.setBackgroundResource(colorRequire);
            return false;
        } else {
            lnFormTakePhoto.setBackgroundResource(colorNormal);
            return true;
        }
    }

    public void clearViewValidate() {
        lnFormTakePhoto.setBackgroundResource(colorNormal);
    }

    public GraphWordISP getWordISP() {
        return wordISP;
    }
}
