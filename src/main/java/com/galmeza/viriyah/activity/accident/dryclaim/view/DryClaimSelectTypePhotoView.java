/*
 * Drives the photo-type picker of the dry claim flow: three tiles for driver licence, licence
 * plate and damage, each with a title and a small status icon. The constructor labels the tiles
 * from the claim word set. Callers report a photo result through editPicture, which shows that
 * tile's icon as an alert or a pass mark, and can hide or reshow the icon with hiddenAlert. Both
 * methods route an image type to its tile in the same way.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.manager.TaskImageType;

public class DryClaimSelectTypePhotoView extends BaseView
{

    @BindView(R.id.tv_title_driver_license)
    public TextViewCustom tvTitleDriverLicense;
    @BindView(R.id.rl_driver_license)
    public RelativeLayout rlDriverLicense;
    @BindView(R.id.tv_title_license_plate)
    public TextViewCustom tvTitleLicensePlate;
    @BindView(R.id.rl_license_plate)
    public RelativeLayout rlLicensePlate;

    public GraphWordClaim wordClaim;

    @BindView(R.id.iv_alert_edit_picture_driver_license)
    public ImageView ivAlertEditPictureDriverLicense;
    @BindView(R.id.iv_alert_edit_picture_license_plate)
    public ImageView ivAlertEditPictureLicensePlate;

    @BindView(R.id.iv_alert_edit_picture_damage)
    public ImageView ivAlertEditPictureDamge;

    @BindView(R.id.tv_title_damage)
    public TextViewCustom tvTitleDamage;
    @BindView(R.id.rl_damage)
    public RelativeLayout rlDamage;

    public DryClaimSelectTypePhotoView(Activity activity)
    {
        super(activity);
        // The damage title uses the same word as the slip screen's damage title.
        this.wordClaim = Language.getInstance(activity).getWordClaim();

        tvTitleDriverLicense.setText(wordClaim.getMenuCarDriverLicense());
        tvTitleDamage.setText(wordClaim.getMenuCarDamage());
        tvTitleLicensePlate.setText(wordClaim.getMenuCarLicense());
    }

    public GraphWordClaim getWordClaim() {
        return wordClaim;
    }

    /**
     * Front and back of the driver licence share one icon, so whichever is reported last decides
     * its image. Types other than the four matched leave every icon untouched, and taskImageType
     * must not be null since equals is called on it. Example: (DRIVER_LICENSE_BACK, true) makes
     * the licence icon visible and sets ic_alert.
     */
    public void editPicture(TaskImageType taskImageType,boolean isError)
    {
        if (taskImageType.equals(TaskImageType.LICENSE_PLATE))
            setImageViewAlert(ivAlertEditPictureLicensePlate,isError);
        else if (taskImageType.equals(TaskImageType.DRIVER_LICENSE_BACK) ||
            taskImageType.equals(TaskImageType.DRIVER_LICENSE_FRONT))
            setImageViewAlert(ivAlertEditPictureDriverLicense,isError);
        else if (taskImageType.equals(TaskImageType.DAMAGE))
            setImageViewAlert(ivAlertEditPictureDamge,isError);

    }

    /**
     * Same type-to-icon routing as editPicture, but it only toggles visibility and keeps whatever
     * image was last set.
     */
    public void hiddenAlert(TaskImageType taskImageType,boolean isHidden)
    {
        if (taskImageType.equals(TaskImageType.LICENSE_PLATE))
            setImageViewHidden(ivAlertEditPictureLicensePlate,isHidden);
        else if (taskImageType.equals(TaskImageType.DRIVER_LICENSE_BACK) ||
            taskImageType.equals(TaskImageType.DRIVER_LICENSE_FRONT))
            setImageViewHidden(ivAlertEditPictureDriverLicense,isHidden);
        else if (taskImageType.equals(TaskImageType.DAMAGE))
            setImageViewHidden(ivAlertEditPictureDamge,isHidden);
    }

    private void setImageViewHidden(ImageView imageView,boolean isHidden)
    {
        // INVISIBLE rather than GONE keeps the icon's space, so the tile layout does not shift
        // when it is hidden.
        if (isHidden)
            imageView.setVisibility(View.INVISIBLE);
        else
            imageView.setVisibility(View.VISIBLE);
    }
    private void setImageViewAlert(ImageView imageView,boolean isError)
    {
        // Forcing VISIBLE first means an icon hidden through hiddenAlert shows again as soon as a
        // new result is reported.
        imageView.setVisibility(View.VISIBLE);
        if (isError)
            imageView.setImageResource(R.drawable.ic_alert);
        else
            imageView.setImageResource(R.drawable.ic_pass);
    }
}
