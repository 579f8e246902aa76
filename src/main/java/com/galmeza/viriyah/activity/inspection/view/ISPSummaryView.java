/*
 * Holds the widget references and localized captions for an inspection summary screen. ButterKnife
 * @BindView fields name each widget, and the companion ISPSummaryView_ViewBinding class fills them
 * from the view tree and later clears them on unbind. The constructor takes three word tables from
 * the Language singleton and writes every fixed caption. Value widgets such as tvDriverName,
 * tvPhone, tvRef1 and the picture lists are not filled in this class.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;

/**
 * Fields are public. ISPSummaryView_ViewBinding assigns them directly and sets them back to null
 * on unbind, so any field read after unbind is null.
 */
public class ISPSummaryView extends BaseView {

    @BindView(R.id.root)
    public LinearLayout root;

    @BindView(R.id.tv_title_driver_name)
    public TextViewCustom tvTitleDriverName;

    @BindView(R.id.tv_driver_name)
    public TextViewCustom tvDriverName;

    @BindView(R.id.tv_title_driver_phone)
    public TextViewCustom tvTitleDriverPhone;

    /**
     * The field name tvPhone pairs with the tv_driver_phone id. The binding class assigns it by
     * this field name.
     */
    @BindView(R.id.tv_driver_phone)
    public TextViewCustom tvPhone;

    @BindView(R.id.tv_title_driver_car_regis)
    public TextViewCustom tvTitleDriverCarRegis;

    @BindView(R.id.tv_car_regis)
    public TextViewCustom tvCarRegis;

    @BindView(R.id.tv_title_driver_car_regis_province)
    public TextViewCustom tvTitleDriverCarRegisProvince;

    @BindView(R.id.tv_car_regis_province)
    public TextViewCustom tvCarRegisProvince;

    @BindView(R.id.iv_insure)
    public ImageView ivInsure;

    @BindView(R.id.tv_insurance_company)
    public TextViewCustom tvInsuranceCompany;

    @BindView(R.id.tv_title_item_preview_picture_bodypart)
    public TextViewCustom tvTitleItemPreviewPictureBodypart;

    @BindView(R.id.rv_preview_picture_bodypart)
    public RecyclerView rvPreviewPictureBodypart;

    /**
     * Body-part picture group: a RecyclerView plus left and right slider ImageViews inside
     * lnSliderBodyparts. The document, damage and accessory groups below repeat this shape.
     */
    @BindView(R.id.iv_left_slider_bodypart)
    public ImageView ivLeftSliderBodypart;
    @BindView(R.id.iv_right_slider_bodypart)
    public ImageView ivRightSliderBodypart;
    @BindView(R.id.ln_slider_bodyparts)
    public LinearLayout lnSliderBodyparts;

    @BindView(R.id.tv_title_item_preview_picture_document)
    public TextViewCustom tvTitleItemPreviewPictureDocument;

    @BindView(R.id.rv_preview_picture_document)
    public RecyclerView rvPreviewPictureDocument;

    @BindView(R.id.iv_left_slider_document)
    public ImageView ivLeftSliderDocument;
    @BindView(R.id.iv_right_slider_document)
    public ImageView ivRightSliderDocument;
    @BindView(R.id.ln_sliderBodyDocuments)
    public LinearLayout lnSliderBodyDocuments;

    @BindView(R.id.tv_title_item_preview_picture_damage)
    public TextViewCustom tvTitleItemPreviewPictureDamage;

    @BindView(R.id.rv_preview_picture_damage)
    public RecyclerView rvPreviewPictureDamage;

    @BindView(R.id.iv_left_slider_damage)
    public ImageView ivLeftSliderDamage;
    @BindView(R.id.iv_right_slider_damage)
    public ImageView ivRightSliderDamage;
    @BindView(R.id.ln_sliderDamages)
    public LinearLayout lnSliderDamages;

    @BindView(R.id.tv_title_item_preview_picture_accessories)
    public TextViewCustom tvTitleItemPreviewPictureAccessories;

    @BindView(R.id.rv_preview_picture_accessories)
    public RecyclerView rvPreviewPictureAccessories;

    /**
     * Unlike the other three groups, the accessory group's slider fields and ids carry no section
     * suffix.
     */
    @BindView(R.id.iv_left_slider)
    public ImageView ivLeftSlider;
    @BindView(R.id.iv_right_slider)
    public ImageView ivRightSlider;
    @BindView(R.id.ln_sliderAccessories)
    public LinearLayout lnSliderAccessories;

    @BindView(R.id.tv_title_signature)
    public TextViewCustom tvTitleSignature;

    @BindView(R.id.frSignature)
    public FrameLayout frSignature;

    @BindView(R.id.imageSignature)
    public ImageView imageSignature;

    /**
     * Despite the iv prefix, this is a TextViewCustom. The constructor gives it the signature
     * placeholder text.
     */
    @BindView(R.id.ivReSignature)
    public TextViewCustom ivReSignature;

    @BindView(R.id.frSignatureRoot)
    public FrameLayout frSignatureRoot;

    @BindView(R.id.lnBottom)
    public LinearLayout lnBottom;

    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;

    @BindView(R.id.tv_title_ref1)
    public TextViewCustom tvTitleRef1;

    @BindView(R.id.tv_title_ref2)
    public TextViewCustom tvTitleRef2;

    @BindView(R.id.tv_ref1)
    public TextViewCustom tvRef1;

    @BindView(R.id.tv_ref2)
    public TextViewCustom tvRef2;

    /**
     * The constructor captions tvNoDamage and tvTitleDamage for the empty and non-empty damage
     * cases. Which of them shows is not decided in this class.
     */
    @BindView(R.id.tv_no_damage)
    public TextViewCustom tvNoDamage;

    @BindView(R.id.tv_title_damage)
    public TextViewCustom tvTitleDamage;

    @BindView(R.id.rl_damage)
    public RelativeLayout rlDamage;

    /**
     * These word tables are resolved once in the constructor. wordISP and wordClaim are public,
     * while wordCommon is private and read only in the constructor.
     */
    public GraphWordISP wordISP;
    public GraphWordClaim wordClaim;
    private GraphWordCommon wordCommon;

    public ISPSummaryView(Activity activity) {
        super(activity);
        // Each getWord* result is dereferenced below without a null check, so all three tables
        // must be loaded before this view is built.
        wordISP = Language.getInstance(activity).getWordIsp();
        wordClaim = Language.getInstance(activity).getWordClaim();
        wordCommon = Language.getInstance(activity).getWordCommon();

        // The driver section titles mix tables. The name, registration and province labels come
        // from the claim words, and the phone label comes from the ISP words.
        this.tvTitleDriverName.setText(wordClaim.getLbSummaryPolicyOwnerName());
        this.tvTitleDriverPhone.setText(wordISP.getLbPolicyPhoneNumber());
        this.tvTitleDriverCarRegis.setText(wordClaim.getLbSummaryCarRegis());
        this.tvTitleDriverCarRegisProvince.setText(wordClaim.getLbSummaryCarProvince());

        // Each picture group's heading comes from the ISP menu labels. The calls run in a
        // different order from the field declarations, but each title still goes to its own group.
        this.tvTitleItemPreviewPictureBodypart.setText(wordISP.getLbMenuCarBodyPart());
        this.tvTitleItemPreviewPictureAccessories.setText(wordISP.getLbMenuCarAccessory());
        this.tvTitleItemPreviewPictureDamage.setText(wordISP.getLbMenuCarDamage());
        this.tvTitleItemPreviewPictureDocument.setText(wordISP.getLbMenuCarDocument());
        this.tvTitleSignature.setText(wordClaim.getLbSignature());
        // The re-sign control gets a placeholder string from the common words, not from the claim
        // table used for the heading above it.
        this.ivReSignature.setText(wordCommon.getPhSignature());

        // The two reference rows are captioned with the insurance number and agent number labels.
        // Their values in tvRef1 and tvRef2 are not set here.
        this.tvTitleRef1.setText(wordISP.getLbInsNo());
        this.tvTitleRef2.setText(wordISP.getLbAgentNo());
        this.tvNoDamage.setText(wordISP.getLbNoDamageFound());
        this.tvTitleDamage.setText(wordISP.getLbDamageList());
    }

}
