/*
 * Shows a titleless picture dialog with a part label, optional description and damage text, an
 * alert strip and up to two bottom buttons. The constructor binds every view and sets the
 * localized close label. Callers then fill it through the setters and style the buttons with
 * init(DialogButtonPictureStyle) before showing it. setNewTakeAPhoto only edits a style object's
 * right-button fields, so its result takes effect only once it is passed to init. A back press
 * runs the default handling and then the temp-file callback, if one is set.
 */
package com.galmeza.viriyah.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.entity.DialogButtonPictureStyle;
import com.galmeza.viriyah.utils.ImageUtils;

public class DialogTakePicture extends Dialog  {

    private Context context;
    private ImageView ivCloseDialog;
    private LinearLayout LnLeftPicture, LnRightPicture;
    private ImageView ivLeft, ivRight, ivPicture;
    private TextView tvLeft, tvRight, tvPart, tvClose;
    private GraphWordCommon wordCommon;



    public DialogTakePicture(Context context) {
        super(context);
        this.context = context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_takepicture);
        LnLeftPicture = findViewById(R.id.lnReTaskPicture);
        ivCloseDialog = findViewById(R.id.ivCloseDialog);
        LnRightPicture = findViewById(R.id.lnSavePicture);
        ivRight = findViewById(R.id.ivRight);
        tvRight = findViewById(R.id.tvRight);
        tvPart = findViewById(R.id.txtPart_task_picture);
        tvLeft = findViewById(R.id.tvLeft);
        ivLeft = findViewById(R.id.ivLeft);
        ivPicture = findViewById(R.id.iv_task_picture);
        tvClose = findViewById(R.id.tv_close);
        // The button words come from the Language singleton, so labels follow the current language
        // when the dialog is built.
        wordCommon = Language.getInstance(context).getWordCommon();
        tvClose.setText(wordCommon.getBtnClose());
        // Installs the default dismiss handler on the close icon; setIvCloseDialog can later
        // replace it.
        closeDialog();
    }

    private void closeDialog() {
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        super.dismiss();
    }


    public void setPart(String part) {
        tvPart.setText(part);
    }


    public void setPictureShow(String  PathPicture) {
        ImageUtils.displayImage(context, ivPicture, PathPicture);
    }

    /**
     * A view keeps only one click listener, so this replaces the default dismiss handler. The
     * given listener must call dismiss itself if the dialog should close.
     */
    public void setIvCloseDialog(View.OnClickListener clicked){
        ivCloseDialog.setVisibility(View.VISIBLE);
        ivCloseDialog.setOnClickListener(clicked);
    }

    /**
     * Each non-empty argument shows its TextView with a fixed Thai prefix, and a null or empty
     * argument hides it. The lnDescription container is hidden only when both are empty. For
     * example, ("", "High") hides the description, shows the damage line and keeps the container
     * visible.
     */
    public void setDescription(String description,String damageLavel){
        TextView tvDamageLavel = findViewById(R.id.tvDamageLavel);
        TextView tvDescription = findViewById(R.id.tvDescription);
        boolean alertDescription = false;
        boolean alertDamageLavel = false;
        if (description != null && !description.isEmpty()) {
            tvDescription.setText("รายละเอียด: " + description);
            tvDescription.setVisibility(View.VISIBLE);
            alertDescription = true;
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        if (damageLavel != null && !damageLavel.isEmpty()) {
            tvDamageLavel.setText(damageLavel);
            tvDamageLavel.setVisibility(View.VISIBLE);
            tvDamageLavel.setText("ความเสียหาย: "+damageLavel);
            alertDamageLavel = true;
        } else {
            tvDamageLavel.setVisibility(View.GONE);
        }

        if(!alertDamageLavel && !alertDescription)
            findViewById(R.id.lnDescription).setVisibility(View.GONE);
        else
            findViewById(R.id.lnDescription).setVisibility(View.VISIBLE);

    }

    /**
     * Makes the alert strip visible; nothing in this class hides it again.
     */
    public void setAlert(String Alert){
        ((TextView)findViewById(R.id.tvAlert)).setText(Alert);
        findViewById(R.id.lnAlert).setVisibility(View.VISIBLE);
    }

    /**
     * A non-zero icon id shows that icon and the lnButtom bar; a zero id leaves both as the layout
     * defines them. A button container is shown only when its background id is non-zero, so a
     * button with text but no background stays GONE.
     */
    public void init(DialogButtonPictureStyle styleButton) {
        if (styleButton.icLeftResId != 0) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(styleButton.icLeftResId);
            findViewById(R.id.lnButtom).setVisibility(View.VISIBLE);
        }
        if (styleButton.icRightResId != 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(styleButton.icRightResId);
            findViewById(R.id.lnButtom).setVisibility(View.VISIBLE);
        }
        tvLeft.setText(styleButton.txtLeft);
        tvRight.setText(styleButton.txtRight);
        if (styleButton.txtLeftColorResId != 0)
            tvLeft.setTextColor(context.getResources().getColor(styleButton.txtLeftColorResId));
        if (styleButton.txtRightColorResId != 0)
            tvRight.setTextColor(context.getResources().getColor(styleButton.txtRightColorResId));


        // Both buttons get weight 1 so they split the row evenly. These params are applied only
        // when both buttons end up visible.
        LinearLayout.LayoutParams layoutParamsLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams layoutParamsRight = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        // Runs after the conditional setTextColor above and applies the same resolved color for a
        // non-zero id.
        if (styleButton.txtLeftColorResId != 0)
            tvLeft.setTextColor(context.getResources().getColor(styleButton.txtLeftColorResId));
        if (styleButton.bgLeftResId != 0) {
            LnLeftPicture.setBackgroundResource(styleButton.bgLeftResId);
            LnLeftPicture.setVisibility(View.VISIBLE);
        } else LnLeftPicture.setVisibility(View.GONE);
        if (styleButton.bgRightResId != 0) {
            LnRightPicture.setBackgroundResource(styleButton.bgRightResId);
            LnRightPicture.setVisibility(View.VISIBLE);
        } else LnRightPicture.setVisibility(View.GONE);
        // The 10-pixel inner margins (not dp) leave a 20-pixel gap between two visible buttons. A
        // single button keeps its layout params from the XML.
        if(LnLeftPicture.getVisibility() == View.VISIBLE && LnRightPicture.getVisibility() == View.VISIBLE){
            layoutParamsLeft.setMargins(0,0,10,0);
            LnLeftPicture.setLayoutParams(layoutParamsLeft);

            layoutParamsRight.setMargins(10,0,0,0);
            LnRightPicture.setLayoutParams(layoutParamsRight);
        }

        // Listeners are assigned even when a button is hidden, and a null field just leaves that
        // button without a handler.
        LnRightPicture.setOnClickListener(styleButton.rightClicked);
        LnLeftPicture.setOnClickListener(styleButton.leftClicked);


    }


    /**
     * Mutates and returns the same style object, replacing only the right button's background,
     * text and icon.
     */
    public DialogButtonPictureStyle setNewTakeAPhoto(DialogButtonPictureStyle styleButton){
        styleButton.bgRightResId =  R.drawable.btn_yellow_20;
        styleButton.txtRight = wordCommon.getBtnTakePhotoAgain();
        styleButton.icRightResId = R.drawable.ic_camra;
        return styleButton;
    }

    private onDeleteTempFileCallBack tempFileCallBack;
    public interface onDeleteTempFileCallBack{
        public void onDeleteTempFile();
    }
    
    /**
     * Dialog's default back handling cancels the dialog when it is cancelable. The temp-file
     * callback then runs regardless of that.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(tempFileCallBack != null)
            tempFileCallBack.onDeleteTempFile();
    }
}
